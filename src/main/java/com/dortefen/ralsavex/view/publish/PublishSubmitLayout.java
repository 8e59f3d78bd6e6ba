/*
 * Runs the publish page's submit button. onCreate registers with EventBus and subscribes to button
 * clicks, keeping only the first click in each second; each kept click calls
 * presenter.clickSubmit. A PublishConfirmEvent with result 1 triggers the same submit, and a
 * ZhimaAuthChangedEvent calls zhimaVerifyClose. receive builds PublishSubmitPresenter on first
 * call, and every trigger does nothing until then. onDestroy undoes both of onCreate's
 * registrations, so the two calls must be paired.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.action.ActionResultEvent;
import com.dortefen.ralsavex.event.publish.action.PublishConfirmEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaAuthChangedEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishSubmitPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.SubmitContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ZZButton;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 提交信息
 */
public class PublishSubmitLayout extends PublishAbstractBaseView implements SubmitContract.View2 {

    private ZZButton submitBtn;

    private TempBaseActivity activity;
    private PublishSubmitPresenter presenter;
    /**
     * Kept so onDestroy can stop the click stream that holds a reference to this layout.
     */
    private Subscription mSubAction;

    @Override
    public PublishSubmitLayout onCreate(View rootView) {
        if (WormholeHelper.isHooked(1988316911)) {
            WormholeHelper.hook("1276928eefa3cd6ab5d125241c1690b9");
        }
        // Registration happens before any other setup; onDestroy's EventBus.unregister undoes it.
        EventBus.register(this);
        activity = (TempBaseActivity)rootView.getContext();
        submitBtn = (ZZButton)rootView.findViewById(R.id.b9h);
        // throttleFirst passes the first click and drops the rest for one second. For example,
        // taps at 0.0 s, 0.4 s and 1.2 s let the first and the last through.
        mSubAction =  RxView.clicks(submitBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (WormholeHelper.isHooked(-112212521)) {
                            WormholeHelper.hook("caec6c8c76afeabf567f8e1ea37322aa");
                        }
                        // Clicks before receive are dropped, and nothing is traced for them.
                        if (presenter != null) {
                            ActionLogUtils.trace("pageNewPublish", "newPublishPublish");
                            presenter.clickSubmit();
                        }
                    }
                });
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isHooked(1660791605)) {
            WormholeHelper.hook("e4295b16968251ad50fd7f8e379c53b8");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isHooked(-326568141)) {
            WormholeHelper.hook("d4bae80a5d28ff40d257bad75525c6b9");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(-1665631209)) {
            WormholeHelper.hook("54bb5991eed43dac083a7ebaad5971b7");
        }
        // Skips the call when the subscription is missing or already ended.
        if (mSubAction != null && !mSubAction.isUnsubscribed()) {
            mSubAction.unsubscribe();
        }
        EventBus.unregister(this);
    }

    public void onEventMainThread(ActionResultEvent event) {
        if (WormholeHelper.isHooked(-284809706)) {
            WormholeHelper.hook("0dff33c19fde3b9423c4c9bb7a2eaf3e");
        }
        // Other ActionResultEvent types and any result other than 1 are ignored.
        if(event instanceof PublishConfirmEvent){
            if(event.getResult() == 1){
                if(presenter != null) {
                    presenter.clickSubmit();
                }
            }
        }
    }

    public void onEventMainThread(ZhimaAuthChangedEvent event) {
        if (WormholeHelper.isHooked(-1246425324)) {
            WormholeHelper.hook("8d5cd8a45630345209c1e918ef788eb8");
        }
        Logger.v("closeZhimaEvent_zhimaAuth");
        if (presenter != null) {
            // Skipped when receive has not yet created the presenter.
            presenter.zhimaVerifyClose();
        }
    }

    @Override
    public void receive(PublishSubmitVo vo) {
        if (WormholeHelper.isHooked(2069068949)) {
            WormholeHelper.hook("bfd6a809d394bb0c1a11641b4702b69c");
        }
        // Created once with the activity bound in onCreate, so onCreate must come first.
        if (presenter == null) {
            presenter = new PublishSubmitPresenter(activity, this);
        }

        if (vo != null) {
            presenter.refresh(vo);
        }
    }

    @Override
    public void setOnBusy(boolean isOnBusy) {
        if (WormholeHelper.isHooked(2083789690)) {
            WormholeHelper.hook("af2c38ac45fbc8cce622b6f31b439d31");
        }
        // Forwards busy state to the host activity; nothing happens before onCreate.
        if(activity != null){
            activity.setOnBusy(isOnBusy);
        }
    }

    @Override
    public void setOnBusy(boolean isOnBusy, boolean canceled) {
        if (WormholeHelper.isHooked(-912779760)) {
            WormholeHelper.hook("fcacd7c32f3dcd12eaceb409a474a15c");
        }
        if(activity != null){
            activity.setOnBusy(isOnBusy,canceled);
        }
    }

    @Override
    public void setSubmitText2View(String newStr) {
        if (WormholeHelper.isHooked(811331448)) {
            WormholeHelper.hook("8e6d5ceecc2541b91ae38e81b9c1b5fb");
        }
        // A null or empty string keeps the button's current label.
        if(submitBtn != null && !StringUtils.isEmpty(newStr)) {
            submitBtn.setText(newStr);
        }
    }

    public View getLayoutSubmit(){
        if (WormholeHelper.isHooked(1594693576)) {
            WormholeHelper.hook("48413d07f29d31ace261c8599bb2fe43");
        }
        // Returns the submit button itself, which is null before onCreate.
        return submitBtn;
    }
}
