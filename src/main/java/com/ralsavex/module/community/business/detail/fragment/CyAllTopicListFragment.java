/*
 * Shows a two-pane topic picker, with categories on the left and the topics of the selected
 * category on the right. Both panes are filled from one TopicListRequest keyed by the current
 * category id. Each response replaces the category list, selects the category that matches
 * mTopicCateId, fills the right list and caches that category by id; later category taps are
 * served from that cache or send a new request. The isLeftCateSetted flag decides whether loading,
 * error and empty states go to the left container's placeholder or to the right list's. Tapping a
 * topic either opens its jump URL or returns its title and id to the caller, depending on the
 * routed click behaviour.
 */
package com.ralsavex.module.community.business.detail.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.detail.adapter.CyTopicCateChildAdapter;
import com.ralsavex.module.community.business.detail.adapter.CyTopicCateParentAdapter;
import com.ralsavex.module.community.business.detail.vo.CyAllTopicListCateVo;
import com.ralsavex.module.community.business.detail.vo.CyAllTopicListVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.request.TopicListRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.log.ZLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 全部话题页面Fragment
 */
@RouteParam
public class CyAllTopicListFragment extends BaseFragment implements CyTopicCateChildAdapter.OnSubCateClickListener, View.OnClickListener {

    /**
     * Substituted for an empty mTopicCateId before each request or cache lookup, so the server
     * always receives a category id.
     */
    public static final String TOPIC_CATE_ID_DEFAULT = "-1";

    /**
     * Values for mItemClickBehaviour; any other value makes a topic tap only log the click and do
     * nothing else.
     */
    public static final int ITEM_CLICK_BEHAVIOUR_FINISH = 1;
    public static final int ITEM_CLICK_BEHAVIOUR_JUMP = 2;

    /**
     * Result keys: the title and id go into a Bundle, and that Bundle is stored in the result
     * Intent under KEY_RESULT_BUNDLE, so a receiver must read the bundle first.
     */
    public static final String KEY_RESULT_TITLE = "KEY_RESULT_TITLE";
    public static final String KEY_RESULT_ID = "KEY_RESULT_ID";
    public static final String KEY_RESULT_BUNDLE = "KEY_RESULT_BUNDLE";

    public static final String FROM_SQUARE = "square";
    public static final String FROM_PUBLISH = "publish";

    private View mRootView;
    private ZZImageView ivClose;
    private ZZTextView tvTitle;
    private View mCategoryContainer;

    private RecyclerView mCateParentRv;
    private CyTopicCateParentAdapter mCateParentAdapter;

    private RecyclerView mCateChildRv;
    private CyTopicCateChildAdapter mCateChildAdapter;
    /**
     * Becomes true once a non-empty category list has been bound and is never reset, so every
     * later loading, error and empty state targets the right-hand placeholder instead of the whole
     * left container.
     */
    private boolean isLeftCateSetted;

    /**
     * Replaced by each successful response; the category selection listener indexes into it by
     * adapter position.
     */
    private List<CyAllTopicListCateVo> mCategoryData;

    /**
     * 进入全部话题页对来源
     */
    @RouteParam(name = "from")
    private String mFrom;

    /**
     * 传进来对左侧滑动选中对tabId
     */
    @RouteParam(name = "topicCateId")
    private String mTopicCateId;

    /**
     * 话题点击行为
     * 1.关闭话题列表页，返回列表选择的话题{@link CyAllTopicListFragment#ITEM_CLICK_BEHAVIOUR_FINISH}
     * 2.跳转到对应话题详情页{@link CyAllTopicListFragment#ITEM_CLICK_BEHAVIOUR_JUMP}
     */
    @RouteParam(name = "topicItemClickBehaviour")
    private int mItemClickBehaviour;

    /**
     * The first placeholder wraps the category container and is used only before the left list is
     * set; the second wraps the right topic list.
     */
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private LottiePlaceHolderLayout mLottiePlaceChildHolderLayout;

    /**
     * Maps a category id to its response data so reselecting a category skips the network;
     * categories whose topic list was empty are never stored, so selecting them again sends a new
     * request.
     */
    private Map<String, CyAllTopicListCateVo> mCacheMap = new HashMap<String, CyAllTopicListCateVo>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first request starts with the left placeholder in the loading state, because no
        // category list exists yet.
        mLottiePlaceHolderLayout.showLoading();
        requestTopicListData();
        PageLogUtils.logEventWithSource("pageCommunityAllTopic", "allTopicShow", mFrom,
                "cateId", mTopicCateId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mRootView = inflater.inflate(PublishLayouts.cy_activity_all_topic_list, container, false);
        initView();

        // The placeholders are attached only after initView has looked up mCategoryContainer and
        // mCateChildRv, since they wrap those views.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        // 左侧话题占位图
        PlaceHolderAttacher.attachToView(mCategoryContainer, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // Retry reuses the current mTopicCateId, so it reloads the category that was
                // selected when the failure happened.
                requestTopicListData();
            }
        });

        mLottiePlaceChildHolderLayout = new LottiePlaceHolderLayout(getContext());
        // 右侧话题占位图
        PlaceHolderAttacher.attachToView(mCateChildRv, mLottiePlaceChildHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                requestTopicListData();
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this);

        return mRootView;
    }

    private String getEmptyMsg() {
        // Category id "-2" gets its own empty text; every other id, including the default, gets
        // the generic one.
        if ("-2".equals(mTopicCateId)) {
            return "还没有关注的话题哦，看看其他精彩话题吧~";
        } else {
            return "没有数据";
        }
    }

    private void initView() {
        ivClose = mRootView.findViewById(ViewIds.iv_close_topic_list);
        ivClose.setOnClickListener(this);
        tvTitle = mRootView.findViewById(ViewIds.tv_title_topic_list);
        mCategoryContainer = mRootView.findViewById(ViewIds.category_container);

        initRecyclerView();
    }

    private void initRecyclerView() {
        mCateParentRv = mRootView.findViewById(ViewIds.category_parent_rv);
        mCateParentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCateParentAdapter = new CyTopicCateParentAdapter(getActivity());
        mCateParentAdapter.setOnSelectedListener(new CyTopicCateParentAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(final int position) {
                // Guards against taps that arrive before any data has loaded, or after a smaller
                // list has replaced the old one.
                if (mCategoryData == null || position >= mCategoryData.size()) {
                    return;
                }
                CyAllTopicListCateVo selectData = mCategoryData.get(position);
                if (selectData == null) {
                    return;
                }
                if (selectData.getTopicCate() == null) {
                    return;
                }
                // 切换选中的分类
                mTopicCateId = selectData.getTopicCate().getTopicCateId();
                // 选中的title滚动到中间
                mCateParentRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // findViewByPosition returns null when the row is not currently laid out,
                        // and in that case no scroll happens.
                        View view = mCateParentRv.getLayoutManager().findViewByPosition(position);
                        if (view != null) {
                            // Offset that centres the row, for example top 400, list height 1000
                            // and row height 100 give 400 - (1000 - 100) / 2 = -50, so the list
                            // scrolls up 50 px and the row's top lands at 450.
                            int scroll =
                                    view.getTop() - (mCateParentRv.getHeight() - view.getHeight()) / 2;
                            mCateParentRv.smoothScrollBy(0, scroll);
                        }
                    }
                }, 100);
                // 找到对应的二级分类列表刷新adapter
                getTopicListData();
                // 右分类列表回到顶部
                mCateChildRv.scrollToPosition(0);
            }
        });
        mCateParentRv.setAdapter(mCateParentAdapter);

        mCateChildRv = mRootView.findViewById(ViewIds.category_child_rv);
        mCateChildRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCateChildAdapter = new CyTopicCateChildAdapter();
        mCateChildAdapter.setOnSubCateClickListener(this);
        mCateChildRv.setAdapter(mCateChildAdapter);
    }

    @Override
    public void onClick(View view) {
        // The close button finishes the host activity without setting a result.
        if (view.getId() == ViewIds.iv_close_topic_list) {
            // 关闭话题列表页面
            getActivity().finish();
        }
    }

    private void requestTopicListData() {
        // An empty id falls back to the default so the request parameter is never blank.
        if (UtilRegistry.getStringUtil().isEmpty(mTopicCateId)) {
            mTopicCateId = TOPIC_CATE_ID_DEFAULT;
        }

        TopicListRequest topicListRequest = HttpRequestBuilder.create().createDefiner(TopicListRequest.class);
        topicListRequest.putParam("topicCateId", mTopicCateId);
        topicListRequest.sendWithParams(getCancellable(),
                new IReqWithEntityCaller<CyAllTopicListVo>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(CyAllTopicListVo vo, RequestTask task) {
                        // Before the left list exists, the state is shown over the whole category
                        // container; afterwards only the right list shows it, keeping the
                        // categories visible.
                        if (isLeftCateSetted) {
                            mLottiePlaceChildHolderLayout.showSuccess();
                        } else {
                            mLottiePlaceHolderLayout.showSuccess();
                        }
                        handleTopListData(vo);
                        ZLog.traceFormat(TAG, "CyGetAllTopicListReq Success");
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError error, RequestTask task) {
                        if (isLeftCateSetted) {
                            mLottiePlaceChildHolderLayout.showErrorMessage("网络错误，请稍后重试");
                        } else {
                            mLottiePlaceHolderLayout.showErrorMessage("网络错误，请稍后重试");
                        }
                        ZLog.infoFormat(TAG,
                                "CyGetAllTopicListReq onError: " + (task == null ? null : task.getCacheKey()));
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (isLeftCateSetted) {
                            mLottiePlaceChildHolderLayout.showErrorMessage(ErrorMessageUtils.getErrorMessage(response));
                        } else {
                            mLottiePlaceHolderLayout.showErrorMessage(ErrorMessageUtils.getErrorMessage(response));
                        }
                        // Logs the response's message and code, or null when there is no response
                        // object.
                        ZLog.infoFormat(TAG, "CyGetAllTopicListReq onFail: "
                                + (response == null ? null : response.respMsg + "," + response.respCode));
                    }
                });
    }

    /**
     * 处理获取到话题列表数据
     */
    private void handleTopListData(CyAllTopicListVo data) {
        if (data == null) {
            // 没数据显示空页面
            showEmpty();
            return;
        }
        // The whole category list is replaced on every response, including responses to requests
        // made after a category tap.
        mCategoryData = data.getCateDetailList();
        if (UtilRegistry.getCollectionUtil().isEmpty(mCategoryData)) {
            // 没有分类数据显示空页面
            showEmpty();
            return;
        }

        // 选中路由进入的选中项
        int position = getSelectedPosition(mCategoryData, mTopicCateId);
        // 左侧topic分类
        CyAllTopicListCateVo selectData = mCategoryData.get(position);
        List<CyHotTopicItemVo> topicList = selectData.getTopicList();

        // The left list is bound and the flag is set before the right list is checked, so an empty
        // topic list shows the right-hand empty message rather than blanking the whole page.
        mCateParentAdapter.setData(mCategoryData, position);
        isLeftCateSetted = true;

        // 右侧topic列表
        mCateChildAdapter.setData(topicList);

        if (UtilRegistry.getCollectionUtil().isEmpty(topicList)) {
            // 没数据显示空页面
            showEmpty();
            return;
        }
        // 进入选中项，保存到缓存
        mCacheMap.put(selectData.getTopicCate().getTopicCateId(), selectData);
    }

    private void showEmpty() {
        // Before the left list is set, the whole container shows the plain empty state; after
        // that, the right list shows an empty message chosen by getEmptyMsg.
        if (isLeftCateSetted) {
            mLottiePlaceChildHolderLayout.showEmptyMessage(getEmptyMsg());
        } else {
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    /**
     * Returns the index of the first category whose id equals topicCateId, skipping null entries
     * or entries without a category; for example, with ids "-1", "5", "7", the id "7" gives 2,
     * while an unknown "9" or an empty id gives 0.
     */
    private int getSelectedPosition(List<CyAllTopicListCateVo> data, String topicCateId) {
        if (TextUtils.isEmpty(topicCateId)) {
            return 0;
        }
        for (int i = 0; i < UtilRegistry.getCollectionUtil().getSize(data); i++) {
            CyAllTopicListCateVo tempData = UtilRegistry.getCollectionUtil().getItem(data, i);
            if (tempData == null || tempData.getTopicCate() == null) {
                continue;
            }
            if (topicCateId.equals(tempData.getTopicCate().getTopicCateId())) {
                return i;
            }
        }

        return 0;
    }

    private void getTopicListData() {
        if (UtilRegistry.getStringUtil().isEmpty(mTopicCateId)) {
            mTopicCateId = TOPIC_CATE_ID_DEFAULT;
        }

        // A cache hit updates only the right pane, with no network call; a miss shows loading on
        // the right and re-requests, and the response rebuilds both panes.
        CyAllTopicListCateVo data = mCacheMap.get(mTopicCateId);
        if (data != null) {
            // 缓存有数据直接取
            List<CyHotTopicItemVo> topicItemVos = data.getTopicList();
            if (UtilRegistry.getCollectionUtil().isEmpty(topicItemVos)) {
                // 没数据显示空页面
                mLottiePlaceChildHolderLayout.showEmptyMessage(getEmptyMsg());
            } else {
                mLottiePlaceChildHolderLayout.showSuccess();
            }

            mCateChildAdapter.setData(topicItemVos);
        } else {
            // 没有则进行请求
            mLottiePlaceChildHolderLayout.showLoading();
            requestTopicListData();
        }
    }

    @Override
    public void onTopicItemClick(CyHotTopicItemVo itemVo, int position) {
        // A null item is logged and ignored before any click event is recorded.
        if (itemVo == null) {
            ZLog.info("cyHotTopicItemVo is null");
            return;
        }
        PageLogUtils.logEventWithSource("pageCommunityAllTopic", "allTopicItemClick",
                mFrom, "cateId", mTopicCateId, "topicId", itemVo.getTopicId(), "position", String.valueOf(position));
        // 路由跳转到选中话题详情页
        if (mItemClickBehaviour == ITEM_CLICK_BEHAVIOUR_JUMP) {
            // Jump mode opens the topic's detail route and leaves this page open, while finish
            // mode returns the choice and closes the page.
            itemJump(itemVo);
        } else if (mItemClickBehaviour == ITEM_CLICK_BEHAVIOUR_FINISH) {
            setResultAndFinish(itemVo);
        }
    }

    private void itemJump(CyHotTopicItemVo itemVo) {
        // The topic's jump URL is parsed into a route and navigated from this fragment's context.
        RouteHelper.parseRouteBusFromString(itemVo.getJumpUrl())
                .navigate(getContext());
    }

    /**
     * 选择话题后返回结果并关闭页面
     */
    private void setResultAndFinish(CyHotTopicItemVo itemVo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RESULT_TITLE, itemVo.getTitle());
        bundle.putString(KEY_RESULT_ID, itemVo.getTopicId());
        intent.putExtra(KEY_RESULT_BUNDLE, bundle);
        Activity activity = getActivity();
        // RESULT_OK is set before finish so the calling activity receives the chosen topic in its
        // result callback.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
