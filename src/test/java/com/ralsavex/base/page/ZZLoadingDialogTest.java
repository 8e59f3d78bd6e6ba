package com.ralsavex.base.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The busy dialog of a page that lets back close it while busy. */
@RunWith(RobolectricTestRunner.class)
public class ZZLoadingDialogTest {

    @Test
    public void onlyBackClosesThePage() {
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page.setCanCloseContextOnBusy(true, true);
        Dialog busy = ShadowDialog.getLatestDialog();
        busy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(page.isFinishing());
        busy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
