package com.ralsavex.shortvideo.view.thumbup;

/**
 * 点赞动画播放结束的回调
 */
public interface OnAnimationEndListener {
    void onAnimationEnd(ThumbUpView thumbUpView);
}
