/* Stand-in for AndroidAutoSize's CustomAdapt (not served by any registry): the screen's own size basis. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
