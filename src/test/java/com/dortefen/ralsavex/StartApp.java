package com.dortefen.ralsavex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric as Android would: the manifest's Application, then the launcher activity, or
 * the screen that -Dstart names (a route such as ralsavex://jump/core/mainPage/jump, or an activity class). Then it
 * makes the taps that -Dtap lists, in order, separated by ',' (each on the visible view of the top window that shows
 * that text, or, for "#name", that has the id of that name). After the start and each tap it runs the work they
 * start, follows the screens they open and prints every window that shows (the activity's, then each dialog or
 * popup above it, the top one last) with its texts; at the end the top window's view tree, and it writes the top
 * window to target/screen.png. Not a test: README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private Application app;
    private ActivityController<? extends Activity> screen;
    private static Field position;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());   // the host's media (the scan and call pages' sounds)
        position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        System.out.println("Application: " + app.getClass().getName());
        String start = System.getProperty("start", "");
        if (!start.isEmpty()) {   // as on a device where the user agreed on an earlier run: the app's start after consent
            ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
            ZZApplication.onCreate(app);
        }
        if (start.contains("://")) {
            open(routeIntent(app, start));
        } else if (!start.isEmpty()) {
            open(new Intent(app, Class.forName(start)));
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                System.out.println("The manifest names no launcher activity.");
                return;
            }
            open(main.setClassName(app, found.get(0).activityInfo.name));
        }
        settle();
        show();
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.isEmpty()) continue;
            if (!tap(text)) break;
            settle();
            show();
        }
        List<View> windows = windows();
        View top = windows.isEmpty() ? screen.get().getWindow().getDecorView() : windows.get(windows.size() - 1);
        System.out.println("View tree of the top window:");
        tree(top, "  ");
        int width = top.getWidth() > 0 ? top.getWidth() : 1080, height = top.getHeight() > 0 ? top.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png (" + width + "x" + height + ")");
    }

    /** Starts the screen; the one below pauses and stops, as on a device, and goes away if it finished. */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = screen;
        if (below != null) below.pause();
        screen = Robolectric.buildActivity(type, intent).setup();
        System.out.println("Screen: " + type.getName());
        if (below != null) {
            below.stop();
            if (below.get().isFinishing()) below.destroy();
        }
    }

    /** Opens the screen that the current one (or the app) started, if any. */
    private boolean follow() throws Exception {
        Intent next = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        if (next == null) next = Shadows.shadowOf(app).getNextStartedActivity();
        if (next == null) return false;
        System.out.println(screen.get().getClass().getName() + " opened " + (next.getComponent() != null ? next.getComponent().getClassName() : next));
        if (next.getComponent() != null) open(next);
        return true;
    }

    /**
     * Runs the main thread along with real time (background work posts to it) and follows the screens that open,
     * until nothing has been due for 2 s, or -Dwait ms (10 s) have passed.
     */
    private void settle() throws Exception {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long now = System.currentTimeMillis(), end = now + Long.getLong("wait", 10000), quiet = now + 2000;
        while (now < quiet && now < end) {
            long next = main.getNextScheduledTaskTime().toMillis();
            boolean busy = next != 0 && next <= SystemClock.uptimeMillis() + 100;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (follow() || busy) quiet = System.currentTimeMillis() + 2000;
            Thread.sleep(100);
            now = System.currentTimeMillis();
        }
    }

    /** Clicks the visible view of the top window that shows the text (or else contains it; "#id": has that id), or its clickable parent. */
    private boolean tap(String text) throws Exception {
        List<View> windows = windows();
        View top = windows.get(windows.size() - 1), view = find(top, text, true);
        if (view == null) view = find(top, text, false);
        if (view == null) {
            System.out.println("Tap " + text + ": the top window shows no such text");
            return false;
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        System.out.println("Tap " + text + " (" + target.getClass().getSimpleName() + ")");
        (target.isClickable() ? target : view).performClick();
        return true;
    }

    /** The windows that show, bottom to top as the window manager stacks them: by type (the activity's lowest), then in the order added. */
    @SuppressWarnings("unchecked")
    static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = new ArrayList<>();
        for (View view : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
            if (view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) shown.add(view);
        }
        shown.sort(java.util.Comparator.comparingInt(view -> type(view)));
        return shown;
    }

    private static int type(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) window.getLayoutParams()).type : 0;
    }

    private void show() throws Exception {
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            int type = type(window);
            String kind = type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "activity" : type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW ? "dialog"
                    : type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "popup" : "system window";
            System.out.println("Window " + (i + 1) + " of " + windows.size() + " (" + kind + ", " + window.getClass().getSimpleName() + ", " + window.getContext().getClass().getSimpleName() + ")");
            texts(window);
        }
    }

    /** The first view that shows the text (or whose id is the name after '#'), skipping a pager's other pages. */
    private static View find(View view, String text, boolean whole) throws Exception {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (text.startsWith("#") ? view.getId() != View.NO_ID && text.substring(1).equals(idName(view)) : view instanceof TextView
                && (whole ? ((TextView) view).getText().toString().trim().equals(text) : ((TextView) view).getText().toString().contains(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (view instanceof ViewPager && position.getInt(child.getLayoutParams()) != ((ViewPager) view).getCurrentItem()) continue;
                View found = find(child, text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A route goes through the app's own router; the screen it opens is the one to show. */
    private static Intent routeIntent(Application app, String route) throws Exception {
        Class<?> builder = Class.forName("com.ralsavex.zzrouter.core.RouterBuilder");
        Object bus = builder.getMethod("fromUrl", String.class).invoke(null, route);
        bus.getClass().getMethod("navigate", android.content.Context.class).invoke(bus, app);
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        if (next == null) throw new IllegalStateException("the route " + Uri.parse(route) + " opened no screen");
        return next;
    }

    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void tree(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tree(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
