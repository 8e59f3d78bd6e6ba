package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.fragment.PublishSuccessFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The publish success page, recreated as after a rotation, still shows one success page. */
@RunWith(RobolectricTestRunner.class)
public class PublishSuccessActivityTest {

    @Test
    public void aRecreatedPageShowsOneSuccessPage() {
        PublishSuccessActivity page = Robolectric.buildActivity(PublishSuccessActivity.class).setup().recreate().get();
        int shown = 0;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishSuccessFragment) shown++;
        }
        assertEquals(1, shown);
        // Let the recommend menu's open animation end: until then DialogState.isAnimaion stays set
        // and blocks finish() of every later page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
