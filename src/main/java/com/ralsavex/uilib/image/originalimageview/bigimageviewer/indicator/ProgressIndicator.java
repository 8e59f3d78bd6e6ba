package com.ralsavex.uilib.image.originalimageview.bigimageviewer.indicator;

import android.view.View;

import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;

/**
 * The progress view a BigImageView shows while its full image loads; progress runs 0..100.
 */
public interface ProgressIndicator {

    /** Creates the view; the BigImageView adds it to itself. */
    View createView(BigImageView parent);

    void onStart();

    void onProgress(int progress);

    void onFinish();
}
