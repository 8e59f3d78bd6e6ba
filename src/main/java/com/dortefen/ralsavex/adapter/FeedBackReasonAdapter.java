package com.dortefen.ralsavex.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.ComplaintReason;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.List;

import app.util.AppHelper;

/**
 * Single-choice list of complaint reasons, in the rows of the report reason list. Tapping the
 * selected row clears it; tapping another row selects only that one.
 */
public class FeedBackReasonAdapter extends RecyclerView.Adapter<FeedBackReasonAdapter.ReasonHolder> {

    private List<ComplaintReason> reasons;
    private ReasonSelectListener listener;
    /** Selection by adapter position; an absent key reads as not selected. */
    private SparseBooleanArray selectArray = new SparseBooleanArray();

    /** The list must be non-null: getItemCount reads its size. */
    public FeedBackReasonAdapter(List<ComplaintReason> reasons) {
        this.reasons = reasons;
    }

    /** A null list is ignored; a new list clears the selection. Nothing is notified. */
    public void setData(List<ComplaintReason> reasons) {
        if (reasons != null) {
            this.reasons = reasons;
            selectArray = new SparseBooleanArray();
        }
    }

    public void setOnReasonSelectListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b1t, parent, false);
        return new ReasonHolder(view);
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        holder.tvReason.setText(reasons.get(position).getReason());
        if (selectArray.get(position)) {
            holder.sdSelect.setVisibility(View.VISIBLE);
            holder.tvReason.setTextColor(AppHelper.appContext.getResources().getColor(R.color.agc));
        } else {
            // INVISIBLE keeps the marker's space so the text does not shift.
            holder.sdSelect.setVisibility(View.INVISIBLE);
            holder.tvReason.setTextColor(AppHelper.appContext.getResources().getColor(R.color.ab5));
        }
    }

    public class ReasonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ZZTextView tvReason;
        private final SimpleDraweeView sdSelect;

        public ReasonHolder(View view) {
            super(view);
            tvReason = view.findViewById(R.id.fdc);
            sdSelect = view.findViewById(R.id.dl2);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            if (selectArray.get(position)) {
                selectArray.put(position, false);
            } else {
                selectArray = new SparseBooleanArray();
                selectArray.put(position, true);
            }
            if (listener != null) {
                // Reports the new state: false after a deselect.
                listener.onReasonSelected(position, selectArray.get(position));
            }
            // Every row redraws, since the previously selected row changes too.
            notifyDataSetChanged();
        }
    }

    public interface ReasonSelectListener {
        void onReasonSelected(int position, boolean isSelected);
    }
}
