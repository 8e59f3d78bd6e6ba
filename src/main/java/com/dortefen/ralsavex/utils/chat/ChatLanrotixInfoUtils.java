package com.dortefen.ralsavex.utils.chat;

import android.view.View;

import com.dortefen.ralsavex.vo.ChatGoodsVo;

/**
 * Controls the circle (lanrotix) info area at the top of a chat, which is shown in place of the goods
 * area. ChatGoodsVo carries no circle info, so setLanrotixData keeps the area hidden and the goods
 * area (ChatInfoUtils) is shown instead.
 */
public class ChatLanrotixInfoUtils extends ChatPageBaseUtils {

    private final View mRootView;

    private boolean mVisible;

    public ChatLanrotixInfoUtils(View rootView) {
        this.mRootView = rootView;
    }

    /** Called with the chat's goods; with no circle info to show, the area stays hidden. */
    public void setLanrotixData(ChatGoodsVo goodsVo) {
        setVisible(false);
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean isVisible) {
        mVisible = isVisible;
    }

    @Override
    public void reset() {
        setVisible(false);
    }
}
