package com.dortefen.ralsavex.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home recommend page, made as HomeViewPagerFragment makes it, asks for its first page:
 * RecommendListModule sends getRecommendInfoForIndex, and the server's failure reaches the page,
 * which shows its failure row.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendListTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void aFailedFirstPageShowsTheFailureRow() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of());                       // every request fails

        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        RecommendFragment page = new RecommendFragment();
        page.setPageType(RecommendFragment.TAB_RECOMMEND);
        page.setScrollableChildListener(new RecyclerView.OnScrollListener() {
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);                  // as the home pager shows the tab
        RecyclerView list = find(page.requireView());
        FakeTransfer.await(() -> server.asked.contains("getRecommendInfoForIndex"));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(server.asked.toString(), server.asked.contains("getRecommendInfoForIndex"));
        assertEquals(100, list.getAdapter().getItemViewType(0));  // the adapter's failure row
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
