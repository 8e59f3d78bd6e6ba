/*
 * Abstract base for publish page sections that act as both presenter and lifecycle-aware view, and
 * that hold the PublishValuableFragment they belong to.
 */
package com.dortefen.ralsavex.view.publish;

import android.view.View;

import com.dortefen.ralsavex.fragment.publish.PublishValuableFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.presenter.PublishPresenter;

/**
 * 发布页面抽象基类
 */
public abstract class PublishAbstractBaseView implements PublishPresenter, PublishBaseView {
    public PublishValuableFragment fragment;

    /**
     * Returns this, so setting the fragment can be chained straight into onCreate.
     */
    public PublishAbstractBaseView setPublishValuableFragment(PublishValuableFragment fragment) {
        if (WormholeHelper.isHooked(1005878908)) {
            WormholeHelper.dispatch("1de47db294f038d737223b0cada15c81");
        }
        this.fragment = fragment;
        return this;
    }

    public abstract PublishAbstractBaseView onCreate(View publishCollect);

}
