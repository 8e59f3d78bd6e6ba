package com.ralsavex.liveroom;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.liveroom.vo.LiveMainTabItem;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live page's bottom tabs: new tab data with fewer tabs shows only those tabs. */
@RunWith(RobolectricTestRunner.class)
public class LiveMainTabFragmentTest {

    private static List<LiveMainTabItem> tabs(int count) {
        List<LiveMainTabItem> tabs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LiveMainTabItem tab = new LiveMainTabItem();
            tab.tabId = "tab" + i;
            tabs.add(tab);
        }
        return tabs;
    }

    @Test
    public void fewerTabsLeaveNoOldTabBehind() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveMainTabFragment fragment = new LiveMainTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.setTabData(tabs(3), "tab0");
        fragment.setTabData(tabs(2), "tab0");

        ViewGroup tabContainer = fragment.getView().findViewById(R.id.bnv);
        assertEquals(2, tabContainer.getChildCount());
    }
}
