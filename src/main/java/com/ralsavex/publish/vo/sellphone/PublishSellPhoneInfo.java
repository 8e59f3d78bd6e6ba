/*
 * Groups the page title, the self-sell and safe-sell options, a tip and the service items for the
 * sell-phone publish page.
 */
package com.ralsavex.publish.vo.sellphone;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class PublishSellPhoneInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String publishTitle;
    public PublishSelfSellPhoneVo selfSell;
    public PublishSafeSellPhoneVo safeSell;

    public String paramPageTip;

    public List<SellServiceItemVo> serviceItems;

    public boolean isValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83639, new Class[]{}, Boolean.TYPE);
        if (proxy.isSupported)
            return (Boolean) proxy.result;
        // Both options must be present; because both isValid methods return true, this amounts to
        // two null checks.
        return (selfSell != null && selfSell.isValid()) && (safeSell != null && safeSell.isValid());
    }
}
