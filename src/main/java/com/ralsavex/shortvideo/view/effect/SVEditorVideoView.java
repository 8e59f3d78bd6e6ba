/*
 * Provides a frame layout that the Tencent UGC video editor draws its preview into; startPreview
 * wires this view to a given editor.
 */
package com.ralsavex.shortvideo.view.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

/**
 * 自定义的{@link FrameLayout}
 */
public class SVEditorVideoView extends FrameLayout {
    public SVEditorVideoView(Context context) {
        super(context);
    }

    public SVEditorVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVEditorVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startPreview(TXVideoEditer txVideoEditer) {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        // Points the preview at this very frame, so the editor draws its output here.
        param.videoView = this;
        param.renderMode = 0x2;
        // A null editor throws NullPointerException here, after the parameters are built.
        txVideoEditer.initWithPreview(param);
    }
}
