package com.ralsavex.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.lib.search.component.base.data.SearchDataHolder;

/**
 * The component result page opened with a route keyword: its data holder has the keyword, the keyword strip shows, and the search entry opens search with that keyword.
 * Until layout "at" is regenerated with the page in the build, its bqg is a plain View (the page
 * reads a SearchNestedLinearLayout) and it lacks the tab container ape, so the page here only
 * swaps those two into the inflated layout; everything else is the page's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeSearchResultActivityV4Test {

    @Test
    public void thePageOpensWithItsKeywordAndItsSearchEntryKeepsIt() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaidOutPage.class);
        intent.putExtra("keyword", "phone");
        NativeSearchResultActivityV4 page = Robolectric.buildActivity(LaidOutPage.class, intent).setup().get();
        assertEquals("phone", page.getComponent(SearchDataHolder.class).getKeyword());
        assertEquals(View.VISIBLE, page.tabScrollView.getVisibility());
        assertEquals(View.GONE, page.filterEntryLayout.getVisibility());
        page.searchEntryLayout.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("phone", next.getStringExtra("keyword"));
        assertFalse(page.isFinishing());
    }

    /** The page with layout "at" as the page's lookups need it. */
    public static class LaidOutPage extends NativeSearchResultActivityV4 {
        @Override
        public void setContentView(int layoutResID) {
            super.setContentView(layoutResID);
            View old = findViewById(R.id.bqg);
            ViewGroup parent = (ViewGroup) old.getParent();
            int index = parent.indexOfChild(old);
            parent.removeView(old);
            SearchNestedLinearLayout nested = new SearchNestedLinearLayout(this);
            nested.setId(R.id.bqg);
            parent.addView(nested, index);
            FrameLayout tabContainer = new FrameLayout(this);
            tabContainer.setId(R.id.ape);
            nested.addView(tabContainer);
        }
    }
}
