package com.ralsavex.publish.vo;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import com.ralsavex.module.publish.R;
import com.ralsavex.util.helper.DeviceHelper;

/**
 * Response of the quick publish page's recommend request: the model the user may sell back, with
 * its buy-back price, and the recommend info block.
 */
@Keep
public class QuickPublishRecommendVo {

    private String modelPic;

    private String localModelPic;

    private String modelName;

    private String buttonDesc;

    private String jumpUrl;

    private String bmPricePrefix;

    private String bmPrice;

    private String abtest;

    private String title;

    private String subTitle;

    private String uiType;

    /** "1" shows the recommended model. */
    private String showRecommendView;

    public String getModelPic() {
        return modelPic;
    }

    public String getLocalModelPic() {
        return localModelPic;
    }

    public String getModelName() {
        return modelName;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getBmPricePrefix() {
        return bmPricePrefix;
    }

    public String getBmPrice() {
        return bmPrice;
    }

    public String getAbtest() {
        return abtest;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean isShowRecommendView() {
        return "1".equals(showRecommendView);
    }

    /**
     * A positive buy-back price is shown as a price; otherwise as "+N%", N being the negated value
     * ("-15" reads "+15%").
     */
    public static CharSequence getBmPrice(String bmPrice) {
        int price = DeviceHelper.getParseUtil().parseInt(bmPrice);
        if (price > 0) {
            return DeviceHelper.getPriceUtil().getPriceSpanned(bmPrice, 10, 18);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString prefix = new SpannableString("+");
        prefix.setSpan(new AbsoluteSizeSpan(10, true), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(prefix);
        SpannableString number = new SpannableString(String.valueOf(-price));
        number.setSpan(new AbsoluteSizeSpan(18, true), 0, number.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(number);
        SpannableString suffix = new SpannableString("%");
        suffix.setSpan(new AbsoluteSizeSpan(10, true), 0, suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        suffix.setSpan(new ForegroundColorSpan(DeviceHelper.getAppUtil().getColor(R.color.colorMain)), 0,
                suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(suffix);
        return builder;
    }
}
