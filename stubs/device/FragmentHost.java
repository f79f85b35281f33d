/*
 * Part of the device stand-in: Robolectric is the host here. A plain screen holding one fragment,
 * standing in for the larger app's screen that hosts the fragments no screen of this project
 * hosts (HomeFragment, DataOptFragment, NoticeFragment). The device's `start` opens it for a
 * fragment's route, built through ARouter as MainAutoActivity builds its tabs, or its class, and
 * shows it as a tab host does when the user comes back to the tab (onHiddenChanged(false), where
 * HomeFragment requests its modules, figures and notices).
 */
package device;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentHost extends AppCompatActivity {
    /** The fragment's route ("/home/HomeFragment") or class name. */
    static final String FRAGMENT = "fragment";
    private boolean shownAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.custom);
        setContentView(frame);
        String name = String.valueOf(getIntent().getStringExtra(FRAGMENT));
        Fragment fragment;
        if (name.startsWith("/")) {
            fragment = (Fragment) ARouter.getInstance().build(name).navigation();
        } else {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        }
        if (fragment == null) {
            throw new IllegalArgumentException("no fragment at " + name);
        }
        getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commit();
    }

    /** Once the fragment has its view, hides it and shows it again, as MainAutoActivity.switchFragment does on a tab change. */
    @Override
    protected void onStart() {
        super.onStart();
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.custom);
        if (fragment != null && !shownAgain) {
            shownAgain = true;
            getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
            getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        }
    }
}
