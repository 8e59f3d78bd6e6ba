package com.ralsavex.module.im.business.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.activity.tracker.MiscRes;
import app.chat.config.QuickReplyConfig;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.im.view.PullToRefreshChatView;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The chat route opens ChatActivity for a logged-in user, and its chat page builds its message list view; without a static config the buyer gets the bundled quick replies. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void theChatRouteOpensTheChatWithItsMessageList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/chat/jump?uid=2002").navigate(from);
        Intent opened = shadowOf(from).getNextStartedActivity();

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(chat.mFragment.mDataPtrView instanceof PullToRefreshChatView);
    }

    @Test
    public void withoutAStaticConfigTheBuyerGetsTheBundledQuickReplies() {
        QuickReplyConfig.buyerQuickReplies = null;

        assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(MiscRes.chat_buy_quick_reply)),
                QuickReplyConfig.getBuyerReplies(null));
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
