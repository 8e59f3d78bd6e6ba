package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import child.page.ChildPage;
import com.google.gson.Gson;
import com.ralsavex.jethome.JetHomeFragmentTest;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Jet home's feed pager (the last module of the Jet home tab, which is added to a host activity as a host adds a
 * tab): its row, made and bound as the tab's list does, turns the page info's bottom table into one feed page per tab,
 * titled by the table. (The row is not laid out: the feed pages' generated layout a2w lacks their filter container.)
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeViewPagerFragmentTest {

    static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBottomTableMakesOneFeedPagePerTab() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        JetHomeFragmentTest.Tab tab = new JetHomeFragmentTest.Tab();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        new ViewModelProvider(tab).get(JetHomeIndexPageViewModel.class).getInfoLiveData().setValue(new Gson().fromJson(
                "{\"bottomTable\":[{\"tableType\":\"Recommend\",\"tableTitle\":\"recommend\"},"
                        + "{\"tableType\":\"ShowOrder\",\"tableTitle\":\"show order\"}]}", JetHomeIndexPageInfoVo.class));
        JetHomeViewPagerFragment module = null;
        for (ChildPage child : tab.getChildren()) {
            if (child instanceof JetHomeViewPagerFragment) {
                module = (JetHomeViewPagerFragment) child;
            }
        }
        assertNotNull(module);
        View row = module.onCreateViewHolder(tab.getRecyclerView());
        module.onBindViewHolder(row);

        ViewPager pager = findPager(row);
        assertNotNull(pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("show order", pager.getAdapter().getPageTitle(1).toString());
    }

    @Test
    public void aRowMadeAgainGetsItsFeedPagesAgain() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        JetHomeFragmentTest.Tab tab = new JetHomeFragmentTest.Tab();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        new ViewModelProvider(tab).get(JetHomeIndexPageViewModel.class).getInfoLiveData().setValue(new Gson().fromJson(
                "{\"bottomTable\":[{\"tableType\":\"Recommend\",\"tableTitle\":\"recommend\"},"
                        + "{\"tableType\":\"ShowOrder\",\"tableTitle\":\"show order\"}]}", JetHomeIndexPageInfoVo.class));
        JetHomeViewPagerFragment module = null;
        for (ChildPage child : tab.getChildren()) {
            if (child instanceof JetHomeViewPagerFragment) {
                module = (JetHomeViewPagerFragment) child;
            }
        }
        module.onBindViewHolder(module.onCreateViewHolder(tab.getRecyclerView()));
        View row = module.onCreateViewHolder(tab.getRecyclerView());
        module.onBindViewHolder(row);

        assertEquals(2, findPager(row).getAdapter().getCount());
    }
}
