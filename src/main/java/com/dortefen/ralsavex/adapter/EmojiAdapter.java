/*
 * Lists emoji in a RecyclerView page with a single trailing delete key. The constructor appends a
 * delete-icon Emojicon to the given list, getItemViewType gives the delete type to the position
 * equal to ChatEmojiFaceDisplayFragment.getPageSize(), and onCreateViewHolder picks the holder and
 * layout for that type. Each holder sets up its own click handler in its constructor, and the
 * handler forwards to the ChatFaceProxy.OnFaceClickListener set through
 * setOnEmojiItemClickListener. Emoji taps send a ChatEmojiVo built from the emoji's value, and
 * delete taps call onEmojiDeleteClick. Both handlers read the listener at click time, so it can be
 * set after the holders exist.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.face.ChatEmojiFaceDisplayFragment;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.components.emojicon.emoji.Emojicon;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared with the constructor's caller, whose list grows by one because the constructor
     * appends the delete entry to it.
     */
    List<Emojicon> emojicons;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int TYPE_ITEM = 1;
    private int TYPE_DELETE = 2;
    private ChatFaceProxy.OnFaceClickListener onEmojiItemClickListener;
    /**
     * Listeners for the item and delete views, read at click time.
     */
    OnEmojiClickListener itemClickListener;
    EmojiDeleteListener deleteListener;

    public EmojiAdapter(List<Emojicon> list) {
        this.emojicons = list;
        // Appends the delete key as the last entry, built from a drawable rather than an emoji
        // character. With a full page of, say, 20 emoji it lands at index 20, which is the index
        // getItemViewType compares with the page size.
        emojicons.add(Emojicon.fromResource(R.drawable.b2r, 0));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1916, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return emojicons != null ? emojicons.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1913, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Only the position equal to the page size gets the delete type, so the list is expected
        // to hold exactly one page of emoji plus the appended delete entry.
        return position == ChatEmojiFaceDisplayFragment.getPageSize() ? TYPE_DELETE : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 1915, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        // Dispatches on holder class: an emoji holder shows the entry's emoji text, and the delete
        // holder shows the entry's icon resource.
        if (viewHolder instanceof EmojiHolder) {
            ((EmojiHolder) viewHolder).etvEmoji.setText(emojicons.get(position).getEmoji());
        } else if (viewHolder instanceof EmojiDeleteHolder) {
            ((EmojiDeleteHolder) viewHolder).ivDelete.setImageResource(emojicons.get(position).getIcon());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1914, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any viewType other than TYPE_ITEM falls to the delete holder.
        if (viewType == TYPE_ITEM) {
            return new EmojiHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.w9, parent, false));
        } else {
            return new EmojiDeleteHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.w_, parent, false));
        }
    }

    /**
     * Swaps in the given list as it is; no delete entry is appended here and no change
     * notification is sent.
     */
    public void setData(ArrayList<Emojicon> dataList) {
        this.emojicons = dataList;
    }

    public void setOnEmojiItemClickListener(ChatFaceProxy.OnFaceClickListener onEmojiItemClickListener) {
        this.onEmojiItemClickListener = onEmojiItemClickListener;
    }

    public void setOnItemClickListener(OnEmojiClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDeleteListener(EmojiDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Holder for one emoji cell; its click handler is created once per holder, not on every bind.
     */
    public class EmojiHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private EmojiconTextView etvEmoji;

        public EmojiHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1918, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    ChatFaceProxy.OnFaceClickListener listener = onEmojiItemClickListener;
                    // The NO_POSITION check skips taps on a holder that is being removed or is not
                    // yet laid out, where indexing the list would fail.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The position is read again at click time, so the emoji sent matches the
                        // cell currently shown.
                        listener.onEmojiItemClick(ChatEmojiVo.fromChar(emojicons.get(getAdapterPosition()).getValue()));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            etvEmoji = (EmojiconTextView) view.findViewById(R.id.ak9);
        }
    }

    /**
     * Holder for the delete key; its tap ignores the position and only signals a delete to the
     * face listener.
     */
    public class EmojiDeleteHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZImageView ivDelete;

        public EmojiDeleteHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1917, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (onEmojiItemClickListener != null) {
                        onEmojiItemClickListener.onEmojiDeleteClick();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            ivDelete = (ZZImageView) view.findViewById(R.id.bnc);
        }
    }
}
