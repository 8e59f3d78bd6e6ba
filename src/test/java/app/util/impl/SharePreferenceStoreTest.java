package app.util.impl;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** put* waits for commit(); a remove in between drops the queued value too. */
@RunWith(RobolectricTestRunner.class)
public class SharePreferenceStoreTest {

    @Test
    public void keyRemovedBeforeCommitStaysRemoved() {
        SharePreferenceStore store = new SharePreferenceStore(true);
        store.putString("queued", "value");
        store.remove("queued");
        store.commit();
        assertFalse(store.containKey("queued"));
    }
}
