package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dortefen.ralsavex.activity.CommonActivity;

/**
 * The complaint page of a user asks for the complaint reasons (getReportReasons); the server's reasons become the
 * rows of its reason list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserComplaintReasonsTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theServersReasonsAreTheRowsOfTheList() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's reply by endpoint; any other request fails.
        server = FakeTransfer.install(Map.of("getReportReasons", "{\"respCode\":0,\"respData\":[\"Spam\",\"Fraud\"]}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        android.os.Bundle args = new android.os.Bundle();
        args.putLong("uid", 200L);
        UserComplaintFragment complaint = new UserComplaintFragment();
        complaint.setArguments(args);
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, complaint).commitNow();
        androidx.recyclerview.widget.RecyclerView reasons = complaint.getView().findViewById(R.id.bd8);
        FakeTransfer.await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2);

        assertEquals(1, Collections.frequency(server.asked, "getReportReasons"));
        assertEquals(2, reasons.getAdapter().getItemCount());
    }
}
