package com.ralsavex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.home.bean.DoveHomeData;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home category icons, a section (neko FragmentDelegate module) of a home parent page: no built page lists it
 * (HomeFragmentV3, which did, is out), so the test does what that page did: it hands the module the page, inits it,
 * passes it the home data and shows the module's own adapter in a list (the modules' adapters are of the support
 * library's RecyclerView). One cell shows per category, five to
 * a row, and a tap on a cell opens the category's jump url.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCateFragmentTest {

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
    public void theCategoryCellsShowAndATapOpensTheCategory() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        HomeCateFragment section = new HomeCateFragment();
        section.initArguments(page, 0);
        section.onInit();
        StringBuilder cates = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            cates.append(i == 0 ? "" : ",").append("{\"name\":\"c").append(i)
                    .append("\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=c").append(i).append("\"}");
        }
        section.onArgumentsChanged(new Gson().fromJson("{\"homecate\":{\"cateList\":[" + cates + "]}}", DoveHomeData.class));
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(host);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        list.setAdapter(section.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        FlexboxLayout cells = (FlexboxLayout) ((ViewGroup) row).getChildAt(0);
        assertEquals(6, cells.getChildCount());
        cells.getChildAt(4).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("c4", next.getStringExtra("keyword"));
    }
}
