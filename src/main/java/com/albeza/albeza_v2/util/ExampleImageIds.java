/*
 * Maps a required photo item id to the drawable shown as its example; the grid, large and small
 * lookups all go through example() and return the same drawable.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2_hksmw.R;

/** The example images of a required photo item (by item id): grid, large and small. */
public final class ExampleImageIds {
    private ExampleImageIds() {
    }

    /**
     * Item ids 9, 10 and 12 get their own example drawables; any other id falls back to the
     * generic example photo.
     */
    private static int example(int itemId) {
        switch (itemId) {
            case 9:
                return R.drawable.example_idcard_front;
            case 10:
                return R.drawable.example_idcard_back;
            case 12:
                return R.drawable.example_license;
            default:
                return R.drawable.example_photo;
        }
    }

    public static int getGridImgId(int itemId) {
        return example(itemId);
    }

    public static int getBigImgId(int itemId) {
        return example(itemId);
    }

    public static int getSmallImgId(int itemId) {
        return example(itemId);
    }
}
