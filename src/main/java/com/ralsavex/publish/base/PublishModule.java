package com.ralsavex.publish.base;

import android.content.Intent;
import android.view.View;

import com.ralsavex.publish.core.CommonPublishFragment;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChain;

/**
 * A section of a publish chain page (photos, description, location, ...). The page gives every
 * module itself, its lego params, the root view and the publish chain, in that order.
 */
public abstract class PublishModule {

    protected CommonPublishFragment fragment;

    protected PgLegoParamVo paramVo;

    protected View rootView;

    /** May be null when no chain exists for the page's id. */
    protected PublishChain publishChain;

    public PublishModule attach(CommonPublishFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PublishModule setParamVo(PgLegoParamVo paramVo) {
        this.paramVo = paramVo;
        return this;
    }

    /** Keeps the page's root view and lets the module find its views in it. */
    public PublishModule bindView(View rootView) {
        this.rootView = rootView;
        onBindView(rootView);
        return this;
    }

    /** Keeps the chain and lets the module show its data. */
    public PublishModule setPublishChain(PublishChain publishChain) {
        this.publishChain = publishChain;
        onPublishChain(publishChain);
        return this;
    }

    protected abstract void onBindView(View rootView);

    protected void onPublishChain(PublishChain publishChain) {
    }

    /** @return true when the module handled the result */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
