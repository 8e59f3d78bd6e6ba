package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.utils.LocationHelper;

/**
 * Declares no methods, so LocationCallback2 must leave none of its methods abstract.
 */
public class LocationCallbackImpl implements LocationHelper.LocationCallback2 {
    public static ChangeQuickRedirect changeQuickRedirect;

}
