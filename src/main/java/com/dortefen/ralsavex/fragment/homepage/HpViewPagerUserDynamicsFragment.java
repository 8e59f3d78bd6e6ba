/*
 * Shows a user's moments as a paged RecyclerView list, lets entries be deleted after a confirm
 * dialog, and reports the deepest visible entry when destroyed. The first page loads once, on
 * whichever of setUserVisibleHint or onResume first finds the adapter built and the page visible.
 * Later pages come from onLoadMoreData. loadData sends the moments request with the cursor held in
 * mTimestamp, and handleUserMoments stores the returned cursor, fills or extends mMomentInfos and
 * sets the footer state. mCanLoadMore gates paging: it is cleared while a request is in flight,
 * then set again from the result, or by updateFooter on failure.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.HpViewPagerUserDynamicsAdapter;
import com.dortefen.ralsavex.fragment.homepage.request.DelMomentsReq;
import com.dortefen.ralsavex.vo.homepage.GetMomentsVo;
import com.dortefen.ralsavex.vo.homepage.MomentInfosVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import transfer.MomentsRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的动态fragment
 */
@NBSInstrumented
public class HpViewPagerUserDynamicsFragment extends HpViewPagerItemFragment implements HpViewPagerUserDynamicsAdapter.CallBack {

    /**
     * Redirect handed to the PatchProxy.proxy checks in this class; when a check reports
     * isSupported, the method returns the patch's result, or just returns, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 加载更多标识
     */
    private boolean mCanLoadMore = true;
    /**
     * 当前要删除的是第几条数据
     */
    private int mCurrDelPosition = -1;

    /**
     * 获取数据用标识
     */
    private String mTimestamp = "0";

    /**
     * 是否第一次加载数据，也就是onResume中是否需要再次loadData().(防止重复加载)
     */
    private boolean mIsFirstLoadData = true;

    /**
     * 信息流数据列表
     */
    private List<MomentInfosVo> mMomentInfos;

    /**
     * Null until onCreateView runs, which is why the load triggers, the response handlers and
     * onDestroy check it before use.
     */
    public HpViewPagerUserDynamicsAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When this proxy check is supported, the whole method is replaced, including the tracing
        // calls and the super call below.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 16251, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        // The tracing begin and end calls bracket the view creation so the session covers it.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // mRecyclerView is inherited and used only after this call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is given isUserHimself() when it is built, and this fragment as its
        // CallBack.
        mAdapter = new HpViewPagerUserDynamicsAdapter(isUserHimself());
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * 设置Fragment是否对用户可见
     *
     * @param isVisibleToUser true  显示   false  不显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16252, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The hint can arrive before onCreateView, while mAdapter is still null; onResume then
        // makes the first load instead. mIsFirstLoadData is cleared after the first trigger, even
        // if loadData returns early, so later visibility changes never reload page one.
        super.setUserVisibleHint(isVisibleToUser);
        //Adapter还没创建时不执行
        if (mAdapter != null && isVisibleToUser && mIsFirstLoadData) {
            //可以显示
            loadData(mTimestamp);
            //第一进入后，置为false,表示第一次进入处理过了
            mIsFirstLoadData = false;
        }
    }

    /**
     * 当前Fragment的Tab ID
     */
    @Override
    public String getTabId() {
        return "homepageMyMoments";
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Covers a page that was already visible before the adapter existed, when
        // setUserVisibleHint had to skip the load.
        if (mAdapter != null && getUserVisibleHint() && mIsFirstLoadData) {
            loadData(mTimestamp);
            //第一进入后，置为false,表示第一次进入处理过了
            mIsFirstLoadData = false;
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 获取动态数据
     *
     * @param timeStamp 请求时间标识，第一页为"0"
     */
    private void loadData(final String timeStamp) {
        // Returns without a request when the page has a cancel callback, the view is not built, or
        // mCanLoadMore is false, which is the case while a request is pending or after paging has
        // ended.
        if (PatchProxy.proxy(new Object[]{timeStamp}, this, changeQuickRedirect, false, 16254, new Class[]{String.class}, Void.TYPE).isSupported || hasCancelCallback() || mAdapter == null || !mCanLoadMore) {
            return;
        }
        // Paging stays off until this request answers, so the same cursor is not requested twice.
        mCanLoadMore = false;
        //显示Loading
        if ("0".equals(timeStamp)) {
            // Cursor "0" means the first page, so the whole page shows busy. Any other cursor
            // shows the loading row instead, refreshing only the adapter's last item.
            setOnBusy(true);
        } else {
            //加载更多时的显示
            mAdapter.setShowLoadMore(true);
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
        // Each parameter goes through a proxy check. A supported result replaces the request
        // object; otherwise the value is added to the request's entity, and it is skipped when
        // entity is null.
        MomentsRequest req = HttpRequestBuilder.create().createDefiner(MomentsRequest.class);
        //设置请求参数
        PatchProxyResult timestampResult = PatchProxy.proxy(new Object[]{timeStamp}, req, MomentsRequest.changeQuickRedirect, false, 16453, new Class[]{String.class}, MomentsRequest.class);
        if (timestampResult.isSupported) {
            req = (MomentsRequest) timestampResult.result;
        } else {
            HttpRequestBuilder entity = req.entity;
            if (entity != null) {
                entity.addParam("timestamp", timeStamp);
            }
        }
        // mTargetUid is inherited and chooses whose moments are fetched.
        PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{mTargetUid}, req, MomentsRequest.changeQuickRedirect, false, 16454, new Class[]{String.class}, MomentsRequest.class);
        if (uidResult.isSupported) {
            req = (MomentsRequest) uidResult.result;
        } else {
            HttpRequestBuilder entity = req.entity;
            if (entity != null) {
                entity.addParam("uid", mTargetUid);
            }
        }
        // timeStamp is captured as a final local, so each callback knows which page it answers
        // even after mTimestamp has changed.
        req.send(getCancellable(),new IReqWithEntityCaller<GetMomentsVo>(){

            @Override
            public void onSuccess(GetMomentsVo getMomentsVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{getMomentsVo, requestTask}, this, changeQuickRedirect, false, 16268, new Class[]{GetMomentsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The busy state is cleared here; handleUserMoments then sets the footer and
                // mCanLoadMore from the response.
                setOnBusy(false);
                handleUserMoments(getMomentsVo, timeStamp);
                ZLog.traceFormat(TAG, "GetMomentsReq Success");
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 16270, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // updateFooter sets mCanLoadMore to true, so the next pull-up retries. The cursor
                // is the same, because only handleUserMoments updates mTimestamp.
                updateFooter();
                // The failure placeholder replaces the list only when nothing is loaded yet; rows
                // already shown stay.
                showPageFailPrompt();
                ZLog.infoFormat(TAG, "GetMomentsReq onError: " + (Objects.isNull(requestTask) ? null : requestTask.getCacheKey()));
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 16269, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateFooter();
                showPageFailPrompt();
                // The server's respMsg is shown when the response exists and the message is not
                // empty; otherwise a fixed fallback text is shown.
                if (Objects.nonNull(httpResponse2) && !UtilRegistry.getStringUtil().isNullOrEmpty(httpResponse2.respMsg, true)) {
                    Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.NORMAL).show();
                } else {
                    Toaster.makeWithStyle("动态获取失败，请稍后重试", ToastStyle.NORMAL).show();
                }
                ZLog.infoFormat(TAG, "GetMomentsReq onFail: " + (Objects.isNull(httpResponse2) ? null : httpResponse2.respMsg + "," + httpResponse2.respCode));
            }
        });

    }

    /**
     * 失败提示
     */
    private void showPageFailPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns at once when mMomentInfos holds moments, so loaded rows are never covered by the
        // failure placeholder.
        if (!UtilRegistry.getCollectionUtil().isEmpty(mMomentInfos)) {
            return;
        }
        GetMomentsVo getMomentsReq = new GetMomentsVo();
        List<MomentInfosVo> moments = new ArrayList<>();
        MomentInfosVo momentInfosEntity = new MomentInfosVo();
        //请求失败
        momentInfosEntity.setGroupType(String.valueOf(101));
        momentInfosEntity.setEmptyText(AppHelper.getString4(R.string.bsn));
        momentInfosEntity.setEmptyIcon(R.drawable.b2t);
        // The failure placeholder uses empty type 1, the R.string.bsn text and the R.drawable.b2t
        // icon; showPageNullPrompt builds the same kind of row with empty type 0.
        momentInfosEntity.setEmptyType(1);
        moments.add(momentInfosEntity);
        getMomentsReq.setMoments(moments);
        // The placeholder goes to the adapter only, and mMomentInfos stays empty, so a later
        // successful first page replaces it through handleUserMoments.
        mAdapter.updateMoments(moments);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示空提示
     */
    private void showPageNullPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same guard as the failure prompt: the empty prompt appears only while no moments are
        // held.
        if (!UtilRegistry.getCollectionUtil().isEmpty(mMomentInfos)) {
            return;
        }
        GetMomentsVo getMomentsReq = new GetMomentsVo();
        List<MomentInfosVo> moments = new ArrayList<>();
        MomentInfosVo momentInfosEntity = new MomentInfosVo();
        //请求成功但是没有数据
        momentInfosEntity.setGroupType(String.valueOf(101));
        momentInfosEntity.setEmptyText("天呐，一条动态都木有");
        momentInfosEntity.setEmptyIcon(R.drawable.b2t);
        momentInfosEntity.setEmptyType(0);
        moments.add(momentInfosEntity);
        getMomentsReq.setMoments(moments);
        mAdapter.updateMoments(moments);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 处理获取个人动态信息流
     */
    private void handleUserMoments(GetMomentsVo getMomentsReq, String timeStamp) {
        if (PatchProxy.proxy(new Object[]{getMomentsReq, timeStamp}, this, changeQuickRedirect, false, 16258, new Class[]{GetMomentsVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response, or a null adapter, ends paging. The loading row is turned off when an
        // adapter exists, and then the empty prompt is tried.
        if (getMomentsReq == null || Objects.isNull(mAdapter)) {
            mCanLoadMore = false;
            if (Objects.nonNull(mAdapter)) {
                mAdapter.setShowLoadMore(false);
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            }
            //显示空提示
            showPageNullPrompt();
            return;
        }
        // The next page's cursor comes from the response. It is stored before the branches, so the
        // next loadData sends it.
        mTimestamp = getMomentsReq.getTimestamp();
        List<MomentInfosVo> moments = getMomentsReq.getMoments();
        boolean isNoData = UtilRegistry.getCollectionUtil().isEmpty(moments);
        //第一页
        if ("0".equals(timeStamp)) {
            // First page: an empty result ends paging and shows the empty prompt. A non-empty one
            // becomes mMomentInfos and replaces whatever was held before.
            if (isNoData) {
                mCanLoadMore = false;
                //显示空提示
                showPageNullPrompt();
            } else {
                mCanLoadMore = true;
                mMomentInfos = moments;
                mAdapter.updateMoments(mMomentInfos);
            }
        } else {
            // Later page: an empty result only ends paging and keeps the rows already shown. A
            // non-empty one is appended to mMomentInfos and the full list is handed to the adapter
            // again.
            if (isNoData) {
                mCanLoadMore = false;
            } else {
                mCanLoadMore = true;
                mMomentInfos.addAll(moments);
                mAdapter.updateMoments(mMomentInfos);
            }
        }
        // The loading row is always turned off here, and the no-more-data row shows only when
        // paging ended. For example, a first page with 20 moments leaves mCanLoadMore true and no
        // such row; an empty next page sets mCanLoadMore false and shows it.
        mAdapter.setShowLoadMore(false);
        mAdapter.setShowNoMoreData(mCanLoadMore ? false : true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // super.onDestroy runs first. Without an adapter, because the view was never created, no
        // trace is sent.
        if (Objects.isNull(mAdapter)) {
            return;
        }
        // getLastVisiablePosition indexes mMomentInfos, and the trace reports it one-based,
        // together with that moment's group type: index 4 is sent as "5". No trace is sent when
        // getItem yields null.
        MomentInfosVo momentInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, mAdapter.getLastVisiablePosition());
        if (momentInfosVo != null) {
            LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "dynamicsExposure", "maxDynamicsPosition", (mAdapter.getLastVisiablePosition() + 1) + "", "type", momentInfosVo.getGroupType());
        }
    }

    /**
     * 重置adapter的footer view状态
     */
    private void updateFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This is the failure path for page loads. It clears the busy state and sets mCanLoadMore
        // to true, whatever it was before, so paging can be retried.
        setOnBusy(false);
        //恢复可上拉状态
        mCanLoadMore = true;
        if (Objects.nonNull(mAdapter)) {
            mAdapter.setShowLoadMore(false);
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * 删除一条动态
     *
     * @param position 动态所在位置
     */
    @Override
    public void onGroupDelete(final int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16260, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The row is looked up in mMomentInfos at the adapter position. If there is no item, or
        // the page has a cancel callback, nothing happens and no dialog opens.
        final MomentInfosVo item = UtilRegistry.getCollectionUtil().getItem(mMomentInfos, position);
        if (item == null || hasCancelCallback()) {
            return;
        }

        // The dialog is described by a layout token, a title and two button texts. The user's
        // choice comes back through the callback below.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.title = "是否删除此条动态？";
        params.btnText = new String[]{"取消", "确定"};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult event) {
                if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16273, new Class[]{DialogResult.class}, Void.TYPE).isSupported || event == null) {
                    return;
                }
                switch (event.code) {
                    //确定按钮
                    case 1002:
                        // The position is stored before the request, because the delete callbacks
                        // read mCurrDelPosition, not this local.
                        mCurrDelPosition = position;
                        // The arguments go in (type, timestamp) order to match the parameters of
                        // handleDelMoments.
                        handleDelMoments(item.getGroupType(), item.getTimeStamp());
                        LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "deleteDynamicsDialogSureBtnClick", "type", item.getGroupType());
                        break;
                    default:
                        // Any code other than 1002 only sends a cancel trace; nothing is deleted.
                        LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "deleteDynamicsDialogCancelBtnClick", "type", item.getGroupType());
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());

        // This click trace is sent as soon as the dialog is shown, before the user answers it.
        LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "deleteDynamicsClick", "type", item.getGroupType());
    }

    /**
     * 删除动态
     *
     * @param timestamp 时间戳
     * @param typeDes   类型描述
     */
    private void handleDelMoments(String typeDes, String timestamp) {
        // Stops when type or timestamp is null or empty, so no request is sent and no busy state
        // is shown. mCurrDelPosition keeps the position that the dialog set.
        if (PatchProxy.proxy(new Object[]{typeDes, timestamp}, this, changeQuickRedirect, false, 16261, new Class[]{String.class, String.class}, Void.TYPE).isSupported || UtilRegistry.getStringUtil().isNullOrEmpty(typeDes, true) || UtilRegistry.getStringUtil().isNullOrEmpty(timestamp, true)) {
            return;
        }
        setOnBusy(true);
        // Parameters are added through the same proxy check pattern as in loadData.
        DelMomentsReq delMomentsReq = HttpRequestBuilder.create().createDefiner(DelMomentsReq.class);
        //设置请求参数
        PatchProxyResult timestampResult = PatchProxy.proxy(new Object[]{timestamp}, delMomentsReq, DelMomentsReq.changeQuickRedirect, false, 16429, new Class[]{String.class}, DelMomentsReq.class);
        if (timestampResult.isSupported) {
            delMomentsReq = (DelMomentsReq) timestampResult.result;
        } else {
            HttpRequestBuilder entity = delMomentsReq.entity;
            if (entity != null) {
                entity.addParam("timestamp", timestamp);
            }
        }
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{typeDes}, delMomentsReq, DelMomentsReq.changeQuickRedirect, false, 16430, new Class[]{String.class}, DelMomentsReq.class);
        if (typeResult.isSupported) {
            delMomentsReq = (DelMomentsReq) typeResult.result;
        } else {
            HttpRequestBuilder entity = delMomentsReq.entity;
            if (entity != null) {
                entity.addParam("type", typeDes);
            }
        }
        delMomentsReq.send(getCancellable(),new IReqWithEntityCaller<DelMomentsReq.DelMomentsVo>(){

            @Override
            public void onSuccess(DelMomentsReq.DelMomentsVo delMomentsReq, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{delMomentsReq, requestTask}, this, changeQuickRedirect, false, 16274, new Class[]{DelMomentsReq.DelMomentsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Removes the stored index from mMomentInfos, reloads the adapter from that list,
                // then resets the index to -1. The toast shows the response's status text, or a
                // default when the response body is null.
                UtilRegistry.getCollectionUtil().remove(mMomentInfos, mCurrDelPosition);
                mAdapter.updateMoments(mMomentInfos);
                mAdapter.notifyDataSetChanged();
                mCurrDelPosition = -1;
                Toaster.makeWithStyle(Objects.isNull(delMomentsReq) ? "删除成功" : delMomentsReq.getDelStatusDesc(), ToastStyle.SUCCESS).show();
                ZLog.traceFormat(TAG, "DelMomentsReq Success");
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 16276, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On an error the list is left untouched; only the busy state and the pending
                // index are reset.
                setOnBusy(false);
                mCurrDelPosition = -1;
                Toaster.makeWithStyle("删除失败", ToastStyle.ERROR).show();
                ZLog.infoFormat(TAG, "DelMomentsReq onError: " + (Objects.isNull(requestTask) ? null : requestTask.getCacheKey()));
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 16275, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                mCurrDelPosition = -1;
                // The toast falls back to a fixed text only when the response is null; otherwise
                // it shows respMsg.
                Toaster.makeWithStyle(Objects.isNull(httpResponse2) ? "删除失败" : httpResponse2.respMsg, ToastStyle.ERROR).show();
                ZLog.infoFormat(TAG, "DelMomentsReq onFail: " + (Objects.isNull(httpResponse2) ? null : httpResponse2.respMsg + "," + httpResponse2.respCode));
            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // loadData runs later, from a message posted to a new Handler on the calling thread, so it
        // happens after the adapter's callback returns. mTimestamp is read when the message runs,
        // not when the post is made.
        new Handler().post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16272, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                loadData(mTimestamp);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
