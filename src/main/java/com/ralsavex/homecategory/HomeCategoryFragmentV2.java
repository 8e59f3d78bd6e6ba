/*
 * Runs a two-column category page: a left list of top-level categories and a right list of
 * sub-category sections for whichever one is selected. onAttach fetches the activity-scoped view
 * model, initView inflates the layout and wires both lists, the placeholder and the over-scroll
 * listener, and initData reads the tab's category list from the view model, picks the starting
 * category and asks for its sub-categories. requestCate serves sub-categories from the view model
 * cache or the network, and setSuccessData pushes them into the child adapter. mRequestingPosition
 * marks the newest request so that late replies do not overwrite the screen. Selecting a category,
 * over-scrolling and retrying all lead back to requestCate, and exposures and clicks are logged
 * under page G1010 with section ids 101, 103 and 104.
 */
package com.ralsavex.homecategory;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.OverScrollLayout;
import com.dortefen.ralsavex.vo.home.SubCatesCellVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.homecategory.request.IHomeCateItemService;
import com.ralsavex.homecategory.vo.HomeCateItemVo;
import com.ralsavex.homecategory.vo.HomeCateTabBannerVo;
import com.ralsavex.homecategory.vo.HomeCateTabVo;
import com.ralsavex.homecategory.vo.HomeCategoryVoV2;
import com.ralsavex.homecategory.vo.HomeSubCatesVoV2;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.home.util.LogUtils;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;
import app.track2.LegoTracker;
import app.track2.PageTrack;
import app.track2.PageCommonParams;
import app.track2.SortBox;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页分类——二级分类
 */
@NBSInstrumented
@RouteParam
@PageTrack(id = "G1010", level = 1)
public class HomeCategoryFragmentV2 extends AbsHomeCateFragment implements View.OnClickListener,HomeCateChildAdapterV2.OnSubCateClickListener {

    /**
     * Every PatchProxy.proxy guard in this class is given this field; whenever a guard reports
     * isSupported, the method returns at once (or returns the proxied result) and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 顶级分类区域RecyclerView
     */
    private RecyclerView mCateParentRv;

    /**
     * 二级分类区域RecyclerView
     */
    private RecyclerView mCateChildRv;

    /**
     * 选择顶级分类类别后,二级分类列表区域长度可能较短,最后能看到的地步分界线
     */
    private View mParentBottom;

    /**
     * 空页面UI
     */
    private ZZPlaceholderLayout mHolderLayout;

    /**
     * 二级分类区域adapter
     */
    private HomeCateChildAdapterV2 mCateChildAdapter;

    /**
     * 二级分类区域数据
     */
    private List<HomeSubCatesVoV2> mSubCatesData;

    /**
     * 顶级分类区域adapter
     */
    private HomeCateParentAdapterV2 mCateParentAdapter;

    /**
     * 一级分类数据
     */
    private List<HomeCategoryVoV2> mCategoryData;

    /**
     * Built once per fragment from the shared network client; requestCate is its only caller here.
     */
    private final IHomeCateItemService mCateItemService = NetworkHolder.client.createService(IHomeCateItemService.class);

    /**
     * activity共享数据viewModel
     */
    private HomeCateActivityViewModel mHomeCateActivityViewModel;

    /**
     * 二级分类区域曝光帮助类
     */
    private CateExposeHelperV2 mSubCateExposureHelper;

    /**
     * 与activity联动获取到的需要选择的一级分类id
     */
    @RouteParam(name = "selectCateId")
    private String mSelectedCategoryId;

    /**
     * 当前选择的一级分类
     */
    private String mCurrentCateId;

    /**
     *首页来源
     */
    @RouteParam(name = "fromSource")
    private String mFromSource;

    /**
     * 请求列表数据的一级类目下标
     */
    private int mRequestingPosition;

    /**
     * Routed parameter that requestCate passes unchanged as the third argument of getcategoryinfo.
     */
    @RouteParam(name = "init_from")
    private String initFrom;

    @RouteParam(name = "fm")
    private String fm;

    /**
     * Label and container for the name of the category just above the selected one; setSuccessData
     * fills them and shows the container only when such a category exists.
     */
    private TextView mTvPreCate;
    private ViewGroup mTipPreview;

    /**
     * 外层的容器
     */
    private OverScrollLayout mOverScrollLayout;

    /**
     * Needs mView to be inflated already, so initView calls it right after inflating; it finds the
     * views, builds both adapters and attaches the listeners and exposure helpers.
     */
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mOverScrollLayout = (OverScrollLayout) this.mView.findViewById(R.id.cud);
        this.mTipPreview =(ViewGroup) this.mView.findViewById(R.id.bzp);
        this.mTvPreCate =(TextView) this.mTipPreview.findViewById(R.id.fbd);
        // The listener is registered before mCateParentAdapter is created a few lines below, so
        // the null check covers callbacks that arrive before the adapter exists; isTop is handed
        // straight to the adapter.
        this.mOverScrollLayout.setmOverScrollListener(isTop -> {
            if (!PatchProxy.proxy(new Object[]{new Byte(isTop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46003, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported && this.mCateParentAdapter != null) {
                this.mCateParentAdapter.switchSelectItem(isTop);
            }
        });
        this.mCateParentRv = (RecyclerView) this.mView.findViewById(R.id.w1);
        this.mCateParentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mCateParentAdapter = new HomeCateParentAdapterV2(subpageID);
        this.mCateParentAdapter.setOnSelectedListener(new HomeCateParentAdapterV2.OnCategorySelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onCategorySelected(final int position) {
                // A selection redraws the parent list, records the chosen id, swaps in the
                // category's own sub-category list, resets exposure so the new items count again,
                // requests fresh data, scrolls the child list to its top, centers the chosen row,
                // logs the click and updates the bottom divider.
                if (!PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 46012, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    // 请求数据设置UI
                    HomeCategoryFragmentV2.this.mCateParentAdapter.notifyDataSetChanged();

                    //记录当前选择的一级分类
                    HomeCategoryFragmentV2.this.mCurrentCateId = mCategoryData.get(position).getCateId();

                    // getRequestPosition finds the first index whose id equals mCurrentCateId, so
                    // it matches position unless ids repeat; with ids [A, B, A], selecting index 2
                    // requests index 0.
                    HomeCategoryFragmentV2.this.mSubCatesData = mCategoryData.get(position).getSubCates();
                    HomeCategoryFragmentV2.this.mSubCateExposureHelper.reset();
                    HomeCategoryFragmentV2.this.requestCate(getRequestPosition());
                    //二级列表区域滚动到顶部
                    HomeCategoryFragmentV2.this.mCateChildRv.scrollToPosition(0);
                    //一级分类点击指定页面滚动到中间
                    HomeCategoryFragmentV2.this.mCateParentRv.postDelayed(new Runnable() {
                        // Centering is delayed 100 ms because scrollSelectToCenter needs
                        // findViewByPosition to return a laid-out row; when the row is off screen
                        // no scroll happens.
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46013, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            HomeCategoryFragmentV2.this.scrollSelectToCenter(position);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 100L);

                    // marker is "1" when the selected category has a non-empty label and "0"
                    // otherwise.
                    LegoUtils2.sendTraceWith3Params("homePageCate", "firstCateClicked",
                            "cateId", HomeCategoryFragmentV2.this.mCategoryData.get(position).getCateId(),
                            "fromSource", HomeCategoryFragmentV2.this.mFromSource,
                            "marker", UtilRegistry.getStringUtil().isEmpty(HomeCategoryFragmentV2.this.mCategoryData.get(position).getLabel()) ? "0" : "1");

                    //设置一级分组下方线条背景
                    HomeCategoryFragmentV2.this.changeParentBottomBg(position);
                }
            }
        });
        this.mCateParentRv.setAdapter(this.mCateParentAdapter);

        // Exposure reporting for the top-level list is bound with a visibleRatio of 0.5 and logged
        // as section 101.
        ExposeReportHelper helper = new ExposeReportHelper();
        helper.visibleRatio = 0.5f;
        helper.bind(this.mCateParentRv, new ExposeReportHelper.OnExposeCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpose(int start, int end) {
                if (PatchProxy.proxy(new Object[]{start, end}, this, changeQuickRedirect, false, 46014, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Ranges that reach past the end of mCategoryData are skipped, so every get(i) in
                // the loop stays inside the list.
                if (end < HomeCategoryFragmentV2.this.mCategoryData.size()) {
                    // 曝光
                    StringBuilder indexList = new StringBuilder();
                    StringBuilder cellIdData = new StringBuilder();

                    for (int i = start; i <= end; i++) {
                        // A separator is written only before the second and later entries;
                        // start=2, end=4 gives indexList "2&3&4" and firstTabData with the three
                        // names joined by "&".
                        if (!TextUtils.isEmpty(indexList)) {
                            indexList.append("&");
                            cellIdData.append("&");
                        }
                        indexList.append(i);

                        cellIdData.append(HomeCategoryFragmentV2.this.mCategoryData.get(i).getCateName());
                    }

                    HashMap<String, String> params = new HashMap<>();
                    params.put("indexList", indexList.toString());
                    params.put("firstTabData", cellIdData.toString());

                    // The base map carries subpageID and sectionId "101" in insertion order before
                    // the exposure fields.
                    LinkedHashMap<String, String> paramsWithBase = StringUtils2.putAndNewLinkedMap(params,
                            "subpageID", subpageID,
                            "sectionId", "101");
                    paramsWithBase.putAll(params);
                    LegoTracker.INSTANCE.log("Areaexposure", "G1010", paramsWithBase);
                }
            }
        });

        this.mCateChildRv = (RecyclerView) this.mView.findViewById(R.id.vr);
        this.mCateChildRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mCateChildAdapter = new HomeCateChildAdapterV2(subpageID);
        mCateChildAdapter.setOnSubCateClickListener(this);
        this.mCateChildRv.setAdapter(this.mCateChildAdapter);

        // Reports sub-category exposures as section 103; setSuccessData and onCategorySelected
        // call reset() on it whenever the child list data changes.
        this.mSubCateExposureHelper = new CateExposeHelperV2(this.mCateChildRv, new CateExposeHelperV2.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpose(@NonNull List<CateExposeHelperV2.ExposeItem> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 46015, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 曝光
                HashMap<String, String> params;
                StringBuilder indexList = new StringBuilder();
                StringBuilder cellIdData = new StringBuilder();
                // For each exposed item the cell's sortId goes into indexList and the click
                // params' sortName goes into secondaryTabData, both joined by "&" in list order.
                for (CateExposeHelperV2.ExposeItem exposeItem : list) {
                    if (indexList.length() > 0) {
                        indexList.append("&");
                        cellIdData.append("&");
                    }
                    SortBox subCatesCellVo = exposeItem.getCellData();
                    ClickCommonParams clickParams = exposeItem.getClickParams();
                    indexList.append(subCatesCellVo.sortId);
                    cellIdData.append(clickParams.sortName);
                }

                params = new HashMap<>();

                // If the child adapter has no current category yet, the batch is dropped and
                // nothing is logged.
                if (HomeCategoryFragmentV2.this.mCateChildAdapter.mCurrentCateVo != null) {
                    params.put("firsttab", HomeCategoryFragmentV2.this.mCateChildAdapter.mCurrentCateVo.getCateName());
                    params.put("indexList", indexList.toString());
                    params.put("secondaryTabData", cellIdData.toString());

                    LinkedHashMap<String, String> paramsWithBase = StringUtils2.putAndNewLinkedMap(params,
                            "subpageID", subpageID,
                            "sectionId", "103");
                    paramsWithBase.putAll(params);
                    LegoTracker.INSTANCE.log("Areaexposure", "G1010", paramsWithBase);
                }
            }
        });
    }

    /**
     * Reached only from requestCate's success paths, after setSuccessData has filled the child
     * adapter.
     */
    private void loadSucceed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mHolderLayout.showSuccess();
    }

    /**
     * A null or empty message shows the generic error state; any other text is shown as the error
     * message. The retry button on this state calls requestCate again.
     */
    private void loadFailed(@Nullable String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 45992, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (UtilExport.STRING.isEmpty(str)) {
            this.mHolderLayout.showError();
        } else {
            this.mHolderLayout.showErrorMessage(str);
        }
    }

    /**
     * Passes the child adapter the selected category and the one after it, or null when the
     * selected one is last. With 5 categories, position 4 gets null and position 2 gets index 3.
     */
    private void setSuccessData(List<HomeSubCatesVoV2> list, final int position) {
        if (PatchProxy.proxy(new Object[]{list, Integer.valueOf(position)}, this, changeQuickRedirect, false, 45989, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // 当区分不同的Fragment对于二级分类数据传递,这里可能需要区分
        this.mSubCatesData = list;
        this.mSubCateExposureHelper.reset();

        if (position + 1 >= this.mCategoryData.size()) {
            this.mCateChildAdapter.setData(this.mSubCatesData,this.mCategoryData.get(position),null,showPlaceHolder);
        } else {
            this.mCateChildAdapter.setData(this.mSubCatesData,this.mCategoryData.get(position), this.mCategoryData.get(position + 1),showPlaceHolder);
        }

        // The preview tip names the category before the selected one; at position 0 it turns
        // INVISIBLE rather than GONE, so it still takes up its space.
        if (position - 1 >= 0 && this.mCategoryData.size()>0) {
            this.mTipPreview.setVisibility(View.VISIBLE);
            this.mTvPreCate.setText(this.mCategoryData.get(position - 1).getCateName());
        }else{
            this.mTipPreview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gives the divider under the parent list a drawable when the last category is selected and a
     * plain color otherwise; it does nothing before mCategoryData is loaded.
     */
    private void changeParentBottomBg(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 45987, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mCategoryData == null) {
            return;
        }
        if (position == this.mCategoryData.size() - 1) {
            this.mParentBottom.setBackgroundResource(R.drawable.hu);
        } else {
            this.mParentBottom.setBackgroundColor(-1);
        }
    }

    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mHolderLayout.showLoading();
    }

    /**
     * Returns the index of the first category whose id equals selectedCateId, and 0 when the id is
     * empty or not found. With ids [A, B, C], "C" gives 2 and "Z" gives 0.
     */
    private int getSelectedPosition(List<HomeCategoryVoV2> data,String selectedCateId){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data,selectedCateId}, this, changeQuickRedirect, false, 45998, new Class[]{List.class,String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if(TextUtils.isEmpty(selectedCateId)){
            return 0;
        }
        int ret = 0;
        HomeCategoryVoV2 mCateVo;
        for (int i = 0; i < ListUtils.size(data); i++) {
            mCateVo = ListUtils.getItem(data, i);
            if(mCateVo != null && selectedCateId.equals(mCateVo.getCateId())){
                ret = i;
                break;
            }
        }
        return ret;

    }

    /**
     * position must name an existing item, but the category actually requested comes from
     * getRequestCate, which means mCurrentCateId; position is kept only as the request token and
     * as the index passed to setSuccessData.
     */
    private void requestCate(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 45988, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(UtilExport.ARRAY.getItem(mCategoryData,position)==null){
            return;
        }
        HomeCategoryVoV2 tempCateVo = getRequestCate();
        if(tempCateVo == null ){
            return;
        }

        String cateId = tempCateVo.getCateId();
        if( cateId == null){
            return;
        }

        // Setting the token here means any callback still pending from an earlier position stops
        // matching and will not touch the UI.
        mRequestingPosition = position;

        // The cache is keyed by tabId and cateId in the activity view model; a hit is applied at
        // once, with no loading state and no request.
        List<HomeSubCatesVoV2> cacheList = mHomeCateActivityViewModel.getCacheSubCateList(tabId,cateId);
        if(cacheList !=null){
            setSuccessData(cacheList,position);
            loadSucceed();
        }else{
            showLoading();
            // The token is copied into a final local so each callback can compare it with the
            // current mRequestingPosition. For example, tap position 1 and then position 3 before
            // the first reply arrives: the reply for 1 is dropped because the token is now 3.
            final int requesPosition = mRequestingPosition;
            mCateItemService.getcategoryinfo(tabId,cateId,initFrom).enqueue(new ZZCallback<HomeCateItemVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(@NonNull Throwable th) {
                    // Error and failure callbacks show the error page only while the fragment is
                    // still attached to an activity and this is the latest request.
                    if (!PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 46018, new Class[]{Throwable.class}, Void.TYPE).isSupported && !HomeCategoryFragmentV2.this.isDetached() && HomeCategoryFragmentV2.this.getActivity() != null && requesPosition == HomeCategoryFragmentV2.this.mRequestingPosition) {
                        HomeCategoryFragmentV2.this.loadFailed(null);
                    }
                }

                public void onFail(int Code, @Nullable String msg) {
                    if (!PatchProxy.proxy(new Object[]{Integer.valueOf(Code), msg}, this, changeQuickRedirect, false, 46017, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported && !HomeCategoryFragmentV2.this.isDetached() && HomeCategoryFragmentV2.this.getActivity() != null && requesPosition == HomeCategoryFragmentV2.this.mRequestingPosition) {
                        HomeCategoryFragmentV2.this.loadFailed(msg);
                    }
                }

                // When the fragment is still attached, a null body or an empty sub-category list
                // shows the error state, but only for the newest request.
                public void onSuccess(@Nullable HomeCateItemVo homeCateItemVo) {
                    if (PatchProxy.proxy(new Object[]{homeCateItemVo}, this, changeQuickRedirect, false, 46019, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (!PatchProxy.proxy(new Object[]{homeCateItemVo}, this, changeQuickRedirect, false, 46016, new Class[]{HomeCateItemVo.class}, Void.TYPE).isSupported && !HomeCategoryFragmentV2.this.isDetached() && HomeCategoryFragmentV2.this.getActivity() != null) {
                        if (homeCateItemVo == null) {

                            if (requesPosition == HomeCategoryFragmentV2.this.mRequestingPosition) {
                                HomeCategoryFragmentV2.this.loadFailed(null);
                            }
                            return;
                        }

                        List<HomeSubCatesVoV2> list = homeCateItemVo.getSubCateSafe();
                        if (UtilExport.ARRAY.isEmpty(list)) {
                            if (requesPosition == HomeCategoryFragmentV2.this.mRequestingPosition) {
                                HomeCategoryFragmentV2.this.loadFailed(null);
                            }
                            return;
                        }

                        // A non-empty list is cached even when its request is stale, so going back
                        // to that category later is served from the cache.
                        mHomeCateActivityViewModel.saveCacheSubCateList(tabId, cateId, list);
                        if (requesPosition == HomeCategoryFragmentV2.this.mRequestingPosition) {
                            HomeCategoryFragmentV2.this.setSuccessData(list, requesPosition);
                            HomeCategoryFragmentV2.this.loadSucceed();
                        }
                    }
                }
            });
        }
    }

    /**
     * Index of the current category, derived from mCurrentCateId through getSelectedPosition, with
     * 0 as the fallback.
     */
    private int getRequestPosition(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45984, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getSelectedPosition(mCategoryData,mCurrentCateId);
    }

    /**
     * 当前请求分类对象
     * @return
     */
    @Nullable
    private HomeCategoryVoV2 getRequestCate(){
        // Uses the same index as getRequestPosition, so mCategoryData must be non-empty; the
        // fallback index 0 goes straight to get, which throws on an empty list.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45985, new Class[0], HomeCategoryVoV2.class);
        if (result.isSupported) {
            return (HomeCategoryVoV2) result.result;
        }
        return mCategoryData.get(getSelectedPosition(mCategoryData,mCurrentCateId));
    }

    /**
     * Scrolls by the row's top minus half of the leftover height. With a list 1000 px tall and a
     * row 100 px tall at top 700, it scrolls by 700 - 450 = 250, which leaves the row's top at 450
     * and the row centered.
     */
    private void scrollSelectToCenter(int lastSelectedCategoryIndex) {
        if (PatchProxy.proxy(new Object[]{lastSelectedCategoryIndex}, this, changeQuickRedirect, false, 45994, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.mCateParentRv.getLayoutManager();
        if (layoutManager != null) {
            View findViewByPosition = layoutManager.findViewByPosition(lastSelectedCategoryIndex);
            if (findViewByPosition != null) {
                this.mCateParentRv.smoothScrollBy(0, findViewByPosition.getTop() - (this.mCateParentRv.getHeight() - findViewByPosition.getHeight()) / 2);
            }
        }
    }

    /**
     * The banner is hidden when the tab has no banner info, the ratio is -1 or the picture url is
     * empty; otherwise it is sized from the ratio, made clickable, loaded and logged as an
     * exposure of section 104.
     */
    private void setBanner(HomeCateTabVo homeCateTabVo) {
        if (PatchProxy.proxy(new Object[]{homeCateTabVo}, this, changeQuickRedirect, false, 45996, new Class[]{HomeCateTabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (homeCateTabVo == null) {
            return;
        }
        final ZZSimpleDraweeView zZSimpleDraweeView = (ZZSimpleDraweeView) this.mView.findViewById(R.id.dm9);
        final HomeCateTabBannerVo bannerInfo = homeCateTabVo.getBannerInfo();
        if (bannerInfo == null) {
            zZSimpleDraweeView.setVisibility(View.GONE);
            return;
        }
        float ratio = bannerInfo.getRatio();
        if (ratio == -1.0f) {
            zZSimpleDraweeView.setVisibility(View.GONE);
            return;
        }
        String picUrl = bannerInfo.getPicUrl();
        if (UtilExport.STRING.isEmpty(picUrl)) {
            zZSimpleDraweeView.setVisibility(View.GONE);
            return;
        }
        zZSimpleDraweeView.setVisibility(View.VISIBLE);
        // Before the first layout pass the measured width is 0, so the view is measured at exactly
        // the window's decor width minus its start and end margins, with an unspecified height. A
        // decor width of 1080 and margins of 24 and 24 give 1032.
        int measuredWidth = zZSimpleDraweeView.getMeasuredWidth();
        if (measuredWidth == 0) {
            Activity activity = getActivity();
            if (activity != null) {
                int i = 0;
                ViewGroup.LayoutParams layoutParams = zZSimpleDraweeView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    i = 0 + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
                }
                zZSimpleDraweeView.measure(View.MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getWidth() - i, View.MeasureSpec.EXACTLY), 0);
            }
            measuredWidth = zZSimpleDraweeView.getMeasuredWidth();
        }
        // The width passed on excludes horizontal padding, so the ratio applies to the image area
        // only.
        setHeightFormRatio(ratio, zZSimpleDraweeView, measuredWidth - zZSimpleDraweeView.getPaddingLeft() - zZSimpleDraweeView.getPaddingRight());
        // A click navigates to the banner's jump url and then logs a zpmclick for section 104;
        // with an empty url it only closes the instrumentation pair and logs nothing.
        zZSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 46021, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                String jumpUrl = bannerInfo.getJumpUrl();
                if (UtilExport.STRING.isEmpty(jumpUrl)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                RouteHelper.parseRouteBusFromString(jumpUrl).navigateFromFragment(HomeCategoryFragmentV2.this);

                HashMap<String, String> params = new HashMap<>();
                LinkedHashMap<String, String> paramsWithBase = StringUtils2.putAndNewLinkedMap(params,
                        "subpageID", subpageID,
                        "sectionId", "104");
                StringUtils2.putIntMapAll(0, paramsWithBase,"sortId",params);
                LegoTracker.INSTANCE.log("zpmclick", "G1010", paramsWithBase);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The exposure for section 104 is logged on every setBanner call that reaches this point,
        // whether or not the image loads.
        UIImageUtils.loadImageNoAutoPlay(zZSimpleDraweeView, UIImageUtils.getImageUrl(picUrl, 0));
        HashMap<String, String> params = new HashMap<>();
        LinkedHashMap<String, String> paramsWithBase = StringUtils2.putAndNewLinkedMap(params,
                "subpageID", subpageID,
                "sectionId", "104");
        paramsWithBase.putAll(params);
        LegoTracker.INSTANCE.log("Areaexposure", "G1010", paramsWithBase);
    }


    /**
     * Reads ratio as width over height: height = width / ratio plus the top and bottom padding.
     * Width 1000 and ratio 2.5 give 400 plus padding. Layout params are written back only when the
     * height changes, which avoids an extra layout request.
     */
    private void setHeightFormRatio(float ratio, ZZSimpleDraweeView zZSimpleDraweeView, int viewWidth) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(ratio), zZSimpleDraweeView, Integer.valueOf(viewWidth)}, this, changeQuickRedirect, false, 45997, new Class[]{Float.TYPE, ZZSimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = zZSimpleDraweeView.getLayoutParams();
        int paddingBottom = ((int) (((float) viewWidth) * 1.0f / ratio)) + zZSimpleDraweeView.getPaddingTop() + zZSimpleDraweeView.getPaddingBottom();
        if (paddingBottom != layoutParams.height) {
            layoutParams.height = paddingBottom;
            zZSimpleDraweeView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Depends on onAttach having set the view model and on initView having built the adapters. The
     * routed id is checked before it is copied to mCurrentCateId, so an unknown id falls back to
     * index 0.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 45993, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        HomeCateTabVo homeCateTabVo = mHomeCateActivityViewModel.getTabInfo(tabId);
        this.mCategoryData = mHomeCateActivityViewModel.getCateList(tabId);

        // 校验ID是否有效
        checkSelectedCategoryId();
        mCurrentCateId = mSelectedCategoryId;
        int selectedCategoryIndex = getRequestPosition();

        // The selected position is set before setData, so the adapter's first bind already knows
        // which row to highlight.
        this.mCateParentAdapter.setSelectedPosition(selectedCategoryIndex);
        this.mCateParentAdapter.setData(this.mCategoryData);
        changeParentBottomBg(selectedCategoryIndex);

        requestCate(selectedCategoryIndex);

        setBanner(homeCateTabVo);

        // scrollToPosition first brings the row into view; centering is posted 200 ms later, when
        // findViewByPosition can find the laid-out row.
        this.mCateParentRv.scrollToPosition(selectedCategoryIndex);
        this.mCateParentRv.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46020, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                HomeCategoryFragmentV2.this.scrollSelectToCenter(selectedCategoryIndex);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 200L);
    }

    /**
     * 校验传递下来的ID值是否有效
     */
    private void checkSelectedCategoryId() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null id, or an empty category list, leaves the id as it is; getSelectedPosition then
        // treats a null id as index 0.
        if (this.mSelectedCategoryId == null) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(this.mCategoryData)) {
            return;
        }
        // If the id is kept whenever it matches some category, it is cleared otherwise. With ids
        // [A, B], "B" is kept and "Z" becomes null.
        for (HomeCategoryVoV2 mCateVo : this.mCategoryData) {
            if (this.mSelectedCategoryId.equals(mCateVo.getCateId())) {
                return;
            }
        }
        this.mSelectedCategoryId = null;
    }

    /**
     * initRecyclerView must run before the placeholder is attached, because attachTo uses
     * mOverScrollLayout, which initRecyclerView assigns.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup parent) {
        if (PatchProxy.proxy(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 45983, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mView = inflater.inflate(R.layout.zc, parent, false);
        this.mParentBottom = this.mView.findViewById(R.id.fva);
        initRecyclerView();

        LogUtils.logEventArray("homePageCate", "homeCateShow", "fromSource", mFromSource);
        this.mHolderLayout = new ZZPlaceholderLayout(getContext());
        this.mHolderLayout.attachTo(this.mOverScrollLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 46011, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A retry requests the current category again through the same cache-or-network
                // path.
                HomeCategoryFragmentV2.this.requestCate(getRequestPosition());
            }
        });
        this.mHolderLayout.setPlaceHolderBackgroundColor(16316664);
    }


    /**
     * Every view id falls to the default branch, which closes the instrumentation pair opened
     * above.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46002, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            default:
                NBSActionInstrumentation.onClickEventExit();
                return;
        }
    }

    /**
     * After the screen size is re-read, both adapters are told to redraw so their rows are rebound
     * with the new size.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        if (PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 46001, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(config);
        ScreenUtils.initScreenSize(getActivity());
        updateViewSize();
        if (this.mCateParentAdapter != null) {
            this.mCateParentAdapter.notifyDataSetChanged();
        }
        if (this.mCateChildAdapter != null) {
            this.mCateChildAdapter.notifyDataSetChanged();
        }
    }

    private void updateViewSize() {
    }

    /**
     * Page common params are registered before super.onAttach. The view model is taken from the
     * activity's provider, so every fragment of the same activity shares one instance, along with
     * its tab info and sub-category cache.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 45982, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ZPMManager.INSTANCE.putPageCommonParams(this, new PageCommonParams(null, subpageID, null, null));
        super.onAttach(context);
        //通过ViewModelProvider获取ViewModel
        mHomeCateActivityViewModel = new ViewModelProvider(getActivity()).get(HomeCateActivityViewModel.class);
    }

    @Override
    public void onBannerClick(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 45999, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Acts only for a position inside mSubCatesData; it navigates when the banner's operation
        // is non-empty, and logs the click either way, with an empty cateId when no category is
        // selected.
        if(mSubCatesData != null && position >=0 && position < mSubCatesData.size()){
            String operation = this.mSubCatesData.get(position).getBanner().getGoOperation();
            if (!TextEmptyChecker.isNullOrEmptyString(operation)) {
                RouteHelper.parseRouteBus(Uri.parse(operation)).navigate(getActivity());
            }
            HomeCategoryVoV2 category = mCateParentAdapter.getSelectedCate();
            LogUtils.logEventArray("homePageCate", "bannerClicked", "cateId", category == null ? "" : category.getCateId(), "fromSource", mFromSource);

        }

    }

    @Override
    public void onRecommendCateClick(int position, int cellIndex) {
        if (PatchProxy.proxy(new Object[]{position, cellIndex}, this, changeQuickRedirect, false, 46000, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both indexes are bounds-checked against the current section and its cell list before any
        // cell is read, so stale indexes from an older list are ignored.
        if(mSubCatesData == null || position <0 || position >= mSubCatesData.size()){
            return ;
        }
        HomeSubCatesVoV2 subCate = ListUtils.getItem(this.mSubCatesData,position);
        if(subCate == null){
            return;
        }
        List<SubCatesCellVo> cellData = subCate.getCateList();
        if(cellData == null || cellIndex <0 || cellIndex >= cellData.size()){
            return;
        }

        SubCatesCellVo cellVo = cellData.get(cellIndex);

        // Navigation happens only for a non-empty operation, but the click is logged in every case
        // that passes the checks; marker is "1" when the cell has a label.
        if (!TextEmptyChecker.isNullOrEmptyString(cellVo.getGoOperation())) {
            RouteHelper.parseRouteBus(Uri.parse(cellVo.getGoOperation())).navigate(getActivity());
        }

        HomeCategoryVoV2 category = mCateParentAdapter.getSelectedCate();
        LogUtils.logEventArray("homePageCate", "secondCateClicked", "cateId", category == null ? "" : category.getCateId(), "secCateId", cellVo.getCateID(), "fromSource", mFromSource,
                "marker", UtilRegistry.getStringUtil().isEmpty(cellVo.getLabel()) ? "0" : "1");
    }
}
