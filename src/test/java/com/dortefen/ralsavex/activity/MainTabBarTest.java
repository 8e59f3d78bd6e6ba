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
        List<ViewGroup> row = new ArrayList<>(five);
        row.sort((a, b) -> Integer.compare(a.getLeft(), b.getLeft()));
        for (int i = 1; i < row.size(); i++) {
            assertEquals(row.get(0).getTop(), row.get(i).getTop());
            assertTrue(row.get(i - 1).getRight() <= row.get(i).getLeft());
        }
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
