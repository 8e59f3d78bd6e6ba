package com.ralsavex.modulecheckpublish.secondhand.publish.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.action.PublishStep;
import com.ralsavex.modulecheckpublish.secondhand.publish.base.PublishSource;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.stack.StepNode;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;

import java.lang.ref.WeakReference;

/**
 * The pages' side of the running publish flow: it hands the page (activity and fragment, held
 * weakly) to the step the flow is on, and gives the texts of that step's buttons. The pages get
 * it from {@link PublishDataHolder} under several names (current step, publish context,
 * presenter), and as its {@link PublishSource}.
 */
public class PublishPresenter implements PublishSource<SHPublishVo> {

    private final PublishDataHolder holder;

    public PublishPresenter(PublishDataHolder holder) {
        this.holder = holder;
    }

    /** The step the flow is on, or null when no flow runs or the step is not a PublishStep. */
    public PublishStep getStep() {
        if (holder.getNavigator() == null) {
            return null;
        }
        StepNode<SHPublishVo> current = holder.getNavigator().getCurrent();
        return current instanceof PublishStep ? (PublishStep) current : null;
    }

    @Override
    public SHPublishVo getPublishData() {
        return holder.getPublishVo();
    }

    public PublishSource<SHPublishVo> getPublishSource() {
        return this;
    }

    public PublishSource<SHPublishVo> getSource() {
        return this;
    }

    public void setActivityRef(WeakReference<BaseActivity> activityRef) {
        PublishStep step = getStep();
        if (step != null) {
            step.setActivityRef(activityRef);
        }
    }

    public void setActivity(WeakReference<BaseActivity> activityRef) {
        setActivityRef(activityRef);
    }

    public void attachActivity(WeakReference<BaseActivity> activityRef) {
        setActivityRef(activityRef);
    }

    public void setFragmentRef(WeakReference<BaseFragment> fragmentRef) {
        PublishStep step = getStep();
        if (step != null) {
            step.setFragmentRef(fragmentRef);
        }
    }

    public void setFragment(WeakReference<BaseFragment> fragmentRef) {
        setFragmentRef(fragmentRef);
    }

    public void attachFragment(WeakReference<BaseFragment> fragmentRef) {
        setFragmentRef(fragmentRef);
    }

    /** The text of the page's submit button: the current step's next-button text. */
    public String getSubmitText() {
        PublishStep step = getStep();
        return step == null ? null : step.getNextButtonText();
    }

    /** The text of the title bar's right button; null when the step has none. */
    public String getRightButtonText() {
        PublishStep step = getStep();
        return step == null ? null : step.getExtraText();
    }
}
