package com.ralsavex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Hake second-category page, made as the home tab makes it (newInstance, back-to-top margin) and selected: with no
 * category chosen yet it shows its own loading state over the list and asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HakeSecondCategoryFragmentTest {

    @Test
    public void aSelectedPageWithoutACategoryShowsItsLoadingState() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        HakeSecondCategoryFragment page = HakeSecondCategoryFragment.newInstance();
        page.updateBackToTopMargin(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onSelected();
        shadowOf(Looper.getMainLooper()).idle();

        View root = page.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.alr).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.aln).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.alo).getVisibility());
        assertEquals(0, page.mData.size());
    }
}
