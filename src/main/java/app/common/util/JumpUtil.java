package app.common.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Host of the hot-patch slot that guards opening a button's link from a fragment (method id 39925,
 * String + Fragment): callers run their own navigation unless a patch installed here takes over.
 */
public class JumpUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
}
