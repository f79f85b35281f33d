/*
 * Part of the device stand-in: Robolectric is the host here. This is the session Device runs: it
 * boots the app with its manifest, resources and Application, follows the activities it starts and
 * the dialogs it shows, and runs the terminal's commands against the screen on top.
 */
package device;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.AlbezaApp;
import com.albeza.albeza_v2.util.AppConfig;
import com.albeza.common.lib.utils.SpUtils;
import com.baidu.location.LocationClient;
import com.rmondjone.camera.CameraActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Codes;

/** One run of the app on the stand-in device: a REPL over the screen on top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlbezaApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {
    private static final long QUIET_MS = 300;
    private static final long CAP_MS = 10_000;

    private final Deque<ActivityController<?>> stack = new ArrayDeque<>();
    /** Each screen's intent as the app sent it (the one a result is matched by). */
    private final Map<Activity, Intent> sent = new HashMap<>();
    private final List<String> toasts = new ArrayList<>();
    private PrintStream out;
    private Application app;
    private int toastCount;
    private int launched;

    @Test
    public void run() throws Exception {
        out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(WeChatStandIn.class, WeChatStandIn.AUTHORITY);
        if (System.getProperty("device.baseUrl") != null) {
            SpUtils.putString(AppConfig.BASE_URL_KEY, System.getProperty("device.baseUrl"));
        }
        String where = "";
        Intent first = firstIntent();
        if (first == null) {
            out.println("no launcher activity in the manifest: give an activity class name");
            return;
        }
        try {
            launch(first);
        } catch (Throwable t) {
            error(t);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (true) {
            settle();
            for (String t : toasts) {
                out.println("toast: " + t);
            }
            toasts.clear();
            for (; launched < WeChatStandIn.launches.size(); launched++) {
                out.println("mini-program launched: " + String.join(" ", WeChatStandIn.launches.get(launched)));
            }
            if (stack.isEmpty()) {
                out.println("no activity left");
                return;
            }
            if (!where().equals(where)) {
                where = where();
                out.println("now: " + where);
            }
            if (System.console() != null) {
                out.print("> ");
            }
            String line = in.readLine();
            String[] w = line == null ? new String[] {"quit"} : line.trim().split("\\s+", 3);
            if (w[0].equals("quit")) {
                return;
            }
            try {
                command(w);
            } catch (Throwable t) {
                error(t);
            }
        }
    }

    /** The class Device was given, else the launcher activity, else null. */
    private Intent firstIntent() {
        String name = System.getProperty("device.start");
        if (name != null) {
            return new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo r = app.getPackageManager().resolveActivity(main, 0);
        return r == null ? null : main.setClassName(r.activityInfo.packageName, r.activityInfo.name);
    }

    private void command(String[] w) {
        switch (w[0]) {
            case "": return;
            case "screen": screen(); return;
            case "back": back(); return;
            // As a device's "am start": opens the named activity class over the one on top; a
            // fragment's route or class opens in the plain screen that stands in for its host.
            case "start":
                String name = w.length > 1 ? w[1] : "";
                boolean fragment = name.startsWith("/");
                try {
                    fragment |= Fragment.class.isAssignableFrom(Class.forName(name, false, getClass().getClassLoader()));
                } catch (ClassNotFoundException e) {
                    // Not a class: an activity the app doesn't have, as launch says.
                }
                launch(fragment ? new Intent(app, FragmentHost.class).putExtra(FragmentHost.FRAGMENT, name) : new Intent().setClassName(app, name));
                return;
            case "photo": // What the next camera picture shows: key=value ... (none: nothing).
                CameraActivity.shows.clear();
                for (String pair : (w.length > 1 ? w[1] + (w.length > 2 ? " " + w[2] : "") : "").split("\\s+")) {
                    if (pair.indexOf('=') > 0) {
                        CameraActivity.shows.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                }
                return;
            case "location": // Where the device is: LAT,LNG [address], as the location service reports it.
                String[] at = w.length > 1 ? w[1].split(",") : new String[0];
                if (at.length == 2) {
                    LocationClient.latitude = Double.parseDouble(at[0]);
                    LocationClient.longitude = Double.parseDouble(at[1]);
                    LocationClient.address = w.length > 2 ? w[2] : LocationClient.address;
                } else {
                    out.println("give the position as LAT,LNG");
                }
                return;
            case "click":
            case "swipe":
            case "type":
                List<View> found = w.length > 1 ? find(root(), w[1]) : new ArrayList<>();
                int nth = w[0].equals("click") && w.length > 2 ? Integer.parseInt(w[2]) - 1 : 0;
                View v = nth < found.size() ? found.get(nth) : null;
                if (w[0].equals("type") && v != null && !(v instanceof EditText)) {
                    v = first(v, EditText.class);
                }
                if (v == null) {
                    out.println("no visible view " + (w.length > 1 ? w[1] : "(give an id)") + " on this screen");
                } else if (w[0].equals("type") && !(v instanceof EditText)) {
                    out.println(w[1] + " is not an EditText and holds none");
                } else if (w[0].equals("type")) {
                    ((EditText) v).setText(w.length > 2 ? w[2] : "");
                } else if (!v.isEnabled()) {
                    out.println(w[1] + " is disabled");
                } else if (w[0].equals("swipe")) {
                    swipe(v);
                } else {
                    tap(v);
                }
                return;
            case "web": // The page on screen goes to the address, as a link in it would.
                View page = first(root(), WebView.class);
                if (page instanceof WebView && w.length > 1) {
                    // The page's client is asked first (a dial, a mini-program, another screen); it loads only if it declines.
                    WebViewClient client = shadowOf((WebView) page).getWebViewClient();
                    if (!client.shouldOverrideUrlLoading((WebView) page, link(w[1]))) {
                        ((WebView) page).loadUrl(w[1]);
                        client.onPageFinished((WebView) page, w[1]);
                    }
                } else {
                    out.println("no web page on this screen, or no address given");
                }
                return;
            default: out.println("commands: screen, click ID|TEXT [N], type ID TEXT, swipe ID, web URL, start CLASS|ROUTE, photo KEY=VALUE ..., location LAT,LNG [ADDRESS], back, quit");
        }
    }

    private void back() {
        PopupWindow popup = popup();
        Dialog dialog = dialog();
        if (popup != null) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            // The back key, as a device sends it: the screen's own key handling comes first.
            stack.peek().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            stack.peek().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** Starts the activity the intent names, if it is the app's, over the one on top. */
    private void launch(Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && stack.peek() != null) {
            allow(stack.peek().get());
            return;
        }
        ComponentName c = intent.getComponent();
        ResolveInfo r = c == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
        String name = c != null ? c.getClassName() : r != null ? r.activityInfo.name : null;
        Class<?> cls;
        try {
            cls = Class.forName(String.valueOf(name), false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null || !Activity.class.isAssignableFrom(cls)) {
            out.println("started outside the app: " + intent.toUri(0));
            return;
        }
        ActivityController<?> prev = stack.peek();
        if (prev != null) {
            prev.pause();
        }
        // A copy: the screen's intent gets its class set, the app's stays as sent, for its result.
        ActivityController<?> next = Robolectric.buildActivity(cls.asSubclass(Activity.class), parceled(intent));
        try {
            next.setup();
        } catch (RuntimeException e) {
            if (prev != null) {
                prev.resume();
            }
            throw e;
        }
        if (prev != null) {
            prev.stop();
        }
        stack.push(next);
        sent.put(next.get(), intent);
    }

    /** The user allows what the screen asked for in the system's permission dialog. */
    private void allow(Activity asker) {
        ShadowActivity.PermissionsRequest asked = shadowOf(asker).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        out.println("permissions allowed: " + String.join(", ", asked.requestedPermissions));
        // As the system's permission screen answers: the activity's result, which also ends the request in progress.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.requestedPermissions.length]);
        ReflectionHelpers.callInstanceMethod(Activity.class, asker, "dispatchActivityResult", from(String.class, "@android:requestPermissions:"),
                from(int.class, asked.requestCode), from(int.class, Activity.RESULT_OK), from(Intent.class, answer), from(String.class, "allow"));
    }

    /** Starts the activities the app asked for and drops the ones that finished. */
    private void follow() {
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            launch(i);
        }
        ActivityController<?> top = stack.peek();
        List<ActivityController<?>> screens = new ArrayList<>(stack);
        for (int n = 0; n < screens.size(); n++) {
            ActivityController<?> c = screens.get(n);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (n + 1 < screens.size() && sent.containsKey(c.get())) {
                    deliver(c.get(), sent.get(c.get()), screens.get(n + 1).get());
                }
                stack.remove(c);
                sent.remove(c.get());
                c.close();
            }
        }
        if (top != stack.peek() && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    /**
     * Lets the app's work settle: runs the main looper, its clock kept with real time, until for
     * QUIET_MS the screen has not changed, no thread has been at the app's work and none has handed
     * work to the main thread (a request's reply), or CAP_MS passed.
     */
    private void settle() {
        long start = now();
        long last = start;
        long quiet = start;
        String seen = null;
        while (last - start < CAP_MS) {
            long now = now();
            String state = "";
            // Work handed to the main thread since the last pass, such as a request's reply.
            boolean handedOn = !shadowOf(Looper.getMainLooper()).isIdle();
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                follow();
                if (ShadowToast.shownToastCount() > toastCount) {
                    toastCount = ShadowToast.shownToastCount();
                    toasts.add(toastText());
                }
                state = stack.isEmpty() ? "" : where() + dump(root(), 0, new StringBuilder());
            } catch (Throwable t) {
                error(t);
            }
            last = now;
            if (!state.equals(seen) || handedOn || busy() || !stack.isEmpty() && refreshing(root())) {
                seen = state;
                quiet = now;
            } else if (now - quiet >= QUIET_MS) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        out.println("(still busy after " + CAP_MS / 1000 + " s)");
    }

    /** Real time: the sandbox may answer System.currentTimeMillis from the looper's clock. */
    private static long now() {
        return Clock.systemUTC().millis();
    }

    /** Code of the app and of what it sends requests through: a thread running it is sending, reading or handling one. */
    private static final String[] APP_WORK = {"com.albeza.", "okhttp3.", "retrofit2.", "io.reactivex."};

    /** Whether a thread other than this one is at the app's work (not parked), whichever thread it is. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = t.getKey().getState();
            if (t.getKey() == Thread.currentThread() || state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED) {
                continue;
            }
            for (StackTraceElement frame : t.getValue()) {
                for (String code : APP_WORK) {
                    if (frame.getClassName().startsWith(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether a list under v is refreshing or loading more, or about to (its spinner on screen or due). */
    private static boolean refreshing(View v) {
        if (v instanceof SmartRefreshLayout) {
            SmartRefreshLayout list = (SmartRefreshLayout) v;
            return list.getState() != RefreshState.None || ReflectionHelpers.getField(list, "mViceState") != RefreshState.None;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (refreshing(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        if (text == null && toast.getView() != null) {
            text = dump(toast.getView(), 0, new StringBuilder()).toString().trim();
        }
        return text;
    }

    private PopupWindow popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() && onTop(p.getContentView().getContext()) ? p : null;
    }

    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && onTop(shown.get(i).getContext())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether a window of this context shows: not when it is another screen's, which the screen on top covers. */
    private boolean onTop(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || stack.isEmpty() || c == stack.peek().get();
    }

    /** What is on top: the activity, and the dialog or popup over it. */
    private String where() {
        String activity = stack.peek().get().getClass().getName();
        Dialog d = dialog();
        return popup() != null ? "popup over " + activity
                : d != null ? "dialog " + d.getClass().getName() + " over " + activity
                : "activity " + activity;
    }

    /** The content view of the popup, dialog or activity on top. */
    private View root() {
        PopupWindow p = popup();
        Dialog d = dialog();
        if (p != null) {
            return p.getContentView();
        }
        View decor = d != null ? d.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        return content != null ? content : decor;
    }

    private void screen() {
        out.println(where());
        out.print(dump(root(), 1, new StringBuilder()));
    }

    /** The views not GONE under v, one a line: id name, type, text; indented by depth. */
    private static StringBuilder dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() == View.GONE) {
            return sb;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(idName(v)).append(' ').append(v.getClass().getSimpleName());
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            sb.append(" \"").append(t.getText()).append('"');
            if (t.length() == 0 && t.getHint() != null) {
                sb.append(" hint \"").append(t.getHint()).append('"');
            }
        } else if (v instanceof WebView) {
            sb.append(" page ").append(((WebView) v).getUrl());
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
            String digits = digits(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap());
            sb.append(digits == null ? "" : " shows \"" + digits + "\"");
        }
        sb.append(v instanceof Checkable && ((Checkable) v).isChecked() ? " (checked)" : "");
        sb.append(v.getVisibility() == View.INVISIBLE ? " (invisible)" : "");
        sb.append(v.isEnabled() ? "" : " (disabled)").append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
            }
        }
        return sb;
    }

    /** The digits a captcha picture of the server stand-in shows (its 5x7 font), as a person reads them; null for another picture. */
    private static String digits(Bitmap b) {
        int n = Math.round((b.getWidth() * 9f / b.getHeight() - 1) / 6);
        StringBuilder read = new StringBuilder();
        for (int c = 0; c < n && n < 9; c++) {
            StringBuilder bits = new StringBuilder();
            for (int i = 0; i < 35; i++) {
                int x = (int) ((1.5f + c * 6 + i % 5) * b.getWidth() / (n * 6 + 1));
                bits.append(Color.green(b.getPixel(x, (int) ((1.5f + i / 5) * b.getHeight() / 9))) < 128 ? '1' : '0');
            }
            read.append(Arrays.asList(Codes.DIGITS).indexOf(bits.toString()));
        }
        return read.length() == 0 || read.indexOf("-") >= 0 ? null : read.toString();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /** A tap on a link to the address, as the page's client is asked about it. */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    /** The intent as another screen gets it on a device: parceled and read back, its extras copies, not shared objects. */
    private static Intent parceled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Hands a finished screen's result to the screen under it, if that one started it for a result. */
    private static void deliver(Activity done, Intent asked, Activity below) {
        try {
            shadowOf(below).receiveResult(asked, shadowOf(done).getResultCode(), parceled(shadowOf(done).getResultIntent()));
        } catch (NullPointerException e) {
            // Robolectric's answer for a screen started without asking for a result.
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
        }
    }

    /**
     * The visible views with this id name, else those whose text starts so, in screen order, those
     * a finger can tap first: it lands on the view on top, such as a panel over a list, not on one
     * under it or off the screen.
     */
    private static List<View> find(View root, String name) {
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        find(root, name, byId, byText);
        List<View> found = byId.isEmpty() ? byText : byId;
        found.sort(Comparator.comparing(DeviceSession::covered));
        return found;
    }

    /** Whether v's centre is off the screen, or a view drawn over v takes a tap there. */
    private static boolean covered(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0] + v.getWidth() / 2;
        int y = at[1] + v.getHeight() / 2;
        if (x < 0 || y < 0 || x >= v.getRootView().getWidth() || y >= v.getRootView().getHeight()) {
            return true;
        }
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup parent = (ViewGroup) c.getParent();
            for (int i = parent.indexOfChild(c) + 1; i < parent.getChildCount(); i++) {
                if (takesTap(parent.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether v, or a view in it, is on screen at (x, y) of the window and takes a tap there. */
    private static boolean takesTap(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return false;
        }
        if (v.isClickable() || v.isLongClickable()) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (takesTap(((ViewGroup) v).getChildAt(i), x, y)) {
                return true;
            }
        }
        return false;
    }

    private static void find(View v, String name, List<View> byId, List<View> byText) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() != View.NO_ID && idName(v).equals(name)) {
            byId.add(v);
        } else if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(name)) {
            byText.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), name, byId, byText);
            }
        }
    }

    /** The view if it is of the kind, else the first of the kind inside it, else the view. */
    private static View first(View v, Class<? extends View> kind) {
        if (v instanceof ViewGroup && !kind.isInstance(v)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inside = first(((ViewGroup) v).getChildAt(i), kind);
                if (kind.isInstance(inside)) {
                    return inside;
                }
            }
        }
        return v;
    }

    /** A finger's stroke across the view, from its upper left to its lower right quarter. */
    private static void swipe(View v) {
        long t = SystemClock.uptimeMillis();
        float w = Math.max(v.getWidth(), 80);
        float h = Math.max(v.getHeight(), 80);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 4, h / 4, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, w / 4 + w / 20 * i, h / 4 + h / 20 * i, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, w * 3 / 4, h * 3 / 4, 0));
    }

    /** A tap lands on the view if it takes taps, else on the first view or list row above it that does. */
    private static void tap(View v) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        ClickableSpan[] links = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
        if (!v.hasOnClickListeners() && links.length > 0) {
            // A tap on a text with a link in it lands on the (first) link.
            links[0].onClick(v);
            return;
        }
        View field = first(v, EditText.class);
        if (!v.hasOnClickListeners() && field != v && field.hasOnClickListeners()) {
            field.performClick();
            return;
        }
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners() || at == v && v.isClickable()) {
                at.performClick();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    private void error(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        out.println("error: " + t + (root != t ? " (cause: " + root + ")" : ""));
    }
}
