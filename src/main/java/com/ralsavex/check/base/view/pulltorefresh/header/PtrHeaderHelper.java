package com.ralsavex.check.base.view.pulltorefresh.header;

import android.view.View;

import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.header.LottieAnimationHeader;

/**
 * Builds the standard pull-to-refresh header (the Lottie animation header) for a check page's
 * PtrFrameLayout.
 */
public final class PtrHeaderHelper {

    private PtrHeaderHelper() {
    }

    /**
     * Creates the header, registers it on frame for the pull callbacks and returns its view, to be
     * passed to frame.setHeaderView.
     */
    public static View createHeader(PtrFrameLayout frame) {
        LottieAnimationHeader header = new LottieAnimationHeader();
        frame.addPtrUIHandler(header);
        return header.getView(frame);
    }
}
