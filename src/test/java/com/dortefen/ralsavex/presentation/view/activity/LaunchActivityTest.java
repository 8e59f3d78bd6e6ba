package com.dortefen.ralsavex.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchFragment;
import com.dortefen.ralsavex.app.AppApplication;
import com.dortefen.ralsavex.tinker.safe.ZZExceptionHandler;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.incognito.page.IncognitoMainActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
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
import org.robolectric.shadows.ShadowLooper;

import app.util.AppHelper;

/** The start: the manifest's Application and its chain, then the launcher's privacy states. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void theManifestsApplicationHandsItselfToTheAppsHolders() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // The delegate is made once a process (ZZApplicationLifeCycle), so a later test's Application finds the
        // holders set by the first one.
        assertTrue(AppHelper.appContext instanceof AppApplication);
        assertTrue(Utils.Holder.util.getApplication() instanceof AppApplication);
    }

    @Test
    public void aRefusedPolicyOpensTheIncognitoHomeWithTheLaunchIntent() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.REFUSED);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("from", "test");
        Activity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(IncognitoMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("test", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUndeterminedPolicyAsksForConsentInThePrivacyDialog() throws Exception {
        catchUncaught();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.UNDETERMINED);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View dialog = privacyDialog(activity);
        assertNotNull(find(dialog, "个人信息保护指引"));
        assertNotNull(find(dialog, "同意"));
        assertNotNull(find(dialog, "不同意"));
        assertEquals(AuthState.UNDETERMINED, ZZPrivacyPolicy.INSTANCE.getAuthState());
        assertTrue(uncaughtOnMain.toString(), uncaughtOnMain.isEmpty());
    }

    @Test
    public void consentRunsTheAppsStartAndTheGuideGoesOnToTheMainScreen() throws Exception {
        catchUncaught();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.UNDETERMINED);
            LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            find(privacyDialog(activity), "同意").performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);            // the dialog answers 300 ms after the tap
            assertEquals(AuthState.GRANTED, ZZPrivacyPolicy.INSTANCE.getAuthState());
            // ZZApplication.onCreate ran: its crash-log setup put its own handler in place
            assertNotSame(before, Thread.getDefaultUncaughtExceptionHandler());

            // the launch page shows the new user's guide in its container, three pages, each tap one on
            Fragment launch = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            for (long end = System.currentTimeMillis() + 10_000; launch == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);                                    // the start's background work posts it
                ShadowLooper.idleMainLooper();
                launch = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            }
            assertTrue(String.valueOf(launch), launch instanceof LaunchFragment);
            ViewPager pager = launch.requireView().findViewById(R.id.bv9).findViewById(R.id.cn3);
            assertEquals(3, pager.getAdapter().getCount());
            for (int page = 0; page < 3; page++) {
                assertEquals(page, pager.getCurrentItem());
                // the launch page takes no jump within 3 s of the device's start (SystemClock.elapsedRealtime)
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).requireView().findViewById(R.id.az1).performClick();
                ShadowLooper.idleMainLooper();
            }
            // the last page goes on to the main screen once the start's background work is done, or after 10 s
            Intent next = null;
            for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(200);
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // background threads still fail (the web module's prefetch runs before its container has a config: the web
        // view plugin is not started yet), but nothing on the main thread
        assertTrue(uncaughtOnMain.toString(), uncaughtOnMain.isEmpty());
    }

    /** The privacy dialog's view (uilib_fragment_dialog with the first dialog's content in its middle_layout). */
    private static View privacyDialog(LaunchActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("privacyPolicyDialogfirstDialog");
        assertTrue(String.valueOf(dialog), dialog instanceof DialogFragmentV2);
        assertNotNull(dialog.getView());
        return dialog.getView();
    }

    /** The visible view that shows exactly this text, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static final List<Throwable> uncaughtOnMain = new ArrayList<>();

    /**
     * Robolectric sets no default uncaught-exception handler, and the app's ZZExceptionHandler hands every
     * exception on to the one it found: give it one that keeps those of the main thread, so a fault shows as itself
     * (and names those of other threads).
     */
    private static void catchUncaught() throws Exception {
        uncaughtOnMain.clear();
        Field handler = ZZExceptionHandler.class.getDeclaredField("mDefaultUncaughtExceptionHandler");
        handler.setAccessible(true);
        handler.set(ZZExceptionHandler.getInstances(), (Thread.UncaughtExceptionHandler) (t, e) -> {
            if (t == Looper.getMainLooper().getThread()) uncaughtOnMain.add(e);
            else System.err.println("uncaught in " + t.getName() + ": " + e);
        });
    }
}
