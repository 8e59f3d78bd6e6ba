package com.ralsavex.shortvideo.home.videolist.items;

import android.view.View;

/**
 * 可添加到列表中的Item
 */
public interface ListItem {

    /**
     * 激活当前Item
     */
    void setActive(View newActiveView, int newActiveViewPosition, int state);

    /**
     * 停用当前Item
     */
    void deactivate(View currentView, int position, int state);
}
