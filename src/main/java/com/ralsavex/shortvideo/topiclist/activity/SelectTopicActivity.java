/*
 * Shows a scrollable list of topics loaded from the server one page at a time, and returns the
 * topic the user taps to the calling screen. onCreate sets the layout, then initView wires the
 * adapter, footer and placeholder, then the first page is requested at offset 0. The scroll
 * listener asks for the next page at mOffset as the user nears the end of the list. Every response
 * or failure ends in dealTopicListInfoData, which picks placeholder, toast or footer states
 * depending on whether mOffset is still zero, then clears isLoading. Each method first offers its
 * call to the hot-fix patch proxy and returns early if a patch handles it.
 */
package com.ralsavex.shortvideo.topiclist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.topiclist.adapter.TopicListSelectAdapter;
import com.ralsavex.shortvideo.view.SimplePlaceHolderLayout;
import com.ralsavex.shortvideo.vo.TopicListInfoVo;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.Route;

import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.res2.StringRes2;
import app.shortvideo.api.AllTopicListRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import ui.placeholder.PlaceHolderAttacher;

import java.util.List;

/**
 * Description:话题选择
 */

@NBSInstrumented
@Route(action = "jump", pageType = "topicListSelect", tradeLine = "shortVideo")
public class SelectTopicActivity extends BaseActivity {

    /**
     * Offset of the first page; a request with this offset resets paging state and shows the
     * full-screen loading placeholder instead of the footer.
     */
    private static final int FIRST_OFFSET = 0;
    /**
     * Redirect passed to every PatchProxy.proxy call in this class and its inner listeners; when a
     * call reports isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FooterLoadMoreProxy mLoadMoreProxy;
    private TopicListSelectAdapter mTopicListSelectAdapter;
    private PullToRefreshRecyclerView mPullToRefreshView;
    private SwipeMenuRecyclerView mRecyclerView;
    /**
     * Count of server topics received so far, sent as the next request offset. It excludes the
     * inserted no-topic row, and while it is zero every response is handled as the first page.
     */
    private int mOffset = FIRST_OFFSET;
    /**
     * Sent as the size parameter; dealTopicListInfoData compares page length against the literal
     * 20, so the two values must change together.
     */
    private String pageSize = "20";
    private SimplePlaceHolderLayout mSimplePlaceHolderLayout;
    public final static int REQUEST_CODE = 10;
    /**
     * Result code set together with the chosen topic just before the activity finishes.
     */
    public final static int RESULT_CODE = 20;
    // 加载状态,true：正在请求服务器
    public boolean isLoading = false;
    // 服务器端数据是否请求全部
    public boolean hasMoreData = true;
    /**
     * Written on every scroll event so the scroll-state callback can decide whether to prefetch
     * without querying the layout again.
     */
    private int lastVisibleItemPosition;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 89161, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrollStateChanged(recyclerView, newState);
            // Loads the next page when the last visible row is within 8 rows of the end, no
            // request is running and more data is expected. For example, with 21 items a last
            // visible position of 12 gives 13 >= 13 and triggers loadTopicDate(mOffset).
            if (recyclerView.getLayoutManager().getChildCount() > 0) {
                if (lastVisibleItemPosition + 1 >= mTopicListSelectAdapter.getItemCount() - 8 && !isLoading && hasMoreData) {
                    loadTopicDate(mOffset);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 89162, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);

            // The cast holds because initView installs a LinearLayoutManager on this RecyclerView.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Applies a page result, where a null vo means failure and errorMsg describes it. It branches
     * on mOffset rather than on the requested offset, so the first-page handling repeats until a
     * non-empty first page moves mOffset past zero.
     */
    private void dealTopicListInfoData(TopicListInfoVo topicListInfoVo, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{topicListInfoVo, errorMsg}, this, changeQuickRedirect, false, 89157, new Class[]{TopicListInfoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mOffset == 0) {
            if (topicListInfoVo == null) {
                // The retry on this error placeholder reloads offset 0. errorMsg is null when a
                // success callback delivered no entity.
                mSimplePlaceHolderLayout.showErrorMessage(errorMsg);
            } else {
                List<TopicListInfoVo.TopicItemVo> mTopicList = topicListInfoVo.getTopicList();
                if (UtilRegistry.getCollectionUtil().isEmpty(mTopicList)) {
                    mSimplePlaceHolderLayout.showEmptyMessage(UtilRegistry.getAppUtil().getStringById(StringRes2.no_topic));
                } else {
                    mSimplePlaceHolderLayout.showSuccess();
                    // 添加一个不设置话题的项
                    TopicListInfoVo.TopicItemVo topicItemVo = new TopicListInfoVo.TopicItemVo();
                    topicItemVo.name = UtilRegistry.getAppUtil().getStringById(StringRes2.not_set_anytopic);
                    // Adds a row for choosing no topic at the top. This mutates the list held by
                    // the response object, so that list must accept add.
                    mTopicList.add(0, topicItemVo);
                    // Left unchecked so that tapping this row returns isSelectTopic as false.
                    topicItemVo.checked = false;
                    mTopicListSelectAdapter.setmTopicList(mTopicList);
                    // Subtracts the inserted row so the offset counts only server topics: 20
                    // topics make a 21-row list and set mOffset to 20.
                    mOffset += mTopicList.size() - 1;
                }
            }
        } else if (mOffset != 0) {
            // Turns off footer state 0, the one switched on while a later page loads, whatever the
            // outcome.
            mLoadMoreProxy.setStateShown(0, false);
            if (topicListInfoVo == null) {
                // A later-page failure keeps the loaded rows and only shows a toast. hasMoreData
                // stays true, so a further scroll retries at the same offset.
                Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
            } else {
                List<TopicListInfoVo.TopicItemVo> mTopicList = topicListInfoVo.getTopicList();
                if (!UtilRegistry.getCollectionUtil().isEmpty(mTopicList)) {
                    mTopicListSelectAdapter.addTopList(mTopicList);
                    // A short page ends paging. For example, 12 rows after offset 20 set
                    // hasMoreData to false, show footer state 1, and move mOffset to 32.
                    if (mTopicList.size() < 20) {
                        hasMoreData = false;
                        mLoadMoreProxy.setStateShown(1, true);
                    }
                    mOffset += mTopicList.size();
                } else {
                    // An empty later page also ends paging and shows footer state 1.
                    hasMoreData = false;
                    mLoadMoreProxy.setStateShown(1, true);
                }
            }
        }
        // Cleared on every path through this method so the next scroll or retry can issue a
        // request.
        isLoading = false;
    }

    /**
     * Must run before loadTopicDate, which uses the placeholder layout and footer proxy created
     * here.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89155, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(ResourceIds.ivClose).setOnClickListener(this);
        mPullToRefreshView = (PullToRefreshRecyclerView) findViewById(ResourceIds.prvTopicList);
        // Pull-to-refresh is disabled; paging is driven only by the scroll listener.
        mPullToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        mRecyclerView = (SwipeMenuRecyclerView) mPullToRefreshView.getRefreshableView();
        mRecyclerView.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.white));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(scrollListener);
        mTopicListSelectAdapter = new TopicListSelectAdapter();
        // A tap returns the row's name as topicContent and its checked flag as isSelectTopic with
        // RESULT_CODE, then closes the screen. Objects that are not topic items are ignored.
        mTopicListSelectAdapter.setTopicEvent(new TopicListSelectAdapter.TopicEvent() {
            @Override
            public void event(int pos, Object obj) {
                if (PatchProxy.proxy(new Object[]{pos, obj}, this, changeQuickRedirect, false, 89163, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (obj instanceof TopicListInfoVo.TopicItemVo) {
                    TopicListInfoVo.TopicItemVo topicItemVo = (TopicListInfoVo.TopicItemVo) obj;
                    Intent intent = new Intent();
                    intent.putExtra("topicContent", topicItemVo.name);
                    intent.putExtra("isSelectTopic", topicItemVo.checked);
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });
        mRecyclerView.setAdapter(mTopicListSelectAdapter);
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, FooterLoadMoreProxy.loadingMoreLayout,
                LayoutIds.layout_sv_no_more_data_single_image);
        mSimplePlaceHolderLayout = new SimplePlaceHolderLayout(this);
        // Retry from the placeholder acts only in the ERROR state and restarts from offset 0.
        PlaceHolderAttacher.attachToView(mPullToRefreshView, mSimplePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State iState) {
                if (PatchProxy.proxy(new Object[]{iState}, this, changeQuickRedirect, false, 89164, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (iState == IPlaceHolderLayout.State.ERROR) {
                    loadTopicDate(0);
                }
            }
        });
    }

    /**
     * Returns at once while another request is in flight, so scroll-triggered loads and retries
     * never overlap.
     */
    private void loadTopicDate(int offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 89156, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Offset 0 is a fresh load: paging is re-enabled, the full-screen loader appears and
        // footer state 1 is hidden. Later offsets show footer state 0 instead.
        if (offset == FIRST_OFFSET) {
            hasMoreData = true;
            mSimplePlaceHolderLayout.showLoading();
            mLoadMoreProxy.setStateShown(1, false);
        } else {
            mLoadMoreProxy.setStateShown(0, true);
        }
        AllTopicListRequest allTopicListRequest = HttpRequestBuilder.create().createEntity(AllTopicListRequest.class);
        // 设置 offset 参数，可被热修复补丁替换
        String offsetParam = offset + "";
        // Each parameter is first offered to the patch proxy, which may return a replacement
        // request; otherwise the value is added with addParam. The offset goes as a decimal
        // string, so 20 becomes "20".
        PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offsetParam}, allTopicListRequest, AllTopicListRequest.changeQuickRedirect, false, 88874, new Class[]{String.class}, AllTopicListRequest.class);
        if (offsetResult.isSupported) {
            allTopicListRequest = (AllTopicListRequest) offsetResult.result;
        } else {
            allTopicListRequest.addParam("offset", offsetParam);
        }
        // 设置 size 参数，可被热修复补丁替换
        PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{pageSize}, allTopicListRequest, AllTopicListRequest.changeQuickRedirect, false, 88875, new Class[]{String.class}, AllTopicListRequest.class);
        if (sizeResult.isSupported) {
            allTopicListRequest = (AllTopicListRequest) sizeResult.result;
        } else {
            allTopicListRequest.addParam("size", pageSize);
        }
        // All three outcomes go through dealTopicListInfoData, which clears isLoading.
        allTopicListRequest.send(getCancellable(), new IReqWithEntityCaller<TopicListInfoVo>() {
                    @Override
                    public void onSuccess(@Nullable TopicListInfoVo topicListInfoVo, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{topicListInfoVo, requestQueue}, this, changeQuickRedirect, false, 89165, new Class[]{TopicListInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealTopicListInfoData(topicListInfoVo, null);
                    }

                    @Override
                    public void onError(ReqError loadError, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{loadError, requestQueue}, this, changeQuickRedirect, false, 89167, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport errors show a fixed retry-later message rather than any text
                        // from the error.
                        dealTopicListInfoData(null, UtilRegistry.getAppUtil().getStringById(StringRes2.net_error_retry_later));
                    }

                    @Override
                    public void onFail(HttpResponse2 failResponse, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{failResponse, requestQueue}, this, changeQuickRedirect, false, 89166, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Server-side failures show the message carried by the response itself.
                        dealTopicListInfoData(null, failResponse.respMsg);
                    }
                });
    }

    /**
     * The close button finishes without setting a result. The instrumentation enter and exit calls
     * bracket the handling, and both are skipped when a patch handles the click.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 89158, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        if (v.getId() == ResourceIds.ivClose) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Order matters here: the layout must exist for initView to find its views, and initView must
     * run before the first-page load. All three steps sit inside the creation instrumentation
     * bracket.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 89154, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_select_topic_list);
        initView();
        loadTopicDate(0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports the touch to the monitoring hook before normal dispatch; a patch may supply its own
     * return value instead.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89149, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reports the key code to the monitoring hook, then defers to the superclass for the return
     * value unless a patch answers.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 89151, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only wraps the superclass call in the monitoring begin and end hooks, and a patch can
     * replace it.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop once, before the superclass call, with no matching end hook.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
