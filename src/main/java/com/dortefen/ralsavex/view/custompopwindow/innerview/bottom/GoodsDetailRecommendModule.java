/*
 * Builds a recommendation popup for a goods detail page: initView inflates the layout, sizes two
 * image views from the screen width, fills the tips text and binds the SeeAgainVo to a
 * GoodsDetailSeeAgainView. Item clicks in that view open another goods detail page and log a click
 * event, and its onShow callback logs a view event. The collapse button closes the
 * IDialogController handed in through setWindow, and end logs a close event. Every tracking call
 * sends the goods type, with null replaced by an empty string, and the status given to the
 * constructor.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.GoodsDetailHelper;

import java.util.HashMap;

@NBSInstrumented
public class GoodsDetailRecommendModule implements IMenuModule, IModule, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZTextView mTvTips;
    private ZZTextView mCollapseBtn;
    private GoodsDetailSeeAgainView mSeeAgainView;
    private View mIvBear;
    private View mIvBearHands;
    private View mView;
    private Activity mActivity;
    private SeeAgainVo mSeeAgainVo;
    private int mGoodsStatus;
    /**
     * Set through setWindow(Object); until then dismiss does nothing.
     */
    private IDialogController mWindow;
    private String mGoodsType;

    public GoodsDetailRecommendModule(Activity activity, SeeAgainVo seeAgainVo, String mGoodsType, int goodsStatus) {
        this.mActivity = activity;
        this.mSeeAgainVo = seeAgainVo;
        this.mGoodsStatus = goodsStatus;
        this.mGoodsType = mGoodsType;
    }

    @Override
    public void callBack() {

    }

    private void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mWindow is not cleared here, so each click on the collapse button calls close again.
        if (mWindow != null) {
            mWindow.close(null);
        }
    }

    @Override
    public void start() {

    }

    /**
     * 加入埋点
     */
    @Override
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a GoodsDetailActivityRestructure host logs the close event; the instanceof test
        // alone already excludes null.
        if (mActivity != null && mActivity instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) mActivity, "pageGoodsDetail", "recommendAlertClose", new String[]{"type", mGoodsType == null ? "" : mGoodsType, "status", String.valueOf(mGoodsStatus)});
        }
    }

    /**
     * 创建view
     *
     * @param rootView 父容器
     * @return 模块的view
     */
    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 30905, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A null parent yields no view at all, and none of the fields below are set.
        if (rootView == null) {
            return null;
        }
        mView = StringUtils2.inflateView(rootView, R.layout.vc, null);
        mTvTips = mView.findViewById(R.id.ads);
        mCollapseBtn = mView.findViewById(R.id.adp);
        mSeeAgainView = mView.findViewById(R.id.adr);
        mIvBear = mView.findViewById(R.id.adn);
        mIvBearHands = mView.findViewById(R.id.ado);

        // Both images are sized from 26.7% of screen width: on a 1080 px screen that gives 288 px
        // wide, the bear 235 px tall (288 × 0.819 truncated) and the hands view a 288 × 288
        // square.
        int imageWidth = (int) (mView.getContext().getResources().getDisplayMetrics().widthPixels * 0.267f);
        int imageHeight = (int) (imageWidth * 0.819f);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mIvBear.setLayoutParams(lp1);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mIvBearHands.setLayoutParams(lp2);

        mCollapseBtn.setOnClickListener(this);

        mSeeAgainView.setCallBack(new GoodsDetailSeeAgainView.CallBack() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGoodsItemClick(SeeAgainItemVo seeAgainItemVo) {
                if (PatchProxy.proxy(new Object[]{seeAgainItemVo}, this, changeQuickRedirect, false, 30910, new Class[]{SeeAgainItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Parameters for the detail page: the item's id, a fixed FROM value and the
                // metric, with an empty string when the metric is null.
                HashMap<String, String> params = new HashMap<>();
                params.put("infoId", String.valueOf(seeAgainItemVo.getInfoId()));
                params.put("FROM", "31");
                if (seeAgainItemVo.getMetric() != null) {
                    params.put("metric", seeAgainItemVo.getMetric());
                } else {
                    params.put("metric", "");
                }
                EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(mView.getContext(), params, false);
                // The two activity checks are separate, so each host type logs the click through
                // its own helper.
                if (mActivity != null && mActivity instanceof GoodsDetailActivityRestructure) {
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) mActivity, "pageGoodsDetail", "recAlertGoodsClicked", "type", mGoodsType == null ? "" : mGoodsType, "status", String.valueOf(mGoodsStatus));
                }
                if (mActivity != null && mActivity instanceof EagleGoodsDetailActivityRestructure) {
                    GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) mActivity, "pageGoodsDetail", "recAlertGoodsClicked", "type", mGoodsType != null ? mGoodsType : "", "status", String.valueOf(mGoodsStatus));
                }
            }

            @Override
            public void onSlideToLeft() {

            }

            @Override
            public void onShow() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30909, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Only a GoodsDetailActivityRestructure host logs the view event.
                if (mActivity != null && mActivity instanceof GoodsDetailActivityRestructure) {
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) mActivity, "pageGoodsDetail", "recommendAlertPV", "type", mGoodsType == null ? "" : mGoodsType, "status", String.valueOf(mGoodsStatus));
                }
            }
        });
        String tips = mView.getContext().getString(R.string.a15);
        String text;
        // Status 3 or 4 picks one string for the single placeholder in the tips format; any other
        // status picks the other.
        if (mGoodsStatus == 3 || mGoodsStatus == 4) {
            text = String.format(tips, mView.getContext().getString(R.string.m4));
        } else {
            text = String.format(tips, mView.getContext().getString(R.string.m2));
        }
        mTvTips.setText(text);
        mSeeAgainView.bindData(mSeeAgainVo);

        return mView;
    }

    /**
     * handle view click
     *
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30907, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the collapse button is registered with this listener, so other ids fall through
        // with no action.
        if (v.getId() == R.id.adp) {
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setWindow(Object menu) {
        // Any other type is ignored, leaving mWindow unchanged.
        if (menu instanceof IDialogController) {
            mWindow = (IDialogController) menu;
        }
    }
    @Override
    public void setWindow(PopupWindow window) {

    }
}
