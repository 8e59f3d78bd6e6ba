package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat drafts share the app database's AppInfo table with the other cached values. */
@RunWith(RobolectricTestRunner.class)
public class ChatDraftManagerTest {

    @Test
    public void clearingTheDraftsKeepsTheOtherCachedValues() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        CacheManager.getInstance().saveInfo("draft_test_key", "kept");
        ChatDraftManager.getInstance().saveDraft(42L, "hello", 7L);

        ChatDraftManager.getInstance().clearAllDrafts();

        assertEquals("kept", CacheManager.getInstance().getValue("draft_test_key"));
        assertNull(CacheManager.getInstance().getInfo("42"));
    }
}
