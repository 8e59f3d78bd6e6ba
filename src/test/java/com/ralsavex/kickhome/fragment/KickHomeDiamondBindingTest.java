package com.ralsavex.kickhome.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.databinding.HomeKickDiamondLayoutBinding;
import com.ralsavex.kickhome.KickHomeFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Kick home's diamond module makes its row view as the page's list asks for it: the row comes with the module's
 * diamond binding (its layout has its own name, so the data binding mapper builds that binding, not none).
 */
@RunWith(RobolectricTestRunner.class)
public class KickHomeDiamondBindingTest {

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
    public void theDiamondRowHasItsBinding() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        KickHomeDiamondFragment module = null;
        for (Object child : page.getChildren()) {
            if (child instanceof KickHomeDiamondFragment) {
                module = (KickHomeDiamondFragment) child;
            }
        }
        assertNotNull(module);

        View row = module.onCreateViewHolder(new FrameLayout(host));

        assertNotNull(row);
        assertTrue(module.binding instanceof HomeKickDiamondLayoutBinding);
        assertSame(row, module.binding.getRoot());
    }
}
