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
import com.ralsavex.kickhome.vo.bm.KickBMAreaVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Kick home's sell module (a neko child of KickHomeFragment): once the page is shown and has created its children, the
 * module is one row of the page and follows the sell area of the page's KickHomeViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class KickHomeSellFragmentTest {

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
    public void theSellModuleFollowsThePagesSellArea() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        KickHomeViewModel model = new ViewModelProvider(page).get(KickHomeViewModel.class);
        assertSame(model, page.getViewModel());
        KickHomeSellFragment module = null;
        for (Object child : page.getChildren()) {
            if (child instanceof KickHomeSellFragment) {
                module = (KickHomeSellFragment) child;
            }
        }
        assertNotNull(module);
        assertEquals(1, module.getItemCount());
        assertTrue(model.getBmAreaLiveData().hasObservers());
        KickBMAreaVo area = new Gson().fromJson("{\"title\":\"t\",\"jumpUrl\":\"j\"}", KickBMAreaVo.class);
        model.getBmAreaLiveData().setValue(area);
        assertSame(area, module.data);
    }
}
