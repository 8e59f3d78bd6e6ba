/*
 * Shows a two-image tab header for the category page, or a plain title when a non-empty tab list
 * of any other size is given. addTabs stores the tabs, prefetches each tab's image for its
 * opposite state and wires clicks on the two layers. setTabSelect, reached from those clicks or
 * called from outside, records mCurrentTabId and tells the SearchResultPageTabChangedListener. It
 * then swaps each side between its selected and unselected image and shows the red line only under
 * the right tab. setTabSelect returns false until addTabs has stored tabs, and mCurrentTabId
 * survives view state saving through SavedState.
 */
package com.ralsavex.homecategory;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.view.SearchResultTabVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.List;
import java.util.Objects;

/**
 * 首页分类页的 tab 栏
 */
public class HomeCategoryPagerTab extends ConstraintLayout {


    public static ChangeQuickRedirect changeQuickRedirect;
    private final int tabCount = 2;

    /**
     * tab 切换监听
     */
    private SearchResultPageTabChangedListener mSearchResultPageTabChangedListener;
    // 左右俩的tab
    private final ZZSimpleDraweeView sdvLeft;
    private final ZZSimpleDraweeView sdvRight;

    /**
     * The Layer helpers receive the click listeners; sdvLeft and sdvRight only display the images.
     */
    private final Layer layerSdvLeft;
    private final Layer layerSdvRight;

    /**
     * tab 数据
     * {@link #addTabs(List, String)}
     */
    @Nullable
    private List<HomeCateTabData> mTabItems;

    //是否显示文本
    private final ExcludeFontPaddingTextView tvTitle;

    /**
     * 右侧 tab 选中时显示的红线
     */
    private final View viewRightRedLine;

    /**
     * 当前选中的TAB ID
     */
    @Nullable
    private String mCurrentTabId;


    public HomeCategoryPagerTab(Context context) {
        this(context, null);
    }

    public HomeCategoryPagerTab(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public HomeCategoryPagerTab(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // Inflates the tab layout directly into this ConstraintLayout so the lookups below find
        // its children; these view fields are final and assigned only here.
        View.inflate(context, R.layout.a8e, this);
        tvTitle = findViewById(R.id.fjz);
        sdvLeft = findViewById(R.id.keep_sdv_left);
        sdvRight = findViewById(R.id.keep_sdv_right);
        layerSdvLeft = findViewById(R.id.bvm);
        layerSdvRight = findViewById(R.id.bvn);
        viewRightRedLine = findViewById(R.id.fvv);
    }

    /**
     * tab差异图标变化替换
     */
    private void changeImageOrText(String selectedTabId) {
        if (PatchProxy.proxy(new Object[]{selectedTabId}, this, changeQuickRedirect, false, 46028, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // At least two tabs are needed, and only the first two are drawn: index 0 feeds the left
        // image and index 1 the right.
        if (mTabItems == null || mTabItems.size() < 2) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            ZZSimpleDraweeView dra1;
            if (i == 0) {
                dra1 = sdvLeft;
            } else {
                dra1 = sdvRight;
            }
            HomeCateTabData dta = this.mTabItems.get(i);
            final String url;
            // selectedTabId must be non-null. Example: with tabs A and B and id B, the left side
            // loads A's unselected URL and the right side loads B's selected URL.
            if (selectedTabId.equals(dta.getTabId())) {
                url = dta.getSelectedImgUrl();
            } else {
                url = dta.getUnselectedImgUrl();
            }
            // Runs before every load on both sides, including a side whose URL has not changed.
            UIImageUtils.setPlaceholderFromSnapshot(dra1);
            UIImageUtils.loadImageWithFrescoListener(dra1, url);
        }

    }

    /**
     * 查找 tabId 对应的下标
     */
    private int getTabIdIndex(String tabId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 46026, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Linear search using equals that returns the first matching index, or -1 when no tab has
        // the id; mTabItems must be non-null, which setTabSelect checks before calling.
        for (int i = 0; i < mTabItems.size(); i++) {
            if (mTabItems.get(i).getTabId().equals(tabId)) {
                return i;
            }
        }
        return -1;  //没有
    }

    /**
     * 初始化处理每个item，绑定点击切换
     */
    private void setTabItem(HomeCateTabData tabData, Layer keepLayer, @NonNull String are) {
        if (PatchProxy.proxy(new Object[]{tabData, keepLayer, are}, this, changeQuickRedirect, false, 46024, new Class[]{HomeCateTabData.class, Layer.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 预下载另一种状态的图片
        if (Objects.equals(are, tabData.getTabId())) {
            UIImageUtils.prefetchToDiskCache(tabData.getUnselectedImgUrl());
        } else {
            UIImageUtils.prefetchToDiskCache(tabData.getSelectedImgUrl());
        }
        // Clicks land on the Layer covering each side, and tabData is captured separately for each
        // side.
        keepLayer.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46031, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Going through setTabSelect with isClick true means that clicking the current tab
                // does nothing, and the listener sees isUserSelected as true.
                setTabSelect(tabData.getTabId(), true);
                // mCurrentTabId already equals the clicked tab's id here; a non-numeric id makes
                // parseInt throw, the exception is caught and printed, and index stays -1.
                String oldType = mCurrentTabId;
                int index = -1;
                try {
                    index = Integer.parseInt(oldType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 界面初始化的
     *
     * @param handelType 需要选中的 tab id
     */
    public void addTabs(List<HomeCateTabData> items, @NonNull String handelType) {
        if (PatchProxy.proxy(new Object[]{items, handelType}, this, changeQuickRedirect, false, 46023, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input clears the selection but keeps the previous mTabItems and leaves all
        // visibilities as they were.
        if (items == null || items.size() < 1) {
            // 没有 tab 时清空选中状态
            mCurrentTabId = null;
            return;
        }

        // Stored for any size, so setTabSelect and isNewDataEqualOld see the list even when only
        // the title is shown.
        this.mTabItems = items;
        // Exactly two tabs show the image pair; any other count hides it and shows tvTitle
        // instead.
        if (items.size() == 2) {
            HomeCateTabData keepClassifyTabDataLeft = UtilExport.ARRAY.getItem(items, 0);
            HomeCateTabData keepClassifyTabDataRight = UtilExport.ARRAY.getItem(items, 1);

            //刚进来的时候去初始化
            setTabItem(keepClassifyTabDataLeft, layerSdvLeft, handelType);
            setTabItem(keepClassifyTabDataRight, layerSdvRight, handelType);

            // The images reflect handelType at once, but mCurrentTabId is not set here, so a later
            // setTabSelect with that same id still returns true and notifies.
            changeImageOrText(handelType);
            layerSdvLeft.setVisibility(View.VISIBLE);
            layerSdvRight.setVisibility(View.VISIBLE);
            sdvLeft.setVisibility(View.VISIBLE);
            sdvRight.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        } else {
            layerSdvLeft.setVisibility(View.GONE);
            layerSdvRight.setVisibility(View.GONE);

            sdvLeft.setVisibility(View.GONE);
            sdvRight.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Forgets the selection without touching the images, so the next setTabSelect with any id,
     * even the one on screen, switches and notifies.
     */
    public void clearState() {
        mCurrentTabId = null;
    }


    /**
     * 新数据是否和以前的数据一致
     */
    public boolean isNewDataEqualOld(@NonNull List<SearchResultTabVo> tabs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabs}, this, changeQuickRedirect, false, 46025, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Compares tabs in order by tabId and both image URLs, so a reordered list counts as
        // different; returns false until addTabs has stored a non-empty list.
        if (mTabItems == null) return false;
        if (mTabItems.size() != tabs.size()) return false;
        for (int i = 0; i < mTabItems.size(); i++) {
            HomeCateTabData tabOld = mTabItems.get(i);
            SearchResultTabVo tabNew = tabs.get(i);
            if (!UtilExport.STRING.isEqual(tabOld.getTabId(), tabNew.getTabId())) {
                return false;
            }
            if (!UtilExport.STRING.isEqual(tabOld.getSelectedImgUrl(), tabNew.getSelectedImgUrl())) {
                return false;
            }
            if (!UtilExport.STRING.isEqual(tabOld.getUnselectedImgUrl(), tabNew.getUnselectedImgUrl())) {
                return false;
            }
        }
        return true;
    }


    /**
     * 单个 tab 的数据
     */
    @Keep
    static public class HomeCateTabData {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final String selectedImgUrl;
        private final String unselectedImgUrl;
        private final String tabId;

        /**
         * The argument order is tabId, then the selected URL, then the unselected URL, which
         * differs from the field order; values never change after construction.
         */
        public HomeCateTabData(String tabId, String selectedImgUrl, String unselectedImgUrl) {
            this.tabId = tabId;
            this.selectedImgUrl = selectedImgUrl;
            this.unselectedImgUrl = unselectedImgUrl;
        }

        public String getSelectedImgUrl() {
            return selectedImgUrl;
        }

        public String getTabId() {
            return tabId;
        }

        public String getUnselectedImgUrl() {
            return unselectedImgUrl;
        }
    }

    /* ****************************************************************************************** *
     *                                        状态保存与恢复
     * ****************************************************************************************** */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 46029, new Class[]{Parcelable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts without a check, so state must be the SavedState produced by onSaveInstanceState;
        // the parent's state is restored from it first.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // 恢复数据
        mCurrentTabId = ss.currentTabId;
        // 使用恢复数据更新 UI
        requestLayout();
    }


    @Override
    public Parcelable onSaveInstanceState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46030, new Class[0], Parcelable.class);
        if (result.isSupported) {
            return (Parcelable) result.result;
        }
        // Only mCurrentTabId is saved; the tab list and images are not, so they come back only
        // through another addTabs call.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.currentTabId = mCurrentTabId;
        return ss;
    }

    /**
     * Adds the current tab id to the parent view's saved state.
     */
    public static class SavedState extends BaseSavedState {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String currentTabId;

        public SavedState(Parcelable superState) {
            super(superState);
        }


        @Override
        public void writeToParcel(
                Parcel dest,
                int flags
        ) {
            if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 46032, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The write order must match the Parcel constructor below: the parent state first,
            // then currentTabId as a string that may be null.
            super.writeToParcel(dest, flags);
            dest.writeString(this.currentTabId);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the id back in the same position that writeToParcel wrote it.
            this.currentTabId = in.readString();
        }

        /**
         * Android rebuilds SavedState from a Parcel through this CREATOR, which delegates to the
         * private Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {


            public static ChangeQuickRedirect changeQuickRedirect;

            public SavedState createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 46033, new Class[]{Parcel.class}, SavedState.class);
                if (result.isSupported) {
                    return (SavedState) result.result;
                }
                return new SavedState(source);
            }

            public SavedState[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 46034, new Class[]{Integer.TYPE}, Object[].class);
                if (result.isSupported) {
                    return (SavedState[]) result.result;
                }
                return new SavedState[size];
            }
        };
    }

    /**
     * 设置 tab 切换监听
     */
    public void setHomePageTabChangedListener(final SearchResultPageTabChangedListener listener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.mSearchResultPageTabChangedListener = listener;
    }

    /**
     * 设置外部要选择的 tab，返回 {@code true} 表示切换到了该 TAB
     */
    public boolean setTabSelect(String tabId, final boolean isClick) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId, Byte.valueOf(isClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46027, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false without notifying while no tabs are stored.
        if (mTabItems == null || mTabItems.size() < 1) {
            return false;
        }
        // tabId must be non-null; selecting the id that is already current does nothing and
        // returns false.
        if (tabId.equals(mCurrentTabId)) {
            // 当前TAB不用切换~~~
            return false;
        }
        // The id is recorded before the index lookup, so it is stored even when no tab has that
        // id.
        mCurrentTabId = tabId;
        int position = getTabIdIndex(tabId);
        // 如果tab切换了，外层需要更新
        if (mSearchResultPageTabChangedListener != null) {
            // position is the tab's index in mTabItems and is also used as a child index of this
            // layout.
            mSearchResultPageTabChangedListener.onTabChanged(getChildAt(position), position, mTabItems.get(position), isClick);
        }
        //图标读取
        changeImageOrText(tabId);
        // Position 1, the right tab, shows the red line; any other position hides it with
        // INVISIBLE, which keeps its layout space.
        viewRightRedLine.setVisibility(position!=1 ? INVISIBLE : VISIBLE);
        return true;
    }


    /**
     * Called from setTabSelect after mCurrentTabId is updated and before the images change; clicks
     * on the layers pass true, while outside callers choose the value.
     */
    public interface SearchResultPageTabChangedListener {
        /**
         * 当前TAB切换事件
         * @param position        当前TAB索引
         * @param isUserSelected 是否是用户操作切换
         */
        void onTabChanged(
                @NonNull View tabView,
                int position,
                @NonNull HomeCateTabData homeCateTabData,
                boolean isUserSelected
        );
    }
}
