package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.VoucherItemAndAddMoneyFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.WebStartRouter;
import com.dortefen.ralsavex.vo.VoucherAddMoneyListVo;
import com.dortefen.ralsavex.vo.WebStartVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.google.gson.Gson;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A web start link to the red packets (open type "myredpacket") starts the red packet page with no extras: it shows the red packet list. */
@RunWith(RobolectricTestRunner.class)
public class VoucherActivityTest {

    @Test
    public void theRedPacketLinkOpensTheRedPacketList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebStartVo link = new WebStartVo();
        link.setOpenType("myredpacket");
        WebStartRouter.openTargetPage(from, link);
        VoucherActivity page = Robolectric.buildActivity(VoucherActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof VoucherItemAndAddMoneyFragment) list = c;
        assertNotNull(list);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());
    }

    /** A user page link whose id is no number opens nothing instead of stopping the app. */
    @Test
    public void aUserPageLinkWithANonNumericIdOpensNothing() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebStartVo link = new WebStartVo();
        link.setOpenType("person");
        link.setId("abc");
        WebStartRouter.openTargetPage(from, link);
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void aCouponsLinkTakesTheTapOnItsWholeText() {
        VoucherAddMoneyListVo list = new Gson().fromJson("{\"couponList\":[{\"packDescriptionList\":[{\"type\":\"1\",\"text\":\"rules\",\"jumpUrl\":\"x\"}]}]}", VoucherAddMoneyListVo.class);
        Spannable text = list.getCouponList().get(0).getPackDescriptionSpan();
        assertEquals(1, text.getSpans(4, 5, ClickableSpan.class).length);
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
