/* Stand-in for Luban's OnRenameListener (Luban 1.1.8 is not served): the compressed file's name. */
package image.compress.core;

public interface OnRenameListener {
    String rename(String filePath);
}
