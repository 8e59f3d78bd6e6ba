/*
 * Loads one page of square items from DiscoverypageApi and shows them in the inherited recycler
 * view. A request starts from onCreateView, pull-down refresh, retry, and a visibility change
 * while no response is stored, but requestHomeSquareData drops it when the fragment is not visible
 * to the user. Success stores the response and hands its list to CyHomeSquareAdapter. Failure ends
 * the refresh and shows a toast. The shared mSquareListData decides the placeholder: loading,
 * error and empty states appear only while it is empty, so rows already on screen survive later
 * failed or empty loads.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.adapter.CyHomeSquareAdapter;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeSquareVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.init.annotation.MainThread2;
import community.home.api.DiscoverypageApi;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.log.ZLog;
import app.util.text.StringUtils2;
import tracking.ErrorMessageUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@Deprecated
public class CyHomeSquareFragment extends CyHomeBaseFragment {

    /**
     * Robust hot-patch hook that every PatchProxy check in this class reads; when a patch takes
     * over a method, the check returns early and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private CyHomeSquareAdapter mAdapter;
    /**
     * Last response received, null until a successful callback; setUserVisibleHint uses that null
     * to trigger a first load.
     */
    private CyHomeSquareVo mHomeSquareVo;
    // 存放晒物广场数据，用来判断无法加载时使用
    private List<CyHomeRecommendItemVo> mSquareListData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53813, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Starts as an empty list so the first request shows the loading placeholder and a first
        // failure shows the error view.
        mSquareListData = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 53814, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The request starts only after the base view is built, because its callbacks use view
        // fields such as mLottiePlaceHolderLayout and mRecyclerView's adapter.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        requestHomeSquareData();
        // The instrumentation begin and end calls bracket the whole view creation, request start
        // included, so the agent can time it.
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53816, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initView(view);
        mAdapter = new CyHomeSquareAdapter();
        // The adapter gets the same tab id as this fragment.
        mAdapter.setTabId(getTabId());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onPullDownRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPullDownRefresh();
        requestHomeSquareData();
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        // Load-more is off; the whole list comes from one request, and pull-down refresh is the
        // only way to reload.
        return false;
    }

    @Override
    public void onRetryData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRetryData();
        requestHomeSquareData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53815, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when nothing is stored yet, so later visibility changes after a success do
        // not refetch, while a failed load leaves mHomeSquareVo null and the next visible change
        // tries again.
        if (mHomeSquareVo == null && isVisibility()) {
            requestHomeSquareData();
        }
    }

    // 请求圈子广场信息
    private void requestHomeSquareData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 判断Fragment当前是否显示
        if (!isVisibleToUser()) {
            return;
        }
        // The loading placeholder is shown only when nothing is displayed; a refresh over existing
        // rows keeps them visible and relies on the refresh indicator.
        if (UtilRegistry.getCollectionUtil().isEmpty(mSquareListData)) {
            mLottiePlaceHolderLayout.showLoading();
        }

        HttpRequestBuilder.create()
                .createDefiner(DiscoverypageApi.class)
                .send(getCancellable(), new IReqWithEntityCaller<CyHomeSquareVo>() {
                    // Each callback is marked to run on the main thread, since each one changes
                    // views, the adapter or shows a toast.
                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(CyHomeSquareVo entity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 53825, new Class[]{CyHomeSquareVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleHomeSquareSuccessData(entity);
                        ZLog.traceFormat(TAG, "CyGetDiscoveryPageReq Success");
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53827, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // onError gets no HTTP response, so it shows a fixed network-error
                        // message; onFail below builds its message from the response instead.
                        handleHomeSquareFailData();
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).show();
                        // Logs the task's cache key, or "null" when no task was passed.
                        ZLog.infoFormat(TAG, StringUtils2.newBuilderWithString("CyGetDiscoveryPageReq onError: ").append(task == null ? null : task.getCacheKey()).toString());
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 origin, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{origin, task}, this, changeQuickRedirect, false, 53826, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleHomeSquareFailData();
                        // The toast text comes from ErrorMessageUtils for the failed response, so
                        // a server message can differ from the fixed network one.
                        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(origin), ToastStyle.FAIL).show();
                        // Logs the response as "respMsg,respCode", or "null" when origin is null,
                        // so the string concatenation never runs on a null object.
                        ZLog.infoFormat(TAG, StringUtils2.newBuilderWithString("CyGetDiscoveryPageReq onFail: ").append(origin == null ? null : origin.respMsg + "," + origin.respCode).toString());
                    }
                });
    }

    // 处理圈子广场信息入口参数获取错误
    private void handleHomeSquareFailData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ends the pull-down refresh. The error view appears only if nothing was ever loaded.
        // Otherwise the previous list stays on screen.
        onRefreshComplete();
        // Error view only when nothing was ever loaded; with data present, the failure shows only
        // through the toast.
        if (UtilRegistry.getCollectionUtil().isEmpty(mSquareListData)) {
            mLottiePlaceHolderLayout.showError();
        }
    }

    // 处理圈子广场信息入口参数
    private void handleHomeSquareSuccessData(CyHomeSquareVo squareVo) {
        if (PatchProxy.proxy(new Object[]{squareVo}, this, changeQuickRedirect, false, 53820, new Class[]{CyHomeSquareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null check, so a null entity sets the field back to null and a later
        // visible change will request again.
        mHomeSquareVo = squareVo;
        onRefreshComplete();
        if (mHomeSquareVo != null) {
            List<CyHomeRecommendItemVo> squareDatas = squareVo.getDiscoveryModuleVOList();
            if (!UtilRegistry.getCollectionUtil().isEmpty(squareDatas)) {
                mLottiePlaceHolderLayout.showSuccess();
                // The field now refers to the response's own list, so later isEmpty checks reflect
                // what the adapter shows.
                mSquareListData = squareDatas;
                mAdapter.setData(mSquareListData);
                // The load-more proxy may be null, so it is checked before use; this sets the same
                // two states as handleNoMoreData.
                if (mLoadMoreProxy != null) {
                    mLoadMoreProxy.setStateShown(0, false);
                    mLoadMoreProxy.setStateShown(1, true);
                }
            } else {
                // A response whose module list is empty is treated like a null response.
                handleNoMoreData();
            }
        } else {
            handleNoMoreData();
        }
    }

    // 处理加载无数据
    private void handleNoMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The empty view appears only if no rows were ever shown; an empty reply after a good load
        // keeps the old rows on screen.
        if (UtilRegistry.getCollectionUtil().isEmpty(mSquareListData)) {
            mLottiePlaceHolderLayout.showEmpty();
        }
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, false);
            mLoadMoreProxy.setStateShown(1, true);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end calls surround super.onResume so the agent measures only the lifecycle
        // work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onResume, here around super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

}
