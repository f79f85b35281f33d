package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for getActivity/ShapeView's ShapeButton (not served by any registry here): the app
 * uses it only as a button; its shape attributes are not drawn.
 */
public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
