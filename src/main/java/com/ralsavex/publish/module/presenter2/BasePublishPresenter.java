package com.ralsavex.publish.module.presenter2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * A part of the pack-sale publish page that owns its views: the page binds it to its root view,
 * hands it the goods, and passes on activity results and its destruction.
 */
public abstract class BasePublishPresenter {

    protected BaseActivity activity;

    /** The page's fragment, for parts that start pages for a result; may be null. */
    protected Fragment fragment;

    public BasePublishPresenter setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** Finds the part's views under the page's root view. */
    public abstract BasePublishPresenter bindView(View rootView);

    /** Shows the goods; goodInfo may be null. */
    public abstract void bindGoodInfo(GoodInfoWrapper goodInfo);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onDestroy();
}
