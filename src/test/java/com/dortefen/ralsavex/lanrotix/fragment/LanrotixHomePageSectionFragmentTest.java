package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixSectionVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTypeVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A group's home page (group/home/jump) shows, once its info arrives, the first type's sections: each section is a page of its own. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixHomePageSectionFragmentTest {

    @Test
    public void theGroupHomePageOpensTheSectionsOfItsFirstType() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/group/home/jump?groupId=1001").navigate(from);
        LanrotixHomePageActivityV2 page = Robolectric.buildActivity(LanrotixHomePageActivityV2.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        LanrotixSectionVo section = new LanrotixSectionVo();
        section.setSectionId("s1");
        section.setSectionName("Talk");
        LanrotixTypeVo type = new LanrotixTypeVo();
        type.setTypeId("t1");
        type.setTypeName("All");
        type.setLanrotixSectionVos(new ArrayList<>(java.util.List.of(section)));
        LanrotixInfoVo info = new LanrotixInfoVo();
        info.setLanrotixTypeVos(new ArrayList<>(java.util.List.of(type)));
        LanrotixInfoRequest answer = new LanrotixInfoRequest();   // the group's info, as its module answers the page
        answer.setLanrotixInfoVo(info);
        page.eventCallBackMainThread(answer);
        ShadowLooper.idleMainLooper();

        Fragment shown = find(page.getSupportFragmentManager());
        assertNotNull(shown);
        assertNotNull(shown.getView());
    }

    private static Fragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof LanrotixHomePageSectionFragment) return f;
            Fragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
