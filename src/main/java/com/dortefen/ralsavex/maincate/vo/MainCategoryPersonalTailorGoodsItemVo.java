/*
 * Describes one guess-you-like goods item: public fields as received, plus derived display values.
 * getRealImageUrl and getPriceSpanned compute their result on the first call and cache it in a
 * private field, so later edits to picUrl or price_f are not reflected while the cached value is
 * non-null. getGoodDesc builds the description text fresh on each call.
 */
package com.dortefen.ralsavex.maincate.vo;

import android.text.Spanned;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.List;

/**
 * 描述: 个性化定制-猜你喜欢商品详情
 */
@Deprecated
public class MainCategoryPersonalTailorGoodsItemVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String avatar;
    public String area;
    public String desPrice;
    public String metric;
    public String desPrice_f;
    public String content;
    public String picUrl;
    public String title;
    public String infoId;
    public String nickName;
    public String goodsIndex;
    public String goodsPage;
    public String price;
    public String price_f;
    public String paraNames;
    public String isVideo;

    /**
     * 底标签
     */
    public LabelModelVo labelPosition;

    private String realImageUrl;

    private Spanned infoPriceSpanned;

    public String getGoodDesc() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14212, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // An empty title yields content as is, even if it is empty or null; with both present the
        // result is "title content" with one space; a title alone gives the title.
        if (TextUtils.isEmpty(title)) {
            return content;
        } else if (!TextUtils.isEmpty(content)) {
            return title + " " + content;
        } else {
            return title;
        }
    }

    public String getRealImageUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14213, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        if (realImageUrl == null) {
            // picUrl may hold several URLs separated by |, and only the first is used, so a|b
            // becomes a; null or empty is passed on unchanged.
            String imageUrl = !TextUtils.isEmpty(picUrl) ? picUrl.split("\\|")[0] : picUrl;
            // If this returns null the cache stays empty, and the next call converts again.
            realImageUrl = ImageUtils.convertImageUrl(imageUrl, DimenUtils.getImageSize());
        }
        return realImageUrl;
    }

    public Spanned getPriceSpanned() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14214, new Class[]{}, Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }

        if (infoPriceSpanned == null) {
            // Built from price_f, not price.
            infoPriceSpanned = PriceUtils.formatPrice(price_f, 10, 16);
        }
        return infoPriceSpanned;
    }

    /**
     * 参数标签
     */
    private List<String> goodsParams;
    /**
     * Stored by reference with no copy or null check, and getGoodsParams returns that same list.
     */
    public void setGoodsParams(List<String> params){
        goodsParams = params;
    }
    public List<String> getGoodsParams(){
        return goodsParams;
    }
}
