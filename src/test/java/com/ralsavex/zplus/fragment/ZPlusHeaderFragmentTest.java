package com.ralsavex.zplus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.neko.adapter.AdapterFragmentDelegate;
import com.ralsavex.zplus.bean.ZPlusData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ZPlus page header, a section (neko FragmentDelegate module) of the ZPlus page: no built page lists it (ZPlusFragment, which did, is
 * out), so the test does what that page did: it hands the module a home parent page, inits it, passes it the page data
 * and shows the module's own adapter (support-library RecyclerView) in a list. The header shows from the start, before any page data, with its picture under the status bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ZPlusHeaderFragmentTest {

    @Test
    public void theHeaderShowsItsPictureBeforeAnyData() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = show(host, new ZPlusHeaderFragment(), null);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        View picture = row.findViewById(R.id.dcs);
        assertNotNull(picture);
        assertTrue(((com.facebook.drawee.view.SimpleDraweeView) picture).hasController());
    }

    /** The generated fragment_neko is a bare FrameLayout: the page's list goes in it. */
    public static class Page extends HomeBaseParentFragment {
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    /** What the ZPlus page did with a section: the page as its parent, init, the page data, its adapter in the list. */
    private static android.support.v7.widget.RecyclerView show(FragmentActivity host, AdapterFragmentDelegate section, String data) {
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        section.initArguments(page, 0);
        section.onInit();
        if (data != null) {
            section.onArgumentsChanged(new Gson().fromJson(data, ZPlusData.class));
        }
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(host);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        list.setAdapter(section.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}

