/*
 * Drives two parts of a search result tab: an operations banner whose height follows the image's
 * aspect ratio, and a category entry icon that toggles a panel of category tags. bindBanner sizes
 * the view, loads the bitmap, wires click routing and reports exposure. bindCateEntry stores the
 * category data and the entry view; showCatePanel, hideCatePanel and exposeCateEntry then read
 * that shared state. The panel is inflated from cateStub on its first show and filled with one
 * TextView per named category, laid out by a Flow helper. It stays invisible until a layout
 * callback has set its margin and dropped trailing tags that do not fit, and resetCateEntry drops
 * the data and entry view while keeping the inflated container for reuse.
 */
package app.search.result.listener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.ISearchOperationBanner;
import com.dortefen.ralsavex.vo.search.SearchNpsElement;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoItemVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import search.result.core.FragmentBinder;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

import java.util.LinkedList;
import java.util.List;

/**
 * 页面搜索命中顶部 banner 及分类入口
 */
public class SearchBannerCateController extends FragmentBinder {

    /**
     * Handed to every PatchProxy.proxy call in this class; when the result isSupported, the method
     * returns at once, with the proxied result where it returns a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shown, hidden and given its bitmap and click handler by SearchBannerImageListener; no method
     * of this class touches it.
     */
    public ImageView topBannerView;

    /**
     * Entry icon bound by bindCateEntry. It is null when no category data is bound or after
     * resetCateEntry, and the show and expose paths bail out while it is null.
     */
    public ImageView cateEntryView;
    /**
     * A ViewStub can inflate only once, so showCatePanel inflates it a single time and keeps the
     * result in cateContainer.
     */
    public ViewStub cateStub;
    /**
     * Null until the first showCatePanel inflates cateStub; resetCateEntry leaves it in place, so
     * later shows reuse the same container.
     */
    public ViewGroup cateContainer;

    /**
     * Kept until resetCateEntry, because bindCateEntry ignores a null value while one is already
     * held.
     */
    public SearchSuggestCateInfoVo cateInfo;
    /**
     * Limits the automatic expansion in exposeCateEntry to one run. It is set there and by a click
     * that opens the panel, and cleared by clearState.
     */
    public boolean cateExposed;

    /**
     * Holds the jump URL that BannerJumpClickListener reads when the top banner image is clicked.
     */
    public SearchNpsElement npsElement;
    /**
     * The view showing the NPS entry icon, or null while the response has no NPS element.
     */
    public ImageView npsImageView;
    /**
     * The guide text of the suggested categories from the last search response.
     */
    public String guideSuggestCateInfo;
    /**
     * exposeCateEntry does nothing while this is empty; resetCateEntry sets it back to null.
     */
    public String keyWord;

    /**
     * Tag height and horizontal tag padding in pixels, converted from dp once when the controller
     * is built.
     */
    public final int tagHeightPx = UtilExport.MATH.dp2px(27);
    public final int tagPaddingPx = UtilExport.MATH.dp2px(16);

    public SearchBannerCateController(AbsSearchResultTabFragment fragment) {
        super(fragment);
    }

    /**
     * 隐藏全部分类展示面板
     */
    public void hideCatePanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing to hide before the panel has been inflated.
        if (cateContainer == null) {
            return;
        }
        cateContainer.setVisibility(View.GONE);
        // Swaps the entry icon back from the one showCatePanel sets when it opens the panel.
        if (cateEntryView != null) {
            cateEntryView.setImageResource(R.drawable.b7n);
        }
    }

    /**
     * 判断分类入口是否展开
     */
    public final boolean isCatePanelShown() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85801, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // An uninflated panel counts as not shown. showCatePanel leaves the panel INVISIBLE while
        // filling it, so this reports false until the posted layout step makes it VISIBLE.
        if (cateContainer == null) {
            return false;
        }
        return cateContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 展示分类入口标签
     */
    public void exposeCateEntry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85808, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (UtilExport.STRING.isEmpty(keyWord)) {
            return;
        }

        if (cateExposed) {
            return;
        }
        // The flag is set before the checks below. An entry that is hidden, or a panel that is
        // already open, still uses up the single automatic expansion until clearState runs.
        cateExposed = true;

        if (cateEntryView == null || cateEntryView.getVisibility() != View.VISIBLE) {
            return;
        }

        if (isCatePanelShown()) {
            return;
        }

        // Trigger 0 marks the automatic expansion, while a click on the entry passes 1. The
        // exposure is reported only when showCatePanel actually filled the panel.
        if (showCatePanel(0)) {
            SearchResultTracker.trackFragmentExposure(fragment, "135", "sortId", "1");
        }
    }

    /**
     * 重置分类入口
     */
    public void resetCateEntry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85798, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        cateInfo = null;

        if (cateEntryView != null) {
            cateEntryView.setVisibility(View.INVISIBLE);
        }
        // Runs before cateEntryView is cleared, so hideCatePanel can still restore the entry icon.
        hideCatePanel();

        cateEntryView = null;

        keyWord = null;
    }

    /**
     * Clears what the last response left for a new first page: the one automatic expansion of
     * the category panel may run again and the guide text is dropped.
     */
    public void clearState() {
        cateExposed = false;
        guideSuggestCateInfo = null;
    }

    /**
     * 修改 banner 高度
     */
    public final void adjustBannerHeight(float ratio, ZZSimpleDraweeView bannerView, int maxWidth) {
        if (PatchProxy.proxy(new Object[]{new Float(ratio), bannerView, new Integer(maxWidth)}, this, changeQuickRedirect, false, 85797, new Class[]{Float.TYPE, ZZSimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        // Height is the content width divided by the width-to-height ratio, plus vertical padding.
        // For a 1000 px content width, ratio 4.0 and 10 px padding at top and bottom, that is 250
        // + 20 = 270.
        int newHeight = (int) (1.0f * maxWidth / ratio) + bannerView.getPaddingTop() + bannerView.getPaddingBottom();
        // Skips setLayoutParams, and the layout request it causes, when the height is already
        // right.
        if (newHeight == layoutParams.height) {
            return;
        }
        layoutParams.height = newHeight;
        bannerView.setLayoutParams(layoutParams);
    }

    /**
     * banner下发
     */
    public void bindBanner(ISearchOperationBanner banner, ZZSimpleDraweeView bannerView, boolean isWebView) {
        if (PatchProxy.proxy(new Object[]{banner, bannerView, new Byte(isWebView ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 85794, new Class[]{ISearchOperationBanner.class, ZZSimpleDraweeView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Without banner data the view is collapsed with GONE, and nothing is loaded or tracked.
        if (banner == null) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        bannerView.setVisibility(View.VISIBLE);
        int maxWidth = bannerView.getMeasuredWidth();

        // A zero width means the view has not been measured yet. It is then measured at the
        // window's decor view width with an unspecified height spec; without an activity the width
        // stays 0.
        if (maxWidth == 0) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                bannerView.measure(View.MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getWidth(), View.MeasureSpec.EXACTLY), 0);
            }
            maxWidth = bannerView.getMeasuredWidth();
        }
        // Horizontal padding is taken off here, and adjustBannerHeight adds only the vertical
        // padding back into the height.
        int contentWidth = maxWidth - bannerView.getPaddingLeft() - bannerView.getPaddingRight();

        // Sizes the view from the declared ratio before the image arrives; the bitmap callback
        // corrects it if the real image differs.
        adjustBannerHeight(banner.getRatio(), bannerView, contentWidth);

        bannerView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85817, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The banner and isWebView captured here decide the route, and which section id
                // the click is reported under.
                String jumpUrl = banner.getJumpUrl();
                if (UtilExport.STRING.isEmpty(jumpUrl)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment);
                SearchTraceReporter.sendTraceFromProvider(fragment, "SEARCHRESULT", "BANNERCLICKED", "v0", jumpUrl, "bizLine", banner.getBizLine());
                // The two branches differ only in the section id passed to the tracker.
                if (isWebView) {
                    SearchResultTracker.trackSortClick(fragment, "163", 0, "\u5fc3\u667a\u6761", "isWebView", "0", "bizLine", banner.getBizLine());
                } else {
                    SearchResultTracker.trackSortClick(fragment, "120", 0, "\u5fc3\u667a\u6761", "isWebView", "0", "bizLine", banner.getBizLine());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // banner 设置
        UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(banner.getImgUrl(), 0), new UIImageUtils.IProxyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRespSuccess(Object payload) {
                if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 85820, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped payload is cast to Bitmap and handed to the private overload below.
                Bitmap bitmap = (Bitmap) payload;
                onRespSuccess(bitmap);
            }

            private void onRespSuccess(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 85819, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                float realBitmapRatio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
                float expectedRatio = banner.getRatio();
                // Recomputes the height from the real image when its ratio differs from the
                // declared one. For example, a declared 4.0 with an 800 by 250 bitmap gives 3.2
                // and a taller view.
                if (realBitmapRatio != expectedRatio) {
                    adjustBannerHeight(realBitmapRatio, bannerView, contentWidth);
                }
                bannerView.setImageBitmap(bitmap);
            }

            @Override
            public void onRespFailed(Exception e) {
            }
        });

        // Exposure is reported as soon as the banner is bound, whether or not the image load later
        // succeeds; the failure callback does nothing.
        SearchTraceReporter.sendTraceFromProvider(fragment, "SEARCHRESULT", "TopBannerShow", "v0", banner.getJumpUrl());
        if (isWebView) {
            SearchResultTracker.trackFragmentExposure(fragment, "163", "isWebView", "0", "bizLine", banner.getBizLine());
        } else {
            SearchResultTracker.trackFragmentExposure(fragment, "120", "isWebView", "0", "bizLine", banner.getBizLine());
        }
    }

    /**
     * 设置分类信息
     *
     * @param cateInfo       分类数据
     * @param cateEntryImage 分类标签
     * @param cateStub       分类入口容器
     */
    public void bindCateEntry(SearchSuggestCateInfoVo cateInfo, ImageView cateEntryImage, ViewStub cateStub) {
        if (PatchProxy.proxy(new Object[]{cateInfo, cateEntryImage, cateStub}, this, changeQuickRedirect, false, 85800, new Class[]{SearchSuggestCateInfoVo.class, ImageView.class, ViewStub.class}, Void.TYPE).isSupported) {
            return;
        }

        // A later null is ignored while data is held, so only resetCateEntry clears bound
        // categories.
        if (cateInfo == null && this.cateInfo != null) {
            return;
        }

        this.cateInfo = cateInfo;

        // With no data at all the entry is hidden and dropped, which makes showCatePanel and
        // exposeCateEntry return early.
        if (cateInfo == null) {
            cateEntryImage.setVisibility(View.INVISIBLE);
            this.cateEntryView = null;
            return;
        }

        this.cateEntryView = cateEntryImage;
        this.cateStub = cateStub;

        // The entry and stub are stored first. When the tab state is missing they are still kept,
        // but the icon stays INVISIBLE, no exposure is reported and no click handler is attached.
        SearchResultTabState tabState = fragment.getSearchResultFragmentManager(SearchResultTabState.class);
        if (tabState == null) {
            cateEntryImage.setVisibility(View.INVISIBLE);
            return;
        }
        // Compare mode keeps the icon INVISIBLE, yet the entry exposure is still reported and the
        // handler below is still attached.
        if (tabState.compareMode.isCompareMode()) {
            cateEntryImage.setVisibility(View.INVISIBLE);
        } else {
            cateEntryImage.setVisibility(View.VISIBLE);
        }

        SearchResultTracker.trackFragmentExposure(fragment, "135", "sortId", "0");

        View.OnClickListener onClickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85824, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A click toggles the panel: an open panel is hidden, otherwise it is opened with
                // trigger 1.
                if (isCatePanelShown()) {
                    hideCatePanel();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (showCatePanel(1)) {
                    // Opening by hand also uses up the automatic expansion in exposeCateEntry.
                    cateExposed = true;

                    // Only clicks on the entry view bound at this moment are reported.
                    if (v == cateEntryView) {
                        SearchResultTracker.trackSortClick(fragment, "135", 0, null);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        cateEntryView.setOnClickListener(onClickListener);
    }

    public final boolean showCatePanel(int trigger) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(trigger)}, this, changeQuickRedirect, false, 85802, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Each precondition returns false without changing anything: no data, no entry view, a
        // panel already visible, or no stub.
        if (cateInfo == null) {
            return false;
        }

        if (cateEntryView == null) {
            return false;
        }

        if (isCatePanelShown()) {
            return false;
        }

        if (cateStub == null) {
            return false;
        }

        boolean firstInitContainer = false;

        // Inflates only on the first call that passes the checks above; the flag decides whether
        // the layout listener below is attached.
        if (cateContainer == null) {
            cateContainer = (ViewGroup) cateStub.inflate();
            firstInitContainer = true;
        }

        // 分类列表及个数
        List<SearchSuggestCateInfoItemVo> cateItems = cateInfo.getCateList();
        // Returning false here can leave a freshly inflated container in place with no tags in it.
        int itemCount = UtilExport.ARRAY.getSize(cateItems);
        if (itemCount < 1) {
            return false;
        }

        View container = fragment.getView();
        // The fragment must have a ViewGroup root view, otherwise nothing is shown.
        if (!(container instanceof ViewGroup)) {
            return false;
        }

        List<TextView> cateViewCandidate;

        // Kept INVISIBLE while the tags are replaced, so the panel only appears once it has been
        // positioned.
        cateContainer.setVisibility(View.INVISIBLE);
        ConstraintLayout cateEntryContainer = cateContainer.findViewById(R.id.a03);
        TextView cateTitleView = cateContainer.findViewById(R.id.fjz);
        Flow flowHelper = cateContainer.findViewById(R.id.aqi);

        cateTitleView.setText(cateInfo.getTitle());
        // 设置点击事件
        cateViewCandidate = generateCateViews(cateEntryView, cateItems, itemCount, trigger);
        setupCateTags(cateViewCandidate);

        // 清理一遍容器
        int childCount = cateEntryContainer.getChildCount();
        // Removes every child except the Flow helper. The index only moves past a kept view,
        // because a removal shifts later children left. With [Flow, A, B] the loop keeps Flow at
        // index 0, then removes A and then B at index 1.
        for (int i = 0; i < childCount; ) {
            View childView = cateEntryContainer.getChildAt(i);
            if (!(childView instanceof Flow)) {
                cateEntryContainer.removeView(childView);
                childCount -= 1;
                continue;
            }
            i++;
        }

        // 全部放进来
        for (TextView cateView : cateViewCandidate) {
            // Each tag is added to the ConstraintLayout after the Flow child, and its id is
            // referenced by the Flow, which lays the tags out in that order.
            cateEntryContainer.addView(cateView);
            flowHelper.addView(cateView);
        }

        // The layout listener is attached only on the inflating call, so it stays on the container
        // for every later show too.
        if (firstInitContainer) {
            // 第一次展示，先保持不可见
            final ConstraintLayout finalCateEntryContainer = cateEntryContainer;
            final Flow finalFlowHelper = flowHelper;
            cateContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                    if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 85825, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Once the panel is visible, further layouts are ignored.
                    if (cateContainer.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    int cuMeasuredHeight = cateContainer.getMeasuredHeight();
                    ViewGroup.MarginLayoutParams cateContainerParam = (ViewGroup.MarginLayoutParams) cateContainer.getLayoutParams();
                    ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) cateEntryView.getLayoutParams();

                    // 希望的 marginBottom
                    int newMarginBottom = param.bottomMargin - cuMeasuredHeight + cateEntryView.getHeight() + UtilExport.MATH.dp2px(16);

                    // Written into the params object directly; it takes effect when the posted
                    // runnable applies these params.
                    cateContainerParam.bottomMargin = newMarginBottom;

                    // 如果位置会超出可以布局的范围，缩减标签
                    boolean modifyTagSize = false;
                    // Removes one trailing tag per layout pass. The removal causes a new layout
                    // and this callback runs again, until the margin is no longer negative or no
                    // tag is left.
                    if (newMarginBottom < 0) {
                        modifyTagSize = resizeTagView(finalCateEntryContainer, finalFlowHelper);
                    }

                    // 移除标签后会重新布局，等下一次回调再展示
                    if (modifyTagSize) {
                        return;
                    }

                    // Posted so the new params and the visibility are applied after the current
                    // layout pass, rather than inside it.
                    cateContainer.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85826, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            cateContainer.setLayoutParams(cateContainerParam);
                            cateContainer.setVisibility(View.VISIBLE);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            });
        }

        // Switches to the icon that hideCatePanel swaps back.
        cateEntryView.setImageResource(R.drawable.b7o);

        // Reports the panel exposure with its trigger. It returns true even while the panel is
        // still INVISIBLE, waiting for its layout step.
        SearchResultTracker.trackFragmentExposure(fragment, "136", "trigger", String.valueOf(trigger));

        return true;
    }

    /**
     * 适配标签设置
     */
    private void setupCateTags(List<TextView> tagViews) {
        if (PatchProxy.proxy(new Object[]{tagViews}, this, changeQuickRedirect, false, 85804, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (TextView tagView : tagViews) {
            // Each tag gets a wrap-content width and the fixed tag height, replacing any earlier
            // params.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeightPx);
            tagView.setLayoutParams(params);
        }
    }

    /**
     * 移除最后一个标签
     */
    private boolean resizeTagView(ConstraintLayout cateEntryContainer, Flow flowHelper) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cateEntryContainer, flowHelper}, this, changeQuickRedirect, false, 85803, new Class[]{ConstraintLayout.class, Flow.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        int childViewCount = cateEntryContainer.getChildCount();
        if (childViewCount == 0) {
            return false;
        }

        // Tags are appended after the Flow child, so the last child is the newest tag. When it is
        // the Flow itself, or there are no children, nothing can be removed and false stops the
        // shrinking; true tells the caller a relayout will follow.
        View childView = cateEntryContainer.getChildAt(childViewCount - 1);
        if (!(childView instanceof Flow)) {
            cateEntryContainer.removeView(childView);
            flowHelper.removeView(childView);
            return true;
        }

        return false;
    }

    /**
     * 生成一组分类标签
     */
    private List<TextView> generateCateViews(View suitableParent, List<SearchSuggestCateInfoItemVo> cateItems, int itemCount, int cateCallFrom) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{suitableParent, cateItems, new Integer(itemCount), new Integer(cateCallFrom)}, this, changeQuickRedirect, false, 85805, new Class[]{View.class, List.class, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List<TextView>) proxyResult.result;
        }

        TextView cateViewToAdd;
        List<TextView> cateViewCandidate = new LinkedList<>();
        for (int i = 0; i < itemCount; i++) {
            SearchSuggestCateInfoItemVo itemVo = cateItems.get(i);
            // Items without a name are skipped, but the loop index is still passed on, so indexes
            // keep their positions in the data list. For example, [A, null, C] gives tags for A at
            // 0 and C at 2.
            if (itemVo == null || UtilExport.STRING.isEmpty(itemVo.getCateName())) {
                continue;
            }

            cateViewToAdd = generateSingleViewTag(suitableParent, itemVo, i, cateCallFrom);

            cateViewCandidate.add(cateViewToAdd);
        }
        return cateViewCandidate;
    }

    /**
     * 生成单个标签
     */
    private TextView generateSingleViewTag(View suitableParent, SearchSuggestCateInfoItemVo item, int index, int cateCallFrom) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{suitableParent, item, new Integer(index), new Integer(cateCallFrom)}, this, changeQuickRedirect, false, 85806, new Class[]{View.class, SearchSuggestCateInfoItemVo.class, Integer.TYPE, Integer.TYPE}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }

        TextView cateView = new TextView(suitableParent.getContext());
        cateView.setText(item.getCateName());
        // The size is given in raw pixels, so the user's font scale is not applied on top of the
        // dp2px value.
        cateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12));
        cateView.setEllipsize(TextUtils.TruncateAt.END);
        cateView.setTextColor(UtilExport.APP.getColorById(R.color.f9));
        cateView.setSingleLine(true);
        cateView.setGravity(Gravity.CENTER);
        cateView.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        cateView.setBackgroundResource(R.drawable.ag2);
        // A generated id is needed because the Flow helper references its views by id.
        cateView.setId(View.generateViewId());

        // The click listener receives this controller, the item, its index in the data list and
        // the trigger that opened the panel.
        ZenneNexWallClickListener clickListener = new ZenneNexWallClickListener(this, item, index, cateCallFrom);
        cateView.setOnClickListener(clickListener);
        return cateView;
    }

}
