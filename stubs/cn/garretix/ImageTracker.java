// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Finds image targets in feedback frames; it can't be started here.
package cn.garretix;

import java.util.ArrayList;
import java.util.List;

public class ImageTracker {
    private final FeedbackFrameSink feedbackFrameSink = new FeedbackFrameSink();
    private final OutputFrameSource outputFrameSource = new OutputFrameSource();
    private final List<Target> targets = new ArrayList<>();
    private int simultaneousNum = 1;

    public static boolean isAvailable() {
        return false;
    }

    public static ImageTracker create() {
        return new ImageTracker();
    }

    public FeedbackFrameSink feedbackFrameSink() {
        return feedbackFrameSink;
    }

    public OutputFrameSource outputFrameSource() {
        return outputFrameSource;
    }

    public int bufferRequirement() {
        return 1;
    }

    public void setSimultaneousNum(int num) {
        this.simultaneousNum = num;
    }

    public int simultaneousNum() {
        return simultaneousNum;
    }

    /** Keeps the target and reports through the scheduler whether it loaded: it did not here. */
    public void loadTarget(final Target target, CallbackScheduler scheduler, final FunctorOfVoidFromTargetAndBool callback) {
        if (callback == null) {
            return;
        }
        Runnable report = new Runnable() {
            @Override
            public void run() {
                callback.invoke(target, false);
            }
        };
        if (scheduler instanceof DelayedCallbackScheduler) {
            ((DelayedCallbackScheduler) scheduler).post(report);
        } else {
            report.run();
        }
    }

    public List<Target> targets() {
        return targets;
    }

    public boolean start() {
        return false;
    }

    public void stop() {
    }

    public void close() {
    }
}
