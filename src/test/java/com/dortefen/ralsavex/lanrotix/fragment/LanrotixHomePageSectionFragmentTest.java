package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A group's home page (group/home/jump) asks for the group's info (getgroupdetail) as it opens and, once
 * it arrives, shows the first type's sections: each section is a page of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class LanrotixHomePageSectionFragmentTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theGroupHomePageOpensTheSectionsOfItsFirstType() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getgroupdetail", "{\"respCode\":0,\"respData\":{\"sectionModule\":[{\"sectiontype\":\"t1\","
                + "\"name\":\"All\",\"sectionList\":[{\"sectionId\":\"s1\",\"sectionName\":\"Talk\"}]}]}}"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/group/home/jump?groupId=1001").navigate(from);
        LanrotixHomePageActivityV2 page = Robolectric.buildActivity(LanrotixHomePageActivityV2.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        FakeTransfer.await(() -> find(page.getSupportFragmentManager()) != null
                && find(page.getSupportFragmentManager()).getView() != null);

        Fragment shown = find(page.getSupportFragmentManager());
        assertNotNull(server.asked.toString(), shown);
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
