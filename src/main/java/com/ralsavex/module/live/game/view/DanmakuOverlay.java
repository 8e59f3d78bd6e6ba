package com.ralsavex.module.live.game.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.util.core.AppUtils;

import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * The game live page's bullet comments: each comment scrolls right to left over the video as
 * "name: comment"; official messages are drawn in yellow.
 */
public class DanmakuOverlay {

    private final IDanmakuView danmakuView;
    private final DanmakuContext danmakuContext = DanmakuContext.create();

    public DanmakuOverlay(IDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        if (danmakuView != null) {
            danmakuView.getView().setOnClickListener(listener);
        }
    }

    public void addComments(List<CommentVo> comments) {
        if (danmakuView == null || comments == null) {
            return;
        }
        for (CommentVo comment : comments) {
            if (comment == null || TextUtils.isEmpty(comment.getComment())) {
                continue;
            }
            BaseDanmaku item = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            item.text = TextUtils.isEmpty(comment.getName()) ? comment.getComment() : comment.getName() + "：" + comment.getComment();
            item.textColor = CommentVo.MSG_TYPE_OFFICIAL.equals(comment.getMsgType()) ? Color.YELLOW : Color.WHITE;
            item.textSize = AppUtils.dimension().dp2px(15);
            item.padding = 5;
            item.isLive = true;
            item.setTime(danmakuView.getCurrentTime());
            danmakuView.addDanmaku(item);
        }
    }

    public void reset() {
        if (danmakuView != null) {
            danmakuView.clearDanmakusOnScreen();
        }
    }

    public boolean isShown() {
        return danmakuView != null && danmakuView.isShown();
    }

    public void show() {
        if (danmakuView != null) {
            danmakuView.show();
        }
    }

    public void hide() {
        if (danmakuView != null) {
            danmakuView.hide();
        }
    }

    public void resume() {
        if (danmakuView != null) {
            danmakuView.resume();
        }
    }

    public void pause() {
        if (danmakuView != null) {
            danmakuView.pause();
        }
    }

    public void onDestroyView() {
        if (danmakuView != null) {
            danmakuView.release();
        }
    }
}
