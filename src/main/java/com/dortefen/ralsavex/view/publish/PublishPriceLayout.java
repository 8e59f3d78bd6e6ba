/*
 * Binds the price row of the publish page. onCreate keeps the hosting activity and the price text
 * view, and wires throttled clicks that log an action and ask the presenter to show a price
 * dialog. receive creates and starts a PublishPricePresenter on its first call and refreshes it
 * with submit data; the presenter writes text back through display2PriceView. Clicks do nothing
 * until receive has made the presenter, and onDestroy drops it so a later receive starts a new
 * one.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishPricePresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishPriceContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Observable;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Description:价格layout，用于显示价格和处理点击事件
 */
public class PublishPriceLayout extends PublishAbstractBaseView implements PublishPriceContract.View {
    private ZZTextView priceTv;
    private PublishPricePresenter presenter;
    private TempBaseActivity activity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(-1431488437)) {
            WormholeHelper.trace("0c3c191acdc8fd08637876f4fe174cb7");
        }
    }

    @Override
    public PublishPriceLayout onCreate(View root) {
        if (WormholeHelper.isEnabled(420358701)) {
            WormholeHelper.trace("517696d37b744511b6767313de5cff63");
        }
        activity = (TempBaseActivity) root.getContext();
        priceTv = root.findViewById(R.id.bw0);
        // throttleFirst passes only the first click in each one-second window, e.g. taps at 0 ms,
        // 300 ms and 1200 ms open the dialog for the first and third only.
        RxView.clicks(root.findViewById(R.id.b9s))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (WormholeHelper.isEnabled(1716226834)) {
                                WormholeHelper.trace("b0120eebf58fff797ceb11c2321e73e0");
                            }
                            ActionLogUtils.log("pageNewPublish","newPublishPriceClick");
                            // These checks stop a click before receive or after onDestroy from
                            // doing anything beyond logging.
                            if (presenter != null && activity != null) {
                                presenter.showPublishPriceDialog(activity.getSupportFragmentManager());
                            }
                        }
                    }
                );
        return this;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-130412858)) {
            WormholeHelper.trace("ddd29c34a8d151583a77be5b47db21f2");
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isEnabled(151032675)) {
            WormholeHelper.trace("82b1d670fdf00d8a69509e0d08c4dd0c");
        }
    }

    public void receive(Observable observable) {
        receive((PublishSubmitVo) observable);
    }

    @Override
    public void receive(PublishSubmitVo publishSubmitVo) {
        if (WormholeHelper.isEnabled(-654919001)) {
            WormholeHelper.trace("f0335646160b2eeb4e4729993e060cd1");
        }
        if (presenter == null) {
            // The presenter is built with the activity saved in onCreate, so onCreate must run
            // before the first receive.
            presenter = new PublishPricePresenter(activity, this);
            presenter.onStart();
        }
        if (null != publishSubmitVo) {
            presenter.refresh(publishSubmitVo);
        }
    }

    @Override
    public void display2PriceView(String priceText) {
        if (WormholeHelper.isEnabled(-349810870)) {
            WormholeHelper.trace("2e7031153d1b89e0d9566c50b408b7de");
        }
        if (priceTv != null) {
            // Text exactly equal to string resource m5 is colored kj; any other text, including
            // null, is colored n4.
            priceTv.setTextColor(ResourceUtils.getString(R.string.m5).equals(priceText) ?
                ResourceUtils.getColor(R.color.kj) :
                ResourceUtils.getColor(R.color.n4));
            priceTv.setText(priceText);
        }
    }
}
