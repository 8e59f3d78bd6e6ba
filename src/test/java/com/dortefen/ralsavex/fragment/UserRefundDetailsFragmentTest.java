package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import app.dialog.event.DialogState;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The refund details page opens with its loading view, shows its empty view when the refund list fails, and its refund
 * button outside the refundable state offers the refund choice once.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRefundDetailsFragmentTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        DialogState.isShow = false;   // the choice left open
    }

    @Test
    public void theRefundButtonOutsideTheRefundableStateOpensOneChoice() throws Exception {
        DialogState.isShow = false;   // no menu is up yet
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Collections.emptyMap());   // every request fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("fragment_class_name", UserRefundDetailsFragment.class.getName());
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        FakeTransfer.await(() -> page.findViewById(R.id.b_6) == null);
        assertNull("the empty view replaces its stub", page.findViewById(R.id.b_6));

        page.findViewById(R.id.b_8).performClick();
        ShadowLooper.idleMainLooper();

        // The page itself and each choice shown over it (a menu or a dialog page) are fragments of the activity.
        int choices = page.getSupportFragmentManager().getFragments().size() - 1;
        assertEquals(1, choices);
    }
}
