/*
 * Gives the market home module a web container page: each getWebViewFragment call builds a new
 * CyWebContainerFragment, unless a patch supplies the fragment.
 */
package app.apibridge;

import common.legacy.core.AppInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.community.CyWebContainerFragment;
import com.ralsavex.module.market.business.home.IWebViewFragmentFetcher;

public class WebViewFragmentFetcher implements IWebViewFragmentFetcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The initializer argument is accepted but not stored.
     */
    public WebViewFragmentFetcher(AppInitializer initializer) {}

    @Override
    public BaseFragment getWebViewFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 200, new Class[0],
                BaseFragment.class);
        if (result.isSupported) {
            return (BaseFragment) result.result;
        }

        // A fresh instance is made per call, so no fragment is shared between callers.
        CyWebContainerFragment cyWebContainerFragment = new CyWebContainerFragment();
        return cyWebContainerFragment;
    }
}
