package com.ralsavex.base.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.ralsavex.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A head bar page: its head bar shows the page's title as it stands after preProcess, and the left button
 * closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MpwHeadBarBaseActivityTest {

    @Test
    public void headBarShowsTheTitleAndLeftButtonCloses() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        assertEquals("Orders", ((TextView) page.findViewById(R.id.tv_head_bar_title)).getText().toString());
        page.findViewById(R.id.img_head_bar_left).performClick();
        assertTrue(page.isFinishing());
    }

    /** A page as the app's head bar pages build on this base: one that needs no login, titled in preProcess. */
    public static class Page extends MpwHeadBarBaseActivity {
        @Override
        public void init() {
            mCheckLogin.set(false);
        }

        @Override
        public void preProcess() {
            setTitle("Orders");
        }
    }
}
