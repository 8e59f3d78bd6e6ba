/*
 * Supplies the RecyclerView row for an operate-style content card in a feed, plugged into the feed
 * adapter through FeedCommonBaseAdapter. isForViewType claims a FeedItemVo only when the base
 * class's matchesType accepts it with type "1" and isCardHidden reports the card as shown.
 * onCreateViewHolder inflates the row, and onBindViewHolder casts the item and holder and passes
 * them to viewHolderBind, which fills the single image and sets its click handler. Each method
 * first asks the Robust PatchProxy whether a hot patch replaces it; if so, the patch's result is
 * returned and the body below is skipped.
 */
package com.ralsavex.myself.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.text.StringUtils2;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedContentCardModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import home.feed.dislike.ContentCardOperateClickListener;
import home.feed.dislike.FeedCommonBaseAdapter;

import java.util.List;

public class MyselfContentCardOperateDelegate extends FeedCommonBaseAdapter {
    /**
     * Static Robust hook that is passed to every PatchProxy.proxy call in this class; it lets a
     * loaded patch take over individual methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyselfContentCardOperateDelegate(IEnterDetailCallback enterDetailCallback) {
        super(enterDetailCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // If a patch handles this method, isSupported is true and the patched holder is returned
        // as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 77016,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // This is a second patch point with the narrower OperateViewHolder return type; both must
        // decline before the default inflation runs.
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 77012,
                new Class[]{ViewGroup.class}, OperateViewHolder.class);
        if (holderResult.isSupported) {
            return (OperateViewHolder) holderResult.result;
        }
        // The row is inflated without attaching it to parent, because RecyclerView attaches holder
        // views itself.
        return new OperateViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a88, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object items, @NonNull List payloads, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{items, payloads, new Integer(position)}, this,
                changeQuickRedirect, false, 77017, new Class[]{Object.class, List.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The adapter must only offer FeedItemVo items here; any other object makes this cast
        // throw ClassCastException.
        FeedItemVo feedItemVo = (FeedItemVo) items;
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{feedItemVo, payloads, new Integer(position)}, this,
                changeQuickRedirect, false, 77011, new Class[]{FeedItemVo.class, List.class, int.class}, boolean.class);
        if (typeResult.isSupported) {
            return (Boolean) typeResult.result;
        }
        // Both checks must pass. An item of type "1" whose content card is missing or not an
        // operate card is left for other delegates.
        return matchesType(feedItemVo, "1") && !isCardHidden(feedItemVo);
    }

    @Override
    public void onBindViewHolder(@NonNull Object items, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{items, holder, payloads, new Integer(position)}, this, changeQuickRedirect,
                false, 77015, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class},
                void.class).isSupported) {
            return;
        }
        FeedItemVo itemVo = (FeedItemVo) (items);
        OperateViewHolder itemViewHolder = (OperateViewHolder) holder;
        viewHolderBind(itemVo, itemViewHolder, payloads, position);
    }

    private void viewHolderBind(FeedItemVo feedItemVo, OperateViewHolder operateViewHolder, List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{feedItemVo, operateViewHolder, payloads, new Integer(position)}, this,
                changeQuickRedirect, false, 77013,
                new Class[]{FeedItemVo.class, OperateViewHolder.class, List.class, int.class}, void.class).isSupported) {
            return;
        }
        if (operateViewHolder == null) {
            return;
        }
        // The sort-box binding runs before the hidden check, so the row is registered with its
        // position and info id even when it ends up GONE.
        ZPMManager.INSTANCE.bindSortBox2(operateViewHolder.itemView, position, feedItemVo.getInfoId());
        if (isCardHidden(feedItemVo)) {
            // A recycled holder may still show an earlier card, so a hidden item collapses the row
            // instead of leaving stale content.
            operateViewHolder.itemView.setVisibility(View.GONE);
        } else {
            operateViewHolder.itemView.setVisibility(View.VISIBLE);
            FeedContentCardModuleVo operateCardVo = feedItemVo.getContentCard();
            GenericDraweeHierarchy hierarchy = operateViewHolder.sdvOperate.getHierarchy();
            // The scale type is set on every bind because holders are reused. FIT_XY stretches the
            // background image to the view's bounds.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            UIImageUtils.setImageByString(operateViewHolder.sdvOperate, UIImageUtils.getImageUrl(operateCardVo.getBgImgUrl(), 0));
            // A new listener is created on each bind so that it captures this position and card
            // rather than ones from an earlier binding.
            operateViewHolder.sdvOperate.setOnClickListener(new ContentCardOperateClickListener(this, position, operateCardVo));
            // The row view carries the bound item as its tag, so code that only has the view can
            // read the item back.
            operateViewHolder.itemView.setTag(feedItemVo);
        }
    }


    /**
     * Returns false only when the item, its content card and that card's isOperateCardType check
     * are all present and true; a null item, a null card or a non-operate card all count as
     * hidden.
     */
    public final boolean isCardHidden(@NonNull FeedItemVo feedItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 77014,
                new Class[]{FeedItemVo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (feedItemVo != null
                && feedItemVo.getContentCard() != null
                && feedItemVo.getContentCard().isOperateCardType()) {
            return false;
        }
        return true;
    }


    /**
     * This is an inner class, so each holder keeps a reference to its delegate. The outer class
     * reads sdvOperate directly even though the field is private.
     */
    public class OperateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private SimpleDraweeView sdvOperate;

        public OperateViewHolder(View itemView) {
            super(itemView);
            // sdvOperate is the only view the binding touches.
            sdvOperate = itemView.findViewById(R.id.drg);
        }
    }


}
