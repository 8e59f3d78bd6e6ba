package com.ralsavex.shortvideo.view.detail;

import android.view.View;

/**
 * 集星弹层上"继续观看"按钮的点击回调，参数是被点的弹层
 */
public interface ContinueWatchListener {
    void onClickContinueWatch(View view);
}
