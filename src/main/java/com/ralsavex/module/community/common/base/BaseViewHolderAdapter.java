package com.ralsavex.module.community.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局列表适配器基类：持有数据列表，每行使用同一个 Item 布局，点击与长按交给
 * OnItemClickListener，行内视图的点击交给 OnItemViewClickListener。
 *
 * @param <VH> 视图持有者
 * @param <T>  数据类型
 * @param <L>  Item 点击监听
 * @param <V>  Item 内视图点击监听
 */
public abstract class BaseViewHolderAdapter<VH extends BaseViewHolder, T,
        L extends BaseViewHolder.OnItemClickListener<T>, V extends BaseViewHolder.OnItemViewClickListener<T>>
        extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private final int mItemLayout;
    /**
     * Extra data handed to the listeners as their payload, for example a placeholder.
     */
    private final Object mPayload;
    private final List<T> mDataList = new ArrayList<>();
    private L mOnItemClickListener;
    private V mOnItemViewClickListener;

    public BaseViewHolderAdapter(Context context, int itemLayout, @Nullable Object payload) {
        mContext = context;
        mItemLayout = itemLayout;
        mPayload = payload;
    }

    public Context getContext() {
        return mContext;
    }

    public Object getPayload() {
        return mPayload;
    }

    /**
     * Inflates the item layout into parent without attaching it, as RecyclerView requires.
     */
    public View getItemLayout(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
    }

    /**
     * The adapter's own list; changes to it show after one of the refreshAdapter calls.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Replaces the data with a copy of dataList (null clears it) and redraws every row.
     */
    public void refreshAdapter(@Nullable List<T> dataList) {
        if (dataList != mDataList) {
            mDataList.clear();
            if (dataList != null) {
                mDataList.addAll(dataList);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws the row at position.
     */
    public void refreshAdapter(int position) {
        notifyItemChanged(position);
    }

    /**
     * Redraws every row.
     */
    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(L listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemViewClickListener(V listener) {
        mOnItemViewClickListener = listener;
    }

    public V getOnItemViewClickListener() {
        return mOnItemViewClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final T item = mDataList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (mOnItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(holder, current, mDataList.get(current), mPayload);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int current = holder.getAdapterPosition();
                if (mOnItemClickListener == null || current == RecyclerView.NO_POSITION) {
                    return false;
                }
                mOnItemClickListener.onItemLongClick(holder, current, mDataList.get(current), mPayload);
                return true;
            }
        });
        bind(holder, item, position);
    }

    /**
     * Fills the row for item at position.
     */
    public abstract void bind(@NonNull VH holder, T item, int position);
}
