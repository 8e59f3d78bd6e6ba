package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.google.gson.Gson;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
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
 * The Jet home's diamond row (a neko child of the Jet home page, which is out; the test page lists it as that page
 * does, and the page info comes through the page's JetHomeIndexPageViewModel as the page's load hands it): with two
 * rows of icons the row shows, its top banner shows and a tap on it opens the banner's jump url, and the icon pager
 * holds the icon pages.
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeDiamondFragmentTest {

    public static class Page extends HomeBaseParentFragment {
        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            return Collections.singletonList(JetHomeDiamondFragment.class);
        }

        /** The generated fragment_neko is a bare FrameLayout: the page's list goes in it. */
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    @Test
    public void theDiamondRowShowsItsBannerAndIcons() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        String icon = "{\"title\":\"t\",\"postId\":\"p\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=icon\"}";
        new ViewModelProvider(page).get(JetHomeIndexPageViewModel.class).getInfoLiveData().setValue(new Gson().fromJson(
                "{\"topActBanner\":{\"postId\":\"b\",\"type\":1,\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=banner\"},"
                        + "\"diamondArea\":{\"itemListRow1\":[" + icon + "," + icon + "],\"itemListRow2\":[" + icon + "]}}",
                JetHomeIndexPageInfoVo.class));
        page.initializeChildren();
        RecyclerView list = page.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        ViewPager2 icons = row.findViewById(R.id.e0s);
        assertNotNull(icons.getAdapter());
        assertEquals(1, icons.getAdapter().getItemCount());
        View banner = row.findViewById(R.id.ckx);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("banner", next.getStringExtra("keyword"));
    }
}
