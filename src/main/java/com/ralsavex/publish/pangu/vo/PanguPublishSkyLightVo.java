/*
 * Value object for one model entry, holding picture URLs, name, button text, jump URL, avatar
 * list, join count and a price with its prefix. Most members plainly store and return their field.
 * getBmPrice turns the raw bmPrice string into styled text on its first call and caches the result
 * in spanPriceInfo. @Keep marks the class so code shrinking leaves it and its member names in
 * place.
 */
package com.ralsavex.publish.pangu.vo;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.utils.TextSizeColorSpan;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

@Keep
public class PanguPublishSkyLightVo {
    /**
     * Static hook read by PatchProxy. Each patched method passes it in, and when the proxy reports
     * support, the proxy's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String modelPic;
    private String localModelPic;
    private String modelName;
    private String buttonDesc;
    private String jumpUrl;
    private String bmPricePrefix;
    private String bmPrice;
    /**
     * Lazily built by getBmPrice. setBmPrice does not clear it, so after the first call the text
     * reflects the bmPrice present at that time.
     */
    private Spanned spanPriceInfo;
    private List<String> portraitList;
    private String joinNum;

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public List<String> getPortraitList() {
        return portraitList;
    }

    public void setPortraitList(List<String> portraitList) {
        this.portraitList = portraitList;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBmPricePrefix() {
        return bmPricePrefix;
    }

    /**
     * Returns a CharSequence rather than the stored String because the price is rebuilt as styled
     * text and cached.
     */
    public CharSequence getBmPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 51204, new Class[]{}, CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        if (spanPriceInfo == null) {
            // The raw string is parsed once to pick a branch. The positive branch hands formatting
            // to formatPrice with the original string and the numbers 10 and 18.
            int val = AppUtils.parseUtil().parseInt(bmPrice);
            if (val > 0) {
                spanPriceInfo = AppUtils.priceUtil().formatPrice(bmPrice, 10, 18);
            } else {
                // Non-positive values are shown as "+N%"
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                SpannableString dText = new SpannableString("+");
                int len = dText.length();
                // Each piece is its own SpannableString and is styled before it is appended.
                // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after a piece from inheriting that
                // piece's size.
                dText.setSpan(new AbsoluteSizeSpan(10, true), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.append(dText);

                // Negating flips the sign for display. For example, bmPrice "-20" parses to -20
                // and yields "20", so the full text reads "+20%", and a value of 0 reads "+0%".
                dText = new SpannableString(String.valueOf(-val));
                len = dText.length();
                dText.setSpan(new AbsoluteSizeSpan(18, true), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.append(dText);

                dText = new SpannableString("%");
                len = dText.length();
                // The percent sign gets a pixel size from dp2px(10) plus the main colour, instead
                // of the dip-based AbsoluteSizeSpan used for the other two pieces.
                dText.setSpan(new TextSizeColorSpan(AppUtils.dimenUtil().dp2px(10.0F), AppUtils.resUtil().getColor(R.color.colorMain)), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.append(dText);
                spanPriceInfo = stringBuilder;
            }
        }
        return spanPriceInfo;
    }

    public void setBmPrice(String bmPrice) {
        this.bmPrice = bmPrice;
    }

    public void setBmPricePrefix(String bmPricePrefix) {
        this.bmPricePrefix = bmPricePrefix;
    }

    public String getLocalModelPic() {
        return localModelPic;
    }

    public void setLocalModelPic(String localModelPic) {
        this.localModelPic = localModelPic;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
