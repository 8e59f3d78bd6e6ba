package com.ralsavex.publish.pangu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.publish.pangu.fragment.PanguQuickPublishFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick publish page, started as its manifest entry: after its login it shows the quick publish panel, whose close button ends the page. */
@RunWith(RobolectricTestRunner.class)
public class PanguQuickPublishActivityTest {

    @Test
    public void theQuickPublishPanelShowsAndCloses() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PanguQuickPublishActivity.class);
        PanguQuickPublishActivity page = Robolectric.buildActivity(PanguQuickPublishActivity.class, start).setup().get();

        // As LoginStateDealer sends it when the page's own login ends.
        LoginResultParams params = new LoginResultParams();
        params.setIsLoginSuccess(true);
        params.setLoginToken(page.getClass().getName() + "@" + Integer.toHexString(page.hashCode()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();

        PanguQuickPublishFragment panel = (PanguQuickPublishFragment) page.getSupportFragmentManager()
                .findFragmentByTag(PanguQuickPublishFragment.class.getSimpleName());
        assertNotNull(panel.getView());
        assertFalse(page.isFinishing());
        panel.getView().findViewById(com.dortefen.ralsavex.R.id.img_dialog_quick_publish_layout_close).performClick();
        assertTrue(page.isFinishing());
    }
}
