/*
 * Carries one scroll flag, false by default; the field has package access, so classes in this
 * package can read it without the getter.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 发布完成滑动到顶部（如果有圈子会滑动到粘头部）
 */

public class PublishToTopEvent extends BaseEvent {
    boolean scrollTop;

    public boolean isScrollTop() {
        return scrollTop;
    }

    public void setScrollTop(boolean scrollTop) {
        this.scrollTop = scrollTop;
    }
}
