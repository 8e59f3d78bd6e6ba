/*
 * Lets the user pick either a single-item stock or a multi-item stock with a count, then hands the
 * choice back to the launching activity. The router builds the host activity through jump, and
 * route parameters fill the stock type, count, bounds, item id and tracking data before the view
 * is built. Two stock item views report type and count changes through listener callbacks, which
 * update the fields and dim the title commit button while the selection is invalid. A layout
 * listener on the activity content shows a bottom bar while the soft keyboard is up, and onDestroy
 * removes it.
 */
package com.ralsavex.publish.pangu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.activity.PublishGoodStockSettingActivity;
import com.ralsavex.publish.pangu.view.PublishStockItemView;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.publish.utils.LegoUtils;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.res5.ViewIds;
import app.ui.publish.res.Layouts;

/**
 * 商品库存设置
 */
@Route(action = "jump", pageType = "publishGoodStock", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class PublishGoodStockSettingFragment extends BaseFragment implements View.OnClickListener, IRouteJumper, PublishStockItemView.OnUpdateGoodStockInfoListener, PublishStockItemView.OnViewClickListener {

    public static final String tag = "PublishGoodStockFragment";

    /**
     * Type code "0" means single stock and "21" means multi stock; any other value, null included,
     * selects neither view and makes isValidWithStockInfo return false.
     */
    @RouteParam(name = "publishStockType")
    private String mStockType;
    @RouteParam(name = "publishStockNum")
    private int mStockNum;
    /**
     * Inclusive lower bound for the multi-stock count; stays 1 unless the route supplies a value.
     */
    @RouteParam(name = "publishStockMinNum")
    private int mMinStockNum = 1;
    /**
     * Inclusive upper bound for the multi-stock count; stays 999 unless the route supplies a
     * value.
     */
    @RouteParam(name = "publishStockMaxNum")
    private int mMaxStockNum = 999;
    @RouteParam(name = "infoId")
    private String infoId;
    //埋点参数
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo pgLegoParamVo;

    private PublishStockItemView mSingleStockView;
    private PublishStockItemView mMultiStockView;
    private View mTitleCommitBtn;
    private View mBottomCommitLayout;
    /**
     * Kept so onDestroy can detach it; stays null when no activity was attached during
     * initKeyboardListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;


    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        // The route bus is not read; the host activity is started plainly and shows this fragment.
        return new Intent(context, PublishGoodStockSettingActivity.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(Layouts.fragment_publish_good_stock, container, false);
        initView(view);
        //页面展示埋点
        trace("pageShow");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View rootView) {

        //返回按钮
        rootView.findViewById(ViewIds.back).setOnClickListener(this);
        //标题栏完成按钮
        mTitleCommitBtn = rootView.findViewById(ViewIds.title_commit_btn);
        mTitleCommitBtn.setOnClickListener(this);

        mSingleStockView = (PublishStockItemView) rootView.findViewById(ViewIds.single_stock);
        mSingleStockView.setViewClickListener(this);
        mSingleStockView.setStockNumLayoutVisible(false);
        mSingleStockView.setUpdateGoodStockInfoListener(this);
        // The codes "0" and "21" set here must match the ones tested in onUpdateGoodStockType and
        // isValidWithStockInfo.
        mSingleStockView.setTitle("单库存 仅1件").setStockType("0");

        mMultiStockView = (PublishStockItemView) rootView.findViewById(ViewIds.multi_stock);
        mMultiStockView.setViewClickListener(this);
        mMultiStockView.setStockNumLayoutVisible(true);
        mMultiStockView.setUpdateGoodStockInfoListener(this);
        // The multi view receives the routed count and bounds, so its editor starts from the
        // caller's current value.
        mMultiStockView.setTitle("多库存 可多件").setStockType("21").setStockNum(mStockNum, mMinStockNum, mMaxStockNum);

        mBottomCommitLayout = rootView.findViewById(ViewIds.bottom_commit_layout);
        // Hidden until the keyboard listener reports that the keyboard is showing.
        mBottomCommitLayout.setVisibility(View.GONE);
        rootView.findViewById(ViewIds.bottom_commit_btn).setOnClickListener(this);

        initKeyboardListener();
        // When an existing item is edited (infoId and type both set), only the view matching the
        // stored type stays enabled, so the type cannot change; for example type "21" disables the
        // single view.
        if (!TextUtils.isEmpty(infoId) && !TextUtils.isEmpty(mStockType)) {
            mSingleStockView.setEnabled("0".equals(mStockType));
            mMultiStockView.setEnabled("21".equals(mStockType));
        }
        // Applies the routed type to the selection state and button alpha; it must run after
        // mTitleCommitBtn is assigned, because refreshCommitBtnStatus reads it.
        onUpdateGoodStockType(mStockType);
    }

    private void initKeyboardListener() {
        Activity activity = getActivity();
        KeyboardHelper.OnKeyboardShowingListener listener = new KeyboardHelper.OnKeyboardShowingListener() {

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                // The listener can fire after the views are gone, so the bar is touched only while
                // it exists.
                if (mBottomCommitLayout != null) {
                    mBottomCommitLayout.setVisibility(isShowing ? View.VISIBLE : View.GONE);
                }
            }
        };
        //监听内容区布局变化以判断软键盘显示状态
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;
        if (activity != null) {
            // Assumes the activity content root is a FrameLayout; the cast fails otherwise.
            FrameLayout contentView = (FrameLayout) activity.findViewById(android.R.id.content);
            // The helper watches layout changes of the content view and reports through listener
            // whether the keyboard is showing.
            KeyboardHelper.KeyboardLayoutListener statusListener = new KeyboardHelper.KeyboardLayoutListener(contentView, listener, null);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(statusListener);
            globalLayoutListener = statusListener;
        }
        mGlobalLayoutListener = globalLayoutListener;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == ViewIds.back) {
            // Finishing here sets no result, so the launcher does not get RESULT_OK.
            getActivity().finish();
        } else if (id == ViewIds.title_commit_btn) {
            commitStockInfo();
            //完成按钮点击埋点
            trace("stockDoneBtnClick");
        } else if (id == ViewIds.bottom_commit_btn) {
            // The bottom button only dismisses the keyboard, which hides the bar again; it does
            // not commit.
            KeyboardUtil.hideKeyboard(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onUpdateGoodStockNum(int stockNum) {
        // Out-of-range counts are stored too and always accepted; they only show up as a dimmed
        // button and a failed commit.
        this.mStockNum = stockNum;
        refreshCommitBtnStatus();
        ZLog.traceFormat("PublishGoodStockFragment#onUpdateGoodStockInfo num=%s", stockNum);
        return true;
    }

    @Override
    public void onUpdateGoodStockType(String stockType) {
        // Stored even when unknown; for such a value both views keep their previous selection
        // state.
        this.mStockType = stockType;
        if ("0".equals(stockType)) {
            mSingleStockView.setStockSelect(true);
            mMultiStockView.setStockSelect(false);
        } else if ("21".equals(stockType)) {
            mSingleStockView.setStockSelect(false);
            mMultiStockView.setStockSelect(true);
        }
        refreshCommitBtnStatus();
        ZLog.traceFormat("PublishGoodStockFragment#onUpdateGoodStockInfo stockType= %s", stockType);
    }


    @Override
    public void onViewClick(String viewId, String optionData) {
        if ("addStock".equals(viewId)) {
            //增加库存点击埋点
            trace("addStockBtnClick");
        } else if ("minusStock".equals(viewId)) {
            //减少库存点击埋点
            trace("minusStockBtnClick");
        } else if ("stockEditor".equals(viewId)) {
            //输入库存信息埋点
            trace("stockEditorClick");
        } else if ("stockItem".equals(viewId)) {
            //库存类型点击埋点
            trace("stockItemClick", "stockType", optionData);
        }
    }

    private void refreshCommitBtnStatus() {
        // The dimmed button stays clickable, so commitStockInfo checks validity again.
        mTitleCommitBtn.setAlpha(isValidWithStockInfo() ? 1f : 0.5f);
    }

    private boolean isValidWithStockInfo() {
        if ("0".equals(mStockType)) {
            return true;
        } else if ("21".equals(mStockType)) {
            // With the default bounds 1 to 999, a count of 0 fails and 5 passes.
            return mStockNum >= mMinStockNum && mStockNum <= mMaxStockNum;
        }
        return false;
    }

    private void commitStockInfo() {
        ZLog.infoFormat("StockSettingLog stockType = %s , stockNum = %s ", mStockType, mStockNum);
        if (!isValidWithStockInfo()) {
            // Invalid input keeps the page open and returns no result.
            Toaster.makeWithStyle("请设置库存", ToastStyle.defaultStyle).show();
            return;
        }
        Intent resultIntent = new Intent();
        // These extra keys match the route parameter names, so the launcher can pass the result
        // back on its next visit.
        resultIntent.putExtra("publishStockType", mStockType);
        resultIntent.putExtra("publishStockNum", mStockNum);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    /**
     * 记录UI交互日志
     */
    private void trace(String pointId, String... params) {
        // Six fixed slots hold three key and value pairs, then the caller's params follow;
        // trace("stockItemClick", "stockType", "21") builds eight entries.
        int paramLen = params == null ? 6 : params.length + 6;
        if (pgLegoParamVo == null) {
            // Creates an empty object when the route gave none, so the three getters below have an
            // object to read.
            pgLegoParamVo = new PgLegoParamVo();
        }
        String[] paramArr = new String[paramLen];
        paramArr[0] = "publishType";
        paramArr[1] = pgLegoParamVo.getPublishType();
        paramArr[2] = "publishChain";
        paramArr[3] = pgLegoParamVo.getPublishChain();
        paramArr[4] = "publishEnter";
        paramArr[5] = pgLegoParamVo.getPublishEnter();
        if (params != null) {
            // Copies exactly params.length entries after the fixed pairs.
            System.arraycopy(params, 0, paramArr, 6, paramLen - 6);
        }
        LegoUtils.logEvent("publishStock", pointId, paramArr);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGlobalLayoutListener != null) {
            // Detaches the content layout listener through the activity and clears the field so it
            // is not removed twice.
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
    }

    @Override
    public void onStart(){
        // The NBS session calls bracket the super call so the monitoring agent can time this
        // lifecycle step.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
    @Override
    public void onResume(){
        // Same begin and end bracketing as onStart, applied to resume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

}
