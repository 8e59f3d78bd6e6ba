package com.ralsavex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.ralsavex.home.bean.HomeData;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home page's new-user activities section (a neko FragmentDelegate module): no built page lists it (HomeFragmentV3,
 * which did, is out), so the test does what that page did: it hands the module the page, inits it, passes it the home
 * data and shows the module's own adapter (support-library RecyclerView) in a list. The section shows its title and
 * one picture per activity, and a tap on a picture opens the activity's jump url.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserActivityFragmentTest {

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
    public void theActivitiesShowUnderTheTitleAndATapOpensOne() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        NewUserActivityFragment section = new NewUserActivityFragment();
        section.initArguments(page, 0);
        section.onInit();
        section.onArgumentsChanged(new Gson().fromJson("{\"newuseractivity\":{\"title\":\"For new users\",\"activities\":["
                + "{\"postId\":\"1\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=first\"},"
                + "{\"postId\":\"2\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=second\"},"
                + "{\"postId\":\"3\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=third\"}]}}", HomeData.class));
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
        assertEquals("For new users", ((TextView) row.findViewById(R.id.ck_)).getText().toString());
        FlexboxLayout pictures = row.findViewById(R.id.a42);
        assertEquals(3, pictures.getChildCount());
        pictures.getChildAt(1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("second", next.getStringExtra("keyword"));
    }
}
