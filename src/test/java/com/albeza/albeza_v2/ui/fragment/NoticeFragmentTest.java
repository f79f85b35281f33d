/*
 * Checks the notice tab in a bare FragmentActivity under Robolectric. Each test stores a
 * merchant's entity id, adds the fragment, runs the main looper for a short time, and then polls
 * the list's row count or the view tree until the server's replies have arrived. Paging is driven
 * through the refresh layout's load-more, and the signed-in user is cleared after each test.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void signOut() {
        // Removes the user that open stored, so the next test starts with no merchant.
        UserData.getInstance().removeUserInfo();
    }

    private NoticeFragment open(String merchant) {
        // The entity id chooses which merchant's notices the server returns: M100001 has twelve
        // and M999999 has none.
        UserData.getUserDataInSP().setEntity_id(merchant);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeFragment fragment = NoticeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Moves the main looper's clock forward 600 ms, so work the fragment posts with a delay
        // has run before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return fragment;
    }

    private static int rows(NoticeFragment f) {
        RecyclerView.Adapter<?> a = f.rvList.getAdapter();
        // Returns zero while no adapter is set, so polling can begin before the first reply
        // arrives.
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void listsNoticesOfTypeOnePageByPage() {
        NoticeFragment f = open("M100001");
        StandIn.await(() -> rows(f) == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        f.refreshLayout.autoLoadMore();
        StandIn.await(() -> rows(f) == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        f.refreshLayout.autoLoadMore();
        // The first page gives ten rows and the second adds two, so the third load brings nothing
        // back and only shows the no-more-data toast, leaving twelve rows.
        StandIn.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(f));
    }

    @Test
    public void noNoticesShowsEmptyView() {
        NoticeFragment f = open("M999999");
        StandIn.await(() -> f.getView().findViewById(R.id.empty_state_view) != null);
        // The list has no parent, because the empty-state view has taken its place in the layout.
        assertNull(f.rvList.getParent());
        assertTrue(f.getView().findViewById(R.id.empty_state_view).getVisibility() == View.VISIBLE);
    }
}
