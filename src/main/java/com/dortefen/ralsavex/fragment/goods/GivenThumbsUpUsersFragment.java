/*
 * Shows a paged list of users who gave a thumbs-up to one item, whose id arrives in the fragment
 * arguments. onCreateView inflates the layout, and initView wires the recycler view, placeholder,
 * footer proxy and adapter, then asks for the first page. loadData posts a paged request event,
 * and eventCallBackMainThread reads its totalCount, appends the page to mData and refreshes the
 * adapter, placeholder and footer. The fields mNextPage, mCanLoadMore and mIsLoadingMore are
 * shared between loadData and the callback, and they gate every later request from scrolling
 * (onLoadData) or from a retry. Tapping a row opens that user's home page.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.adapter.goods.GivenThumbsUpUsersAdapter;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GivenThumbsUpUserVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.request.goods.GivenThumbsUpEvent;
import app.event.message.PagedResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.main.core.util.LegoUtils;
import app.util.TextSpanUtils;
import ui.placeholder.PlaceHolderAttacher;

import java.util.List;

/**
 * @description:收到点赞的用户列表
 */
@NBSInstrumented
public class GivenThumbsUpUsersFragment extends BaseFragment implements IEventCallBack, GivenThumbsUpUsersAdapter.CallBack, PlaceHolderCallback {
    /**
     * Each method starts with a PatchProxy check on this field; when the proxy reports the call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Argument key written by jump and read back in onCreate.
     */
    private static final String TARGET_INFO_ID = "infoid";
    private BaseRecyclerView mRecyclerView;
    private GivenThumbsUpUsersAdapter mAdapter;
    /**
     * Holds every page loaded so far. It stays null until the first successful page, and after
     * that the adapter is always handed this same list.
     */
    public List<GivenThumbsUpUserVo> mData;
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;
    private DefaultPlaceHolderVo mDefaultPlaceHolderVo;
    private FooterLoadMoreProxy mLoadMoreProxy;
    public static final int PAGE_SIZE = 20;
    public static final int FIRST_PAGE = 1;
    /**
     * Count of pages already loaded. The next request asks for mNextPage + 1, so 0 means nothing
     * has loaded yet and the first request asks for page 1.
     */
    public int mNextPage = 0;
    /**
     * Cleared once a page comes back shorter than PAGE_SIZE or the response reports no data;
     * loadData then sends nothing more.
     */
    private boolean mCanLoadMore = true;
    private String mTargetInfoId;
    /**
     * Set while a request is in flight and cleared in the main-thread callback, so a second scroll
     * or retry cannot send a duplicate request.
     */
    private boolean mIsLoadingMore = false;
    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15512, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mTargetInfoId stays null, and loadData returns at once, so no
            // request is ever sent.
            mTargetInfoId = bundle.getString(TARGET_INFO_ID);
        }
        LegoUtils.sendPageTrace("pageLikeList", "likeListPV");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15513, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Kept in mView because initView looks up the recycler view from it.
        mView = inflater.inflate(R.layout.a3r, container, false);
        initView();
        View view = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView = (BaseRecyclerView) mView.findViewById(R.id.d9i);
        mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
        //设置网络错误
        mDefaultPlaceHolderVo = new DefaultPlaceHolderVo();
        mDefaultPlaceHolderVo.setErrorText(AppHelper.getStringById(R.string.aeh)).setErrorImageResource(R.drawable.b9y);
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(mDefaultPlaceHolderVo);
        // Registers this fragment as the placeholder callback, so a tap on the error state comes
        // back through onRetry.
        PlaceHolderAttacher.attachToView(mRecyclerView, mDefaultPlaceHolderLayout, this);
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
        mAdapter = new GivenThumbsUpUsersAdapter();
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must run last, because loadData relies on mLoadMoreProxy and the placeholder, which are
        // created above.
        loadData();
    }

    public static void jump(Context context, String infoId) {
        if (PatchProxy.proxy(new Object[]{context, infoId}, null, changeQuickRedirect, true, 15521, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing unless the context is an Activity, so an application context cannot open
        // this page.
        if (context != null && context instanceof Activity) {
            // Hosts this fragment in a generic container activity, passing infoId under the same
            // key that onCreate reads.
            new JumpingEntrancePublicActivity.Builder().create(context, GivenThumbsUpUsersFragment.class)
                    .withStringExtra(TARGET_INFO_ID, infoId)
                    .withTitleRes(R.string.a8n)
                    .withIgnoreLogin(true)
                    .withHeadBar(true)
                    .start();
        }
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //没有商品id、正在加载或没有更多数据时直接返回
        if (TextSpanUtils.isNullOrEmptyString(mTargetInfoId) || mIsLoadingMore || !mCanLoadMore) {
            return;
        }
        // The first page shows the full-screen busy state. Later pages show footer state 0
        // instead, and the callback hides it again.
        if (mNextPage == 0) {
            setOnBusy(true);
        } else {
            mLoadMoreProxy.setStateShown(0, true);
        }
        mIsLoadingMore = true;
        GivenThumbsUpEvent event = new GivenThumbsUpEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.thumbsUpId = mTargetInfoId;
        // Pages are 1-based. With mNextPage at 2 after two successful pages, this requests page 3.
        event.pageNo = mNextPage + 1;
        event.pageSize = PAGE_SIZE;
        EventProxy.postModuleEvent(event);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * 加载为空
     */
    private void onLoadEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mDefaultPlaceHolderVo.setEmptyText(AppHelper.getStringById(R.string.bjv)).setEmptyImageResource(R.drawable.b9x);
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(mDefaultPlaceHolderVo);
        mDefaultPlaceHolderLayout.showEmpty();
    }

    /**
     * 加载失败
     */
    private void onLoadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mDefaultPlaceHolderVo.setErrorText(AppHelper.getStringById(R.string.aeh)).setErrorImageResource(R.drawable.b9y);
        mDefaultPlaceHolderLayout.showError();
    }

    /**
     * 主线程回调
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15516, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof GivenThumbsUpEvent) {
            setOnBusy(false);
            mIsLoadingMore = false;
            // The request event itself carries the result, so the same object is read back as a
            // PagedResult.
            PagedResult pageResult = (GivenThumbsUpEvent) event;
            List<GivenThumbsUpUserVo> resultDatalist = (List<GivenThumbsUpUserVo>) pageResult.data;
            mLoadMoreProxy.setStateShown(0, false);
            int totalCount = pageResult.totalCount;
            // totalCount works as a result code. Both -1 and -2 are treated as failure, 1 as a
            // page of data and 0 as nothing returned, while any other value changes only the
            // footer.
            switch (totalCount) {
                case -2:
                case -1:
                    // A failed page keeps paging enabled, so a retry or a further scroll asks for
                    // the same page again. The error placeholder appears only when nothing has
                    // loaded yet; otherwise the loaded rows stay visible.
                    mCanLoadMore = true;
                    if (ListUtils.isEmpty(mData)) {
                        onLoadFailed();
                    }
                    break;
                case 1:
                    // The page counter moves forward only on success, which is why a failure asks
                    // for the same page again.
                    mNextPage++;
                    // A short page ends paging. For example, 20 rows keep it on and 13 rows turn
                    // it off. A final page of exactly 20 leads to one more request, which comes
                    // back with 0 and turns paging off there.
                    mCanLoadMore = resultDatalist.size() >= PAGE_SIZE;
                    mDefaultPlaceHolderLayout.showSuccess();
                    if (mData == null) {
                        // On the first page the result list itself becomes mData, and later pages
                        // are added to it.
                        mData = resultDatalist;
                    } else {
                        mData.addAll(resultDatalist);
                    }
                    mAdapter.updateData(mData);
                    break;
                case 0:
                    // Once set, paging stays off, so a later onRetry also sends nothing.
                    mCanLoadMore = false;
                    if (ListUtils.isEmpty(mData)) {
                        onLoadEmpty();
                    }
                    break;
                default:
            }
            // Footer state 1 is shown only when paging has ended and at least one row has loaded.
            // An empty list keeps it hidden behind the empty placeholder.
            if (mCanLoadMore || ListUtils.isEmpty(mData)) {
                mLoadMoreProxy.setStateShown(1, false);
            } else {
                mLoadMoreProxy.setStateShown(1, true);
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 15519, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //跳到个人主页
        if (getActivity() != null && mData != null && mData.size() > position && position >= 0) {
            HomePageFragment.jump(getActivity(), mData.get(position).getUid());
        }
        LegoUtils.sendPageTrace("pageLikeList", "likeListClicked");
    }

    @Override
    public void onLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The Handler is bound to the calling thread's looper, so loadData runs in a later message
        // rather than inside the load-more callback. Its own guards still drop the call if a
        // request is already in flight or paging has ended.
        new Handler().post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15524, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                loadData();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 15522, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // A retry goes through the same guards. It works after a failure, but after an empty
        // result mCanLoadMore is false, so nothing is sent.
        loadData();
    }
}
