package io.trtc.tuikit.atomicxcore.impl.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer to a query of the recent calls. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordsCallbackTest {

    @Test
    public void aQueryWithNoRecentCallsCompletes() {
        StringBuilder result = new StringBuilder();
        CompletionHandler handler = new CompletionHandler() {
            @Override
            public void onSuccess() {
                result.append("success");
            }

            @Override
            public void onFailure(int code, String desc) {
                result.append("failure");
            }
        };
        CallStoreImpl store = new CallStoreImpl();
        new CallRecordsCallback(store, handler).onSuccess(Collections.emptyList());
        assertEquals("success", result.toString());
        assertTrue(store.getUserIdSetFlow().getValue().isEmpty());
    }
}
