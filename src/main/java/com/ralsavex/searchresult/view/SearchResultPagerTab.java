/*
 * Shows a two-tab switcher on the search result page: each tab is an image with a clickable layer
 * over it, and the right tab also carries a stock subtitle. addTabs stores the tab list and, only
 * when it holds exactly two tabs, wires the click layers and draws the images for the given id.
 * setTabSelect runs from a click or from outside; it records the current id, tells the registered
 * listener and redraws both images. refreshVolatileData updates the right tab's stock text, and
 * SavedState carries the current id across view state save and restore. clearState forgets the
 * current id and resets the gif play count.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.FrescoGifController;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.base.common.util.GifPlayListener;
import app.base.common.util.GifStaticListener;
import app.util.PlayCounter;
import app.apm.log.ApmLog;
import app.search.feed.request.SearchResultParams;
import app.search.trace.SearchResultTracker;

import java.util.List;
import java.util.Objects;

import com.facebook.imagepipeline.image.ImageInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 搜索结果页TAB
 */
public class SearchResultPagerTab extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slots are fixed at two, left at index 0 and right at index 1. addTabs wires and draws
     * nothing for lists of any other size.
     */
    private final int tabCount = 2;
    private final ZZSimpleDraweeView sdvLeft;
    private final ZZSimpleDraweeView sdvRight;
    /**
     * The layers are the click targets of each slot; setTabItem attaches the handlers to them.
     */
    private final Layer layerSdvLeft;
    private final Layer layerSdvRight;
    private final ZZTextView tvTabRightSubText;
    private final View viewRightRedLine, viewLeftRedLine;

    /**
     * Set only by addTabs with a non-empty list. Every lookup by index assumes the left tab is at
     * 0 and the right tab at 1.
     */
    @Nullable
    private List<SearchResultTabVo> mTabItems;
    /**
     * Id of the tab last selected through setTabSelect or restored from saved state. It is null
     * before any selection, after clearState and after addTabs with an empty list.
     */
    @Nullable
    private String mCurrentTabId;
    private SearchResultPageTabChangedListener mSearchResultPageTabChangedListener;
    // 同城gif控制器
    private final PlayCounter mSameCityGifController = new PlayCounter(1, null);
    /**
     * Passed straight to the click tracking call; it stays null if the setter is never called.
     */
    private SearchResultParams activityDataManager;

    public SearchResultPagerTab(Context context) {
        this(context, null);
    }

    public SearchResultPagerTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultPagerTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are looked up only after the layout is inflated into this view, because the ids
        // belong to that layout.
        inflate(context, R.layout.b3o, this);
        sdvLeft = findViewById(R.id.keep_sdv_left);
        sdvRight = findViewById(R.id.keep_sdv_right);
        layerSdvLeft = findViewById(R.id.bvm);
        layerSdvRight = findViewById(R.id.bvn);
        tvTabRightSubText = findViewById(R.id.fj8);
        viewRightRedLine = findViewById(R.id.fvv);
        viewLeftRedLine = findViewById(R.id.fun);
    }

    public void setSearchRequestActivityDataManager(SearchResultParams activityDataManager) {
        this.activityDataManager = activityDataManager;
    }

    /**
     * Gives the tab's layer a click handler that selects the tab and reports the click. The image
     * passed to UIImageUtils.prefetchToDiskCache is the unselected one when tabId matches this tab, and the selected
     * one otherwise.
     */
    private void setTabItem(final SearchResultTabVo tabVo, Layer layer, @NonNull String tabId) {
        // When the patch redirect reports the call as supported, the body is skipped. The same
        // guard opens every method in this class.
        if (PatchProxy.proxy(new Object[]{tabVo, layer, tabId}, this, changeQuickRedirect, false, 86363, new Class[]{SearchResultTabVo.class, Layer.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Objects.equals(tabId, tabVo.getTabId())) {
            UIImageUtils.prefetchToDiskCache(tabVo.getUnselectedImgUrl());
        } else {
            UIImageUtils.prefetchToDiskCache(tabVo.getSelectedImgUrl());
        }

        //tab点击事件
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86374, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Selection runs first, so mCurrentTabId already holds the clicked id when it is
                // parsed for tracking. If this tab was already current, setTabSelect returns false
                // but the click is still tracked.
                setTabSelect(tabVo.getTabId(), true);
                int value;
                try {
                    // A null or non-numeric id makes parseInt throw, and the click is then
                    // reported with -1. For example, "3" gives 3 and null gives -1.
                    value = Integer.parseInt(mCurrentTabId);
                } catch (Exception e) {
                    e.printStackTrace();
                    value = -1;
                }
                SearchResultTracker.trackActivitySortClick(
                        activityDataManager,
                        "119",
                        value,
                        tabVo.getTabName(),   //点击的tab名称
                        "tabId",
                        mCurrentTabId
                );
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    public void addTabs(List<SearchResultTabVo> tabItems, @NonNull String tabId) {
        if (PatchProxy.proxy(new Object[]{tabItems, tabId}, this, changeQuickRedirect, false, 86362, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing or empty list clears the current id but keeps the tab list stored earlier.
        if (tabItems == null || tabItems.size() < 1) {
            this.mCurrentTabId = null;
            return;
        }

        this.mTabItems = tabItems;

        // Lists of any other size are still kept for setTabSelect and refreshVolatileData, but
        // they get no click handlers or images.
        if (tabItems.size() == tabCount) {
            SearchResultTabVo leftTab = UtilExport.ARRAY.getItem(tabItems, 0);
            SearchResultTabVo rightTab = UtilExport.ARRAY.getItem(tabItems, 1);
            setTabItem(leftTab, layerSdvLeft, tabId);
            setTabItem(rightTab, layerSdvRight, tabId);
            // Draws tabId as selected but does not store it in mCurrentTabId; only setTabSelect
            // and state restore do that.
            changeImageOrText(tabId);
        }
    }

    /**
     * Returns true only when the id differs from the current one and is found in the list; the
     * listener is then told and both images are redrawn. byUser is passed through to the listener
     * and to the error log.
     */
    public boolean setTabSelect(String tabId, boolean byUser) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId, new Byte(byUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86369, new Class[]{String.class, boolean.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mTabItems == null || mTabItems.size() < 1) {
            return false;
        }
        // Reselecting the current tab returns false, so the listener fires only once per change of
        // tab.
        if (tabId.equals(mCurrentTabId)) {
            return false;
        }
        // The id is stored before the index lookup. An id missing from the list therefore still
        // becomes current, even though false is returned and the images stay as they were.
        mCurrentTabId = tabId;

        int tabIdIndex = getTabIdIndex(tabId);
        if (tabIdIndex < 0) {
            // Logs the failed lookup together with the whole tab list.
            ApmLog.logErrorArgs(
                    "SearchResultPagerTab",
                    "getTabIdIndex0",
                    "fromUser", String.valueOf(byUser),
                    "tabId", tabId,
                    "tabIdIndex", String.valueOf(tabIdIndex),
                    "tabItems", mTabItems.toString()
            );
            return false;
        }

        // The listener gets the child view at the tab's index, the index, the tab item and byUser.
        // With no listener set, the images still switch.
        if (mSearchResultPageTabChangedListener != null) {
            //通知搜索页tab切换
            mSearchResultPageTabChangedListener.onTabChanged(getChildAt(tabIdIndex), tabIdIndex, mTabItems.get(tabIdIndex), byUser);
        }
        //图片资源切换
        changeImageOrText(tabId);
        return true;
    }

    /**
     * Linear search in list order that returns the first matching index or -1. Callers must check
     * mTabItems for null first, as setTabSelect does.
     */
    private int getTabIdIndex(String tabId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 86368, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        for (int i = 0; i < mTabItems.size(); i++) {
            if (mTabItems.get(i).getTabId().equals(tabId)) {
                return i;
            }
        }
        return -1;
    }

    public void setHomePageTabChangedListener(SearchResultPageTabChangedListener listener) {
        this.mSearchResultPageTabChangedListener = listener;
    }

    /**
     * 刷新Tab 易变数据
     */
    public void refreshVolatileData(@Nullable String tabId, @NonNull String tabName, List<SearchTabInfoVo.SearchTabInfoItemVo> infoVo) {
        if (PatchProxy.proxy(new Object[]{tabId, tabName, infoVo}, this, changeQuickRedirect, false, 86364, new Class[]{String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshStockText(tabId, tabName, infoVo);
    }

    // 刷新库存图文案
    private void refreshStockText(
            @Nullable String tabId,
            @NonNull String tabName,
            List<SearchTabInfoVo.SearchTabInfoItemVo> infoVoList
    ) {
        if (PatchProxy.proxy(new Object[]{tabId, tabName, infoVoList}, this, changeQuickRedirect, false, 86365, new Class[]{String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the right tab carries stock text, so lists shorter than two are left alone.
        if (mTabItems == null || mTabItems.size() < 2) {
            return;
        }
        SearchResultTabVo rightTab = mTabItems.get(1);
        // infoVoList must not be null. With tabId null, any item whose id matches the right tab
        // applies; with tabId given, the item's id must also equal tabName. Matches are applied in
        // list order, so the last one wins, and each is both stored on the tab item and shown.
        for (SearchTabInfoVo.SearchTabInfoItemVo vo : infoVoList) {
            if (tabId == null) {
                if (vo.getTabId().equals(rightTab.getTabId())) {
                    rightTab.setStockText(vo.getStockText());
                    refreshStockText(vo.getStockText());
                }
            } else {
                // 对右侧tab的
                if (vo.getTabId().equals(tabName)
                        && vo.getTabId().equals(rightTab.getTabId())) {
                    rightTab.setStockText(vo.getStockText());
                    refreshStockText(vo.getStockText());
                }
            }
        }
    }

    private void refreshStockText(String stockText) {
        if (PatchProxy.proxy(new Object[]{stockText}, this, changeQuickRedirect, false, 86366, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Text that StringUtil treats as empty clears the subtitle, so no earlier text stays
        // visible.
        if (UtilExport.STRING.isEmpty(stockText)) {
            tvTabRightSubText.setText("");
            return;
        }
        tvTabRightSubText.setText(stockText);
    }


    /**
     * Compares with the stored list position by position on tab id, feed style and both image
     * URLs; tab names and stock text are not compared. It returns false when nothing is stored or
     * the sizes differ. For example, two two-tab lists that differ only in the right tab's name
     * count as equal.
     */
    public boolean isNewDataEqualOld(@NonNull List<SearchResultTabVo> tabItems) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabItems}, this, changeQuickRedirect, false, 86367, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mTabItems == null) {
            return false;
        }
        if (mTabItems.size() != tabItems.size()) {
            return false;
        }
        final StringUtil str = UtilExport.STRING;
        for (int i = 0; i < mTabItems.size(); i++) {
            SearchResultTabVo oldTab = mTabItems.get(i);
            SearchResultTabVo newTab = tabItems.get(i);
            if (!str.isEqual(oldTab.getTabId(), newTab.getTabId())) {
                return false;
            }
            if (!str.isEqual(oldTab.getFeedStyle(), newTab.getFeedStyle())) {
                return false;
            }
            if (!str.isEqual(oldTab.getSelectedImgUrl(), newTab.getSelectedImgUrl())) {
                return false;
            }
            if (!str.isEqual(oldTab.getUnselectedImgUrl(), newTab.getUnselectedImgUrl())) {
                return false;
            }
        }
        return true;
    }

    // 切换Tab背景图
    private void changeImageOrText(String tabId) {
        if (PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 86370, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both slots must be filled; a longer list draws only its first two entries.
        if (mTabItems == null || mTabItems.size() < tabCount) {
            return;
        }
        ZZSimpleDraweeView sdv;
        SearchResultTabVo vo;
        boolean match;
        String imgUrl;
        // Slot 0 is the left image and slot 1 the right. Each slot shows its selected image when
        // its id equals tabId, and its unselected image otherwise.
        for (int i = 0; i < tabCount; i++) {
            if (i == 0) {
                sdv = sdvLeft;
            } else {
                sdv = sdvRight;
            }
            vo = mTabItems.get(i);
            match = tabId.equals(vo.getTabId());
            if (match) {
                imgUrl = vo.getSelectedImgUrl();
            } else {
                imgUrl = vo.getUnselectedImgUrl();
            }
            // Any running animation on the view is stopped before its image is replaced.
            UIImageUtils.stopAnimation(sdv);
            // Selecting tab "6" sets the play count to 1, which decides the listener used when
            // that tab is later drawn unselected.
            if (match && "6".equals(vo.getTabId())) {
                mSameCityGifController.playCount = 1;
            }
            // Only the unselected image of tab "6" takes this path, and only when its URL ends in
            // .gif ignoring case, e.g. "a.GIF". Every other image goes through
            // UIImageUtils.setImageUrl.
            if (!match && "6".equals(vo.getTabId()) && imgUrl != null && imgUrl.toLowerCase().endsWith(".gif")) {
                // Each nested block runs only when PlayCounter's own patch redirect does not claim
                // it.
                if (!PatchProxy.proxy(new Object[]{sdv, imgUrl}, mSameCityGifController, PlayCounter.changeQuickRedirect, false, 28152, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
                    Function2<SimpleDraweeView, ImageInfo, Unit> adjustWidth = FrescoGifController.ADJUST_WIDTH;
                    // 按同城gif的计数选择不同的加载监听
                    if (mSameCityGifController.playCount >= 1) {
                        // A count of 1 or more loads the gif with GifStaticListener. A count of 0,
                        // as after clearState, uses GifPlayListener, which also gets the counter.
                        // Both controllers turn autoplay off and reuse the view's old controller.
                        if (!PatchProxy.proxy(new Object[]{sdv, imgUrl, adjustWidth}, mSameCityGifController, PlayCounter.changeQuickRedirect, false, 28154, new Class[]{SimpleDraweeView.class, String.class, Function2.class}, Void.TYPE).isSupported) {
                            GifStaticListener listener = new GifStaticListener(adjustWidth, sdv);
                            sdv.setController(Fresco.newDraweeControllerBuilder()
                                    .setUri(Uri.parse(imgUrl)).setAutoPlayAnimations(false)
                                    .setOldController(sdv.getController()).setControllerListener(listener).build());
                        }
                    } else if (!PatchProxy.proxy(new Object[]{sdv, imgUrl, adjustWidth}, mSameCityGifController, PlayCounter.changeQuickRedirect, false, 28153, new Class[]{SimpleDraweeView.class, String.class, Function2.class}, Void.TYPE).isSupported) {
                        GifPlayListener listener = new GifPlayListener(adjustWidth, sdv, mSameCityGifController);
                        sdv.setController(Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse(imgUrl)).setAutoPlayAnimations(false)
                                .setOldController(sdv.getController()).setControllerListener(listener).build());
                    }
                }
                // Skips the plain setImageUrl below, which would replace the gif controller just
                // set.
                continue;
            }
            UIImageUtils.setImageUrl(sdv, imgUrl);
        }
    }

    /**
     * Resets only the current id and the gif play count; the stored tabs and the drawn images
     * stay. After this, setTabSelect with any listed id notifies the listener again.
     */
    public void clearState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mCurrentTabId = null;
        mSameCityGifController.playCount = 0;
    }

    public interface SearchResultPageTabChangedListener {
        void onTabChanged(View v, int position, SearchResultTabVo vo, boolean byUser);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 86372, new Class[]{Parcelable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Expects the SavedState built by onSaveInstanceState. Only the current id comes back, so
        // on a new view instance setTabSelect returns false until addTabs stores a list.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mCurrentTabId = savedState.currentTabId;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86373, new Class[0], Parcelable.class);
        if (result.isSupported) {
            return (Parcelable) result.result;
        }
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentTabId = this.mCurrentTabId;
        return savedState;
    }

    /**
     * Carries the current tab id, which may be null, across view state save and restore.
     */
    public static class SavedState extends BaseSavedState {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String currentTabId;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (PatchProxy.proxy(new Object[]{out, new Integer(flags)}, this, changeQuickRedirect, false, 86375, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.writeToParcel(out, flags);
            // Written after the parent state and read back in the same order in the private
            // constructor; the two orders must stay in step.
            out.writeString(currentTabId);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 86376, new Class[]{Parcel.class}, SavedState.class);
                if (result.isSupported) {
                    return (SavedState) result.result;
                }
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 86377, new Class[]{Integer.TYPE}, Object[].class);
                if (result.isSupported) {
                    return (SavedState[]) result.result;
                }
                return new SavedState[size];
            }
        };

        private SavedState(Parcel in) {
            super(in);
            currentTabId = in.readString();
        }
    }

}
