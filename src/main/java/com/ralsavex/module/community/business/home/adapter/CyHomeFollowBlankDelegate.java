/*
 * Provides the list row for the follow-feed blank item. It claims items whose module type is the
 * follow-blank constant, inflates the blank layout into a holder, and on bind shows the blank
 * module's description or hides the row when there is no module. Each entry point first asks
 * PatchProxy whether a registered redirect replaces it, and returns that redirect's result when
 * isSupported is true. The public overloads take untyped items and cast them to
 * CyHomeRecommendItemVo before handing off to the typed check or the private bind.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeFollowBlankModuleVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;

import java.util.List;

/**
 * The delegate keeps no per-item instance state, so everything a row shows comes from the item
 * passed to each call.
 */
public class CyHomeFollowBlankDelegate extends BaseHomeListAdapter {

    /**
     * Static slot that every PatchProxy.proxy call in this class reads to decide whether a
     * replacement body runs instead of the code that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        // The first redirect check uses the untyped signature, and a replacement's Boolean is
        // returned as the answer.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53010,
                new Class[]{Object.class, List.class, int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any item offered to this delegate must be a CyHomeRecommendItemVo, otherwise this cast
        // throws ClassCastException before any matching happens.
        CyHomeRecommendItemVo itemVo = (CyHomeRecommendItemVo) item;
        // The second redirect check is keyed to the typed signature, so a replacement can target
        // either form of the method.
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{itemVo, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53005,
                new Class[]{CyHomeRecommendItemVo.class, List.class, int.class}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return (Boolean) typedResult.result;
        }
        // The match is left to the inherited isModuleMatch with the follow-blank constant; unlike
        // the live delegate, no content check is made here, so a blank item with no module is
        // still claimed and is then hidden at bind time.
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_FELLOW_BLANK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this,
                changeQuickRedirect, false, 53009,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this,
                changeQuickRedirect, false, 53006,
                new Class[]{ViewGroup.class}, RecLiveDelegateViewHolder.class);
        if (holderResult.isSupported) {
            return (RecLiveDelegateViewHolder) holderResult.result;
        }
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout's own params are applied.
        return new RecLiveDelegateViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        PublishLayouts.cy_adapter_delegate_follow_blank, parent, false));
    }

    /**
     * Caches the prompt views once at creation so binding does not repeat the findViewById
     * lookups.
     */
    public class RecLiveDelegateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZImageView ivPromptImg;

        private ZZTextView tvPromptText;

        public RecLiveDelegateViewHolder(View itemView) {
            super(itemView);
            ivPromptImg = itemView.findViewById(ViewIds.iv_prompt_img);
            tvPromptText = itemView.findViewById(ViewIds.tv_prompt_text);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53008,
                new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        CyHomeRecommendItemVo data = (CyHomeRecommendItemVo) item;

        // The holder cast relies on the holder having been created by this delegate's
        // onCreateViewHolder.
        onBindViewHolder(data, (RecLiveDelegateViewHolder) holder, items, position);

    }

    private void onBindViewHolder(CyHomeRecommendItemVo itemVo, RecLiveDelegateViewHolder holder, List items, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, holder, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53007,
                new Class[]{CyHomeRecommendItemVo.class, RecLiveDelegateViewHolder.class, List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null holder ends the bind without touching any view.
        if (holder == null) {
            return;
        }

        // Visibility is set on both branches because holders are recycled: a row hidden for an
        // item without a module must be made visible again when it is rebound to an item that has
        // one.
        if (itemVo == null || itemVo.getBlankModule() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        CyHomeFollowBlankModuleVo blankModuleVo = itemVo.getBlankModule();
        // Only the text is bound from the module; the prompt image keeps whatever the inflated
        // layout gives it.
        holder.tvPromptText.setText(blankModuleVo.getDesc());
    }

}
