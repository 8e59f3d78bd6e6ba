package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.util.AppHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import de.greenrobot.event.EventBus;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Cache row frees a cache file written first; the tip then shows the freed size that showFreeSizeTip formats into a7r. */
@RunWith(RobolectricTestRunner.class)
public class SettingFreeCacheTipTest {

    @Test
    public void theCacheTipShowsTheFreedSize() throws Exception {
        String tip = freedTip(3 * 1024 * 1024);

        assertTrue(tip, tip.contains("3.00MB"));
    }

    @Test
    public void aFewFreedKilobytesShowInKilobytes() throws Exception {
        String tip = freedTip(5 * 1024);

        assertTrue(tip, tip.contains("KB"));
    }

    /** Writes a cache file of the given size, frees the cache from the Cache row and returns the tip shown. */
    private static String freedTip(long cacheBytes) throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        File dir = new File(AppHelper.getCacheDirPath());
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, "cached.json"), "rw")) {
            f.setLength(cacheBytes);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment page = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // EventBus's main-thread poster is once a process: if an earlier test ended before the main looper ran the
        // poster's message (Robolectric drops it), the poster waits for it for good and delivers no later event
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        Handler mainPoster = (Handler) poster.get(EventBus.getDefault());
        mainPoster.sendMessage(mainPoster.obtainMessage());
        page.getView().findViewById(R.id.e1p).performClick();
        TextView tip = page.getView().findViewById(R.id.ari);
        FakeTransfer.await(() -> !tip.getText().toString().equals(page.getString(R.string.a7s)));
        return tip.getText().toString();
    }
}
