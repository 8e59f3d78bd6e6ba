/*
 * Shows a user's browsing footprints as tabbed pages and offers an edit mode for deleting entries.
 * onCreateView builds the views and then requests data. A logged-in user posts a FootprintVo
 * directly; otherwise a summary string is read off the main thread and sent as infoId. The reply
 * comes back in eventCallBackMainThread, which stores it in mFootPrintsVo and calls
 * updatePageTypeData; that prepends a combined page when there are two or more categories and
 * hands everything to the pager adapter. Deletion events arriving in onEventMainThread prune the
 * pages and rebuild through the same path.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyFootPrintsPageTypeAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.track2.LegoTracker;
import app.track2.SortBox;
import app.common.track.ViewTagIds;
import app.tracking.zpm.ZpmTracker;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.event.myself.FlagState;
import app.event.myself.FootprintPage;
import app.event.request.FootprintVo;
import app.util.LegoUtils2;
import app.abtest.FootPrintManager;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import rx.Observable;

@NBSInstrumented
@RouteParam
public class MyFootPrintsFragment extends BaseFragment implements IEventCallBack, View.OnClickListener, PlaceHolderCallback {

    /**
     * Read by every PatchProxy.proxy guard in the class; when a guard reports isSupported, that
     * method returns (or returns the proxied result) without running the rest of its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Edit mode flag. Within this class only updateEditState writes it, so the button text, the
     * isEdit click parameter and the posted FlagState stay in step with it.
     */
    public boolean mIsEditState = false;
    /**
     * Reused builder for the edit button's click parameters; initZpm and updateEditState replace
     * its extraCustomParams map with isEdit "0" or "1" before each build.
     */
    public ClickCommonParams.ClickCommonParamsBuilder builderEdit = new ClickCommonParams.ClickCommonParamsBuilder();
    /**
     * 足迹跟踪方来源
     */
    @RouteParam(name = "footFrom")
    private String        footPrintsFrom;
    /**
     * Container that the placeholder layout is attached to in initView.
     */
    private View                    mContainer;
    private ZZTextView              tvHeadBarRightEdit;
    private HomePagerTab            mTabLayout;
    private ViewPager               mViewPager;
    private MyFootPrintsPageTypeAdapter mPageTypeAdapter;
    /**
     * Selected tab index, restored by updatePageTypeData after each rebuild. handleOtherTabDel
     * resets it to 0 when it drops a whole category page, since the old index may no longer exist.
     */
    private int                     mCurrentPosition     = 0;
    /**
     * Loaded data: null until the first successful reply, and null again after
     * handleAllGoodsTabDel clears it. When it holds two or more category pages, index 0 is the
     * combined page added by handleAllTabData.
     */
    private GetMyFootPrintsVo       mFootPrintsVo;
    private ZZPlaceholderLayout     mDefaultPlaceHolderLayout;
    /**
     * Timestamp from the last successful FootprintVo reply, passed to the adapter together with
     * the data.
     */
    private long                    mRstMark             = 0;

    /**
     * Starts loading. A logged-in user gets a request without infoId; otherwise control goes to
     * handleNotLoginedLoadData, which supplies the infoId. Also called from onRetry on the
     * placeholder.
     */
    private void LoadMyFootPrintsInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (LoginInfo.getInstance().isLogin()) {
            FootprintVo footprintVo = new FootprintVo();
            footprintVo.setRequestQueue(getRequestQueue());
            footprintVo.pageNum = this.footPrintsFrom;
            // Request time from the exposure tracker; the reply's timestamp later becomes
            // mRstMark.
            footprintVo.timestamp = ZPMManager.instance.getExplosureGoods().getCurrentTime();
            // The reply is delivered back to this fragment's eventCallBackMainThread.
            footprintVo.setCallBack(this);
            EventProxy.postModuleEvent(footprintVo);
            // Cleared in eventCallBackMainThread as soon as any FootprintVo reply arrives.
            setOnBusy(true);
        } else {
            handleNotLoginedLoadData();
        }
    }

    /**
     * Sends the same request as the logged-in path, but carrying the summary string as infoId. A
     * null or empty summary skips the request and shows the empty view directly.
     */
    private void getMyFootPrintsInfoFromServer(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 19902, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.STRING.isNullOrEmpty(str, false)) {
            showEmptyView();
            return;
        }
        FootprintVo footprintVo = new FootprintVo();
        footprintVo.setRequestQueue(getRequestQueue());
        footprintVo.pageNum = this.footPrintsFrom;
        footprintVo.infoId = str;
        footprintVo.timestamp = ZPMManager.instance.getExplosureGoods().getCurrentTime();
        footprintVo.setCallBack(this);
        EventProxy.postModuleEvent(footprintVo);
        setOnBusy(true);
    }

    /**
     * Applies a deletion event whose finished flag is set. If hasMore is true, the data is dropped
     * and the empty view shown. Otherwise the deleted items are taken out of every category,
     * categories left empty are dropped, and updatePageTypeData then rebuilds the combined page.
     */
    private void handleAllGoodsTabDel(FootprintPage footprintVo) {
        if (PatchProxy.proxy(new Object[]{footprintVo}, this, changeQuickRedirect, false, 19912, new Class[]{FootprintPage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (footprintVo.hasMore) {
            this.mFootPrintsVo = null;
            showEmptyView();
            return;
        }

        // Drops the page at index 0, which is the combined page whenever handleAllTabData added
        // one, so the loop below works on category pages.
        this.mFootPrintsVo.getFootPrintInfo().remove(0);
        List<MyFootPrintsPageItemVo> list = footprintVo.items;

        // Iterates a copy because empty categories are removed from the live list inside the loop;
        // removing during the loop would shift indexes and skip the next page.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.mFootPrintsVo.getFootPrintInfo());

        for (int i = 0; i < arrayList.size(); i++) {
            MyFootPrintsPageVo myFootPrintsPageVo = (MyFootPrintsPageVo) arrayList.get(i);
            if (myFootPrintsPageVo != null && !UtilExport.ARRAY.isEmpty(myFootPrintsPageVo.getFootInfo())) {
                // removeAll matches by equals, so the items removed are those equal to the event's
                // items.
                myFootPrintsPageVo.getFootInfo().removeAll(list);
                if (UtilExport.ARRAY.isEmpty(myFootPrintsPageVo.getFootInfo())) {
                    this.mFootPrintsVo.getFootPrintInfo().remove(myFootPrintsPageVo);
                }
            }
        }
    }

    /**
     * Shows the page list and, when there are at least two categories, prepends the combined page.
     * With one category the tab bar is hidden and the list is left as is; with none the empty view
     * is shown. Callers must first remove any earlier combined page, or its items would be merged
     * in again.
     */
    private void handleAllTabData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mFootPrintsVo == null || UtilExport.ARRAY.isEmpty(this.mFootPrintsVo.getFootPrintInfo())) {
            showEmptyView();
            return;
        }
        
        // Views are made visible before the single-category check, so that case still shows the
        // list and the edit button.
        mTabLayout.setVisibility(View.VISIBLE);
        mDefaultPlaceHolderLayout.showSuccess();
        tvHeadBarRightEdit.setVisibility(View.VISIBLE);

        List<MyFootPrintsPageVo> footPrintInfo = this.mFootPrintsVo.getFootPrintInfo();
        if (UtilExport.ARRAY.getSize(footPrintInfo) == 1) {
            mTabLayout.setVisibility(View.GONE);
            return;
        }

        // Combined tab holding the items of every category, placed first
        MyFootPrintsPageVo myFootPrintsPageVo = new MyFootPrintsPageVo();
        List<MyFootPrintsPageItemVo> footInfo = new ArrayList<>();
        for (int i = 0; i < footPrintInfo.size(); i++) {
            MyFootPrintsPageVo myFootPrintsPageVo2 = footPrintInfo.get(i);
            if (myFootPrintsPageVo2 != null) {
                // Null category pages are skipped; each category's items are accumulated into
                // footInfo.
                footInfo = UtilExport.ARRAY.mergeAll(footInfo, myFootPrintsPageVo2.getFootInfo());
            }
        }
        // Orders items by getLongTime, newest first; times 300, 100, 200 come out as 300, 200,
        // 100. Collections.sort is stable, so items with equal times keep their merged order.
        Collections.sort(footInfo, new Comparator<MyFootPrintsPageItemVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public int compare(MyFootPrintsPageItemVo o1, MyFootPrintsPageItemVo o2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 19927, new Class[]{MyFootPrintsPageItemVo.class, MyFootPrintsPageItemVo.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // Newest first
                if (o2.getLongTime() > o1.getLongTime()) {
                    return 1;
                } else if (o2.getLongTime() != o1.getLongTime()) {
                    return -1;
                }
                return 0;
            }
        });
        myFootPrintsPageVo.setFootInfo(footInfo);
        myFootPrintsPageVo.setCateName(UtilExport.APP.getStringById(R.string.ami));
        // The combined page's title recommendation comes only from the top-level data and stays
        // unset when that is null.
        if (this.mFootPrintsVo.getAllFootTitleRecommend() != null) {
            myFootPrintsPageVo.setFootTitleRecommend(this.mFootPrintsVo.getAllFootTitleRecommend());
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(myFootPrintsPageVo);
        // Puts the combined page in front of the category pages, so it becomes tab 0.
        List mergeAll = UtilExport.ARRAY.mergeAll(arrayList2, footPrintInfo);
        this.mFootPrintsVo.setFootPrintInfo(mergeAll);
    }

    /**
     * Reads the footprint summary on an io thread and delivers it on the main thread to
     * getMyFootPrintsInfoFromServer. A failure only logs the message; no placeholder state is
     * changed.
     */
    private void handleNotLoginedLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Subscriber<? super String> rxSubscriber) {
                if (PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 19924, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                // NBS instrumentation markers wrap the work; the summary is emitted once and the
                // stream then completes.
                NBSRunnableInstrumentation.preRunMethod(this);
                rxSubscriber.onNext(FootPrintManager.getInstance().getFootPrintsSummary());
                rxSubscriber.onCompleted();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 19921, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.infoFormat("足迹信息查询失败：", th.getMessage());
                // Stops this subscriber after logging.
                unsubscribe();
            }

            @Override
            public void onNext(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 19922, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs on the main thread because of observeOn, so the callee may update views.
                MyFootPrintsFragment.this.getMyFootPrintsInfoFromServer(str);
            }
        });
    }

    /**
     * Applies a deletion event without the finished flag, where cursor names the affected
     * category. The matching category either loses the removed items or, if hasMore is set, is
     * removed entirely and the selection returns to tab 0. With no match the categories are
     * unchanged; updatePageTypeData rebuilds the combined page afterwards.
     */
    private void handleOtherTabDel(FootprintPage footprintVo) {
        if (PatchProxy.proxy(new Object[]{footprintVo}, this, changeQuickRedirect, false, 19911, new Class[]{FootprintPage.class}, Void.TYPE).isSupported) {
            return;
        }

        // With exactly one page no combined page was added, so nothing is removed. With three
        // pages, the first is the combined one and two category pages remain.
        if (UtilExport.ARRAY.getSize(this.mFootPrintsVo.getFootPrintInfo()) > 1) {
            this.mFootPrintsVo.getFootPrintInfo().remove(0);
        }

        List<MyFootPrintsPageVo> footPrintInfo = this.mFootPrintsVo.getFootPrintInfo();
        if (UtilExport.ARRAY.isEmpty(footPrintInfo)) {
            return;
        }
        for (int i = 0; i < footPrintInfo.size(); i++) {
            MyFootPrintsPageVo myFootPrintsPageVo = footPrintInfo.get(i);
            String cateName = myFootPrintsPageVo.getCateName();
            // The first page whose cateName equals the cursor is the one handled; each branch
            // returns right after it.
            if (cateName.equals(footprintVo.cursor)) {
                if (footprintVo.hasMore) {
                    this.mFootPrintsVo.getFootPrintInfo().remove(myFootPrintsPageVo);
                    this.mCurrentPosition = 0;
                    return;
                } else if (!UtilExport.ARRAY.isEmpty(myFootPrintsPageVo.getFootInfo())) {
                    this.mFootPrintsVo.getFootPrintInfo().get(i).getFootInfo().removeAll(footprintVo.items);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Finds the views and wires the tab change listener and the two clickable header views to
     * onClick. Also attaches the placeholder with this as its retry callback, and connects the
     * adapter, pager and tab bar.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19903, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mContainer = view.findViewById(R.id.a6n);
        this.mTabLayout = (HomePagerTab) view.findViewById(R.id.eb0);
        this.mTabLayout.setHomePageTabChangedListener(new HomePagerTab.HomePageTabChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabChanged(View view, int i) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 19926, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                // Switching tabs always leaves edit mode first.
                if (MyFootPrintsFragment.this.mIsEditState) {
                    updateEditState(false);
                }
                // Only a real change of tab updates mCurrentPosition and sends the trace.
                if (MyFootPrintsFragment.this.mCurrentPosition != i) {
                    MyFootPrintsFragment.this.mCurrentPosition = i;
                    reportLegoLog();
                }
            }
        });
        this.mViewPager = (ViewPager) view.findViewById(R.id.fv8);
        this.tvHeadBarRightEdit = (ZZTextView) view.findViewById(R.id.ezf);
        this.tvHeadBarRightEdit.setOnClickListener(this);

        view.findViewById(R.id.ezd).setOnClickListener(this);

        this.mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        this.mDefaultPlaceHolderLayout.setPlaceholderModel(PlaceHolderConfig.Companion.createWithEmptyText(UtilExport.APP.getStringById(R.string.amj)));

        // The placeholder takes over mContainer, and its retry comes back through onRetry.
        PlaceHolderAttacher.attachToView(this.mContainer, this.mDefaultPlaceHolderLayout, this);

        this.mPageTypeAdapter = new MyFootPrintsPageTypeAdapter(getChildFragmentManager());
        this.mViewPager.setAdapter(this.mPageTypeAdapter);
        // The tab bar reads its tabs from the pager, so it is wired after the adapter is set.
        this.mTabLayout.setViewPager(this.mViewPager);
    }

    /**
     * Reports the page area exposure and tags the edit button with section, sort box and click
     * parameters for the tracker. isEdit starts as "0" to match the initial mIsEditState of false.
     */
    private void initZpm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZpmTracker.INSTANCE.trackExposure(this.mActivity, new AreaExposureCommonParams().setSectionId("106"));

        ZPMManager.instance.bindSectionBox(tvHeadBarRightEdit, "101");
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put("isEdit", "0");
        builderEdit.extraCustomParams = customParams;

        View editView = this.tvHeadBarRightEdit;
        // sortId is always 0 here, so the SortBox index is 0.
        Integer sortId = 0;
        ClickCommonParams params = builderEdit.build();
        if (editView != null) {
            editView.setTag(ViewTagIds.view_sort_box,
                    new SortBox(Integer.valueOf(sortId != null ? sortId.intValue() : 0), null, null));
            editView.setTag(ViewTagIds.view_click_common_params, params);
        }
    }

    /**
     * Sends the tab change trace with isLogined "1" or "0", according to the login state at the
     * moment of the switch.
     */
    private void reportLegoLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (LoginInfo.getInstance().isLogin()) {
            LegoUtils2.sendTraceWithParam("pageMyFootPrints", "myFootPrintsChangeTab", "isLogined", "1");
        } else {
            LegoUtils2.sendTraceWithParam("pageMyFootPrints", "myFootPrintsChangeTab", "isLogined", "0");
        }
    }

    /**
     * showEmptyView and showFailView both hide the edit button, since nothing is listed to edit.
     */
    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mDefaultPlaceHolderLayout.showEmpty();
        this.tvHeadBarRightEdit.setVisibility(View.GONE);
    }

    private void showFailView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mDefaultPlaceHolderLayout.showError();
        this.tvHeadBarRightEdit.setVisibility(View.GONE);
    }

    /**
     * Sets edit mode to z and posts a FlagState with the same value for other listeners. It then
     * rebinds the edit button's click parameters with isEdit "1" or "0" and switches the button's
     * text.
     */
    private void updateEditState(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19914, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FlagState flagState = new FlagState();
        flagState.enabled = z;
        this.mIsEditState = z;
        EventProxy.postEvent(flagState);
        HashMap<String, String> customParams = new HashMap<>();
        if (this.mIsEditState) {
            customParams.put("isEdit", "1");
            builderEdit.extraCustomParams = customParams;
            ZPMManager.instance.bindClickCommonParams(tvHeadBarRightEdit, builderEdit.build());
            this.tvHeadBarRightEdit.setText(UtilExport.APP.getStringById(R.string.t8));
        } else {
            customParams.put("isEdit", "0");
            builderEdit.extraCustomParams = customParams;
            ZPMManager.instance.bindClickCommonParams(tvHeadBarRightEdit, builderEdit.build());
            this.tvHeadBarRightEdit.setText(UtilExport.APP.getStringById(R.string.a20));
        }
    }

    /**
     * Rebuilds everything from mFootPrintsVo: the combined page first, then pager position,
     * adapter data and tabs, then per-tab tracking. Runs after each load and each deletion.
     * mFootPrintsVo may be null here, in which case the adapter receives null and tracking stops
     * after the tab bar binding.
     */
    private void updatePageTypeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        handleAllTabData();
        this.mViewPager.setCurrentItem(this.mCurrentPosition);
        this.mPageTypeAdapter.setPageTypeData(this.mFootPrintsVo, this.mRstMark);
        this.mPageTypeAdapter.notifyDataSetChanged();
        this.mTabLayout.refreshTabs();
        List<MyFootPrintsPageVo> footPrintInfo = this.mFootPrintsVo != null ? this.mFootPrintsVo.getFootPrintInfo() : null;
        // Binds the tab bar section before the empty check, so it is bound even when there are no
        // pages.
        ZPMManager.instance.bindSectionBox(this.mTabLayout, "105");
        if (footPrintInfo == null || UtilExport.ARRAY.isEmpty(footPrintInfo)) {
            return;
        }
        for (int i = 0; i < footPrintInfo.size(); i++) {
            // Tab views are looked up by page index; a missing view skips that tab's tracking.
            View view = this.mTabLayout.getTabView(i);
            if (view != null) {
                String cateName = footPrintInfo.get(i).getCateName();
                ClickCommonParams.ClickCommonParamsBuilder sortParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                sortParamsBuilder.sortName = cateName;
                ZPMManager.instance.bindSortBoxWithParams(view, Integer.valueOf(i), cateName, sortParamsBuilder.build());
                HashMap<String, String> customParams = new HashMap<>();
                customParams.put("sortId", ""+i);
                // After putAll, extParams holds sortId from customParams alongside the sortName
                // and sectionId pairs. For tab 2 named X, it holds sortId "2", sortName X and
                // sectionId "105".
                Map<String, String> extParams = StringUtils2.putAndNewLinkedMap(customParams, "sortName", cateName, "sectionId", "105");
                extParams.putAll(customParams);
                LegoTracker.INSTANCE.log("Areaexposure", "Y8531", extParams);
            }
        }
    }

    /**
     * Left empty; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    /**
     * Handles the reply to either load request. resultCode 0 shows the empty view; 1 stores the
     * data and timestamp and rebuilds the pages; any other code shows the error view with its
     * retry.
     */
    @Override public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 19905, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbackEvent instanceof FootprintVo) {
            // Busy state is cleared for every reply code.
            setOnBusy(false);
            FootprintVo footprintVo = (FootprintVo) callbackEvent;
            switch (footprintVo.resultCode) {
                case 0:
                    showEmptyView();
                    return;
                case 1:
                    this.mFootPrintsVo = footprintVo.data;
                    mRstMark = footprintVo.timestamp;
                    updatePageTypeData();
                    return;
                default:
                    showFailView();
                    return;
            }
        }
    }

    /**
     * Toggles edit mode: on when off, off when on.
     */
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19915, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        updateEditState(!this.mIsEditState);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19913, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Click instrumentation markers bracket the switch, and auto tracking records the click
        // before it is handled.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            // The header view registered in initView next to the edit button; it finishes the host
            // activity when one is attached.
            case R.id.ezd:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ezf:
                updateEditState(!this.mIsEditState);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * initView runs before LoadMyFootPrintsInfo because results and empty states are shown through
     * the views it sets up. Registration with EventProxy pairs with unregister2 in onDestroy, and
     * the show trace carries footPrintsFrom.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 19898, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, viewGroup);
        View view = layoutInflater.inflate(R.layout.a19, viewGroup, false);
        initView(view);
        LoadMyFootPrintsInfo();
        EventProxy.register2(this);
        LegoUtils2.sendTraceWithParam("pageMyFootPrints", "myFootPrintsShow", "footFrom", this.footPrintsFrom);
        initZpm();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters after super.onDestroy, so the fragment no longer receives FootprintPage
        // events.
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Receives deletion events, ignoring them when the event is null, the fragment is not visible
     * or nothing is loaded yet. The finished flag selects handleAllGoodsTabDel, otherwise
     * handleOtherTabDel is used; both are followed by a full rebuild.
     */
    public void onEventMainThread(FootprintPage footprintVo) {
        if (PatchProxy.proxy(new Object[]{footprintVo}, this, changeQuickRedirect, false, 19910, new Class[]{FootprintPage.class}, Void.TYPE).isSupported || footprintVo == null || !isFragmentVisible() || this.mFootPrintsVo == null) {
            return;
        }
        // An already empty page list just shows the empty view without applying the event.
        if (UtilExport.ARRAY.isEmpty(this.mFootPrintsVo.getFootPrintInfo())) {
            showEmptyView();
        } else if (footprintVo.finished) {
            handleAllGoodsTabDel(footprintVo);
            updatePageTypeData();
        } else {
            handleOtherTabDel(footprintVo);
            updatePageTypeData();
        }
    }

    /**
     * Retry from the error or empty placeholder repeats the full load, including the login check.
     */
    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 19917, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        LoadMyFootPrintsInfo();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation markers bracket super.onResume; onStart does the same around
        // super.onStart.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
