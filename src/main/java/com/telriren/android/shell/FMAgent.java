/*
 * Static entry point that forwards calls to one of two agent singletons, chosen by which init
 * method ran last: initWithOptions sets mode 0 and uses FmAgentHolder's agent, while
 * initSEWithOptions sets mode 1 and uses SeAgentHolder's agent. Both init methods store the
 * Context before initializing their agent. Results come back either as return values or through
 * InvocationHandler callbacks queued on the agent and served by tasks posted to TaskExecutor.
 * Because mode starts at -1, getBlackbox returns an empty string until one init method has run.
 */
package com.telriren.android.shell;

import android.content.Context;
import android.os.SystemClock;

import com.telriren.ProfileTask;
import com.telriren.FmAgentCore;
import com.telriren.SeAgentHolder;
import com.telriren.SeAgent;
import com.telriren.TaskExecutor;
import com.telriren.ContextHolder;
import com.telriren.ErrorCode;
import com.telriren.FmAgentHolder;
import com.telriren.NativeLibrary;
import com.telriren.DeviceInfoTask;
import com.telriren.EventCollectTask;

import java.lang.reflect.InvocationHandler;
import java.util.Locale;
import java.util.Map;

public class FMAgent {
    /**
     * -1 means no init has run yet; volatile lets a mode written by init on one thread be seen by
     * getBlackbox on another.
     */
    private static volatile int mode = -1;

    private static String getBlackbox(Context context) {
        if (mode == 0) {
            // reading the flag makes sure NativeLibrary is initialized
            boolean libraryLoaded = NativeLibrary.loaded;
            return FmAgentHolder.instance.getBlackbox();
        }

        else if (mode == 1) {
            // reading the flag makes sure NativeLibrary is initialized
            boolean libraryLoaded = NativeLibrary.loaded;
            String bb = SeAgentHolder.instance.session.blackbox;
            if (bb != null) {
                return bb;
            }
        }

        // Reached when mode is still -1, or in mode 1 when the session has no blackbox yet.
        return "";
    }

    private static void getDeviceInfo(InvocationHandler invo) {
        // reading the flag makes sure NativeLibrary is initialized
        boolean libraryLoaded = NativeLibrary.loaded;
        SeAgent op = SeAgentHolder.instance;
        // A null handler returns without queuing or delivering anything.
        if (invo == null) {
            return;
        }

        // The handler is queued before the checks below, so it is already registered on every
        // early-return path.
        op.callbacks.offer(invo);

        if (!NativeLibrary.loaded) {
            // Each failure path delivers code 1001, while a cached token is delivered with 1000.
            op.deliver(SeAgent.decode("7c273f5b7527302d2d6c3e43273f5c6463632c7f7c333e35747637383539317a", 81), 1001);
            return;
        }

        if (!op.initialized.get()) {
            op.deliver(SeAgent.decode("7c7a6206287a6d70703163195160282b7e76607a706b6c236a236a6a704e5370714a5269706b6c70396a25647f3e236c76392f6a6d66232e6f606d646c27", 12), 1001);
            return;
        }

        String token = op.getCachedToken();
        // A cached token skips collection entirely: it is formatted into the message and no task
        // is posted.
        if (token != null) {
            op.deliver(String.format(Locale.US, SeAgent.decode("6e7b595f4f590a1c4e5944440557307e414e545c541d09484a4a555148484e5804575c0f", 56), token), 1000);
            return;
        }

        // a collection already in progress counts as success; only a failed post is retried once
        boolean success = true;
        // compareAndSet lets only one caller start a DeviceInfoTask; if posting fails, the flag is
        // cleared so the retry below can claim it.
        if (op.collecting.compareAndSet(false, true)) {
            success = TaskExecutor.post(new DeviceInfoTask(op, SystemClock.elapsedRealtime()), 0L);
            if (!success) {
                op.collecting.set(false);
            }
        }

        // A failed post gets exactly one retry.
        if (!success) {
            success = true;
            if (op.collecting.compareAndSet(false, true)) {
                success = TaskExecutor.post(new DeviceInfoTask(op, SystemClock.elapsedRealtime()), 0L);
                if (!success) {
                    op.collecting.set(false);
                }
            }
        }

        // Failure is delivered only after both posts fail; a collection already in progress leaves
        // success true, and nothing is delivered here.
        if (!success) {
            op.deliver(SeAgent.decode("7c0a1276580a1d0000411349080f05565800001b0b1c0c0b4e5b1a1518141c57", 124), 1001);
        }
    }

    private static void initSEWithOptions(Context context, Map<String, Object> options) throws IllegalArgumentException {
        // mode is set before init, so later calls go to this agent even if init throws.
        mode = 1;
        ContextHolder.init(context);
        // reading the flag makes sure NativeLibrary is initialized
        boolean libraryLoaded = NativeLibrary.loaded;
        SeAgentHolder.instance.init(options, 1);
    }

    private static void initWithOptions(Context context, Map<String, Object> options) throws IllegalArgumentException {
        mode = 0;
        ContextHolder.init(context);
        // reading the flag makes sure NativeLibrary is initialized
        boolean libraryLoaded = NativeLibrary.loaded;
        FmAgentHolder.instance.init(options, 0);
    }

    private static String onEvent() {
        // reading the flag makes sure NativeLibrary is initialized
        boolean libraryLoaded = NativeLibrary.loaded;
        // The mode 0 agent is used no matter which init ran.
        return FmAgentHolder.instance.getBlackbox();
    }

    private static void setOnErrorCodeListener(InvocationHandler handler) {
        // A null handler leaves any existing listener in place.
        if (handler != null) {
            // reading the flag makes sure NativeLibrary is initialized
            boolean libraryLoaded = NativeLibrary.loaded;
            FmAgentHolder.instance.errorCodeListener = handler;
        }
    }

    private static void onEvent(InvocationHandler handler) {
        // reading the flag makes sure NativeLibrary is initialized
        boolean libraryLoaded = NativeLibrary.loaded;
        FmAgentCore op = FmAgentHolder.instance;
        if (handler == null) {
            return;
        }

        boolean setSuccess = op.initialized.get();
        // Initialization is checked before the native library. Each failure reports its ErrorCode
        // to the agent before throwing, so the error is recorded even though the caller gets an
        // exception.
        if (!setSuccess) {
            op.reportError(ErrorCode.NOT_INITIALIZED);
            throw new IllegalStateException(FmAgentCore.decode("691e2b2630346761202f226e6b25253f011c3f3e051d263f24233f716025212b3f3567652033140c2f202a0b0f35", 108));
        }

        setSuccess = NativeLibrary.loaded;
        if (!setSuccess) {
            op.reportError(ErrorCode.LIBRARY_NOT_LOADED);
            throw new IllegalStateException(FmAgentCore.decode("7504292263297a3b6861202f222e266f2b773b2e23353162642c2a212f6c297a3b686128222e626e3d74663527312f28292e2663753c29283b3f3270", 105));
        }

        // The handler is queued only after both checks pass. state becomes 2 as soon as the tasks
        // are handed off, and the post result is ignored.
        op.callbacks.offer(handler);
        op.schedule(new ProfileTask(op, false), 0L);
        TaskExecutor.post(new EventCollectTask(op), 0L);
        op.state.set(2);
    }
}
