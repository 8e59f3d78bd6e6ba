/*
 * Holds category guidance for publishing: a category tip, a record-video tip, a post button, a
 * business type and extra control flags. Two string flags become booleans with opposite defaults:
 * showParam counts as shown unless it is exactly "0", while an ExtCtrl counts as enabled only when
 * its flag is exactly "1".
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class CateGuideTipVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public PubCateTipWordVo cateTip;
    public PubRecordVideoTipWordVo recordVideoTip;
    public PostBtn postBtn;
    public String businessType;
    public List<ExtCtrl> extCtrl;
    private String showParam;

    /**
     * Null or any value other than "0" means show, the reverse default of ExtCtrl.isEnable.
     */
    public boolean isShowParam() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83445, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // 为"0"时不展示参数
        return !"0".equals(showParam);
    }

    @Keep
    public static class PostBtn {
        public String text;
        public String jumpUrl;
    }

    @Keep
    public static class ExtCtrl {
        public static final String TYPE_PRICE = "price";
        public static ChangeQuickRedirect changeQuickRedirect;

        public String type;
        private String enable;

        public boolean isEnable() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83446, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }

            // Null, empty or any text other than "1" gives false.
            if ("1".equals(enable)) {
                return true;
            }
            return false;
        }
    }
}
