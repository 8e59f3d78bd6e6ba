/*
 * Shows a related-recommendations list as one RecyclerView child adapter over a list of
 * CommonRecommendVo. Each entry's item type string picks one of four row kinds: goods card,
 * hot-word feed card, section title, or "more" card. getItemViewType drives both
 * onCreateViewHolder and the bind dispatch. getItemOffsets and onDrawItemDecoration share the
 * margin fields: they space goods and "more" cards by the parity of positionInModule and paint
 * those gaps in the divider colour, while feed cards pad themselves with the same sizes. Goods and
 * "more" clicks reach the Callback handed to each holder at creation, using the adapter position
 * stored as the row's view tag at bind time.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerGoodsRecommendParamLabelRecycler;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.search.HotWordLayout;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;
import app.text.TextFormatUtils;
import app.home.util.ScreenUtils;
import app.search.hotwords.HotWordLimiter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description : 详情-相关推荐
 */
@NBSInstrumented
public class DeerInfoDetailRelationGoodsAdapter extends ChildAdapter {

    /**
     * View type codes returned by getItemViewType; the item type strings "0" to "3" map onto them
     * one to one.
     */
    private static final int ITEM_TYPE_GOODS = 0;
    private static final int ITEM_TYPE_FEED = 1;
    private static final int ITEM_TYPE_TITLE = 2;
    private static final int ITEM_TYPE_MORE = 3;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel sizes are converted from dp once, when the adapter is constructed, and reused by
     * decoration, padding and width calculations.
     */
    private final int dp4 = UtilRegistry.getMathUtil().dp2px(4f);
    private final int dp5 = UtilRegistry.getMathUtil().dp2px(5f);
    private final int dp8 = UtilRegistry.getMathUtil().dp2px(8f);
    private final int dp10 = UtilRegistry.getMathUtil().dp2px(10f);
    private final int dp12 = UtilRegistry.getMathUtil().dp2px(12f);
    private final int dp14 = UtilRegistry.getMathUtil().dp2px(14f);
    private final int dp30 = UtilRegistry.getMathUtil().dp2px(30f);

    /**
     * Captured once at construction, so later changes in display width do not reach the feed tag
     * width calculation in onBindFeed.
     */
    private final int SCREEN_WIDTH = UtilRegistry.getDeviceUtil().getDisplayWidth();

    /**
     * Public and returned as-is by getCommonRecommendVoList, so outside changes to it alter what
     * the adapter shows without any change notification.
     */
    public List<CommonRecommendVo> mCommonRecommendVoList;
    /**
     * Created lazily in onCreateViewHolder with the parent's context; onBindPropertyLabels
     * dereferences it, so binding depends on at least one holder having been created first.
     */
    private DeerGoodsRecommendParamLabelRecycler mParamLabelRecycler;

    /**
     * Shared by getItemOffsets and onDrawItemDecoration so the painted strips exactly cover the
     * reserved gaps; onBindFeed uses the same dp values as padding for feed cards.
     */
    private int mItemMarginOuter = dp12;
    private int mItemMarginInner = dp5;
    private int mItemMarginBottom = dp10;
    /**
     * A single scratch rectangle reused for every strip drawn in onDrawItemDecoration, avoiding
     * allocation during drawing.
     */
    private Rect mRect = new Rect();
    private Paint mDividerPaint = new Paint();

    private SparseArray<Boolean> mHasLoadMap;

    /**
     * Keyed by positionInModule; onBindFeed inserts true the first time a feed at that module
     * position is bound and never overwrites it.
     */
    private Map<Integer, Boolean> mFeedIsShowMap;
    private Callback mCallback;

    /**
     * Both methods receive the adapter position that the bind methods stored as the row's view
     * tag.
     */
    public interface Callback {
        void onClickGoods(int position);

        void onClickMore(int position);
    }

    /**
     * Fills the divider paint with the colour that onBindFeed also uses as the feed card
     * background, so feed cards and painted gaps match.
     */
    public DeerInfoDetailRelationGoodsAdapter() {
        mDividerPaint.setColor(UtilRegistry.getAppUtil().getColorById(R.color.ahp));
        mFeedIsShowMap = new HashMap<>();
        mCommonRecommendVoList = new ArrayList<>();
        mHasLoadMap = new SparseArray<>();
    }

    /**
     * Appends to the existing list rather than replacing it; a null list is ignored, and any
     * non-null list triggers a full refresh through notifyDataSetChanged.
     */
    public void addData(List<CommonRecommendVo> data) {
        // When PatchProxy reports the call as supported, the method returns at once (non-void
        // methods return the proxied result) instead of running its body; every method here starts
        // with the same check.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17787, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }
        mCommonRecommendVoList.addAll(data);
        notifyDataSetChanged();
    }

    public List<CommonRecommendVo> getCommonRecommendVoList() {
        return mCommonRecommendVoList;
    }

    /**
     * The callback is copied into each holder only in onCreateViewHolder, so it must be set before
     * holders are created; holders that already exist keep the old one.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17798, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row count is simply the list size; each row maps to exactly one CommonRecommendVo at
        // the same index.
        return ListUtils.size(mCommonRecommendVoList);
    }

    @Override
    public int getColumnSize(int appendPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(appendPosition)}, this, changeQuickRedirect, false, 17799, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 1 only for an entry whose positionInModule is 0; every other entry returns 2,
        // including a position outside the list where vo is null.
        CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, appendPosition);
        if (vo != null && vo.getPositionInModule() == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, int position) {
        if (PatchProxy.proxy(new Object[]{rect, new Integer(position)}, this, changeQuickRedirect, false, 17800, new Class[]{Rect.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only goods and "more" cards get gaps; title and feed rows get no offsets, and feed cards
        // supply their own spacing through padding.
        if (getItemViewType(position) != ITEM_TYPE_GOODS && getItemViewType(position) != ITEM_TYPE_MORE) {
            return;
        }

        // A missing entry leaves the rect untouched, so the row gets no offsets.
        CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);

        if (vo == null) {
            return;
        }

        int positionInModule = vo.getPositionInModule();
        // Every goods or "more" card reserves mItemMarginBottom below itself; onDrawItemDecoration
        // fills that space in its last step.
        rect.bottom = mItemMarginBottom;
        // Even positionInModule values get the inner margin on the left and the outer margin on
        // the right; odd values get the mirror. For example, positionInModule 4 gets inner left
        // and outer right, and 5 gets outer left and inner right.
        if (positionInModule % 2 == 0) {
            rect.left = mItemMarginInner;
            rect.right = mItemMarginOuter;
        } else {
            rect.left = mItemMarginOuter;
            rect.right = mItemMarginInner;
        }
    }

    @Override
    public void onDrawItemDecoration(@NonNull Canvas canvas, int position, @NonNull View itemView) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(position), itemView}, this, changeQuickRedirect, false, 17801, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same filter as getItemOffsets, so paint is drawn only where offsets were reserved.
        if (getItemViewType(position) != ITEM_TYPE_GOODS && getItemViewType(position) != ITEM_TYPE_MORE) {
            return;
        }
        // Top and bottom come from the item so the side strips span exactly the card's height.
        mRect.top = itemView.getTop();
        mRect.bottom = itemView.getBottom();
        CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
        if (vo == null) {
            return;
        }
        // 先画左右
        if (vo.getPositionInModule() % 2 == 0) {
            // For an even positionInModule, the left strip is mItemMarginInner wide and the right
            // strip mItemMarginOuter wide, matching the offsets; at a density of 3 that is about
            // 15 px and 36 px.
            mRect.left = itemView.getLeft() - mItemMarginInner;
            mRect.right = itemView.getLeft();
            canvas.drawRect(mRect, mDividerPaint);

            mRect.left = itemView.getRight();
            mRect.right = itemView.getRight() + mItemMarginOuter;
            canvas.drawRect(mRect, mDividerPaint);
            // Before the bottom strip is drawn, left and right are widened to cover both side
            // gaps. With the widths above, the bottom strip is the card width plus about 51 px.
            mRect.left = itemView.getLeft() - mItemMarginInner;
            mRect.right = itemView.getRight() + mItemMarginOuter;
        } else {
            // Mirror of the even case for odd positionInModule: outer gap on the left, inner gap
            // on the right.
            mRect.left = itemView.getLeft() - mItemMarginOuter;
            mRect.right = itemView.getLeft();
            canvas.drawRect(mRect, mDividerPaint);

            mRect.left = itemView.getRight();
            mRect.right = itemView.getRight() + mItemMarginInner;
            canvas.drawRect(mRect, mDividerPaint);
            mRect.left = itemView.getLeft() - mItemMarginOuter;
            mRect.right = itemView.getRight() + mItemMarginInner;
        }
        // 再画下的块
        mRect.top = mRect.bottom;
        // The top was just set to the card's bottom edge, so the bottom strip fills exactly the
        // mItemMarginBottom space reserved in getItemOffsets.
        mRect.bottom = mRect.top + mItemMarginBottom;
        canvas.drawRect(mRect, mDividerPaint);
    }


    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17802, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The item type is compared as a string; for example "3" gives ITEM_TYPE_MORE.
        CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
        if (vo != null) {
            if ("0".equals(vo.getItemType())) {
                return ITEM_TYPE_GOODS;
            } else if ("1".equals(vo.getItemType())) {
                return ITEM_TYPE_FEED;
            } else if ("2".equals(vo.getItemType())) {
                return ITEM_TYPE_TITLE;
            } else if ("3".equals(vo.getItemType())) {
                return ITEM_TYPE_MORE;
            }
        }
        // Null entries and unknown type strings both fall back to the title type, so they get a
        // title row.
        return ITEM_TYPE_TITLE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17803, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast relies on onCreateViewHolder always producing this adapter's ViewHolder
        // subclasses.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17789, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
        if (vo == null) {
            return;
        }
        // Each cast matches the holder class that onCreateViewHolder builds for the same view
        // type, since both switch on getItemViewType.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_GOODS:
                onBindGoods((GoodsViewHolder) holder, vo, position);
                break;
            case ITEM_TYPE_TITLE:
                onBindTitle((TitleViewHolder) holder, vo);
                break;
            case ITEM_TYPE_FEED:
                onBindFeed((FeedViewHolder) holder, vo);
                break;
            case ITEM_TYPE_MORE:
                onBindMore((MoreViewHolder) holder, vo, position);
                break;
            default:
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 17788, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // A view type outside the four codes leaves this null; no callback is set on it, and null
        // is returned.
        ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_TYPE_GOODS:
                viewHolder = new GoodsViewHolder(StringUtils2.inflateViewGroup(viewGroup, R.layout.fa, null));
                break;
            case ITEM_TYPE_TITLE:
                viewHolder = new TitleViewHolder(StringUtils2.inflateViewGroup(viewGroup, R.layout.fy, null));
                break;
            case ITEM_TYPE_FEED:
                viewHolder = new FeedViewHolder(StringUtils2.inflateViewGroup(viewGroup, R.layout.b34, null));
                break;
            case ITEM_TYPE_MORE:
                viewHolder = new MoreViewHolder(StringUtils2.inflateViewGroup(viewGroup, R.layout.ji, null));
                break;
        }
        if (viewHolder != null) {
            viewHolder.setCallback(mCallback);
        }
        // The label recycler needs a context, so it is built on the first holder creation and then
        // shared by all goods bindings.
        if (mParamLabelRecycler == null) {
            mParamLabelRecycler = new DeerGoodsRecommendParamLabelRecycler(viewGroup.getContext());
        }
        return viewHolder;
    }


    private void onBindTitle(TitleViewHolder holder, CommonRecommendVo vo) {
        if (PatchProxy.proxy(new Object[]{holder, vo}, this, changeQuickRedirect, false, 17791, new Class[]{TitleViewHolder.class, CommonRecommendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Falls back to a fixed Chinese heading when the entry is null; otherwise it shows the
        // entry's own rec title, even if that is empty.
        holder.mTitle.setText(vo == null ? "相关推荐" : vo.getRecTitle());
    }

    private void onBindGoods(GoodsViewHolder holder, CommonRecommendVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 17792, new Class[]{GoodsViewHolder.class, CommonRecommendVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        // The tag holds the adapter position that the GoodsViewHolder click listener reads back
        // when reporting onClickGoods.
        holder.itemView.setTag(position);
        // 图片 底部标签
        holder.mSdvImage.setImageUrl(vo.getPic());

        // Bottom picture labels are shown, up to 5 of them, only when label data exists and the
        // bottom list is non-empty; otherwise the row is hidden.
        LabelModelVo labelPosition = vo.getLabelPosition();
        if (labelPosition != null && !ListUtils.isEmpty(labelPosition.getBottomIdLabels())) {
            NormalLabelController controller = LabelControllerFactory.createNormal(holder.lnlPicBottomLabel);
            controller.labelNames = labelPosition.getBottomIdLabels();
            controller.setMaxCount(5);
            controller.forceRefresh = false;
            controller.show();
            holder.lnlPicBottomLabel.setVisibility(View.VISIBLE);
        } else {
            holder.lnlPicBottomLabel.setVisibility(View.GONE);
        }
        // 标题
        holder.mTvTitle.setText(TextFormatUtils.format(vo.getAdTicket(), vo.getTitle()));

        // 标题下面
        if (onBindPropertyLabels(holder.mPropertyLayout, vo)) {
            holder.mTvTitle.setMaxLines(1);
        } else {
            holder.mTvTitle.setMaxLines(2);
        }
        // A non-positive price hides the price view with INVISIBLE rather than GONE, so it still
        // takes space and cards stay aligned; the displayed text comes from the separate float
        // getter.
        if (vo.getNowPrice() <= 0) {
            holder.mTvPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(PriceFormatter.formatSmallSpanned(vo.getNowPrice_f()));
        }
        // 红包文案，没有时显示信息标签
        String redPacketDesc = vo.getRedPacketDesc();
        // The red-packet text and the info labels share a slot: info labels, up to 2, appear only
        // when there is no red-packet text, and any red-packet text hides them.
        if (UtilRegistry.getStringUtil().isEmpty(redPacketDesc)) {
            holder.mTvRedPacketDesc.setVisibility(View.GONE);

            // 信息标签
            if (labelPosition != null && !ListUtils.isEmpty(labelPosition.getInfoIdLabels())) {
                NormalLabelController controller = LabelControllerFactory.createNormal(holder.mInfoLabel);
                controller.labelNames = labelPosition.getInfoIdLabels();
                controller.setMaxCount(2);
                controller.forceRefresh = false;
                controller.show();
                holder.mInfoLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mInfoLabel.setVisibility(View.GONE);
            }
        } else {
            holder.mTvRedPacketDesc.setVisibility(View.VISIBLE);
            holder.mTvRedPacketDesc.setText(redPacketDesc);
            holder.mInfoLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the red-packet text when present; otherwise it hides that view and fills the property
     * labels instead.
     */
    private void onBindRedPacketOrPropertyLabels(FlexboxLayout mPropertyLayout, TextView mTvRedPacketDesc, CommonRecommendVo vo) {
        if (PatchProxy.proxy(new Object[]{mPropertyLayout, mTvRedPacketDesc, vo}, this, changeQuickRedirect, false, 17793, new Class[]{FlexboxLayout.class, TextView.class, CommonRecommendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String redPacketDesc = vo.getRedPacketDesc();
        if (UtilRegistry.getStringUtil().isEmpty(redPacketDesc)) {
            mTvRedPacketDesc.setVisibility(View.GONE);
            onBindPropertyLabels(mPropertyLayout, vo);
        } else {
            mTvRedPacketDesc.setVisibility(View.VISIBLE);
            mTvRedPacketDesc.setText(redPacketDesc);
        }
    }

    /**
     * Returns true and shows the layout when the entry has structure properties, and false with
     * the layout INVISIBLE otherwise; onBindGoods uses the result to choose the title's line
     * limit.
     */
    private boolean onBindPropertyLabels(FlexboxLayout mPropertyLayout, CommonRecommendVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mPropertyLayout, vo}, this, changeQuickRedirect, false, 17796, new Class[]{FlexboxLayout.class, CommonRecommendVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (vo != null && !UtilRegistry.getCollectionUtil().isEmpty(vo.getStructureProperty())) {
            // The recycler is given the property count before the loop, which then reads children
            // by index; a child that is not a TextView is skipped, not created.
            mParamLabelRecycler.addViewToParent(mPropertyLayout, ListUtils.arrayLength(vo.getStructureProperty()));
            String[] property = vo.getStructureProperty();
            for (int i = 0; i < property.length; i++) {
                String needCheckUnused = property[i];
                TextView itemView = mPropertyLayout.getChildAt(i) instanceof TextView ? (TextView) mPropertyLayout.getChildAt(i) : null;
                if (itemView != null) {
                    itemView.setText(needCheckUnused);
                    // The first label has no left padding and later ones get dp5, so text lines up
                    // with the card's left edge.
                    itemView.setPadding(i == 0 ? 0 : dp5, 0, 0, 0);
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

                    if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                        FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) layoutParams;
                        // Each label gets a dp5 right margin and fills the layout's height; the
                        // params are applied only when they are FlexboxLayout params.
                        params.setMargins(0, 0, dp5, 0);
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        itemView.setLayoutParams(params);
                    }

                }

            }
            mPropertyLayout.setVisibility(View.VISIBLE);

            return true;
        } else {
            // INVISIBLE keeps the row's height, so cards with and without properties keep the same
            // layout.
            mPropertyLayout.setVisibility(View.INVISIBLE);
            return false;
        }
    }

    /**
     * A null label model hides both layouts. Otherwise the first layout gets the bottom label list
     * (max 5, no forced refresh) and the second gets the info label list (max 2, forced refresh);
     * each is hidden when its list is empty.
     */
    private void setLabels(LabelModelVo labelPosition, ZZLabelsNormalLayout mInfoLabel, ZZLabelsNormalLayout lnlPicBottomLabel) {
        if (PatchProxy.proxy(new Object[]{labelPosition, mInfoLabel, lnlPicBottomLabel}, this, changeQuickRedirect, false, 17794, new Class[]{LabelModelVo.class, ZZLabelsNormalLayout.class, ZZLabelsNormalLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        if (labelPosition == null) {
            mInfoLabel.setVisibility(View.GONE);
            lnlPicBottomLabel.setVisibility(View.GONE);
            return;
        }
        if (!ListUtils.isEmpty(labelPosition.getBottomIdLabels())) {
            NormalLabelController controller = LabelControllerFactory.createNormal(mInfoLabel);
            controller.labelNames = labelPosition.getBottomIdLabels();
            controller.setMaxCount(5);
            controller.forceRefresh = false;
            controller.show();
            mInfoLabel.setVisibility(View.VISIBLE);
        } else {
            mInfoLabel.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(labelPosition.getInfoIdLabels())) {
            NormalLabelController controller = LabelControllerFactory.createNormal(lnlPicBottomLabel);
            controller.labelNames = labelPosition.getInfoIdLabels();
            controller.setMaxCount(2);
            controller.forceRefresh = true;
            controller.show();
            lnlPicBottomLabel.setVisibility(View.VISIBLE);
        } else {
            lnlPicBottomLabel.setVisibility(View.GONE);
        }

    }

    private void onBindFeed(FeedViewHolder holder, CommonRecommendVo vo) {
        if (PatchProxy.proxy(new Object[]{holder, vo}, this, changeQuickRedirect, false, 17790, new Class[]{FeedViewHolder.class, CommonRecommendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A feed row binds nothing when the entry has no hot-word info or the holder lacks either
        // view, so a recycled holder keeps its previous content.
        if (holder == null || vo == null || vo.getHotWordInfo() == null) {
            return;
        }
        if (holder.titleTv == null || holder.hotWordLayout == null) {
            return;
        }
        int positionInModule = vo.getPositionInModule();
        if (!mFeedIsShowMap.containsKey(positionInModule)) {
            mFeedIsShowMap.put(positionInModule, true);
        }
        // Feed cards get no decoration, so they paint the divider colour themselves and pad with
        // the same sizes as the goods gaps: an even positionInModule gets dp5 left and dp12 right,
        // an odd one the mirror, and both get dp10 below.
        holder.itemView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));

        // 实际往左和往右取决于本身是左还是右
        if (positionInModule % 2 == 0) {
            // 下
            holder.itemView.setPadding(dp5, 0, dp12, dp10);
        } else {
            // 下
            holder.itemView.setPadding(dp12, 0, dp5, dp10);
        }

        HotWordVo hotWordInfo = vo.getHotWordInfo();

        // Caps the hot-word layout at 5 rows.
        int flexBoxMaxRowCount = 5;
        // Half the screen minus both side paddings; at a density of 3 on a 1080 px screen that is
        // 540 - 15 - 36 = 489 px.
        int singleTagMaxWidth = SCREEN_WIDTH / 2 - dp5 - dp12;
        // The title is kept narrower than a tag by two dp30 + dp8 spans; with the numbers above
        // that is 489 - 2 × (90 + 24) = 261 px.
        holder.titleTv.setMaxWidth(singleTagMaxWidth - ((dp30 + dp8) * 2));
        holder.titleTv.setText(hotWordInfo.getTitle());

        // Copies the hot words item by item into a fresh list, which HotWordLimiter then trims
        // before display.
        int size = ListUtils.size(hotWordInfo.getHotWord());
        ArrayList<HotWordItemVo> hotWords = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            hotWords.add(ListUtils.getItem(hotWordInfo.getHotWord(), i));
        }

        List<HotWordItemVo> limitHotWords = HotWordLimiter.limitHotWords(hotWords);
        holder.hotWordLayout.showHotwords(limitHotWords, true, singleTagMaxWidth, flexBoxMaxRowCount);
        // 热词数据上报
        holder.hotWordLayout.setHotWordLegoTraceListener(new HotWordLayout.OnHotWordLegoTraceListener() {
            @Override
            public void onLegoTrace(HotWordItemVo hotWordItem) {
                if (PatchProxy.proxy(new Object[]{hotWordItem}, this, changeQuickRedirect, false, 17805, new Class[]{HotWordItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                hotWordItem.getRequestWord();
            }
        });
    }

    /**
     * Sets the position tag that the MoreViewHolder image click reads and shows the entry's "more"
     * text; a missing text view or entry leaves the row as it was.
     */
    private void onBindMore(MoreViewHolder holder, CommonRecommendVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 17797, new Class[]{MoreViewHolder.class, CommonRecommendVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null || holder.mFindMoreText == null || vo == null) {
            return;
        }
        holder.itemView.setTag(position);
        holder.mFindMoreText.setText(vo.getNowMoreTxt());
    }

    /**
     * Feed card holder with a title and a hot-word layout, both filled by onBindFeed; it has no
     * click listener of its own.
     */
    public static class FeedViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView titleTv;
        private HotWordLayout hotWordLayout;

        public FeedViewHolder(View itemView) {
            super(itemView);
            hotWordLayout = itemView.findViewById(R.id.b7q);
            titleTv = itemView.findViewById(R.id.efh);
        }
    }

    /**
     * Goods card holder. It finds its views once and installs a row click listener that reads the
     * bound position from the view tag.
     */
    public static class GoodsViewHolder extends ViewHolder {

        public ZZListPicSimpleDraweeView mSdvImage;
        public ZZLabelsNormalLayout lnlPicBottomLabel;
        public TextView mTvTitle;
        public FlexboxLayout mPropertyLayout;
        public TextView mTvRedPacketDesc;
        public AutoResizeTextView mTvPrice;
        public ZZLabelsNormalLayout mInfoLabel;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17806, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mCallback != null) {
                        // The tag is the Integer set in onBindGoods; the row is clickable only
                        // after a bind has stored it.
                        int position = (int) v.getTag();
                        mCallback.onClickGoods(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mSdvImage = itemView.findViewById(R.id.don);
            lnlPicBottomLabel = itemView.findViewById(R.id.c_q);
            mTvTitle = itemView.findViewById(R.id.eyy);
            mPropertyLayout = itemView.findViewById(R.id.d1w);
            mTvRedPacketDesc = itemView.findViewById(R.id.fdx);
            mTvPrice = itemView.findViewById(R.id.eyt);
            // Limits the price text to a quarter of the screen less half of 25 dp; at a density of
            // 3 on a 1080 px screen that is (540 - 75) / 2 = 232.
            mTvPrice.setMaxTextLength((ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dipToPx(25f)) / 2);
            mInfoLabel = itemView.findViewById(R.id.bv5);
        }

    }

    /**
     * Title row holder whose single text view is set in onBindTitle.
     */
    public static class TitleViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView mTitle;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);


        }
    }


    /**
     * "More" card holder. Its image is sized as a square from the display metrics, and only the
     * image reports onClickMore.
     */
    public static class MoreViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView mFindMoreText;
        private View mSdvImage;

        public int mGoodsImgWidth = 0;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);

            mFindMoreText = itemView.findViewById(R.id.amx);

            mSdvImage = itemView.findViewById(R.id.don);

            mSdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17807, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mCallback != null) {
                        // This reads the position tag that onBindMore sets on the row. Only the
                        // image is clickable here, not the whole row.
                        int position = (int) MoreViewHolder.this.itemView.getTag();
                        mCallback.onClickMore(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            if (mGoodsImgWidth == 0) {
                DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
                // The width is computed from the display density and width in pixels when the
                // holder is built.
                mGoodsImgWidth = (int) StringUtils2.affineFloatSub(dm.density, 28f, (float) dm.widthPixels, 2f);
            }

            // The same value is used for both width and height, making the image square. New
            // RelativeLayout params replace whatever params the layout gave it.
            mSdvImage.setLayoutParams(new RelativeLayout.LayoutParams(mGoodsImgWidth, mGoodsImgWidth));

        }
    }

    /**
     * Base holder shared by all four kinds; it stores the adapter's Callback that subclass click
     * listeners read.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Callback mCallback;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setCallback(Callback mCallback) {
            this.mCallback = mCallback;
        }

    }

    /**
     * Returns the entry's city alone when the area is empty; otherwise it combines the city, a " |
     * " separator and the area through StringUtils2.
     */
    private String getLocation(CommonRecommendVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 17795, new Class[]{CommonRecommendVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String city = vo.getCity();
        if (!UtilRegistry.getStringUtil().isEmpty(vo.getArea(), true)) {
            city = StringUtils2.concatTwoStringsNew(city, " | ")
                    .append(vo.getArea())
                    .toString();
        }
        return city;
    }
}
