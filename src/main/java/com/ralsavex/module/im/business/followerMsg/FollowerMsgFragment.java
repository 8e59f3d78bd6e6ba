/*
 * Shows a paged list of follower messages for one group, fetched with FollowerAddInfosRequest in
 * pages of 20 and shown in the pull-to-refresh base's RecyclerView. onCreateView builds the
 * header, the placeholder and the adapter, then calls initData. initData shows the loading state,
 * runs a first-page refresh through updateData and clears the group's unread count. updateData
 * resets the list and stamps rstmark; loadData, which fetches further pages, appends page
 * mNextPageNumber using the same rstmark. Both write into mDataList and push it to the adapter
 * through notifyDataListChanged, which also resizes the header.
 */
package com.ralsavex.module.im.business.followerMsg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.LoadingFragment;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshBaseFragmentV3;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.vo.GetFollowerAddInfosResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import im.chat.request.FollowerAddInfosRequest;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import ui.placeholder.PlaceHolderStateModel;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam
public class FollowerMsgFragment extends PullToRefreshBaseFragmentV3 {

    /**
     * Robust patch hook: when a loaded patch handles a method, PatchProxy.proxy reports
     * isSupported and the method's own body is skipped; every method here checks it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the route parameter "groupId"; the shown code uses it only as the key for
     * clearing the unread count.
     */
    @RouteParam(name = "groupId")
    private String mGroupId;

    private ZZPlaceholderLayout placeholderLayout;

    private FollowerMsgAdapter mAdapter;

    /**
     * Page asked for by the next load-more. Every successful refresh reply sets it to 2, and each
     * load-more reply with a non-null list adds one.
     */
    private int mNextPageNumber = 1;

    /**
     * Current time taken when a refresh starts, sent with that refresh and with every later
     * load-more page, so all pages of one list carry the same mark; 0 until the first updateData.
     */
    private long rstmark = 0L;

    private LoadingFragment mLoadingFragment;

    /**
     * Rows shown so far: a refresh clears and refills it, load-more appends to it, and the adapter
     * is handed this same list.
     */
    private List<GetFollowerAddInfosResp.Goods> mDataList = new ArrayList<>();

    /**
     * Header taken from the base, with its starting height and grey colour saved so
     * notifyDataListChanged can switch between them and a 1-pixel white strip.
     */
    private View mRecyclerViewHeader;
    private int mRecyclerViewHeaderHeight;
    private int mRecyclerViewHeaderColor;

    /**
     * Needs placeholderLayout, so it must run after onCreateView creates it. The loading
     * placeholder stays until updateData's callback replaces it. The unread count is cleared using
     * the group id parsed to a long, with 0L passed as the fallback argument.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59784, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        placeholderLayout.showLoading();
        updateData();

        CandyHttpContactsManager.Companion.getInstance().getUnreadCountManager().clearUnreadCount(UtilExport.PARSE.parseLong(mGroupId, 0L));
    }

    /**
     * Ends a load-more round: auto loading stays on only while hasNextPage is true, the footer
     * spinner stops, and a no-data footer appears once the last page is reached.
     */
    private void loadDataFinish(boolean hasNextPage) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hasNextPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59787, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        setAutoLoadData(hasNextPage);
        setFooterLoading(false);
        if (!hasNextPage) {
            setFooterNoData(true);
        }
    }

    /**
     * Hands the whole list to the adapter and redraws every row; returns without doing anything
     * before onCreateView has created the adapter.
     */
    private void notifyDataListChanged(List<GetFollowerAddInfosResp.Goods> mDataList) {
        if (PatchProxy.proxy(new Object[]{mDataList}, this, changeQuickRedirect, false, 59788, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();

        if (mRecyclerViewHeader != null && mRecyclerViewHeader.getLayoutParams() != null) {
            int currentHeight = mRecyclerViewHeader.getLayoutParams().height;
            int newHeaderColor;
            int newHeaderHeight;
            // If the adapter reports view type 0 for position 0, the saved header height and grey
            // colour are used; any other type collapses the header to 1 pixel in white.
            if (mAdapter.getItemViewType(0) == 0) {
                newHeaderHeight = mRecyclerViewHeaderHeight;
                newHeaderColor = mRecyclerViewHeaderColor;
            } else {
                newHeaderHeight = 1;
                newHeaderColor = UtilRegistry.getAppUtil().getColorById(ChatColors.colorViewBgWhite);
            }

            // Only a change in height touches the view, so later pages of the same kind skip
            // requestLayout.
            if (newHeaderHeight != currentHeight) {
                mRecyclerViewHeader.setBackgroundColor(newHeaderColor);
                mRecyclerViewHeader.getLayoutParams().height = newHeaderHeight;
                mRecyclerViewHeader.requestLayout();
            }
        }
    }

    /**
     * Fetches the next page after the base's loadData, using mNextPageNumber and the rstmark of
     * the last refresh. Example: a successful refresh leaves page 2; a page-2 reply with 20 rows
     * appends them and moves the counter to 3.
     */
    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59786, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.loadData();

        HttpRequestBuilder
            .create()
            .createEntity(FollowerAddInfosRequest.class)
            .setPageNumber(mNextPageNumber)
            .setRstMark(rstmark)
            .setPageSize(20)
            .send(
                getCancellable(),
                new IReqWithEntityCaller<GetFollowerAddInfosResp>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable GetFollowerAddInfosResp respEntity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[] {respEntity, task}, this, changeQuickRedirect, false, 59797, new Class[]{GetFollowerAddInfosResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // A missing reply or list keeps auto loading on without advancing the
                        // page, so the next load-more asks for the same page again.
                        if (respEntity == null || respEntity.goodsList == null) {
                            loadDataFinish(true);
                            return;
                        }

                        mNextPageNumber++;
                        mDataList.addAll(respEntity.goodsList);
                        notifyDataListChanged(mDataList);

                        // An empty page is taken as the end of the list and turns auto loading
                        // off.
                        if (respEntity.goodsList.isEmpty()) {
                            loadDataFinish(false);
                        } else {
                            loadDataFinish(true);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 respEntity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{respEntity, task}, this, changeQuickRedirect, false, 59798, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed request keeps auto loading on, so a later load-more asks for
                        // the same page again.
                        loadDataFinish(true);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 59799, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Same handling as onFail: auto loading stays on and the page number is
                        // unchanged.
                        loadDataFinish(true);
                    }
                }
            );
    }

    @Override
    public void onCreate(Bundle saveInstance) {
        if (PatchProxy.proxy(new Object[]{saveInstance}, this, changeQuickRedirect, false, 59782, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(saveInstance);
        // Logged only on first creation; a restored fragment gets a non-null bundle and does not
        // log the page show again.
        if (saveInstance == null) {
            NetworkLogUtil.logEventWithState("pageFollowerMsgList", "pageShow");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 59783, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // NBS agent timing brackets the whole view setup, ending just before the return.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        View view = super.onCreateView(inflater, container, savedInstanceState);

        mRecyclerViewHeader = getHeaderView();
        // Height falls back to 15dp when the layout params are missing or the height is not
        // positive, for example WRAP_CONTENT (-2) or MATCH_PARENT (-1).
        if (mRecyclerViewHeader.getLayoutParams() != null) {
            mRecyclerViewHeaderHeight = mRecyclerViewHeader.getLayoutParams().height;
        }
        if (mRecyclerViewHeaderHeight <= 0) {
            mRecyclerViewHeaderHeight = UtilRegistry.getMathUtil().dp2px(15.0F);
        }
        mRecyclerViewHeaderColor = UtilRegistry.getAppUtil().getColorById(ChatColors.zzGrayColorForBackground);
        getRecyclerView().addHeaderView(mRecyclerViewHeader);

        placeholderLayout = new ZZPlaceholderLayout(inflater.getContext());
        // The placeholder overlays the RecyclerView; its empty state, when present, gets the
        // no-message text and animation.
        PlaceHolderStateModel emptyState = placeholderLayout.getPlaceholderModel().stateModels.get(IPlaceHolderLayout.State.EMPTY);
        if (emptyState != null) {
            emptyState.setMessage(UtilRegistry.getAppUtil().getStringById(StringRes2.no_message));
            emptyState.setAnimationRes(DrawableRes2.message_empty);
        }
        // Only the empty and error states react to taps. A tap runs initData again, unless the
        // cancel callback is set or the pull-to-refresh view is gone.
        placeholderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.EMPTY, IPlaceHolderLayout.State.ERROR});
        placeholderLayout.attachTo(getRecyclerView(), state -> {
            if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 59789, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported
                    && !hasCancelCallback() && getPullToRefreshView() != null) {
                initData();
            }
        });

        mAdapter = new FollowerMsgAdapter();
        mAdapter.setItemListener(new IListItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View itemView, int subItemIndex, int position, Object object) {
                if (PatchProxy.proxy(new Object[]{itemView, subItemIndex, position, object}, this, changeQuickRedirect, false, 59792, new Class[]{View.class, int.class, int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Rows that are not Goods, or Goods without goodsInfo, do nothing; otherwise the
                // click is logged and the info-detail page opens with the item's infoId and
                // metric.
                if (!(object instanceof GetFollowerAddInfosResp.Goods)) {
                    return;
                }

                GetFollowerAddInfosResp.Goods goods = (GetFollowerAddInfosResp.Goods) object;
                if (goods.goodsInfo == null) return;
                
                NetworkLogUtil.logEventWithState("pageFollowerMsgList", "itemClick");
                RouteHelper
                    .newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("infoDetail")
                    .setAction("jump")
                    .setParam("infoId", goods.goodsInfo.infoId)
                    .setParam("metric", goods.goodsInfo.metric)
                    .setParam("FROM", "50")
                    .navigate(getActivity());
            }
        });

        // The adapter and layout manager are set before initData so replies have somewhere to go.
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.getContext());
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(mAdapter);

        // Runs last: showLoading needs placeholderLayout, and notifyDataListChanged returns
        // without showing data while mAdapter is still null.
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Reloads from page 1 with a new rstmark taken from the current time, after the base's
     * updateData.
     */
    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59785, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.updateData();
        rstmark = System.currentTimeMillis();

        HttpRequestBuilder
            .create()
            .createEntity(FollowerAddInfosRequest.class)
            .setPageNumber(1)
            .setPageSize(20)
            .setRstMark(rstmark)
            .send(
                getCancellable(),
                new IReqWithEntityCaller<GetFollowerAddInfosResp>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable GetFollowerAddInfosResp respEntity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[] {respEntity, task}, this, changeQuickRedirect, false, 59793, new Class[]{GetFollowerAddInfosResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Set before the null check, so even a reply with no body makes the next
                        // load-more ask for page 2.
                        mNextPageNumber = 2;

                        // No body or no list ends the refresh and shows the error placeholder.
                        if (respEntity == null || respEntity.goodsList == null) {
                            updateDataFinish(false);
                            placeholderLayout.showError();
                            return;
                        }

                        mDataList.clear();
                        mDataList.addAll(respEntity.goodsList);
                        notifyDataListChanged(mDataList);

                        // Example: 0 rows show the empty placeholder; 8 rows (10 or fewer) end
                        // load-more at once; 15 rows keep auto loading on; both non-empty cases
                        // show the list.
                        if (mDataList.isEmpty()) {
                            updateDataFinish(false);
                            placeholderLayout.showEmpty();
                        } else {
                            updateDataFinish(true);

                            if (mDataList.size() <= 10) {
                                loadDataFinish(false);
                            }

                            placeholderLayout.showSuccess();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 respEntity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{respEntity, task}, this, changeQuickRedirect, false, 59794, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Shows the reply's respMsg when it is not empty, otherwise a constant
                        // fallback message.
                        updateDataFinish(true);

                        String message = "服务器异常";
                        if (respEntity != null) {
                            if (!UtilRegistry.getStringUtil().isEmpty(respEntity.respMsg, false)) {
                                message = respEntity.respMsg;
                            }
                        }
                        placeholderLayout.showFailureMessage(message);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 59795, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Transport errors always show a constant message, whatever the ReqError
                        // holds.
                        updateDataFinish(true);
                        placeholderLayout.showErrorMessage("网络错误");
                    }
                }
            );
    }

    /**
     * Adds only NBS timing around the base onStart.
     */
    @Override
    public void onStart() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59780, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Adds only NBS timing around the base onResume.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59781, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
