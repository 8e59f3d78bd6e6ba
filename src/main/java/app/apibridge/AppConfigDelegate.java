/*
 * Supplies the ConfigDelegate interface with values from app-side config sources. The home page
 * video post config is copied field by field into a new ExtendedConfig, and the complaints URL is
 * read from the static config cache. Each method first asks PatchProxy whether a loaded patch
 * handles the call and returns the patched result if so; otherwise it runs its own body.
 */
package app.apibridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.UserVideoPostConfigVo;
import com.ralsavex.flutter.zzbuzkit.interfaces.ConfigDelegate;

import app.data.ExtendedConfig;

public class AppConfigDelegate implements ConfigDelegate {
    /**
     * Handed to each PatchProxy.proxy call in this class so that a loaded patch can take over
     * these methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AppConfigDelegate() {
    }

    @Override
    public ExtendedConfig getUserHomePagePostVideoConfig() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 219,
                new Class[0], ExtendedConfig.class);
        if (proxyResult.isSupported) {
            return (ExtendedConfig) proxyResult.result;
        }
        UserVideoPostConfigVo config = ZZConfigManager.getInstance().getUserVideoPostConfig();
        // With no video post config this returns null, not an empty ExtendedConfig, so callers
        // must treat null as absent.
        if (config == null) {
            return null;
        }
        // ExtendedConfig's seven fields are positional: title, desc, picUrl, picJumpUrl,
        // jumpTitle, subJumpTitle, subJumpUrl.
        ExtendedConfig result = new ExtendedConfig();
        result.first = config.getTitle();
        result.second = config.getDesc();
        result.third = config.getPicUrl().startsWith("res://") ? null : config.getPicUrl();
        result.fourth = config.getPicJumpUrl();
        result.fifth = config.getJumpTitle();
        result.sixth = config.getSubJumpTitle();
        result.seventh = config.getSubJumpUrl();
        return result;
    }

    @Override
    public String getComplaintsJumpUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 220,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The static config is loaded again on every call, and only its more-item report jump URL
        // is returned.
        return StaticConfigDataUtils.INSTANCE.loadStaticConfig().getMoreItemReportJumpUrl();
    }

}
