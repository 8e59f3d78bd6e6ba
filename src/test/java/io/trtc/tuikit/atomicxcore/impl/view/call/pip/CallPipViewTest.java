package io.trtc.tuikit.atomicxcore.impl.view.call.pip;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import io.trtc.tuikit.atomicxcore.api.call.CallInfo;
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo;
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus;
import io.trtc.tuikit.atomicxcore.api.call.CallStore;
import io.trtc.tuikit.atomicxcore.impl.call.CallStoreImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The floating window of a group call. */
@RunWith(RobolectricTestRunner.class)
public class CallPipViewTest {

    @Test
    public void aReattachedGroupCallWindowShowsAParticipantAgain() {
        CallStoreImpl store = (CallStoreImpl) CallStore.shared;
        CallParticipantInfo self = new CallParticipantInfo();
        self.setId("me");
        self.setStatus(CallParticipantStatus.Accept);
        store.getSelfInfoFlow().setValue(self);
        CallInfo call = new CallInfo();
        call.setChatGroupId("group1");
        store.getCallInfoFlow().setValue(call);

        CallPipView pip = new CallPipView(RuntimeEnvironment.getApplication());
        pip.onAttachedToWindow();
        pip.onDetachedFromWindow();
        pip.onAttachedToWindow();

        ViewGroup videoContainer = (ViewGroup) ((ViewGroup) pip.getChildAt(0)).getChildAt(0);
        assertEquals(1, videoContainer.getChildCount());
    }
}
