/*
 * One page of recently listed goods to choose from, with a count, an offset string and the
 * GoodsInfo items. GoodsInfo builds its display values lazily. getPicUrl derives an image address
 * from picUrl and caches it, and getPriceSpan formats and styles price_f once, then keeps the
 * span. Neither cached value is parcelled, so an unparcelled copy rebuilds them on first use.
 * Items are matched by infoId alone.
 */
package com.ralsavex.shortvideo.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res2.StringRes2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 最近的在售-商品选择列表
 */
@SuppressWarnings("unused")
@Keep
public class MyAttachGoodsInfo {

    public int attachInfoCount;
    public String offset;
    public List<GoodsInfo> infos;

    @Keep
    public static class GoodsInfo implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Resolved once, when GoodsInfo is first loaded, through the app util's string lookup.
         * Every price span uses this same prefix.
         */
        public static final String cny = UtilRegistry.getAppUtil().getStringById(StringRes2.cny_symbol);
        /**
         * 	info_pic	string	必填	商品图片
         */
        public String picUrl;
        public String sPicUrl;

        /**
         * title	string	必填	商品标题
         */
        public String title;

        /**
         * price_f	price_f	string	必填	商品的价格
         */
        private String price_f;
        /**
         * 0：已选中（可以编辑） 1：可选中(未被选中）2：已审核通过商品过多不可选3：审核中(不可选)4：审核未通过(不可选)
         */
        public String selectStatus;
        /**
         * info_id	string	必填	商品id
         */
        public String infoId;
        /**
         * 审核原因	banReason	string	必填	1. 非自买自卖正品
         * 2. 类目不符
         * 3. 图片不清晰/有多余水印
         * 4. 图片色情/暴力
         */
        public String banReason;

        /**
         * Cache for getPriceSpan. It stays null until a non-empty price has been formatted, and
         * like sPicUrl it is not parcelled.
         */
        public SpannableStringBuilder priceSpan;


        /**
         * Two nulls count as equal and a single null as unequal. Otherwise only infoId is
         * compared, through the string util, so two items with the same id but a different title
         * or price match. Being static, this does not override Object.equals.
         */
        public static boolean equals(GoodsInfo goodsInfo, GoodsInfo goodsInfoLocal) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{goodsInfo, goodsInfoLocal}, null, changeQuickRedirect, true, 89641,
                    new Class[]{GoodsInfo.class, GoodsInfo.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (goodsInfo == null && goodsInfoLocal == null) {
                return true;
            }
            if (goodsInfo == null || goodsInfoLocal == null) {
                return false;
            }
            return UtilRegistry.getStringUtil().isEqual(goodsInfo.infoId, goodsInfoLocal.infoId);
        }

        public String getPicUrl() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89637,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Rebuilds only while sPicUrl is null or empty. Once it is set, later changes to
            // picUrl are not reflected.
            if (TextUtils.isEmpty(sPicUrl)) {
                sPicUrl = UIImageUtils.getImageUrl(picUrl, 250);
            }
            return sPicUrl;
        }

        public SpannableStringBuilder getPriceSpan() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89638,
                    new Class[0], SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
            // A span once built is returned as it is, so a later change to price_f is not
            // reflected.
            if (priceSpan != null) {
                return priceSpan;
            }

            String priceText = UtilRegistry.getPriceUtil().getPriceByCentTwoDecimal(price_f);
            // An empty formatting result returns null without caching anything, so the next call
            // tries again.
            if (TextUtils.isEmpty(priceText)) {
                return null;
            }

            priceSpan = new SpannableStringBuilder();
            priceSpan.append(cny).append(priceText);
            // 数值缩小
            priceSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The dot is located in priceText but the index is applied to priceSpan, which is
            // longer by the prefix. With a one-character prefix and priceText "12.50", lastIndexOf
            // gives 2 and index becomes 3. The 12dp span then covers ".50" from 3 to 6, and the
            // 18dp span below covers "12" from 1 to 3.
            int index = priceText.lastIndexOf(".");
            if (index == -1) {
                // With no dot, as in "12", index is the full length and the 18dp span covers every
                // digit.
                index = priceSpan.length();
            } else {
                index = index + 1;
                priceSpan.setSpan(new AbsoluteSizeSpan(12, true), index, priceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            priceSpan.setSpan(new AbsoluteSizeSpan(18, true), 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return priceSpan;
        }

        public boolean isCanSelect() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89639,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only "1" (selectable, not yet chosen) gives true. "0", the other statuses and null
            // all give false.
            return "1".equals(selectStatus);
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 89640,
                    new Class[]{Parcel.class, int.class}, void.class).isSupported) {
                return;
            }
            // The order here must match the Parcel constructor below: selectStatus, title, picUrl,
            // price_f, infoId, banReason.
            dest.writeString(this.selectStatus);
            dest.writeString(this.title);
            dest.writeString(this.picUrl);
            dest.writeString(this.price_f);
            dest.writeString(this.infoId);
            dest.writeString(this.banReason);
        }

        public GoodsInfo() {
        }

        public GoodsInfo(Parcel in) {
            this.selectStatus = in.readString();
            this.title = in.readString();
            this.picUrl = in.readString();
            this.price_f = in.readString();
            this.infoId = in.readString();
            this.banReason = in.readString();
        }

        public static final Parcelable.Creator<GoodsInfo> CREATOR = new Parcelable.Creator() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89644,
                        new Class[]{Parcel.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89642,
                        new Class[]{Parcel.class}, GoodsInfo.class);
                return typedResult.isSupported ? (GoodsInfo) typedResult.result : new GoodsInfo(source);
            }

            @Override
            public Object[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 89643,
                        new Class[]{int.class}, Object[].class);
                if (result.isSupported) {
                    return (Object[]) result.result;
                }
                return new GoodsInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
