/*
 * Runs a two-step interest picker in the host activity. The first step shows top-level areas in a
 * three-column grid, and the second lists the categories of the areas picked there. Data comes
 * from the "homeInterest" extra of the activity intent, or from SeniorInterestApi when that extra
 * is absent. Selection state lives on the beans themselves, and one RecyclerView is reused for
 * both steps by swapping its adapter, layout manager and decoration in setViewByType. Finishing or
 * skipping ends the activity with RESULT_OK and the picked seniorType values; a logged-in user's
 * picks are also sent to AddSeniorInterestApi.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.home.adapter.CyHomeInterestAreaAdapter;
import com.ralsavex.module.community.business.home.adapter.CyHomeInterestContentAdapter;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestVo;
import com.ralsavex.module.community.business.homev2.fragment.CyHomeTabV2Fragment;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.module.community.common.view.GridItemDecoration;
import com.ralsavex.module.community.common.vo.CyEmptyVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.ui.text.StatusBarHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.util.impl.UtilRegistry;
import lib.platform.community.module.R;
import community.home.api.AddSeniorInterestApi;
import community.home.api.SeniorInterestApi;
import view.holder.ViewHolder;
import request.params.ParamsRequest;
import tracking.PageLogUtils;
import tracking.ErrorMessageUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页兴趣领域
 *
 */
@NBSInstrumented

public class CyHomeInterestFragment extends BaseFragment implements View.OnClickListener, BaseViewHolder.OnItemClickListener {

    /**
     * Number of columns in the first-step grid, used as the GridLayoutManager span count in
     * setViewByType.
     */
    public static final int AREAS_OF_INTEREST_SPAN_COUNT = 3;
    /**
     * Static redirect consulted by every PatchProxy.proxy guard in this class; when a guard
     * reports isSupported, the method returns the proxy's result (or nothing) and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Wraps the inflated root; later code finds views and sets text, alpha and enabled state by
     * resource id through it.
     */
    private ViewHolder mViewHolder;
    /**
     * The single list reused for both steps; its adapter, layout manager, decoration and side
     * margins are replaced on each call to setViewByType.
     */
    private ZZRecyclerView mRecCyHomeInterestFrgContent;
    private ZZTextView mTvCyHomeInterestFrgJump;
    private ZZTextView mTvCyHomeInterestFrgOperate;
    //兴趣领域数据
    public CyHomeInterestVo mDataSource;

    //1展示一级兴趣领域，2展示二级兴趣领域
    private int mType = 1;
    /**
     * Placeholder attached over the list that shows the loading, empty, error and success states
     * of the category request; its retry calls requestInterestCategory again.
     */
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    //最小选择数，根据该值判断操作按钮是否可点击
    public int mMinSelectedCount;
    //一级兴趣领域适配器
    private CyHomeInterestAreaAdapter mCyHomeInterestAreaAdapter;
    //二级兴趣领域适配器
    private CyHomeInterestContentAdapter mCyHomeInterestContentAdapter;
    /**
     * Value of the "from" argument, read in onCreate and sent as the "from" parameter of the
     * category request.
     */
    private String mFrom;

    /**
     * Builds the fragment with the given source stored under the "from" argument, which onCreate
     * reads back into mFrom.
     */
    public static CyHomeInterestFragment newInstance(String from) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{from}, null, changeQuickRedirect, true, 53749, new Class[]{String.class}, CyHomeInterestFragment.class);
        if (proxy.isSupported) {
            return (CyHomeInterestFragment) proxy.result;
        }
        CyHomeInterestFragment fragment = new CyHomeInterestFragment();
        Bundle b = new Bundle();
        b.putString("from", from);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Called by setViewByType before it adds the decoration for the new step. The loop bound is
     * the decoration count read once before any removal.
     */
    private void clearItemDecoration() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int itemDecorationCount = mRecCyHomeInterestFrgContent.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            mRecCyHomeInterestFrgContent.removeItemDecorationAt(i);
        }
    }


    /**
     * Ends the host activity with RESULT_OK in both the finish and the skip paths. The caller
     * tells them apart by the "jump" extra: "1" when skipped, "0" when finished. For example,
     * skipping passes jump true and a null list, giving jump "1" and no chosen categories.
     */
    private void doFinish(boolean jump, @Nullable ArrayList<String> homeInterestResult) {
        if (PatchProxy.proxy(new Object[]{new Byte(jump ? (byte) 1 : (byte) 0), homeInterestResult}, this, changeQuickRedirect, false, 53764, new Class[]{Boolean.TYPE, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no attached activity nothing is returned or finished; only a debug line is logged.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("homeInterestResult", homeInterestResult);
            intent.putExtra("jump", jump ? "1" : "0");
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            ZLog.debug("activity is null");
        }
    }

    /**
     * Walks the first-step adapter's data in order and keeps the beans whose selected flag is set.
     * The result is both the count shown to setOperateTextView and the data handed to the second
     * step.
     */
    private List<CyHomeInterestVo.SeniorCateListBean> getAreaSelectedList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53760, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List<CyHomeInterestVo.SeniorCateListBean>) proxy.result;
        }
        List<CyHomeInterestVo.SeniorCateListBean> retList = new ArrayList<>();
        List<CyHomeInterestVo.SeniorCateListBean> data = mCyHomeInterestAreaAdapter.getDataList();
        for (CyHomeInterestVo.SeniorCateListBean bean : data) {
            if (bean.isSelected()) {
                retList.add(bean);
            }
        }
        return retList;
    }

    /**
     * Flattens the second step's selection: for each area bean in the content adapter, every
     * selected CateBean contributes its seniorType. For example, two areas with 2 and 1 ticked
     * categories yield a list of 3 strings, in adapter order.
     */
    private List<String> getContentSelectedList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53761, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List<String>) proxy.result;
        }
        List<String> retList = new ArrayList<>();
        // Reads mCyHomeInterestContentAdapter, which exists only after setViewByType has run with
        // type 2.
        List<CyHomeInterestVo.SeniorCateListBean> data = mCyHomeInterestContentAdapter.getDataList();
        for (CyHomeInterestVo.SeniorCateListBean bean : data) {
            List<CyHomeInterestVo.SeniorCateListBean.CateBean> cateList = bean.getCate();
            for (CyHomeInterestVo.SeniorCateListBean.CateBean cateBean : cateList) {
                if (cateBean.isSelected()) {
                    retList.add(cateBean.getSeniorType());
                }
            }
        }
        return retList;
    }

    /**
     * Preloaded data from the activity intent skips the network call; otherwise the request fills
     * mDataSource and builds the first step itself on success.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDataSource != null) {
            setViewByType(1, mDataSource.getSeniorCateList());
        } else {
            ZLog.debug("CyHomeInterestVo is null");
            requestInterestCategory();
        }
    }

    /**
     * Must run before setListener and initData, since both rely on the views and the placeholder
     * created here.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53756, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewHolder = new ViewHolder(view);
        // Uses getActivity() without a null check, so this assumes the fragment is attached when
        // its view is created.
        Window window = getActivity().getWindow();
        int color = UtilRegistry.app().getColorById(R.color.color_FAFAFA);
        // The status bar is tinted to the page colour through UtilExport.STATUS_BAR, unless the
        // StatusBarHelper proxy reports it supported, in which case only that proxy's boolean is
        // read.
        PatchProxyResult statusBarProxy = PatchProxy.proxy(new Object[]{window, new Integer(color), new Byte((byte) 1)}, null, StatusBarHelper.changeQuickRedirect, true, 92839, new Class[]{Window.class, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        if (statusBarProxy.isSupported) {
            ((Boolean) statusBarProxy.result).booleanValue();
        } else {
            UtilExport.STATUS_BAR.setImmersionStatusBar(window, color, true);
        }
        mRecCyHomeInterestFrgContent = (ZZRecyclerView) mViewHolder.findView(R.id.rec_cy_home_interest_frg_content);
        mTvCyHomeInterestFrgJump = (ZZTextView) mViewHolder.findView(R.id.tv_cy_home_interest_frg_jump);
        mTvCyHomeInterestFrgOperate = (ZZTextView) mViewHolder.findView(R.id.tv_cy_home_interest_frg_operate);
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        // Retry from any placeholder state repeats the whole category request, which shows loading
        // again first.
        PlaceHolderAttacher.attachToView(mRecCyHomeInterestFrgContent, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 53774, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                requestInterestCategory();
            }
        });
    }

    /**
     * 新增兴趣领域
     */
    private void requestAddInterest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the seniorType values picked in the second step as "seniorTypeList". Its callbacks
        // only log, so the page state does not depend on the outcome.
        ParamsRequest request = HttpRequestBuilder.getInstance().create(AddSeniorInterestApi.class);
        List<String> contentSelectedList = getContentSelectedList();
        // The parameter is set directly only when the AddSeniorInterestApi proxy does not report
        // supported; otherwise the proxy's returned request is used instead.
        PatchProxyResult paramProxy = PatchProxy.proxy(new Object[]{contentSelectedList}, request, AddSeniorInterestApi.changeQuickRedirect, false, 53878, new Class[]{List.class}, AddSeniorInterestApi.class);
        if (paramProxy.isSupported) {
            request = (AddSeniorInterestApi) paramProxy.result;
        } else {
            request.putParam("seniorTypeList", contentSelectedList);
        }
        // getCancellable() ties the request to this page so it can be cancelled with it.
        request.send(getCancellable(), new IReqWithEntityCaller<CyEmptyVo>() {
            @Override
            public void onSuccess(@Nullable CyEmptyVo data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 53777, new Class[]{CyEmptyVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("addInterestCategory success");
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53779, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("addInterestCategory error:%s网络错误，请稍后重试");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53778, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("addInterestCategory fail:%s", ErrorMessageUtils.getErrorMessage(response));
            }
        });
    }

    /**
     * 兴趣领域接口
     */
    private void requestInterestCategory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loading is shown before the request so the retry path and the first load look the same.
        mLottiePlaceHolderLayout.showLoading();
        ParamsRequest request = HttpRequestBuilder.getInstance().create(SeniorInterestApi.class);
        // Concatenating with an empty string makes the parameter the text "null" when mFrom is
        // null, instead of a null value.
        String from = "" + mFrom;
        PatchProxyResult paramProxy = PatchProxy.proxy(new Object[]{from}, request, SeniorInterestApi.changeQuickRedirect, false, 53880, new Class[]{String.class}, SeniorInterestApi.class);
        if (paramProxy.isSupported) {
            request = (SeniorInterestApi) paramProxy.result;
        } else {
            request.putParam("from", from);
        }
        // Each callback moves the placeholder to one of its states: empty, success, or an error
        // message.
        request.send(getCancellable(), new IReqWithEntityCaller<CyHomeInterestVo>() {
            @Override
            public void onSuccess(@Nullable CyHomeInterestVo data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 53770, new Class[]{CyHomeInterestVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body, a null area list and an empty area list are all treated as empty,
                // and mDataSource is left unchanged in these cases.
                if (data == null || data.getSeniorCateList() == null || data.getSeniorCateList().isEmpty()) {
                    mLottiePlaceHolderLayout.showEmpty();
                    ZLog.traceMessage("requestInterestCategory data is empty");
                    return;
                }
                mLottiePlaceHolderLayout.showSuccess();
                // mDataSource is set before setViewByType, because setTitle inside it reads
                // mDataSource rather than the list argument.
                mDataSource = data;
                setViewByType(1, data.getSeniorCateList());
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53772, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error shows a fixed Chinese message that means a network error and
                // asks the user to retry later.
                mLottiePlaceHolderLayout.showErrorMessage("网络错误，请稍后重试");
                ZLog.traceMessage("requestInterestCategory error:%s网络错误，请稍后重试");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53771, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response shows the server-side message extracted by ErrorMessageUtils,
                // which is also logged.
                mLottiePlaceHolderLayout.showErrorMessage(ErrorMessageUtils.getErrorMessage(response));
                ZLog.traceFormat("requestInterestCategory fail:%s", ErrorMessageUtils.getErrorMessage(response));
            }
        });
    }

    /**
     * Both buttons share onClick, which tells them apart by comparing the view with the stored
     * fields.
     */
    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvCyHomeInterestFrgOperate.setOnClickListener(this);
        mTvCyHomeInterestFrgJump.setOnClickListener(this);
    }

    /**
     * @param selectedCount 当前选择个数
     */
    private void setOperateTextView(int selectedCount) {
        // Enables the action button at full opacity once the count reaches mMinSelectedCount, and
        // otherwise dims it to half opacity and disables it. For example, with a minimum of 3,
        // counts 0 to 2 keep it disabled and 3 or more enable it.
        if (PatchProxy.proxy(new Object[]{new Integer(selectedCount)}, this, changeQuickRedirect, false, 53766, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedCount >= mMinSelectedCount) {
            mViewHolder.setViewAlpha(R.id.tv_cy_home_interest_frg_operate, 1f);
            mViewHolder.setViewEnabled(R.id.tv_cy_home_interest_frg_operate, true);
        } else {
            mViewHolder.setViewAlpha(R.id.tv_cy_home_interest_frg_operate, 0.5f);
            mViewHolder.setViewEnabled(R.id.tv_cy_home_interest_frg_operate, false);
        }
    }

    /**
     * Picks the title and description pair for the current mType and also refreshes
     * mMinSelectedCount from getMinNum, so both steps share one minimum.
     */
    private void setTitle(@NonNull CyHomeInterestVo interestVo) {
        if (PatchProxy.proxy(new Object[]{interestVo}, this, changeQuickRedirect, false, 53757, new Class[]{CyHomeInterestVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String title = "";
        String desc = "";
        // Any mType other than 1 or 2 leaves both texts empty.
        switch (mType) {
            case 1:
                title = interestVo.getTitle();
                desc = interestVo.getDesc();
                break;
            case 2:
                title = interestVo.getSecTitle();
                desc = interestVo.getSecDesc();
                break;
        }
        mViewHolder.setViewText(R.id.tv_cy_home_interest_frg_title, title);
        mViewHolder.setViewText(R.id.tv_cy_home_interest_frg_subtitle, desc);
        mMinSelectedCount = UtilRegistry.parse().parseInt(interestVo.getMinNum());
    }

    /**
     * Switches the page to a step. It sets mType and the titles, disables the button, and then
     * rebuilds the list for that step. It requires mDataSource to be non-null, because setTitle is
     * passed mDataSource, not dataSource.
     */
    private void setViewByType(int type, @NonNull List<CyHomeInterestVo.SeniorCateListBean> dataSource) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), dataSource}, this, changeQuickRedirect, false, 53758, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        String buttonText = "";
        int margin = 0;
        int spanCount = AREAS_OF_INTEREST_SPAN_COUNT;
        mType = type;
        // Must follow the mType assignment so the title pair and the minimum match the new step.
        setTitle(mDataSource);
        //刚切换界面，操作相应按钮不可用
        setOperateTextView(-1);
        // Change animations are turned off so the item refreshes after a selection toggle update
        // in place rather than crossfading.
        RecyclerView.ItemAnimator itemAnimator = mRecCyHomeInterestFrgContent.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The cast assumes the list's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRecCyHomeInterestFrgContent.getLayoutParams();
        switch (mType) {
            // First step: a three-column grid with a 27dp side margin and a GridItemDecoration
            // built from that margin and a 20dp padding, plus a fresh area adapter each time.
            case 1:
                buttonText = getString(R.string.cy_next);
                clearItemDecoration();
                margin = UtilRegistry.math().dp2px(27.0F);
                int padding = UtilRegistry.math().dp2px(20.0F);
                mCyHomeInterestAreaAdapter = new CyHomeInterestAreaAdapter(getContext(), R.layout.cy_adapter_home_interest_area);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                mRecCyHomeInterestFrgContent.addItemDecoration(new GridItemDecoration(margin, padding));
                mRecCyHomeInterestFrgContent.setLayoutManager(gridLayoutManager);
                mRecCyHomeInterestFrgContent.setAdapter(mCyHomeInterestAreaAdapter);
                mCyHomeInterestAreaAdapter.setOnItemClickListener(this);
                mCyHomeInterestAreaAdapter.refreshAdapter(dataSource);
                break;
            // Second step: a vertical list of the areas passed in, typically those picked in step
            // one, with a zero side margin.
            case 2:
                buttonText = getString(R.string.cy_complete);
                clearItemDecoration();
                mCyHomeInterestContentAdapter = new CyHomeInterestContentAdapter(getContext(), R.layout.cy_adapter_home_interest_content);
                mRecCyHomeInterestFrgContent.setLayoutManager(new LinearLayoutManager(getContext()));
                // Adds a 16dp bottom gap under every item except the one at the position returned
                // by StringUtils2.itemCountMinus(parent, 1).
                RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 53775, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (parent.getChildAdapterPosition(view) != StringUtils2.itemCountMinus(parent, 1)) {
                            outRect.bottom = UtilRegistry.math().dp2px(16.0F);
                        }
                    }
                };
                mRecCyHomeInterestFrgContent.addItemDecoration(itemDecoration);
                mRecCyHomeInterestFrgContent.setAdapter(mCyHomeInterestContentAdapter);
                mCyHomeInterestContentAdapter.refreshAdapter(dataSource);
                // Category taps reach onItemClick through the inner-item listener, carrying a
                // CateBean as the data entry.
                mCyHomeInterestContentAdapter.setOnInnerItemListener(this);
                break;
        }
        mRecCyHomeInterestFrgContent.setHasFixedSize(true);
        // The margin chosen above, 27dp for the grid or 0 for the list, is applied to both sides.
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        mRecCyHomeInterestFrgContent.setLayoutParams(layoutParams);
        mTvCyHomeInterestFrgOperate.setText(buttonText);
    }

    /**
     * The NBS enter and exit calls bracket the whole handler so every branch is measured.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53762, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The action button either advances from step one to step two or completes step two. Each
        // press also logs a page event, whether or not data was present.
        if (v == mTvCyHomeInterestFrgOperate) {
            switch (mType) {
                case 1:
                    // Moves to step two with only the selected area beans. Since the button is
                    // disabled until the minimum is met, this normally carries at least
                    // mMinSelectedCount areas.
                    if (mDataSource != null) {
                        setViewByType(2, getAreaSelectedList());
                    } else {
                        Toaster.makeWithStyle(getString(R.string.cy_data_empty_prompt), ToastStyle.DEFAULT).show();
                    }
                    PageLogUtils.logEvent("pageInterestCollect", "interestNextClick");
                    break;
                case 2:
                    if (mDataSource != null) {
                        // The add request and the refresh flags run only when the login check
                        // reports a logged-in user. doFinish below runs right after
                        // requestLoginResult returns, regardless of that outcome.
                        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
                            @Override
                            public void onLoginResultCompleteNotify(boolean isLogin) {
                                if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53776, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (isLogin) {
                                    //已登录，直接调用新增兴趣领域接口
                                    requestAddInterest();
                                    // Sets the static isNeedRefresh flags on the two home fragment
                                    // classes only on the logged-in path, without waiting for the
                                    // add request's result.
                                    CyHomeCommonFragment.isNeedRefresh = true;
                                    CyHomeTabV2Fragment.isNeedRefresh = true;
                                }
                            }
                        });
                        // The cast works because getContentSelectedList builds an ArrayList. The
                        // same picks are returned to the caller even when they are not sent to the
                        // server.
                        doFinish(false, (ArrayList<String>) getContentSelectedList());
                    } else {
                        Toaster.makeWithStyle(getString(R.string.cy_data_empty_prompt), ToastStyle.DEFAULT).show();
                    }
                    PageLogUtils.logEvent("pageInterestCollect", "interestCollectComplete");
                    break;
            }
        } else if (v == mTvCyHomeInterestFrgJump) {
            // Skipping finishes with jump "1" and no list, then logs which step was skipped based
            // on mType.
            doFinish(true, null);
            switch (mType) {
                case 1:
                    PageLogUtils.logEvent("pageInterestCollect", "interestFirstCategoryJump");
                    break;
                case 2:
                    PageLogUtils.logEvent("pageInterestCollect", "interestSecondCategoryJump");
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Reads the optional preloaded data from the host activity's "homeInterest" extra and the
     * "from" argument set by newInstance. This assumes the fragment is already attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53750, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            mDataSource = (CyHomeInterestVo) intent.getSerializableExtra("homeInterest");
        }
        if (getArguments() != null) {
            mFrom = getArguments().getString("from");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 53751, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Inflation is bracketed by the NBS session calls so view creation time is recorded.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View inflate = inflater.inflate(R.layout.fragment_cy_home_interest, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    /**
     * Handles taps from both adapters by the runtime type of the data entry. Each branch toggles
     * the bean, refreshes the list, recounts the selection and updates the button.
     */
    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, Object dataEntry, Object extra) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position), dataEntry, extra}, this, changeQuickRedirect, false, 53765, new Class[]{BaseViewHolder.class, Integer.TYPE, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dataEntry instanceof CyHomeInterestVo.SeniorCateListBean) {
            CyHomeInterestVo.SeniorCateListBean areaBean = (CyHomeInterestVo.SeniorCateListBean) dataEntry;
            // Toggling flips the bean's own selected flag, which getAreaSelectedList later reads.
            areaBean.changeSelect();
            // Only the tapped grid cell is refreshed, which works together with the disabled
            // change animations.
            mCyHomeInterestAreaAdapter.refreshAdapter(position);
            List<CyHomeInterestVo.SeniorCateListBean> areaSelectedList = getAreaSelectedList();
            setOperateTextView(areaSelectedList.size());
            PageLogUtils.logEventWithSource("pageInterestCollect", "interestFirstCategoryClick", "seniorFirstId", areaBean.getSeniorFirstId());
        } else if (dataEntry instanceof CyHomeInterestVo.SeniorCateListBean.CateBean) {
            // A category toggle refreshes the whole content adapter, since the CateBean sits
            // inside an area row rather than at its own position.
            CyHomeInterestVo.SeniorCateListBean.CateBean contentBean = (CyHomeInterestVo.SeniorCateListBean.CateBean) dataEntry;
            contentBean.changeSelect();
            mCyHomeInterestContentAdapter.refreshAdapter();
            List<String> contentSelectedList = getContentSelectedList();
            setOperateTextView(contentSelectedList.size());
            PageLogUtils.logEventWithSource("pageInterestCollect", "interestSecondCategoryClick", "seniorType", contentBean.getSeniorType());
        }
    }

    /**
     * Long presses do nothing on either step.
     */
    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, Object dataEntry, Object extra) {

    }

    /**
     * Order matters: the views exist before listeners are set, and data is loaded last so
     * setViewByType finds the list and placeholder ready.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 53752, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        initView(view);
        setListener();
        initData();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onResume is bracketed by the NBS session calls so the resume is timed.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onStart is bracketed by the NBS session calls so the start is timed.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
