/*
 * Static entry points that hide the concrete presenters: each method builds a new presenter around
 * the given view and returns it typed as its interface.
 */
package com.dortefen.video;

import com.dortefen.recorder.controller.VideoRecordConfig;

public class WBVideoFactory {
    public static IWBVideoEditorPresenter createVideoEditorPresenter(IWBVideoEditorView iWBVideoEditorView, String str, VideoRecordConfig videoRecordConfig) {
        return new WBVideoEditorPresenter(iWBVideoEditorView, str, videoRecordConfig);
    }

    public static IWBVideoPresenter createVideoPresenter(IWBVideoView iWBVideoView) {
        return new WBVideoPresenter(iWBVideoView);
    }
}
