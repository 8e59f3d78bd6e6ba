/*
 * Event object carrying a status code; its only constructor takes that code, so the -1 initializer
 * is always overwritten.
 */
package app.state.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：根据状态码获取状态说明回调
 */
public class StateCodeHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 状态码
     */
    public int code = -1;
    //endregion

    //region 构造函数
    public StateCodeHolder(int code) {
        this.code = code;
    }
    //endregion
}
