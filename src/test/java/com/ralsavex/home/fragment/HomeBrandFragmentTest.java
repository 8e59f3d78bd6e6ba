package com.ralsavex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.home.bean.DoveHomeData;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's brand banner (a neko FragmentDelegate module): no built page lists it (HomeFragmentV3, which did, is
 * out), so the test does what that page did: it hands the module the page, inits it, passes it the home data and shows
 * the module's own adapter (support-library RecyclerView) in a list. With a brand picture the banner shows full width;
 * home data without one hides the row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBrandFragmentTest {

    /** The generated fragment_neko is a bare FrameLayout: the page's list goes in it. */
    public static class Page extends HomeBaseParentFragment {
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    @Test
    public void theBannerShowsWithABrandPictureAndHidesWithout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        HomeBrandFragment section = new HomeBrandFragment();
        section.initArguments(page, 0);
        section.onInit();
        section.onArgumentsChanged(new Gson().fromJson("{\"homebrand\":\"https://img.example/brand.png\"}", DoveHomeData.class));
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(host);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        list.setAdapter(section.getAdapter());
        layout(list);

        assertEquals(1, list.getChildCount());
        View banner = list.getChildAt(0);
        assertTrue(banner instanceof ZZSimpleDraweeView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1080, banner.getWidth());

        section.onArgumentsChanged(new DoveHomeData());
        list.getAdapter().notifyItemChanged(0);
        layout(list);
        assertEquals(View.GONE, list.getChildAt(0).getVisibility());
    }

    private static void layout(android.support.v7.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
