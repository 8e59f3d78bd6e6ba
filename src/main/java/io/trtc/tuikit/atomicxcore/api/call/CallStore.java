package io.trtc.tuikit.atomicxcore.api.call;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.call.CallStoreFactory;

import java.util.List;

/**
 * The call API: one store for the whole process, reached through shared. Its state is read through
 * getObserverState (observerState in Kotlin); call events go to the added CallListeners.
 */
public abstract class CallStore {
    /** Built once, when the class is first used; class initialization runs under the JVM's lock. */
    public static final CallStore shared = CallStoreFactory.INSTANCE.invoke();

    public abstract CallState getObserverState();

    public abstract void addListener(CallListener listener);

    public abstract void removeListener(CallListener listener);

    /** Calls the given users; self and repeated ids are dropped first. */
    public abstract void calls(List<String> userIdList, CallMediaType mediaType, CallParams params, CompletionHandler completion);

    public abstract void join(String callId, CompletionHandler completion);

    public abstract void invite(List<String> participantIds, CallParams params, CompletionHandler completion);

    public abstract void accept(CompletionHandler completion);

    public abstract void reject(CompletionHandler completion);

    public abstract void hangup(CompletionHandler completion);

    public abstract void queryRecentCalls(String cursor, int count, CompletionHandler completion);

    public abstract void deleteRecentCalls(List<String> callIdList, CompletionHandler completion);
}
