package com.ralsavex.publish.module.base;

import android.content.Intent;
import android.view.View;

import com.ralsavex.publish.module.view.PublishPageHost;
import com.ralsavex.publish.module.view.PublishViewCallback;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * A section of a publish page (title, price, category, ...). The page hands every section its
 * page (as a callback or a host), the lego params, the root view and the goods, then passes on
 * activity results and its destruction in the order the sections were added.
 */
public abstract class PublishModule {

    /** The valuable-goods page, when the module sits on it. */
    protected PublishViewCallback callback;

    /** The pack-sale page, when the module sits on it. */
    protected PublishPageHost host;

    protected PgLegoParamVo legoParamVo;

    protected View rootView;

    protected GoodInfoWrapper goodInfo;

    public PublishModule setCallback(PublishViewCallback callback) {
        this.callback = callback;
        return this;
    }

    public PublishModule setListener(PublishPageHost host) {
        this.host = host;
        return this;
    }

    public PublishModule setLegoParam(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
        return this;
    }

    /** Keeps the page's root view and lets the module find its views in it. */
    public PublishModule bindView(View rootView) {
        this.rootView = rootView;
        onBindView(rootView);
        return this;
    }

    /** Same as bindView, under the name the pack-sale page uses. */
    public PublishModule attachView(View rootView) {
        return bindView(rootView);
    }

    /** Keeps the goods and lets the module show them; goodInfo may be null. */
    public PublishModule setGoodInfo(GoodInfoWrapper goodInfo) {
        this.goodInfo = goodInfo;
        onGoodInfo(goodInfo);
        return this;
    }

    /** Same as setGoodInfo, under the name the pack-sale page uses. */
    public PublishModule bindGoodInfo(GoodInfoWrapper goodInfo) {
        return setGoodInfo(goodInfo);
    }

    /** A section that finds its views in attachView leaves this empty. */
    protected void onBindView(View rootView) {
    }

    protected abstract void onGoodInfo(GoodInfoWrapper goodInfo);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
        callback = null;
        host = null;
    }
}
