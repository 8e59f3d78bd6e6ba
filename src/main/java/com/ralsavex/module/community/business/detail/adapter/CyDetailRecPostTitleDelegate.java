/*
 * Supplies the title row that heads the similar-recommendation block on a detail page, as one
 * delegate in a home-list style adapter. isForViewType claims an item when its module type matches
 * the detail recommend-title constant, onCreateViewHolder inflates the title layout, and both
 * onBindViewHolder overloads end up writing one fixed label. Each method first offers the call to
 * PatchProxy; when that reports isSupported, the patched result is returned and the original body
 * is skipped.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;

import java.util.List;

public class CyDetailRecPostTitleDelegate extends BaseHomeListAdapter {

    /**
     * Redirect slot passed to every PatchProxy.proxy call of this class; the nested holder class
     * has its own slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inner, non-static holder for the single prompt text view of the title row.
     */
    public class RecLiveDelegateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView tvPromptText;

        /**
         * Constructor
         */
        public RecLiveDelegateViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only has to set text.
            tvPromptText = itemView.findViewById(ViewIds.tv_prompt_text);
        }
    }

    /**
     * 判断是否为详情页推荐帖子标题类型
     *
     * @param data     数据源
     * @param position 第几个
     * @return 是否为推荐帖子标题
     */
    @Override
    public boolean isForViewType(@NonNull Object data, @NonNull List items, int position) {
        // Checked first with the generic signature and then, below, with the typed one, so a patch
        // written against either signature takes over.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, items, new Integer(position)}, this, changeQuickRedirect, false, 52469, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Data must be a CyHomeRecommendItemVo; any other type throws ClassCastException here.
        CyHomeRecommendItemVo item = (CyHomeRecommendItemVo) data;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 52464, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return ((Boolean) typedResult.result).booleanValue();
        } else {
            // Matching is done by the inherited isModuleMatch against the detail recommend-title
            // type constant.
            return isModuleMatch(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_REC_POST_TITLE);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52468, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52465, new Class[]{ViewGroup.class}, RecLiveDelegateViewHolder.class);
        if (typedResult.isSupported) {
            return (RecLiveDelegateViewHolder) typedResult.result;
        }
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root params apply.
        return new RecLiveDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_delegate_rec_post_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Object data, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{data, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 52467, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The casts route the call to the private typed overload; the holder is always a
        // RecLiveDelegateViewHolder because onCreateViewHolder only builds those.
        onBindViewHolder((CyHomeRecommendItemVo) data, (RecLiveDelegateViewHolder) holder,items,position);
    }

    private void onBindViewHolder(CyHomeRecommendItemVo item, RecLiveDelegateViewHolder holder,List<Object> items,int position){

        if (PatchProxy.proxy(new Object[]{item, holder,items,new Integer(position)}, this, changeQuickRedirect, false, 52466, new Class[]{CyHomeRecommendItemVo.class,RecLiveDelegateViewHolder.class, List.class,Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The label is a constant, so item, items and position never change what this row shows.
        holder.tvPromptText.setText("相似推荐");
    }
}
