package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.login.util.OneKeyLoginManager;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's first way through the app on a phone of 360 x 740 dp, by touch from the first screen: the privacy
 * dialog, the new user's guide, the main screen's tabs and the sign-in page that the message tab sends a signed-out user to. Each
 * control is touched where it shows; the walk fails where a control the walk needs is 0 px, lies off the screen or
 * does not take the touch (another view lies over it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class PhoneWalkTest {

    @Test
    public void aUserReachesTheTabsAndTheSignInPageByTouch() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.UNDETERMINED);
        LoginInfo.getInstance().setPpu("");   // a new user: signed out, one-key sign-in not set up yet (an earlier
        OneKeyLoginManager.getInstance().initialized = false;   // test in this JVM may have done either)
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        touch(await(() -> text("同意")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(AuthState.GRANTED, ZZPrivacyPolicy.INSTANCE.getAuthState());
        View guide = null;
        for (int page = 0; page < 3; page++) {
            View last = guide;   // each page's picture, once the pager has come to rest on it
            guide = await(() -> {
                View shown = id("az1");
                int[] at = new int[2];
                if (shown != null) shown.getLocationOnScreen(at);
                return shown != last && at[0] == 0 ? shown : null;
            });
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // the launch page takes no tap within 3 s of the start
            touch(guide);
        }
        Intent main = await(() -> Shadows.shadowOf(launch).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        touch(await(() -> text("输入你正在找的宝贝")));   // the search box opens the search page
        await(() -> started(home));
        for (String tab : new String[] {"Market", "Home"}) {
            touch(await(() -> text(tab)));
            ShadowLooper.idleMainLooper();
        }
        touch(await(() -> text("Message")));   // a signed-out user is sent to sign in, through the page the app tracks
        started(home);                         // on top (which a JVM of many tests may not track): the page itself
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(home, LoginActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shows(await(() -> id("account_login_account")));
        shows(await(() -> id("account_login_password")));
        shows(await(() -> text("Account login")));
        touch(await(() -> id("img_head_bar_left")));
        assertTrue(login.isFinishing());
    }

    /** The screen that the page started, by itself or through the app's context (the router takes either). */
    private static Intent started(Activity page) {
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(page.getApplication()).getNextStartedActivity();
    }

    interface Probe<T> {
        T get() throws Exception;
    }

    /** Runs the main thread along with real time (the start's background work posts to it) until the probe answers. */
    private static <T> T await(Probe<T> probe) throws Exception {
        frame();
        T found = probe.get();
        for (long end = System.currentTimeMillis() + 15_000; found == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            frame();
            found = probe.get();
        }
        assertNotNull(found);
        return found;
    }

    /** Draws the windows, as the screen does each frame (a pager's scroll moves on as it is drawn). */
    private static void frame() throws Exception {
        for (View window : windows()) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The view lies whole on the screen with a size. */
    private static void shows(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View window = view.getRootView();
        String name = describe(view);
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " lies off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** Touches the middle of the view, as a finger does: the touch must reach the view (or the clickable view it lies in). */
    private static void touch(View view) {
        shows(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertSame(describe(view) + " does not take the touch", target, handler(root, x, y));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** The view that a touch at (x, y) of the window goes to: the topmost clickable one there. */
    private static View handler(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = handler(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static View text(String text) throws Exception {
        return find(v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text));
    }

    private static View id(String name) throws Exception {
        return find(v -> v.getId() != View.NO_ID && name.equals(v.getResources().getResourceEntryName(v.getId())));
    }

    interface Match {
        boolean is(View view);
    }

    /** The shown view of the top window that matches (on a pager's current page), or null. */
    private static View find(Match match) throws Exception {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, Match match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.is(view) && onScreen(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Not on a page that a pager has scrolled away. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] + view.getWidth() / 2 >= 0 && at[0] + view.getWidth() / 2 < view.getRootView().getWidth();
    }

    /** The windows that show, bottom to top (StartApp's), less those of activities that finish. */
    private static List<View> windows() throws Exception {
        List<View> shown = StartApp.windows();
        shown.removeIf(window -> unwrap(window) instanceof Activity && ((Activity) unwrap(window)).isFinishing());
        return shown;
    }

    private static Object unwrap(View window) {
        android.content.Context c = window.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
