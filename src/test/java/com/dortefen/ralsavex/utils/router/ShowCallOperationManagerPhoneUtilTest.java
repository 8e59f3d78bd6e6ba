package com.dortefen.ralsavex.utils.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** core/callMerchant through the app's router: a bottom dialog with the phone's item, tapped or cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ShowCallOperationManagerPhoneUtilTest {

    private BaseActivity host;
    private View dialog;

    @Before
    public void showDialog() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/callMerchant/jump?desc=Call%20us&phoneNum=010%206688%201234")
                .navigate(host);
        ShadowLooper.idleMainLooper();
        Fragment shown = host.getSupportFragmentManager().findFragmentByTag("SingleSelectBottomDialog");
        dialog = ((DialogFragment) shown).getDialog().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingTheItemOpensTheDialerWithTheNumber() {
        TextView item = dialog.findViewById(R.id.f2g);
        assertEquals("Call us", item.getText().toString());
        item.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:01066881234", next.getDataString());
    }

    @Test
    public void cancelClosesTheDialogWithoutDialing() {
        dialog.findViewById(R.id.eqn).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("SingleSelectBottomDialog"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
