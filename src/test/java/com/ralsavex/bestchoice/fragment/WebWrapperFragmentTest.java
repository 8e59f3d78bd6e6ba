package com.ralsavex.bestchoice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.R;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web tab page: only the home tab's page keeps the 64dp bottom space, whatever page was made before it. */
@RunWith(RobolectricTestRunner.class)
public class WebWrapperFragmentTest {

    @Test
    public void onlyTheHomePageGetsTheBottomSpace() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebWrapperFragment home = WebWrapperFragment.newInstance("https://m.example.com/home", "homeFragment");
        WebWrapperFragment other = WebWrapperFragment.newInstance("https://m.example.com/other");
        page.getSupportFragmentManager().beginTransaction()
                .add(R.id.content, home).add(R.id.content, other).commitNow();

        assertTrue(home.getView().getPaddingBottom() > 0);
        assertEquals(0, other.getView().getPaddingBottom());
    }
}
