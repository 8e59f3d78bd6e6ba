/*
 * Turns a list of market feed items into RecyclerView rows of four kinds: goods, trade comments,
 * operation banners and expert cards. getItemViewType picks a kind from each item's module id, but
 * only when that kind's payload is present. Any other item becomes an empty placeholder row.
 * onCreateViewHolder inflates the matching layout into an AbsFeedHolder subclass, and
 * onBindViewHolder passes that item's payload to the holder's bindView. Each holder keeps its last
 * bound payload so that its click listener can route to that item's jump URL and dispatch a click
 * event. Every public method first asks PatchProxy, and when the result reports isSupported, that
 * result replaces the normal body.
 */
package com.ralsavex.module.market.business.home.recommend.feed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.market.business.home.view.MarketExpertGoodsItemView;
import com.ralsavex.module.market.business.home.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.module.market.business.home.vo.FeedCommentVo;
import com.ralsavex.module.market.business.home.vo.FeedGoodsVo;
import com.ralsavex.module.market.business.home.vo.FeedOperationVo;
import com.ralsavex.module.market.business.home.vo.MarketExpertGoodsVo;
import com.ralsavex.module.market.business.home.vo.MarketFeedVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelModelVo;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.patch.PatchDispatcher;
import app.router.RouteHelper;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.ad.AdTextDecorator;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * FeedList适配器
 *
 */
@NBSInstrumented
public class MarketFeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 商品
     */
    private static final int FEED_ITEM_GOODS = 1;
    /**
     * 交易Feed评论
     */
    private static final int FEED_ITEM_COMMENT = 2;
    /**
     * 运营位
     */
    private static final int FEED_ITEM_OPERATION = 3;
    /**
     * 专家卡牌
     */
    private static final int FEED_ITEM_EXPERT_CARD = 4;

    /**
     * Shared redirect handle passed to every PatchProxy.proxy call in this class; each nested and
     * anonymous class declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Backing list read on every count, type and bind call; setFeedList stores the caller's list
     * reference as is.
     */
    private List<MarketFeedVo.MarketFeedItem> mFeedList;

    @Override
    public int getItemCount() {
        // When the proxy reports isSupported, its boxed result is returned and the size lookup
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65465,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The count comes from the collection utility rather than mFeedList.size(), so there is no
        // direct dereference of the field here.
        return UtilRegistry.collection().getSize(mFeedList);
    }

    /**
     * The type needs both a module id match and a non-null payload; for example moduleId "2" with
     * a null operation info does not become an operation row.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 65466,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        MarketFeedVo.MarketFeedItem feedItem = UtilRegistry.collection().getItem(mFeedList, position);
        if (feedItem != null) {
            String moduleId = feedItem.getModuleId();
            if (!TextUtils.isEmpty(moduleId)) {
                // The literal comparisons go string-first, so they never dereference moduleId, and
                // the isEmpty check above already skips null or empty ids.
                if ("0".equals(moduleId) && feedItem.getInfo() != null) {
                    return FEED_ITEM_GOODS;
                } else if ("1".equals(moduleId) && feedItem.getCommentInfo() != null) {
                    return FEED_ITEM_COMMENT;
                } else if ("2".equals(moduleId) && feedItem.getOperationInfo() != null) {
                    return FEED_ITEM_OPERATION;
                } else if ("3".equals(moduleId) && feedItem.getOperationCard() != null) {
                    return FEED_ITEM_EXPERT_CARD;
                }
            }

        }
        // Falls back to the base adapter's type, which is 0 and matches none of the four
        // constants, so onCreateViewHolder builds a FeedDefaultHolder.
        return super.getItemViewType(position);
    }

    /**
     * The holder class is chosen by the same getItemViewType that onCreateViewHolder used, so each
     * cast below matches the holder that was created for that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 65464,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Tags the row with its position for the list instrumentation before any binding happens.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Recomputing the type here, rather than trusting the holder class, keeps the payload
        // getter in step with the non-null check that chose the type.
        int viewType = getItemViewType(position);
        MarketFeedVo.MarketFeedItem feedItem = UtilRegistry.collection().getItem(mFeedList, position);
        // Each typed case is reached only when getItemViewType saw that payload as non-null, so
        // feedItem and its payload are present at this point.
        switch (viewType) {
            case FEED_ITEM_GOODS:
                ((FeedGoodsHolder) holder).bindView(feedItem.getInfo());
                break;
            case FEED_ITEM_COMMENT:
                ((FeedCommentHolder) holder).bindView(feedItem.getCommentInfo());
                break;
            case FEED_ITEM_OPERATION:
                ((FeedOperationHolder) holder).bindView(feedItem.getOperationInfo());
                break;
            case FEED_ITEM_EXPERT_CARD:
                ((FeedExpertGoodsHolder) holder).bindView(feedItem.getOperationCard());
                break;
            // Placeholder rows (type 0) bind nothing, and feedItem may be null here.
            default:
                break;
        }
    }

    /**
     * Layouts are inflated with attachToRoot false, so the RecyclerView adds each row itself while
     * the parent's layout params still apply.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,
                false, 65463, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case FEED_ITEM_GOODS:
                return new FeedGoodsHolder(inflater.inflate(PublishLayouts.market_feed_item_recommend_goods, parent, false));
            case FEED_ITEM_COMMENT:
                return new FeedCommentHolder(inflater.inflate(PublishLayouts.market_feed_item_trade_dynamic, parent, false));
            case FEED_ITEM_OPERATION:
                return new FeedOperationHolder(inflater.inflate(PublishLayouts.market_feed_item_operation, parent, false));
            case FEED_ITEM_EXPERT_CARD:
                return new FeedExpertGoodsHolder(inflater.inflate(PublishLayouts.market_feed_item_expert_banner, parent, false));
            default:
                // Unknown types get a bare View with no layout, giving an empty row instead of an
                // exception.
                return new FeedDefaultHolder(new View(parent.getContext()));
        }
    }

    /**
     * Span is decided on attach because the layout params only become StaggeredGridLayoutManager
     * params once the view sits in that layout.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 65467,
                new Class[]{RecyclerView.ViewHolder.class}, void.class).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);
        // Holders that are not AbsFeedHolder would span the whole width; every holder built in
        // onCreateViewHolder's own body extends AbsFeedHolder, so each of those rows fills a
        // single column.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(!(holder instanceof AbsFeedHolder));
        }
    }


    /**
     * Replaces the list reference only; the next getItemCount and bind calls read the new list.
     */
    public void setFeedList(List<MarketFeedVo.MarketFeedItem> feedList) {
        mFeedList = feedList;
    }

    /**
     * 默认视图
     */
    public static class FeedDefaultHolder extends AbsFeedHolder<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Wraps the empty View created for unmatched types.
         */
        public FeedDefaultHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Placeholder rows show no data, so binding is a no-op.
         */
        @Override
        public void bindView(Object data) {
            /**
             * Do Nothing
             */
        }
    }

    /**
     * 商品视图
     */
    public static class FeedGoodsHolder extends AbsFeedHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Last bound payload; the click listener reads it at click time, so a recycled holder
         * routes to its current item.
         */
        private FeedGoodsVo goodsVo;

        private final ZZSimpleDraweeView goodsImg;
        private final View videoPlayIcon;
        private final ZZTextView goodTitle;
        private final ZZLabelsNormalLayout goodsLabel;
        private final ZZTextView goodsPrice;

        private final ZZHeaderSimpleDraweeView userIcon;
        private final ZZView userStatus;
        private final ZZTextView goodsCity;
        private final ZZLabelsNormalLayout userLabels;

        /**
         * The listener is attached once per holder, not per bind, and it relies on goodsVo being
         * set by bindView before any click.
         */
        public FeedGoodsHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 65476,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Parses the item's jump URL into a route and navigates from the clicked
                    // view's context.
                    RouteHelper.parseRouteBusFromString(goodsVo.getJumpUrl())
                            .navigate(v.getContext());
                    // Reports the click with the item's info id as the "infoId" value.
                    PatchDispatcher.dispatch("marketHome", "feedGoodsItemClick", "infoId", goodsVo.getInfoId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // View lookups happen once here so that each bind only sets values.
            goodsImg = itemView.findViewById(ViewIds.goods_img);
            videoPlayIcon = itemView.findViewById(ViewIds.feed_goods_video_play_icon);
            goodTitle = itemView.findViewById(ViewIds.good_title);
            goodsLabel = itemView.findViewById(ViewIds.goods_label);
            goodsPrice = itemView.findViewById(ViewIds.goods_price);

            userIcon = itemView.findViewById(ViewIds.user_icon);
            userStatus = itemView.findViewById(ViewIds.iv_user_status);
            goodsCity = itemView.findViewById(ViewIds.goods_city);
            userLabels = itemView.findViewById(ViewIds.user_labels);
        }

        /**
         * Every view gets a value or a visibility on each bind, because a recycled holder still
         * shows whatever the previous item set.
         */
        public void bindView(@NonNull FeedGoodsVo goodsVo) {
            if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 65474,
                    new Class[]{FeedGoodsVo.class}, void.class).isSupported) {
                return;
            }
            this.goodsVo = goodsVo;
            // Storing the payload as the view tag lets code holding only the view recover the
            // bound item.
            itemView.setTag(goodsVo);
            goodsImg.setImageURI(UIImageUtils.getImageUrl(goodsVo.getInfoImage(), 0));
            // The play icon is shown only for video goods and removed from layout (GONE)
            // otherwise.
            videoPlayIcon.setVisibility(goodsVo.isVideo() ? View.VISIBLE : View.GONE);

            // The title text passes through the ad decorator together with the item's ad ticket.
            goodTitle.setText(AdTextDecorator.decorateAdText(goodsVo.getAdTicket(), goodsVo.getDesc()));

            // One label model feeds both the goods labels and the user labels below; when it is
            // null, both label rows are hidden.
            ZZLabelModelVo zzLabelModelVo = goodsVo.getLabelPosition();
            if (zzLabelModelVo != null && !UtilRegistry.collection().isEmpty(zzLabelModelVo.getInfoIdLabels())) {
                NormalLabelController labelController = LabelControllerFactory.createNormal(goodsLabel);
                labelController.labelNames = zzLabelModelVo.getInfoIdLabels();
                // At most two goods labels are shown, while the user labels below allow three.
                labelController.setMaxCount(2);
                labelController.show();
                goodsLabel.setVisibility(View.VISIBLE);
            } else {
                // Hidden whenever the model or its info id label list is empty, so a recycled row
                // does not keep the previous item's labels.
                goodsLabel.setVisibility(View.GONE);
            }

            // The price string comes from the price utility with the arguments 12 and 17 passed as
            // they are.
            goodsPrice.setText(UtilRegistry.price().getPriceByFenIgnoreInt(goodsVo.getNowPrice(), 12, 17));
            userIcon.setImageUrl(UIImageUtils.getImageUrl(goodsVo.getPortrait(), 0));
            // The online marker is shown only while the seller's online status is true.
            userStatus.setVisibility(goodsVo.isOnlineStatus() ? View.VISIBLE : View.GONE);
            goodsCity.setText(goodsVo.getArea());
            // Same pattern as the goods labels, but using the user id labels and a limit of three.
            if (zzLabelModelVo != null && !UtilRegistry.collection().isEmpty(zzLabelModelVo.getUserIdLabels())) {
                NormalLabelController labelController = LabelControllerFactory.createNormal(userLabels);
                labelController.labelNames = zzLabelModelVo.getUserIdLabels();
                labelController.setMaxCount(3);
                labelController.show();
                userLabels.setVisibility(View.VISIBLE);
            } else {
                userLabels.setVisibility(View.GONE);
            }

        }

        /**
         * AbsFeedHolder is used here as a raw type, so its abstract bindView takes Object; this
         * override casts and delegates, and it throws ClassCastException for any other payload
         * type.
         */
        @Override
        public void bindView(@NonNull Object data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 65475,
                    new Class[]{Object.class}, void.class).isSupported) {
                return;
            }
            bindView((FeedGoodsVo) data);
        }
    }

    /**
     * 交易评论视图
     */
    public static class FeedCommentHolder extends AbsFeedHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Last bound comment; the click listener reads it so that navigation follows the current
         * item after recycling.
         */
        private FeedCommentVo commentInfo;

        private final ZZHeaderSimpleDraweeView userIcon;
        private final ZZTextView userNickname;
        private final ZZTextView tradeRecord;
        private final ZZTextView tradeEvaluate;

        /**
         * One listener per holder, so a click before the first bind would find commentInfo unset.
         */
        public FeedCommentHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 65470,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(commentInfo.getJumpUrl())
                            .navigate(v.getContext());
                    // Unlike the other rows, the comment click event is dispatched with no id
                    // pair.
                    PatchDispatcher.dispatch("marketHome", "feedCommentItemClick");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            userIcon = itemView.findViewById(ViewIds.user_icon);
            userNickname = itemView.findViewById(ViewIds.user_nickname);
            tradeRecord = itemView.findViewById(ViewIds.trade_record);
            tradeEvaluate = itemView.findViewById(ViewIds.trade_evaluate);
        }

        /**
         * The portrait URL is set directly, without going through UIImageUtils.getImageUrl as the
         * goods row does.
         */
        public void bindView(@NonNull FeedCommentVo commentInfo) {
            if (PatchProxy.proxy(new Object[]{commentInfo}, this, changeQuickRedirect, false, 65468,
                    new Class[]{FeedCommentVo.class}, void.class).isSupported) {
                return;
            }
            this.commentInfo = commentInfo;
            itemView.setTag(commentInfo);
            userIcon.setImageUrl(commentInfo.getPortrait());
            userNickname.setText(commentInfo.getNickName());
            // The trade record content is parsed as HTML, so markup in it is rendered as styled
            // text rather than shown literally.
            tradeRecord.setText(UtilRegistry.string().fromHtml(commentInfo.getContent()));
            tradeEvaluate.setText(commentInfo.getComment());
        }

        /**
         * The cast then delegate step works as in FeedGoodsHolder, for comment payloads.
         */
        @Override
        public void bindView(@NonNull Object data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 65469,
                    new Class[]{Object.class}, void.class).isSupported) {
                return;
            }
            bindView((FeedCommentVo) data);
        }
    }

    /**
     * 运营位视图
     */
    public static class FeedOperationHolder extends AbsFeedHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Bound operation entry; the click listener reads its jump URL and operation id.
         */
        private FeedOperationVo operationVo;

        private final ZZSimpleDraweeView operateSdv;

        public FeedOperationHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 65479,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(operationVo.getJumpUrl())
                            .navigate(v.getContext());
                    PatchDispatcher.dispatch("marketHome", "feedOperationItemClick", "operationId", operationVo.getOperationId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            operateSdv = itemView.findViewById(ViewIds.sdv_operate);
        }

        /**
         * The banner is just one image, loaded through UIImageUtils from the picture URL.
         */
        public void bindView(@NonNull FeedOperationVo operationVo) {
            if (PatchProxy.proxy(new Object[]{operationVo}, this, changeQuickRedirect, false, 65477,
                    new Class[]{FeedOperationVo.class}, void.class).isSupported) {
                return;
            }
            this.operationVo = operationVo;
            itemView.setTag(operationVo);
            // The URL is first normalised by getImageUrl with argument 0, then applied with
            // setImageByString.
            UIImageUtils.setImageByString(operateSdv, UIImageUtils.getImageUrl(operationVo.getPicture(), 0));
        }

        /**
         * Object entry point from AbsFeedHolder; it casts to FeedOperationVo and delegates.
         */
        @Override
        public void bindView(@NonNull Object data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 65478,
                    new Class[]{Object.class}, void.class).isSupported) {
                return;
            }
            bindView((FeedOperationVo) data);
        }
    }

    /**
     * 专家卡牌视图
     */
    public static class FeedExpertGoodsHolder extends AbsFeedHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Bound card payload; the click listener reads its jump URL and operation id, so one click
         * target covers the whole card.
         */
        private MarketExpertGoodsVo operationCard;
        private final ZZTextView mTvTitle;
        private final ZZSimpleDraweeView mTitleIcon;
        private final ZZTextView mTvSubTitle;
        private final MarketExpertGoodsItemView mGoodItem1View;
        private final MarketExpertGoodsItemView mGoodItem2View;
        private final MarketExpertGoodsItemView mGoodItem3View;

        /**
         * The three item views are fixed slots in the inflated layout, looked up once.
         */
        public FeedExpertGoodsHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 65473,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(operationCard.getJumpUrl())
                            .navigate(v.getContext());
                    PatchDispatcher.dispatch("marketHome", "feedOperationCardClick", "operationId", operationCard.getOperationId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mTvTitle = itemView.findViewById(ViewIds.title);
            mTitleIcon = itemView.findViewById(ViewIds.title_icon);
            mTvSubTitle = itemView.findViewById(ViewIds.sub_title);
            mGoodItem1View = itemView.findViewById(ViewIds.good_item_1);
            mGoodItem2View = itemView.findViewById(ViewIds.good_item_2);
            mGoodItem3View = itemView.findViewById(ViewIds.good_item_3);
        }

        /**
         * Object entry point from AbsFeedHolder; it casts to MarketExpertGoodsVo and delegates.
         */
        @Override
        public void bindView(@NonNull Object data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 65472,
                    new Class[]{Object.class}, void.class).isSupported) {
                return;
            }
            bindView((MarketExpertGoodsVo) data);
        }

        /**
         * Fills the title, icon and subtitle, then the three product slots by position.
         */
        public void bindView(@NonNull MarketExpertGoodsVo data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 65471,
                    new Class[]{MarketExpertGoodsVo.class}, void.class).isSupported) {
                return;
            }
            // Kept for the click listener; unlike the other holders, no view tag is set here.
            operationCard = data;
            mTvTitle.setText(data.getTitle());
            mTitleIcon.setImageURI(UIImageUtils.getImageUrl(data.getTitleIcon(), 0));
            mTvSubTitle.setText(data.getSubTitle());
            // Only indices 0, 1 and 2 are read, so products after the third never appear on the
            // card.
            List<MarketExpertGoodsVo.GoodsVo> productList = data.getProductList();

            // Each slot receives whatever the array utility's getItem returns for its index, and
            // that value is passed straight to setGoodsInfo.
            MarketExpertGoodsVo.GoodsVo goods1 = UtilExport.ARRAY.getItem(productList, 0);
            mGoodItem1View.setGoodsInfo(goods1);

            MarketExpertGoodsVo.GoodsVo goods2 = UtilExport.ARRAY.getItem(productList, 1);
            mGoodItem2View.setGoodsInfo(goods2);

            MarketExpertGoodsVo.GoodsVo goods3 = UtilExport.ARRAY.getItem(productList, 2);
            mGoodItem3View.setGoodsInfo(goods3);
        }
    }

    /**
     * 抽象类，供各类实体模块使用
     */
    public abstract static class AbsFeedHolder<T> extends RecyclerView.ViewHolder {
        /**
         * Redirect handle for the abstract holder, matching the one in each subclass.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Just passes the row view to RecyclerView.ViewHolder; subclasses find their child views
         * themselves.
         */
        public AbsFeedHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Called by onBindViewHolder with the payload that getItemViewType checked as non-null;
         * the raw-typed subclasses receive it as Object and cast.
         */
        public abstract void bindView(T data);
    }
}
