package com.ralsavex.icehome.view.search.drawer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ice home's filter drawer pages (Recommend, BestChoice and FleaMarket channels): as the Ice feed pager does, each
 * is made and shown through the activity's HomeSearchViewModel into the drawer container (R.id.a9x), shows its
 * filter list there, and the view model finds it again for its channel.
 */
@RunWith(RobolectricTestRunner.class)
public class IceHomeDrawerFragmentTest {

    private static void showsInTheDrawer(IceHomeBaseSearchResultDrawerFragment drawer, String channel) {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.a9x);
        host.setContentView(container);
        HomeSearchViewModel viewModel = HomeSearchViewModel.getInstance(host);
        viewModel.initFragmentManager(host.getSupportFragmentManager());

        viewModel.showFragment(drawer);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(drawer.getView());
        assertSame(container, drawer.getView().getParent());
        assertNotNull(drawer.getView().findViewById(R.id.ba2));
        assertSame(drawer, viewModel.findDrawerFragment(channel));
    }

    @Test
    public void theRecommendDrawerShowsInTheDrawerContainer() {
        showsInTheDrawer(new IceHomeRecommendDrawerFragment(), "Recommend");
    }

    @Test
    public void theQualityDrawerShowsInTheDrawerContainer() {
        showsInTheDrawer(new IceHomeQualityDrawerFragment(), "BestChoice");
    }

    @Test
    public void theMarketDrawerShowsInTheDrawerContainer() {
        showsInTheDrawer(new IceHomeMarketDrawerFragment(), "FleaMarket");
    }
}
