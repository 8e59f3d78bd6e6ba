/*
 * Renders the activity strip under the search-result filter bar and turns a tap on it into a
 * toggle of the activity filter. onBind writes the activity keyword and a plain-text search source
 * into the shared SearchResultTabState, then builds the styled label. The click listener flips the
 * keyword and asks SearchResultPresenter to reload the first page from that state. On the first
 * qualifying bind, setActivityFilterCover lays a guide cover over the window's decor view,
 * highlighting the strip. The cover is removed by a tap on the cover, by a tap on the strip, or by
 * a 5000 ms timer, and these paths share mDecorView and mViewCover.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.searchfilter.SearchFilterManager;
import com.ralsavex.module.searchfilter.module.zpm.ISearchFilterZPM;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.view.ActivityFilterCoverView;
import com.ralsavex.searchresult.view.ActivityFilterView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.live.warning.WarningFactory;
import app.search.feed.request.SearchResultPresenter;
import app.search.result.listener.SearchResultTabState;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

import java.util.List;

/**
 * 搜索结果页筛选栏下面的活动区
 */
public class SearchResultFilterActivityViewHolder extends SearchResultBaseViewHolder {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; when a call reports
     * isSupported, the body after it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ActivityFilterView mActivityFilterView;
    /**
     * Decor view of the hosting activity, set only when the cover is shown and used by every later
     * removal.
     */
    private ViewGroup mDecorView;
    /**
     * Inflated cover view; each dismissal path sets it to null, and the strip's click listener
     * checks it to tell whether a cover is still on screen.
     */
    private View mViewCover;

    public SearchResultFilterActivityViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        mActivityFilterView = itemView.findViewById(R.id.exa);
    }

    /**
     * 设置筛选栏下面活动区的新人快速筛选蒙层
     *
     * @param activityDesc 活动数据
     */
    private void setActivityFilterCover(SearchActivityDescVo activityDesc) {
        if (PatchProxy.proxy(new Object[]{activityDesc}, this, changeQuickRedirect, false, 85259, new Class[]{SearchActivityDescVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 无图url，不能展示遮罩
        if (UtilExport.STRING.isEmpty(activityDesc.getGuidePic())) {
            return;
        }

        Context context = mActivityFilterView.getContext();
        // 非activity context，无法正常展示遮罩
        if (!(context instanceof Activity)) {
            return;
        }

        // 是否展示过的标识
        boolean isFirstShow = UtilExport.SHARE_PREFERENCE.getBoolean("is_first_show_fast_filter_cover", true);
        if (!isFirstShow) {
            return;
        }

        Activity activity = (Activity) context;
        SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "newUserFastFilterCoverShow");
        UtilExport.SHARE_PREFERENCE.setBoolean("is_first_show_fast_filter_cover", false);
        mDecorView = (ViewGroup) activity.getWindow().getDecorView();
        // Inflated against the decor view for its layout params but not attached yet; the posted
        // runnable adds it once the strip's position can be read.
        mViewCover = LayoutInflater.from(activity).inflate(R.layout.b_j, mDecorView, false);
        ZZSimpleDraweeView sdvFastFilterCover = mViewCover.findViewById(R.id.do6);
        ActivityFilterCoverView coverRoot = mViewCover.findViewById(R.id.a8t);

        // Posted to the strip's queue so its window location and size are read after layout rather
        // than during bind, when they may still be zero.
        mActivityFilterView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85261, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // 将蒙层加到DecorView上
                mDecorView.addView(mViewCover);
                // 按活动区的位置设置遮罩的高亮区域
                int[] locations = new int[2];
                mActivityFilterView.getLocationInWindow(locations);
                int width = mActivityFilterView.getWidth();
                int height = mActivityFilterView.getHeight();
                if (!PatchProxy.proxy(new Object[]{locations, width, height}, coverRoot, ActivityFilterCoverView.changeQuickRedirect, false, 86199,
                        new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Highlight rect is the strip's bounds in window coordinates, e.g. location
                    // (24, 300) and size 200x60 give (24, 300, 224, 360), with radius 30 = half of
                    // 60, which yields a pill-shaped cut-out.
                    coverRoot.coverRect = new RectF(locations[0], locations[1], locations[0] + width, locations[1] + height);
                    coverRoot.cornerRadius = coverRoot.coverRect.height() / 2.0F;
                    coverRoot.invalidate();
                }
                // 引导图放在活动区下方
                FrameLayout.LayoutParams movieViewLayoutParams = (FrameLayout.LayoutParams) sdvFastFilterCover.getLayoutParams();
                int activityFilterBottom = locations[1] + mActivityFilterView.getHeight();
                // The guide image sits 12dp below the strip's bottom, e.g. top 300 + height 60 =
                // 360, plus 36px at density 3 gives a top margin of 396.
                movieViewLayoutParams.topMargin = activityFilterBottom + UtilExport.MATH.dp2px(12F);
                sdvFastFilterCover.setLayoutParams(movieViewLayoutParams);
                UIImageUtils.loadUriWithoutListener(sdvFastFilterCover, Uri.parse(activityDesc.getGuidePic()));
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

        // 主动关闭
        coverRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85262, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // A tap on the cover closes it and reports clickArea "2"; a tap on the strip
                // reports "1".
                mDecorView.removeView(coverRoot);
                mViewCover = null;
                SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "newUserFastFilterCoverClicked", "clickArea", "2");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Automatic dismissal 5000 ms after set-up, clearing the same reference the click paths
        // clear.
        mViewCover.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85263, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mDecorView.removeView(mViewCover);
                mViewCover = null;
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 5000);
    }

    @Override
    public void onBind(int position, Object item) {
        if (PatchProxy.proxy(new Object[]{position, item}, this, changeQuickRedirect, false, 85258, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a null item nothing is bound and no listener is set, so the view keeps whatever an
        // earlier bind left.
        SearchActivityDescVo activityDesc = (SearchActivityDescVo) item;
        if (activityDesc == null) {
            return;
        }
        ISearchResultManagerProvider managerProvider = mDataProvider.getSearchResultManagerProvider();
        // 将信息保存到 SearchResultTabState
        final SearchResultTabState tabState = managerProvider.getSearchResultFragmentManager(SearchResultTabState.class);
        // keyword恢复初始值
        tabState.keyword = null;
        tabState.searchSource = null;

        String btnType = activityDesc.getBtnType();
        // Only btnType "1" counts as selected; any other value, including null, binds the strip
        // unselected with no keyword.
        boolean isChecked = "1".equals(btnType);
        // 选中：keyword = activityType
        tabState.keyword = isChecked ? activityDesc.getActivityType(): null;

        // content
        List<SearchActivityDescVo.SearchActivityDescContent> contentList = activityDesc.getContentList();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StringBuilder searchSourceStringBuilder = new StringBuilder();

        // Each non-empty piece goes into the plain search source, but only types "0" and "1" reach
        // the label; e.g. pieces ("A","1"), ("","0"), ("B","0"), ("C","2") give label bold A then
        // B, and source "ABC".
        for (SearchActivityDescVo.SearchActivityDescContent content : contentList) {
            // content内容
            String text = content.getContent();
            if (UtilExport.STRING.isEmpty(text)) {
                continue;
            }
            searchSourceStringBuilder.append(text);
            String type = content.getType();
            if ("0".equals(type)) {
                // 普通
                spannableStringBuilder.append(text);
            } else if ("1".equals(type)) {
                // 加粗
                SpannableString spanStr = new SpannableString(text);
                StyleSpan bSpan = new StyleSpan(Typeface.BOLD);
                // The bold span covers the whole piece, and it keeps its bounds when the piece is
                // appended to the builder.
                spanStr.setSpan(bSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spanStr);
            }
        }

        String searchSourceStr = searchSourceStringBuilder.toString();
        // The source string is computed once per bind, and the click listener reuses it for the
        // request and for tracking.
        tabState.searchSource = searchSourceStr;

        mActivityFilterView.setIcon(activityDesc);
        mActivityFilterView.setText(spannableStringBuilder);
        mActivityFilterView.setColors(activityDesc);
        mActivityFilterView.setSelected(isChecked);
        ISearchResultManagerProviderFragment fragmentProvider = mDataProvider.getSearchResultManagerProviderFragment();
        View.OnClickListener listener;
        mActivityFilterView.setOnClickListener(listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85260, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // 点击后的状态：当前已选中则点击后为0，否则为1
                String changeToState = view.isSelected() ? "0" : "1";
                SearchTraceReporter.sendTraceFromProvider(managerProvider, "pageListing", "filterActivityClick", "statusAfterClick",
                        changeToState, "curText", mActivityFilterView.getText().toString());

                // 选中：keyword = activityType，发请求
                String resultKeyword = view.isSelected() ? null : activityDesc.getActivityType();
                tabState.keyword = resultKeyword;
                // searchSource
                tabState.searchSource = searchSourceStr;

                // 点击zpm
                SearchResultTracker.trackEventWithIndex(fragmentProvider, "125", 0, searchSourceStr);

                // 筛选商品zpm
                ISearchResultManagerProvider trackProvider = fragmentProvider;
                // Reports a filter-goods event for module "125" unless redirected. A null provider
                // is logged as a warning instead of thrown, and a missing tab state, filter
                // manager or tracker just skips the event.
                if (!PatchProxy.proxy(new Object[]{trackProvider, "125"}, null, SearchResultTracker.changeQuickRedirect, true, 84183,
                        new Class[]{ISearchResultManagerProviderFragment.class, String.class}, Void.TYPE).isSupported) {
                    if (trackProvider == null) {
                        WarningFactory.create().throwable(new NullPointerException("managerProvider\u4e3a\u7a7a")).log();
                    } else {
                        SearchResultTabState filterTabState = trackProvider.getSearchResultFragmentManager(SearchResultTabState.class);
                        SearchFilterManager filterManager;
                        ISearchFilterZPM zpm;
                        if (filterTabState != null && (filterManager = filterTabState.filterManager) != null) {
                            zpm = filterManager.getZpmTracker();
                        } else {
                            zpm = null;
                        }
                        if (zpm != null) {
                            zpm.trackFilterGoods("125");
                        }
                    }
                }

                Context context = mActivityFilterView.getContext();
                // Marks the activity busy before the reload, and only BaseActivity hosts support
                // this.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).setOnBusy(true);
                }
                SearchResultPresenter presenter = managerProvider.getSearchResultActivityManager(SearchResultPresenter.class);
                // Reloads page one from the tab state just updated, so keyword and searchSource
                // must be set before this call.
                presenter.reloadFirstPage(tabState);

                // 只要点击了新人快速筛选，都要移除蒙层
                if (mDecorView != null && mViewCover != null) {
                    mDecorView.removeView(mViewCover);
                    mViewCover = null;
                    SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "newUserFastFilterCoverClicked", "clickArea", "1");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 新人快速筛选蒙层
        setActivityFilterCover(activityDesc);

        SearchTraceReporter.sendTraceFromProvider(managerProvider, "pageListing", "filterActivityShow", "curText", mActivityFilterView.getText().toString());
        // The per-item flag limits exposure tracking to the first bind of this data object, while
        // the filterActivityShow trace above fires on every bind.
        if (!activityDesc.isZpmShowTracked()) {
            activityDesc.setZpmShowTracked(true);
            SearchResultTracker.trackFragmentExposure(fragmentProvider, "125", "filterOption", searchSourceStr);
        }
    }
}
