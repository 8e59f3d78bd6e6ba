package com.ralsavex.modulecheckpublish.secondhand.publish.data;

import com.ralsavex.modulecheckpublish.secondhand.publish.action.SubmitStep;
import com.ralsavex.modulecheckpublish.secondhand.publish.presenter.PublishPresenter;
import com.ralsavex.modulecheckpublish.secondhand.publish.stack.NavigationHost;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;

/**
 * The one running second-hand publish: its data ({@link SHPublishVo}, shared by all its pages)
 * and its chain of steps. A chain starts with {@link #loadChain} (a new publish) or
 * {@link #initPublish} (editing a published item); until then the pages see no current step and
 * close themselves on back.
 */
public class PublishDataHolder extends NavigationHost<SHPublishVo> {

    private static final PublishDataHolder INSTANCE = new PublishDataHolder();

    private SHPublishVo publishVo = new SHPublishVo();
    private final PublishPresenter presenter = new PublishPresenter(this);

    protected PublishDataHolder() {
    }

    public static PublishDataHolder getInstance() {
        return INSTANCE;
    }

    public SHPublishVo getPublishVo() {
        return publishVo;
    }

    public SHPublishVo getPublishData() {
        return publishVo;
    }

    /** Starts a new publish of the spu in the given size, on fresh data. */
    public void loadChain(String spuId, String size) {
        SHPublishVo vo = new SHPublishVo();
        vo.setSpuId(spuId);
        vo.setSize(size);
        startChain(vo);
    }

    /** Starts editing the published item infoId, on fresh data. */
    public void initPublish(String infoId, String editTag) {
        SHPublishVo vo = new SHPublishVo();
        vo.setInfoId(infoId);
        vo.setEditTag(editTag);
        startChain(vo);
    }

    private void startChain(SHPublishVo vo) {
        publishVo = vo;
        start(vo, new SubmitStep());
    }

    /** Marks the current data as an edit of the published item infoId. */
    public void setEditInfo(String infoId, String editTag) {
        publishVo.setInfoId(infoId);
        publishVo.setEditTag(editTag);
    }

    public void setCateId(String cateId) {
        publishVo.setCateId(cateId);
    }

    /** The presenter of the step the flow is on; null while no chain runs. */
    public PublishPresenter getCurrentStep() {
        return navigator == null || navigator.getCurrent() == null ? null : presenter;
    }

    public PublishPresenter getPublishContext() {
        return getCurrentStep();
    }

    public PublishPresenter getPresenter() {
        return getCurrentStep();
    }

    /** Runs the current step and moves to the next one, when there is one. */
    public void next() {
        if (navigator != null) {
            navigator.next();
        }
    }

    public void goNext() {
        next();
    }

    /** Submits: the current step's next action (the submit step sends the publish). */
    public void publish() {
        next();
    }

    public void commitPublish() {
        next();
    }

    /** The title bar's right button runs the current step's other action. */
    public void onTitleRightButtonClick() {
        if (navigator != null) {
            navigator.alt();
        }
    }

    /** Goes back one step; returns whether the step handled the back press itself. */
    public boolean back() {
        return navigator != null && navigator.back();
    }
}
