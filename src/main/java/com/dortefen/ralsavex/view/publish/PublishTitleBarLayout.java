/*
 * Wires the publish page's title bar. It sets the title for edit versus new mode and routes the
 * left button to a save-draft prompt and the right button to the draft list, both through
 * PublishTitleBarPresenter. The presenter is created on the first receive call and released in
 * onDestroy. Button taps and title changes therefore depend on receive having run after onCreate
 * and before onDestroy.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishTitleBarContract;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishTitleBarPresenter;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Observable;

public class PublishTitleBarLayout extends PublishAbstractBaseView implements View.OnClickListener, PublishTitleBarContract.View {
    private PublishTitleBarPresenter presenter;
    private TempBaseActivity activity;

    private ZZTextView titleTv;

    @Override
    public PublishTitleBarLayout onCreate(View view) {
        if (WormholeHelper.check(529196615)) {
            WormholeHelper.hook("1ec5f9dd3eb7950b9ee34f15e749bbc5");
        }
        // The hosting context must be a TempBaseActivity or this cast throws; the activity is
        // handed to the presenter when it is created.
        activity = (TempBaseActivity) view.getContext();
        titleTv = (ZZTextView) view.findViewById(R.id.ij);
        View leftBv = view.findViewById(R.id.jy);
        leftBv.setOnClickListener(this);
        View rightBv = view.findViewById(R.id.bwr);
        // The right button is made visible here regardless of its initial layout visibility.
        rightBv.setVisibility(View.VISIBLE);
        rightBv.setOnClickListener(this);
        return this;
    }

    @Override
    public void changeTitleBar(boolean isEdit) {
        if (WormholeHelper.check(-1017832213)) {
            WormholeHelper.hook("3bd2c40be6d98b2badd60e975f1dd0b5");
        }
        // isEdit true picks R.string.w6, and false picks R.string.dg.
        titleTv.setText(isEdit ? ResourceUtils.getString(R.string.w6) : ResourceUtils.getString(R.string.dg));
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.check(-2057134143)) {
            WormholeHelper.hook("8cb9faa88c4ba74f74b9a0b89abe948e");
        }
        if (v.getId() == R.id.jy) {
//            取消发布
            ActionLogUtils.trace("pageNewPublish", "newPublishCancel");
            // The soft keyboard is hidden through the tapped view before the save-draft dialog is
            // requested.
            cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(v);
            presenter.showSaveDraftDialog();
        } else if (v.getId() == R.id.bwr) {
//            草稿
            ActionLogUtils.trace("pageNewPublish", "draftClick");
            presenter.jumpWaitSoldList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.check(616001037)) {
            WormholeHelper.hook("e821b1aa8b38de5f4264123d5e10ee5c");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.check(2045108703)) {
            WormholeHelper.hook("d1266fc326877cb1bbde5d84ad0c87a0");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.check(-1248885845)) {
            WormholeHelper.hook("7da4406e3cdd316a5ad4e556f2af5b62");
        }
        // Releases the presenter; a later receive would build a new one.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void receive(PublishSubmitVo submitVo) {
        if (WormholeHelper.check(-1001857184)) {
            WormholeHelper.hook("324c13e51594f909964e705053c9f148");
        }
        // The presenter is created on the first call even for a null submitVo, but refresh runs
        // only for a non-null value.
        if (presenter == null) {
            presenter = new PublishTitleBarPresenter(activity, this);
        }
        if (submitVo != null) {
            presenter.refresh(submitVo);
        }
    }

    public void receive(Observable observable) {
        // Any Observable that is not a PublishSubmitVo throws ClassCastException here, while null
        // reaches the typed overload and is not refreshed.
        receive((PublishSubmitVo) observable);
    }
}
