/*
 * Binds a list of QuickChatInfoVo messages to RecyclerView rows. Each row shows the message text
 * and a status icon whose oval background colour, alpha and enabled state follow the item's
 * dialogue status. setQuickChatInfos swaps the list and refreshes every row, and RecyclerView's
 * onCreateViewHolder and onBindViewHolder each delegate to a typed helper. Each holder listens for
 * clicks and long clicks on its whole row and forwards the adapter position to the adapter's
 * IQuickDialogueListener, if one is set. Most methods first offer the call to PatchProxy and
 * return its result instead when the proxy reports it as supported.
 */
package com.dortefen.ralsavex.adapter.info;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.QuickChatInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.base.common.util.AppHelper;
import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class QuickChatAdapter extends RecyclerView.Adapter {
    /**
     * Handed to every PatchProxy call in the adapter and in its inner holder, which reads the
     * outer field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept by reference, not copied; getItemCount and the typed bind both read it, so changing the
     * caller's list without calling setQuickChatInfos leaves rows stale.
     */
    private List<QuickChatInfoVo> quickChatInfos;
    /**
     * Optional; both the click and the long-click handler check it for null before calling it.
     */
    private IQuickDialogueListener quickDialogueListener;

    /**
     * Builds the status icon's oval background from the given alpha (0 to 255) and fill colour,
     * reusing the view's current drawable where it can.
     */
    public GradientDrawable getBackground(Drawable background, int alpha, int solidColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{background, new Integer(alpha), new Integer(solidColor)}, this, changeQuickRedirect, false, 3247, new Class[]{Drawable.class, int.class, int.class}, GradientDrawable.class);
        if (result.isSupported) {
            return (GradientDrawable) result.result;
        }
        // A view that already carries a GradientDrawable, typically from an earlier bind, gets
        // that same object mutated rather than a new allocation; a null or other kind of drawable
        // is replaced by a fresh GradientDrawable.
        GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable) background : new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setAlpha(alpha);
        drawable.setColor(solidColor);
        return drawable;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3248, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return ListUtils.size(quickChatInfos);
    }

    public void setQuickChatInfos(List<QuickChatInfoVo> quickChatInfos) {
        if (PatchProxy.proxy(new Object[]{quickChatInfos}, this, changeQuickRedirect, false, 3249, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.quickChatInfos = quickChatInfos;
        // The whole list is replaced at once, so every row is rebound rather than a single range.
        notifyDataSetChanged();
    }

    public void setQuickDialogueListener(IQuickDialogueListener quickDialogueListener) {
        this.quickDialogueListener = quickDialogueListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3251, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createQuickChatHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3250, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because every holder this adapter creates comes from
        // createQuickChatHolder.
        onBindViewHolder((QuickChatHolder) holder, position);
    }

    public void onBindViewHolder(QuickChatHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3246, new Class[]{QuickChatHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Position must be within the current list; RecyclerView only binds positions below
        // getItemCount.
        QuickChatInfoVo quickChatInfo = quickChatInfos.get(position);
        holder.quick_chat_content.setText(quickChatInfo.getMsg());

        // 默认样式
        int alpha = 255;
        // These defaults stand for every status other than success and sending.
        int setColor = AppHelper.getColor2(R.color.ai6);
        int resource = R.drawable.c3q;
        boolean enabled = true;
        // Success swaps in the other colour and icon and keeps the icon enabled at full alpha.
        if (quickChatInfo.getStatus() == QuickChatInfoVo.CODE_DIALOGUE_SUCCESS) {
            // 发送成功
            setColor = AppHelper.getColor2(R.color.a5l);
            resource = R.drawable.c3r;
            enabled = true;
        } else if (quickChatInfo.getStatus() == QuickChatInfoVo.CODE_DIALOGUE_SENDING) {
            // 发送中
            alpha = 100;
            // Sending keeps the default colour and icon but drops alpha to 100 of 255, roughly 39
            // percent, and disables the icon.
            enabled = false;
        }
        holder.ivSendMsgStatus.setImageResource(resource);
        holder.ivSendMsgStatus.setEnabled(enabled);
        // The current background is passed in so getBackground can restyle it in place on recycled
        // rows.
        holder.ivSendMsgStatus.setBackground(getBackground(holder.ivSendMsgStatus.getBackground(), alpha, setColor));

        // The cast requires the row to be laid out by a RecyclerView, whose children carry
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        // Every row gets a -4dp left margin; the right margin is -4dp except on the last row,
        // which gets 30dp. With three items, positions 0 and 1 get -4dp on the right and position
        // 2 gets 30dp.
        layoutParams.setMargins(DisplayUtils.dpToPx(-4.0F), 0, position == (getItemCount() - 1) ? DisplayUtils.dpToPx(30.0F) : DisplayUtils.dpToPx(-4.0F), 0);
        holder.rootView.setLayoutParams(layoutParams);
    }

    public QuickChatHolder createQuickChatHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3245, new Class[]{ViewGroup.class, Integer.TYPE}, QuickChatHolder.class);
        if (result.isSupported) {
            return (QuickChatHolder) result.result;
        }
        // Inflated without attaching so RecyclerView can add the row itself.
        return new QuickChatHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.aoi, parent, false));
    }

    /**
     * Receives row positions from the holder; the long-click result decides whether the long press
     * is consumed.
     */
    public interface IQuickDialogueListener {
        void clickQuickDialogue(int position);

        boolean longClickQuickDialogue(int position);
    }

    @NBSInstrumented
    public class QuickChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private View rootView;
        private TextView quick_chat_content;
        private ImageView ivSendMsgStatus;

        public QuickChatHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // Both listeners sit on the whole row, so a press anywhere in it reaches this holder.
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
            quick_chat_content = (TextView) itemView.findViewById(R.id.d6r);
            ivSendMsgStatus = (ImageView) itemView.findViewById(R.id.e0_);
        }

        @Override
        public void onClick(final View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3252, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Only a view whose id is bzz is forwarded; any other id skips straight to the exit
            // call.
            switch (v.getId()) {
                case R.id.bzz:
                    if (quickDialogueListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                        // not bound to data; the listener receives it unchanged.
                        quickDialogueListener.clickQuickDialogue(getAdapterPosition());
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public boolean onLongClick(View v) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3253, new Class[]{View.class}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            NBSActionInstrumentation.onLongClickEventEnter(v);
            boolean consume = false;
            if (quickDialogueListener != null) {
                // Without a listener the press stays unconsumed, so false is returned.
                consume = quickDialogueListener.longClickQuickDialogue(getAdapterPosition());
            }
            NBSActionInstrumentation.onLongClickEventExit();
            return consume;
        }
    }

}
