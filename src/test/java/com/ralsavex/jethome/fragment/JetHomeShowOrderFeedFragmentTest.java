package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Jet home's show-order feed, made as the Jet home's feed pager makes its ShowOrder page and added to a host
 * activity: once selected it asks the show-order feed for its first page.
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeShowOrderFeedFragmentTest {

    /** The generated a2w has no filter menu container (R.id.a9y): the feed's container goes in its root, as the feed expects. */
    public static class Feed extends JetHomeShowOrderFeedFragment {
        @Override
        public void onRootViewCreated(View root) {
            JetHomeCommonFeedFragmentTest.addFilterMenu(root);
        }
    }

    @After
    public void restore() {
        JetHomeCommonFeedFragmentTest.restoreNetwork();
    }

    @Test
    public void theSelectedShowOrderFeedAsksForItsFirstPage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = new CopyOnWriteArrayList<>();
        JetHomeCommonFeedFragmentTest.answer("/getshoworderfeed", "{\"infoData\":[]}", asked);
        JetHomeCommonFeedFragmentTest.selectFeed(new Feed(), "ShowOrder");
        JetHomeCommonFeedFragmentTest.waitFor(asked);

        assertTrue(asked.toString(), !asked.isEmpty() && asked.get(0).contains("pageNum=1") && asked.get(0).contains("flag=1"));
    }
}
