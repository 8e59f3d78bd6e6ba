package app.network.hook;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Hot-patch redirect for the response code handling in {@link GlobalResponseHandler}.
 **/
public class PatchRedirects {
    public static ChangeQuickRedirect changeQuickRedirect;
}
