package com.ralsavex.check.base.view.irecycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of data (mDataList, also named dataList). The base bind remembers
 * each row's position on its holder, so a click on the row reaches the
 * {@link OnItemClickListener} with the row's data.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDataList = new ArrayList<>();
    protected List<T> dataList = mDataList;
    protected OnItemClickListener<T> mOnItemClickListener;

    /** Shows data in place of the rows shown so far (none for null). */
    public void setData(List<T> data) {
        mDataList = data == null ? new ArrayList<T>() : data;
        dataList = mDataList;
        notifyDataSetChanged();
    }

    /** Adds data after the rows shown so far. */
    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            if (!(mDataList instanceof ArrayList)) {
                mDataList = new ArrayList<>(mDataList);
                dataList = mDataList;
            }
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return mDataList;
    }

    /** The data of the row at position, or null outside the list. */
    public T getItem(int position) {
        return position < 0 || position >= mDataList.size() ? null : mDataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder instanceof BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) holder).bindPosition(position);
        }
    }
}
