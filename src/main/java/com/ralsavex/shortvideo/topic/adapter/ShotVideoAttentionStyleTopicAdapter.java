/*
 * Adapter for a topic page list whose rows are a topic banner image, a tabbed pager of two topic
 * video fragments, an empty-state placeholder or a blank view, chosen by each item's viewType. The
 * owner feeds items through setTopicData or updateDataTopicData, and onCreateViewHolder picks the
 * holder for each type. Building a MainViewHolder creates both fragments and wires them to a view
 * pager inside the outer HomeRecyclerView and to a tab bar. It reads listHeight, topicID,
 * noMoreViewType, mFrom, homeRecyclerView and parentFragment, so the setters must run before that
 * row is first created. onRefresh and getTapFlag act on the fragments and tab wrapper of the most
 * recently built main row.
 */
package com.ralsavex.shortvideo.topic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.topic.TabViewWrapper;
import com.ralsavex.shortvideo.topic.fragment.ShortVideoTopicAsItemFragment;
import com.ralsavex.shortvideo.topic.fragment.ShotVideoAttentionStyleFragment;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.RecyclerViewPagerWrapper;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

import app.util.text.StringUtils2;
import app.main.shortvideo.R;
import app.shortvideo.log.ShortVideoLog;
import app.ui.text.StatusBarHelper;
import app.util.core.UtilExport;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ShotVideoAttentionStyleTopicAdapter extends RecyclerView.Adapter {

    /**
     * Outer scrolling list, handed to RecyclerViewPagerWrapper so the inner pager can work inside
     * it.
     */
    public HomeRecyclerView homeRecyclerView;

    private String mFrom;

    private String topicID;

    private List<ShortVideoItemVo> mItemVoList = new ArrayList<>();

    /**
     * Replaced by a new two-element list each time a MainViewHolder is constructed, so it only
     * tracks the latest main row.
     */
    private List<ShortVideoTopicAsItemFragment> mFragments;
    //话题列表的高度
    private int listHeight;

    /**
     * Passed to both topic fragments when they are created; later changes do not reach fragments
     * that already exist.
     */
    private int noMoreViewType = 0;

    /**
     * Null until a main row is built, which getTapFlag guards against.
     */
    private TabViewWrapper tabViewWrapper;

    /**
     * Must be set before a main row is created, because MainViewHolder calls
     * getChildFragmentManager on it.
     */
    private ShotVideoAttentionStyleFragment parentFragment;


    public ShotVideoAttentionStyleTopicAdapter(String topicID, String from) {
        this.topicID = topicID;
        mFrom = from;
    }

    /**
     * Builds a placeholder in the empty state that fills the display width. Its height starts from
     * the display height, passes through two StringUtils2.dpMinusFromInt steps using 44 and 55,
     * and then loses the status bar height.
     */
    private View getEmptyViewView(Context context, String tip) {
        LottiePlaceHolderLayout topicEmptyLayout = new LottiePlaceHolderLayout(context);
        LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
        vo.setEmptyText(tip);
        topicEmptyLayout.setLottiePlaceHolderVo(vo);
        topicEmptyLayout.setState(IPlaceHolderLayout.State.EMPTY);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(UtilExport.getDeviceUtil().getDisplayWidth(), StringUtils2.dpMinusFromInt(55.0f, StringUtils2.dpMinusFromInt(44.0f, UtilExport.getDeviceUtil().getDisplayHeight())) - StatusBarHelper.getStatusBarHeight());
        topicEmptyLayout.setLayoutParams(params);
        return topicEmptyLayout;
    }

    /**
     * Creates the banner image view in code with 3dp rounded corners, a fit-center placeholder and
     * center-crop for the loaded image; its height comes later from the aspect ratio set in
     * onBindViewHolder.
     */
    private SimpleDraweeView getTopicBannerView(Context context) {
        SimpleDraweeView pic = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = pic.getHierarchy();
        RoundingParams params = RoundingParams.fromCornersRadius(UtilExport.getMathUtil().dp2px(3.0f));
        hierarchy.setRoundingParams(params);
        hierarchy.setPlaceholderImage(R.drawable.image_default, ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pic.setLayoutParams(marginParams);
        return pic;
    }

    @Override
    public int getItemCount() {
        return mItemVoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ShortVideoItemVo shortVideoItemVo = mItemVoList.get(position);
        int viewType;
        if (shortVideoItemVo != null) {
            viewType = shortVideoItemVo.viewType;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    /**
     * Returns the selected tab's tag, or an empty string before any main row exists.
     */
    public String getTapFlag() {
        return tabViewWrapper != null ? tabViewWrapper.getSelectedTag() : "";
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tags the holder with its position for the instrumentation library.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        //内容填充
        ShortVideoItemVo shortVideoItemVo = mItemVoList.get(position);
        if (holder instanceof TopicBannerViewHolder) {
            TopicBannerViewHolder topicBannerViewHolder = (TopicBannerViewHolder) holder;
            if (!TextUtils.isEmpty(shortVideoItemVo.getTopicBannerUrl())) {
                // Height goes back to wrap-content here because a recycled holder may still carry
                // the 1dp height from the no-URL branch.
                topicBannerViewHolder.pic.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                topicBannerViewHolder.pic.setVisibility(View.VISIBLE);
                //原图宽高不为0才按照原比例展示
                if (shortVideoItemVo.getTopicBannerWidth() != 0 && shortVideoItemVo.getTopicBannerHeight() != 0) {
                    // Keeps the source proportions, for example a 750 by 300 banner gives ratio
                    // 2.5, so the height is the width divided by 2.5.
                    topicBannerViewHolder.pic.setAspectRatio(shortVideoItemVo.getTopicBannerWidth() * 1.0f / shortVideoItemVo.getTopicBannerHeight());
                } else {
                    topicBannerViewHolder.pic.setAspectRatio(1.1538461f);
                }
                UIImageUtils.loadImageNoAutoPlay(topicBannerViewHolder.pic, shortVideoItemVo.getTopicBannerUrl());
            } else {
                // With no URL the row shrinks to an invisible 1dp strip instead of being removed,
                // so positions in the list stay the same.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilExport.getMathUtil().dp2px(1.0f));
                topicBannerViewHolder.pic.setLayoutParams(params);
                topicBannerViewHolder.pic.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof MainViewHolder) {
            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            // Only the hot fragment receives the preloaded first page and its paging offset; the
            // newest fragment loads on its own.
            mainViewHolder.setHotData(shortVideoItemVo.getRealData(), shortVideoItemVo.getOffset());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_MAIN) {
            // Inflated without a parent, so the root's XML layout params are dropped;
            // MainViewHolder sets explicit params afterwards.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_short_video_topic_mian_view, null);
            return new MainViewHolder(view);
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_BANNER) {
            return new TopicBannerViewHolder(getTopicBannerView(parent.getContext()));
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_EMPTY) {
            return new BaseViewHolder(getEmptyViewView(parent.getContext(), "暂时没有视频哦~"));
        } else {
            View view = new View(parent.getContext());
            return new BaseViewHolder(view);
        }
    }

    /**
     * Forwards the refresh to both fragments of the latest main row; it does nothing before one is
     * created.
     */
    public void onRefresh() {
        if (mFragments != null) {
            for (ShortVideoTopicAsItemFragment shortVideoTopicAsItemFragment : mFragments) {
                shortVideoTopicAsItemFragment.onRefresh();
            }
        }
    }


    public void setHomeRecyclerView(HomeRecyclerView homeRecyclerView) {
        this.homeRecyclerView = homeRecyclerView;
    }

    public void setListHeight(int listHeight) {
        this.listHeight = listHeight;
    }

    public void setNoMoreType(int type) {
        this.noMoreViewType = type;
    }

    public void setParentFragment(ShotVideoAttentionStyleFragment fragment) {
        this.parentFragment = fragment;
    }

    /**
     * Appends to the current items, so calling it twice with the same list duplicates rows;
     * updateDataTopicData replaces them instead.
     */
    public void setTopicData(List<ShortVideoItemVo> itemList) {
        mItemVoList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void updateDataTopicData(List<ShortVideoItemVo> itemList) {
        mItemVoList.clear();
        mItemVoList.addAll(itemList);
        notifyDataSetChanged();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {


        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the tabbed pager row. Its constructor creates the fragments, so each new holder
     * replaces the adapter-level fragment list and tab wrapper.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {

        public ViewPager mainView;

        public View tab;

        private ShortVideoTopicAsItemFragment hotFragment;

        private ShortVideoTopicAsItemFragment newestFragment;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            mFragments = new ArrayList<>();
            int tabHeight = UtilExport.getMathUtil().dp2px(54.0f);
            // The pager gets what is left after the fixed 54dp tab bar. For example, if listHeight
            // is 1200px and dp2px(54) returns 162, each page is 1038px tall; an unset listHeight
            // of 0 makes this negative.
            int mainViewHeight = listHeight - tabHeight;

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
            itemView.setLayoutParams(params);
            mainView = itemView.findViewById(R.id.short_video_topic_main_view);
            tab = itemView.findViewById(R.id.short_video_topic_main_tab);
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight);
            tab.setLayoutParams(tabParams);
            // The first argument sets which tab each fragment serves; "1" is the hot tab at page 0
            // and "2" is the newest tab at page 1, matching the click handlers below.
            hotFragment = ShortVideoTopicAsItemFragment.newInstance("1", mainViewHeight, topicID, noMoreViewType, mFrom);
            hotFragment.setParentFragment(parentFragment);
            newestFragment = ShortVideoTopicAsItemFragment.newInstance("2", mainViewHeight, topicID, noMoreViewType, mFrom);
            newestFragment.setParentFragment(parentFragment);
            mFragments.add(hotFragment);
            mFragments.add(newestFragment);
            RecyclerViewPagerWrapper wrapper = new RecyclerViewPagerWrapper();
            // The pager is wired to the outer list before the children and adapter are attached,
            // and the adapter uses the parent fragment's child manager to host both fragments.
            wrapper.setupViewPager(mainView, homeRecyclerView, mainViewHeight);
            wrapper.setScrollableChildren(mFragments);
            wrapper.setupAdapter(parentFragment.getChildFragmentManager());
            tabViewWrapper = new TabViewWrapper();
            tabViewWrapper.bind(tab);
            tabViewWrapper.bindViewPager(mainView);
            tabViewWrapper.tabClickListener = new TabViewWrapper.TabClickListener() {

                @Override
                public void hotButtonClick(View view) {
                    // Only the hot tab logs an event before it switches pages; the newest tab just
                    // switches.
                    ShortVideoLog.logEvent("videoShortHome", "ntNewTopicTitleClick");
                    mainView.setCurrentItem(0);
                }

                @Override
                public void newestButtonClick(View view) {
                    mainView.setCurrentItem(1);
                }
            };
        }

        /**
         * Passes the preloaded list and offset only to the hot-tab fragment.
         */
        public void setHotData(List<ShortVideoItemVo> data, String offset) {
            hotFragment.setFirstData(data, offset);
        }

    }

    public class TopicBannerViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView pic;

        public TopicBannerViewHolder(View itemView) {
            super(itemView);
            // The item view is the banner image itself, created by getTopicBannerView, so the cast
            // holds only for holders built from that method.
            pic = (SimpleDraweeView) itemView;
        }
    }
}
