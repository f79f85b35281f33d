/* Stand-in for Luban's OnCompressListener (Luban 1.1.8 is not served): called on the main thread. */
package image.compress.core;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
