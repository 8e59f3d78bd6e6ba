/*
 * Holds the static Robust redirect hook that the two id-filter patch checks in
 * InfoFirstImageCache.loadFromDb pass, kept apart from the subclass's own field of the same name.
 */
package app.user.cache;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 基类，含Robust热修复所需的字段
 */
public class ChangeRedirectBase {
    public static ChangeQuickRedirect changeQuickRedirect;
}
