/*
 * Base class for one step of the publish flow, working on an SHPublishVo. The host hands the step
 * weak references to its activity and fragment through the setters. setOnBusy and finish then
 * forward to the activity only while that reference is set and still alive. By default the next
 * button reads "下一步" and there is no extra text.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.action;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.stack.StepNode;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;

import java.lang.ref.WeakReference;

public abstract class PublishStep extends StepNode<SHPublishVo> {

    /**
     * Held weakly so a step never keeps a finished activity in memory. Until setActivityRef is
     * called, setOnBusy and finish do nothing.
     */
    protected WeakReference<BaseActivity> activityRef;
    protected WeakReference<BaseFragment> fragmentRef;

    public PublishStep() {
    }

    public void setActivityRef(WeakReference<BaseActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public void setFragmentRef(WeakReference<BaseFragment> fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    public String getNextButtonText() {
        return "下一步";
    }

    public String getExtraText() {
        return null;
    }

    public void setOnBusy(boolean onBusy) {
        // Nothing happens when the reference was never set or the activity was already collected.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().setOnBusy(onBusy);
        }
    }

    public void finish() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

}
