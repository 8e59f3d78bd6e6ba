package com.ralsavex.kickhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.google.gson.Gson;
import com.ralsavex.kickhome.KickHomeFragment;
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel;
import com.ralsavex.kickhome.vo.actbanner.KickActBannerAreaVo;
import com.ralsavex.kickhome.vo.actbanner.KickActBannerVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Kick home's act banner module (a neko child of KickHomeFragment): once the page is shown and has created its children, the
 * module is one row of the page and follows the banner area of the page's KickHomeViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class KickHomeActBannerFragmentTest {

    /** The Kick home page as it is; the generated fragment_neko is a bare FrameLayout, so the page's list goes in it. */
    public static class Page extends KickHomeFragment {
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    @Test
    public void theActBannerModuleFollowsThePagesArea() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        KickHomeViewModel model = new ViewModelProvider(page).get(KickHomeViewModel.class);
        assertSame(model, page.getViewModel());
        KickHomeActBannerFragment module = null;
        for (Object child : page.getChildren()) {
            if (child instanceof KickHomeActBannerFragment) {
                module = (KickHomeActBannerFragment) child;
            }
        }
        assertNotNull(module);
        assertEquals(1, module.getItemCount());
        assertTrue(model.getActBannerLiveData().hasObservers());
        KickActBannerAreaVo area = new KickActBannerAreaVo(false, Collections.singletonList(
                new Gson().fromJson("{\"postId\":\"p\",\"jumpUrl\":\"j\"}", KickActBannerVo.class)));
        model.getActBannerLiveData().setValue(area);
        assertSame(area, module.data);
    }
}
