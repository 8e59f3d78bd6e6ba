package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.order.model.AuctionDepositHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page's pay-deposit call (SimpleJumpAbility.enterPayDeposit) opens the deposit page in CommonActivity: its item picture is a drawee view; its confirm button pays. */
@RunWith(RobolectricTestRunner.class)
public class AuctionDepositFragmentTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void thePayDepositCallOpensTheDepositPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class);
        intent.putExtra("fragment_class_name", AuctionDepositFragment.class.getCanonicalName());
        intent.putExtra("INFO_ID", "1001");
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        AuctionDepositFragment deposit = (AuctionDepositFragment) page.getSupportFragmentManager().findFragmentByTag("common");
        assertTrue(deposit.getView().findViewById(R.id.ij) instanceof SimpleDraweeView);
        assertFalse(page.isFinishing());
    }

    @Test
    public void confirmPaysWhenTheAgreementNeedsNoTick() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("auctionSignUp", "{\"respCode\":0,\"respData\":{\"infoId\":\"1001\","
                + "\"accountMoneyAvailable\":\"2\",\"protocols\":[{\"type\":1,\"title\":\"rules\",\"state\":2}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class);
        intent.putExtra("fragment_class_name", AuctionDepositFragment.class.getCanonicalName());
        intent.putExtra("INFO_ID", "1001");
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        AuctionDepositFragment deposit = (AuctionDepositFragment) page.getSupportFragmentManager().findFragmentByTag("common");
        AuctionDepositHolder loggedIn = new AuctionDepositHolder();
        loggedIn.setResult(1);
        deposit.onEventMainThread(loggedIn);   // the login is done: the page asks for the deposit
        FakeTransfer.await(() -> "2".equals(deposit.getView().findViewById(R.id.im).getTag()));
        assertEquals("2", deposit.getView().findViewById(R.id.im).getTag());

        deposit.getView().findViewById(R.id.a63).performClick();
        FakeTransfer.await(() -> server.asked.contains("getDepositPay"));

        assertTrue(server.asked.toString(), server.asked.contains("getDepositPay"));
    }
}
