/*
 * Abstract base for clickable text spans; subclasses supply the click handling itself.
 */
package app.util.impl;

import android.text.style.ClickableSpan;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 定义基础的能够响应点击事件回调的 Span
 *
 */
public abstract class BaseClickSpan extends ClickableSpan {

    public static ChangeQuickRedirect changeQuickRedirect;
}
