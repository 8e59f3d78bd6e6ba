/*
 * Drives a four-tab anchor bar above a RecyclerView-based detail page: tapping a tab scrolls the
 * list so that section's first item sits just below the header, status bar and anchor bar, and
 * scrolling the list highlights the tab whose section is under that line. The constructor wires
 * the views and styles, and bind attaches a scroll listener that reports a scroll fraction and
 * reselects tabs. Section start positions come from the bound parent fragment, so selection and
 * moving only reach real positions after bind. A target that is off-screen is reached in two
 * passes: a smooth scroll, then an exact scrollBy once scrolling goes idle.
 */
package com.dortefen.ralsavex.fragment.info.deer.controller;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import app.event2.EventProxy;
import app.deer.detail.callbacks.DeerInfoDetailBase;
import app.log.ZLog;
import app.model.request.CountVo;
import app.main.core.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;

public class DeerInfoDetailAnchorLocateController extends DeerInfoDetailBase implements View.OnClickListener {

    private static final int TAG_GOODS = 1;
    private static final int TAG_SELLER = 2;
    private static final int TAG_INTERACTION = 3;
    private static final int TAG_RECOMMEND = 4;
    /**
     * Minimum accumulated scroll, in pixels, before the highlighted tab is recalculated.
     */
    private static final int CHECK_DELAY_OFFSET = 10;

    /**
     * Pixel heights that are summed into the overlay line the list content must clear; they are
     * read once when the class loads.
     */
    public static final int statusBarHeight = StatusBarHelper.getStatusBarHeight();
    public static final int headerHeight = (int) AppHelper.getDimension2(R.dimen.aa0);
    public static final int anchorHeight = (int) AppHelper.getDimension2(R.dimen.dt);
    public DeerInfoDetailParentFragment parentFragment2;
    /**
     * Running sum of every dy reported by onScrolled since the listener was attached, so it equals
     * the list's offset only if the list starts at its top.
     */
    public int scrollOffset = 0;
    public int lastCheckedOffset = 0;
    public View anchorView;
    public TextView goodsTagView;
    public TextView sellerTagView;
    public TextView interactionTagView;
    public TextView recommendTagView;
    public RecyclerView recyclerView;
    /**
     * 选中的Tag
     */
    public TextView selectedTag;
    /**
     * 当无法直接定位目标条目时，需要滚动到目标条目和它之前的条目之间
     * 用于记录目标条目，当滑动停止之后再将目标条目定位到顶部
     */
    public int pendingPosition = -1;
    public GridLayoutManager layoutManager;
    /**
     * Divisor for the scroll fraction; a value of 0 or less turns off the scroll-percent callback.
     */
    public int displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();

    public OnScrollPercentListener scrollPercentListener;

    public DeerInfoDetailAnchorLocateController(View fragment, RecyclerView recyclerView) {
        // The integer tags set below are what onClick and setTagSelected use to map a view back to
        // its section.
        this.anchorView = fragment.findViewById(R.id.bvx);
        this.goodsTagView = fragment.findViewById(R.id.ebk);
        this.sellerTagView = fragment.findViewById(R.id.ec0);
        this.interactionTagView = fragment.findViewById(R.id.ebl);
        this.recommendTagView = fragment.findViewById(R.id.ebv);

        anchorView.setClickable(true);
        goodsTagView.setTag(TAG_GOODS);
        sellerTagView.setTag(TAG_SELLER);
        interactionTagView.setTag(TAG_INTERACTION);
        recommendTagView.setTag(TAG_RECOMMEND);

        goodsTagView.setOnClickListener(this);
        sellerTagView.setOnClickListener(this);
        interactionTagView.setOnClickListener(this);
        recommendTagView.setOnClickListener(this);

        this.recyclerView = recyclerView;


        // Both indicator drawables get the same 15dp by 3dp bounds because setCompoundDrawables
        // draws nothing without bounds, and equal sizes keep the text from shifting when a tab
        // switches state. The drawable fields are initialised before this body runs, even though
        // they are declared further down.
        int leftRightSpace = DisplayUtils.dpToPx(15);
        selectedDrawable.setBounds(0, 0, leftRightSpace, DisplayUtils.dpToPx(3));
        unselectedDrawable.setBounds(0, 0, leftRightSpace, DisplayUtils.dpToPx(3));

        //默认布局被创建时商品属性选中
        setTagSelected(TAG_GOODS, false);
        resetTagStyle(sellerTagView);
        resetTagStyle(interactionTagView);
        resetTagStyle(recommendTagView);

        anchorView.setVisibility(View.GONE);

        // The list must use a GridLayoutManager or this cast throws.
        if (layoutManager == null)
            this.layoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();

        ZLog.traceFormat("ANCHOR init STATUSBAR=%s, HEADER=%s, ANCHOR=%s",statusBarHeight,headerHeight,anchorHeight);
    }

    @Override
    public void onClick(View view) {
        // Asks the parent to recount section sizes before setTagSelected reads them.
        if (null != parentFragment) {
            parentFragment.setNeedRecalculateAllTagItemsCount();
        }
        int tag = (int) view.getTag();
        // Captured before setTagSelected overwrites lastTitle, so the tracking event carries both
        // the new and the previous tab title.
        String previousTitle = lastTitle;
        setTagSelected(tag, true);
        GoodsDetailHelper.trackFragmentEvent(parentFragment2, "pageGoodsDetail", "anchorItemClick", "title", ((TextView) view).getText().toString(),
                "lastTitle", previousTitle);
        // Broadcasts the tapped tag as the count, with this page's id as its token.
        CountVo countVo = new CountVo();
        countVo.count = tag;
        countVo.addToken(pageId + "");
        EventProxy.postEvent(countVo);
    }

    public Drawable unselectedDrawable = new ColorDrawable(Color.WHITE);
    public Drawable selectedDrawable = AppHelper.getDrawable2(R.drawable.wc);
    public Typeface selectedTypeface = Typeface.defaultFromStyle(Typeface.BOLD);


    /**
     * With move false it only restyles the tab, returning early if it is already selected; with
     * move true it only scrolls to the section start and leaves the highlight to the scroll
     * listener. In both cases lastTitle is updated first.
     */
    public final void setTagSelected(int tag, boolean move) {
        int index;
        TextView view;
        if (TAG_GOODS == tag) {
            view = goodsTagView;
            index = parentFragment2 != null ? parentFragment2.getGoodsTagItemCount() : 0;
            ZLog.traceFormat("ANCHOR setTagSelected TAG_GOODS=%s",index);
        } else if (TAG_SELLER == tag) {
            view = sellerTagView;
            index = parentFragment2 != null ? parentFragment2.getSellerTagItemCount() : 0;
            ZLog.traceFormat("ANCHOR setTagSelected TAG_SELLER=%s",index);
        } else if (TAG_INTERACTION == tag) {
            view = interactionTagView;
            index = parentFragment2 != null ? parentFragment2.getInteractionTagItemCount() : 0;
            ZLog.traceFormat("ANCHOR setTagSelected TAG_INTERACTION=%s",index);
        } else {
            view = recommendTagView;
            index = parentFragment2 != null ? parentFragment2.getRecommendTagItemCount() : 0;
            ZLog.traceFormat("ANCHOR setTagSelected ELSE=%s",index);
        }
        lastTitle = view.getText().toString();
        // Caps the section start at the value StringUtils2.itemCountMinus returns for this list,
        // so a section count past the list's end does not become the scroll target.
        if (recyclerView != null && recyclerView.getAdapter() != null &&
                index > StringUtils2.itemCountMinus(recyclerView, 1)) {
            index = StringUtils2.itemCountMinus(recyclerView, 1);
        }
        if (!move) {
            if (view == selectedTag)
                return;
            if (selectedTag != null) {
                resetTagStyle(selectedTag);
            }
            view.setSelected(true);
            view.setTypeface(selectedTypeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16f));
            view.setCompoundDrawables(null, null, null,
                    selectedDrawable);
            selectedTag = view;
        } else {
            moveToPosition(index);
        }
    }

    /**
     * 最后一次选中的角标文本
     */
    public String lastTitle;

    /**
     * 将指定索引定位到Anchor下方
     */
    public void moveToPosition(int index) {
        // The layout manager is fetched again here in case the list had none when the constructor
        // ran.
        if (layoutManager == null)
            this.layoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
        if (recyclerView == null || layoutManager == null)
            return;

        //第一个可见的item的位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));

        //最后一个可见的item的位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        ZLog.traceFormat("ANCHOR moveToPosition index=%s firstItem=%s lastItem=%s",index,firstItem,lastItem);

        //要跳转的位置是否在第一个可见项之前
        if (index < firstItem) {
            ZLog.traceMessage("ANCHOR moveToPosition Alpha");
            recyclerView.smoothScrollToPosition(index);
            pendingPosition = index;
            //要跳转的位置是否在第一个可见项之后，最后一个可见项之前
        } else if (index <= lastItem) {
            ZLog.traceMessage("ANCHOR moveToPosition Beta");
            //看得见才进入该方法
            int top = 0;
            View targetView = layoutManager.findViewByPosition(index);
            if (null != targetView) {
                int padding = headerHeight;
                if (StatusBarHelper.isSupportStatusBarDarkMode()) {
                    padding += statusBarHeight;
                }
                // The anchor bar's height is added for every target except on pages where isCInfo
                // is true and the target is at or before the seller section start.
                if (detailVo.isCInfo()) {
                    if (null != parentFragment2 && parentFragment2.getSellerTagItemCount() < index) {
                        padding += anchorHeight;
                    }
                } else {
                    padding += anchorHeight;
                }
                ZLog.traceFormat("ANCHOR moveToPosition Beta PLACE_HOLDER_HEIGHT=%s", padding);
                // Example: header 50, status bar 24, anchor 40 make padding 114; a target whose
                // top is at 300 gives scrollBy 186, leaving its top at 114.
                top = targetView.getTop() - padding;
            }
            recyclerView.scrollBy(0, top);
            // Cleared so the idle callback does not repeat the move.
            pendingPosition = -1;
            // 3.要跳转的项不可见
        } else {
            ZLog.traceMessage("ANCHOR moveToPosition Else");
            recyclerView.smoothScrollToPosition(index);
            pendingPosition = index;
        }
    }

    /**
     * Undoes everything the selected branch of setTagSelected applies: selected state, bold
     * typeface, 16dp size and indicator drawable.
     */
    public void resetTagStyle(TextView selectedTag) {
        if (selectedTag == null) {
            return;
        }
        selectedTag.setSelected(false);
        selectedTag.setTypeface(null);
        selectedTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14f));
        selectedTag.setCompoundDrawables(null, null, null,
                unselectedDrawable);
    }

    @Override
    public void bind(DeerInfoDetailParentFragment fragment, InfoDetailVo infoDetailVo) {
        super.bind(fragment, infoDetailVo);
        this.parentFragment2 = fragment;


        if (recyclerView != null) {
            // Each call to bind registers another listener on the list.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //滑动滑动完成之后，如果目标条目存在pending状态，则继续将目标再次定位到顶部
                    if (pendingPosition >= 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        moveToPosition(pendingPosition);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    scrollOffset += dy;

                    if (null != scrollPercentListener && displayHeight > 0) {
                        // Example: scrollOffset 500 with displayHeight 2000 gives 0.25; negative
                        // sums clamp to 0 and values past the screen height clamp to 1.
                        float percent = scrollOffset * 1F / displayHeight;
                        // [0,1]
                        percent = Math.max(Math.min(percent, 1), 0);
                        scrollPercentListener.onScrollPercent(anchorView, percent);
                    }
                    //手指往上划为正
                    if (Math.abs(scrollOffset - lastCheckedOffset) >= CHECK_DELAY_OFFSET) {
                        if (layoutManager != null) {
                            //第一个可见的item的位置
                            int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                            //最后一个可见的item的位置
                            int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

                            int currPosition = getFirstVisibleItem(firstItem, lastItem);

                            // Counts are compared as section start positions, checked from the
                            // last section down. For example, with seller 5, interaction 12 and
                            // recommend 20, position 14 selects the interaction tab.
                            if (currPosition >= parentFragment2.getRecommendTagItemCount()) {
                                setTagSelected(TAG_RECOMMEND, false);
                            } else if (currPosition >= parentFragment2.getInteractionTagItemCount()) {
                                setTagSelected(TAG_INTERACTION, false);
                            } else if (currPosition >= parentFragment2.getSellerTagItemCount()) {
                                setTagSelected(TAG_SELLER, false);
                            } else {
                                setTagSelected(TAG_GOODS, false);
                            }
                        }

                        lastCheckedOffset = scrollOffset;
                    }
                }
            });
        }
    }

    /**
     * 返回第一个跨过或位于占位高度之下的条目，没有则返回lastItem
     */
    private int getFirstVisibleItem(int firstItem, int lastItem) {
        int PLACE_HOLDER_HEIGHT = headerHeight;
        if (StatusBarHelper.isSupportStatusBarDarkMode()) {
            PLACE_HOLDER_HEIGHT += statusBarHeight;
        }

        //如果AnchorView可见则TOP再加上Anchor的高度
        if (anchorView != null && anchorView.isShown()) {
            PLACE_HOLDER_HEIGHT += anchorHeight;
        }
        ZLog.traceFormat("ANCHOR getFirstVisibleItem PLACE_HOLDER_HEIGHT=%s", PLACE_HOLDER_HEIGHT);
        int firstVisibleItem = lastItem;

        for (int i = firstItem; i <= lastItem; i++) {
            // Child indexes are offsets from the first visible position, so i minus firstItem maps
            // a layout position to its child.
            View childAt = recyclerView.getChildAt(i - firstItem);
            if (null != childAt) {
                int top = childAt.getTop();
                int bottom = childAt.getBottom();
                // Picks a child that straddles the overlay line or lies entirely below it.
                // Example: with a line at 114 and children spanning 0 to 80 and 80 to 200, the
                // first is skipped and the second is chosen.
                if (bottom > PLACE_HOLDER_HEIGHT && top <= PLACE_HOLDER_HEIGHT
                        || top > PLACE_HOLDER_HEIGHT) {
                    firstVisibleItem = i;
                    break;
                }
            }
        }
        return firstVisibleItem;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }


    /**
     * Receives the anchor view and the scroll fraction already clamped to between 0 and 1.
     */
    public interface OnScrollPercentListener {
        void onScrollPercent(View view, float percent);
    }
}
