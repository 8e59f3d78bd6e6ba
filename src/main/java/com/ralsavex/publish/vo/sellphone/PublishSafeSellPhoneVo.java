/*
 * Holds the server data for the safe-sell option: labels, a process image, tips, a forbidden-items
 * block, a sell tip and several ButtonInfo links.
 */
package com.ralsavex.publish.vo.sellphone;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.util.export.UtilExport;

import java.util.List;

@Keep
public class PublishSafeSellPhoneVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String label;
    public String tabTitle;
    public ImageInfo processImg;
    public String serviceExpandTip;
    public String bubbleText;

    public ForbiddenInfo forbiddenInfo;
    public SellTipBean sellTip;
    public ButtonInfo agreement;
    public ButtonInfo bottom;
    public String instruction;

    public ButtonInfo detailRule;

    /**
     * Always reports valid, so for this part PublishSellPhoneInfo.isValid only depends on the
     * object being non-null.
     */
    public boolean isValid() {
        return true;
    }

    @Keep
    public static class ForbiddenInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String title;
        public List<String> items;

        public boolean isValid() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83638, new Class[]{}, Boolean.TYPE);
            if (proxy.isSupported)
                return (Boolean) proxy.result;
            // Needs both a non-empty title and a non-empty items list; if either is missing, the
            // block is invalid.
            return !TextUtils.isEmpty(title) && !UtilExport.collection().isEmpty(items);
        }
    }

    @Keep
    public static class SellTipBean {
        public String title;
        public String content;

    }

}
