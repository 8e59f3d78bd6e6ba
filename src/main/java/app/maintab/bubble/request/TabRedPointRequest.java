/*
 * Request for a TabRedPointVo response that, besides url(), offers two setters adding the
 * tabPostId and goodPriceInputAb parameters to the inherited entity. Because each setter returns
 * this, calls chain, e.g. new TabRedPointRequest().setTabPostId(ids).setGoodPriceInputAb(ab).
 */
package app.maintab.bubble.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.maintab.bean.TabRedPointVo;

import app.data.ServerConfig;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

public class TabRedPointRequest extends TypedRequestDefiner<TabRedPointVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The message tab's post ids as a JSON array ("tabPostId"), for example ["abc"].
     */
    public TabRedPointRequest setTabPostId(String tabPostId) {
        // If entity is null the value is not added, yet this is still returned, so a chain
        // continues without the parameter.
        if (entity != null) entity.addParam("tabPostId", tabPostId);
        return this;
    }

    /**
     * The home tab AB group ("goodPriceInputAb").
     */
    public TabRedPointRequest setGoodPriceInputAb(String goodPriceInputAb) {
        if (entity != null) entity.addParam("goodPriceInputAb", goodPriceInputAb);
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51233, new Class[0], String.class);
        // The patch check comes first, so a patched URL bypasses the zzlogic path built below.
        if (result.isSupported)
            return (String) result.result;
        // touches ServerConfig so its class is initialized
        ChangeQuickRedirect changeQuickRedirect = ServerConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example",
                "/zz/v2/zzlogic/tabredpoint");
    }
}
