/*
 * Contract for a quick filter menu button. setTag, getTag and setOnClickListener match View's own
 * methods, so a View subclass can implement the interface directly.
 */
package com.dortefen.ralsavex.view;

import android.view.View;

public interface IQuickFilterMenuButton {
    /**
     * 按钮上文字内容
     */
    void setText(String content);

    /**
     * 设置Tag
     */
    void setTag(Object tag);

    /**
     * 获取Tag
     */
    Object getTag();

    /**
     * 设置按钮状态
     */
    void setState(int state);

    /**
     * 设置点击事件
     */
    void setOnClickListener(View.OnClickListener listener);
}
