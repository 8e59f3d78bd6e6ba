/*
 * Event object carrying one summary text string, which is null until a sender sets it.
 */
package app.publish.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：选项摘要
 */
public class AddressTextHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 摘要文本
     */
    public String addressText;
    //endregion
}
