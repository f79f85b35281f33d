package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the app's coloured labels. */
public class ColorTextView extends AppCompatTextView {
    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
