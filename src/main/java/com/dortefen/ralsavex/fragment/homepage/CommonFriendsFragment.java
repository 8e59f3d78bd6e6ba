/*
 * Shows a paged list of friends for one target user, opened either by the static jump helper or
 * through the router. onCreateView inflates the layout, wires the adapter and footer proxy, and
 * requests the first page. Each request is a WXFriendPageVo posted on the event bus with this
 * fragment as callback, and its reply comes back in eventCallBackMainThread. mNextPage,
 * mCanLoadMore and mIsLoadingMore are shared between request and reply so that only one request
 * runs at a time and paging stops after the last page. Failures and empty results on an empty list
 * reveal a view inflated from a ViewStub.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.adapter.CommonFriendsAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.WXFriendPageVo;
import app.event.message.PagedResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.base.core.util.TextEmptyChecker;

import java.util.List;

@NBSInstrumented
@Deprecated
@Route(action = "jump", pageType = "userFriends", tradeLine = "core")
@RouteParam()
public class CommonFriendsFragment extends BaseFragment
        implements View.OnClickListener, IEventCallBack, CommonFriendsAdapter.CallBack, IRouteJumper {

    /**
     * Static hook that every PatchProxy guard in this class reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private View mView;
    private CommonFriendsAdapter mAdapter;
    private BaseRecyclerView mRecyclerView;
    private FooterLoadMoreProxy mLoadMoreProxy;

    /**
     * Rows from all pages so far; stays null until the first successful page, whose list is taken
     * over directly and then grown with addAll.
     */
    public List<WXFriendVo> mData;
    /**
     * Number of pages loaded so far; zero marks the first request, which shows the busy indicator
     * instead of the footer.
     */
    public int mNextPage = 0;
    /**
     * Cleared when the server reports no data or returns a short page; failures set it back to
     * true so a later call can retry.
     */
    private boolean mCanLoadMore = true;
    /**
     * Blocks overlapping requests: set before posting and cleared when any reply arrives.
     */
    private boolean mIsLoadingMore = false;

    /**
     * -1 means no type was given, and loadData then never sends a request.
     */
    @RouteParam(name = "type")
    private int mPageType = -1;
    @RouteParam(name = "uid")
    private String mTargetUid;

    /**
     * Offset added to mNextPage to get a 1-based page number.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Rows asked for per page; a reply with fewer rows ends paging.
     */
    public static final int PAGE_SIZE = 10;

    private View mLoadFailedView;

    private void initView() {
        // When the hook routes this call to a patch, the proxy reports isSupported and the body is
        // skipped; each method here starts with this guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView = mView.findViewById(R.id.d9i);
        // The footer proxy drives both the loading footer and the end-of-list footer below the
        // list.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
        mAdapter = new CommonFriendsAdapter(this);
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs the adapter and the proxy above, since the reply handler uses both.
        loadData();


    }

    public static void jump(Context context, int pageType ,String targetUid) {
        if (PatchProxy.proxy(new Object[]{context, pageType, targetUid}, null, changeQuickRedirect, true, 15953, new Class[]{Context.class, int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only an Activity context starts the page; any other context is ignored without notice.
        if (context != null && context instanceof Activity) {
            int titleResId = 0;
            // Types 1 and 2 pick a title; any other type leaves titleResId at 0.
            if (pageType == 1) titleResId = R.string.sz;
            else if (pageType == 2) titleResId = R.string.bln;
            // The type travels as a string under keys that match the @RouteParam names of
            // mPageType and mTargetUid.
            new JumpingEntrancePublicActivity.Builder()
                    .create(context, CommonFriendsFragment.class)
                    .withStringExtra("type", String.valueOf(pageType))
                    .withStringExtra("uid", targetUid)
                    .withTitleRes(titleResId)
                    .withHeadBar(true)
                    .start();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both route params are required; without them no request is made and the page stays
        // blank.
        if (mPageType != -1 && !TextEmptyChecker.isNullOrEmptyString(mTargetUid)) {
            if (mIsLoadingMore) {
                return;
            }
            if (!mCanLoadMore) {
                return;
            }
            // The first page blocks the screen with the busy state, while later pages only show
            // the footer, which the reply hides again.
            if (mNextPage == 0) {
                setOnBusy(true);
            } else {
                mLoadMoreProxy.setStateShown(0, true);
            }
            // Set before posting so that a second call made before the reply returns early.
            mIsLoadingMore = true;
            WXFriendPageVo wxFriendPageVo = new WXFriendPageVo();
            wxFriendPageVo.setRequestQueue(getRequestQueue());
            wxFriendPageVo.setCallBack(this);
            // The page type is carried in pageIndex and the target uid in cursor.
            wxFriendPageVo.pageIndex = mPageType;
            wxFriendPageVo.cursor = mTargetUid;
            // Example: before any success mNextPage is 0, so page 1 is asked for; after one
            // successful page it asks for page 2.
            wxFriendPageVo.pageNo = mNextPage + FIRST_PAGE;
            wxFriendPageVo.pageSize = PAGE_SIZE;
            EventProxy.postModuleEvent(wxFriendPageVo);
        }
    }


    private void onDataEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reuses the failure view and then swaps in the empty-state image and text.
        onLoadFailed();
        ((ZZImageView) mView.findViewById(R.id.fut)).setImageResource(R.drawable.b9x);

        // Any type other than 1 or 2 leaves the tip blank.
        String emptyTip = "";
        if (mPageType == 1) {
            emptyTip = getString(R.string.sy);
        } else if (mPageType == 2) {
            emptyTip = getString(R.string.blm);
        }
        ((ZZTextView) mView.findViewById(R.id.fuu)).setText(emptyTip);
    }

    private void onLoadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A ViewStub can be inflated only once, so the inflated view is cached and reused on later
        // failures.
        if (mLoadFailedView == null) {
            ViewStub stub = mView.findViewById(R.id.arb);
            stub.setLayoutResource(R.layout.b9t);
            mLoadFailedView = stub.inflate();
            mLoadFailedView.setOnClickListener(this);
        }
        if (mLoadFailedView.getVisibility() != View.VISIBLE) {
            mLoadFailedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15947, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof WXFriendPageVo) {
            // Busy state and the in-flight flag are cleared for every status, so the next loadData
            // can run.
            setOnBusy(false);
            mIsLoadingMore = false;
            PagedResult vo = (WXFriendPageVo) event;
            // The payload is cast without a check; it is read only in the success branch.
            List<WXFriendVo> data = (List<WXFriendVo>) vo.data;
            mLoadMoreProxy.setStateShown(0, false);
            // 状态码：1 成功，0 无数据，-1/-2 失败
            int status = vo.resultCode;
            switch (status) {
                case -1:
                case -2:
                    mCanLoadMore = true;
                    // When rows are already shown, a failure keeps them visible and only an empty
                    // list shows the failure view.
                    if (ListUtils.isEmpty(mData)) {
                        onLoadFailed();
                    }
                    break;
                case 0:
                    mCanLoadMore = false;
                    // No data after earlier pages simply ends paging; the empty state appears only
                    // when nothing was ever loaded.
                    if (ListUtils.isEmpty(mData)) {
                        onDataEmpty();
                    }
                    break;
                case 1:
                    mNextPage++;
                    // Example: 10 rows keep paging on; 7 rows mean this was the last page.
                    mCanLoadMore = data.size() >= PAGE_SIZE;
                    // Re-shows the list and hides any failure view left from an earlier failed or
                    // empty reply.
                    if (mRecyclerView.getVisibility() != View.VISIBLE) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    if (mLoadFailedView != null && mLoadFailedView.getVisibility() == View.VISIBLE) {
                        mLoadFailedView.setVisibility(View.GONE);
                    }
                    if (mData == null) {
                        mData = data;
                    } else {
                        mData.addAll(data);
                    }
                    // The adapter gets the whole accumulated list each time, not just the new
                    // page.
                    mAdapter.updateData(mData);
                    break;
                default:
                    break;
            }

            // The end-of-list footer shows only when paging has stopped and there are rows above
            // it; otherwise it is hidden.
            if (!mCanLoadMore && !ListUtils.isEmpty(mData)) {
                mLoadMoreProxy.setStateShown(1, true);
            } else {
                mLoadMoreProxy.setStateShown(1, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15950, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit calls bracket the handler so the monitoring agent can time the click.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A click on the view with this id retries the request, subject to loadData's own guards.
        if (v.getId() == R.id.fus) {
            loadData();
        }
        NBSActionInstrumentation.onClickEventExit();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15944, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // mView must be set before initView, which looks up child views inside it.
        mView = inflater.inflate(R.layout.a3r, container, false);
        initView();
        View onCreateView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return onCreateView;
    }


    @Override
    public void onItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 15951, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The bounds check keeps a stale position from indexing past the list.
        if (getActivity() != null && mData != null && mData.size() > position && position >= 0) {
            HomePageFragment.jump(getActivity(), mData.get(position).getUserId());
        }
    }


    @Override
    public void onLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A Handler built with no arguments uses the calling thread's looper, so loadData runs on
        // a later message rather than inside this callback.
        new Handler().post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15956, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                loadData();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 15954, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        // Router entry point: it starts the same host page as the static jump but passes the whole
        // RouteBus along.
        if (context != null && context instanceof Activity) {

            // Defaults to type 1 when the bus carries no type, so the first title is used.
            String pType = "1";

            if (bus != null && bus.extras != null && bus.extras.containsKey("type")) {
                pType = bus.extras.getString("type");
            }
            int titleResId = 0;
            if (pType != null) {
                if (pType.equals("1"))
                    titleResId = R.string.sz;
                else if (pType.equals("2"))
                    titleResId = R.string.bln;
            }


            new JumpingEntrancePublicActivity.Builder()
                    .create(context, CommonFriendsFragment.class)
                    .withRouteBus(bus)
                    .withTitleRes(titleResId)
                    .withHeadBar(true)
                    .start();
            // Returns an empty Intent once the page has been started; a non-Activity context gets
            // null.
            return new Intent();
        }
        return null;
    }

    /**
     * Replies are handled only in the main-thread callback; this one is left empty.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls around super.onStart let the monitoring agent time this
        // lifecycle step; onResume does the same.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }


}
