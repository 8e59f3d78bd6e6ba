package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** group/noticeList (the group home page's notice entry; needs its RouteRegistry line, see report): the notice list opens, a non-manager sees no publish button. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixNoticeListActivityTest {

    @Test
    public void theNoticeListRouteOpensTheListWithoutPublishForMembers() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/group/noticeList/jump").navigate(from);
        LanrotixNoticeListActivity page = Robolectric.buildActivity(LanrotixNoticeListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(page.findViewById(R.id.nx));
        assertEquals(View.GONE, page.findViewById(R.id.aqw).getVisibility());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aFailedFirstPageShowsTheErrorNotTheEmptyList() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FakeTransfer server = FakeTransfer.install(Map.of());
        try {
            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RouteHelper.parseRouteBusFromString("ralsavex://jump/group/noticeList/jump?lanrotixId=1001").navigate(from);
            LanrotixNoticeListActivity page = Robolectric.buildActivity(LanrotixNoticeListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            FakeTransfer.await(() -> page.findViewById(R.id.y6) != null);

            assertTrue(server.asked.toString(), page.findViewById(R.id.y6).isShown());
            View empty = page.findViewById(R.id.by1);
            assertTrue(empty == null || !empty.isShown());
        } finally {
            server.restore();
        }
    }
}
