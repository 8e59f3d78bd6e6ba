/*
 * Turns a list of recommendation records into four kinds of grid rows: goods cards, hot-word feed
 * cards, section titles and "more" rows, picking the kind from each record's item type string.
 * getItemViewType maps the type, onCreateViewHolder inflates the matching holder and hands it the
 * shared Callback, and onBindViewHolder sends each record to the bind method for its kind. Span
 * size, item offsets, divider drawing and feed-card padding also read the record's position within
 * its module. Each overridden method and each private bind method first asks PatchProxy whether a
 * replacement is supported and, if so, returns its result instead of running the code below. Goods
 * and more clicks report the adapter position stored as the row view's tag, so binding must set
 * that tag before a click can be handled.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerGoodsRecommendParamLabelRecycler;
import com.dortefen.ralsavex.fragment.info.eagle.adapter.EagleChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.search.HotWordLayout;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import lib.app.main.fragment.info.eagle.child.HotWordTraceListener;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import lib.core.ad.AdTitleHelper;
import lib.core.base.display.DisplayUtils;
import lib.core.search.HotWordHelper;
import lib.core.uilib.label.LabelsBuilder;
import lib.core.uilib.label.LabelsHelper;
import com.ralsavex.util.common.UtilGetter;
import lib.ext.android.helper.InterpolationMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class EagleInfoDetailRelationGoodsAdapter extends EagleChildAdapter {

    /**
     * Handed to every PatchProxy call in this class, together with a per-method number, as the
     * redirect to check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied into each holder when it is created, so a callback assigned after holders exist does
     * not reach those holders.
     */
    public Callback callback;
    /**
     * Created on the first onCreateViewHolder call with the parent's context;
     * onBindStructureProperty relies on it, so binding depends on creation having happened first.
     */
    public DeerGoodsRecommendParamLabelRecycler labelRecycler;
    /**
     * Pixel sizes converted from dp once in the constructor and reused by feed-card padding, width
     * math and structure-label spacing.
     */
    public final int mediumSpacing;
    public final int arrowMargin;
    public final int bottomPadding;
    public final int sidePadding;
    public final int arrowWidth;
    /**
     * Display width in pixels; feed cards take half of it as their column width.
     */
    public final int screenWidth;
    /**
     * One Rect and one Paint are reused for every divider draw, so each draw overwrites the rect's
     * edges before use.
     */
    public Rect dividerRect;
    public Paint dividerPaint;
    /**
     * Keys are the module positions of bound feed cards, each mapped to true the first time that
     * position is bound.
     */
    public Map<Integer, Boolean> shownPositions;

    /**
     * Backing data for all counts, types and binds; every read goes through ListUtils, and the
     * methods below check the fetched record for null.
     */
    public List<CommonRecommendVo> recommendList;

    /**
     * Resolves all dimensions and the divider colour once, so later layout and draw calls do no
     * resource lookups.
     */
    public EagleInfoDetailRelationGoodsAdapter() {
        UtilGetter.dimension().dp2px(4.0F);
        mediumSpacing = UtilGetter.dimension().dp2px(5.0F);
        arrowMargin = UtilGetter.dimension().dp2px(8.0F);
        bottomPadding = UtilGetter.dimension().dp2px(10.0F);
        sidePadding = UtilGetter.dimension().dp2px(12.0F);
        UtilGetter.dimension().dp2px(14.0F);
        arrowWidth = UtilGetter.dimension().dp2px(30.0F);
        screenWidth = UtilGetter.device().getDisplayWidth();
        dividerRect = new Rect();
        dividerPaint = new Paint();
        dividerPaint.setColor(UtilGetter.resources().getColorById(R.color.a3n));
        shownPositions = new HashMap<>();
        recommendList = new ArrayList<>();
        new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12505, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // An empty list gives a count of 0 and no rows.
        return ListUtils.getSize(recommendList);
    }

    @Override
    public int getSpanSize(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 12506, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Span is 1 only for a record at module position 0; any other record, or a position with
        // no record, takes 2. Example: module positions 0, 1, 2 yield spans 1, 2, 2.
        CommonRecommendVo vo = ListUtils.getItem(recommendList, pos);
        if (vo != null && vo.getPositionInModule() == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public void drawDividers(Canvas canvas, int position, View childAt) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(position), childAt}, this, changeQuickRedirect, false, 12508, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only goods rows (type 0) and more rows (type 3) get dividers; title and feed rows are
        // skipped.
        if (getItemViewType(position) != 0 && getItemViewType(position) != 3) {
            return;
        }
        // The divider's vertical extent starts as the child's own top and bottom.
        dividerRect.top = childAt.getTop();
        dividerRect.bottom = childAt.getBottom();
        CommonRecommendVo itemVo = ListUtils.getItem(recommendList, position);
        if (itemVo == null) {
            return;
        }
        // Both branches draw a strip at the child's left edge and one at its right edge, then
        // widen the rect across the child's full width for the bottom strip.
        if (itemVo.getPositionInModule() % 2 == 0) {
            dividerRect.left = childAt.getLeft() - 0;
            dividerRect.right = childAt.getLeft();
            canvas.drawRect(dividerRect, dividerPaint);
            dividerRect.left = childAt.getRight();
            dividerRect.right = childAt.getRight() + 0;
            canvas.drawRect(dividerRect, dividerPaint);
            dividerRect.left = childAt.getLeft() - 0;
            dividerRect.right = childAt.getRight() + 0;
        } else {
            dividerRect.left = childAt.getLeft() - 0;
            dividerRect.right = childAt.getLeft();
            canvas.drawRect(dividerRect, dividerPaint);
            dividerRect.left = childAt.getRight();
            dividerRect.right = childAt.getRight() + 0;
            canvas.drawRect(dividerRect, dividerPaint);
            dividerRect.left = childAt.getLeft() - 0;
            dividerRect.right = childAt.getRight() + 0;
        }
        // Moves the rect to begin at the child's bottom before drawing the bottom strip.
        dividerRect.top = dividerRect.bottom;
        dividerRect.bottom = dividerRect.top + 0;
        canvas.drawRect(dividerRect, dividerPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, View view) {
        // Offsets apply only to goods and more rows with a non-null view; all other rows keep
        // whatever outRect already holds.
        if (PatchProxy.proxy(new Object[]{outRect, new Integer(position), view}, this, changeQuickRedirect, false, 12507, new Class[]{Rect.class, Integer.TYPE, View.class}, Void.TYPE).isSupported || view == null || (getItemViewType(position) != 0 && getItemViewType(position) != 3)) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Bottom offset is reset even when the layout manager turns out not to be staggered.
        outRect.bottom = 0;
        // Span index exists only on StaggeredGridLayoutManager params, so other layout managers
        // leave left and right untouched.
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
        // Full-span items keep their existing left and right offsets.
        if (((StaggeredGridLayoutManager.LayoutParams) layoutParams).isFullSpan()) {
            return;
        }
        // Column 0 and the other column get their left and right offsets set separately.
        if (spanIndex == 0) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12509, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Item type strings "0" to "3" map to view types 0 to 3; an unknown string or a missing
        // record falls back to 2, the title row. Example: item type "5" yields 2 and binds as a
        // TitleViewHolder.
        CommonRecommendVo vo = ListUtils.getItem(recommendList, position);
        if (vo != null) {
            if ("0".equals(vo.getItemType())) {
                return 0;
            } else if ("1".equals(vo.getItemType())) {
                return 1;
            } else if ("2".equals(vo.getItemType())) {
                return 2;
            } else if ("3".equals(vo.getItemType())) {
                return 3;
            }
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 12511, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // A second PatchProxy check, under its own number, covers the holder-creation step itself.
        PatchProxyResult createResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 12495, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (createResult.isSupported) {
            return (ViewHolder) createResult.result;
        }
        ViewHolder viewHolder = null;
        // A view type outside 0 to 3 leaves the holder null and null is returned. Layouts are
        // inflated without a parent, so the root's XML layout params are not applied here.
        switch (viewType) {
            case 0:
                viewHolder = new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e7, null));
                break;
            case 1:
                viewHolder = new FeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.asn, null));
                break;
            case 2:
                viewHolder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.et, null));
                break;
            case 3:
                viewHolder = new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i1, null));
                break;
        }
        if (viewHolder != null) {
            // Each holder keeps its own copy of the callback reference for its click listeners.
            viewHolder.callback = this.callback;
        }
        // Created once and shared by all goods holders for their structure labels.
        if (this.labelRecycler == null) {
            this.labelRecycler = new DeerGoodsRecommendParamLabelRecycler(parent.getContext());
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 12510, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every holder made by onCreateViewHolder extends ViewHolder, so the cast holds for rows
        // from this adapter.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 12496, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            CommonRecommendVo vo = ListUtils.getItem(recommendList, position);
            if (vo != null) {
                // The view type is recomputed from the same position, so each cast matches the
                // holder created for that type.
                switch (getItemViewType(position)) {
                    case 0:
                        onBindGoodsViewHolder((GoodsViewHolder) viewHolder, vo, position);
                        break;
                    case 1:
                        onBindFeedViewHolder((FeedViewHolder) viewHolder, vo);
                        break;
                    case 2:
                        onBindTitleViewHolder((TitleViewHolder) viewHolder, vo);
                        break;
                    case 3:
                        onBindMoreViewHolder((MoreViewHolder) viewHolder, vo, position);
                        break;
                }
            }
        }
    }

    private void onBindGoodsViewHolder(GoodsViewHolder holder, CommonRecommendVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 12499, new Class[]{GoodsViewHolder.class, CommonRecommendVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The click listener in GoodsViewHolder reads this tag as the adapter position.
        holder.itemView.setTag(position);
        holder.picView.setImageUrl(vo.getPic());
        LabelModelVo labelPosition = vo.getLabelPosition();
        // Bottom labels show at most 5 entries and hide entirely when the record has none.
        if (labelPosition != null && !ListUtils.isEmpty(labelPosition.getBottomIdLabels())) {
            LabelsBuilder builder = LabelsHelper.with(holder.bottomLabels);
            builder.labels = labelPosition.getBottomIdLabels();
            builder.setShowCount(5);
            builder.autoHide = false;
            builder.show();
            holder.bottomLabels.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLabels.setVisibility(View.GONE);
        }
        final CharSequence title = AdTitleHelper.buildTitle(vo.getAdTicket(), vo.getTitle());
        holder.titleView.setText(title);
        // When structure labels are shown, the title drops to one line to leave them room;
        // otherwise it may wrap to two.
        boolean showParamLabel = onBindStructureProperty(holder.structureLayout, vo);
        if (showParamLabel) {
            holder.titleView.setMaxLines(1);
        } else {
            holder.titleView.setMaxLines(2);
        }

        // A price of zero or less hides the price view with INVISIBLE, so the row keeps its space;
        // the visible text comes from getNowPrice_f.
        if (vo.getNowPrice() <= 0) {
            holder.priceView.setVisibility(View.INVISIBLE);
        } else {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.priceView.setText(PriceUtils.formatPrice(vo.getNowPrice_f()));
        }
        String redPacketDesc = vo.getRedPacketDesc();
        // Red-packet text and info labels are exclusive: info labels, at most 2, appear only when
        // the red-packet text is empty.
        if (UtilGetter.string().isEmpty(redPacketDesc)) {
            holder.redPacketView.setVisibility(View.GONE);
            if (labelPosition != null && !ListUtils.isEmpty(labelPosition.getInfoIdLabels())) {
                LabelsBuilder builder = LabelsHelper.with(holder.infoLabels);
                builder.labels = labelPosition.getInfoIdLabels();
                builder.setShowCount(2);
                builder.autoHide = false;
                builder.show();
                holder.infoLabels.setVisibility(View.VISIBLE);
            } else {
                holder.infoLabels.setVisibility(View.GONE);
            }
        } else {
            holder.redPacketView.setVisibility(View.VISIBLE);
            holder.redPacketView.setText(redPacketDesc);
            holder.infoLabels.setVisibility(View.GONE);
        }
    }

    private void onBindFeedViewHolder(FeedViewHolder holder, CommonRecommendVo vo) {
        // Returns without binding when the hot-word info or either view is missing.
        if (PatchProxy.proxy(new Object[]{holder, vo}, this, changeQuickRedirect, false, 12497, new Class[]{FeedViewHolder.class, CommonRecommendVo.class}, Void.TYPE).isSupported || holder == null || vo.getHotWordInfo() == null || holder.titleView == null || holder.hotWordLayout == null) {
            return;
        }
        final int position = vo.getPositionInModule();
        if (!shownPositions.containsKey(position)) {
            shownPositions.put(position, true);
        }
        holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.a3n));
        // Even module positions get the smaller padding on the left and the larger on the right;
        // odd positions get the reverse.
        if (position % 2 == 0) {
            holder.itemView.setPadding(mediumSpacing, 0, sidePadding, bottomPadding);
        } else {
            holder.itemView.setPadding(sidePadding, 0, mediumSpacing, bottomPadding);
        }
        HotWordVo hotWordInfo = vo.getHotWordInfo();
        // Example: width 1080 px at density 3 gives 1080 / 2 − 15 − 36 = 489 px; the title then
        // gets 489 − (90 + 24) × 2 = 261 px.
        int maxLayoutWidth = screenWidth / 2 - mediumSpacing - sidePadding;
        holder.titleView.setMaxWidth(maxLayoutWidth - (arrowWidth + arrowMargin) * 2);
        holder.titleView.setText(hotWordInfo.getTitle());
        int hotWordCount = ListUtils.getSize(hotWordInfo.getHotWord());
        ArrayList<HotWordItemVo> hotWords = new ArrayList<>();
        // Copies the hot words into a new list that HotWordHelper.arrange then orders for display.
        for (int i = 0; i < hotWordCount; i++) {
            hotWords.add(ListUtils.getItem(hotWordInfo.getHotWord(), i));
        }
        List<HotWordItemVo> shownHotWords = HotWordHelper.arrange(hotWords);
        holder.hotWordLayout.showHotwords(shownHotWords, true, maxLayoutWidth, 5);
        // A fresh listener holding this adapter is attached on every bind.
        holder.hotWordLayout.setHotWordLegoTraceListener(new HotWordTraceListener(this));
    }

    private void onBindTitleViewHolder(TitleViewHolder holder, CommonRecommendVo vo) {
        if (PatchProxy.proxy(new Object[]{holder, vo}, this, changeQuickRedirect, false, 12498, new Class[]{TitleViewHolder.class, CommonRecommendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.titleView.setText(vo.getRecTitle());
    }

    private void onBindMoreViewHolder(MoreViewHolder holder, CommonRecommendVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 12504, new Class[]{MoreViewHolder.class, CommonRecommendVo.class, Integer.TYPE}, Void.TYPE).isSupported || holder == null || holder.moreText == null) {
            return;
        }
        // The more-button listener reads this tag from the row view as the adapter position.
        holder.itemView.setTag(position);
        holder.moreText.setText(vo.getNowMoreTxt());
    }

    private boolean onBindStructureProperty(final ViewGroup layout, CommonRecommendVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layout, vo}, this, changeQuickRedirect, false, 12503, new Class[]{FlexboxLayout.class, CommonRecommendVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // No structure properties makes the layout INVISIBLE, keeping its space, and returns false
        // so the title may use two lines.
        if (UtilGetter.array().isEmpty(vo.getStructureProperty())) {
            layout.setVisibility(View.INVISIBLE);
            return false;
        }
        // The recycler brings the layout to one child per property; children that are not
        // TextViews are skipped below.
        labelRecycler.addViewToParent(layout, ListUtils.arrayLength(vo.getStructureProperty()));
        String[] paramsArray = vo.getStructureProperty();
        for (int i = 0; i < paramsArray.length; i++) {
            final String param = paramsArray[i];
            if (layout.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) layout.getChildAt(i);
                textView.setText(param);
                // The first label has no left padding and each later label gets mediumSpacing;
                // every label gets a right margin of mediumSpacing and fills the layout's height.
                textView.setPadding((i == 0 ? 0 : mediumSpacing), 0, 0, 0);
                ViewGroup.LayoutParams lp = textView.getLayoutParams();
                if (lp instanceof FlexboxLayout.LayoutParams) {
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) lp;
                    layoutParams.setMargins(0, 0, mediumSpacing, 0);
                    layoutParams.height = FlexboxLayout.LayoutParams.MATCH_PARENT;
                    textView.setLayoutParams(layoutParams);
                }
            }
        }
        layout.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Goods card; the whole row is clickable and reports its tagged position.
     */
    public static class GoodsViewHolder extends ViewHolder {
        public ZZListPicSimpleDraweeView picView;
        public TextView titleView;
        public FlexboxLayout structureLayout;
        public TextView redPacketView;
        public AutoResizeTextView priceView;
        public ZZLabelsNormalLayout bottomLabels;
        public ZZLabelsNormalLayout infoLabels;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // The listener reads the row's tag as an Integer, so it relies on
            // onBindGoodsViewHolder having set it.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12513, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Instrumentation enter and exit bracket the click work, including the
                    // tracking call and the callback.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (callback != null) {
                        int position = (Integer) v.getTag();
                        callback.onClickGoods(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            picView = itemView.findViewById(R.id.cxx);
            bottomLabels = itemView.findViewById(R.id.buw);
            titleView = itemView.findViewById(R.id.dx3);
            structureLayout = itemView.findViewById(R.id.cex);
            redPacketView = itemView.findViewById(R.id.e_x);
            priceView = itemView.findViewById(R.id.dwz);
            // Caps the price text at a quarter of the screen less a margin. Example: width 1080 px
            // and 25 dp = 75 px give (540 − 75) / 2 = 232.
            priceView.setMaxTextLength((DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(25.0F)) / 2);
            infoLabels = itemView.findViewById(R.id.bde);
        }
    }

    /**
     * Hot-word feed card; onBindFeedViewHolder skips binding when either view is missing.
     */
    public static class FeedViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public HotWordLayout hotWordLayout;
        public TextView titleView;

        public FeedViewHolder(View itemView) {
            super(itemView);
            hotWordLayout = itemView.findViewById(R.id.aup);
            titleView = itemView.findViewById(R.id.dhb);
        }
    }

    /**
     * Section title row holding only the record's recTitle text.
     */
    public static class TitleViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZTextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    /**
     * "More" row with a square button whose click reports the row's position.
     */
    public static class MoreViewHolder extends ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView moreText;
        public View moreButton;
        /**
         * Starts at 0 for every new holder, so the size below is computed in each constructor.
         */
        public int moreSize = 0;

        public MoreViewHolder(View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.abb);
            moreButton = itemView.findViewById(R.id.cxx);
            // The listener reads the tag from the outer row view, not from the button it is
            // attached to.
            moreButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12514, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (callback != null) {
                        int position = (Integer) MoreViewHolder.this.itemView.getTag();
                        callback.onClickMore(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            if (moreSize == 0) {
                // square button size derived from the screen width and density
                DisplayMetrics displayMetrics = this.itemView.getResources().getDisplayMetrics();
                float value = displayMetrics.widthPixels;
                moreSize = (int) InterpolationMath.combine(displayMetrics.density, 28.0F, value, 2.0F);
            }
            // RelativeLayout params assume the button's parent is a RelativeLayout; the same value
            // sets width and height, making it square.
            moreButton.setLayoutParams(new RelativeLayout.LayoutParams(moreSize, moreSize));

        }

    }

    /**
     * Base for all four holder kinds, carrying the callback assigned at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Callback callback;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both methods receive the adapter position taken from the clicked row's tag.
     */
    public interface Callback {
        void onClickGoods(int position);

        void onClickMore(int position);
    }
}
