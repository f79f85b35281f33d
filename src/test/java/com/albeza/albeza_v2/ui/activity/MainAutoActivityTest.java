/*
 * Signs in through the app and checks the main screen: the tab bar, the fragment shown for each
 * tab, the admin account's smaller tab set and the reward red dot. It also covers the floating
 * view's per-tab visibility and the back-key sign-out. MainScreen helpers do the sign-in and tab
 * switching, and standIn.server.data holds the JSON answers, which the floating-view test edits
 * before signing in.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.MainScreen;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.TestAlbezaApp;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.hksmw.IndexFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.MineFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.VipFragment;
import com.albeza.albeza_v2.ui.view.CustomerView;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainAutoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void afterSignInTheIndexTabIsShown() {
        MainAutoActivity main = MainScreen.signIn("13800000001", "123456");
        assertEquals(R.id.menu_home, MainScreen.navigation(main).getSelectedItemId());
        assertTrue(MainScreen.shown(main, IndexFragment.class).isVisible());
    }

    @Test
    public void theTabsSwitchAndEachKeepsItsState() {
        MainAutoActivity main = MainScreen.signIn("13800000001", "123456");
        // Keeps the index fragment and its root view to prove later that switching back reuses
        // both rather than creating new ones.
        IndexFragment index = MainScreen.shown(main, IndexFragment.class);
        View indexView = index.getView();
        VipFragment vip = MainScreen.tab(main, R.id.menu_vip, VipFragment.class);
        // Switching tabs hides the previous fragment instead of removing it.
        assertTrue(index.isHidden());
        MineFragment mine = MainScreen.tab(main, R.id.menu_my, MineFragment.class);
        assertTrue(vip.isHidden());
        View mineView = mine.getView();
        // Returning to home yields the same fragment and the same view, so any state held in them
        // survives tab changes.
        assertSame(index, MainScreen.tab(main, R.id.menu_home, IndexFragment.class));
        assertSame(indexView, index.getView());
        assertTrue(mine.isHidden());
        assertSame(mineView, MainScreen.tab(main, R.id.menu_my, MineFragment.class).getView());
    }

    @Test
    public void theAdminPhoneGetsTheTabsWithoutVip() {
        MainAutoActivity main = MainScreen.signIn("10000000000", "000000");
        // The admin account gets two menu items, neither of them vip, and the my tab still opens.
        assertEquals(2, MainScreen.navigation(main).getMenu().size());
        assertNull(MainScreen.navigation(main).getMenu().findItem(R.id.menu_vip));
        assertTrue(MainScreen.tab(main, R.id.menu_my, MineFragment.class).isVisible());
    }

    @Test
    public void bothRewardFlagsPutTheRedDotOnTheThirdItemWhichTheCardTipsStepKeeps() {
        MainAutoActivity main = MainScreen.signIn("13800000001", "123456");
        // Runs the outstanding work so that the red dot is read in its settled state.
        standIn.settle();
        assertTrue(MainScreen.redDot(main));
    }

    @Test
    public void theFloatingViewShowsOnItsTabsAndCloseHidesItThereOnly() {
        // With suspendPostion set to "1,2", the floating view shows on the home and vip tabs and
        // hides on the my tab.
        standIn.server.data.getAsJsonObject("main").getAsJsonObject("suspend").getAsJsonObject("M100001").addProperty("suspendPostion", "1,2");
        MainAutoActivity main = MainScreen.signIn("13800000001", "123456");
        CustomerView floating = MainScreen.floating(main);
        StandIn.await(() -> floating.getVisibility() == View.VISIBLE);
        MainScreen.tab(main, R.id.menu_my, MineFragment.class);
        assertEquals(View.GONE, floating.getVisibility());
        MainScreen.tab(main, R.id.menu_vip, VipFragment.class);
        assertEquals(View.VISIBLE, floating.getVisibility());
        // Closing it on the vip tab hides it there, but home still shows it, so a close applies
        // only to the tab it was made on.
        floating.findViewById(R.id.image_close).performClick();
        assertEquals(View.GONE, floating.getVisibility());
        MainScreen.tab(main, R.id.menu_home, IndexFragment.class);
        assertEquals(View.VISIBLE, floating.getVisibility());
        // Once it is closed on home as well, both tabs keep it hidden.
        floating.findViewById(R.id.image_close).performClick();
        MainScreen.tab(main, R.id.menu_vip, VipFragment.class);
        MainScreen.tab(main, R.id.menu_home, IndexFragment.class);
        assertEquals(View.GONE, floating.getVisibility());
    }

    @Test
    public void backAsksToExitAndConfirmingSignsOut() {
        MainAutoActivity main = MainScreen.signIn("13800000001", "123456");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and keeps the screen open.
        ask.findViewById(R.id.btn_dialog_negative).performClick();
        assertFalse(ask.isShowing() || main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Confirming finishes the screen, stores a signed-out account and starts the login screen;
        // the stored account is read back through dropUser and getUserDataInSP.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        assertTrue(main.isFinishing());
        TestAlbezaApp.dropUser();
        assertFalse(UserData.getUserDataInSP().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAppAct.class.getName(), next.getComponent().getClassName());
    }
}
