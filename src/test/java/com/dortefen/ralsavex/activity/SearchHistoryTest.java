package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search page asks for its history and its recommended words as it opens. With a server that
 * answers each request with a failure, both answers come back to the page: the history's ends the
 * keyboard's wait, and the words' makes the page ask for the hot words ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theHistoryAndWordsAnswersReachTheSearchPage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of());                       // every request fails

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FakeTransfer.await(() -> page.hasRequestedRecommend && Boolean.FALSE.equals(page.resumedFlag)
                && server.asked.contains("gethotwordsrankinglist"));

        assertEquals(Boolean.FALSE, page.resumedFlag);
        assertTrue(page.hasRequestedRecommend);
        assertTrue(server.asked.toString(), server.asked.containsAll(List.of("getsearchrecordv2", "gethotwordsrankinglist")));
    }
}
