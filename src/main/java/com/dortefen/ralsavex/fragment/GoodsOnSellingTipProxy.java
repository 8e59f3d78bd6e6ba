/*
 * Manages the goods-diagnosis tip shown above the on-sale goods list and the request to turn
 * diagnosis on. The caller adds getRootView() to its layout and passes data and the hosting
 * activity through updateInfoTipView, which shows the tip only when the data asks for a banner.
 * Tapping the open button posts a SetdiagnosefeatEvent with this object as callback. The
 * main-thread result either shows a failure crouton or opens a one-button dialog, whose callback
 * posts UpdateGoodsOnSellingEvent and hides the tip. The activity must be set before a result
 * arrives, or no dialog is shown.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.SetdiagnosefeatEvent;
import com.dortefen.ralsavex.event.UpdateGoodsOnSellingEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

/**
 * 在售商品顶部提示信息代理类
 *
 */
public class GoodsOnSellingTipProxy implements View.OnClickListener, IEventCallBack {

    /**
     * 父View
     */
    private View mLayoutTip;
    /**
     * 宝贝诊断描述view
     */
    private ZZTextView mTvGoodsDiagnoseDesc;
    /**
     * 开启宝贝诊断按钮
     */
    private ZZTextView mTvOpenGoodsDiagnose;
    /**
     * BaseActivity
     */
    private FragmentActivity mActivity;
    /**
     * 更新界面数据
     */
    private ActiveBannerVo mData;

    /**
     * The views exist only when a parent is given.
     */
    public GoodsOnSellingTipProxy(ViewGroup parent) {
        if (parent != null)
            initView(parent);
    }

    private void dealdiagnosefeatEvent(SetdiagnosefeatEvent event) {
        if (Wormhole.check(553788613)) {
            Wormhole.hook("47d89190127a5a4a21398f84a1ffcb63");
        }
        if (event != null) {
            // A missing banner in the result means failure, and the error message is shown as a
            // crouton only if it is non-empty; otherwise the returned banner drives the dialog.
            if (event.getActiveBannerVo() == null) {
                if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                    Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
                }
            } else {
                updateView(event.getActiveBannerVo());
            }
        }
    }

    private void initView(ViewGroup parent) {
        if (Wormhole.check(-1764004806)) {
            Wormhole.hook("7c30d19354b6a0eaa1246cc7e2a9f538");
        }

        Context mContext = parent.getContext();
        mLayoutTip = LayoutInflater.from(mContext).inflate(R.layout.layout_onselling_tip, parent, false);
        mTvGoodsDiagnoseDesc = (ZZTextView) mLayoutTip.findViewById(R.id.tv_goods_diagnose_desc);
        mTvOpenGoodsDiagnose = (ZZTextView) mLayoutTip.findViewById(R.id.tv_open_goods_diagnose);
        mTvOpenGoodsDiagnose.setOnClickListener(this);
        // Starts hidden; because mData is still null, the tip stays hidden until updateInfoTipView
        // supplies data.
        showTopTipView(false);
    }

    private void sendOpenDiagnoseBtnEvent() {
        if (Wormhole.check(-238802237)) {
            Wormhole.hook("46ce63a7afc9f3d765a9b15531085967");
        }
        // The result returns through eventCallBackMainThread because this object is the callback.
        SetdiagnosefeatEvent event = new SetdiagnosefeatEvent();
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 开启宝贝诊断后通知外层弹出toast提示信息，并且关闭顶部提示信息
     */
    private void updateView(ActiveBannerVo mData) {
        if (Wormhole.check(-713339407)) {
            Wormhole.hook("46320c24b76be6e0a548cb82e15789ec");
        }
        // Needs the activity stored by updateInfoTipView for its fragment manager; without it no
        // dialog is shown. The parameter shadows the field, so the dialog shows the returned
        // banner while mData keeps the data set by updateInfoTipView.
        if (mActivity != null) {
            DialogCommand.getInstance().setDialogType("titleContentTopAndBottomTwoBtnType")
                    .setParam(new DialogParam<>().setTitle(mData.getDiagnoseTitle()).setContent(mData.getDiagnoseDesc()).setBtnText(new String[]{"我知道了"}))
                    .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(0))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity mDialogCallBackEntity) {
                            if (Wormhole.check(-1397617539)) {
                                Wormhole.hook("9807794c3a1e34bafa85f4a46a2dd750");
                            }

                            // 通知在售界面，弹出toast信息提示
                            UpdateGoodsOnSellingEvent mUpdateGoodsOnSellingEvent = new UpdateGoodsOnSellingEvent();
                            mUpdateGoodsOnSellingEvent.setGoodsDiagnoseIsOpenSuccess(true);
                            EventProxy.post(mUpdateGoodsOnSellingEvent);

                            showTopTipView(false);
                        }
                    }).show(mActivity.getSupportFragmentManager());
        }
    }

    @Override
    public void eventCallBack(BaseEvent mBaseEvent) {
        // The background callback does nothing further; results are handled in
        // eventCallBackMainThread.
        if (Wormhole.check(1229856330)) {
            Wormhole.hook("8c6edd9efa180f2187a0d46f25b8718d");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent mBaseEvent) {
        if (Wormhole.check(311265944)) {
            Wormhole.hook("72086250b20ad3ee4ce75a6a303ffd19");
        }
        if (mBaseEvent instanceof SetdiagnosefeatEvent) {
            dealdiagnosefeatEvent((SetdiagnosefeatEvent) mBaseEvent);
        }
    }

    public View getRootView() {
        if (Wormhole.check(1187318580)) {
            Wormhole.hook("316e0638d9d25b6358a0e294bbe34c91");
        }
        return mLayoutTip;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1753409055)) {
            Wormhole.hook("69862e8efdf409aba05ab34d817825a0");
        }
        switch (v.getId()) {
            case R.id.tv_open_goods_diagnose:
                sendOpenDiagnoseBtnEvent();
                break;
            default:
                break;
        }
    }

    /**
     * 显示或隐藏顶部提示信息
     */
    public void showTopTipView(boolean isShow) {
        if (Wormhole.check(2072444600)) {
            Wormhole.hook("c6465560d0603303c7f545a3ffa162ec");
        }
        // Visible only when asked to show, mData is non-null and it wants a banner;
        // showTopTipView(true) with null mData still hides everything. All three views get the
        // same value, which also undoes any earlier hiding of a single text.
        int visibility = (!isShow || mData == null || !mData.needShowBanner()) ? View.GONE : View.VISIBLE;
        mTvGoodsDiagnoseDesc.setVisibility(visibility);
        mTvOpenGoodsDiagnose.setVisibility(visibility);
        mLayoutTip.setVisibility(visibility);
    }

    /**
     * 更新界面数据
     *
     * @param activity   BaseActivity
     * @param activeBanner 数据
     */
    public void updateInfoTipView(FragmentActivity activity, ActiveBannerVo activeBanner) {
        if (Wormhole.check(-1890410820)) {
            Wormhole.hook("b3b16303fc1b8cac35b9721dbded05e9");
        }
        // Data and activity are stored first because showTopTipView reads mData and a later dialog
        // needs mActivity.
        mData = activeBanner;
        mActivity = activity;
        if (activeBanner == null) {
            showTopTipView(false);
        } else if (!activeBanner.needShowBanner()) {
            showTopTipView(false);
        } else {
            // Showing first makes both texts visible again; an empty description or button text
            // then hides just that view.
            showTopTipView(true);
            if (StringUtils.isNullOrEmpty(activeBanner.getDiagnoseDesc())) {
                mTvGoodsDiagnoseDesc.setVisibility(View.GONE);
            } else {
                mTvGoodsDiagnoseDesc.setText(activeBanner.getDiagnoseDesc());
            }
            if (StringUtils.isNullOrEmpty(activeBanner.getButtonDesc())) {
                mTvOpenGoodsDiagnose.setVisibility(View.GONE);
            } else {
                mTvOpenGoodsDiagnose.setText(activeBanner.getButtonDesc());
            }
        }
    }
}
