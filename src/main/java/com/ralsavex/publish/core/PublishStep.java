package com.ralsavex.publish.core;

import android.content.Intent;
import android.view.View;

import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * One section of a one-page publish form (description, price, category, ...). The page gives
 * every step its fragment, lego params, root view and goods in that order; a step then binds its
 * views, checks its data before publishing and may consume activity results.
 */
public abstract class PublishStep {

    protected CommonPublishFragment fragment;

    protected PgLegoParamVo legoParamVo;

    protected View rootView;

    protected GoodInfoWrapper2 goodInfo;

    public PublishStep withFragment(CommonPublishFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PublishStep withLegoParam(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
        return this;
    }

    /** Keeps the page's root view and lets the step bind its views in it. */
    public PublishStep withRootView(View rootView) {
        this.rootView = rootView;
        onBindView(rootView);
        return this;
    }

    /** Keeps the goods and lets the step show them. */
    public PublishStep withGoodInfo(GoodInfoWrapper2 goodInfo) {
        this.goodInfo = goodInfo;
        onBindGoodInfo(goodInfo);
        return this;
    }

    /** Finds the step's views in the page's root view. */
    protected abstract void onBindView(View rootView);

    /** Shows the goods in the step's views. */
    protected abstract void onBindGoodInfo(GoodInfoWrapper2 goodInfo);

    /** Whether the step's data may be published; an invalid step tells the user why. */
    public boolean isDataValid() {
        return true;
    }

    /** @return true when the step consumed the result */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onDestroy() {
        fragment = null;
        rootView = null;
    }
}
