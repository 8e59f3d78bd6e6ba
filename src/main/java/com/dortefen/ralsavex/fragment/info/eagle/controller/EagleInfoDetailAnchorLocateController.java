/*
 * Runs a four-tab anchor bar over a detail RecyclerView: tapping a tab scrolls the list to where
 * that tab's section starts, and scrolling the list highlights the tab whose section sits under
 * the covered top area. Each tab carries an integer tag from 1 to 4, which onClick passes to
 * selectTab, and section start positions come from the item counts of the parent fragment. bind
 * must run after construction to keep the fragment and attach the scroll listener; until then
 * selectTab uses position 0. When a smooth scroll targets an off-screen item, pendingPosition
 * records it, and the idle-state callback calls moveToPosition again to align the item exactly.
 */
package com.dortefen.ralsavex.fragment.info.eagle.controller;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.eagle.detail.headbar.BaseDetailController;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;
import app.privacy.recommend.RecommendationSwitch;
import app.log.ZLog;
import app.model.request.CountVo;
import app.ui.text.StatusBarHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class EagleInfoDetailAnchorLocateController extends BaseDetailController implements View.OnClickListener{
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }

    /**
     * Receives the anchor container and the scrolled fraction, clamped to the range 0 to 1, on
     * every scroll event once bind has attached the listener.
     */
    public interface OnScrollPercentListener {
        void onScrollPercent(View anchorContainer, float percent);
    }
    private View anchorContainer;
    /**
     * These three heights are read once, when the class loads, and together make up the covered
     * top area used by getSelectIndex and moveToPosition.
     */
    private static final int statusBarHeight = StatusBarHelper.getStatusBarHeight();
    private static final int headerHeight = (int) AppHelper.getDimension2(R.dimen.aa0);
    private static final int placeholderHeight = (int) AppHelper.getDimension2(R.dimen.dt);
    /**
     * 商品Tab
     */
    private TextView goodsTab;
    /**
     * 卖家Tab
     */
    private TextView sellerTab;
    /**
     * 互动Tab
     */
    private TextView interactionTab;
    /**
     * 推荐Tab
     */
    private TextView recommendTab;

    /**
     * RecyclerView
     */
    private RecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Set in bind and null before it; it supplies the start position of every section.
     */
    private EagleInfoDetailParentFragment parentFragment3;

    /**
     * Running sum of every dy since the listener was attached; it is never reset here, so it only
     * approximates the real scroll position.
     */
    private int scrollOffset = 0;
    /**
     * Offset at the last tab recomputation, used to throttle the recomputation to movements of at
     * least 10 px.
     */
    private int lastScrollOffset = 0;
    /**
     * Pending Smooth Scroll Target Position Index
     */
    private int pendingPosition = -1;
    /**
     * Display Height
     */
    public int displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();

    /**
     * 滚动监听
     */
    public OnScrollPercentListener scrollPercentListener;

    /**
     * 滚动到指定位置时，选中的{@link TextView}对应的样式
     */
    private Drawable selectedIndicator = AppHelper.getDrawable2(R.drawable.wc);

    /**
     * 未选中的{@link TextView}对应的样式
     */
    private Drawable unselectedIndicator = new ColorDrawable(Color.WHITE);

    /**
     * 选中的{@link TextView}对应的字体类型
     */
    private Typeface selectedTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
    /**
     * 当前选中的Tab
     */
    private TextView selectedView;

    /**
     * Text of the most recently selected tab, whether selected by a click or by scrolling; onClick
     * reports it as the previous title.
     */
    private String lastTitle;


    public EagleInfoDetailAnchorLocateController(@NonNull View anchorContainer, @Nullable RecyclerView recyclerView) {
        // The bar field is the bvx child, while the tabs are looked up on the view passed in.
        this.anchorContainer = anchorContainer.findViewById(R.id.bvx);
        this.goodsTab = anchorContainer.findViewById(R.id.ebk);
        this.sellerTab = anchorContainer.findViewById(R.id.ec0);
        this.interactionTab = anchorContainer.findViewById(R.id.ebl);
        this.recommendTab = anchorContainer.findViewById(R.id.ebv);
        this.recommendTab.setText(RecommendationSwitch.INSTANCE.isPersonalizeRecommendationEnabled() ? "推荐" : "精选");
        this.anchorContainer.setClickable(true);
        // These tags are the categories that onClick casts back and hands to selectTab, so they
        // must match the branches there.
        this.goodsTab.setTag(Integer.valueOf(1));
        this.sellerTab.setTag(Integer.valueOf(2));
        this.interactionTab.setTag(Integer.valueOf(3));
        this.recommendTab.setTag(Integer.valueOf(4));

        this.goodsTab.setOnClickListener(this);
        this.sellerTab.setOnClickListener(this);
        this.interactionTab.setOnClickListener(this);
        this.recommendTab.setOnClickListener(this);

        this.recyclerView = recyclerView;

        // Bounds are required because setCompoundDrawables uses the drawable's existing bounds;
        // both indicators get the same 15 by 3 dp size, so switching tabs never changes the tab
        // height.
        selectedIndicator.setBounds(0, 0,
                DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(3));
        unselectedIndicator.setBounds(0, 0,
                DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(3));
        //初始状态为选中商品Tab
        selectTab(1, false);
        resetTabStyle(sellerTab);
        resetTabStyle(interactionTab);
        resetTabStyle(recommendTab);

        //锚点View默认隐藏
        this.anchorContainer.setVisibility(View.GONE);

        // The cast throws if the list uses another layout manager; if none is set yet,
        // moveToPosition tries again later.
        if (this.layoutManager == null && this.recyclerView != null) {
            this.layoutManager = (StaggeredGridLayoutManager) this.recyclerView.getLayoutManager();
        }
        ZLog.traceFormat("ANCHOR init STATUSBAR=%s, HEADER=%s, ANCHOR=%s", statusBarHeight, headerHeight, placeholderHeight);
    }


    @Override
    public void bind(EagleInfoDetailParentFragment fragment, InfoDetailVo infoVo) {
        super.bind(fragment, infoVo);
        this.parentFragment3 = fragment;
        if (this.recyclerView != null) {
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When a smooth scroll ends, moveToPosition runs again for the stored target:
                    // if the target is now visible it is aligned by scrollBy and the pending value
                    // is cleared, otherwise another smooth scroll starts.
                    if(pendingPosition >= 0 && newState == RecyclerView.SCROLL_STATE_IDLE){
                        moveToPosition(pendingPosition);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollOffset += dy;
                    if(null != scrollPercentListener && displayHeight > 0){
                        // Example: with displayHeight 2000, an offset of 500 gives 0.25, 3000
                        // gives 1 and -40 gives 0.
                        float fractionScrolled = Math.max(Math.min(scrollOffset * 1.0f / displayHeight, 1.0f), 0f);
                        scrollPercentListener.onScrollPercent(anchorContainer, fractionScrolled);
                    }

                    // Small moves add up: steps of 3, 4 and 5 px trigger a recomputation only on
                    // the third step, when the difference reaches 12.
                    if(Math.abs(scrollOffset - lastScrollOffset) >= 10){
                        if(null != layoutManager){

                            // These are the positions of the first and last attached children,
                            // which getSelectIndex walks through in child order.
                            int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                            int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

                            int selectIndex = getSelectIndex(firstItem, lastItem);

                            // Checked from the last section down, so the counts are expected to
                            // ascend; with seller 5, interaction 12 and recommend 20, a
                            // selectIndex of 14 picks tab 3. The false flag only restyles the tabs
                            // and never scrolls.
                            if(selectIndex >= parentFragment3.getRecommendTagItemCount()){
                                selectTab(4, false);
                            }else if(selectIndex >= parentFragment3.getInteractionTagItemCount()){
                                selectTab(3, false);
                            }else if(selectIndex >= parentFragment3.getSellerTagItemCount()){
                                selectTab(2, false);
                            }else{
                                selectTab(1, false);
                            }
                        }

                        lastScrollOffset = scrollOffset;
                    }
                }
            });
        }
    }

    /**
     * Returns the layout position of the first visible item that reaches below the
     * covered top area (header, status bar if supported, and the anchor bar if shown).
     * ---------------------
     * @param start top element layout position index
     * @param end bottom element layout position index
     * @return the matching position, or {@code end} if no item matches
     */
    private int getSelectIndex(final int start, final int end){
        // Covered area: header, plus the status bar when dark mode is supported, plus the
        // placeholder while the bar is shown; for example 48 + 24 + 40 = 112.
        int scrollTop = headerHeight;
        if (StatusBarHelper.isSupportStatusBarDarkMode()) {
            scrollTop += statusBarHeight;
        }
        if(null != anchorContainer && anchorContainer.isShown()){
            scrollTop += placeholderHeight;
        }
        for(int position = start; position <= end; position ++){
            //Map the position index of the element to the index of the screen visible RecyclerView view
            View child = recyclerView.getChildAt(position - start);
            if(null == child){
                continue;
            }
            int top = child.getTop();
            int bottom = child.getBottom();
            // The item either crosses the covered area's lower edge or lies entirely below it
            if((bottom > scrollTop && top <= scrollTop) || top > scrollTop){
                return position;
            }

        }
        return end;
    }

    @Override
    public void onClick(View view) {
        if(null != this.parentFragment){
            // Runs before selectTab reads the section counts.
            this.parentFragment.setNeedRecalculateAllTagItemsCount();
        }
        final Integer category = (Integer) view.getTag();
        // Captured before selectTab overwrites lastTitle, so the tracking event reports both the
        // new and the previous tab titles.
        final String previousTitle = lastTitle;

        selectTab(category, true);

        GoodsDetailHelper.trackFragmentEvent(this.parentFragment3, "pageGoodsDetail", "anchorItemClick", "title", ((TextView)view).getText().toString(), "lastTitle", previousTitle);

        // Posts the clicked category with the page id as a token, so that page's event subscribers
        // learn which tab was chosen.
        final CountVo clValueVo = new CountVo();
        clValueVo.count = category;
        clValueVo.addToken(String.valueOf(pageId));
        EventProxy.postEvent(clValueVo);
    }

    public void moveToPosition(int index) {
        //获取第一个可见view的位置
        if(null == layoutManager && null != recyclerView){
            this.layoutManager = (StaggeredGridLayoutManager) this.recyclerView.getLayoutManager();
        }
        if(null == recyclerView || null == layoutManager){
            return;
        }

        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        ZLog.traceFormat("ANCHOR moveToPosition index=%s firstItem=%s lastItem=%s", index, firstItem, lastItem);
        // There are three cases: a target above the visible range or below it gets a smooth scroll
        // and is stored as pending, while a visible target is moved exactly with scrollBy.
        if (index < firstItem) {
            ZLog.traceMessage("ANCHOR moveToPosition Alpha");
            recyclerView.smoothScrollToPosition(index);
            pendingPosition = index;
        } else if (index <= lastItem) {
            ZLog.traceMessage("ANCHOR moveToPosition Beta");
            int top = 0;
            View view = layoutManager.findViewByPosition(index);
            if (null != view) {

                // Example: with a view top of 600, header 48, status bar 24 and placeholder 40,
                // scrollBy gets 488, which leaves the item just below the bar. If the view is not
                // found, top stays 0 and the list does not move, but the pending value is still
                // cleared.
                top = headerHeight;
                if (StatusBarHelper.isSupportStatusBarDarkMode()) {
                    top += statusBarHeight;
                }

                // For C info the placeholder height is added only when the index lies past the
                // seller count; in every other case it is always added.
                if(infoVo.isCInfo()){
                    if(null != parentFragment3 && parentFragment3.getSellerTagItemCount() < index){
                        top += placeholderHeight;
                    }
                }else{
                    top += placeholderHeight;
                }

                ZLog.traceFormat("ANCHOR moveToPosition Beta PLACE_HOLDER_HEIGHT=%s", top);

                top = view.getTop() - top;
            }
            recyclerView.scrollBy(0, top);
            pendingPosition = -1;
        } else {
            ZLog.traceMessage("ANCHOR moveToPosition Else");
            recyclerView.smoothScrollToPosition(index);
            pendingPosition = index;
        }
    }

    private void selectTab(final int category, boolean smoothScroll){
        TextView textView;
        // Stays 0 when there is no fragment yet, which points at the top of the list.
        int selectedPosition = 0;
        if(1 == category){
            textView = goodsTab;
            if(null != this.parentFragment3){
                selectedPosition = this.parentFragment3.getGoodsTagItemCount();
            }
        }else if(2 == category){
            textView = sellerTab;
            if(null != this.parentFragment3){
                selectedPosition = this.parentFragment3.getSellerTagItemCount();
            }
        }else if(3 == category){
            textView = interactionTab;
            if(null != this.parentFragment3){
                selectedPosition = this.parentFragment3.getInteractionTagItemCount();
            }
        }else{
            textView = recommendTab;

            if(null != this.parentFragment3){
                selectedPosition = this.parentFragment3.getRecommendTagItemCount();
                // Called whenever the recommend tab is selected, whether by a click or by
                // scrolling.
                this.parentFragment3.clInfoImForeverGone();
            }
        }
        lastTitle = textView.getText().toString();
        // Clamps the target to the value from itemCountMinus, so a section count past the end of
        // the list is not used as a position.
        if (null != recyclerView
                && recyclerView.getAdapter() != null
                && selectedPosition > StringUtils2.itemCountMinus(recyclerView,1)) {
            selectedPosition = StringUtils2.itemCountMinus(recyclerView,1);
        }
        // A click does not restyle the tabs here; the scroll listener does that once the list has
        // moved at least 10 px.
        if(smoothScroll){
            //点击Tab时滚动RecyclerView到该Tab对应的位置
            moveToPosition(selectedPosition);
        }else {
            //滚动联动时只更新Tab的选中样式
            if(textView != selectedView){
                if(null != selectedView){
                    resetTabStyle(selectedView);
                }
                setTabStyle(textView);
                selectedView = textView;
            }
        }
    }

    /**
     * Selected style: selected state, bold 16 dp text and the underline indicator; resetTabStyle
     * undoes each of these.
     */
    private void setTabStyle(TextView textView){
        if(null == textView){
            return;
        }

        textView.setSelected(true);
        textView.setTypeface(selectedTypeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16));
        textView.setCompoundDrawables(null, null, null, selectedIndicator);
    }

    /**
     * Unselected style: default typeface, 14 dp text and a white indicator with the same bounds.
     */
    public void resetTabStyle(TextView textView){
        if(null == textView){
            return;
        }

        textView.setSelected(false);
        textView.setTypeface(null);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
        textView.setCompoundDrawables(null, null, null, unselectedIndicator);
    }

}
