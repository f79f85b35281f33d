/*
 * Checks the demo screen's buttons. Colour buttons recolour other views' state-list backgrounds,
 * the two stroke views swap text colours, and the dialog buttons open one- and two-button dialogs
 * that close from their own buttons. Backgrounds are read by pushing a state set into the view's
 * StateListDrawable and taking the colour of the GradientDrawable it selects.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_hksmw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class B_ActivityTest {
    private B_Activity activity;

    /**
     * Each test starts from a freshly set-up screen, so colour changes made in one test do not
     * carry into the next.
     */
    @Before
    public void open() {
        activity = Robolectric.buildActivity(B_Activity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs work posted to the main looper, so its changes are applied before the assertions
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int color(int res) {
        return ContextCompat.getColor(activity, res);
    }

    /**
     * Throws ClassCastException unless the background is a StateListDrawable whose current item is
     * a GradientDrawable. Setting the state changes which item is current, and a negated attribute
     * such as -state_enabled matches when that state is absent.
     */
    private static int background(View v, int... state) {
        StateListDrawable d = (StateListDrawable) v.getBackground();
        d.setState(state);
        return ((GradientDrawable) d.getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void colourButtonsRecolourTheRoundButton() {
        View round = activity.findViewById(R.id.btn_sta_round);
        click(R.id.btn_normalBackgroundColor);
        // The normal colour is read under the enabled state, the pressed colour under enabled plus
        // pressed, and the disabled colour with enabled negated.
        assertEquals(color(R.color.color_ED4244), background(round, android.R.attr.state_enabled));
        click(R.id.btn_pressedBackgroundColor);
        assertEquals(color(R.color.color_FF9C39), background(round, android.R.attr.state_enabled, android.R.attr.state_pressed));
        click(R.id.btn_unableBackgroundColor);
        assertEquals(color(R.color.color_333333), background(round, -android.R.attr.state_enabled));
        // After the green button, the stroke view's enabled background is ED4244, the same colour
        // set as the round button's normal colour above.
        click(R.id.btn_green);
        assertEquals(color(R.color.color_ED4244), background(activity.findViewById(R.id.stroke_test), android.R.attr.state_enabled));
    }

    @Test
    public void strokeButtonsSwapColours() {
        TextView one = activity.findViewById(R.id.stroke_test);
        TextView two = activity.findViewById(R.id.stroke_test2);
        // Clicking one stroke view gives it its selected text colour and sets the other to 48526A.
        click(R.id.stroke_test);
        assertEquals(color(R.color.unify_bg_bt), one.getCurrentTextColor());
        assertEquals(color(R.color.color_48526A), two.getCurrentTextColor());
        click(R.id.stroke_test2);
        assertEquals(color(R.color.colorPrimary), two.getCurrentTextColor());
        assertEquals(color(R.color.color_48526A), one.getCurrentTextColor());
        assertEquals(color(R.color.color_F3F4F9), background(one, android.R.attr.state_enabled));
    }

    @Test
    public void dialogButtonsShowDialogsThatTheirButtonsClose() {
        click(R.id.btn_normal_one);
        Dialog one = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) one.findViewById(R.id.tv_dialog_title)).getText().toString());
        Button update = one.findViewById(R.id.btn_dialog_one);
        assertEquals("更新", update.getText().toString());
        // The one-button dialog hides its negative button and shows only the update button, which
        // dismisses it.
        assertEquals(View.GONE, one.findViewById(R.id.btn_dialog_negative).getVisibility());
        update.performClick();
        assertFalse(one.isShowing());

        // The two-button dialog stays open until its cancel button is clicked, and it centres its
        // message.
        click(R.id.btn_normal_two);
        Dialog two = ShadowDialog.getLatestDialog();
        assertTrue(two.isShowing());
        Button cancel = two.findViewById(R.id.btn_dialog_negative);
        assertEquals("取消", cancel.getText().toString());
        assertEquals(android.view.Gravity.CENTER, ((TextView) two.findViewById(R.id.tv_dialog_message)).getGravity());
        cancel.performClick();
        assertFalse(two.isShowing());
    }
}
