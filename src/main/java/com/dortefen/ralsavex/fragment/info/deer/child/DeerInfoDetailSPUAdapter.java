/*
 * Flattens a goods-detail extra object into one RecyclerView list holding a sample card, a comment
 * section and a trade section, and binds each row with its own holder class. The constructor
 * builds mItems once, in fixed order, as DisplayItem pairs of a type constant and its data.
 * getItemCount, getItemViewType and onBindViewHolder all read that list by position, and
 * onCreateViewHolder picks a layout and holder class by type. Each adapter method and each holder
 * bind or click handler first asks PatchProxy.proxy whether to run a replacement and returns that
 * result if so. Sample, comment and trade rows send one show event per adapter when first created,
 * and click handlers send a click event before following the row's jumpUrl.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 样品、评论及成交列表adapter
 */
@SuppressWarnings("rawtypes")
@NBSInstrumented
public class DeerInfoDetailSPUAdapter extends ChildAdapter<DeerInfoDetailSPUAdapter.ViewHolder> {

    /**
     * Handed to every PatchProxy.proxy call in the adapter's own methods; each holder class and
     * each anonymous listener keeps its own field of the same name for its calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One-shot flags for the sample, comment and trade show events. Each is cleared the first time
     * onCreateViewHolder creates that row type inside a GoodsDetailActivityRestructure, so each
     * event goes out at most once per adapter instance; rebinding a recycled holder never resends
     * it.
     */
    private boolean mShouldTraceShow = true;
    private boolean mShouldTraceShowComment = true;
    private boolean mShouldTraceShowTrade = true;

    /**
     * Source object for the rows; it is read only in the constructor, so assigning this public
     * field later does not change the list.
     */
    public InfoDetailExtraVo mInfoDetailExtraVo;
    /**
     * Flat row list, filled only by the constructor and never changed afterwards, so a position
     * keeps pointing at the same row for the adapter's whole life.
     */
    private List<DisplayItem> mItems;
    /**
     * Row type values returned by getItemViewType; 0 is not among them and stands for a position
     * with no item.
     */
    private static final int TYPE_SAMPLE = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_COMMENT = 3;
    private static final int TYPE_TRADE = 4;
    private static final int TYPE_COMMENT_MORE = 5;
    private static final int TYPE_TRADE_MORE = 6;

    public DeerInfoDetailSPUAdapter(InfoDetailExtraVo infoDetailExtraVo) {
        mInfoDetailExtraVo = infoDetailExtraVo;
        // The list is created before the null check so that a null extra object still yields an
        // empty adapter with a count of 0 instead of a null list.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        if (mInfoDetailExtraVo == null) {
            return;
        }
        DisplayItem displayItem;
        // Rows are appended in fixed order: sample card, then comment title, comments and comment
        // button, then trade title, trades and trade button. For example, a sample, two comments
        // with a more button and one trade with no button give seven rows: SAMPLE, TITLE, COMMENT,
        // COMMENT, COMMENT_MORE, TITLE, TRADE.
        if (mInfoDetailExtraVo.sampleArea != null) {
            displayItem = new DisplayItem();
            displayItem.type = TYPE_SAMPLE;
            displayItem.data = mInfoDetailExtraVo.sampleArea;
            mItems.add(displayItem);
        }
        // A present area always adds its title row, even when its list is null or empty, so a
        // section can appear as a title alone.
        if (mInfoDetailExtraVo.commentArea != null) {
            displayItem = new DisplayItem();
            displayItem.type = TYPE_TITLE;
            displayItem.data = mInfoDetailExtraVo.commentArea.mainTitle;
            mItems.add(displayItem);
            // A null comment list adds no rows, the same as an empty one; the button row is still
            // added if present.
            if (mInfoDetailExtraVo.commentArea.commentList != null) {
                for (InfoDetailVo.CommentArea.Comment comment : mInfoDetailExtraVo.commentArea.commentList) {
                    displayItem = new DisplayItem();
                    displayItem.type = TYPE_COMMENT;
                    displayItem.data = comment;
                    mItems.add(displayItem);
                }
            }
            if (mInfoDetailExtraVo.commentArea.moreButton != null) {
                displayItem = new DisplayItem();
                displayItem.type = TYPE_COMMENT_MORE;
                displayItem.data = mInfoDetailExtraVo.commentArea.moreButton;
                mItems.add(displayItem);
            }
        }
        if (mInfoDetailExtraVo.tradeArea != null) {
            displayItem = new DisplayItem();
            displayItem.type = TYPE_TITLE;
            displayItem.data = mInfoDetailExtraVo.tradeArea.mainTitle;
            mItems.add(displayItem);
            // Same shape as the comment section: title, one row per trade, then an optional button
            // row.
            if (mInfoDetailExtraVo.tradeArea.tradeList != null) {
                for (InfoDetailVo.TradeArea.Trade trade : mInfoDetailExtraVo.tradeArea.tradeList) {
                    displayItem = new DisplayItem();
                    displayItem.type = TYPE_TRADE;
                    displayItem.data = trade;
                    mItems.add(displayItem);
                }
            }
            if (mInfoDetailExtraVo.tradeArea.moreButton != null) {
                displayItem = new DisplayItem();
                displayItem.type = TYPE_TRADE_MORE;
                displayItem.data = mInfoDetailExtraVo.tradeArea.moreButton;
                mItems.add(displayItem);
            }
        }
    }

    @Override
    public int getItemCount() {
        // When the proxy reports the call as supported, its boxed result is returned instead of
        // the list size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                17827, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Guards against a null list, though the constructor always creates one.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false,
                17828, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Looks the row up through the collection utility rather than mItems.get; a null item
        // gives type 0, which no case in onCreateViewHolder matches.
        DisplayItem item = UtilRegistry.getCollectionUtil().getItem(mItems, position);
        return item != null ? item.type : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row tag is set before the proxy check, so it is applied even when a replacement body
        // runs instead of this one.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false,
                17826, new Class[]{ViewHolder.class, int.class},
                void.class).isSupported) {
            return;
        }
        DisplayItem item = UtilRegistry.getCollectionUtil().getItem(mItems, position);
        if (item == null) {
            return;
        }
        // Each case checks both the holder class and the data class before casting; on a mismatch
        // nothing is bound and the holder keeps whatever it showed last.
        switch (item.type) {
            case TYPE_SAMPLE:
                if (holder instanceof VHSample) {
                    if (item.data instanceof InfoDetailVo.SampleArea) {
                        ((VHSample) holder).bind((InfoDetailVo.SampleArea) item.data);
                    }
                }
                break;
            case TYPE_TITLE:
                if (holder instanceof VHTitle) {
                    if (item.data instanceof String) {
                        //查找前面是否已有标题，即判断是否为第一个标题
                        boolean isFirst = true;
                        // Scans the rows before this one and stops at the first title. In the
                        // seven-row example the title at position 1 sees only the sample row, so
                        // it is first and hides its divider, while the title at position 5 finds
                        // position 1 and shows its divider. The scan is repeated on every bind.
                        for (int i = 0; i < position && i < getItemCount(); i++) {
                            DisplayItem displayItem = mItems.get(i);
                            if (displayItem != null && displayItem.type == TYPE_TITLE) {
                                isFirst = false;
                                break;
                            }
                        }
                        ((VHTitle) holder).bind((String) item.data, isFirst);
                    }
                }
                break;

            case TYPE_COMMENT:
                if (holder instanceof VHComment) {
                    if (item.data instanceof InfoDetailVo.CommentArea.Comment) {
                        ((VHComment) holder).bind((InfoDetailVo.CommentArea.Comment) item.data);
                    }
                }
                break;
            // Both button types share one holder class; the type is passed along so the click
            // handler can send the matching event.
            case TYPE_COMMENT_MORE:
            case TYPE_TRADE_MORE:
                if (holder instanceof VHMore) {
                    if (item.data instanceof InfoDetailVo.Button) {
                        //查找后面有无同类型的更多按钮，即判断是否为该类型的最后一个更多按钮
                        boolean isLast = true;
                        // Scans later rows for a button of the same type only, so a comment button
                        // followed by a trade button still counts as last. The constructor adds at
                        // most one button of each type, so with its list the scan finds no match
                        // and isLast comes out true, giving the bottom padding.
                        for (int i = position + 1; i < getItemCount(); i++) {
                            DisplayItem displayItem = mItems.get(i);
                            if (displayItem != null && displayItem.type == item.type) {
                                isLast = false;
                                break;
                            }
                        }
                        ((VHMore) holder).bind((InfoDetailVo.Button) item.data, isLast, item.type);
                    }
                }
                break;
            case TYPE_TRADE:
                if (holder instanceof VHTrade) {
                    if (item.data instanceof InfoDetailVo.TradeArea.Trade) {
                        ((VHTrade) holder).bind((InfoDetailVo.TradeArea.Trade) item.data);
                    }
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When the proxy reports the call as supported, its holder is returned and no view is
        // inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,
                false, 17825, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view;
        switch (viewType) {
            case TYPE_SAMPLE:
                // The show event needs the parent's context to be a
                // GoodsDetailActivityRestructure; otherwise the flag stays set and a later
                // creation under such a context can still send it.
                if (mShouldTraceShow && parent.getContext() instanceof GoodsDetailActivityRestructure) {
                    mShouldTraceShow = false;
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) parent.getContext(),
                            "pageGoodsDetail", "deerSampleGoodsSampleShow");
                }
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.ff, parent, false);
                return new VHSample(view);
            // Title rows send no show event, unlike sample, comment and trade rows.
            case TYPE_TITLE:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.fg, parent, false);
                return new VHTitle(view);
            // One layout and holder class serve both button types; the difference is applied later
            // in VHMore.bind.
            case TYPE_COMMENT_MORE:
            case TYPE_TRADE_MORE:
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.fe, parent, false);
                return new VHMore(view);
            case TYPE_COMMENT:
                if (mShouldTraceShowComment && parent.getContext() instanceof GoodsDetailActivityRestructure) {
                    mShouldTraceShowComment = false;
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) parent.getContext(),
                            "pageGoodsDetail", "deerSampleGoodsCommentShow");
                }
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.fd, parent, false);
                return new VHComment(view);
            case TYPE_TRADE:
                if (mShouldTraceShowTrade && parent.getContext() instanceof GoodsDetailActivityRestructure) {
                    mShouldTraceShowTrade = false;
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) parent.getContext(),
                            "pageGoodsDetail", "deerSampleGoodsTradeShow");
                }
                view = StringUtils2.inflateViewWithAttach(parent, R.layout.fh, parent, false);
                return new VHTrade(view);
        }
        // Reached for any type outside 1 to 6, including the 0 that getItemViewType returns for a
        // missing item.
        return null;
    }

    /**
     * Common base so the single adapter type parameter covers all five holder classes; it adds
     * nothing to RecyclerView.ViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 更多按钮
     */
    public static class VHMore extends ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView tvTitle;

        public VHMore(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.fjz);
        }

        /**
         * The boolean is passed to the proxy as a byte, 1 for true and 0 for false, while the
         * declared parameter class stays boolean.class.
         */
        private void bind(InfoDetailVo.Button data, boolean isLast, int type) {
            if (PatchProxy.proxy(new Object[]{data, isLast ? (byte) 1 : (byte) 0, type}, this, changeQuickRedirect, false,
                    17834, new Class[]{InfoDetailVo.Button.class, boolean.class, int.class},
                    void.class).isSupported) {
                return;
            }
            tvTitle.setText(data.title);
            // A listener is set only for a non-empty jumpUrl and is cleared otherwise, because a
            // reused holder would keep the listener, and the button it captured, from an earlier
            // row.
            if (!UtilRegistry.getStringUtil().isEmpty(data.jumpUrl)) {
                tvTitle.setOnClickListener(
                        new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this,
                                        changeQuickRedirect, false,
                                        17836, new Class[]{View.class}, void.class).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                // The type captured at bind time picks the event name; any other
                                // type sends no event but still navigates.
                                if (TYPE_COMMENT_MORE == type) {
                                    if (itemView.getContext() instanceof GoodsDetailActivityRestructure) {
                                        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) itemView.getContext(),
                                                "pageGoodsDetail", "deerSampleGoodsCommentMoreClick");
                                    }
                                } else if (TYPE_TRADE_MORE == type) {
                                    if (itemView.getContext() instanceof GoodsDetailActivityRestructure) {
                                        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) itemView.getContext(),
                                                "pageGoodsDetail", "deerSampleGoodsTradeMoreClick");
                                    }
                                }
                                // Navigation runs after both tracking calls, starting from the
                                // clicked view and using the route parsed from the captured
                                // button's jumpUrl.
                                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(data.jumpUrl));
                            }
                        });
            } else {
                tvTitle.setOnClickListener(null);
            }
            // Only the bottom padding changes: dp2px(4f) for the last button of its type and 0
            // otherwise. The explicit 0 matters because a recycled holder may still carry the
            // padding from an earlier bind.
            itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), isLast ? UtilRegistry.getMathUtil().dp2px(4f) : 0);
        }
    }

    /**
     * 列表标题
     */
    public static class VHTitle extends ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView tvTitle;
        /**
         * Divider whose visibility bind sets from the isFirst flag computed in onBindViewHolder.
         */
        public View viewLine;

        public VHTitle(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.fjz);
            viewLine = itemView.findViewById(R.id.fw5);
        }

        private void bind(String data, boolean isFirst) {
            if (PatchProxy.proxy(new Object[]{data, isFirst ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false,
                    17840, new Class[]{String.class, boolean.class},
                    void.class).isSupported) {
                return;
            }
            tvTitle.setText(data);
            //第一个标题不显示分割线
            viewLine.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 样品
     */
    public static class VHSample extends ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Each name/value pair is split across two views: tvTopPH and tvBottomPH take the name,
         * tvTop and tvBottom the value.
         */
        public TextView tvTitle;
        public TextView tvMore;
        public TextView tvBrand;

        public TextView tvTopPH;
        public TextView tvTop;
        public TextView tvBottomPH;
        public TextView tvBottom;

        public ZZSimpleDraweeView sdvImage;

        public VHSample(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.fjz);
            tvMore = (TextView) itemView.findViewById(R.id.f6r);
            tvBrand = (TextView) itemView.findViewById(R.id.epv);

            tvTopPH = (TextView) itemView.findViewById(R.id.fkc);
            tvTop = (TextView) itemView.findViewById(R.id.fka);
            tvBottomPH = (TextView) itemView.findViewById(R.id.epp);
            tvBottom = (TextView) itemView.findViewById(R.id.epi);

            sdvImage = itemView.findViewById(R.id.dpc);
        }

        private void bind(InfoDetailVo.SampleArea data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false,
                    17837, new Class[]{InfoDetailVo.SampleArea.class},
                    void.class).isSupported) {
                return;
            }
            tvTitle.setText(data.mainTitle);
            // The more text is hidden when there is no button; when it exists, its title is shown
            // whether or not it has a jumpUrl.
            if (data.moreButton == null) {
                tvMore.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setText(data.moreButton.title);
                // The click listener goes on the whole card, not only on tvMore, and only when the
                // button has a non-empty jumpUrl; an empty url clears it so a recycled card does
                // not open an earlier link.
                if (!UtilRegistry.getStringUtil().isEmpty(data.moreButton.jumpUrl)) {
                    itemView.setOnClickListener(
                            new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this,
                                            changeQuickRedirect, false,
                                            17839, new Class[]{View.class}, void.class).isSupported) {
                                        return;
                                    }
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                    // The sample click event is sent only inside a
                                    // GoodsDetailActivityRestructure; navigation happens in any
                                    // context.
                                    if (itemView.getContext() instanceof GoodsDetailActivityRestructure) {
                                        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) itemView.getContext(),
                                                "pageGoodsDetail", "deerSampleGoodsSampleClick");
                                    }
                                    // Reads moreButton.jumpUrl through the captured data object at
                                    // click time rather than from a value copied at bind time.
                                    StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(data.moreButton.jumpUrl));
                                }
                            });
                } else {
                    itemView.setOnClickListener(null);
                }
            }
            tvBrand.setText(data.title);
            UIImageUtils.loadImageNoAutoPlay(sdvImage, UIImageUtils.getImageUrl(data.imgUrl, 0));
            // Chooses by list size: 0 or null hides all four views, 1 fills only the bottom pair,
            // and 2 or more put entry 0 on top and entry 1 below. A list of three entries still
            // shows only the first two.
            if (data.nameValueList == null || data.nameValueList.isEmpty()) {
                //2项都没有，隐藏
                tvBottomPH.setVisibility(View.GONE);
                tvBottom.setVisibility(View.GONE);
                tvTopPH.setVisibility(View.GONE);
                tvTop.setVisibility(View.GONE);
            } else if (1 == data.nameValueList.size()) {
                //有1项，显示下方
                tvBottomPH.setVisibility(View.VISIBLE);
                tvBottom.setVisibility(View.VISIBLE);
                tvTopPH.setVisibility(View.GONE);
                tvTop.setVisibility(View.GONE);

                // The single entry goes to the bottom pair, so the card keeps its lower line and
                // drops the upper one.
                InfoDetailVo.SampleArea.NameValue nameValue = data.nameValueList.get(0);
                tvBottomPH.setText(nameValue.name);
                tvBottom.setText(nameValue.value);
            } else {
                //有2项填充显示上下
                tvBottomPH.setVisibility(View.VISIBLE);
                tvBottom.setVisibility(View.VISIBLE);
                tvTopPH.setVisibility(View.VISIBLE);
                tvTop.setVisibility(View.VISIBLE);

                // Entry 0 fills the top pair and entry 1 the bottom pair, the reverse of where a
                // lone entry would go.
                InfoDetailVo.SampleArea.NameValue nameValue = data.nameValueList.get(0);
                tvTopPH.setText(nameValue.name);
                tvTop.setText(nameValue.value);

                nameValue = data.nameValueList.get(1);
                tvBottomPH.setText(nameValue.name);
                tvBottom.setText(nameValue.value);
            }
        }
    }

    /**
     * 评论
     */
    public static class VHComment extends ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvCountPV;
        public TextView tvCountComment;

        public VHComment(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.fjz);
            tvTime = (TextView) itemView.findViewById(R.id.fjp);
            tvCountPV = (TextView) itemView.findViewById(R.id.et_);
            tvCountComment = (TextView) itemView.findViewById(R.id.et6);
        }

        private void bind(InfoDetailVo.CommentArea.Comment data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false,
                    17831, new Class[]{InfoDetailVo.CommentArea.Comment.class},
                    void.class).isSupported) {
                return;
            }
            // Title, time and both counts are set straight from the comment's fields, with no
            // formatting in this holder.
            tvTitle.setText(data.commentTitle);
            tvTime.setText(data.commentTime);
            tvCountComment.setText(data.commentCount);
            tvCountPV.setText(data.pv);

            // Same rule as the other holders: the listener is set only for a non-empty jumpUrl and
            // cleared otherwise, so a recycled row never opens an earlier comment.
            if (!UtilRegistry.getStringUtil().isEmpty(data.jumpUrl)) {
                itemView.setOnClickListener(
                        new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this,
                                        changeQuickRedirect, false,
                                        17833, new Class[]{View.class}, void.class).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                // The comment cell event is sent only inside a
                                // GoodsDetailActivityRestructure; navigation to the comment's
                                // jumpUrl happens in any context.
                                if (itemView.getContext() instanceof GoodsDetailActivityRestructure) {
                                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) itemView.getContext(),
                                            "pageGoodsDetail", "deerSampleGoodsCommentCellClick");
                                }
                                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(data.jumpUrl));
                            }
                        });
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * 成交记录
     */
    public static class VHTrade extends ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvPrice;

        public VHTrade(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.fjz);
            tvTime = (TextView) itemView.findViewById(R.id.fjp);
            tvPrice = (TextView) itemView.findViewById(R.id.fbg);
        }

        private void bind(InfoDetailVo.TradeArea.Trade data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false,
                    17842, new Class[]{InfoDetailVo.TradeArea.Trade.class},
                    void.class).isSupported) {
                return;
            }
            tvTitle.setText(data.title);
            tvTime.setText(data.time);
            // Unlike the other fields, the price passes through the price utility before display;
            // the raw data.price is never shown.
            tvPrice.setText(UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYNIgnoreInt(data.price));

            // Cleared for an empty jumpUrl for the same reason as in the comment holder: a
            // recycled row must not keep an earlier trade's link.
            if (!UtilRegistry.getStringUtil().isEmpty(data.jumpUrl)) {
                itemView.setOnClickListener(
                        new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this,
                                        changeQuickRedirect, false,
                                        17844, new Class[]{View.class}, void.class).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                // Uses the clicked view's context; because the listener sits on
                                // itemView, this is the same context the other holders read from
                                // itemView.
                                if (v.getContext() instanceof GoodsDetailActivityRestructure) {
                                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) v.getContext(),
                                            "pageGoodsDetail", "deerSampleGoodsTradeCellClick");
                                }
                                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(data.jumpUrl));
                            }
                        });
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Pairs a row type with its data. onBindViewHolder checks the data's class against the type
     * before casting, so a mismatched pair is skipped rather than throwing.
     */
    public static class DisplayItem {

        public int type;
        /**
         * Holds a SampleArea, a title String, a Comment, a Trade or a Button, depending on the
         * type value set next to it in the constructor.
         */
        public Object data;
    }

}
