/*
 * Holds only the hook field that PatchProxy reads for this class.
 */
package app.httpdns.service.config;

import com.meituan.robust.ChangeQuickRedirect;

public class ServiceConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
}
