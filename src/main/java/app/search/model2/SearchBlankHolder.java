/*
 * Event type that adds no fields, so receivers can tell it apart only by its class.
 */
package app.search.model2;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 文件描述：空列表搜索回调
 */
public class SearchBlankHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
