package com.ralsavex.publish.pangu.presenter;

import android.text.TextUtils;

import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Presenter of PanguPublishGoodPriceFragment: checks the price step of the goods and moves the chain on.
 */
public class GoodPricePresenter {

    private final PgStepView.PgStepCallback callback;
    private GoodInfoWrapper2 goodInfo;
    private boolean stepEnded;

    public GoodPricePresenter(PgStepView.PgStepCallback callback) {
        this.callback = callback;
    }

    public void setData(GoodInfoWrapper2 goodInfo) {
        this.goodInfo = goodInfo;
        if (goodInfo != null && !TextUtils.isEmpty(goodInfo.getCustomPublishText())) {
            callback.setSubmitText(goodInfo.getCustomPublishText());
        }
    }

    public void submit(boolean force) {
        if (stepEnded || goodInfo == null) {
            return;
        }
        if (!force && TextUtils.isEmpty(goodInfo.getNowPrice())) {
            ToastBuilder.make("请填写价格", ToastStyle.WARNING).show();
            callback.trackEvent("goodPriceEmpty");
            return;
        }
        callback.navigateToNextStep();
    }

    public void onStepEnd() {
        stepEnded = true;
        goodInfo = null;
    }
}
