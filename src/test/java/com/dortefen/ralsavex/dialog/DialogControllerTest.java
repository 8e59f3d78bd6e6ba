package com.dortefen.ralsavex.dialog;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.coreutils.Utils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The alert route (core/showAlert) given only its JSON param, with no popup window config. */
@RunWith(RobolectricTestRunner.class)
public class DialogControllerTest {

    @Test
    public void standardDialogFromTheParamAloneShows() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // the dialog goes to the tracked top activity; an earlier test's start may have left the tracker off this application
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(Utils.Holder.util.lifecycleCallbacks);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String param = "{\"type\":\"standard\",\"title\":\"提示\",\"content\":{\"text\":\"内容\"},"
                + "\"buttons\":[{\"buttonText\":\"知道了\",\"buttonType\":\"close\"}]}";
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/showAlert/invoke?param=" + Uri.encode(param)).navigate(from);
        // the param is parsed on the io scheduler, then shown on the main thread
        FakeTransfer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(find(dialog.getWindow().getDecorView(), "提示"));
    }

    @After
    public void clearTopActivity() {
        // The page is never destroyed, so the tracker would keep it as the top activity for the next test.
        Utils.Holder.util.activity = null;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
