package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page's pay-deposit call (SimpleJumpAbility.enterPayDeposit) opens the deposit page in CommonActivity: its item picture is a drawee view. */
@RunWith(RobolectricTestRunner.class)
public class AuctionDepositFragmentTest {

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
}
