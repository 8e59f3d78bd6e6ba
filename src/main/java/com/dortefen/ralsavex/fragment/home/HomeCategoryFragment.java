/*
 * Shows a two-pane category screen: a left list of top-level categories and a right list of the
 * selected category's sub-categories. Categories first come from a cached JSON string in initData,
 * then from a request that loadData posts as a SummaryVo event, whose result returns in
 * eventCallBackMainThread. That callback, initData and the parent adapter's selection listener all
 * repeat the same steps: fill the child adapter with the current and next category, show the
 * previous category's name in the preview tip, then fetch that category's video banner. Banners
 * are cached per category id, and a late response is applied only if its id still equals
 * mCurrentCateId. initView must run before initData, because initData uses the adapters and views
 * that initView creates.
 */
package com.dortefen.ralsavex.fragment.home;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.home.HomeCateChildAdapter;
import com.dortefen.ralsavex.adapter.home.HomeCateParentAdapter;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.OverScrollLayout;
import com.dortefen.ralsavex.vo.home.HomeCategoryVo;
import com.dortefen.ralsavex.vo.home.HomeSubCatesVo;
import com.dortefen.ralsavex.vo.home.SubCatesCellVo;
import com.dortefen.ralsavex.vo.home.VideoBannerVo;
import com.dortefen.ralsavex.vo.search.VideoBannerAVo;
import com.dortefen.ralsavex.vo.search.VideoBannerBVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.request.SummaryVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.data.model.home.HomeCategoryData;
import app.home.request.CateBannerRequest;
import app.util.JsonUtils2;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.abtest.AppInfoCache;
import app.home.util.LogUtils;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.track2.PageTrack;
import app.track2.SortBox;
import app.tracking.zpm.ZpmTracker;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 大分类页
 */
@RouteParam
@PageTrack(id = "G1010", level = 1)
public class HomeCategoryFragment extends CommonBaseFragment implements View.OnClickListener, HomeCateChildAdapter.OnSubCateClickListener, IEventCallBack {
    /**
     * Key for the cached JSON array of categories that initData shows before the network result
     * arrives.
     */
    public static String HOME_CATEGORY_DATA = "home_category_data";
    /**
     * Key whose cached value loadData sends as the request summary.
     */
    public static String HOME_CATEGORY_REKEY = "home_category_rekey_v2";
    /**
     * Route parameter copied into the request's title field by loadData.
     */
    @RouteParam(name = "fm")
    private String fm;

    /**
     * Category id to preselect. The default "-1" falls back to position 0 unless some category
     * really uses that id.
     */
    @RouteParam(name = "selectCateId")
    private String mSelectedCategoryId = "-1";

    private RecyclerView mCateParentRv;
    /**
     * Its over-scroll callback asks the parent adapter to move the selection down or up.
     */
    private OverScrollLayout mOverScrollLayout;
    /**
     * 预览
     */
    private ViewGroup mTipPreview;
    /**
     * Shows the previous category's name inside mTipPreview. It is hidden when the first category
     * is selected.
     */
    private TextView mTvPreCate;
    /**
     * 父类数据源
     */
    private HomeCateParentAdapter mCateParentAdapter;
    /**
     * 子类数据列表
     */
    private RecyclerView mCateChildRv;
    /**
     * Holds the current category's sub-categories, the current category, the next category (null
     * at the end) and the video banner.
     */
    private HomeCateChildAdapter mCateChildAdapter;
    /**
     * mLoadFailedView and mCategoryContainer are always toggled opposite each other.
     */
    private View mLoadFailedView;
    private View mCategoryContainer;
    /**
     * Exposure helper for the child list. Its state is cleared before every swap of child data.
     */
    private CateExposeHelper mSubCateExposureHelper;

    /**
     * Category list shared by every callback. The network result replaces the cached list, and it
     * stays null if there is no cache and the request fails.
     */
    private List<HomeCategoryVo> mCategoryData;
    /**
     * Sub-categories of the shown category. Click handlers index into it by adapter position.
     */
    private List<HomeSubCatesVo> mSubCatesData;
    private ExposeReportHelper parentCateExposeHelper;
    /**
     * Banner cache keyed by category id. A successful response with a null body is stored too, and
     * containsKey still treats it as a hit, so it is not requested again.
     */
    private Map<String, VideoBannerVo> mVideoBannerVoCacheMap;
    /**
     * Id of the category now shown on the right. Banner responses for any other id are not
     * applied.
     */
    private String mCurrentCateId;

    /**
     * 埋点用，来源
     */
    @RouteParam(name = "fromSource")
    private String mFromSource;

    public static String FROM_HOME = "0";

    /**
     * 获取第一个要选中的分类
     */
    private int getSelectedPosition(List<HomeCategoryVo> data, String selectedCategoryId) {
        if (TextUtils.isEmpty(selectedCategoryId)) {
            return 0;
        }
        for (int i = 0; i < ListUtils.size(data); i++) {
            HomeCategoryVo cateVo = ListUtils.getItem(data, i);
            if (cateVo != null && selectedCategoryId.equals(cateVo.getCateId())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String dataJson = AppInfoCache.getInstance().lookupValue(HOME_CATEGORY_DATA);
        if (!StringUtils2.isNullOrEmptyString(dataJson)) {
            mCategoryData = JsonUtils2.fromJsonToList2(dataJson, HomeCategoryVo.class);
            if (mCategoryData != null && !mCategoryData.isEmpty()) {
                int selectPos = getSelectedPosition(mCategoryData, mSelectedCategoryId);
                mCateParentAdapter.setData(mCategoryData, selectPos);
                // Smooth-scrolls to the preselected category after 500 ms. selectPos is
                // effectively final, so the Runnable can capture it.
                mCateParentRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCateParentRv.smoothScrollToPosition(selectPos);
                    }
                }, 500);
                mSubCatesData = mCategoryData.get(selectPos).getSubCates();
                mCurrentCateId = mCategoryData.get(selectPos).getCateId();
                mSubCateExposureHelper.clearState();
                // The next category is passed only if it exists. With 5 categories and selectPos
                // 4, nextPos 5 reaches size, so null is passed.
                int nextPos = (selectPos + 1);
                if (nextPos >= mCategoryData.size()) {
                    mCateChildAdapter.setData(mSubCatesData, mCategoryData.get(selectPos), null);
                } else {
                    mCateChildAdapter.setData(mSubCatesData, mCategoryData.get(selectPos), mCategoryData.get(nextPos));
                }
                // At position 0 there is no previous category. INVISIBLE hides the tip but keeps
                // its layout space.
                int preSelPos = (selectPos - 1);
                if (preSelPos >= 0 && mCategoryData.size() > 0) {
                    mTipPreview.setVisibility(View.VISIBLE);
                    mTvPreCate.setText(mCategoryData.get(preSelPos).getCateName());
                } else {
                    mTipPreview.setVisibility(View.INVISIBLE);
                }
                requestVideoBanner(mCategoryData.get(selectPos).getCateId());
            }
        }
        // Runs even after a cache hit, so the fresher list always replaces the cached one on
        // success.
        loadData();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup parent) {
        // The map is created here because requestVideoBanner, called from initData, reads it.
        mVideoBannerVoCacheMap = new HashMap<>();
        mView = inflater.inflate(R.layout.zb, parent, false);
        mLoadFailedView = mView.findViewById(R.id.fus);
        mCategoryContainer = mView.findViewById(R.id.vs);
        initHeadBar();
        initRecyclerView();
        LogUtils.logEventArray("homePageCate", "homeCateShow",
                "fromSource", mFromSource);
    }

    private void initHeadBar() {
        // Back button; onClick finishes the activity.
        mView.findViewById(R.id.b8_).setOnClickListener(this);

        View mSearchTv = mView.findViewById(R.id.c0g);
        mSearchTv.setOnClickListener(this);
        // Binds the search box to tracking section "100", sort slot 0 and click params whose jump
        // URL matches the route onClick builds (from=12).
        Map<String, String> extraCustomParams = StringUtils2.newHashMapOne("configtext", UtilExport.APP.getStringById(R.string.acp));
        ZPMManager.instance.bindSectionBox(mSearchTv, "100");
        ZPMManager.instance.bindSortBox2(mSearchTv, 0, "搜索框");
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.jumpUrl = "exampleapp://jumpcore/search/jump?from=12";
        builder.sortName = "搜索框";
        builder.extraCustomParams = extraCustomParams;
        ClickCommonParams params = builder.build();
        ZPMManager.instance.bindClickCommonParams(mSearchTv, params);
    }

    private void initRecyclerView() {
        // Parent and over-scroll widths are set later by updateViewSize, so these views must be
        // found before it runs.
        mOverScrollLayout = mView.findViewById(R.id.cud);
        mTipPreview = mView.findViewById(R.id.bzp);
        mTvPreCate = mTipPreview.findViewById(R.id.fbd);
        // isScrollDown is passed through unchanged, and the adapter decides which item to select
        // next.
        mOverScrollLayout.setmOverScrollListener(isScrollDown -> {
            if (mCateParentAdapter != null) {
                mCateParentAdapter.switchSelectItem(isScrollDown);
            }
        });

        /**
         * 父类大分类
         */
        mCateParentRv = mView.findViewById(R.id.w1);
        mCateParentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCateParentAdapter = new HomeCateParentAdapter(getContext());
        mCateParentAdapter.setOnSelectedListener(new HomeCateParentAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(final int position) {
                // Redraws the parent list so the old and new selection states show.
                mCateParentAdapter.notifyDataSetChanged();
                mSubCatesData = mCategoryData.get(position).getSubCates();
                mCurrentCateId = mCategoryData.get(position).getCateId();
                mSubCateExposureHelper.clearState();
                int nextPos = (position + 1);
                if (nextPos >= mCategoryData.size()) {
                    mCateChildAdapter.setData(mSubCatesData, mCategoryData.get(position), null);
                } else {
                    mCateChildAdapter.setData(mSubCatesData, mCategoryData.get(position), mCategoryData.get(nextPos));
                }
                int preSelPos = (position - 1);
                if (preSelPos >= 0 && mCategoryData.size() > 0) {
                    mTipPreview.setVisibility(View.VISIBLE);
                    mTvPreCate.setText(mCategoryData.get(preSelPos).getCateName());
                } else {
                    mTipPreview.setVisibility(View.INVISIBLE);
                }
                mCateChildRv.scrollToPosition(0);
                // 将选中的一级分类滚动到列表中间
                mCateParentRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View view = mCateParentRv.getLayoutManager().findViewByPosition(position);
                        if (view != null) {
                            mCateParentRv.smoothScrollBy(0, view.getTop() - (mCateParentRv.getHeight() - view.getHeight()) / 2);
                        }
                    }
                }, 100);
                // marker is "1" when the category has a label and "0" when the label is empty.
                LegoUtils2.sendTraceWith3Params("homePageCate", "firstCateClicked",
                        "cateId", mCategoryData.get(position).getCateId(),
                        "fromSource", mFromSource,
                        "marker", UtilRegistry.getStringUtil().isEmpty(mCategoryData.get(position).getLabel()) ? "0" : "1");

                requestVideoBanner(mCategoryData.get(position).getCateId());
            }
        });
        mCateParentRv.setAdapter(mCateParentAdapter);
        parentCateExposeHelper = new ExposeReportHelper();
        // Exposure is counted once at least half of an item is visible.
        parentCateExposeHelper.visibleRatio = 0.5f;
        parentCateExposeHelper.bind(mCateParentRv, new ExposeReportHelper.OnExposeCallback() {
            @Override
            public void onExpose(int firstPosition, int lastPosition) {
                // Skips the report when the visible range reaches past the category list.
                if (lastPosition >= mCategoryData.size()) {
                    return;
                }
                StringBuilder indexList = new StringBuilder();
                StringBuilder firstTabName = new StringBuilder();
                // Builds "&"-joined strings, for example "0&1&2" with "A&B&C", from the visible
                // index range.
                for (int i = firstPosition; i <= lastPosition; i++) {
                    if (!TextUtils.isEmpty(indexList)) {
                        indexList.append("&");
                        firstTabName.append("&");
                    }
                    indexList.append(i);
                    firstTabName.append(mCategoryData.get(i).getCateName());
                }
                Map<String, Object> map = new HashMap<>();
                map.put("indexList", indexList.toString());
                map.put("firstTabData", firstTabName.toString());
                Map<String, Object> exposureParams = new LinkedHashMap<>();
                exposureParams.put("sectionId", "101");
                exposureParams.putAll(map);
                // Parent exposures go to section "101" of page "G1010".
                ZpmTracker.INSTANCE.track("Areaexposure", "G1010", exposureParams);
            }
        });

        mCateChildRv = mView.findViewById(R.id.vr);
        mCateChildRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCateChildAdapter = new HomeCateChildAdapter();
        mCateChildAdapter.setOnSubCateClickListener(this);
        mCateChildRv.setAdapter(mCateChildAdapter);

        mSubCateExposureHelper = new CateExposeHelper(mCateChildRv, new CateExposeHelper.OnExposeCallback() {

            @Override
            public void onExpose(@NonNull List<CateExposeHelper.ExposeItem> exposeContentList) {
                // Joins each exposed item's sortId and sortName with "&". The report goes to
                // section "103" only when the child adapter has a current category.
                StringBuilder indexList = new StringBuilder();
                StringBuilder secondaryTabData = new StringBuilder();
                for (CateExposeHelper.ExposeItem exposeItem : exposeContentList) {
                    if (indexList.length() > 0) {
                        indexList.append("&");
                        secondaryTabData.append("&");
                    }
                    SortBox trackInfo = exposeItem.trackInfo;
                    ClickCommonParams params = exposeItem.params;
                    indexList.append(trackInfo.sortId);
                    secondaryTabData.append(params.sortName);
                }
                Map<String, Object> map = new HashMap<>();
                if (mCateChildAdapter.mCurrentCateVo != null) {
                    map.put("firsttab", mCateChildAdapter.mCurrentCateVo.getCateName());
                    map.put("indexList", indexList.toString());
                    map.put("secondaryTabData", secondaryTabData.toString());
                    Map<String, Object> exposureParams = new LinkedHashMap<>();
                    exposureParams.put("sectionId", "103");
                    exposureParams.putAll(map);
                    ZpmTracker.INSTANCE.track("Areaexposure", "G1010", exposureParams);
                }
            }
        });
        // Applies the 30/70 width split once both views exist.
        updateViewSize();
    }

    private void loadData() {
        // Busy state is cleared in eventCallBackMainThread when the SummaryVo comes back.
        setOnBusy(true);
        mLoadFailedView.setVisibility(View.GONE);
        mCategoryContainer.setVisibility(View.VISIBLE);

        // The request goes out as a module event with this fragment as its callback. Its result
        // arrives in eventCallBackMainThread, and the fragment's request queue is attached to it.
        SummaryVo vo = new SummaryVo();
        vo.summary = AppInfoCache.getInstance().lookupValue(HOME_CATEGORY_REKEY);
        vo.title = fm;
        vo.setRequestQueue(getRequestQueue());
        vo.setCallBack(this);
        EventProxy.postModuleEvent(vo);
    }

    private void onLoadDataEmpty() {
        // Empty state: the text is cleared and the click listener removed, so tapping does not
        // retry.
        mLoadFailedView.setVisibility(View.VISIBLE);
        mCategoryContainer.setVisibility(View.GONE);
        ((ImageView) mView.findViewById(R.id.fut)).setImageResource(R.drawable.b9s);
        ((TextView) mView.findViewById(R.id.fuu)).setText("");
        mLoadFailedView.setOnClickListener(null);
    }

    private void onLoadDataFailed() {
        mLoadFailedView.setVisibility(View.VISIBLE);
        mCategoryContainer.setVisibility(View.GONE);
        ((ImageView) mView.findViewById(R.id.fut)).setImageResource(R.drawable.b9t);
        ((TextView) mView.findViewById(R.id.fuu)).setText(getString(R.string.aeh));
        // Failed state: tapping reaches onClick with this view's id and calls loadData again.
        mLoadFailedView.setOnClickListener(this);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof SummaryVo) {
            setOnBusy(false);
            SummaryVo vo = (SummaryVo) event;
            if (vo.state == 0) {
                HomeCategoryData data = vo.data;
                // The assignment runs only when data is non-null, so a null data keeps the cached
                // list. A non-null but empty list replaces it and leads to the empty view.
                if (data != null && !ListUtils.isEmpty(mCategoryData = data.getCate())) {
                    int selectPos = getSelectedPosition(mCategoryData, mSelectedCategoryId);
                    mCateParentAdapter.setData(mCategoryData, selectPos);
                    // Jumps without animation here, unlike the delayed smooth scroll in initData.
                    mCateParentRv.scrollToPosition(selectPos);
                    if (mCategoryData.get(selectPos) != null) {
                        mSubCatesData = mCategoryData.get(selectPos).getSubCates();
                        mCurrentCateId = mCategoryData.get(selectPos).getCateId();
                        mSubCateExposureHelper.clearState();
                        int nextPos = (selectPos + 1);
                        if (nextPos >= mCategoryData.size()) {
                            mCateChildAdapter.setData(mSubCatesData, mCategoryData.get(selectPos), null);
                        } else {
                            mCateChildAdapter.setData(mSubCatesData, mCategoryData.get(selectPos), mCategoryData.get(nextPos));
                        }
                        int preSelPos = (selectPos - 1);
                        if (preSelPos >= 0 && mCategoryData.size() > 0) {
                            mTipPreview.setVisibility(View.VISIBLE);
                            mTvPreCate.setText(mCategoryData.get(preSelPos).getCateName());
                        } else {
                            mTipPreview.setVisibility(View.INVISIBLE);
                        }
                        requestVideoBanner(mCategoryData.get(selectPos).getCateId());
                    }
                } else if (ListUtils.isEmpty(mCategoryData)) {
                    onLoadDataEmpty();
                }
            } else {
                // Any error message is toasted. The failure view is shown only if no categories
                // are on screen.
                if (!StringUtils2.isNullOrEmptyString(event.getErrMsg())) {
                    Toaster.makeText(getActivity(), event.getErrMsg(), ToastStyle.DEFAULT).show();
                }
                if (ListUtils.isEmpty(mCategoryData)) {
                    onLoadDataFailed();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The ids are the back button, the failure view (retry) and the search box, which logs a
        // search then routes to the search page with from=12.
        switch (v.getId()) {
            case R.id.b8_:
                getActivity().finish();
                break;
            case R.id.fus:
                loadData();
                break;
            case R.id.c0g:
                ZpmTracker.INSTANCE.trackSearch(getActivity(), "");
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("search")
                        .setAction("jump")
                        .setParam("from", "12")
                        .navigate(this.getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenUtils.initScreenSize(getActivity());
        updateViewSize();
        if (mCateParentAdapter != null) {
            mCateParentAdapter.notifyDataSetChanged();
        }
        if (mCateChildAdapter != null) {
            mCateChildAdapter.notifyDataSetChanged();
        }
    }

    private void updateViewSize() {
        // With a 1080 px wide screen, this gives 324 px for the parent list and 756 px for the
        // child area.
        int mLeftParentWidth = (int) (ScreenUtils.getScreenWidth() * 0.3f);
        int mRightChildWidth = (int) (ScreenUtils.getScreenWidth() * 0.7f);
        if (mCateParentRv != null) {
            mCateParentRv.setLayoutParams(new LinearLayout.LayoutParams(mLeftParentWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mOverScrollLayout != null) {
            mOverScrollLayout.setLayoutParams(new LinearLayout.LayoutParams(mRightChildWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Non-main-thread callback. Results are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onBannerClick(int position) {
        if (mSubCatesData == null) {
            return;
        }
        if (position >= 0 && position < mSubCatesData.size()) {
            String goOperation = mSubCatesData.get(position).getBanner().getGoOperation();
            if (!StringUtils2.isNullOrEmptyString(goOperation)) {
                RouteHelper.parseRouteBus(Uri.parse(goOperation)).navigate(getActivity());
            }
            HomeCategoryVo selectedCate = mCateParentAdapter.getSelectedCate();
            LogUtils.logEventArray("homePageCate", "bannerClicked",
                    "cateId", selectedCate == null ? "" : selectedCate.getCateId(),
                    "fromSource", mFromSource);
        }
    }

    @Override
    public void onRecommendCateClick(int subCateBanner, int secondRowPosition) {
        if (mSubCatesData == null) {
            return;
        }
        if (subCateBanner >= 0 && subCateBanner < mSubCatesData.size()) {
            HomeSubCatesVo subCatesVo = ListUtils.getItem(mSubCatesData, subCateBanner);
            if (subCatesVo == null) {
                return;
            }
            List<SubCatesCellVo> subCates = subCatesVo.getCateList();
            if (subCates == null || secondRowPosition < 0 || secondRowPosition >= subCates.size()) {
                return;
            }
            SubCatesCellVo secondRowCate = subCates.get(secondRowPosition);
            if (!StringUtils2.isNullOrEmptyString(secondRowCate.getGoOperation())) {
                RouteHelper.parseRouteBus(Uri.parse(secondRowCate.getGoOperation())).navigate(getActivity());
            }
            HomeCategoryVo selectedCate = mCateParentAdapter.getSelectedCate();
            // marker is "1" when the cell has a label.
            LogUtils.logEventArray("homePageCate", "secondCateClicked",
                    "cateId", selectedCate == null ? "" : selectedCate.getCateId(),
                    "secCateId", secondRowCate.getCateID(),
                    "fromSource", mFromSource,
                    "marker", UtilRegistry.getStringUtil().isEmpty(secondRowCate.getLabel()) ? "0" : "1");
        }
    }

    @Override
    public void onVideoBannerAClick(VideoBannerAVo videoBannerAVo) {
        // A null banner yields an empty route string. The click is logged either way.
        RouteHelper.parseRouteBusFromString(videoBannerAVo == null ? "" : videoBannerAVo.getJumpUrl())
                .navigateFrom(this);

        // itemType "1" marks the A banner and "2" the B banner, each with the current category id.
        LogUtils.logEventArray("homePageCate", "cateBannerClick",
                "itemType", "1",
                "cateId", mCurrentCateId);
    }

    @Override
    public void onVideoBannerBClick(VideoBannerBVo videoBannerBVo) {
        RouteHelper.parseRouteBusFromString(videoBannerBVo == null ? "" : videoBannerBVo.getJumpUrl())
                .navigateFrom(this);

        LogUtils.logEventArray("homePageCate", "cateBannerClick",
                "itemType", "2",
                "cateId", mCurrentCateId);
    }

    /**
     * Serves a cache hit straight away, including a cached null that clears the banner. Otherwise
     * it requests the banner for cateId and applies the result only if that category is still
     * current.
     */
    private void requestVideoBanner(String cateId) {
        if (mVideoBannerVoCacheMap.containsKey(cateId)) {
            VideoBannerVo bannerVo = mVideoBannerVoCacheMap.get(cateId);
            if(bannerVo != null){
                LogUtils.logEventArray("homePageCate", "cateBannerShow",
                        "itemType", bannerVo.getItemType(),
                        "cateId", mCurrentCateId);
            }
            mCateChildAdapter.setVideoBannerVo(bannerVo);
            return;
        }
        CateBannerRequest request = HttpRequestBuilder.create().createDefiner(CateBannerRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            // The cateid parameter is added only when the request has an entity.
            entity.addParam("cateid", cateId);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<VideoBannerVo>() {
                    @Override
                    public void onSuccess(@Nullable VideoBannerVo videoBannerVo, RequestTask task) {
                        // Stored before the staleness check, so reselecting this category later
                        // uses the cache even if the response arrived too late to show.
                        mVideoBannerVoCacheMap.put(cateId, videoBannerVo);
                        // Drops the display if the user has since moved to another category.
                        if (StringUtils2.equalsText(cateId, mCurrentCateId)) {
                            if(videoBannerVo != null){
                                LogUtils.logEventArray("homePageCate", "cateBannerShow",
                                        "itemType", videoBannerVo.getItemType(),
                                        "cateId", mCurrentCateId);
                            }
                            mCateChildAdapter.setVideoBannerVo(videoBannerVo);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // Failures are not cached, so reselecting the category requests it again.
                        // The banner is cleared only if this category is still current.
                        if (StringUtils2.equalsText(cateId, mCurrentCateId)) {
                            mCateChildAdapter.setVideoBannerVo(null);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (StringUtils2.equalsText(cateId, mCurrentCateId)) {
                            mCateChildAdapter.setVideoBannerVo(null);
                        }
                    }
                });
    }
}
