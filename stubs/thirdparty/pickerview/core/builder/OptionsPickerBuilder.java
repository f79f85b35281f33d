/*
 * Stand-in for the Android-PickerView options picker builder (third_party C4; not served by any
 * registry), written from its callers: the look setters are kept and not used.
 */
package thirdparty.pickerview.core.builder;

import android.content.Context;

import thirdparty.pickerview.core.listener.OnOptionsSelectListener;
import thirdparty.pickerview.core.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each of these setters ignores its argument and only returns this, unlike Android-PickerView,
     * where they set the picker's colors, text size, line spacing and wheel behaviour.
     */
    public OptionsPickerBuilder setCancelColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener);
    }
}
