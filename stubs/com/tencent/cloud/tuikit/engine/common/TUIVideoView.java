// Stand-in for the Tencent RoomEngine SDK's video view (TUIVideoView, not served by any registry).
// A plain view that draws nothing: no video engine renders into it.
package com.tencent.cloud.tuikit.engine.common;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TUIVideoView extends TXCloudVideoView {
    public TUIVideoView(Context context) {
        super(context);
    }

    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
