/*
 * Supplies the RecyclerView row for a hot-sales ranking card in a feed, registered through
 * FeedCommonBaseAdapter. isForViewType accepts a FeedItemVo when matchesType passes with "1001"
 * and the item carries a rankDetailCard. Binding then fills a title, an icon, an HTML subtitle and
 * up to three rank entries from rankItemList, and makes the whole row open the card's jumpUrl.
 * isRankCardHidden is the single gate for both choosing and binding the row. Each method first
 * runs a Robust PatchProxy check, and a patched result replaces the body.
 */
package com.ralsavex.myself.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.home.view.JetHotRankItemView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import home.feed.dislike.FeedCommonBaseAdapter;
import home.feed.dislike.RankDetailClickListener;

import java.util.List;

/**
 * Description : 热销榜卡片
 */
public class MyselfHotRankDelegate extends FeedCommonBaseAdapter {
    /**
     * Static Robust hook that is handed to each PatchProxy.proxy call in this class and its
     * holder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyselfHotRankDelegate(IEnterDetailCallback enterDetailCallback) {
        super(enterDetailCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // A supported patch result is returned in place of the default holder; the second check
        // below offers the same choice with the concrete holder type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 77095,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 77091,
                new Class[]{ViewGroup.class}, ClickRecommendViewHolder.class);
        if (holderResult.isSupported) {
            return (ClickRecommendViewHolder) holderResult.result;
        }
        // The row is inflated unattached; RecyclerView adds holder views to the list itself.
        return new ClickRecommendViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a9u, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object items, @NonNull List payloads, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{items, payloads, new Integer(position)}, this,
                changeQuickRedirect, false, 77096, new Class[]{Object.class, List.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // items must be a FeedItemVo, or this cast throws before any type test runs.
        FeedItemVo feedItemVo = (FeedItemVo) items;
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{feedItemVo, payloads, new Integer(position)}, this,
                changeQuickRedirect, false, 77090, new Class[]{FeedItemVo.class, List.class, int.class}, boolean.class);
        if (typeResult.isSupported) {
            return (Boolean) typeResult.result;
        }
        // Type "1001" alone is not enough: an item without recSomeInfos or rankDetailCard is
        // refused, so binding never sees a null rankDetailCard through this path.
        return matchesType(feedItemVo, "1001") && !isRankCardHidden(feedItemVo);
    }

    @Override
    public void onBindViewHolder(@NonNull Object items, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads,
                  int position) {
        if (PatchProxy.proxy(new Object[]{items, holder, payloads, new Integer(position)}, this, changeQuickRedirect,
                false, 77094, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class},
                void.class).isSupported) {
            return;
        }
        FeedItemVo feedItemVo = (FeedItemVo) (items);
        ClickRecommendViewHolder viewHolder = (ClickRecommendViewHolder) holder;
        // The holder cast assumes it came from onCreateViewHolder here.
        viewHolderBind(feedItemVo, viewHolder, payloads, position);
    }

    private void viewHolderBind(@NonNull FeedItemVo feedItemVo, ClickRecommendViewHolder itemViewHolder, List payloads,
                                int position) {
        if (PatchProxy.proxy(new Object[]{feedItemVo, itemViewHolder, payloads, new Integer(position)}, this,
                changeQuickRedirect, false, 77092,
                new Class[]{FeedItemVo.class, ClickRecommendViewHolder.class, List.class, int.class},
                void.class).isSupported) {
            return;
        }
        // The sort-box binding comes before the visibility decision, so hidden rows still report
        // their position and info id.
        ZPMManager.INSTANCE.bindSortBox2(itemViewHolder.itemView, position, feedItemVo.getInfoId());
        if (isRankCardHidden(feedItemVo)) {
            // A hidden item collapses the row so that a recycled holder cannot keep showing an
            // earlier card.
            itemViewHolder.itemView.setVisibility(View.GONE);
        } else {
            itemViewHolder.itemView.setVisibility(View.VISIBLE);
            RecommendCardInfoResp sharedBean = feedItemVo.getRecSomeInfos();
            // jumpUrl is read now and fixed into the click listener below. Later changes to the
            // bean do not reach a listener that already exists.
            String jumpUrl = sharedBean.rankDetailCard.jumpUrl;
            itemViewHolder.tvTitle.setText(sharedBean.rankDetailCard.title);
            itemViewHolder.sdvTitleIcon.setImageURI(UIImageUtils.getImageUrl(sharedBean.rankDetailCard.jumpIcon, 0));
            // subTitle goes through fromHtml, so markup in it is rendered as styled text rather
            // than shown literally.
            itemViewHolder.tvSubTitle.setText(UtilExport.STRING.fromHtml(sharedBean.rankDetailCard.subTitle));
            List<RecommendCardInfoResp.HotRankItemInfo> hotRankItemInfoList = sharedBean.rankDetailCard.rankItemList;
            CollectionUtil collectionUtil = UtilExport.ARRAY;
            // The three slots are filled by index 0, 1 and 2; entries past the third are not
            // shown. Whatever getItem returns for a slot, including null, decides that slot's
            // visibility in setHotRankToView.
            itemViewHolder.setHotRankToView(itemViewHolder.hotRankItem1, collectionUtil.getItem(hotRankItemInfoList, 0));
            itemViewHolder.setHotRankToView(itemViewHolder.hotRankItem2, collectionUtil.getItem(hotRankItemInfoList, 1));
            itemViewHolder.setHotRankToView(itemViewHolder.hotRankItem3, collectionUtil.getItem(hotRankItemInfoList, 2));
            // The bound item is stored as the row's tag for code that starts from the view.
            itemViewHolder.itemView.setTag(feedItemVo);
            RankDetailClickListener clickListener = new RankDetailClickListener(this, jumpUrl, position);
            // The whole row, not a child view, is the click target, and each bind replaces the
            // previous listener.
            itemViewHolder.itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns false only when the item, its recSomeInfos and that bean's rankDetailCard are all
     * non-null. Any null in that chain counts as hidden, which is the only state in which the
     * binder skips reading rankDetailCard.
     */
    public final boolean isRankCardHidden(@NonNull FeedItemVo feedItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 77093,
                new Class[]{FeedItemVo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (feedItemVo != null
                && feedItemVo.getRecSomeInfos() != null
                && feedItemVo.getRecSomeInfos().rankDetailCard != null) {
            return false;
        }
        return true;
    }

    /**
     * This is an inner holder for the rank card. The delegate reads its private views directly,
     * which Java allows for nested classes.
     */
    public class ClickRecommendViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final ZZTextView tvTitle;
        private final ZZSimpleDraweeView sdvTitleIcon;
        private final ZZTextView tvSubTitle;

        private final JetHotRankItemView hotRankItem1;
        private final JetHotRankItemView hotRankItem2;
        private final JetHotRankItemView hotRankItem3;

        public ClickRecommendViewHolder(View itemView) {
            super(itemView);
            // The title view is found by the title id from the androidx.media library's R, while
            // the other views use the app's own ids.
            tvTitle = itemView.findViewById(androidx.media.R.id.title);
            sdvTitleIcon = itemView.findViewById(R.id.ega);
            tvSubTitle = itemView.findViewById(R.id.e93);
            hotRankItem1 = itemView.findViewById(R.id.b7i);
            hotRankItem2 = itemView.findViewById(R.id.b7j);
            hotRankItem3 = itemView.findViewById(R.id.b7k);
        }

        /**
         * Shows one rank slot. A present entry makes the slot VISIBLE and fills it. A null entry
         * makes it INVISIBLE rather than GONE, so the slot keeps its space and the other slots
         * stay in place.
         */
        public void setHotRankToView(JetHotRankItemView jetHotRankItemView,
                                     RecommendCardInfoResp.HotRankItemInfo hotRankItemInfo) {
            if (PatchProxy.proxy(new Object[]{jetHotRankItemView, hotRankItemInfo}, this, changeQuickRedirect, false,
                    77098, new Class[]{JetHotRankItemView.class, RecommendCardInfoResp.HotRankItemInfo.class},
                    void.class).isSupported) {
                return;
            }
            if (hotRankItemInfo != null) {
                jetHotRankItemView.setVisibility(View.VISIBLE);
                jetHotRankItemView.setRankItemInfo(hotRankItemInfo);
            } else {
                // The slot's old content is not cleared; it is only hidden until a later bind
                // fills it again.
                jetHotRankItemView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
