/*
 * Builds the rows of a short-video topic page in a RecyclerView. Each ShortVideoItemVo in mList
 * names its row kind through viewType, and the adapter makes one of four rows for it: a banner
 * image, a title block, an empty-state placeholder, or a main row. The main row holds a ViewPager
 * with two ShortVideoTopicItemFragment pages and a tab strip driven by TabViewWrapper, and each
 * bind passes the item's list and offset to the first page. That row reads listHeight, topicID,
 * noMoreViewType, mFrom, parentFragment and homeRecyclerView when it is built, so the setters must
 * run before it is created. Most methods first ask PatchProxy whether a patch replaces them, and
 * return the patched result when one does.
 */
package com.ralsavex.shortvideo.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.RecyclerViewPagerWrapper;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

import app.util.text.StringUtils2;
import app.res2.DrawableIds;
import app.res2.ResourceIds;
import app.res2.LayoutIds;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ShortVideoTopicAdapterV2 extends RecyclerView.Adapter {
    /**
     * Hook passed to PatchProxy.proxy by each patchable method of this adapter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String topicID;
    /**
     * Supplies the child FragmentManager and is handed to both page fragments, so it has to be set
     * before the main row is created.
     */
    private ShortVideoTopicFragmentV2 parentFragment;
    /**
     * Full pixel height given to the main row; the two pages receive this minus the tab strip
     * height.
     */
    private int listHeight;
    private String mFrom;
    /**
     * Set by the most recently created MainViewHolder and null until then, which makes getTapFlag
     * return an empty string.
     */
    private TabViewWrapper tabViewWrapper;
    public HomeRecyclerView homeRecyclerView;
    /**
     * Replaced with a new two-element list by each MainViewHolder; onRefresh walks it.
     */
    private List<ShortVideoTopicItemFragment> mFragments;
    public List<ShortVideoItemVo> mList;
    /**
     * Copied into both page fragments when they are created, so later changes do not reach
     * existing pages.
     */
    private int noMoreViewType = 0;

    /**
     * Stores the caller's list reference; getItemCount, getItemViewType and onBindViewHolder all
     * index it, so changes to it need the matching RecyclerView notify calls.
     */
    public ShortVideoTopicAdapterV2(List<ShortVideoItemVo> mList, String mTopicID, String mFrom) {
        this.mList = mList;
        topicID = mTopicID;
        this.mFrom = mFrom;
    }

    /**
     * Builds a Lottie placeholder fixed in the EMPTY state with the given text, sized to the
     * screen rather than to its parent.
     */
    private View getEmptyViewView(Context context, String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, text}, this, changeQuickRedirect, false, 88920,
                new Class[]{Context.class, String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        LottiePlaceHolderLayout holderLayout = new LottiePlaceHolderLayout(context);
        LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
        vo.setEmptyText(text);
        holderLayout.setLottiePlaceHolderVo(vo);
        holderLayout.setState(IPlaceHolderLayout.State.EMPTY);
        // Width is the display width; height is the display height run through
        // StringUtils2.dpMinusFromInt with 44 and then 55, minus the status bar height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UtilRegistry.getDeviceUtil().getDisplayWidth(), StringUtils2.dpMinusFromInt(55.0F, StringUtils2.dpMinusFromInt(44.0F, UtilRegistry.getDeviceUtil().getDisplayHeight())) - StatusBarHelper.getStatusBarHeight());
        holderLayout.setLayoutParams(layoutParams);
        return holderLayout;
    }

    /**
     * Creates the banner in code instead of inflating it; its height is WRAP_CONTENT, so the
     * aspect ratio set in onBindViewHolder decides how tall it is.
     */
    private SimpleDraweeView getTopicBannerView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 88919,
                new Class[]{Context.class}, SimpleDraweeView.class);
        if (result.isSupported) {
            return (SimpleDraweeView) result.result;
        }
        SimpleDraweeView mTopicBanner = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = mTopicBanner.getHierarchy();
        // The placeholder is fitted whole while loading, and the loaded image is cropped to fill
        // the view.
        hierarchy.setPlaceholderImage(DrawableIds.image_default, ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTopicBanner.setLayoutParams(layoutParams);
        return mTopicBanner;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88916, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row per entry, null entries included, which getItemViewType reports as type 0.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 88915,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The item decides its own row kind; a null entry yields 0, which is what
        // onCreateViewHolder then receives.
        ShortVideoItemVo vo = mList.get(position);
        if (vo != null) {
            return vo.viewType;
        }
        return 0;
    }

    /**
     * Returns the tag of the selected tab in the main row, or an empty string before any main row
     * has been built.
     */
    public String getTapFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88923, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (tabViewWrapper != null) {
            return tabViewWrapper.getSelectedTag();
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 88918,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Tags the row with its position for the NBS list instrumentation before binding.
        NBSActionInstrumentation.setRowTagForList(holder,position);
        ShortVideoItemVo vo = mList.get(position);
        // Dispatch is by holder class. A main row passes the item's real data and offset to its
        // first page on every bind.
        if (holder instanceof TopicBannerViewHolder) {
            TopicBannerViewHolder handler = (TopicBannerViewHolder) holder;
            // Uses the item's own banner size when both dimensions are non-zero, e.g. 750 by 500
            // gives a ratio of 1.5. Multiplying by 1.0f makes the division floating point.
            if (vo.getTopicBannerWidth() != 0 && vo.getTopicBannerHeight() != 0) {
                float ratio = vo.getTopicBannerWidth() * 1.0f / vo.getTopicBannerHeight();
                handler.pic.setAspectRatio(ratio);
            } else {
                // Fallback width-to-height ratio when either banner dimension is zero, making the
                // banner a little wider than tall.
                float ratio = 1.1538461F;
                handler.pic.setAspectRatio(ratio);
            }
            // Loads the banner URL without auto-playing an animated image.
            UIImageUtils.loadImageNoAutoPlay(handler.pic, vo.getTopicBannerUrl());
        } else if (holder instanceof TopicTitleViewHolder) {
            TopicTitleViewHolder handler = (TopicTitleViewHolder) holder;
            // Each text line is hidden when empty and shown with its text otherwise, so a recycled
            // holder never keeps the previous item's line visible.
            if (!TextUtils.isEmpty(vo.getTopicTitle())) {
                setVisibility(handler.title, View.VISIBLE);
                handler.title.setText(vo.getTopicTitle());
            } else {
                setVisibility(handler.title, View.GONE);
            }
            if (!TextUtils.isEmpty(vo.getTopicSubTitle())) {
                setVisibility(handler.subTitle, View.VISIBLE);
                handler.subTitle.setText(vo.getTopicSubTitle());
            } else {
                setVisibility(handler.subTitle, View.GONE);
            }
        } else if (holder instanceof MainViewHolder) {
            ((MainViewHolder) holder).setHotData(vo.getRealData(), vo.getOffset());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,
                false, 88917, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Inflating with a null parent drops the root layout params from the XML; MainViewHolder
        // replaces them with its own. Banner and empty rows are built in code.
        if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_TITLE) {
            return new TopicTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_short_video_topic_title, null));
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_MAIN) {
            return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_short_video_topic_mian_view, null));
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_BANNER) {
            return new TopicBannerViewHolder(getTopicBannerView(parent.getContext()));
        } else if (viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_EMPTY) {
            // The empty row shows a fixed message in the placeholder from getEmptyViewView.
            return new BaseViewHolder(getEmptyViewView(parent.getContext(), "暂时没有视频哦~"));

        } else {
            // Any other view type still gets a holder, backed by a bare View with nothing bound to
            // it.
            return new BaseViewHolder(new View(parent.getContext()));

        }

    }

    /**
     * Forwards a refresh to both page fragments of the latest main row, and does nothing before
     * one exists.
     */
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88922, new Class[0], void.class).isSupported) {
            return;
        }
        if (mFragments != null) {
            for (ShortVideoTopicItemFragment iFragment : mFragments) {
                iFragment.onRefresh();
            }
        }
    }

    public void setHomeRecyclerView(HomeRecyclerView mHomeRecyclerView) {
        this.homeRecyclerView = mHomeRecyclerView;
    }


    /**
     * Changes visibility only when it differs from the current value.
     */
    public void setVisibility(View view, int visibility) {
        if (PatchProxy.proxy(new Object[]{view, visibility}, this, changeQuickRedirect, false, 88921,
                new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public void setListHeight(int listHeight) {
        this.listHeight = listHeight;
    }

    /**
     * Read only when the main row is created, where it is copied into both page fragments.
     */
    public void setNoMoreType(int type) {
        noMoreViewType=type;
    }

    /**
     * Must be set before the main row is created, which calls getChildFragmentManager on it.
     */
    public void setParentFragment(ShortVideoTopicFragmentV2 parentFragment) {
        this.parentFragment = parentFragment;


    }

    /**
     * Plain holder with nothing to bind, used for the empty and fallback rows and as the base of
     * the other holders.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class TopicBannerViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SimpleDraweeView pic;

        public TopicBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The banner view itself is the item view, as built by getTopicBannerView.
            pic = (SimpleDraweeView) itemView;
        }

    }

    public class TopicTitleViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView title;
        private TextView subTitle;

        public TopicTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids are looked up in the inflated title layout; onBindViewHolder toggles each
            // one separately.
            title = itemView.findViewById(ResourceIds.short_video_topic_item_title);
            subTitle = itemView.findViewById(ResourceIds.short_video_topic_item_sub_title);

        }

    }

    /**
     * Does all its wiring at construction: its own height, the two page fragments, the pager, the
     * scroll link and the tab strip. Binding only feeds the hot page.
     */
    public class MainViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ViewPager mainView;
        public View tab;
        private ShortVideoTopicItemFragment hotFragment;
        private ShortVideoTopicItemFragment newestFragment;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            // Rewrites adapter-level state: mFragments here and tabViewWrapper below now belong to
            // this holder.
            mFragments = new ArrayList<>();
            int tabHeight = UtilRegistry.getMathUtil().dp2px(54.0F);
            // Example: listHeight 1500 px at a density of 3 gives tabHeight 162 and fragmentHeight
            // 1338.
            int fragmentHeight = listHeight - tabHeight;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
            itemView.setLayoutParams(layoutParams);
            mainView = itemView.findViewById(ResourceIds.short_video_topic_main_view);
            tab = itemView.findViewById(ResourceIds.short_video_topic_main_tab);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight);
            tab.setLayoutParams(linearLayoutParams);
            // The hot page is created with "1" and the newest page with "2"; the order they are
            // added to mFragments fixes their pager indices.
            hotFragment = ShortVideoTopicItemFragment.newInstance("1", fragmentHeight, topicID, noMoreViewType,mFrom);
            hotFragment.setParentFragment(parentFragment);
            newestFragment = ShortVideoTopicItemFragment.newInstance("2", fragmentHeight, topicID, noMoreViewType, mFrom);
            newestFragment.setParentFragment(parentFragment);
            mFragments.add(hotFragment);
            mFragments.add(newestFragment);
            RecyclerViewPagerWrapper<ShortVideoTopicItemFragment> viewPagerWrapper = new RecyclerViewPagerWrapper<>();
            // Links the pager to the outer homeRecyclerView set through setHomeRecyclerView,
            // giving each page fragmentHeight.
            viewPagerWrapper.setupViewPager(mainView, homeRecyclerView, fragmentHeight);
            viewPagerWrapper.setScrollableChildren(mFragments);
            viewPagerWrapper.setupAdapter(parentFragment.getChildFragmentManager());
            // Stored on the adapter so getTapFlag can read the selected tab.
            tabViewWrapper = new TabViewWrapper();
            tabViewWrapper.bind(tab);
            tabViewWrapper.bindViewPager(mainView);
            tabViewWrapper.tabClickListener = new TabViewWrapper.TabClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void hotButtonClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 88925,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // Index 0 is hotFragment, the first entry added to mFragments.
                    mainView.setCurrentItem(0);
                }

                @Override
                public void newestButtonClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 88926,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // Index 1 is newestFragment, the second entry added.
                    mainView.setCurrentItem(1);
                }
            };
        }

        public void setHotData(List<ShortVideoItemVo> hotData, String offset) {
            if (PatchProxy.proxy(new Object[]{hotData, offset}, this, changeQuickRedirect, false, 88924,
                    new Class[]{List.class, String.class}, void.class).isSupported) {
                return;
            }
            // Only the hot page gets this first batch; the newest page gets no data from this
            // adapter.
            hotFragment.setFirstData(hotData, offset);
        }


    }
}
