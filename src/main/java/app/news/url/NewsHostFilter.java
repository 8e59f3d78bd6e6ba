/*
 * Shared IUrlFilter whose filterNewsHost either returns the string a patch supplies or delegates
 * to NetWorkConfig.filterNewsHost.
 */
package app.news.url;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.IUrlFilter;

import com.dortefen.ralsavex.NetWorkConfig;

public final class NewsHostFilter implements IUrlFilter {
    public static final NewsHostFilter instance = new NewsHostFilter();

    @Override
    public final String filterNewsHost(String input) {
        ChangeQuickRedirect changeQuickRedirect = ImSdkConfig.changeQuickRedirect;
        // The patch check uses ImSdkConfig's redirect rather than one on this class, so patches
        // registered for that class govern this filter.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{input}, null,
                ImSdkConfig.changeQuickRedirect, true, 63199, new Class[]{String.class}, String.class);
        // When no patch supplies a value, NetWorkConfig.filterNewsHost decides the result for the input.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : NetWorkConfig.filterNewsHost(input);
    }
}
