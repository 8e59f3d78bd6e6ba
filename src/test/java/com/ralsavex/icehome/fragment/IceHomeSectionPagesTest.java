package com.ralsavex.icehome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.google.gson.Gson;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The six section rows IceHomeFragment lists (follow, recommend, nearby, shop, hot, video): each, given the tab
 * config as the Ice home hands it to its children, shows its section's title, and a tap opens the section's link.
 */
@RunWith(RobolectricTestRunner.class)
public class IceHomeSectionPagesTest {

    private static final String JUMP = "ralsavex://jump/core/searchResult/jump?keyword=section";

    /** A home page listing one section row, as IceHomeFragment lists them. */
    public static class Page extends HomeBaseParentFragment {
        static Class<?> row;

        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            return Collections.<Class>singletonList(row);
        }

        /** The generated fragment_neko is a bare FrameLayout: the page's list goes in it. */
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    private static void showsTitleAndOpensLink(Class<?> row, String config, String title) {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page.row = row;
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChildren(new Gson().fromJson(config, IceHomeIndexConfigInfoVo.class));
        RecyclerView list = page.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        ViewGroup shown = (ViewGroup) list.getChildAt(0);
        assertEquals(title, ((TextView) shown.getChildAt(0)).getText().toString());
        shown.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("section", next.getStringExtra("keyword"));
    }

    @Test
    public void theFollowRowShowsTheTopics() {
        showsTitleAndOpensLink(IceHomeFollowFragment.class,
                "{\"topicLed\":{\"topicTitleList\":[\"a\",\"b\"],\"moreUrl\":\"" + JUMP + "\"}}", "a | b");
    }

    @Test
    public void theRecommendRowShowsTheQualityTable() {
        showsTitleAndOpensLink(IceHomeRecommendFragment.class,
                "{\"qualityTable\":{\"title\":\"Picks\",\"itemList\":[{\"picUrl\":\"http://p/1.png\",\"jumpUrl\":\"" + JUMP + "\"}]}}", "Picks");
    }

    @Test
    public void theNearbyRowShowsThePeopleNearby() {
        showsTitleAndOpensLink(IceHomeNearbyFragment.class,
                "{\"nearbyModule\":{\"title\":\"Near you\",\"jumpUrl\":\"" + JUMP + "\"}}", "Near you");
    }

    @Test
    public void theShopRowShowsTheDeals() {
        showsTitleAndOpensLink(IceHomeShopFragment.class,
                "{\"c2cModule\":[{\"title\":\"Deals\",\"picUrl\":\"http://p/1.png\",\"jumpUrl\":\"" + JUMP + "\"}]}", "Deals");
    }

    @Test
    public void theHotRowShowsTheFirstCard() {
        showsTitleAndOpensLink(IceHomeHotFragment.class,
                "{\"cardList\":[{\"title\":\"Hot\",\"jumpUrl\":\"" + JUMP + "\"}]}", "Hot");
    }

    @Test
    public void theVideoRowShowsTheContentCard() {
        showsTitleAndOpensLink(IceHomeVideoFragment.class,
                "{\"thirdPartCard\":{\"subTitle\":\"Watch\",\"jumpUrl\":\"" + JUMP + "\"}}", "Watch");
    }
}
