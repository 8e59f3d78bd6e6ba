/*
 * Turns the editor view's calls into calls on one VideoEditorModel, built in the constructor from
 * the view, the given string and the recording config. Playback, filter choice, the next action
 * and the pause, resume and destroy steps each forward to that single model. The model is also
 * handed the view, so the view and the model share this editor session.
 */
package com.dortefen.video;

import com.dortefen.recorder.controller.VideoRecordConfig;
import com.dortefen.recorder.effect.VideoEditorModel;
import com.dortefen.recorder.effect.FilterAdapter;

public class WBVideoEditorPresenter implements IWBVideoEditorPresenter {
    private IWBVideoEditorView mIWBVideoEditorView;
    private VideoRecordConfig mRecorderSize;
    private VideoEditorModel mVideolModel;

    public WBVideoEditorPresenter(IWBVideoEditorView iWBVideoEditorView, String str, VideoRecordConfig mSize) {
        this.mIWBVideoEditorView = iWBVideoEditorView;
        this.mRecorderSize = mSize;
        this.mVideolModel = new VideoEditorModel(iWBVideoEditorView, str, this.mRecorderSize);
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void controlPlay() {
        this.mVideolModel.controlPlay();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public FilterAdapter getEffectAdapter() {
        // Each call builds a fresh adapter from the view's context, so callers should keep the one
        // they attach rather than call this again.
        return new FilterAdapter(this.mIWBVideoEditorView.getContext());
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public VideoEditorModel.OnEffectItemClickListener getEffectItemClickListener() {
        // An inner-class instance bound to mVideolModel, so item clicks from the returned listener
        // act on this presenter's model.
        return this.mVideolModel.new OnEffectItemClickListener();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void onDestroy() {
        this.mVideolModel.onDestroy();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void onNextClick() {
        this.mVideolModel.startVideoProcessing();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void onPause() {
        this.mVideolModel.onPause();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void onResume() {
        this.mVideolModel.onResume();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void resetNormalFilter() {
        this.mVideolModel.selectDefaultFilter();
    }

    @Override // com.dortefen.video.IWBVideoEditorPresenter
    public void startPlay() {
        this.mVideolModel.startPlay();
    }
}
