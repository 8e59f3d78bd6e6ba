/*
 * Feeds a RecyclerView with at most two rows. Position 0 is either a head row with a banner
 * carousel and a service icon or, when neither has data, a 1dp blank spacer. Position 1 is a tab
 * strip over a ViewPager of per-tab fragments and exists only when tab data exists. Callers set
 * head and tab data, the item height, the outer recycler view and the host fragment, then notify;
 * the RecyclerView drives getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder,
 * which route to createHolder and bindHolder. Binding the list row rebuilds the fragment list and
 * resets the selected index that page changes later update; that index drives
 * refreshCurrentFragment, and tab selections are reported through the host activity's trackEvent.
 */
package com.ralsavex.liveroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.liveroom.LiveMainActivity;
import com.ralsavex.liveroom.LiveMainItemFragment;
import com.ralsavex.liveroom.LiveMainListContinerFragment;
import com.ralsavex.liveroom.view.LiveRecyclerViewPagerWrapper;
import com.ralsavex.liveroom.vo.LiveCategoryTabInfo;
import com.ralsavex.liveroom.vo.LiveHomeHeadDataVo;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.api.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class LiveMainContinerAdapter extends RecyclerView.Adapter{
    /**
     * Consulted by every PatchProxy.proxy call in the adapter; when a patch reports the call as
     * supported, the method returns the patch result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Common holder type so createHolder can return one type for all three row kinds; the blank
     * spacer row uses it directly and bindHolder leaves it unbound.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder{


        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the head row views; the holder is its own click listener and only the support icon
     * registers it, so onClick handles that one id.
     */
    @NBSInstrumented
    public class HeadViewHolder extends BaseViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private final CarouselView carousel;
        private final ZZSimpleDraweeView supportIcon;

        public HeadViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once here and reused on every rebind by bindHeadHolder.
            carousel = itemView.findViewById(R.id.gb);
            supportIcon = itemView.findViewById(R.id.chl);
            supportIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33867, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            switch (v.getId()){
                case R.id.chl:
                    // The tag is the support service jumpUrl stored by bindHeadHolder; navigation
                    // starts from listFragment, so setListFragment must have been called before
                    // the icon is clicked.
                    RouterBuilder.fromUrl((String)v.getTag()).navigateFrom(listFragment);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Holds the tab strip and ViewPager of the list row; the page listener added in the
     * constructor lives as long as the holder, while bindListHolder sets up the pager again on
     * each bind.
     */
    public class ListContinerHolder extends BaseViewHolder{

        public static ChangeQuickRedirect changeQuickRedirect;
        private final HomePagerTab tabLayout;
        private final ViewPager viewPager;

        public ListContinerHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.c3_);
            viewPager = itemView.findViewById(R.id.e1k);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33868, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onPageSelectedEnter(position, this);
                    // Writing the adapter-level field keeps refreshCurrentFragment pointed at the
                    // fragment of the visible tab, e.g. moving to the third tab sets it to 2.
                    currentPosition = position;
                    // Each page selection is logged with the selected tab's cateId.
                    reportTabClick(currentPosition);
                    NBSActionInstrumentation.onPageSelectedExit();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Head row data; null makes getHeadCount return 0, so position 0 becomes the blank spacer.
     */
    private LiveHomeHeadDataVo headData;
    /**
     * Tab data; the list row exists only when its data list is non-empty.
     */
    private LiveCategoryTabInfo categoryTabInfo;

    /**
     * Outer scrolling list handed to LiveRecyclerViewPagerWrapper.setup together with the pager.
     */
    private HomeRecyclerView recyclerView;

    /**
     * Host fragment used for icon navigation, as the pager's child fragment manager owner and for
     * the activity lookup in trackEvent; it must be set before binding or clicks.
     */
    private LiveMainListContinerFragment listFragment;

    /**
     * Snapshot of categoryTabInfo.data taken in bindListHolder; reportTabClick indexes into it, so
     * it matches the fragments built in the last bind.
     */
    private List<LiveCategoryTabInfo.TabItem> tabItems;
    /**
     * Full height in pixels of the list row; the tab strip's 44dp is subtracted to get each page's
     * list height.
     */
    private int itemHeight;

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }


    /**
     * View types returned by getItemViewType and matched in createHolder; any value other than
     * head or list yields the blank spacer.
     */
    public final int TYPE_HEAD = 0;
    public final int TYPE_LIST= 1;
    public final int TYPE_BLANK= 2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 33863, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because createHolder only returns BaseViewHolder or its subclasses.
        bindHolder((BaseViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 33864, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createHolder(parent, viewType);
    }

    /**
     * Shared between the page listener, bindListHolder and refreshCurrentFragment.
     */
    private int currentPosition = 0;
    /**
     * One fragment per tab, in tab order; replaced by a new list on each bind with tabs and
     * cleared when there are none.
     */
    private List<LiveMainItemFragment> itemFragments = new ArrayList<>();
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 33849, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (proxyResult.isSupported) {
            return (BaseViewHolder) proxyResult.result;
        }

        if(viewType == TYPE_HEAD){
            // Inflated without a parent, so layout_ attributes on the layout's root are not
            // applied and RecyclerView supplies default layout params.
            View root = View.inflate(parent.getContext(), R.layout.g6,null);
            return new HeadViewHolder(root);
        }else if(viewType == TYPE_LIST){
            View root = View.inflate(parent.getContext(), R.layout.g7,null);
            return new ListContinerHolder(root);
        }else{
            View root = new View(parent.getContext());
            // The blank row is full width and 1dp tall, keeping position 0 occupied when there is
            // no head content.
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.math().dp2px(1)));
            return new BaseViewHolder(root);
        }
    }

    public void bindHolder(BaseViewHolder baseViewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 33850, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatch is by holder class rather than position; the blank BaseViewHolder matches
        // neither branch and stays unbound.
        if(baseViewHolder instanceof HeadViewHolder){
            bindHeadHolder((HeadViewHolder)baseViewHolder, position);
        }else if(baseViewHolder instanceof  ListContinerHolder){
            bindListHolder((ListContinerHolder)baseViewHolder, position);
        }

    }

    /**
     * With notify false the caller can set head and tab data together and notify once, e.g.
     * setHeadData(h, false) then setCategoryTabInfo(c, true) rebinds both rows in one pass.
     */
    public void setHeadData(LiveHomeHeadDataVo headData, boolean notify) {
        if (PatchProxy.proxy(new Object[]{headData, new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33851, new Class[]{LiveHomeHeadDataVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.headData = headData;
        if(notify){
            // A full refresh is used since the change can swap row kinds, e.g. head data arriving
            // turns the blank row into the head row.
            notifyDataSetChanged();
        }
    }

    public void setCategoryTabInfo(LiveCategoryTabInfo categoryTabInfo, boolean notify) {
        if (PatchProxy.proxy(new Object[]{categoryTabInfo, new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33852, new Class[]{LiveCategoryTabInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.categoryTabInfo = categoryTabInfo;
        if(notify){
            // Adding or removing tab data moves the item count between 1 and 2.
            notifyDataSetChanged();
        }
    }

    public void setListFragment(LiveMainListContinerFragment listFragment){
        this.listFragment =listFragment;
    }

    private void bindListHolder(ListContinerHolder holder, int position){

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 33853, new Class[]{ListContinerHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if(holder == null){
            return;
        }

        // For example with itemHeight 1200px on a density-3 screen, tabHeight is 132 and each page
        // gets a list height of 1068; itemHeight stays 0 until setItemHeight is called.
        int tabHeight = AppUtils.math().dp2px(44);
        int listHeight = itemHeight-tabHeight;

        // Empty tab data leaves no fragments; otherwise a fresh list is built, so fragments from
        // an earlier bind are no longer referenced by itemFragments.
        if(categoryTabInfo == null || AppUtils.list().isEmpty(categoryTabInfo.data)){
            tabItems = null;
            itemFragments.clear();
        }else{
            tabItems = categoryTabInfo.data;
            itemFragments = new ArrayList<>();
        }
        // The new pager starts on page 0.
        currentPosition = 0;
        // One new fragment per tab, each given its tab, the page list height and the host fragment
        // as parent container.
        int size = AppUtils.list().getSize(tabItems);
        for(int i=0;i<size;i++){
            LiveMainItemFragment itemFragment = new LiveMainItemFragment();
            itemFragment.setTabItem(tabItems.get(i));
            itemFragment.setListHeight(listHeight);
            itemFragment.setParentContainer(listFragment);
            itemFragments.add(itemFragment);
        }
        // A new wrapper is created per bind; it ties the pager to the outer recycler view with the
        // list height, then takes the fragments and tabs before the adapter is attached through
        // the host's child fragment manager.
        LiveRecyclerViewPagerWrapper recyclerViewPagerWrapper = new LiveRecyclerViewPagerWrapper();
        recyclerViewPagerWrapper.setup(holder.viewPager, recyclerView, listHeight);
        recyclerViewPagerWrapper.bindChildren(itemFragments);
        recyclerViewPagerWrapper.setTabItems(tabItems);
        recyclerViewPagerWrapper.attachAdapter(listFragment.getChildFragmentManager());
        // 设置ViewPager到TabLayout
        holder.tabLayout.setViewPager(holder.viewPager);
        // 埋点
        if(size>0){
            // Logs the initial tab 0 shown after a bind; later tabs are logged by onPageSelected.
            reportTabClick(0);
        }
    }

    public void setRecyclerView(HomeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private void bindHeadHolder(HeadViewHolder baseViewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 33854, new Class[]{HeadViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Without head data the holder keeps whatever its views showed before.
        if(baseViewHolder == null || headData == null){
            return;
        }

        // 服务标识
        if(headData.supportService != null && !TextUtils.isEmpty(headData.supportService.img)){
            baseViewHolder.supportIcon.setVisibility(View.VISIBLE);
            // The jump URL rides on the icon's tag so the holder's onClick can read it without a
            // reference to headData.
            baseViewHolder.supportIcon.setTag(headData.supportService.jumpUrl);
            ImageUtils.loadImage(baseViewHolder.supportIcon,headData.supportService.img);
        }else{
            baseViewHolder.supportIcon.setVisibility(View.GONE);
        }

        if(headData.banners == null || headData.banners.size() <= 0){
            baseViewHolder.carousel.setVisibility(View.GONE);
        }else{
            // Each banner becomes a CarouselVo carrying only its image URL, in the same order, so
            // a carousel index maps straight back to headData.banners.
            ArrayList<CarouselVo> carouselVos = new ArrayList<>();
            for(int i = 0;i < headData.banners.size(); i++){
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setImageUrl(headData.banners.get(i).img);
                carouselVos.add(carouselVo);
            }
            baseViewHolder.carousel.setCarouselDatas(carouselVos);
            baseViewHolder.carousel.setItemClickListener(new IMpwItemListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(View view, int i, int carouselPosition) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(i), new Integer(carouselPosition)}, this, changeQuickRedirect, false, 33866, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The banner is read from headData at click time, so it reflects the most
                    // recently set data; nothing happens when the entry is null or its jumpUrl is
                    // empty.
                    LiveHomeHeadDataVo.BannerInfo bannerInfo = headData.banners.get(carouselPosition);
                    if(bannerInfo != null){
                        if(!TextUtils.isEmpty(bannerInfo.jumpUrl)){
                            // Unlike the support icon, this navigation is not started from
                            // listFragment.
                            RouterBuilder.fromUrl(bannerInfo.jumpUrl).navigate();
                        }
                    }
                }
            }, 0);
            baseViewHolder.carousel.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returns 1 when either the support icon or any banner has data, else 0; both present still
     * gives 1, e.g. an icon image and three banners make one head row.
     */
    private int getHeadCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33855, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int count = 0;
        if(headData != null && headData.supportService != null && !TextUtils.isEmpty(headData.supportService.img)){
            count =1;
        }
        if(headData != null && headData.banners != null && headData.banners.size() >0){
            count = 1;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33856, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Total is 1 or 2: head and blank counts are complementary so position 0 is always filled,
        // e.g. head data plus tabs gives 1+0+1 = 2 and neither gives 0+1+0 = 1.
        return getHeadCount()+getBlankCount()+getTabCount();
    }

    private int getBlankCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33857, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int count = 0;
        // Mirrors getHeadCount so exactly one of head and blank is counted.
        if(getHeadCount() == 0){
            count = 1;
        }
        return count;
    }

    private int getTabCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33858, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int count = 0;
        // At most 1 however many tabs there are, since all tabs share the single pager row.
        if(categoryTabInfo != null && categoryTabInfo.data != null && categoryTabInfo.data.size() >0){
            count =1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33859, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Only position 0 can be head or blank; every later position is the list row, which with
        // at most two items means position 1.
        if(0 == position){
            if(getHeadCount() == 0){
                return TYPE_BLANK;
            }
            return TYPE_HEAD;
        }
        return TYPE_LIST;
    }

    /**
     * Reloads the list in the fragment of the selected tab.
     */
    public void refreshCurrentFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // currentPosition is updated by onPageSelected and reset to 0 on each list bind. Calling this before the list has been
        // bound with at least currentPosition+1 fragments makes get throw.
        LiveMainItemFragment fragment = itemFragments.get(currentPosition);
        if(fragment != null){
            fragment.reloadList();
        }
    }

    private void reportTabClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33861, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When getItem returns null the event is still sent, with a null cateId.
        LiveCategoryTabInfo.TabItem tabItem = AppUtils.list().getItem(tabItems,position);
        trackEvent("ZZLIVEVIEWER","liveCategoryTabClick","cateId",tabItem == null ? null : tabItem.id);
    }

    public void trackEvent(String who, String what, String... keyValue) {
        if (PatchProxy.proxy(new Object[]{who, what, keyValue}, this, changeQuickRedirect, false, 33862, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are forwarded only when the host activity is a LiveMainActivity and are dropped
        // otherwise; listFragment must be set, since it is dereferenced here.
        FragmentActivity activity = listFragment.getActivity();
        if(activity instanceof LiveMainActivity){
            ((LiveMainActivity)activity).trackEvent(who, what, keyValue);
        }
    }



}
