package com.ralsavex.cschat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/customerServiceChat through the app's router after consent: the chat page keeps the caller's url and loads it with the native head bar. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceChatActivityTest {

    @Test
    public void theCustomerServiceRouteOpensTheChatOnTheCallersUrl() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "https://kf.example.com/chat?memberIdentity=2";
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/customerServiceChat/jump?url=" + android.net.Uri.encode(url)).navigate(from);
        CustomerServiceChatActivity page = Robolectric.buildActivity(CustomerServiceChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(url, page.getIMOriginUrl());
        String loaded = page.getIntent().getStringExtra("url");
        assertTrue(loaded, loaded.contains("needHideHead=3") && loaded.contains("customNativePage=1"));
    }
}
