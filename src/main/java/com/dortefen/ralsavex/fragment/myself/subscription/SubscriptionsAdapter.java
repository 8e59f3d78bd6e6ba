package com.dortefen.ralsavex.fragment.myself.subscription;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

/**
 * The rows of the "my subscriptions" management page. Every row is one subscription card (root
 * id bjw) with its picture, title, a short description, the update-count dot (cdm) and the edit
 * (f6m) and delete (eul) buttons. Taps on the card and on these views go to the click handler
 * as (view, item, position); the handler tells them apart by the view's id.
 */
public class SubscriptionsAdapter extends ListAdapter<MainCategorySubscribeItemVo, SubscriptionsAdapter.ViewHolder> {

    private static final DiffUtil.ItemCallback<MainCategorySubscribeItemVo> DIFF =
            new DiffUtil.ItemCallback<MainCategorySubscribeItemVo>() {
                @Override
                public boolean areItemsTheSame(@NonNull MainCategorySubscribeItemVo oldItem, @NonNull MainCategorySubscribeItemVo newItem) {
                    return Objects.equals(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull MainCategorySubscribeItemVo oldItem, @NonNull MainCategorySubscribeItemVo newItem) {
                    return oldItem.equals(newItem);
                }
            };

    private final Function3 onClick;

    public SubscriptionsAdapter(Function3 onClick) {
        super(DIFF);
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ke, parent, false);
        view.setId(R.id.bjw);
        return new ViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainCategorySubscribeItemVo vo = getItem(position);
        holder.title.setText(vo.getShowTitle());
        holder.desc.setText(joinNonEmpty(vo.getCityName(), vo.getCateName()));
        UIImageUtils.setImageUrl(holder.pic, vo.getImage());
        // The dot shows how many new items arrived since the last visit; none hides it.
        String updateNum = vo.getUpdateNum();
        if (TextUtils.isEmpty(updateNum) || "0".equals(updateNum)) {
            holder.redDot.setText(null);
            holder.redDot.setVisibility(View.GONE);
        } else {
            holder.redDot.setText(updateNum);
            holder.redDot.setVisibility(View.VISIBLE);
        }
        View.OnClickListener listener = v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (onClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(v, getItem(adapterPosition), adapterPosition);
            }
        };
        holder.itemView.setOnClickListener(listener);
        holder.redDot.setOnClickListener(listener);
        holder.modify.setOnClickListener(listener);
        holder.delete.setOnClickListener(listener);
    }

    private static String joinNonEmpty(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + " " + second;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pic;
        final TextView title;
        final TextView desc;
        final TextView redDot;
        final TextView modify;
        final TextView delete;

        ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.cdn);
            title = itemView.findViewById(R.id.cdo);
            desc = itemView.findViewById(R.id.cdl);
            redDot = itemView.findViewById(R.id.cdm);
            modify = itemView.findViewById(R.id.f6m);
            delete = itemView.findViewById(R.id.eul);
        }
    }
}
