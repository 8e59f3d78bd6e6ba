package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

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
 * The Jet home's activity banner (a neko child of the Jet home page; the test page lists it as that page does): with
 * two banners in the page info the row shows, its carousel holds the banners and the first banner is reported shown.
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeActBannerFragmentTest {

    public static class Page extends HomeBaseParentFragment {
        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            return Collections.singletonList(JetHomeActBannerFragment.class);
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
    public void theBannerRowShowsTheFirstBanner() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChildren();
        JetHomeIndexPageInfoVo info = new Gson().fromJson(
                "{\"actBanner\":[{\"postId\":\"1\",\"picUrl\":\"https://pic.example/1.png\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=one\"},"
                        + "{\"postId\":\"2\",\"picUrl\":\"https://pic.example/2.png\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=two\"}]}",
                JetHomeIndexPageInfoVo.class);
        new ViewModelProvider(page).get(JetHomeIndexPageViewModel.class).getInfoLiveData().setValue(info);
        RecyclerView list = page.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        ViewGroup carousel = row.findViewById(R.id.gc);
        assertTrue(carousel.getChildCount() > 0);
        assertTrue(info.getActBanner().get(0).isLegoShowReport());
    }
}
