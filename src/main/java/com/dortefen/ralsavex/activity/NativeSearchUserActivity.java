/*
 * Shows paged results of a user search for a keyword passed in through routing, and opens a user's
 * home page when a row is tapped. onCreate puts the keyword into the search box, wires the list
 * and header buttons, shows a loading fragment and asks for page 1 of 20 users. Each request goes
 * out as a SearchUserHolder event posted through EventProxy. The answer comes back on the main
 * thread to eventCallBackMainThread, which hands it to searchEventResponse to fill or extend the
 * adapter. mPageNumber and mLastPageNumber together decide whether the next page loads when the
 * last row becomes visible. Each method but eventCallBack first offers its call to PatchProxy and
 * skips its own body when a patch handles it.
 */
package com.dortefen.ralsavex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshZZListView;
import com.dortefen.ralsavex.fragment.RetryFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.dortefen.ralsavex.vo.search.SearchUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.interfacedef.IFooterCreator;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.search.model2.SearchUserHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.adapter.SearchUserAdapter;
import app.ui.adapter.BaseListAdapter;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.List;

/**
 * 用户搜索结果,内部跳转
 *
 */
@NBSInstrumented
@Route(action = "jump", pageType = "searchUserResult", tradeLine = "core")
@RouteParam
public class NativeSearchUserActivity extends BaseSearchResultActivity implements PullToRefreshBase.OnRefreshListener<ZZListView>, PullToRefreshBase.OnLastItemVisibleListener, IEventCallBack {

    /**
     * Redirect handle passed to the PatchProxy calls of this class, including those made from the
     * anonymous listeners below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PullToRefreshZZListView mSearchResultPrGv;
    private RetryFragment mLoadingFragment;
    SearchUserAdapter mResultUserAdapter;
    private FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * mPageNumber is the next page to load and mLastPageNumber the page most recently asked for by
     * scrolling; a new page is requested only while the two differ. Both start at 1, so scrolling
     * requests nothing until a full first page sets mPageNumber to 2.
     */
    private int mLastPageNumber = 1;
    private int mPageNumber = 1;

    /**
     * Filled from the route's "keyword" parameter. When it is empty, receiveArgs leaves the box's
     * hint in place and searchEventRequest sends nothing, so the loading fragment stays up.
     */
    @RouteParam(name = "keyword")
    String mSearchWord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 966, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The order matters: receiveArgs and assignViews look up views in this layout, and
        // initData needs mSearchResultPrGv, set by assignViews, to build the footer proxy.
        setContentView(R.layout.bq);
        receiveArgs();
        assignViews();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 接受参数，并判空
     */
    private void receiveArgs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(mSearchWord)) {
            TextView textView = (TextView) findViewById(R.id.dvs);
            textView.setHint("");
            textView.setText(mSearchWord);
        }
    }

    /**
     * 获取到各控件实例对象
     */
    private void assignViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSearchResultPrGv = (PullToRefreshZZListView) findViewById(R.id.dw5);
        PullToRefreshZZListView backgroundResource = mSearchResultPrGv;
        ZZListView listView = backgroundResource.getRefreshableView();
        listView.setBackgroundResource(R.color.abu);
        // Pull gestures and overscroll are switched off, so further pages come only through
        // onLastItemVisible, though the refresh listener is still registered.
        backgroundResource.setPullToRefreshOverScrollEnabled(false);
        backgroundResource.setMode(PullToRefreshBase.Mode.DISABLED);
        backgroundResource.setOnRefreshListener(this);
        backgroundResource.setOnLastItemVisibleListener(this);
        // This view and the keyword box below both open the search page with type "1", carrying
        // the current keyword along when there is one; an empty keyword is left out of the route.
        findViewById(R.id.dvt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 979, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                RouteBus routeBus = ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "core")).setPageType("search").setAction("jump").
                        putString("type", "1");
                if (!TextUtils.isEmpty(mSearchWord)) {
                    routeBus.putString("keyword", mSearchWord);
                }
                routeBus.jump3(NativeSearchUserActivity.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        findViewById(R.id.dvs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 980, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                RouteBus routeBus = ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "core")).setPageType("search").setAction("jump").
                        putString("type", "1");
                if (!TextUtils.isEmpty(mSearchWord)) {
                    routeBus.putString("keyword", mSearchWord);
                }
                routeBus.jump3(NativeSearchUserActivity.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Closes this result page without any other action.
        findViewById(R.id.dw0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 981, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        backgroundResource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 982, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                LegoUtils2.sendPageTrace("SEARCHUSER", "LISTITEMCLICK");
                // Each early return calls onItemClickExit so every onItemClickEnter stays paired
                // with an exit.
                if (mResultUserAdapter == null || id < 0) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // The row id, not the position, indexes the adapter's items. Ids below 0, or at or
                // past the list size, are ignored: with 5 items, id 5 returns without navigating.
                List<SearchUserVo> users = mResultUserAdapter.items;
                if (users == null || users.isEmpty() || id >= users.size()) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                SearchUserVo searchUserVo = users.get((int) id);
                if (searchUserVo == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // Only uid, nickname and avatar are copied into the UserBaseVo handed to the home
                // page.
                UserBaseVo vo = new UserBaseVo();
                vo.setUserId(searchUserVo.getUid());
                vo.setUserName(searchUserVo.getNickName());
                vo.setUserIconUrl(searchUserVo.getHeadImg());
                HomePageFragment.jumpToHomePageActivity(NativeSearchUserActivity.this, vo);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * 初始化数据，进行网络请求
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loading fragment goes up before the first request, so a failed or empty first page
        // has somewhere to be shown.
        startLoading();
        mLastPageNumber = 1;
        // The list view itself serves as the footer creator for the load-more states.
        mLoadMoreProxy = new FooterLoadMoreProxy((IFooterCreator) mSearchResultPrGv.getRefreshableView(), true);
        searchEventRequest(1, 20);
        LegoUtils2.sendPageTrace("SEARCHUSER", "USERLISTPV");
    }

    @Override
    public void onRefresh(PullToRefreshBase<ZZListView> refreshView) {
        if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 973, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reloads page 1 and leaves both page counters as they are.
        searchEventRequest(1, 20);
    }

    @Override
    public void onLastItemVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Trace: after a full page 1, mPageNumber is 2 and mLastPageNumber 1, so this sets last to
        // 2 and asks for page 2. A second call before the answer arrives finds them equal and does
        // nothing, which stops duplicate requests.
        if (mLastPageNumber != mPageNumber) {
            mLastPageNumber = mPageNumber;
            searchEventRequest(mPageNumber, 20);
        }
    }

    /**
     * 搜索请求
     */
    void searchEventRequest(int pageIndex, int pageSize) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageIndex), new Integer(pageSize)}, this, changeQuickRedirect, false, 975, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No keyword means no request and no callback, so nothing on the page changes.
        if (TextUtils.isEmpty(mSearchWord)) {
            return;
        }
        if (pageIndex > 1) {
            //上拉刷新的情况下才显示更多
            if (mLoadMoreProxy != null) {
                // State 0 is turned on only for later pages and is turned off again at the top of
                // searchEventResponse.
                mLoadMoreProxy.setStateShown(0, true);
            }
        }
        HashMap<String, String> userParams = new HashMap<>();
        userParams.put("keyword", mSearchWord);
        // pagenum is 1-based, matching the 1 passed for the first page.
        userParams.put("pagenum", String.valueOf(pageIndex));
        userParams.put("pagesize", String.valueOf(pageSize));
        SearchUserHolder holder = new SearchUserHolder();
        holder.userParams = userParams;
        //记录请求页码,与pageIndex一致
        holder.userCount = pageIndex;
        // This activity's request queue and this activity as callback route the answer back to
        // eventCallBackMainThread.
        holder.setRequestQueue(getRequestQueue());
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    /**
     * 搜索相应
     */
    private void searchEventResponse(SearchUserHolder callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 976, new Class[]{SearchUserHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every response, whatever its page or outcome, hides state 0 first.
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, false);
        }
        List<SearchUserVo> searchUserVos = callbackEvent.searchUsers;
        // The page number stored in userCount when the request was built picks the branch. A later
        // page that no longer equals mLastPageNumber matches neither branch and is dropped.
        int requestPageIndex = callbackEvent.userCount;
        // For page 1, null is treated as failure and an empty list as no results; both are shown
        // in the loading fragment only if it is still attached. Fewer than 20 rows removes the
        // fragment and shows state 1, leaving mPageNumber at 1 so scrolling loads nothing more. A
        // full 20 removes it and sets mPageNumber to 2.
        if (requestPageIndex == 1) {
            //是第一页
            if (searchUserVos == null) {
                //请求失败
                if (mLoadingFragment != null && mLoadingFragment.isAdded()) {
                    mLoadingFragment.setFail();
                }
            } else if (searchUserVos.isEmpty()) {
                //没有数据
                if (mLoadingFragment != null && mLoadingFragment.isAdded()) {
                    mLoadingFragment.setNull();
                }
            } else if (searchUserVos.size() < 20) {
                stopLoading();
                if (mLoadMoreProxy != null) {
                    mLoadMoreProxy.setStateShown(1, true);
                    mLoadMoreProxy.setStateShown(0, false);
                }
            } else {
                //有数据情况
                stopLoading();
                mPageNumber = 2;
            }
            // The adapter is created or refilled for every page-1 result, even a null or empty
            // list, which replaces rather than extends any earlier rows.
            if (mResultUserAdapter == null) {
                mResultUserAdapter = new SearchUserAdapter(getApplicationContext(), searchUserVos);
                mSearchResultPrGv.setAdapter(mResultUserAdapter);
            } else {
                mResultUserAdapter.setItems(searchUserVos);
            }
            // Ends any refresh animation that onRefresh may have started.
            mSearchResultPrGv.onRefreshComplete();
        } else if (requestPageIndex == mLastPageNumber) {
            //上拉刷新加载更多
            if (searchUserVos == null) {
                // Failure rolls mLastPageNumber back so the counters differ again. With
                // mPageNumber 3 and page 3 failing, it becomes 2, so the next time the last row
                // shows, page 3 is asked for again.
                mLastPageNumber = mPageNumber - 1;//还原，保证下次可以再次加载
                DebugLog.log("可能还有更多数据");
            } else if (searchUserVos.isEmpty() || searchUserVos.size() < 20) {
                //没更多数据了
                if (mLoadMoreProxy != null) {
                    // A short or empty page leaves mPageNumber equal to mLastPageNumber, so
                    // onLastItemVisible requests nothing further; state 1 is shown here as in the
                    // short first-page case.
                    mLoadMoreProxy.setStateShown(1, true);
                }
                DebugLog.log("没有更多数据");
            } else {
                //加载出更多数据
                mPageNumber = mLastPageNumber + 1;
                // After a full page, mPageNumber is one past the page just loaded: page 2 gives 3,
                // so the next last-row event asks for page 3.
                if (mResultUserAdapter != null) {
                    // 添加一页
                    PatchProxyResult addResult = PatchProxy.proxy(new Object[]{searchUserVos}, mResultUserAdapter, BaseListAdapter.changeQuickRedirect, false, 1845, new Class[]{List.class}, Boolean.TYPE);
                    if (!addResult.isSupported) {
                        boolean hasItems = true;
                        PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{searchUserVos}, mResultUserAdapter, BaseListAdapter.changeQuickRedirect, false, 1848, new Class[]{List.class}, Boolean.TYPE);
                        if (checkResult.isSupported) {
                            hasItems = (Boolean) checkResult.result;
                        } else if (searchUserVos.size() <= 0) {
                            hasItems = false;
                        }
                        if (hasItems) {
                            // itemCount and items both grow by this page. When the adapter has no
                            // list yet, the new page becomes its list, and notifyDataSetChanged
                            // redraws the rows.
                            mResultUserAdapter.itemCount += searchUserVos.size();
                            List<SearchUserVo> items = mResultUserAdapter.items;
                            if (items == null) {
                                mResultUserAdapter.items = searchUserVos;
                            } else {
                                items.addAll(searchUserVos);
                            }
                            mResultUserAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始加载动画
     */
    private void startLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment is built and attached only when none exists. stopLoading nulls the field,
        // and startLoading is called only from initData, so once a first page with rows has
        // arrived, later failed or empty page-1 results find no fragment and show nothing there.
        if (mLoadingFragment == null) {
            mLoadingFragment = new RetryFragment();
            mLoadingFragment.setDefault(R.drawable.b9s, AppHelper.getString4(R.string.bbq), R.drawable.b9t, AppHelper.getString4(R.string.bsn));
            if (!mLoadingFragment.isAdded()) {
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved, at the cost that the change may be lost on restore.
                getSupportFragmentManager().beginTransaction().add(R.id.c_y, mLoadingFragment, "user").commitAllowingStateLoss();
            }
            mLoadingFragment.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 983, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Retry repeats the first-page request; the fragment stays up until a page-1
                    // response with rows removes it.
                    searchEventRequest(1, 20);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 停止加载
     */
    private void stopLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLoadingFragment != null && mLoadingFragment.isAdded()) {
            // Removal is skipped if the fragment is not attached, but the field is cleared either
            // way.
            getSupportFragmentManager().beginTransaction().remove(mLoadingFragment).commitAllowingStateLoss();
        }
        mLoadingFragment = null;
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 974, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only SearchUserHolder events are handled; any other event is ignored.
        if (callbackEvent instanceof SearchUserHolder) {
            searchEventResponse((SearchUserHolder) callbackEvent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 977, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Existing rows are redrawn so they pick up the new configuration.
        if (mResultUserAdapter != null) {
            mResultUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When a patch handles the touch, its Boolean result is returned and neither the gesture
        // instrumentation nor normal dispatch runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 961, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 963, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key press is recorded before normal handling, and its result is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket super.onRestart so the time spent in it is
        // measured; onResume and onStart below follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 964, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is recorded with a single call placed before super.onStop, with no matching end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
