/*
 * Header bar of the publish page, which binds the title text and the back and draft buttons. It
 * logs each click and passes it on to a DraftPresenter. That presenter is created lazily by
 * bindGoodInfo, so bindViews and then bindGoodInfo must run before any click reaches it. Text sent
 * through showNotice is written into the title view.
 */
package com.ralsavex.publish.packpublish.views;

import android.content.Intent;
import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.module.presenter2.BasePublishPresenter;
import com.ralsavex.publish.module.presenter2.NoticeContract;
import com.ralsavex.publish.packpublish.presenter.DraftPresenter;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.uilib.common.ZZTextView;

public class DraftHeaderView extends BasePublishPresenter implements View.OnClickListener, NoticeContract.View2 {

    private BaseActivity activity;
    private ZZTextView titleView;
    private DraftPresenter draftPresenter;
    /**
     * Read only inside bindViews, so setDraftEntryVisible has to be called before binding to have
     * any effect.
     */
    private boolean draftEntryVisible = true;

    @Override
    public BasePublishPresenter bindView(View rootView) {
        return bindViews(rootView);
    }

    public DraftHeaderView bindViews(View rootView) {
        // The root view's context is assumed to be a BaseActivity; any other context makes this
        // cast throw.
        this.activity = (BaseActivity) rootView.getContext();
        titleView = (ZZTextView) rootView.findViewById(ModuleResources.id.tv_head_bar_title);
        rootView.findViewById(ModuleResources.id.img_head_bar_left).setOnClickListener(this);
        View draftTable = rootView.findViewById(ModuleResources.id.tv_draft_table);
        // GONE rather than INVISIBLE, so a hidden draft entry takes up no space in the header.
        draftTable.setVisibility(draftEntryVisible ? View.VISIBLE : View.GONE);
        draftTable.setOnClickListener(this);
        return this;
    }

    /**
     * Returns this so it can be chained before bindViews, e.g.
     * setDraftEntryVisible(false).bindViews(root).
     */
    public DraftHeaderView setDraftEntryVisible(boolean draftEntryVisible) {
        this.draftEntryVisible = draftEntryVisible;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ModuleResources.id.img_head_bar_left) {
            PublishLogger.logEvent("pageNewPublish", "newPublishCancel");
            // The soft keyboard is hidden before the back action is handed on, so it does not stay
            // open while the page handles back.
            KeyboardUtil.hideKeyboard(v);
            // draftPresenter exists only after bindGoodInfo has run at least once.
            draftPresenter.onBackClick();
        } else if (v.getId() == ModuleResources.id.tv_draft_table) {
            PublishLogger.logEvent("pageNewPublish", "draftClick");
            draftPresenter.onDraftClick();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the presenter reference; a later bindGoodInfo call builds a fresh DraftPresenter.
        if (draftPresenter != null) {
            this.draftPresenter = null;
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this.activity;
    }

    @Override
    public void showNotice(String notice) {
        titleView.setText(notice);
    }

    @Override
    public void bindGoodInfo(GoodInfoWrapper goodInfo) {

        // Lazily creates the presenter on the first call, even when goodInfo is null, so a null
        // call still prepares click handling.
        if (draftPresenter == null) {
            this.draftPresenter = new DraftPresenter(this.activity, this);
        }
        if (goodInfo != null) {
            this.draftPresenter.setGoodInfo(goodInfo);
        }
    }
}
