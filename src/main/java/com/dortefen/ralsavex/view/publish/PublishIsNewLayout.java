/*
 * Drives the is-new option of the publish page, passing its state between this view, a
 * PublishIsNewPresenter and an optional IUnusedProductTipNotify listener. onCreate must run first:
 * it binds the views and stores the activity that receive later passes when it lazily creates the
 * presenter. The contract callbacks update the button, the area's visibility and the cached tip. A
 * click asks the presenter to flip the label and forwards the state and tip to the listener.
 * onDestroy drops the presenter, and the next receive creates a new one.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishIsNewPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishIsNewContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;

import java.util.Observable;

/**
 * 是否全新
 */
public class PublishIsNewLayout extends PublishAbstractBaseView implements View.OnClickListener, PublishIsNewContract.View{

    /**
     * Taken from the view's context in onCreate; the cast requires the view to belong to a
     * TempBaseActivity.
     */
    private TempBaseActivity activity;
    private ImageButton isNewBtn;
    private View layoutCompletelyNew;
    /**
     * Last tip text and display flag from updateUnusedProductTip, cached so that a click can pass
     * the tip to the listener again.
     */
    private String callPhoneTip;
    private boolean isShow;

    private PublishIsNewPresenter presenter;
    private IUnusedProductTipNotify unusedProductTipNotify;

    @Override
    public void receive(PublishSubmitVo publishSubmitVo) {
        if (WormholeHelper.isEnabled(-2104590113)) {
            WormholeHelper.trace("53d6e5c99d971b4091453d87380ae218");
        }
        // Created on the first receive, so onCreate must already have stored the activity; after
        // onDestroy the next call creates a fresh presenter.
        if (presenter == null){
            presenter = new PublishIsNewPresenter(activity, this);
        }

        // 刷新界面
        if (publishSubmitVo != null){
            // A null submit object is ignored.
            presenter.refresh(publishSubmitVo);
        }
    }

    public void receive(Observable observable) {
        // The Observable must be a PublishSubmitVo, or this cast throws ClassCastException.
        PublishSubmitVo publishSubmitVo = (PublishSubmitVo) observable;
        receive(publishSubmitVo);
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1730936605)) {
            WormholeHelper.trace("a08cb7e48338935562adb80f97f5043b");
        }
        if (presenter != null){
            presenter.onDestroy();
            // Nulling the reference makes onClick skip its work, since onClick checks for a
            // presenter.
            presenter = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(1702313484)) {
            WormholeHelper.trace("dde6f8f454f89f94b2506bd599c2832b");
        }
    }

    @Override
    public PublishIsNewLayout onCreate(View view){
        if (WormholeHelper.isEnabled(-185447255)) {
            WormholeHelper.trace("edc757eb3226bbeb372534e9d11cdaba");
        }
        activity = (TempBaseActivity) view.getContext();

        layoutCompletelyNew = view.findViewById(R.id.b9q);
        isNewBtn = (ImageButton) view.findViewById(R.id.bvt);
        // The click listener is on the whole b9q area (layoutCompletelyNew), not on isNewBtn
        // itself.
        view.findViewById(R.id.b9q).setOnClickListener(this);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(516482647)) {
            WormholeHelper.trace("d568c33e7a93f68896c62487ef5c0b73");
        }
        switch (v.getId()){
            case R.id.b9q:
                // Clicks before the first receive do nothing, because no presenter exists yet.
                if (presenter != null){
                    ActionLogUtils.trace("pageNewPublish", "newPublishNewTag", new String[0]);
                    // Asks for the opposite of the button's current state; this method never sets
                    // isNewBtn, which only changes through displayIsNew2View.
                    presenter.setIsNewLabel(!isNewBtn.isSelected());
                    // A click tells the listener to show the tip, whatever flag the presenter sent
                    // last.
                    isShow = true;
                    if (unusedProductTipNotify != null) {
                        unusedProductTipNotify.unusedTipNotify(isNewBtn.isSelected(),callPhoneTip,isShow);
                    }
                }
                break;
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isEnabled(-1867863700)) {
            WormholeHelper.trace("3684c05ce3dc32ca835bb7175e33bb0e");
        }
    }

    @Override
    public void displayIsNew2View(boolean isNew) {
        if (WormholeHelper.isEnabled(-1032145479)) {
            WormholeHelper.trace("8680d5afaaf1ba3ca98e4021736f0975");
        }
        if (isNewBtn != null) {
            isNewBtn.setSelected(isNew);
        }
    }

    @Override
    public void updateLayoutDisplayStatus(boolean visible) {
        if (WormholeHelper.isEnabled(1491830596)) {
            WormholeHelper.trace("2ca7e45a333b47297c41b885af6ddb62");
        }
        layoutCompletelyNew.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUnusedProductTip(String callPhoneTip, boolean isShow) {
        if (WormholeHelper.isEnabled(1254017353)) {
            WormholeHelper.trace("c0dea4c02801eefaca833e01e5a42903");
        }
        this.callPhoneTip = callPhoneTip;
        this.isShow = isShow;
        if (unusedProductTipNotify != null) {
            // isNewBtn is read without a null check, so onCreate must have run before this
            // callback.
            unusedProductTipNotify.unusedTipNotify(isNewBtn.isSelected(), callPhoneTip, isShow);
        }
    }

    //未售提示框
    public interface IUnusedProductTipNotify{
        /**
         * businessOption receives the is-new button state, toastWordings the tip text and isOpen
         * whether to show it.
         */
        void unusedTipNotify(boolean businessOption, String toastWordings, boolean isOpen);
    }
    public void setUnusedProductTipNotify(IUnusedProductTipNotify unusedProductTipNotify){
        if (WormholeHelper.isEnabled(637527982)) {
            WormholeHelper.trace("678df0e81fbe15e2783255e293f0a72f");
        }
        this.unusedProductTipNotify = unusedProductTipNotify;
    }
}
