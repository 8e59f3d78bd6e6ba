package com.dortefen.video;

import com.dortefen.recorder.effect.FilterAdapter;
import com.dortefen.recorder.effect.VideoEditorModel;

/** What the video editor page asks of its presenter. */
public interface IWBVideoEditorPresenter {

    /** Plays when paused, pauses when playing. */
    void controlPlay();

    /** A new adapter for the filter list. */
    FilterAdapter getEffectAdapter();

    /** Applies the tapped filter of the list. */
    VideoEditorModel.OnEffectItemClickListener getEffectItemClickListener();

    void onDestroy();

    /** Exports the video with the chosen filter and stickers. */
    void onNextClick();

    void onPause();

    void onResume();

    /** Goes back to the default filter. */
    void resetNormalFilter();

    void startPlay();
}
