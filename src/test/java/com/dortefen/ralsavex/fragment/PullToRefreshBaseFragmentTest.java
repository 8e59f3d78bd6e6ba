package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.event.message.PagedResult;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paged list base: a first-page answer may come after its view is gone. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshBaseFragmentTest {

    @Test
    public void aFirstPageFailureAfterTheViewIsGoneIsKept() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PullToRefreshBaseFragment<Object> page = new PullToRefreshBaseFragment<>();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        PagedResult<Object> failed = new PagedResult<>();
        failed.totalCount = -1;

        page.handlePageLoadingResult(failed);

        assertTrue(page.isIsLoadFailed());
    }
}
