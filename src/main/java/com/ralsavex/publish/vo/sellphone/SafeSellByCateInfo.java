/*
 * Wraps a deal card whose dealData string is exposed only as styled text through getDealData,
 * together with tips, counts and two buttons.
 */
package com.ralsavex.publish.vo.sellphone;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.util.export.UtilExport;

@Keep
public class SafeSellByCateInfo {
    public SafeSellDealCard safeSellDealCard;

    @Keep
    public static class SafeSellDealCard {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String title;
        public String topTip;
        private String dealData;
        public String bottomTip;
        public UpDownDescVo upDownDesc;
        public String moreThanRecyclePrice;

        public ButtonInfo viewHelp;
        public ButtonInfo pickPhone;

        /**
         * Returns null for null or empty data. Text containing "¥" is styled by the shared price
         * helper with 18 and 36. Any other text is sized 36 over its whole length, so "1200 sold"
         * gets a single span over 0–9.
         */
        public Spanned getDealData() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83640, new Class[]{}, Spanned.class);
            if (proxy.isSupported) {
                return (Spanned) proxy.result;
            }
            if (TextUtils.isEmpty(dealData)) {
                return null;
            }
            if (dealData.contains("¥")) {
                return UtilExport.price().getPriceSpanned(dealData, 18, 36);
            } else {
                SpannableString spannable = new SpannableString(dealData);
                // The true flag makes 36 a dip size rather than pixels.
                spannable.setSpan(new AbsoluteSizeSpan(36, true), 0, dealData.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                return spannable;
            }
        }

        public void setDealData(String dealData) {
            this.dealData = dealData;
        }

    }
}
