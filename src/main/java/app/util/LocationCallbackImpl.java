package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.utils.LocationHelper;

/**
 * Declares no methods, so it stays abstract: a subclass implements LocationCallback2.
 */
public abstract class LocationCallbackImpl implements LocationHelper.LocationCallback2 {
    public static ChangeQuickRedirect changeQuickRedirect;

}
