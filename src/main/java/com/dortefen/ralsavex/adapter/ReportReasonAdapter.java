/*
 * Lists report reasons and lets the user select at most one of them. Selection is kept in a
 * SparseBooleanArray keyed by list position, which is cleared whenever a new non-null list is
 * given. A tap in a holder updates that array, passes the tapped position and its new state to the
 * listener, then redraws every row so that onBindViewHolder shows the check mark and text color
 * for the current selection.
 */
package com.dortefen.ralsavex.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.AppHelper;

import java.util.List;

@NBSInstrumented
public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReportReasonHolder> {

    List<ReportReasonVo> reportReasons;

    OnItemSelectListener onItemSelectListener;

    /**
     * Selected flag per position; a missing key reads as false, so a new array means no row is
     * selected.
     */
    SparseBooleanArray selectArray;

    public ReportReasonAdapter(List<ReportReasonVo> reportReasons) {
        this.reportReasons = reportReasons;
        selectArray = new SparseBooleanArray();
    }

    /**
     * Returns null for a position at or past the end instead of indexing out of range.
     */
    public ReportReasonVo getItem(int position) {
        if (position >= reportReasons.size()) {
            return null;
        }
        return reportReasons.get(position);
    }

    @Override
    public int getItemCount() {
        return reportReasons.size();
    }

    @Override
    public ReportReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.b1t, parent, false);
        ReportReasonHolder holder = new ReportReasonHolder(view);
        return holder;
    }

    /**
     * A null list is ignored, so the current list and selection stay as they are; any other list
     * replaces them and clears the selection, without triggering a refresh.
     */
    public void setData(List<ReportReasonVo> reportReasons) {

        if (reportReasons != null) {
            this.reportReasons = reportReasons;
            selectArray = new SparseBooleanArray();
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 将数据绑定到Item的视图上，并按选中状态显示
     */
    @Override
    public void onBindViewHolder(ReportReasonHolder holder, int position) {
        holder.tvReason.setText(reportReasons.get(position).getReason());
        // INVISIBLE rather than GONE keeps the mark's space in the layout when the row is not
        // selected.
        if (selectArray.get(position)) {
            holder.sdSelect.setVisibility(View.VISIBLE);
            holder.tvReason.setTextColor(AppHelper.appContext.getResources().getColor(R.color.agc));
        } else {
            holder.sdSelect.setVisibility(View.INVISIBLE);
            holder.tvReason.setTextColor(AppHelper.appContext.getResources().getColor(R.color.ab5));
        }
    }

    /**
     * ViewHolder,展示Item的表现形式
     */
    @NBSInstrumented
    public class ReportReasonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZTextView tvReason;
        private SimpleDraweeView sdSelect;

        public ReportReasonHolder(View view) {
            super(view);
            tvReason = view.findViewById(R.id.fdc);
            sdSelect = view.findViewById(R.id.dl2);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Tapping the selected row clears it, leaving nothing selected; tapping another row
            // first clears every position and then marks that row. For example, with row 1
            // selected, a tap on row 2 leaves only row 2 selected.
            if (selectArray.get(getLayoutPosition())) {
                selectArray.put(getLayoutPosition(), false);
            } else {
                for (int i = 0; i < reportReasons.size(); i++) {
                    selectArray.put(i, false);
                }
                selectArray.put(getLayoutPosition(), true);
            }
            if (null != onItemSelectListener) {
                onItemSelectListener.onItemClick(getLayoutPosition(), selectArray.get(getLayoutPosition()));
            }

            // A full refresh is needed because the previously selected row has to be redrawn as
            // unselected, not just the tapped row.
            notifyDataSetChanged();
            NBSActionInstrumentation.onClickEventExit();
        }
    }


    /**
     * Item点击事件
     */
    public interface OnItemSelectListener {
        /**
         * isSelect is the tapped row's state after the toggle, so false means the tap cleared the
         * selection.
         */
        void onItemClick(int position, boolean isSelect);
    }
}
