/*
 * Empty generic base; T exists only in subclass declarations.
 */
package app.net.callback2;

import com.meituan.robust.ChangeQuickRedirect;

/**
 参数化类型容器
 */
public abstract class TypeHolder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
