/*
 * Provides one process-wide CallManager that forwards each CallService operation, unchanged, to a
 * CallServiceImpl it creates on first use. Callers reach it through getInstance, and every
 * call-control method then delegates to that single implementation.
 */
package com.ralsavex.module.call;

import android.content.Context;

import com.ralsavex.module.call.callback.CallListener;
import com.ralsavex.module.call.callback.JoinCallback;
import com.ralsavex.module.call.callback.StartCallback;
import com.ralsavex.module.call.model.CallOptions;
import com.ralsavex.module.call.model.CallRequest;
import com.ralsavex.module.call.service.CallService;
import com.ralsavex.module.call.service.CallServiceImpl;

public class CallManager implements CallService {

    /**
     * Volatile makes the double-checked locking in getInstance work, so a thread that sees a
     * non-null instance also sees its assigned service.
     */
    private volatile static CallManager instance;
    /**
     * Set once inside getInstance before the manager is published and never reassigned here.
     */
    private CallService service;


    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    // The manager is built in a local and given its service before instance is
                    // assigned, so no thread can observe an instance whose service is still null.
                    CallManager manager = new CallManager();
                    manager.service = new CallServiceImpl();
                    instance = manager;
                }
            }
        }

        return instance;
    }

    @Override
    public void initialize(Context context, CallOptions options) {
        service.initialize(context, options);
    }

    @Override
    public void setEventListener(boolean isAdd, CallListener listener) {
        service.setEventListener(isAdd, listener);
    }

    @Override
    public void startCall(CallRequest request, StartCallback callback) {
        service.startCall(request, callback);
    }

    @Override
    public void joinCall(CallRequest request, JoinCallback callback) {
        service.joinCall(request, callback);
    }

    @Override
    public void hangUp() {
        service.hangUp();
    }

    @Override
    public void acceptCall() {
        service.acceptCall();
    }

    @Override
    public boolean onToggleMicMute() {
        return service.onToggleMicMute();
    }

    @Override
    public boolean onToggleMicMode() {
        return service.onToggleMicMode();
    }

    @Override
    public void cancel() {
        service.cancel();
    }

    @Override
    public void rejectCall() {
        service.rejectCall();
    }

    @Override
    public void sendSignal(String userId, String type, String data) {
        service.sendSignal(userId, type, data);
    }

    @Override
    public void setSpeakerOn(boolean isOn) {
        service.setSpeakerOn(isOn);
    }

    /**
     * The answer comes straight from the implementation, because the manager keeps no call state
     * of its own.
     */
    @Override
    public boolean isBusy() {
        return service.isBusy();
    }
}
