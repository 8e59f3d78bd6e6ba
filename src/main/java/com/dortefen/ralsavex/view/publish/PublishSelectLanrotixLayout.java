/*
 * Controls the publish page row where the user picks a Lanrotix. onCreate binds the row and its
 * value text and makes the row clickable. receive builds one PublishSelectLanrotixPresenter on
 * first call and passes each non-null PublishSubmitVo to it. The two contract methods let the
 * holder of this view, which is handed to the presenter, toggle the row and set its text. onCreate
 * must run before receive, because receive passes the activity field to the presenter.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishSelectLanrotixPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishSelectLanrotixContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 选择圈子
 */
public class PublishSelectLanrotixLayout extends PublishAbstractBaseView implements View.OnClickListener, PublishSelectLanrotixContract.View {
    /**
     * Tappable row; onClick reacts only to this view's id.
     */
    private View layoutSelectLanrotix;
    /**
     * Shows the name passed to displaySelectedLanrotix.
     */
    private ZZTextView selectLanrotixValueTv;

    /**
     * 选择圈子Presenter
     */
    private PublishSelectLanrotixPresenter presenter;
    private TempBaseActivity activity;

    /**
     * 点击选择圈子的埋点只上报一次
     */
    private boolean legoFlagSelectLanrotixClick = true;

    @Override
    public PublishSelectLanrotixLayout onCreate(View rootView) {
        if (WormholeHelper.isHooked(1579634937)) {
            WormholeHelper.hook("33382809ef8785ad16f079fc8cdc339f");
        }
        // The root view's context must be a TempBaseActivity, or this cast throws
        // ClassCastException.
        activity = (TempBaseActivity)rootView.getContext();
        layoutSelectLanrotix = rootView.findViewById(R.id.b9t);
        // The row starts hidden. Only showSelectLanrotixLayout(true) makes it visible.
        layoutSelectLanrotix.setVisibility(View.GONE);
        layoutSelectLanrotix.setOnClickListener(this);
        selectLanrotixValueTv = (ZZTextView) rootView.findViewById(R.id.bw3);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-439289769)) {
            WormholeHelper.hook("354aaf7a600b107033bc297cb82f2d05");
        }
        // Only the row registers this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.b9t:
                //乐高埋点
                if (legoFlagSelectLanrotixClick) {
                    ActionLogUtils.trace("pageNewPublish", "selectLanrotixClick");
                    // Cleared after the first trace, so later clicks on this instance open the
                    // dialog without logging again.
                    legoFlagSelectLanrotixClick = false;
                }

                // presenter is used without a null check, so receive must have run before the row
                // can be clicked.
                presenter.showSelectLanrotixDialog();
                break;
        }
    }

    @Override
    public void receive(PublishSubmitVo vo) {
        if (WormholeHelper.isHooked(653869837)) {
            WormholeHelper.hook("478e4eede9957ea7077307f535e4993b");
        }
        // Created once and reused by later receive calls, so each refresh reaches the same
        // presenter.
        if (presenter == null) {
            presenter = new PublishSelectLanrotixPresenter(activity, this);
        }

        // A null vo still creates the presenter but skips the refresh.
        if (vo != null) {
            presenter.refresh(vo);
        }
    }

    @Override
    public void showSelectLanrotixLayout(boolean show) {
        if (WormholeHelper.isHooked(2681808)) {
            WormholeHelper.hook("d0b569fe4f74173a99591ccbe1befe9b");
        }
        // Guards calls that arrive before onCreate has bound the row.
        if(layoutSelectLanrotix != null) {
            layoutSelectLanrotix.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void displaySelectedLanrotix(String lanrotixName) {
        if (WormholeHelper.isHooked(788583587)) {
            WormholeHelper.hook("872d5bc94f62fc23cf6e0bfb0d454f51");
        }
        // A null name is passed straight to setText.
        if(selectLanrotixValueTv != null) {
            selectLanrotixValueTv.setText(lanrotixName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Apart from the hook check, these lifecycle callbacks do nothing in this layout.
        if (WormholeHelper.isHooked(-978831867)) {
            WormholeHelper.hook("4d1e671cd613eac74d5b5c36fa8317aa");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isHooked(1248486276)) {
            WormholeHelper.hook("c18322dae6d8cced45cebb342ff7784d");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(1836820137)) {
            WormholeHelper.hook("2c1252e8b07ef1f5f5a49a27d92d9f8f");
        }
    }
}
