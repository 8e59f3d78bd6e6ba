/*
 * Describes one search result row, tagged by styleType and carrying either product details in
 * SpuInfo or a category list in InaccuracyCateInfo. SpuInfo converts its image URL on first
 * request and keeps the converted form in oImgUrl.
 */
package com.ralsavex.publish.pangu.vo.searchresult;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.List;

@Keep
public class SearchResultItemInfo {

    public String styleType;

    public SpuInfo spuInfo;

    public InaccuracyCateInfo inaccuracyCateInfo;

    @Keep
    public static class SpuInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String title;
        public String subTitle;
        public String imgUrl;
        public String jumpUrl;
        public String oImgUrl;

        /**
         * Converts imgUrl through ImageUtils.convertImageUrl with argument 0 and caches the result
         * in oImgUrl. Later calls return the cached value. If the stored value is null or empty,
         * the conversion runs again on the next call.
         */
        public String getImgUrl() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51244, new Class[]{}, String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            if (TextUtils.isEmpty(oImgUrl)) {
                oImgUrl = ImageUtils.convertImageUrl(imgUrl, 0);
            }
            return oImgUrl;
        }
    }

    @Keep
    public static class InaccuracyCateInfo {
        public String name;
        public String jumpUrl;
        public List<CateItemInfo> itemList;
    }
}
