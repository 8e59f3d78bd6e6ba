package com.ralsavex.module.live.liveroom.core;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Adds no behaviour to TXCloudVideoView; the two constructors cover creation in code and from XML.
 */
public class ZZLiveVideoView extends TXCloudVideoView {
    public ZZLiveVideoView(Context context) {
        super(context);
    }

    public ZZLiveVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
