/*
 * Shows reminder-reason templates in a RecyclerView, one row per TemplateMessageVo displaying its
 * content, and reports row taps to a listener. The caller supplies the list through
 * setTemplateMessageVos, which rebinds every row, and registers an IClickRemindReasonItemListener.
 * Each holder's click handler reads the adapter's list and listener as they are at tap time.
 */
package com.ralsavex.module.im.business.poke;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.TemplateMessageVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

import java.util.ArrayList;

@NBSInstrumented
public class RemindReasonAdapter extends RecyclerView.Adapter<RemindReasonAdapter.RemindReasonHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String selectMsgId;
    /**
     * Held by reference as passed in. The item count, binding and click lookup all read this same
     * list.
     */
    private ArrayList<TemplateMessageVo> templateMessageVos;
    private IClickRemindReasonItemListener itemListener;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59878, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The count comes from the shared collection utility applied to the current list.
        return UtilRegistry.getCollectionUtil().getSize(templateMessageVos);
    }

    public void setClickRemindReasonItemListener(IClickRemindReasonItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelectMsgId(String msgId) {
        selectMsgId = msgId;
    }

    public void setTemplateMessageVos(ArrayList<TemplateMessageVo> messageVos) {
        if (PatchProxy.proxy(new Object[]{messageVos}, this, changeQuickRedirect, false, 59875,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        // Only the reference is stored. notifyDataSetChanged then makes the RecyclerView rebind
        // all visible rows against it.
        this.templateMessageVos = messageVos;
        notifyDataSetChanged();
    }

    public interface IClickRemindReasonItemListener {
        void clickRemindReason(TemplateMessageVo messageVo);
    }

    @Override
    public void onBindViewHolder(RemindReasonHolder holder, final int position) {
        // The row tag is set before the patch check, so it runs even when a patch takes over
        // binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 59877,
                new Class[]{RemindReasonHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The position comes from the RecyclerView and is used directly as the list index.
        holder.tvRemindReason.setText(templateMessageVos.get(position).getContent());
    }

    @Override
    public RemindReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 59876, new Class[]{ViewGroup.class, int.class}, RemindReasonHolder.class);
        if (result.isSupported) {
            return (RemindReasonHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_remind_reason, parent, false);
        return new RemindReasonHolder(view);
    }

    /**
     * An inner (non-static) class, so its click handler reaches the adapter's itemListener and
     * templateMessageVos directly.
     */
    public class RemindReasonHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView tvRemindReason;

        public RemindReasonHolder(View itemView) {
            super(itemView);
            tvRemindReason = itemView.findViewById(ViewIds.remind_reason);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59881,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to
                    // a current position. The size check also drops taps on rows left over after
                    // the list shrank, for example a stale position 3 after a two-item list is
                    // set.
                    if (itemListener != null
                            && getAdapterPosition() >= 0
                            && UtilRegistry.getCollectionUtil().getSize(templateMessageVos) > getAdapterPosition()) {
                        itemListener.clickRemindReason(templateMessageVos.get(getAdapterPosition()));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
