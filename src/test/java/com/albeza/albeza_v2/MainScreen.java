package com.albeza.albeza_v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomerView;
import com.albeza.albeza_v2_hksmw.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.function.Predicate;

/** Test helper: the main screen as the app opens it, and its tabs. */
public final class MainScreen {
    private MainScreen() {
    }

    /** Signs in through the login screen (against the stand-in) and opens the screen it starts. */
    public static MainAutoActivity signIn(String mobile, String password) {
        LoginAppAct login = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(login::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The main screen for the user kept in UserData (as on a start after sign-in). */
    public static MainAutoActivity open() {
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static BottomNavigationView navigation(MainAutoActivity main) {
        return main.findViewById(R.id.bottom_navigation);
    }

    /** Taps the bottom-navigation item and returns the fragment of the given type then shown. */
    public static <T extends Fragment> T tab(MainAutoActivity main, int menuId, Class<T> type) {
        navigation(main).findViewById(menuId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main, type);
    }

    /** The fragment of that type the screen holds, if it is the one shown. */
    public static <T extends Fragment> T shown(MainAutoActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Whether the third navigation item carries the red dot. */
    public static boolean redDot(MainAutoActivity main) {
        ViewGroup items = (ViewGroup) navigation(main).getChildAt(0);
        return ((ViewGroup) items.getChildAt(2)).getChildCount() > 2;
    }

    /** The dialog on top, past the loading indicator the screen shows during requests. */
    public static Dialog top() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialog)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The showing dialog that answers the test, wherever it lies: another tab's pop-ups may come up above it. */
    public static Dialog dialog(Predicate<Dialog> which) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && which.test(d)) {
                return d;
            }
        }
        return null;
    }

    /** The floating view the screen put in its own window. */
    public static CustomerView floating(MainAutoActivity main) {
        CustomerView found = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v instanceof CustomerView) {
                found = (CustomerView) v;
            }
        }
        return found;
    }
}
