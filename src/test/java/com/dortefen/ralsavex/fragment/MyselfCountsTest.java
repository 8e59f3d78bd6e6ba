package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.info.MyInfoChangedEvent;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine page asks, when its view is made, for its counts (GetMyRelevantCountEvent, answered by
 * getMyRelevantCount) and its campaign float (TopBannerEvent); the counts' customer service phone
 * becomes the page's.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfCountsTest {

    private FakeTransfer server;

    @Test
    public void theAnsweredCountsReachThePage() throws Exception {
        openMine("400-100");
        FakeTransfer.await(() -> server.asked.contains("getmytopbanner"));

        assertEquals("400-100", MyselfFragment.getCustomerServicePhone());
        assertTrue(server.asked.contains("getmytopbanner"));
    }

    @Test
    public void aSoldItemWithNoWaitSaleCountKeepsThePageUp() throws Exception {
        MyselfFragment mine = openMine("400-200");

        // The answer has no myWaitSaleCount; an item status 6 must not crash the page.
        MyInfoChangedEvent sold = new MyInfoChangedEvent();
        sold.setStatus(6);
        mine.onEventMainThread(sold);
        assertTrue(mine.isAdded());
    }

    /** Logs in, has the counts answered with the given service phone and opens the mine page until that phone has come. */
    private MyselfFragment openMine(String phone) throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        Map<String, String> replies = new HashMap<>();
        replies.put("getMyRelevantCount", "{\"respCode\":0,\"respData\":{\"myInfoCount\":3,\"customerServicePhone\":\"" + phone + "\"}}");
        server = FakeTransfer.install(replies);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfFragment mine = new MyselfFragment();
        host.getSupportFragmentManager().beginTransaction().add(mine, "mine").commitNow();
        FakeTransfer.await(() -> phone.equals(MyselfFragment.getCustomerServicePhone()));
        return mine;
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
