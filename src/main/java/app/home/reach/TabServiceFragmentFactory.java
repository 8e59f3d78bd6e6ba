/*
 * Kotlin Function0 that builds the web fragment for a bottom tab. It takes the jump URL from the
 * override config, or else from the cached config, and falls back to a built-in default when that
 * result is empty. It then appends the personalizeTabMarket parameter with the current AB version
 * and wraps the URL in a WebWrapperFragment.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.bestchoice.fragment.WebWrapperFragment;
import com.ralsavex.maintab.MainInterfaceFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.apibridge.AbTestFlags;
import app.util.ConfigInfoCache;

import kotlin.jvm.functions.Function0;

public final class TabServiceFragmentFactory implements Function0 {
    public static final TabServiceFragmentFactory instance = new TabServiceFragmentFactory();

    public TabServiceFragmentFactory() {
    }

    @Override
    public final Object invoke() {
        String link;
        BaseFragment baseFragment;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, MainInterfaceFragment.changeQuickRedirect, true, 51026, new Class[0], BaseFragment.class);
        if (result.isSupported) {
            baseFragment = (BaseFragment) result.result;
        } else {
            // This hook belongs to the ConfigInfoCache lookup, so a patch there can change the
            // link without replacing the factory.
            PatchProxyResult linkResult = PatchProxy.proxy(new Object[0], (Object) null, ConfigInfoCache.changeQuickRedirect, true, 28011, new Class[0], String.class);
            if (linkResult.isSupported) {
                link = (String) linkResult.result;
            } else {
                ConfigInfoVo configInfoVo = ConfigInfoCache.overrideConfig;
                // An override config wins even when its URL is empty, and the cached config is
                // read only when no override exists. With neither present, the link is null, which
                // the check below replaces with the default.
                link = configInfoVo == null ? ConfigInfoCache.cachedConfig != null ? ConfigInfoCache.cachedConfig.getBottomSecTabJumpUrl() : null : configInfoVo.getBottomSecTabJumpUrl();
            }
            if (UtilExport.STRING.isEmpty(link)) {
                link = "https://m.shop.example/platform/platform_pages_rn/tab_service?needHideHead=3&isGoBack=1";
            }
            baseFragment = WebWrapperFragment.newInstance(UtilExport.URI.addUrlParams(link, "personalizeTabMarket", AbTestFlags.abVersion));
        }
        return baseFragment;
    }
}
