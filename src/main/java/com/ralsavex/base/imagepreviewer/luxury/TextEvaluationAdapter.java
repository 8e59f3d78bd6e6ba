/*
 * Fills a RecyclerView with one row per evaluation item. Each row shows a title and a content
 * text, plus a tip icon only when the item asks for it. onCreateViewHolder inflates the row
 * layout, and the ViewHolder caches its three views once, so onBindViewHolder only copies the item
 * at the given position into them. Each overridden method first offers the call to PatchProxy and
 * returns the patched result whenever that result is supported.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.common.ui.res.DialogBuilder;
import lib.common.ui.res.ViewIds;

import java.util.List;

/**
 * 奢品鉴定
 */
@NBSInstrumented
public class TextEvaluationAdapter extends RecyclerView.Adapter<TextEvaluationAdapter.ViewHolder> {
    /**
     * Patch hook passed to every PatchProxy call in this adapter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept by reference, not copied, so later changes to the caller's list appear only after the
     * adapter is notified.
     */
    private final List<TextContentVo.EvaluationItem> evaluationList;

    public TextEvaluationAdapter(List<TextContentVo.EvaluationItem> evaluationList) {
        this.evaluationList = evaluationList;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36741, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // An empty list yields zero rows, and onBindViewHolder is then never called.
        return evaluationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row is tagged before the patch check, so tagging still happens when a patch takes
        // over binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 36740, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // RecyclerView only passes positions from 0 to getItemCount() minus one.
        TextContentVo.EvaluationItem item = evaluationList.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row reused from a tip item would keep showing the old icon.
        if (item.isShowTip()) {
            holder.imgTip.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.imgTip, UIImageUtils.getImageUrl(item.getTipIconUrl(), 0));
        } else {
            holder.imgTip.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 36739, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(DialogBuilder.image_previewer_orginal_text_content_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ZZTextView tvTitle;
        public ZZTextView tvContent;
        public ZZSimpleDraweeView imgTip;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each bind avoids repeated findViewById
            // calls.
            tvTitle = itemView.findViewById(ViewIds.text_content_title_one);
            tvContent = itemView.findViewById(ViewIds.text_content_value_one);
            imgTip = itemView.findViewById(ViewIds.img_text_tip);
        }
    }
}
