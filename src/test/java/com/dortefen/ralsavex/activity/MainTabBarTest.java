package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.databinding.BottomBarLemonBinding;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's bottom bar as a new user sees it: each tab item shows its word and its icon, side by side. */
@RunWith(RobolectricTestRunner.class)
public class MainTabBarTest {

    @Test
    public void theBottomBarShowsFiveTabWordsSideBySide() {
        Application app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        BottomBarLemonBinding tabs = activity.getMainTabFragment().bottomBar.getViewDataBinding();
        List<ViewGroup> five = Arrays.asList(tabs.sdvHomeTab, tabs.sdvMarketTab, tabs.sdvPublishTab, tabs.sdvMsgTab, tabs.sdvMineTab);
        List<String> words = new ArrayList<>();
        for (ViewGroup tab : five) {
            words.add(word(tab));
            assertTrue(tab.getWidth() >= 24 && tab.getHeight() >= 24);
        }
        assertEquals(Arrays.asList("Home", "Market", "Publish", "Message", "Mine"), words);
        List<ViewGroup> row = new ArrayList<>(five);   // where they lie in the window (each tab has a slot of its own)
        row.sort((a, b) -> Integer.compare(at(a)[0], at(b)[0]));
        for (int i = 1; i < row.size(); i++) {
            assertEquals(at(row.get(0))[1], at(row.get(i))[1]);
            assertTrue(at(row.get(i - 1))[0] + row.get(i - 1).getWidth() <= at(row.get(i))[0]);
        }
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** The word a tab item shows. */
    private static String word(ViewGroup tab) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            View child = tab.getChildAt(i);
            if (child instanceof TextView && child.isShown()) return ((TextView) child).getText().toString();
        }
        return null;
    }
}
