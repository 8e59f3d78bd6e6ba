package com.ralsavex.kickhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Kick home page: shown, it creates its five modules (the feed pager last), and a module click that goes through the page's
 * KickHomeViewModel (as the card module's does) opens the clicked jump url.
 */
@RunWith(RobolectricTestRunner.class)
public class KickHomeFragmentTest {

    /** The generated fragment_neko is a bare FrameLayout, so the page's list goes in it. */
    public static class Page extends KickHomeFragment {
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    @Test
    public void aModuleClickOpensItsJumpUrl() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(5, page.getChildren().size());

        page.getViewModel().handleTabClick(null, "ralsavex://jump/core/searchResult/jump?keyword=kick");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("kick", next.getStringExtra("keyword"));
    }
}
