/*
 * Shows the user's own goods in a paged list so they can pick some to attach to a community post,
 * then returns the picks to the hosting activity. The list loads its first page when the activity
 * is created and requests each next page when scrolling reaches the last item or footer, appending
 * to mData. The adapter shares that same list and tracks the chosen info ids. Done maps those ids
 * back to loaded beans and sets them as the activity result; cancel sets a cancelled result. Each
 * method first asks PatchProxy through changeQuickRedirect; when the proxy reports the call as
 * supported, the method returns early, or returns the proxy's result, instead of running its own
 * body.
 */
package com.ralsavex.module.community.business.publish.choosegoods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.community.business.publish.bean.CyPublishChooseGoodsBean;
import com.ralsavex.module.community.business.publish.vo.CyInfoList4PostVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import publish.request.InfoListForPostRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区发布 - 选择商品
 */
@NBSInstrumented
@RouteParam
public class CyPublishChooseGoodsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Extra key under which the done button puts the selected beans as a parcelable list in the
     * result intent.
     */
    public static final String KEY_ADDED_GOODS = "key_added_goods";
    /**
     * Passed to every PatchProxy.proxy call in this class, including those in the anonymous
     * callbacks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same list instance is handed to the adapter, so appending here and then notifying the
     * adapter is how new rows appear.
     */
    private List<CyPublishChooseGoodsBean> mData = new ArrayList<>();
    /**
     * Sent unchanged as the request type in both the first-page and next-page requests; when
     * routing gives no value, "1" is used.
     */
    @RouteParam(name = "type")
    private String type = "1";

    /**
     * 我发布的
     */
    @RouteParam(name = "title")
    private String title = "我发布的";
    /**
     * Ids filled in by routing, passed as given to the adapter at creation; it stays null when
     * routing does not supply it.
     */
    @RouteParam(name = "addedInfoId")
    private ArrayList<String> mAddedInfoId;

    // region 数据区
    public boolean mIsLoadingMore = false;
    // endregion

    // region 控件区
    public FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * Created in initView and shown over the list for the loading, empty, error and success states
     * of the first page.
     */
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private BaseRecyclerView mRecyclerView;
    private CyChooseGoodsAdapter mCyChooseGoodsAdapter;
    // endregion

    private void initView(View view) {
        // Runs from onCreateView, so the list view and placeholder exist before onActivityCreated
        // starts the first load.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54391, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        mRecyclerView = view.findViewById(ViewIds.cy_publish_choose_goods_rv);

        // The empty text and image set here are what showEmpty displays when the first page comes
        // back with no items.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
        vo.setEmptyText(UtilRegistry.app().getStringById(StringIds.empty_prompt_on_selling));
        vo.setEmptyImageResource(DrawableIds.zz_error_tip_no_publish);
        mLottiePlaceHolderLayout.setLottiePlaceHolderVo(vo);
        // Retry from the placeholder reruns the first-page load, which again shows loading before
        // the request.
        PlaceHolderAttacher.attachToView(mRecyclerView, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 54404, new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
                    return;
                }
                loadGoods();
            }
        });

        // Both buttons route to onClick, which tells them apart by view id.
        view.findViewById(ViewIds.publish_tv_done).setOnClickListener(this);
        view.findViewById(ViewIds.publish_tv_cancel).setOnClickListener(this);

        TextView tvTitle = view.findViewById(ViewIds.publish_tv_title);
        tvTitle.setText(title);
        // Must come after mRecyclerView is found, since it sets the layout manager, adapter,
        // scroll listener and footer on that view.
        initRecyclerView();
    }

    /**
     * Sets up the list and the scroll-driven paging; the footer proxy is created last, after the
     * adapter is in place.
     */
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54395, new Class[0], void.class).isSupported) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Gives the adapter the shared data list and the routed ids that it uses for its
        // selection.
        mCyChooseGoodsAdapter = new CyChooseGoodsAdapter(mData, mAddedInfoId);
        mRecyclerView.setAdapter(mCyChooseGoodsAdapter);

        // Paging is checked on every scroll callback, not only when scrolling stops;
        // mIsLoadingMore keeps this from sending a request on each scrolled pixel.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 54410, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 54409, new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                // True while a next-page request is pending, and also after a page comes back
                // empty or fails, because only a non-empty page clears it again; in those cases
                // scrolling sends no further request.
                if (mIsLoadingMore) {
                    return;
                }

                // Footer rows are counted so that the last data row, not the last adapter row, is
                // the reference point.
                int footerCount = 0;
                if (recyclerView instanceof BaseRecyclerView) {
                    BaseRecyclerView listView = (BaseRecyclerView) recyclerView;
                    footerCount = listView.getFooterCount();
                }
                // The last attached child is the lowest row on screen; with no children nothing is
                // loaded.
                View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                boolean canLoadMore = false;
                if (lastView != null) {
                    // 最后一个数据项的位置
                    int lastChildPosition = recyclerView.getAdapter().getItemCount() - 1 - footerCount;
                    // 最后一个可见子项相对最后一个数据项的偏移，在 0 到 footerCount 之间表示已滑到底部
                    int invisibleItemCount = recyclerView.getChildAdapterPosition(lastView) - lastChildPosition;
                    // For example, with 21 adapter rows and 1 footer, the last data position is
                    // 19; if the last child is at position 20, the offset is 1, within 0..1, so a
                    // load starts, while position 18 gives -1 and none does.
                    if (invisibleItemCount >= 0 && invisibleItemCount <= footerCount) {
                        canLoadMore = true;
                    }
                }
                // 滑到最后一个数据项或 footer 时加载更多
                if (canLoadMore) {
                    // Sets mIsLoadingMore before the request so that later scroll events are
                    // ignored until a non-empty page arrives.
                    enableAutoLoadMoreData(false);
                    loadMoreData();
                    // Always true here, so footer state 0 is shown on every triggered load.
                    if (isEnableListViewLoadMore()) {
                        mLoadMoreProxy.setStateShown(0, true);
                    }
                }
            }
        });
        initLoadMoreFooter();
    }

    /**
     * Requests the first page of up to "20" items from offset 0 and drives the placeholder from
     * the outcome; it appends to mData and does not clear it.
     */
    private void loadGoods() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54394, new Class[0], void.class).isSupported) {
            return;
        }
        // Shows loading first; the callbacks below replace it with empty, success or an error
        // message.
        mLottiePlaceHolderLayout.showLoading();
        // The footer proxy may be null only before initRecyclerView has run; it is reset to state
        // 0 shown and state 1 hidden.
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }
        HttpRequestBuilder
                .create()
                .createDefiner(InfoListForPostRequest.class)
                .setOffsetAndLength(0, "20")
                .setType(type)
                .sendWithParams(getCancellable(), new IReqWithEntityCaller<CyInfoList4PostVo>() {
                    @Override
                    public void onSuccess(@Nullable CyInfoList4PostVo data, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 54408, new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        CyInfoList4PostVo infoListVo = data;
                        // The same proxy check is repeated with the value typed as
                        // CyInfoList4PostVo.
                        if (PatchProxy.proxy(new Object[]{infoListVo, requestTask}, this, changeQuickRedirect, false, 54405, new Class[]{CyInfoList4PostVo.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // A null response and an empty data list are both treated as no goods, so
                        // only the empty placeholder appears and paging stays as it was.
                        if (infoListVo == null || UtilRegistry.array().isEmpty(infoListVo.getDataList())) {
                            mLottiePlaceHolderLayout.showEmpty();
                        } else {
                            mLottiePlaceHolderLayout.showSuccess();
                            // Clears mIsLoadingMore so that scrolling to the bottom can request
                            // the next page.
                            enableAutoLoadMoreData(true);
                            addData(infoListVo.getDataList());
                        }

                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 54407, new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // A request-level error shows a fixed retry message in the placeholder,
                        // whose retry action calls loadGoods again.
                        mLottiePlaceHolderLayout.showErrorMessage("网络错误，请稍后重试");
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 54406, new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // A failed response shows the text derived from that response rather than
                        // the fixed network message.
                        mLottiePlaceHolderLayout.showErrorMessage(ErrorMessageUtils.getErrorMessage(response));
                    }
                });
    }

    /**
     * Requests the next page using the current item count as offset, so after one full page of 20
     * the request starts at 20; results are appended to mData.
     */
    private void loadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54396, new Class[0], void.class).isSupported) {
            return;
        }
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }
        HttpRequestBuilder
                .create()
                .createDefiner(InfoListForPostRequest.class)
                .setOffsetAndLength(mData.size(), "20")
                .setType(type)
                .sendWithParams(getCancellable(), new IReqWithEntityCaller<CyInfoList4PostVo>() {
                    @Override
                    public void onSuccess(@Nullable CyInfoList4PostVo data, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 54414, new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        CyInfoList4PostVo infoListVo = data;
                        if (PatchProxy.proxy(new Object[]{infoListVo, requestTask}, this, changeQuickRedirect, false, 54411, new Class[]{CyInfoList4PostVo.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // No more items: footer state 0 is hidden and state 1 is shown with a
                        // white background; mIsLoadingMore stays set, so paging stops.
                        if (infoListVo == null || UtilRegistry.array().isEmpty(infoListVo.getDataList())) {
                            if (mLoadMoreProxy != null) {
                                mLoadMoreProxy.setStateShown(0, false);
                                mLoadMoreProxy.setStateShown(1, true);
                                mLoadMoreProxy.setStateBackgroundColor(1, Color.WHITE);
                            }
                        } else {
                            // A non-empty page re-enables paging before the rows are appended.
                            enableAutoLoadMoreData(true);
                            addData(infoListVo.getDataList());
                        }

                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 54413, new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // Next-page errors only show a toast; the footer and flag are left as they
                        // were and the list keeps its loaded rows.
                        ToastStyle toastStyle = ToastStyle.DEFAULT;
                        Toaster.makeWithStyle("网络错误，请稍后重试", toastStyle).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 54412, new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.DEFAULT).isShowing();
                    }
                });
    }

    /**
     * Stores the inverse: passing false marks a load as in progress and blocks the scroll trigger,
     * and passing true allows it again.
     */
    public void enableAutoLoadMoreData(boolean enabled) {
        mIsLoadingMore = !enabled;
    }

    public boolean isEnableListViewLoadMore() {
        return true;
    }

    /**
     * Attaches a load-more footer to the list; the footer count read in onScrolled comes from
     * this.
     */
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54392, new Class[0], void.class).isSupported) {
            return;
        }
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    /**
     * Wraps each server item in a CyPublishChooseGoodsBean, appends all of them to mData and
     * refreshes the whole adapter; an empty or null-like array appends nothing but still notifies.
     */
    private void addData(CyInfoList4PostVo.InfoVo[] dataList) {
        if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 54397, new Class[]{CyInfoList4PostVo.InfoVo[].class}, void.class).isSupported) {
            return;
        }
        List<CyPublishChooseGoodsBean> beans;
        if (UtilRegistry.array().isEmpty(dataList)) {
            beans = new ArrayList<>(0);
        } else {
            beans = new ArrayList<>(dataList.length);
            for (CyInfoList4PostVo.InfoVo infoVo : dataList) {
                beans.add(new CyPublishChooseGoodsBean(infoVo));
            }
        }
        mData.addAll(beans);
        // Redraws all rows rather than only the inserted range.
        mCyChooseGoodsAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A supported patch result replaces the inflated view; otherwise the layout is inflated
        // between the NBS session begin and end calls.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 54390, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(PublishLayouts.cy_fragment_publish_choose_goods, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * The first page is loaded here, after onCreateView has built the list and placeholder that
     * loadGoods uses.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 54393, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        loadGoods();
        // Records a page-show event each time this callback runs.
        PageLogUtils.logEvent("pageCommunityChooseGoods", "chooseGoodsShow");
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54398, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Done sends RESULT_OK with the selected beans and closes the activity; cancel sends
        // RESULT_CANCELED with no data and closes it.
        if (v.getId() == ViewIds.publish_tv_done) {
            ArrayList<CyPublishChooseGoodsBean> selectedGoodsList = getChooseGoodsList();
            // Logs the number of beans actually returned, which can be fewer than the ids the
            // adapter holds.
            PageLogUtils.logEvent("pageCommunityChooseGoods", "chooseGoodsComplete", "size", String.valueOf(selectedGoodsList.size()));
            Activity activity = getActivity();

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(KEY_ADDED_GOODS, selectedGoodsList);
            activity.setResult(Activity.RESULT_OK, intent);

            activity.finish();
        } else if (v.getId() == ViewIds.publish_tv_cancel) {
            Activity activity = getActivity();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Maps the adapter's chosen ids, in the adapter's order, to loaded beans; returns an empty
     * list when the adapter was never created.
     */
    @NonNull
    private ArrayList<CyPublishChooseGoodsBean> getChooseGoodsList() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54399, new Class[0], ArrayList.class);
        if (patchResult.isSupported) {
            return (ArrayList) patchResult.result;
        }
        if (mCyChooseGoodsAdapter == null) {
            return new ArrayList<>(0);
        }
        // Each id is looked up by a linear scan of mData, so the cost grows with ids times loaded
        // items.
        ArrayList<String> addedInfoIdList = mCyChooseGoodsAdapter.getAddedInfoIdList();
        ArrayList<CyPublishChooseGoodsBean> result = new ArrayList<>(addedInfoIdList.size());
        CyPublishChooseGoodsBean item;
        for (String addedInfoId : addedInfoIdList) {
            item = getPublishChooseGoodsBean(addedInfoId);
            // Ids with no loaded bean, such as a routed id whose item is not on a fetched page,
            // are dropped; a duplicated id yields the same bean twice.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the first loaded bean whose infoId equals the given id, or null for an empty or null
     * id or when none matches.
     */
    @Nullable
    private CyPublishChooseGoodsBean getPublishChooseGoodsBean(String infoId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 54400, new Class[]{String.class}, CyPublishChooseGoodsBean.class);
        if (patchResult.isSupported) {
            return (CyPublishChooseGoodsBean) patchResult.result;
        }
        if (!TextUtils.isEmpty(infoId)) {
            for (CyPublishChooseGoodsBean item : mData) {
                if (infoId.equals(item.infoId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the base onResume between the NBS resume begin and end calls.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54389, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Wraps the base onStart between the NBS start begin and end calls.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54388, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
