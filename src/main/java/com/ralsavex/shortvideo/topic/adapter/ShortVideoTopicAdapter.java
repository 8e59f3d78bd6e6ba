/*
 * Adapter for a topic page's RecyclerView that renders each ShortVideoItemVo row as a banner
 * image, a main row or an empty placeholder, chosen by the item's view type. The main row hosts a
 * two-page ViewPager of ShortVideoTopicAsItemFragment instances with a tab strip above it. Its
 * holder is built from adapter fields, so setViewHeight, setRecyclerView, setTopicType and
 * setFragment must run before that row is created. The holder also stores its fragments in the
 * adapter's mFragments, which onRefresh walks.
 */
package com.ralsavex.shortvideo.topic.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import app.common.base.pager.EventTracker;
import com.ralsavex.shortvideo.topic.TopicTabController;
import com.ralsavex.shortvideo.topic.fragment.ShortVideoTopicAsItemFragment;
import com.ralsavex.shortvideo.topic.fragment.ShotVideoAttentionStyleFragment;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.RecyclerViewPagerWrapper;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoTopicAdapter extends RecyclerView.Adapter {
    /**
     * Owned list that setItems copies into, so later changes to the caller's list reach the
     * adapter only through another setItems call.
     */
    private List<ShortVideoItemVo> items = new ArrayList<>();
    protected HomeRecyclerView recyclerView;
    /**
     * Full height of the main row: 54dp goes to the tab strip and the rest to each fragment page.
     */
    private int viewHeight;
    private int topicType = 0;
    private TopicTabController tabController;
    /**
     * Replaced with a new list whenever a MainViewHolder is constructed, so onRefresh only reaches
     * the fragments of the most recently created main row.
     */
    private List<ShortVideoTopicAsItemFragment> mFragments;
    private String topicId;
    private String mFrom;
    private ShotVideoAttentionStyleFragment attentionFragment;

    public ShortVideoTopicAdapter(String topicId, String from) {
        this.topicId = topicId;
        mFrom = from;
    }

    /**
     * Clears before copying, so a null list leaves the adapter empty once addAll throws; every
     * change is reported as a full data-set change.
     */
    public void setItems(List<ShortVideoItemVo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than the three constants gets an empty holder around a blank View,
        // which onBindViewHolder leaves unbound.
        if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_MAIN) {
            // Inflated without a parent, so the XML root's layout params are dropped; the
            // MainViewHolder constructor sets its own params with height viewHeight.
            return new MainViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ShortVideoResources.LayoutRes.adapter_short_video_topic_mian_view, null));
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_BANNER) {
            return new BannerViewHolder(createBannerView(viewGroup.getContext()));
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_EMPTY) {
            return new EmptyViewHolder(createEmptyView(viewGroup.getContext(), "暂时没有视频哦~"));
        }
        return new EmptyViewHolder(new View(viewGroup.getContext()));
    }

    private View createEmptyView(Context context,String text){
        LottiePlaceHolderLayout placeHolderLayout = new LottiePlaceHolderLayout(context);
        LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
        vo.setEmptyText(text);
        placeHolderLayout.setLottiePlaceHolderVo(vo);
        placeHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
        // Fills the display width and the display height less 44dp, 55dp and the status bar, e.g.
        // 1920px at density 3 with a 72px bar gives 1920 - 132 - 165 - 72 = 1551px.
        placeHolderLayout.setLayoutParams(new ViewGroup.LayoutParams(ServiceRegistry.getDeviceInfo().getDisplayWidth(),ServiceRegistry.getDeviceInfo().getDisplayHeight() - ServiceRegistry.getMathUtils().dp2px(44.0f) - ServiceRegistry.getMathUtils().dp2px(55.0f) - StatusBarUtils.getStatusBarHeight()));
        return placeHolderLayout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShortVideoItemVo vo = items.get(i);
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder holder = (BannerViewHolder) viewHolder;
            if (!TextUtils.isEmpty(vo.getTopicBannerUrl())) {
                // Layout params and visibility are reset on every bind because recycled holders
                // move between rows with and without a banner URL.
                holder.bannerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
                holder.bannerView.setVisibility(View.VISIBLE);
                // Both checks guard the division; if either size is zero the fixed fallback ratio
                // is used instead.
                if (vo.getTopicBannerWidth() != 0 && vo.getTopicBannerHeight() != 0) {
                    // Width over height as a float, e.g. 750 by 375 gives 2.0, so the banner is
                    // half as tall as it is wide.
                    holder.bannerView.setAspectRatio(vo.getTopicBannerWidth() * 1f / vo.getTopicBannerHeight());
                } else {
                    holder.bannerView.setAspectRatio(1.1538461f);
                }
                ImageLoader.setImageUrl(holder.bannerView, vo.getTopicBannerUrl());
            } else {
                // 无横幅图时压成 1px 高并隐藏
                ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ServiceRegistry.getMathUtils().dp2px(1.0f));
                holder.bannerView.setLayoutParams(mp);
                holder.bannerView.setVisibility(View.INVISIBLE);
            }
        } else if(viewHolder instanceof MainViewHolder){
            MainViewHolder holder = (MainViewHolder) viewHolder;
            // Only the first page's fragment receives the row's list and offset.
            holder.bindRealData(vo.getRealData(), vo.getOffset());
        }
    }

    private SimpleDraweeView createBannerView(Context context) {
        SimpleDraweeView draweeView = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        // Corners are rounded to 3dp and the placeholder is fit-centered while loading; the loaded
        // image is center-cropped to the aspect ratio set at bind time.
        hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(ServiceRegistry.getMathUtils().dp2px(3.0f)));
        hierarchy.setPlaceholderImage(ShortVideoResources.drawable.image_default, ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        draweeView.setLayoutParams(layoutParams);
        return draweeView;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ShortVideoItemVo vo = items.get(position);
        // A null entry reports type 0 and is then created as whatever type 0 maps to.
        return vo != null ? vo.viewType : 0;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setRecyclerView(HomeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setTopicType(int type){
        topicType = type;
    }

    public void setFragment(ShotVideoAttentionStyleFragment fragment){
        this.attentionFragment = fragment;
    }

    /**
     * Does nothing until a main row has been created; afterwards it refreshes both pages of the
     * latest one.
     */
    public void onRefresh(){
        if(mFragments != null){
            for(ShortVideoTopicAsItemFragment fragment : mFragments){
                fragment.onRefresh();
            }
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView bannerView;
        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerView = (SimpleDraweeView) itemView;
        }
    }

    public class MainViewHolder extends RecyclerView.ViewHolder{
        ViewPager viewPager;
        View tabView;
        private ShortVideoTopicAsItemFragment firstFragment;
        private ShortVideoTopicAsItemFragment secondFragment;

        public MainViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter-level list, so the adapter only ever tracks this holder's two
            // fragments once it is constructed.
            mFragments = new ArrayList<>();
            int height = ServiceRegistry.getMathUtils().dp2px(54.0f);
            // Page height, e.g. viewHeight 1500px at density 3 gives 1500 - 162 = 1338px.
            int realHeight = viewHeight - height;
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,viewHeight));
            viewPager = itemView.findViewById(ShortVideoResources.IdRes.short_video_topic_main_view);
            tabView = itemView.findViewById(ShortVideoResources.IdRes.short_video_topic_main_tab);

            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            tabView.setLayoutParams(mLayoutParams);

            // Both fragments take topicId, topicType and mFrom as they are now; later setTopicType
            // calls do not reach them.
            firstFragment = ShortVideoTopicAsItemFragment.newInstance("1", realHeight, topicId, topicType,mFrom);
            firstFragment.setAttentionFragment(attentionFragment);
            secondFragment = ShortVideoTopicAsItemFragment.newInstance("2", realHeight, topicId, topicType,mFrom);
            secondFragment.setAttentionFragment(attentionFragment);

            mFragments.add(firstFragment);
            mFragments.add(secondFragment);

            // Attaches the pager to the outer recycler with page height realHeight. It uses
            // attentionFragment's child fragment manager, so setFragment must have been called
            // before this row is created.
            RecyclerViewPagerWrapper wrapper = new RecyclerViewPagerWrapper<>();
            wrapper.attach(viewPager,recyclerView,realHeight);
            wrapper.setFragments(mFragments);
            wrapper.setFragmentManager(attentionFragment.getChildFragmentManager());

            tabController = new TopicTabController();
            tabController.initView(tabView);
            tabController.setViewPager(viewPager);
            // The hot tab records a tracking event and shows page 0; the new tab shows page 1
            // without tracking.
            tabController.setOnTabClickListener(new TopicTabController.OnTabClickListener() {
                @Override
                public void onHotTabSelected(View view) {
                    EventTracker.track("videoShortHome", "ntNewTopicTitleClick");
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onNewTabSelected(View view) {
                    viewPager.setCurrentItem(1);
                }
            });
        }


        /**
         * Called on every bind of the main row; secondFragment gets nothing from here.
         */
        public void bindRealData(List<ShortVideoItemVo> list, String offset){
            firstFragment.setRealData(list,offset);
        }
    }

    /**
     * Carries no state; it holds both the empty placeholder and the blank View for unknown types.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
