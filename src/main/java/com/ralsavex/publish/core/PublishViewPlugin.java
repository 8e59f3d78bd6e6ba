package com.ralsavex.publish.core;

import android.content.Intent;
import android.view.View;

import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * A part of a publish page that adds behaviour to it (a tip, the keyboard handling, ...). The page
 * gives every plugin the fragment, its lego params, the root view and the publish chain's goods,
 * in that order.
 */
public abstract class PublishViewPlugin {

    protected CommonPublishFragment fragment;

    protected PgLegoParamVo legoParamVo;

    protected View rootView;

    protected GoodInfoWrapper2 publishChain;

    public PublishViewPlugin bindFragment(CommonPublishFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PublishViewPlugin setLegoParam(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
        return this;
    }

    /** Keeps the page's root view and lets the plugin find its views in it. */
    public PublishViewPlugin bindView(View rootView) {
        this.rootView = rootView;
        onBindView(rootView);
        return this;
    }

    /** Keeps the chain's goods and lets the plugin show them. */
    public PublishViewPlugin setPublishChain(GoodInfoWrapper2 publishChain) {
        this.publishChain = publishChain;
        onPublishChain(publishChain);
        return this;
    }

    protected abstract void onBindView(View rootView);

    protected void onPublishChain(GoodInfoWrapper2 publishChain) {
    }

    /** @return true when the plugin handled the result */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
