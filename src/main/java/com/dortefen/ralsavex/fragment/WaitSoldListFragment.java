/*
 * Shows the user's unsold drafts in a pull-to-refresh list, with data from one of two sources. For
 * a logged-in user a DraftListVo request is posted through EventProxy and its reply arrives in
 * eventCallBackMainThread. A logged-out user sees a draft built from JSON stored in AppInfoStore
 * under the "publishGoodNoLogin" key. Both paths replace mDataList and finish in setDataToAdapter,
 * which pushes the list into the adapter and checks the empty prompt. Tapping a row or its edit
 * button routes to the publish page, and the delete button opens a confirmation dialog that either
 * posts an EvaluationDraft request or removes the stored local draft. FlagVo events and
 * BaseAuctionVo events with result 1 trigger a reload, which is put off to onResume through
 * mIsNeedUpdateWaitSoldList while the fragment is not visible.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.adapter.WaitSoldListAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.DraftInfoListVo;
import com.dortefen.ralsavex.vo.WaitSoldListVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;

import app.event.FlagVo;
import app.event.request.DraftListVo;
import app.event.myself.EvaluationDraft;
import app.event.search.filter.BaseAuctionVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.data.model.ImageRecord;
import app.util.AppHelper;
import app.util.JsonUtils2;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.router.RouteHelper;
import storage.db.AppInfoStore;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 待售列表页
 */
@NBSInstrumented
@Route(action = "jump", pageType = "waitSoldList", tradeLine = "core")
@RouteParam
public class WaitSoldListFragment extends PullToRefreshBaseFragmentV2<DraftInfoListVo> implements IEventCallBack, IRouteJumper, View.OnClickListener {
    /**
     * Static hook read by every PatchProxy.proxy call in this class. When result.isSupported is
     * true, the method returns the proxied result at once and none of its own body runs, so the
     * lifecycle and instrumentation calls below it are skipped as well.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZTextView mTvTipContent;

    private ZZRelativeLayout mRlTopTipLayout;

    private ZZButton mBtnRegisterLogin;

    /**
     * Created only once, in initRecyclerView. The item listener reads rows from it by position,
     * and setDataToAdapter hands it the current mDataList on each call.
     */
    public WaitSoldListAdapter mAdapter;

    /**
     * Filled from the route parameter of the same name, and passed unchanged to the publish page
     * in jumpToGoodsEdit. It stays null if the route did not supply it.
     */
    @RouteParam(name = "groupId")
    private String groupId;

    /**
     * Set when a reload event arrives while the fragment is hidden. onResume reads it, loads the
     * list and clears it, so several hidden events add up to a single reload.
     */
    private boolean mIsNeedUpdateWaitSoldList;

    @Override
    public int getRootLayoutId() {
        return R.layout.a64;
    }

    @Override
    public String getEmptyPromptText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15432, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AppHelper.getString4(R.string.boe);
    }

    @Override
    public View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15427, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Spacer header: a plain View whose MATCH_PARENT height is replaced by a fixed dimension
        // and which is filled with a background colour. initRecyclerView adds it only once.
        View view = new View(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = getResources().getDimensionPixelOffset(R.dimen.ask);
        view.setLayoutParams(params);
        view.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        return view;
    }

    /**
     * Reload trigger. A visible fragment requests the draft list at once; a hidden one only sets
     * the flag, which onResume handles later.
     */
    public void onEventMainThread(FlagVo flagVo) {
        if (PatchProxy.proxy(new Object[]{flagVo}, this, changeQuickRedirect, false, 15444, new Class[]{FlagVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFragmentVisible()) {
            loadMyDraftInfosData();
        } else {
            mIsNeedUpdateWaitSoldList = true;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15428, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The instrumentation begin and end markers enclose the whole view setup, so the view
        // inflation, initView and event registration all fall inside the measured span.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        // Registration is paired with EventProxy.unregister2 in onDestroy. Without it, the
        // onEventMainThread handlers for FlagVo and BaseAuctionVo would never be called.
        EventProxy.register2(this);

        // The only difference between the two branches is the hasLogined value, "1" or "0", sent
        // with the show trace.
        if (LoginInfo.getInstance().isLoggedIn()) {
            LegoUtils2.traceWithParam("pageWaitSoldList", "waitSoldListShow", "hasLogined", "1");
        } else {
            LegoUtils2.traceWithParam("pageWaitSoldList", "waitSoldListShow", "hasLogined", "0");
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // super.onResume runs first. The pending reload is then requested and the flag cleared, so
        // a later resume does not request the list again.
        if (mIsNeedUpdateWaitSoldList) {
            loadMyDraftInfosData();
            mIsNeedUpdateWaitSoldList = false;
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15433, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        mRlTopTipLayout = (ZZRelativeLayout) view.findViewById(R.id.dea);
        mTvTipContent = (ZZTextView) view.findViewById(R.id.fjt);
        mBtnRegisterLogin = (ZZButton) view.findViewById(R.id.rn);
        mBtnRegisterLogin.setOnClickListener(this);
        // For a logged-out user, the login button and the top tip are both shown. The tip text
        // depends on whether mDataList already holds items at the time the view is created. A
        // logged-in user's tip is set later, in handleTopTip.
        if (LoginInfo.getInstance().isLoggedIn()) {
            mBtnRegisterLogin.setVisibility(View.GONE);
        } else {
            mBtnRegisterLogin.setVisibility(View.VISIBLE);
            mRlTopTipLayout.setVisibility(View.VISIBLE);
            if (!ListUtils.isEmpty(mDataList)) {
                mTvTipContent.setText(AppHelper.getString4(R.string.amz));
            } else {
                mTvTipContent.setText(AppHelper.getString4(R.string.an0));
            }
        }
    }

    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15434, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.initRecyclerView();
        // The null check keeps the adapter, layout manager and header from being set up a second
        // time. Without it, a repeated call would add another spacer header.
        if (mAdapter == null) {
            mAdapter = new WaitSoldListAdapter();
            mAdapter.setData(mDataList);
            mAdapter.setItemListener(new IMpwItemListener() {
                @Override
                public void onItemClick(View view, int type, int position) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 15453, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Rows whose position returns no item are ignored before any navigation
                    // happens.
                    DraftInfoListVo vo = (DraftInfoListVo) mAdapter.getItem(position);
                    if (vo == null) {
                        return;
                    }
                    // 1: item area, 2: edit button, 3: delete button
                    switch (type) {
                        // Cases 1 and 2 navigate the same way; only the clickArea trace value
                        // differs ("edit" versus "otherArea"). A logged-out user is sent to the
                        // publish page with the stored local draft instead of a draft id.
                        case 2:
                            if (LoginInfo.getInstance().isLoggedIn()) {
                                jumpToGoodsEdit(vo);
                                LegoUtils2.traceWithParams("pageWaitSoldList", "waitSoldListJumpPublish", "clickArea", "edit", "hasLogined", "1");
                            } else {
                                jumpToGoodsEditNotLogin();
                                LegoUtils2.traceWithParams("pageWaitSoldList", "waitSoldListJumpPublish", "clickArea", "edit", "hasLogined", "0");
                            }
                            break;
                        // The delete trace is sent as soon as the dialog opens, before the user
                        // confirms or cancels.
                        case 3:
                            handleGoodsDelete(vo);
                            if (LoginInfo.getInstance().isLoggedIn()) {
                                LegoUtils2.traceWithParam("pageWaitSoldList", "waitSoldListDelete", "hasLogined", "1");
                            } else {
                                LegoUtils2.traceWithParam("pageWaitSoldList", "waitSoldListDelete", "hasLogined", "0");
                            }
                            break;
                        case 1:
                            if (LoginInfo.getInstance().isLoggedIn()) {
                                jumpToGoodsEdit(vo);
                                LegoUtils2.traceWithParams("pageWaitSoldList", "waitSoldListJumpPublish", "clickArea", "otherArea", "hasLogined", "1");
                            } else {
                                jumpToGoodsEditNotLogin();
                                LegoUtils2.traceWithParams("pageWaitSoldList", "waitSoldListJumpPublish", "clickArea", "otherArea", "hasLogined", "0");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.addHeaderView(getHeaderView());
        }
    }

    @Override
    public void loadMoreData(int start, int length) {
        if (PatchProxy.proxy(new Object[]{new Integer(start), new Integer(length)}, this, changeQuickRedirect, false, 15439, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first page (start == 1) does anything. No paging arguments go into the request,
        // so calls with any other start return without effect. For a logged-in user, the reply to
        // the request is handled in eventCallBackMainThread.
        if (1 == start && LoginInfo.getInstance().isLoggedIn()) {
            loadMyDraftInfosData();
        } else if (1 == start && !LoginInfo.getInstance().isLoggedIn()) {
            // Not logged in: show the draft saved locally
            if (mDataPtrView != null) {
                // Pull gestures are turned off while the local draft is shown.
                // eventCallBackMainThread sets the mode back to BOTH when a server list arrives.
                mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            String localDraftJsonData = AppInfoStore.getInstance().getValue2("publishGoodNoLogin");
            if (!TextSpanUtils.isNullOrEmptyString(localDraftJsonData)) {
                Observable<String> jsonObservable = Observable.just(localDraftJsonData);
                // The stored JSON is parsed on the io scheduler, and handleLocalDraftData then
                // runs on the main thread because it changes views and the adapter.
                jsonObservable.observeOn(rx.schedulers.Schedulers.io())
                        .map(new Func1<String, GoodsVo>() {
                            @Override
                            public GoodsVo call(String goodsJson) {
                                PatchProxyResult result = PatchProxy.proxy(new Object[]{goodsJson}, this, changeQuickRedirect, false, 15457, new Class[]{String.class}, GoodsVo.class);
                                if (result.isSupported) {
                                    return (GoodsVo) result.result;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                GoodsVo goodsVo = JsonUtils2.fromJson2(goodsJson, GoodsVo.class);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                return goodsVo;
                            }
                        })
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Action1<GoodsVo>() {
                            @Override
                            public void call(GoodsVo vo) {
                                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15455, new Class[]{GoodsVo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                handleLocalDraftData(vo);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
            } else {
                // No stored draft. Busy is cleared, the list is set to null and setDataToAdapter
                // runs, so tryToShowEmptyPrompt receives a null list.
                setOnBusy(false);
                mDataList = null;
                setDataToAdapter();
            }

        }
    }

    /**
     * Left empty: all callback handling takes place in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15441, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event instanceof DraftListVo) {
            setOnBusy(false);
            if (mDataPtrView != null) {
                // Pull modes are turned back on here after loadMoreData disabled them for the
                // logged-out local view.
                mDataPtrView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            DraftListVo draftListVo = (DraftListVo) event;
            handleTopTip((WaitSoldListVo) draftListVo.getData());
            // The whole list is replaced by the reply's drafts; the old list is not merged with
            // it. The new value may be null, and the ListUtils.isEmpty checks below treat null as
            // empty.
            mDataList = draftListVo.drafts;
            // totalCount sets the failure flag as follows. A value of 0 marks a successful empty
            // load, and -1 or -2 mark a failed load. Any other value leaves the flag unchanged:
            // for example, a reply with totalCount 5 keeps whatever setIsLoadFailed was last
            // given.
            if (draftListVo.totalCount == 0) {
                setIsLoadFailed(false);
            } else if (draftListVo.totalCount == -1 || draftListVo.totalCount == -2) {
                setIsLoadFailed(true);
            }
            setDataToAdapter();
            onRefreshComplete();
            // State 1 of mLoadMoreProxy is shown for a non-empty list and hidden for an empty or
            // null one. handleLocalDraftData applies the same rule.
            if (ListUtils.isEmpty(mDataList)) {
                mLoadMoreProxy.setStateShown(1, false);
            } else {
                mLoadMoreProxy.setStateShown(1, true);
            }
        } else if (event instanceof EvaluationDraft) {
            EvaluationDraft draft = (EvaluationDraft) event;
            String images = draft.images;
            // A non-empty images field is taken as a successful delete. That string is itself
            // shown as the success toast, and the list is reloaded. Otherwise the event's error
            // message is shown, or a fixed string if that is empty too.
            if (!TextSpanUtils.isNullOrEmptyString(images)) {
                Toaster.makeWithStyle(images, ToastStyle.SUCCESS).isShowing();
                loadMyDraftInfosData();
            } else if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).isShowing();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.FAIL).isShowing();
            }

        }

        // Runs after both branches and for any other event type as well, so busy is cleared after
        // every main-thread callback that gets this far.
        setOnBusy(false);
    }

    private void handleTopTip(WaitSoldListVo draftListVo) {
        if (PatchProxy.proxy(new Object[]{draftListVo}, this, changeQuickRedirect, false, 15442, new Class[]{WaitSoldListVo.class}, Void.TYPE).isSupported) {
            return;
        }

        boolean isLogin = LoginInfo.getInstance().isLoggedIn();
        // Only a logged-in user's tip is changed. A non-empty banner text is shown in the top tip;
        // otherwise the tip layout is hidden. For a logged-out user, the text set by initView or
        // by the local-draft handlers stays in place.
        if (isLogin && mTvTipContent != null && mRlTopTipLayout != null && draftListVo != null && !TextSpanUtils.isNullOrEmptyString(draftListVo.getBannertext())) {
            mTvTipContent.setText(draftListVo.getBannertext());
            mRlTopTipLayout.setVisibility(View.VISIBLE);
        } else if (isLogin && mTvTipContent != null) {
            mRlTopTipLayout.setVisibility(View.GONE);
        }
        // The login button is hidden once a logged-in reply arrives, covering the case where the
        // user logged in after initView showed the button.
        if (mBtnRegisterLogin != null && isLogin) {
            mBtnRegisterLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataToAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15443, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The adapter is given mDataList again on each call because several handlers assign a new
        // list or null to the field instead of editing the old list.
        if (mAdapter != null) {
            mAdapter.setData(mDataList);
            mAdapter.notifyDataSetChanged();
        }
        // tryToShowEmptyPrompt is skipped until the RecyclerView exists. The adapter update above
        // still happens.
        if (mRecyclerView == null) {
            return;
        }
        tryToShowEmptyPrompt(mDataList);
    }

    private void handleLocalDraftData(GoodsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15440, new Class[]{GoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null GoodsVo is handled the same way as having no stored draft: the list is cleared
        // and the empty-prompt path runs.
        if (vo == null) {
            setOnBusy(false);
            mDataList = null;
            setDataToAdapter();
            return;
        }

        DraftInfoListVo draftInfoListVo = new DraftInfoListVo();
        // An empty title or content is replaced with a fallback resource string, so the row never
        // shows blank text.
        draftInfoListVo.setTitle(TextSpanUtils.isNullOrEmptyString(vo.getTitle()) ? AppHelper.getString4(R.string.bof) : vo.getTitle());
        draftInfoListVo.setContent(TextSpanUtils.isNullOrEmptyString(vo.getContent()) ? AppHelper.getString4(R.string.bod) : vo.getContent());
        // Only the first video's cover is used, and only when the video entry and its picUrl are
        // both non-empty. The picture list is copied over as it is.
        if (!ListUtils.isEmpty(vo.getVideoVos()) && vo.getVideoVos().get(0) != null) {
            String videoCoverUrl = vo.getVideoVos().get(0).getPicUrl();
            if (!TextSpanUtils.isNullOrEmptyString(videoCoverUrl)) {
                ImageRecord video = new ImageRecord();
                video.picUrl = videoCoverUrl;
                draftInfoListVo.setVideo(video);
            }
        }
        draftInfoListVo.setPics(vo.getPics());
        onRefreshComplete();
        // The local draft is added only when the list is empty, so a repeated first-page load does
        // not add a second copy. For example, if mDataList already holds one item, the newly built
        // DraftInfoListVo is dropped.
        if (ListUtils.isEmpty(mDataList)) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.add(draftInfoListVo);
        }
        // Once the list has items, the tip text is switched to the same string initView uses when
        // drafts are present.
        if (!ListUtils.isEmpty(mDataList)) {
            if (mTvTipContent != null) {
                mTvTipContent.setText(AppHelper.getString4(R.string.amz));
            }
        }
        setDataToAdapter();
        if (ListUtils.isEmpty(mDataList)) {
            mLoadMoreProxy.setStateShown(1, false);
        } else {
            mLoadMoreProxy.setStateShown(1, true);
        }
    }

    private void loadMyDraftInfosData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15431, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A one-off request. It carries this fragment as its callback along with the page's
        // request queue, and the reply returns as a DraftListVo event in eventCallBackMainThread.
        DraftListVo draftListVo = new DraftListVo();
        draftListVo.setRequestQueue(getRequestQueue());
        draftListVo.setCallBack(this);
        EventProxy.postModuleEvent(draftListVo);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15430, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Unregisters the handlers registered in onCreateView; no events are delivered after this
        // point.
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    private void jumpToGoodsEdit(DraftInfoListVo draftInfoListVo) {
        if (PatchProxy.proxy(new Object[]{draftInfoListVo}, this, changeQuickRedirect, false, 15436, new Class[]{DraftInfoListVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Navigation is skipped when the activity is gone or finishing, or when there is no row.
        if (getActivity() == null || getActivity().isFinishing() || draftInfoListVo == null) {
            return;
        }

        // The draft id is turned into a string for the route. groupId is passed through even when
        // it is null.
        RouteHelper.build()
                .setTradeLine("core")
                .setPageType("publish")
                .setAction("jump")
                .putString("publishFromSource", "draft")
                .putString("draftId", String.valueOf(draftInfoListVo.getDraftId()))
                .putString("groupId", groupId)
                .jump3(mActivity);
    }

    private void jumpToGoodsEditNotLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15437, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Instead of a draft id, this passes the same key string that loadMoreData uses to read
        // AppInfoStore.
        RouteHelper.build()
                .setTradeLine("core")
                .setPageType("publish")
                .setAction("jump")
                .putString("publishFromSource", "draft")
                .putString("publishNoLoginGoodVo", "publishGoodNoLogin")
                .jump3(mActivity);
    }

    private void handleGoodsDelete(final DraftInfoListVo draftInfoListVo) {
        if (PatchProxy.proxy(new Object[]{draftInfoListVo}, this, changeQuickRedirect, false, 15435, new Class[]{DraftInfoListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Builds a two-button confirmation dialog. Only the result code handled in the callback
        // causes any deletion; every other code does nothing.
        DialogLauncher dialog = DialogLauncher.create();
        dialog.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder();
        args.title = AppHelper.getString4(R.string.bi_);
        args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.tc)};
        dialog.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        dialog.config = config;
        dialog.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 15454, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }

                switch (dialogResult.code) {
                    // right button confirms the deletion
                    case 1002:
                        if (LoginInfo.getInstance().isLoggedIn()) {
                            deleteGoods(draftInfoListVo);
                        } else {
                            // A logged-out delete is local and takes effect at once: the stored
                            // entry is removed, the list is cleared and the tip goes back to its
                            // no-drafts text, with no request sent.
                            AppInfoStore.getInstance().delete("publishGoodNoLogin");
                            Toaster.makeWithStyle(
                                    AppHelper.getString4(R.string.abx),
                                    ToastStyle.SUCCESS
                            ).isShowing();
                            mDataList = null;
                            setDataToAdapter();
                            if (mTvTipContent != null) {
                                mTvTipContent.setText(AppHelper.getString4(R.string.an0));
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        };
        // The dialog is shown through the fragment manager. Deletion waits on the callback, so
        // handleGoodsDelete returns before the user chooses.
        dialog.show(getFragmentManager());

    }

    private void deleteGoods(DraftInfoListVo draftInfoListVo) {
        if (PatchProxy.proxy(new Object[]{draftInfoListVo}, this, changeQuickRedirect, false, 15438, new Class[]{DraftInfoListVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || draftInfoListVo == null) {
            return;
        }

        // The draft id goes in the content field. The reply comes back through
        // eventCallBackMainThread's EvaluationDraft branch, which reloads the list on success.
        EvaluationDraft evaluationDraft = new EvaluationDraft();
        evaluationDraft.content = draftInfoListVo.getDraftId();
        evaluationDraft.setRequestQueue(getRequestQueue());
        evaluationDraft.setCallBack(this);
        EventProxy.postModuleEvent(evaluationDraft);
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus},
                this, changeQuickRedirect, false, 15445, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        // Routing opens this fragment class inside JumpingEntrancePublicActivity. All route extras
        // are copied, so groupId reaches the new instance, and withIgnoreLogin lets logged-out
        // users in.
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder()
                .create(context, this.getClass());
        builder.intent.putExtras(bus.extras);

        builder.withIgnoreLogin(true);
        builder.withTitleRes(R.string.amy)
                .start();

        // start() has already launched the page, so the Intent returned is new and empty.
        return new Intent();
    }

    public void onEventMainThread(BaseAuctionVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15447, new Class[]{BaseAuctionVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        // Only a result of 1 triggers a reload, following the same visible-or-deferred rule as the
        // FlagVo handler. Any other result and a null vo are ignored.
        if (vo.getResult() == 1) {
            if (isFragmentVisible()) {
                loadMyDraftInfosData();
            } else {
                mIsNeedUpdateWaitSoldList = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15446, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the register/login button is handled. Clicks on any other view only pass through
        // the instrumentation and auto-tracking calls.
        switch (v.getId()) {
            case R.id.rn:
                TagRegistry.sink = null;
                LoginActivity.JumpToLoginActivity(getActivity(), 15, 1);
                LegoUtils2.trace("pageWaitSoldList", "waitSoldListJumpLogin");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
