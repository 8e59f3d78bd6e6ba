/*
 * A single shared Gson instance with default settings, created when the class loads.
 */
package app.httpdns.service.util;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;

public class GsonHolder {
    public static final Gson gson = new Gson();
    public static ChangeQuickRedirect changeQuickRedirect;
}
