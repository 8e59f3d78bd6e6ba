/*
 * Adapter for a RecyclerView that shows the sub-categories of one selected category: grids of
 * cells, recommendation banners and "more" images, then an optional row leading to the next
 * category and an optional blank spacer. setData supplies the list, the current and next category
 * and the spacer flag, and redraws everything. The first rows map one-to-one onto the sub-category
 * list. The next-category row and the spacer are appended after it, and getItemCount and
 * getItemViewType share that layout. Binding builds the cell views by hand and attaches tracking
 * data and click handlers. Clicks reach OnSubCateClickListener or open routes directly.
 */
package com.ralsavex.homecategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.home.SubCatesCellVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.homecategory.vo.CateMoreInfoVo;
import com.ralsavex.homecategory.vo.HomeCategoryVoV2;
import com.ralsavex.homecategory.vo.HomeSubCatesVoV2;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.apibridge.AppConfig;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import app.home.util.LogUtils;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 二级品类And具体品牌Adapter
 */
@NBSInstrumented
public class HomeCateChildAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handle consulted by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 子分类-普通类型 */
    private static final int ITEM_TYPE_NORMAL = 0;
    /** 子分类-推荐banner */
    private static final int ITEM_TYPE_BANNER = 5;
    /** 子分类-更多入口 */
    private static final int ITEM_TYPE_MORE = 4;
    /** 子分类-下一品类引导 */
    private static final int ITEM_TYPE_NEXT_CATE = 3;
    /** 子分类-错误 */
    private static final int ITEM_TYPE_ERROR = -1;
    /** 占位type */
    private static final int ITEM_TYPE_PLACE_HOLDER = 10001;

    /**
     * Backing rows in display order; index i here is adapter position i, and positions past its
     * end belong to the next-category row and the spacer.
     */
    private List<HomeSubCatesVoV2> mSubCatesData;
    /** 展示分类的数据 */
    public HomeCategoryVoV2 mCurrentCateVo;
    /** 下一个引导分类 */
    private HomeCategoryVoV2 mNextCateVo;
    /** 是否显示占位 */
    public boolean mShowPlaceHolder;
    /**
     * Passed to each BannerViewHolder when it is created and read at click time by grid cells;
     * setting it after holders exist only affects the cells' callbacks.
     */
    private OnSubCateClickListener mOnSubCateClickListener;

    /**
     * 页面id
     */
    private final String mSubpageID;

    /**
     * The page id is stored once and added as "subpageID" to every tracking map built during
     * binding.
     */
    public HomeCateChildAdapterV2(String mSubpageID) {
        this.mSubpageID = mSubpageID;
    }

    @Override
    public int getItemCount() {
        // When the proxy supplies a value, it is used instead of the count below; the same pattern
        // opens the other proxied methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45911, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: 5 sub-category rows with a next category and the spacer give 5 + 1 + 1 = 7
        // rows. Before setData is called, all three terms are zero, so the list is empty.
        return getNextCateCount() + getPlaceHolderCount() + (mSubCatesData != null ? mSubCatesData.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 45912, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The trailing rows are resolved first. With both extras present, the last position is the
        // spacer and the one before it is the next-category row. With only the next category, the
        // last position is the next-category row.
        if (position == this.getItemCount() - 1) {
            if (getPlaceHolderCount() == 0 && getNextCateCount() > 0) {
                return ITEM_TYPE_NEXT_CATE;
            }
            // With a placeholder, the last row is always the placeholder.
            if (getPlaceHolderCount() > 0) {
                return ITEM_TYPE_PLACE_HOLDER;
            }
        }
        // In the 7-row example, position 5 lands here and position 6 is the spacer, so positions 0
        // to 4 fall through to the list lookup.
        if (position == this.getItemCount() - 2
                && getNextCateCount() > 0
                && getPlaceHolderCount() > 0) {
            return ITEM_TYPE_NEXT_CATE;
        }

        // A position with no backing item gives ITEM_TYPE_ERROR, which onCreateViewHolder turns
        // into an empty view.
        HomeSubCatesVoV2 vo = UtilExport.ARRAY.getItem(mSubCatesData, position);
        if (vo == null) {
            return ITEM_TYPE_ERROR;
        }
        // The string type from the data chooses the layout: "0" is a cell grid, "1" a banner, "2"
        // a "more" image; anything else, including null, is treated as an error row.
        final String optType = vo.getType();
        if ("0".equals(optType)) {
            return ITEM_TYPE_NORMAL;
        } else if ("2".equals(optType)) {
            return ITEM_TYPE_MORE;
        } else if ("1".equals(optType)) {
            return ITEM_TYPE_BANNER;
        } else {
            return ITEM_TYPE_ERROR;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Binding dispatches on the holder class, not the view type. The empty holder made for
        // error rows matches no branch and is left blank.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 45909, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);

        if (viewHolder instanceof NormalViewHolder) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            // The list index equals the adapter position because the extra rows always come after
            // the data rows.
            HomeSubCatesVoV2 vo = ListUtils.getItem(mSubCatesData, position);
            if (vo == null) {
                return;
            }
            // A row without a title hides the title view instead of showing it empty.
            if(!TextSpanUtils.isNullOrEmptyString(vo.getTitle())){
                holder.mTitleTv.setVisibility(View.VISIBLE);
                holder.mTitleTv.setText(vo.getTitle());
            } else {
                holder.mTitleTv.setVisibility(View.GONE);
            }

            List<SubCatesCellVo> catesList = vo.getCateList();
            // A null or empty cell list hides the whole grid. The old cells are not removed in
            // that case, only hidden.
            if (catesList == null || catesList.size() <= 0) {
                holder.mSubCateCells.setVisibility(View.GONE);
            } else {
                holder.mSubCateCells.setVisibility(View.VISIBLE);
                // Recycled holders still hold the cells of their previous row, so they are cleared
                // before new ones are added.
                holder.mSubCateCells.removeAllViews();
                int listSize = catesList.size();
                // The three columns share the parent width minus one 0.5-pixel line, two inner
                // margins and two edge margins. For example, a 1080-pixel screen gives a parent
                // width of about 722.9. If dp2px returns 32 and 12, the cell width is (722.9 - 0.5
                // - 64 - 24) / 3, which truncates to 211.
                float parentWidth = getParentWidth();
                MathUtil mathUtil = UtilExport.MATH;
                int blockHorizontalMargin = mathUtil.dp2px(10.5F);
                int edgeMargin = mathUtil.dp2px(4.0F);
                int itemWidth = (int) ((parentWidth - 0.5F//线的宽度
                        - blockHorizontalMargin * 2
                        - edgeMargin * 2)
                        / 3.0F);

                //计算cell所在位置总共的序号
                int realIndex = 0;
                // The global cell index is the sum of the cell counts of all earlier rows. For
                // example, earlier rows with 6 and 3 cells give a start index of 9, so this row's
                // cells are numbered 9, 10, 11 and so on.
                for (int i = 0; i < position; i++) {
                    final HomeSubCatesVoV2 subCatesVo = UtilRegistry.getCollectionUtil().getItem(mSubCatesData, i);
                    if (subCatesVo != null) {
                        realIndex += UtilRegistry.getCollectionUtil().getSize(subCatesVo.getCateList());
                    }
                }
                LayoutInflater layoutInflater = LayoutInflater.from(viewHolder.itemView.getContext());
                for (int i = 0; i < listSize; i++) {
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                            itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Column 0 gets a left edge margin, column 1 gets inner margins on both sides,
                    // and column 2 gets a right edge margin, so a three-cell row fills the
                    // computed width.
                    int remainder = i % 3;
                    if (remainder == 1) {
                        lp.leftMargin = blockHorizontalMargin;
                        lp.rightMargin = blockHorizontalMargin;
                    }
                    if (remainder == 2) {
                        lp.rightMargin = edgeMargin;
                    }
                    if (remainder == 0) {
                        lp.leftMargin = edgeMargin;
                    }
                    // The cell view also receives its index within the row, which its click
                    // handler reports back.
                    final SubCatesCellVo cellVo = catesList.get(i);
                    View recommendListItem = generateSubCateCellView(holder, layoutInflater, cellVo, i, itemWidth);
                    holder.mSubCateCells.addView(recommendListItem, lp);
                    // The tracking position uses the global index so that cells in different rows
                    // get distinct positions.
                    ZPMManager.instance.bindSortBox2(recommendListItem, realIndex + i , cellVo.getCateNameRaw());
                    // A new map is built for each cell, so every view gets its own click
                    // parameters.
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("subpageID", mSubpageID);
                    ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                    builder.jumpUrl = cellVo.getGoOperation();
                    builder.sortName = cellVo.getCateNameRaw();
                    builder.firstTab = mCurrentCateVo.getCateName();
                    builder.extraCustomParams = map;
                    ZPMManager.instance.bindClickCommonParams(recommendListItem, builder.build());
                }
            }
        } else if (viewHolder instanceof NextCateViewHolder) {
            ((NextCateViewHolder) viewHolder).tvNextCate.setText(mNextCateVo.getCateName());
        } else if (viewHolder instanceof MoreViewHolder) {
            // The "more" row needs a data item, a moreInfo object and a non-empty picture URL. If
            // any is missing, binding stops before the image and the click handler are set.
            HomeSubCatesVoV2 vo = ListUtils.getItem(mSubCatesData, position);
            if (vo == null) {
                return;
            }
            MoreViewHolder holder = (MoreViewHolder) viewHolder;
            final CateMoreInfoVo moreInfo = vo.getMoreInfo();
            if (moreInfo == null) {
                return;
            }
            String imageUrl = moreInfo.getPicUrl();
            if (UtilExport.STRING.isEmpty(imageUrl)) {
                return;
            }
            // A width of 0 is passed for the image URL here, while the banner asks for 640.
            UIImageUtils.loadImageNoAutoPlay(holder.sdvMore,
                    UIImageUtils.getImageUrl(imageUrl, 0));
            // The click handler captures this bind's moreInfo, so a rebind installs a new handler
            // with the new data.
            holder.sdvMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 45914, new Class[]{View.class}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Only a non-empty jump URL is parsed and navigated; otherwise the click
                        // is tracked and nothing else happens.
                        if (!TextSpanUtils.isNullOrEmptyString(moreInfo.getJumpUrl())) {
                            RouteHelper.parseRouteBusFromString(moreInfo.getJumpUrl()).navigate(v.getContext());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }
            });
        } else if (viewHolder instanceof BannerViewHolder) {
            HomeSubCatesVoV2 vo = ListUtils.getItem(mSubCatesData, position);
            if (vo == null) {
                return;
            }
            BannerViewHolder holder = (BannerViewHolder) viewHolder;
            // The banner is shown only when the banner object exists and its image URL is
            // non-empty; otherwise the view is hidden.
            final CarouselVo bannerVo = vo.getBanner();

            ZZSimpleDraweeView bannerView = holder.mBannerView;
            if (bannerVo != null && !UtilExport.STRING.isEmpty(bannerVo.getImageUrl())) {
                // Visibility is changed only when it differs, so repeated binds do not set it
                // again.
                if (bannerView.getVisibility() != View.VISIBLE) {
                    bannerView.setVisibility(View.VISIBLE);
                }
                //trace once
                LegoUtils2.sendTraceWithParam("homePageCate", "catePageBannerShow", "url", bannerVo.getImageUrl());
                // The "firsttab" entry is added only when a current category is set, so its key
                // may be absent from the logged parameters.
                Map<String, String> param = new HashMap<>();
                param.put("jumpurl", bannerVo.getGoOperation());
                param.put("postid", bannerVo.getPostId());
                param.put("subpageID", mSubpageID);
                if (mCurrentCateVo != null) {
                    param.put("firsttab", mCurrentCateVo.getCateName());
                }
                // A LinkedHashMap keeps sectionId first and then the banner values in insertion
                // order when the exposure is logged.
                Map<String, String> params = new LinkedHashMap<>();
                params.put("sectionId", "102");
                params.putAll(param);
                // The exposure event is logged on each bind that shows a banner image.
                LegoTracker.INSTANCE.log("Areaexposure", "G1010", params);
                UIImageUtils.loadImageNoAutoPlay(bannerView,
                        UIImageUtils.getImageUrl(bannerVo.getImageUrl(), 640));
                // This listener replaces the one that BannerViewHolder set on the same view in its
                // constructor, so a shown banner navigates here instead of calling onBannerClick.
                bannerView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 45915, new Class[]{View.class}, Void.TYPE).isSupported) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            LegoUtils2.sendTraceWithParam("homePageCate", "catePageBannerClicked", "url", bannerVo.getImageUrl());
                            // Navigation uses the banner's go-operation route, while the click
                            // trace records its image URL.
                            StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(bannerVo.getGoOperation()));
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }
                });
                // The banner is bound at tracking position 0 with its post id, separate from the
                // cell numbering used in the grid rows.
                ZPMManager.instance.bindSortBox2(bannerView, 0, bannerVo.getPostId());
                final String sortName = bannerVo.getSortName();
                // The click parameters mirror the exposure map: "firsttab" only when a current
                // category exists, plus the page id.
                final HashMap<String, String> extraParams = new HashMap<>();
                if (mCurrentCateVo != null) {
                    extraParams.put("firsttab", mCurrentCateVo.getCateName());
                }
                extraParams.put("subpageID", mSubpageID);
                ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                builder.jumpUrl = bannerVo.getGoOperation();
                builder.sortName = sortName;
                builder.postId = bannerVo.getPostId();
                builder.extraCustomParams = extraParams;
                ZPMManager.instance.bindClickCommonParams(bannerView, builder.build());
            } else {
                if (bannerView.getVisibility() != View.GONE) {
                    bannerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 45908, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // The holder stays null for unknown view types, including ITEM_TYPE_ERROR, and that case
        // is handled at the end.
        RecyclerView.ViewHolder resultHolder = null;
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case ITEM_TYPE_NORMAL:
                resultHolder = new NormalViewHolder(layoutInflater.inflate(R.layout.ad7, viewGroup, false));
                break;
            // The spacer is a plain View created in code with a full-width, 105 dp tall layout,
            // with no layout resource and nothing to bind.
            case ITEM_TYPE_PLACE_HOLDER:
                View padding = new View(viewGroup.getContext());
                padding.setLayoutParams(new ViewGroup.LayoutParams(-1
                        , UtilExport.MATH.dp2px(105.0F)));
                resultHolder = new PlaceHolderViewHolder(padding);
                break;
            case ITEM_TYPE_NEXT_CATE:
                resultHolder = new NextCateViewHolder(layoutInflater.inflate(R.layout.ad3, viewGroup, false));
                break;
            case ITEM_TYPE_MORE:
                resultHolder = new MoreViewHolder(layoutInflater.inflate(R.layout.ad2, viewGroup, false));
                break;
            case ITEM_TYPE_BANNER:
                // Banner holders get the listener held at creation time, so a listener set later
                // only applies to holders created afterwards.
                resultHolder = new BannerViewHolder(layoutInflater.inflate(R.layout.ad1, viewGroup, false), mOnSubCateClickListener);
                break;
            default:
                break;
        }
        if (resultHolder != null) {
            return resultHolder;
        } else {
            // RecyclerView needs a non-null holder, so unknown types get an empty view that no
            // bind branch recognises.
            return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
            };
        }
    }


    /**
     * 更新当前adapter内的数据
     */
    public void setData(List<HomeSubCatesVoV2> mSubCatesData, HomeCategoryVoV2 mCurrentCateVo, HomeCategoryVoV2 mNextCateVo, boolean mShowPlaceHolder) {
        // The boolean is packed into a Byte for the proxy call, like the other arguments, which
        // are passed in an Object array.
        if (PatchProxy.proxy(new Object[]{mSubCatesData, mCurrentCateVo, mNextCateVo, new Byte(mShowPlaceHolder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45907, new Class[]{List.class, HomeCategoryVoV2.class, HomeCategoryVoV2.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The list reference itself is stored. Later changes to the caller's list show up on the
        // next bind but do not notify the adapter.
        this.mSubCatesData = mSubCatesData;
        this.mCurrentCateVo = mCurrentCateVo;
        this.mNextCateVo = mNextCateVo;
        this.mShowPlaceHolder = mShowPlaceHolder;
        // A full refresh is needed because changing the next category or the spacer flag moves the
        // type of the trailing rows.
        notifyDataSetChanged();
    }

    //============================ viewHolders

    /**
     * normal 子分类
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Hidden when the row has no title.
         */
        private final ZZTextView mTitleTv;
        public FlexboxLayout mSubCateCells;

        public NormalViewHolder(View itemView) {
            super(itemView);
            //========title
            mTitleTv = itemView.findViewById(R.id.e9a);
            //========cells
            mSubCateCells = itemView.findViewById(R.id.e9_);
            // The grid container is registered as tracking section "103", under which each cell is
            // later bound with its global index.
            ZPMManager.instance.bindSectionBox(mSubCateCells, "103");

        }
    }

    /**
     * 占位 placeHolder
     */
    public static class PlaceHolderViewHolder extends RecyclerView.ViewHolder {

        public PlaceHolderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 引导至下一个分类的ViewHolder
     */
    public static class NextCateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Filled with the next category's name. A NextCateViewHolder only exists for positions
         * where mNextCateVo is non-null.
         */
        private final TextView tvNextCate;

        public NextCateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNextCate = itemView.findViewById(R.id.f7w);
        }
    }

    /**
     * 更多入口ViewHolder
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Shows the "more" picture and carries the click handler added during binding.
         */
        private final ZZSimpleDraweeView sdvMore;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvMore = itemView.findViewById(R.id.dqx);
        }
    }

    /**
     * banner位ViewHolder
     */
    @NBSInstrumented
    public static class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The banner image is also the click target; it is registered as tracking section "102",
         * the same sectionId used in the exposure log.
         */
        private final ZZSimpleDraweeView mBannerView;
        private final OnSubCateClickListener mOnSubCateClickListener;

        public BannerViewHolder(@NonNull View itemView, OnSubCateClickListener mOnSubCateClickListener) {
            super(itemView);
            this.mOnSubCateClickListener = mOnSubCateClickListener;
            mBannerView = itemView.findViewById(R.id.e99);
            // The holder handles clicks itself until a bind that shows a banner replaces this
            // listener.
            mBannerView.setOnClickListener(this);
            ZPMManager.instance.bindSectionBox(mBannerView, "102");
        }

        @Override
        public void onClick(View v) {
            // The click is tracked, and only a click on the banner view with a listener present
            // calls onBannerClick with the holder's current layout position.
            if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 45917, new Class[]{View.class}, Void.TYPE).isSupported) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (v.getId() == R.id.e99) {
                    if (mOnSubCateClickListener != null) {
                        mOnSubCateClickListener.onBannerClick(getLayoutPosition());
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }

    //============================ controlListeners
    public void setOnSubCateClickListener(OnSubCateClickListener mOnSubCateClickListener) {
        // Affects grid cells immediately, because their click handlers read this field when
        // clicked, but only banner holders created after this call.
        this.mOnSubCateClickListener = mOnSubCateClickListener;
    }

    /**
     * onRecommendCateClick receives the adapter position of the row and the index of the cell
     * within that row; onBannerClick receives the adapter position.
     */
    public interface OnSubCateClickListener {
        /**
         * 点击了推荐品类cell
         *
         * @param sectionPosition 所在位置
         * @param subCatePosition cell 位置
         */
        void onRecommendCateClick(int sectionPosition, int subCatePosition);

        /*** 点击了banner
         * @param sectionPosition 所在位置
         */
        void onBannerClick(int sectionPosition);
    }

    //============================  util

    private float getParentWidth() {
        // The result is a fixed fraction of the screen width, not the width of the RecyclerView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45913, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // 按屏幕宽度的固定比例计算
        return ScreenUtils.getScreenWidth() * 0.669333F;
    }

    /**
     * cell的view
     */
    private View generateSubCateCellView(NormalViewHolder holder, LayoutInflater layoutInflater, final SubCatesCellVo cellVo, int position, int cellDimension) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, layoutInflater, cellVo, new Integer(position), new Integer(cellDimension)}, this, changeQuickRedirect, false, 45910, new Class[]{NormalViewHolder.class, LayoutInflater.class, SubCatesCellVo.class, Integer.TYPE, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Each cell is inflated with no parent, and the caller attaches it with its own layout
        // params.
        final View itemView = layoutInflater.inflate(R.layout.b79, null);
        final SimpleDraweeView ivCateIcon = itemView.findViewById(R.id.dtn);
        final SimpleDraweeView ivCateNeed = itemView.findViewById(R.id.dtm);
        final TextView tvCateText = itemView.findViewById(R.id.fiu);
        // The icon is made a square as wide as the cell, so each cell is at least one column width
        // tall.
        final ViewGroup.LayoutParams iconLp = ivCateIcon.getLayoutParams();
        int taskIconSize = cellDimension;
        iconLp.height = taskIconSize;
        iconLp.width = taskIconSize;
        ivCateIcon.setLayoutParams(iconLp);
        // Images load only for non-empty URLs. Because each cell is freshly inflated, there is no
        // earlier image to clear.
        if (!UtilExport.STRING.isEmpty(cellVo.getCateImg())) {
            UIImageUtils.loadImageNoAutoPlay(ivCateIcon,
                    UIImageUtils.getImageUrl(cellVo.getCateImg(), AppConfig.pageWidth));
        }
        // The label image is optional, and the show event records "marker" as 1 when it is present
        // and 0 when it is not.
        final String needImgUrl = cellVo.getLabel();
        if (!UtilExport.STRING.isEmpty(needImgUrl)) {
            UIImageUtils.loadImageWithFrescoListener(ivCateNeed,
                    UIImageUtils.getImageUrl(needImgUrl, 0));
        }
        tvCateText.setText(cellVo.getCateName());
        //trace cate show
        LogUtils.logEventArray("homePageCate", "secondCateShow", new String[]{"cateId",
                mCurrentCateVo == null ? "" : mCurrentCateVo.getCateId(), "secCateId", cellVo.getCateID(),
                "marker", UtilRegistry.getStringUtil().isEmpty(needImgUrl) ? "0" : "1"});
        // The cell index is fixed when the handler is built, while the row position is read from
        // the holder at click time, so it stays correct after rows shift.
        itemView.setOnClickListener(new View.OnClickListener() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void onClick(View v) {
                                            if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 45916, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                NBSActionInstrumentation.onClickEventEnter(v);
                                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                                if (mOnSubCateClickListener != null) {
                                                    mOnSubCateClickListener.onRecommendCateClick(holder.getLayoutPosition(), position);
                                                }
                                                NBSActionInstrumentation.onClickEventExit();
                                            }
                                        }
                                    }
        );
        return itemView;
    }

    /**
     * 获得占位个数
     */
    private int getPlaceHolderCount() {
        // The spacer flag contributes at most one row.
        return mShowPlaceHolder ? 1 : 0;
    }

    /**
     * 获得引导至下一分类的个数
     */
    private int getNextCateCount() {
        // A next category contributes exactly one row, and none when it is null.
        return mNextCateVo != null ? 1 : 0;
    }


}
