/*
 * A publish page row that shows the chosen section and opens the section picker, driven by a
 * LanrotixSectionPresenter. onCreate finds the views, hides the row and wires a throttled click;
 * receive creates and starts the presenter on its first call and hands it each non-null
 * GoodInfoWrapper. The presenter then calls back through the IView methods to show or hide the
 * row, set and lock the section text, and switch clicks between reloading and selecting via
 * afreshSection. onCreate has to run before those callbacks, since they use views found there, and
 * onDestroy passes teardown on to the presenter.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.GoodInfoWrapper;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.LanrotixSectionContract;
import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.wormhole.WormholeHook;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 发布，选择圈子
 */
public class PublishLanrotixSectionLayout extends PublishAbstractBaseView<GoodInfoWrapper> implements LanrotixSectionContract.IView {

    private com.dortefen.ralsavex.presentation.presenter.publish.LanrotixSectionPresenter presenter;

    /**
     * Host activity taken from the view's context; used for the busy state and returned to the
     * presenter.
     */
    private TempBaseActivity activity;

    /**
     * true 时点击会先进入忙碌状态再重新获取圈子分类
     */
    private boolean afresh;

    /**
     * 显示所选圈子名称
     */
    private ZZTextView groupCateTv;

    /**
     * 选择分类布局
     */
    private View layoutLanrotixCate;

    /**
     * 'newPublishGroupSectionClick'打点标识('true'-未打点  'false'-已打点)
     */
    private boolean legoFlagGroupSectionClick;

    /**
     * So the first click of each instance is the one that logs the trace.
     */
    public PublishLanrotixSectionLayout() {
        legoFlagGroupSectionClick = true;
    }

    @Override
    public void receive(GoodInfoWrapper infoWrapper) {
        if (WormholeHook.isHooked(1212293928)) {
            WormholeHook.dispatch("102eabbbf9f61c01e5d26d661cc8b284", infoWrapper);
        }
        // Lazy creation means onStart runs once even though receive can be called many times;
        // later calls only rebind data.
        if (presenter == null) {
            presenter = new com.dortefen.ralsavex.presentation.presenter.publish.LanrotixSectionPresenter(this);
            presenter.onStart();
        }
        // A null wrapper still creates the presenter but binds nothing.
        if (infoWrapper != null) {
            presenter.bindData(infoWrapper);
        }
    }

    @Override
    public PublishLanrotixSectionLayout onCreate(View view) {
        if (WormholeHook.isHooked(-105241057)) {
            WormholeHook.dispatch("0c40037a3219ca32243213bf55c969dc", view);
        }
        // The cast requires the view to be inflated with a TempBaseActivity context; any other
        // context throws ClassCastException.
        activity = (TempBaseActivity) view.getContext();
        groupCateTv = (ZZTextView) view.findViewById(R.id.bxg);
        layoutLanrotixCate = view.findViewById(R.id.bas);
        //'圈子分类'默认不显示
        layoutLanrotixCate.setVisibility(View.GONE);
        // throttleFirst keeps the first click and drops any others within one second, so a double
        // tap cannot start two reloads or open the picker twice.
        RxView.clicks(layoutLanrotixCate).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (WormholeHook.isHooked(-1250218939)) {
                            WormholeHook.dispatch("3db8314bf810b40feab53aeaf3bedcc4", aVoid);
                        }
                        // While afresh is set the busy state is switched on before reloadSections;
                        // this method does not switch it off.
                        if (afresh) {
                            setOnBusy(true);
                            presenter.reloadSections();
                        } else {
                            presenter.selectSection();
                        }
                        if (legoFlagGroupSectionClick) {
                            LogUtils.trace("pageNewPublish", "newPublishGroupSectionClick", new String[0]);
                            legoFlagGroupSectionClick = false;
                        }
                    }
                });
        return this;
    }

    /**
     * 是否显示'圈子分类选择'部分
     *
     * @param able true:显示，false:隐藏
     */
    @Override
    public void displayLanrotixCate(boolean able) {
        if (WormholeHook.isHooked(1574866655)) {
            WormholeHook.dispatch("31be37470b6c387d14ae64f7b8064ead", able);
        }
        // GONE rather than INVISIBLE, so a hidden row takes no space.
        layoutLanrotixCate.setVisibility(able ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示圈子名称，两者都有时不可再点击
     */
    @Override
    public void displaySelectSection2View(String groupName, String cateName) {
        if (WormholeHook.isHooked(-852089643)) {
            WormholeHook.dispatch("e2c53684b287e0c4107a315c28d51ee1", groupName, cateName);
        }
        // Before onCreate groupCateTv is null and the call is ignored.
        if (groupCateTv != null) {
            groupCateTv.setText(groupName);
            // Example: a group name with an empty cate name keeps the row enabled in color ot;
            // both non-empty disables it in color m7. The group name is shown in either case.
            if (StringUtils.isEmpty(groupName) || StringUtils.isEmpty(cateName)) {
                layoutLanrotixCate.setEnabled(true);
                groupCateTv.setTextColor(ResourceUtils.getColor(R.color.ot));
            } else {
                //选中后不允许再修改
                layoutLanrotixCate.setEnabled(false);
                groupCateTv.setTextColor(ResourceUtils.getColor(R.color.m7));
            }
        }
    }

    /**
     * 发布页面重置圈子分类
     * @param afresh true 时点击会先进入忙碌状态再重新获取圈子分类
     */
    @Override
    public void afreshSection(boolean afresh) {
        if (WormholeHook.isHooked(-583698655)) {
            WormholeHook.dispatch("df5beb3dd8244ea5b6ce8b1eb41feae7", afresh);
        }
        // Only stored here; it takes effect on the next click of the row.
        this.afresh = afresh;
    }

    @Override
    public TempBaseActivity getBaseActivity() {
        if (WormholeHook.isHooked(-805594771)) {
            WormholeHook.dispatch("e1b64df69c3ea723c82924e44fb791d2");
        }
        return activity;
    }

    @Override
    public void setOnBusy(boolean isBusy) {
        if (WormholeHook.isHooked(-851482309)) {
            WormholeHook.dispatch("cf4d6485b9e006848c628e73f673702f", isBusy);
        }
        // Does nothing until onCreate has set the activity.
        if (activity != null) {
            activity.setOnBusy(isBusy);
        }
    }

    @Override
    public void onStop() {
        if (WormholeHook.isHooked(-30344519)) {
            WormholeHook.dispatch("113f09e67554236a556fd54625fc2101");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHook.isHooked(1020441451)) {
            WormholeHook.dispatch("653890da4b5e766450089748eb506210");
        }
        // The presenter exists only after receive, so the guard covers a layout destroyed before
        // any data arrived.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHook.isHooked(1231463256)) {
            WormholeHook.dispatch("73b1f196497bf4e8970c97aca266afd1", requestCode, resultCode, data);
        }
    }
}
