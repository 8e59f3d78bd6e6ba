package com.ralsavex.base.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.base.page.base.BaseRecyclerViewHolder;
import com.ralsavex.base.share.vo.ShareChannelVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The share channels of the personal / poster share dialogs: one item per channel, built from the
 * given item layout, showing the channel's icon in the item's first ImageView and its name in the
 * first TextView. A click on an item goes to the listener with the channel as item data.
 */
public class PersonalShareChannelAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final Context context;
    private final int itemLayoutId;
    private final List<ShareChannelVo> channels = new ArrayList<>();
    private BaseRecyclerViewHolder.OnItemClickListener listener;

    public PersonalShareChannelAdapter(Context context, @LayoutRes int itemLayoutId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
    }

    public void setOnItemClickListener(BaseRecyclerViewHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the shown channels (null = none) and redraws the list. */
    public void refreshAdapter(List<ShareChannelVo> data) {
        channels.clear();
        if (data != null) {
            channels.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new BaseRecyclerViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final BaseRecyclerViewHolder holder, int position) {
        final ShareChannelVo channel = channels.get(position);
        ImageView icon = findFirst(holder.itemView, ImageView.class);
        if (icon != null && channel.getIcon() != 0) {
            icon.setImageResource(channel.getIcon());
        } else if (icon != null) {
            icon.setImageDrawable(null);
        }
        TextView name = findFirst(holder.itemView, TextView.class);
        if (name != null) {
            name.setText(channel.getName());
        }
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder, current, channels.get(current), null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    private static <V extends View> V findFirst(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
