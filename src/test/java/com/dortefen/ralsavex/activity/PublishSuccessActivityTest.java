package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.fragment.PublishSuccessFragment;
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
    }
}
