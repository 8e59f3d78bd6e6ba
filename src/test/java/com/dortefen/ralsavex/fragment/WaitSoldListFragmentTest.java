package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import app.event.myself.EvaluationDraft;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drafts list of a logged-in user asks for the drafts again once the server has deleted one. */
@RunWith(RobolectricTestRunner.class)
public class WaitSoldListFragmentTest {

    private FakeTransfer server;

    @Test
    public void aDeletedDraftReloadsTheList() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Map.of());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaitSoldListFragment page = new WaitSoldListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FakeTransfer.await(() -> server.sent("getMyDraftInfos").size() == 1);

        // The delete request's answer: a non-empty images text means the draft was deleted
        EvaluationDraft deleted = new EvaluationDraft();
        deleted.images = "deleted";
        page.eventCallBackMainThread(deleted);
        FakeTransfer.await(() -> server.sent("getMyDraftInfos").size() == 2);

        assertEquals(2, server.sent("getMyDraftInfos").size());
    }

    @After
    public void logOut() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
