package com.ralsavex.module.im.a.a;

/**
 * 基于对方id进行未读计数
 */
public interface ImUnreadCounter {
    /**
     * 与该计数器相关联的聊天对方id
     *
     * @return 对方id
     */
    long getUid();

    /**
     * 重置未读数目
     */
    void reset();

    /**
     * 返回未读的数目
     *
     * @return 未读数目
     */
    int getUnreadCount();
}
