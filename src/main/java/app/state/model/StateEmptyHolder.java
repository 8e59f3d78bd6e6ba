/*
 * Event type with no fields of its own, created through a constructor that takes an int state.
 */
package app.state.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：延迟加载状态说明失败回调
 */
public class StateEmptyHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 构造函数
    public StateEmptyHolder(int state) {

    }
    //endregion
}
