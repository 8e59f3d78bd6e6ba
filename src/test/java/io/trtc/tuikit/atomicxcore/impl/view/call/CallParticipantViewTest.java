package io.trtc.tuikit.atomicxcore.impl.view.call;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo;
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus;
import io.trtc.tuikit.atomicxcore.api.call.CallStore;
import io.trtc.tuikit.atomicxcore.impl.call.CallStoreImpl;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call tile of another participant. */
@RunWith(RobolectricTestRunner.class)
public class CallParticipantViewTest {

    private static final Continuation<Object> IGNORED = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void aRemoteTileShowsVideoWhenTheRemoteCameraIsOnAndTheLocalOneOff() {
        CallStoreImpl store = (CallStoreImpl) CallStore.shared;
        CallParticipantInfo self = new CallParticipantInfo();
        self.setId("me");
        self.setStatus(CallParticipantStatus.Accept);
        store.getSelfInfoFlow().setValue(self);
        CallParticipantInfo remote = new CallParticipantInfo();
        remote.setId("remote");
        remote.setStatus(CallParticipantStatus.Accept);
        remote.setCameraOpened(true);
        LinkedHashSet<CallParticipantInfo> participants = new LinkedHashSet<>();
        participants.add(remote);
        store.getParticipantsFlow().setValue(participants);

        CallParticipantView view = new CallParticipantView(RuntimeEnvironment.getApplication(), "remote");
        // The collectors in the order the view starts them; each handles the current value at once.
        view.collectCameraStatus$ralsavex(IGNORED);
        view.collectAllParticipants$ralsavex(IGNORED);

        View videoView = ((ViewGroup) view.getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, videoView.getVisibility());
    }
}
