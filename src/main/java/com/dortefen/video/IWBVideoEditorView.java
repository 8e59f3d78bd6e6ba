package com.dortefen.video;

import android.content.Context;

import com.dortefen.recorder.effect.FilterResourceID;
import com.dortefen.recorder.ui.CustomGLSurfaceView;
import com.dortefen.watermask.StickerModel;

/**
 * The video editor page as its presenter sees it: the preview surface, the play button, the
 * filter list and the export progress.
 */
public interface IWBVideoEditorView {

    Context getContext();

    /** The surface the edited video plays on. */
    CustomGLSurfaceView getPreview();

    /** The stickers and watermark laid over the video; may be null. */
    StickerModel getStickModel();

    /** Shows (true) or hides the play button. */
    void setPlayingViewEnable(boolean enable);

    /** Gives the page the icon and selection ids and the name colour the filter list uses. */
    void setFilterIconAndSelectId(FilterResourceID filterResourceID);

    /** A filter was picked: its id, label and description. */
    void setOnItemClick(int id, String label, String description);

    /** The video could not be played. */
    void showMediaPlayError();

    /** Export progress, 0 to 100. */
    void setEffectProgress(int progress);

    /** The export finished; {@code path} is the new video file. */
    void getVideoEditPath(String path);

    /** The export failed. */
    void setGenVideoFailed();
}
