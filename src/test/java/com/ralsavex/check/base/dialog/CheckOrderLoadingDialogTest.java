package com.ralsavex.check.base.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The check pages' busy dialog that may close its page: only back closes it, a volume key leaves the page open. */
@RunWith(RobolectricTestRunner.class)
public class CheckOrderLoadingDialogTest {

    @Test
    public void onlyBackClosesThePageBehindTheBusyDialog() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckOrderLoadingDialog dialog = new CheckOrderLoadingDialog.Builder(page).setCancelable(false).build();
        dialog.setmCanCloseContext(true);
        dialog.show();

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
