/*
 * Builds the button's background in code: a StateListDrawable of three rounded shapes, for
 * disabled, pressed and every other state. Defaults come from the colour resources, with the
 * normal stroke matching the normal fill. Each colour setter rebuilds the whole drawable.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A rounded button whose background and stroke colours for the normal, pressed and disabled
 * states are set in code.
 */
public class CustomButton extends AppCompatButton {
    private int normalBackgroundColor;
    private int pressedBackgroundColor;
    private int unableBackgroundColor;
    private int normalStrokeColor;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        // Passes the platform buttonStyle, so the view keeps the usual button defaults when no
        // style is given.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
        pressedBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        unableBackgroundColor = ContextCompat.getColor(context, R.color.color_CCCCCC);
        normalStrokeColor = normalBackgroundColor;
        refresh();
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        refresh();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        refresh();
    }

    public void setUnableBackgroundColor(int color) {
        unableBackgroundColor = color;
        refresh();
    }

    public void setNormalStrokeColor(int color) {
        normalStrokeColor = color;
        refresh();
    }

    /**
     * Sets a single text colour, which does not change with the button's state.
     */
    public void setNormalTextColor(int color) {
        setTextColor(color);
    }

    private GradientDrawable shape(int color, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        // Sizes scale with density: at 2.0 the corners are 40 px and the stroke is 2 px.
        d.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        d.setColor(color);
        d.setStroke(Math.round(getResources().getDisplayMetrics().density), strokeColor);
        return d;
    }

    private void refresh() {
        StateListDrawable states = new StateListDrawable();
        // Order matters, because the first matching state set wins. Disabled comes first, so a
        // disabled button never shows as pressed, and the empty set comes last, matching any state
        // left over.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(unableBackgroundColor, unableBackgroundColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedBackgroundColor, pressedBackgroundColor));
        states.addState(new int[]{}, shape(normalBackgroundColor, normalStrokeColor));
        setBackground(states);
    }
}
