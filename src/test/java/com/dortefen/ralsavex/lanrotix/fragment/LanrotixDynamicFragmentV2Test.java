package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixDynamicActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixListActivity;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixDynamicHeader;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The group feed (group/dynamicMsg): once its header answers, LanrotixDynamicFragmentV2 shows the header's titles; "more" without a jump url opens the group list. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixDynamicFragmentV2Test {

    @Test
    public void theFeedShowsItsHeaderAndMoreOpensTheGroupList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/group/dynamicMsg/jump?infoIds=5").navigate(from);
        LanrotixDynamicActivity page = Robolectric.buildActivity(LanrotixDynamicActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        LanrotixDynamicHeaderVo header = new LanrotixDynamicHeaderVo();   // the header request's answer
        header.setLeftTitle("My groups");
        header.setRightTitle("More");
        GetLanrotixDynamicHeader answer = GetLanrotixDynamicHeader.newInstance();
        answer.setLanrotixDynamicHeaderVo(header);
        page.eventCallBackMainThread(answer);
        ShadowLooper.idleMainLooper();

        Fragment feed = page.getSupportFragmentManager().findFragmentById(R.id.i4);
        assertTrue(String.valueOf(feed), feed instanceof LanrotixDynamicFragmentV2);
        assertEquals("5", feed.getArguments().getString("infoIds"));
        assertEquals("My groups", ((TextView) feed.getView().findViewById(R.id.ank)).getText().toString());
        TextView more = feed.getView().findViewById(R.id.anl);
        assertEquals("More", more.getText().toString());
        more.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LanrotixListActivity.class.getName(), next.getComponent().getClassName());
    }
}
