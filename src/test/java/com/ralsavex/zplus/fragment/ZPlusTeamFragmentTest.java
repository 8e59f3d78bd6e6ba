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
 * The ZPlus team cards (ZPlusBaseListFragment's horizontal list), a section (neko FragmentDelegate module) of the ZPlus page: no built page lists it (ZPlusFragment, which did, is
 * out), so the test does what that page did: it hands the module a home parent page, inits it, passes it the page data
 * and shows the module's own adapter (support-library RecyclerView) in a list. The section shows its title and one card per team entry, and a tap on a card opens the entry's jump url.
 */
@RunWith(RobolectricTestRunner.class)
public class ZPlusTeamFragmentTest {

    @Test
    public void theTeamCardsShowUnderTheTitleAndATapOpensOne() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZPlusTeamFragment section = new ZPlusTeamFragment();
        section.onCreate(null);
        android.support.v7.widget.RecyclerView list = show(host, section, "{\"teamDesc\":{\"title\":\"Our team\",\"cardList\":["
                + "{\"postId\":\"1\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=one\"},"
                + "{\"postId\":\"2\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=two\"}]}}");
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Our team", ((TextView) row.findViewById(R.id.dd2)).getText().toString());
        android.support.v7.widget.RecyclerView cards = row.findViewById(R.id.dd1);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 600);
        assertEquals(2, cards.getAdapter().getItemCount());
        cards.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("one", next.getStringExtra("keyword"));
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

