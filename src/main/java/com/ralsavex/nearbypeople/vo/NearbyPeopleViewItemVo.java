/*
 * Models one item of the nearby-people list, filled from response fields. It keeps three lazily
 * built caches: a styled price Spanned, a parsed list of images and a converted seller photo URL.
 * NearbyPeopleItemListVo.prefetchData sets the type, same-city and bottom-line fields and then
 * calls the three cache getters so their values exist before display. Some getters fall back
 * between fields: title falls back to description, and distance is preferred over distanceDesc.
 * Each patchable method first asks PatchProxy, through changeQuickRedirect, whether a replacement
 * result exists.
 */
package com.ralsavex.nearbypeople.vo;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.ButtonVo;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图对象
 */
@Keep
public class NearbyPeopleViewItemVo implements IAdShowTraceRecorder {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 广告票据
     */
    private String adTicket;

    /**
     * 是否已上报广告展示
     */
    private boolean isAdShowTraced;

    /**
     * Only TYPE_GOODS is special-cased in getInfoPriceSpanned; every other value, including
     * TYPE_WANT_BUY, TYPE_TIP and the default 0, gets the "预期" price layout.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_WANT_BUY = 2;
    public static final int TYPE_TIP = 3;

    private String metric;

    /**
     * 发布者uid
     */
    private String sellerUid;

    /**
     * 商品描述
     */
    private String infoDesc;

    /**
     * 商品名称
     */
    private String infoTitle;

    /**
     * 价格
     */
    private String infoPrice;

    /**
     * 发布者昵称
     */
    private String sellerNickname;

    /**
     * 原价
     */
    private String infoOriginalPrice;

    /**
     *商品价格（渲染使用）
     */

    private String infoPrice_f;

    /**
     *商品原始价格（渲染使用）
     */
    private String infoOriginalPrice_f;

    private List<ButtonVo> buttonList;

    /**
     * 发布者头像
     */
    private String sellerPhoto;
    /**
     * sellerPhoto 转换后的地址，缓存使用
     */
    private String sellerPic;

    /**
     * infoPrice_f Spanned格式，含富文本样式
     */
    private transient Spanned infoPriceSpanned;

    /**
     * 商品图片地址链接组
     */
    private String infoImageList;
    /**
     * Transient cache split from infoImageList. Once built it is never null; it is empty when
     * there are no URLs.
     */
    private transient List<HomeItemImageVo> infoImages;

    /**
     * 货源Id
     */
    private String infoId;

    /**
     * 位置描述
     */
    private String distanceDesc;
    private String distance;

    /**
     * 布局类型
     */
    private int type;

    private String tip;

    /**
     * 是否同城
     */
    private boolean isInSameCity;

    /**
     * 无商品提示语（暂未使用）
     */
    private String noGoodsDesc;

    /**
     * prefetchData sets this to true for every item.
     */
    private boolean showBottomLine;

    private String goodsPage;

    private String goodsIndex;

    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    public String getMetric() {
        return metric;
    }

    public String getSellerUid() {
        return sellerUid;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public String getInfoTitle() {
        // Falls back to infoDesc when infoTitle is null, and returns null only when both are null.
        // An empty title is still returned as it is.
        if (infoTitle != null) {
            return infoTitle;
        }

        if (infoDesc != null) {
            return infoDesc;
        }

        return null;
    }

    public String getInfoPrice() {
        return infoPrice;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public String getInfoOriginalPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47435, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // "0" is treated as having no original price. For example, "199" becomes "原价 199", while
        // "0", "" and null all become "".
        if ("0".equals(infoOriginalPrice)) {
            return "";
        }

        return !TextUtils.isEmpty(infoOriginalPrice) ? "原价 " + infoOriginalPrice : "";
    }

    public String getInfoPrice_f() {
        return infoPrice_f;
    }

    public void setInfoPrice_f(String infoPrice_f) {
        this.infoPrice_f = infoPrice_f;
    }

    public String getInfoOriginalPrice_f() {
        return infoOriginalPrice_f;
    }

    public void setInfoOriginalPrice_f(String infoOriginalPrice_f) {
        this.infoOriginalPrice_f = infoOriginalPrice_f;
    }

    public List<ButtonVo> getButtonList() {
        return buttonList;
    }

    public String getSellerPhoto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47436, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The converted URL is computed once and reused. If the conversion yields null, it is
        // tried again on the next call.
        if (sellerPic == null) {
            sellerPic = ImageUtils.convertImageUrl(sellerPhoto);
        }
        return sellerPic;
    }

    public Spanned getInfoPriceSpanned() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47437, new Class[0], Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }

        // Because of this cache check, only the first call decides the layout, so the type must
        // already be set.
        if (infoPriceSpanned == null) {
            if (type == TYPE_GOODS) {
                // The goods layout hands all styling to PriceUtils.
                infoPriceSpanned = PriceUtils.formatPriceSpanned(getInfoPrice_f());
            } else {
                //前三个字符（“预期 ”）显示为12号，灰色
                //第四个字符显示为10号
                //其余字符显示为20号；从第四个字符起使用 a3b 颜色
                SpannableString spannableString = new SpannableString("预期 " + ResourceUtils.getContext().getString(R.string.kd) + PriceUtils.formatPrice(getInfoPrice_f()));
                // Indices 0 to 2 are "预期 ", which is three characters. For example, if the
                // R.string.kd text is one character and the price formats as "12", the length is
                // 6: size 12 covers 0 to 2, size 10 covers index 3, and size 20 covers 4 to 5.
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9D9D9D")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new AbsoluteSizeSpan(10, true), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The span ends at length(), so it covers the whole price however many digits it
                // has.
                spannableString.setSpan(new AbsoluteSizeSpan(20, true), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The color span starts at index 3, so the grey prefix keeps its own color while
                // everything after it uses a3b.
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.a3b)), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                infoPriceSpanned = spannableString;
            }
        }

        return infoPriceSpanned;
    }

    public List<HomeItemImageVo> getInfoImageList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47438, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Each later call returns the same list instance, so changes a caller makes to it persist
        // in the cache.
        if (infoImages != null) {
            return infoImages;
        }
        infoImages = new ArrayList<>();
        String[] imageList = ImageUtils.splitImageUrls(infoImageList);
        if (imageList != null && imageList.length > 0) {
            for (String imgUrl : imageList) {
                // Each URL is wrapped in split order with the constant 1 as the first argument.
                infoImages.add(new HomeItemImageVo(1, imgUrl));
            }
        }
        return infoImages;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getDistanceDesc() {
        // A non-null distance wins even when it is empty; distanceDesc is used only when distance
        // is null.
        if (distance != null) {
            return distance;
        }
        return distanceDesc;
    }

    public String getDistance(){
        return distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isInSameCity() {
        return isInSameCity;
    }

    public void setInSameCity(boolean inSameCity) {
        isInSameCity = inSameCity;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getAdTicket() {
        return adTicket;
    }

}
