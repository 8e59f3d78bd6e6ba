/*
 * Shows a paged list of nearby goods for the selected category and loads its pages through events.
 * A category-hit event stores lastHitCate, cancels pending requests and reloads from page 1.
 * Scrolling the parent list to its last item asks for the next page. Each request is a
 * UserNearGoodsEvent posted to a module with this fragment as callback, and the result, handled on
 * the main thread, either replaces or appends adapter data. mCurrentPage and mLastPageNumber
 * decide when a page is sent, and a missing location or an empty-count event puts the adapter into
 * its empty state.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.dortefen.ralsavex.event.cate.UserNearGoodsCateHitEvent;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEmptyEvent;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEvent;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsVo;

import java.util.HashMap;

/**
 * Describe: 附近好货
 */
public class UserNearGoodsFragment extends ChildFragment implements IEventCallBack {
    private final String TAG = "UserNearGoods";
    private RequestQueue requestQueue;
    private NearGoodsAdapter mAdapter;

    private String lastHitCate;
    private SwipeMenuRecyclerView recyclerView;
    private SwipeMenuRecyclerView parentView;
    private LinearLayoutManager layoutManager;

    /**
     * Static, so it is shared by every instance; -1 means nothing has been counted yet, as after a
     * reload starts.
     */
    private static int nearGoodsCount = -1;
    /**
     * Filled in by onCreateView from the screen height; until then it is 0.
     */
    private static int itemCountPerPage;

    /**
     * True while the count is unknown (-1) or at least one screen of items has loaded; for
     * example, with 4 items per page and 3 loaded it returns false.
     */
    static boolean hasFullPage() {
        if (Wormhole.check(76813890)) {
            Wormhole.hook("a72df430addcbe450bc16e2e1f30c778");
        }
        return nearGoodsCount < 0 || nearGoodsCount >= itemCountPerPage;
    }

    /**
     * mLastPageNumber is the page last sent and mCurrentPage the page to send next. Both start at
     * 1, so scrolling sends nothing until page 1 succeeds and moves mCurrentPage to 2.
     */
    private int mLastPageNumber = 1;
    private int mCurrentPage = 1;

    /**
     * 是否显示中
     */
    private boolean currentShow = true;

    private void onLastItemVisible() {
        if (Wormhole.check(1941732117)) {
            Wormhole.hook("35362c49b87f503a6e429cd467b25f14");
        }
        Log.d(TAG, "mLastPageNumber = " + mLastPageNumber + " , mCurrentPage = " + mCurrentPage);
        // While hidden by an empty-count event, no paging happens.
        if (!currentShow) {
            ZLog.d("current is show " + currentShow);
            return;
        }
        // 获取用户位置
        LocationVo lastGetLocationVo = LocationModule.lastGetLocationVo;
        // A null location, or latitude and longitude both exactly 0, counts as no location.
        if (lastGetLocationVo == null || (lastGetLocationVo.getLatitude() == 0
                && lastGetLocationVo.getLongitude() == 0)) {
            // 用户位置缺失
            mAdapter.setEmptyState(true);
            return;
        }
        mAdapter.setEmptyState(false);
        // Setting mLastPageNumber before sending makes both counters equal, so repeated scroll
        // callbacks wait for the reply. Example: after page 1 succeeds (current 2, last 1), page 2
        // is sent and last becomes 2; further scrolls do nothing until the reply.
        if (mLastPageNumber != mCurrentPage && !TextUtils.isEmpty(lastHitCate)) {
            mLastPageNumber = mCurrentPage;
            searchRequest(mCurrentPage, lastHitCate);
            Log.d(TAG, "请求页面:" + mCurrentPage);
        }

    }

    private void onRefreshV2() {
        if (Wormhole.check(1884510743)) {
            Wormhole.hook("806a4d612a7ce82415ed6e5b9c0369f0");
        }
        if (!currentShow) {
            ZLog.d("current is show " + currentShow);
            return;
        }
        // 获取用户位置
        LocationVo lastGetLocationVo = LocationModule.lastGetLocationVo;
        if (lastGetLocationVo == null || (lastGetLocationVo.getLatitude() == 0
                && lastGetLocationVo.getLongitude() == 0)) {
            // 用户位置缺失
            mAdapter.setEmptyState(true);
            return;
        }
        mAdapter.setEmptyState(false);
        // With no category chosen yet there is nothing to load, and the counters stay as they
        // were.
        if (!TextUtils.isEmpty(lastHitCate)) {
            // Resetting to unknown makes hasFullPage true while page 1 reloads.
            nearGoodsCount = -1;
            searchRequest(1, lastHitCate);
            // Both counters set to 1 block scroll loading until the page 1 reply moves
            // mCurrentPage on.
            mCurrentPage = 1;
            mLastPageNumber = 1;
        }
    }

    /**
     * 搜索请求
     *
     * @param currentPage 当前正在请求哪一页
     * @param id          分类id
     */
    private void searchRequest(int currentPage, String id) {
        if (Wormhole.check(1695479304)) {
            Wormhole.hook("fef32bfc0c746dc00d997d9979faadad");
        }
        // The page size is fixed at 20. The id and page are kept on the event so the reply can be
        // matched to its category and page.
        UserNearGoodsEvent userNearGoodsEvent = new UserNearGoodsEvent();
        HashMap<String, String> map = new HashMap<>();
        map.put("cateid", id);
        map.put("pagenum", Integer.toString(currentPage));
        map.put("pagesize", Integer.toString(20));
        userNearGoodsEvent.params = map;
        userNearGoodsEvent.currentPage = currentPage;
        // The fragment's own queue, which the category-hit handler cancels by
        // UserNearGoodsEvent.REQ_TAG when the category changes.
        userNearGoodsEvent.setRequestQueue(getRequestQueue());
        userNearGoodsEvent.setCallBack(this);
        userNearGoodsEvent.id = id;
        EventProxy.postEventToModule(userNearGoodsEvent);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1236004312)) {
            Wormhole.hook("2f44ae4d398309f969d5bcf92c9eb819");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(838139249)) {
            Wormhole.hook("b1e34e3bbfb731d0c2cf9976b6eabac4");
        }
        if (event instanceof UserNearGoodsEvent) {
            UserNearGoodsEvent nearGoods = (UserNearGoodsEvent) event;
            // Drops replies for a category that is no longer the selected one.
            if (!nearGoods.id.equals(lastHitCate)) {
                return;
            }
            MainCategoryNearGoodsVo vo = nearGoods.vo;
            // Page 1 always replaces the adapter data, even with a null result.
            if (nearGoods.currentPage == 1) {
                mAdapter.setData(vo);
                if (vo == null) {// 请求发生错误
                    // -1 differs from mCurrentPage (1), so the next last-item scroll sends page 1
                    // again.
                    mLastPageNumber = -1;
                    Log.d(TAG, "data is null, request page = 1");
                } else if (vo.infos != null && vo.infos.size() > 0) {// 有数据，并且至少一条
                    nearGoodsCount = vo.infos.size();
                    mCurrentPage = 2;// 成功之后请求下一页
                    Log.d(TAG, "has more date, request page = 1");
                } else {// 无更多数据
                    // mCurrentPage stays 1, equal to mLastPageNumber, so no further pages are
                    // requested.
                    nearGoodsCount = 0;
                    Log.d(TAG, "no more date, request page = 1");
                }
            } else if (nearGoods.currentPage == mLastPageNumber) {// 当前请求页面
                if (vo == null) {
                    Log.d(TAG, "data is null, request page = " + mCurrentPage);
                    // Example: page 3 fails with current 3 and last 3; last becomes 2, so the next
                    // scroll sends page 3 again.
                    mLastPageNumber = mCurrentPage - 1;// 使下一次重新请求该页
                } else if (vo.infos != null && vo.infos.size() > 0) {
                    Log.d(TAG, "has more date, request page = " + mCurrentPage);
                    nearGoodsCount += vo.infos.size();
                    mAdapter.appendData(vo);
                    // Example: page 3 loads, so mCurrentPage becomes 4 and differs from last (3),
                    // letting the next scroll send page 4.
                    mCurrentPage = mLastPageNumber + 1;// 成功之后请求下一页
                } else {// 无更多数据
                    Log.d(TAG, "no more date, request page = " + mCurrentPage);
                    // The counters stay equal, so scrolling sends no more requests.
                    mAdapter.setHasMore(false);
                }
            }
        }
    }

    @Override
    public ChildAdapter getItemAdapter() {
        if (Wormhole.check(1841251987)) {
            Wormhole.hook("dfbba0f1a5777d23f2cd2c3caa0b5f59");
        }
        return mAdapter;
    }

    @Override
    public RequestQueue getRequestQueue() {
        if (Wormhole.check(-1791501928)) {
            Wormhole.hook("ffc59eb0e1e95494f9263b8e51a3afe1");
        }
        return requestQueue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(771911251)) {
            Wormhole.hook("a2e09e8f1f47ef39e564f4321a21e5bf");
        }
        // Registering with EventProxy lets the two onEventMainThread handlers receive category and
        // empty-count events. The request queue is created once per fragment.
        super.onCreate(savedInstanceState);
        setModuleType(5);
        requestQueue = Volley.newRequestQueue(UserNearGoodsFragment.class.getSimpleName());
        EventProxy.register(this);
        Log.d(TAG, "onCreate: savedInstanceState" );
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(1498567818)) {
            Wormhole.hook("11792fbbeded7588a4fb337c3b6abcce");
        }
        super.onCreateView();
        setModuleType(5);
        Log.d(TAG, "onCreateView: mAdapter" );
        mAdapter = new NearGoodsAdapter(AppUtils.getApplicationContent());
        mAdapter.setModuleType(getModuleType());
        // lastHitCate may still be null if no category event has arrived yet; the handler sets it
        // on the adapter later.
        mAdapter.setCateId(lastHitCate);
        // Item height is the screen height minus 88dp and the status bar.
        int itemHeight = SystemUtil.getScreenHeight() - DimensUtil.dip2px(88) - StatusBarUtils.getStatusBarHeight();
        mAdapter.setItemHeight(itemHeight);
        int singleItemHeight = DimensUtil.dip2px(130);
        // Example at 3px per dp: itemHeight 1800, 188dp = 564, 130dp = 390; (1800 - 564) / 390 =
        // 3, plus 1 gives 4.
        itemCountPerPage = (itemHeight - DimensUtil.dip2px(188)) / singleItemHeight + 1;
        Log.d(TAG, "item count per page size = " + itemCountPerPage);
        // Also resets the shared count, because the static field may hold a value from an earlier
        // view.
        nearGoodsCount = -1;
        LocationVo lastGetLocationVo = LocationModule.lastGetLocationVo;
        if (lastGetLocationVo == null || (lastGetLocationVo.getLatitude() == 0
                && lastGetLocationVo.getLongitude() == 0)) {
            mAdapter.setEmptyState(true);
        }
        onInitFinish(1);
    }

    /**
     * 接受到上方分类变化事件
     *
     * @param event
     */
    public void onEventMainThread(UserNearGoodsCateHitEvent event) {
        if (Wormhole.check(-1404206238)) {
            Wormhole.hook("530bbc8399d7fd9d2f25ecebad44a1d9");
        }
        // Empty categories are ignored. A reload happens only when forced or when the category
        // differs from the current one.
        if (!TextUtils.isEmpty(event.hitCate) && (event.forceReload || !event.hitCate.equals(lastHitCate))) {
            if (requestQueue != null) {
                Log.d(TAG, "onEventMainThread: 取消之前附近好货全部请求");
                // Cancelling first stops late replies for the old category from using up the new
                // page counters; the id check in eventCallBackMainThread also drops any that still
                // arrive.
                requestQueue.cancelAll(UserNearGoodsEvent.REQ_TAG);
            }
            lastHitCate = event.hitCate;
            // Before onCreateView the adapter is null; the category is still stored and handed to
            // the adapter when it is built.
            if (mAdapter != null) {
                mAdapter.setCateId(lastHitCate);
                mAdapter.setLoading(true);
            }
            Log.d(TAG, "onEventMainThread: lastHitCate = " + lastHitCate);
            onRefreshV2();
        }
    }

    /**
     * 附近好货是否有数据通知事件
     *
     * @param event
     */
    public void onEventMainThread(UserNearGoodsEmptyEvent event) {
        if (Wormhole.check(-567775069)) {
            Wormhole.hook("905a24b898f3d832455035583ae70de9");
        }
        // A null event takes the else branch and counts as having data. A count of 0 hides the
        // list and makes refresh and paging return early.
        if (event != null && event.count == 0) {
            // 没有数据无法显示
            currentShow = false;
            // The adapter is notified only when its empty state actually changes.
            if (mAdapter != null && !mAdapter.isEmptyState()) {
                mAdapter.setEmptyState(true);
                mAdapter.notifyDataSetChanged();
            }
            Log.d(TAG, "onEventMainThread: emptyEvent = 0");
        } else {
            currentShow = true;
            if (mAdapter != null && mAdapter.isEmptyState()) {
                mAdapter.setEmptyState(false);
                mAdapter.notifyDataSetChanged();
            }
            Log.d(TAG, "onEventMainThread: emptyEvent > 0");
        }

    }

    /**
     * Paging listens to the parent list's scrolling, not to this fragment's own list. The parent's
     * layout manager must be a LinearLayoutManager, or the cast throws ClassCastException.
     */
    public void setParentView(SwipeMenuRecyclerView parentView) {
        if (Wormhole.check(1998079973)) {
            Wormhole.hook("8c1fdc7440b1d5e9f59bcd95a8ffdbc2");
        }
        this.parentView = parentView;
        if (parentView != null) {
            layoutManager = (LinearLayoutManager) parentView.getLayoutManager();
            parentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (Wormhole.check(-1183139568)) {
                        Wormhole.hook("23dc35f9f5d15ff98023fff62246633f");
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (Wormhole.check(-1760926943)) {
                        Wormhole.hook("011b5230baec55f9dfd597c393a31b29");
                    }
                    // The last attached child is the lowest visible row; an empty list gives null
                    // and no load.
                    View mView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    boolean tag = false;
                    if (mView != null) {
                        int mTag = (recyclerView.getAdapter().getItemCount() - 1) - 0;
                        int mNum = recyclerView.getChildAdapterPosition(mView) - mTag;
                        // Both bounds make this an equality test: it is true only when that child
                        // is the adapter's final item. It fires on every scroll while that item
                        // shows, and the page counters keep it from sending duplicate requests.
                        if (mNum >= 0 && mNum <= 0) {
                            tag = true;
                        } else {
                            tag = false;
                        }
                    }
                    if (tag) {
                        Log.d(TAG, "onLastItemVisible");
                        onLastItemVisible();
                    }
                }
            });
        }
    }
}
