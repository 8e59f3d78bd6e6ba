package com.ralsavex.uilib.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The alert dialog: closing one never shown, and its default cancel button. */
@RunWith(RobolectricTestRunner.class)
public class ZZAlertTest {

    private static ZZAlert build() {
        FragmentActivity activity =
                Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        ZZAlert.Builder builder = new ZZAlert.Builder(activity);
        builder.message = "message";
        builder.positiveText = "OK";
        return builder.build();
    }

    @Test
    public void aDialogNeverShownCanBeDismissed() {
        ZZAlert dialog = build();
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDefaultCancelButtonClosesTheDialog() {
        ZZAlert dialog = build();
        dialog.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        dialog.negativeButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
    }
}
