/*
 * Lists logistics sections. Each row shows a title and a nested RecyclerView that lists that
 * section's data through its own LogisticsInfoDataAdapter. The array comes from the constructor or
 * from setData. Each bind hands the row's element to that row's nested adapter, then sets the
 * first-row flag, the top line and the bottom gap from the row's position.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.LogisticsDataVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
@NBSInstrumented
public class LogisticsInfoAdapter extends RecyclerView.Adapter {

    private LogisticsDataVo[] mLogisticsDataVos;
    /**
     * Passed to every nested data adapter; the inner ViewHolder class reads it from the enclosing
     * adapter instance.
     */
    private BaseActivity mBaseActivity;

    public LogisticsInfoAdapter(BaseActivity context, LogisticsDataVo[] logisticsDataVos) {
        mBaseActivity = context;
        mLogisticsDataVos = logisticsDataVos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.hd, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the array end are skipped, leaving the row as it was.
        if (mLogisticsDataVos != null && mLogisticsDataVos.length > position) {
            LogisticsDataVo logisticsDataVo = mLogisticsDataVos[position];
            ((ViewHolder) holder).mLogisticsTitle.setText(logisticsDataVo.getTitle());
            ((ViewHolder) holder).mDataAdapter.setData(logisticsDataVo);
            // Only the first row shows the top line and marks its nested adapter as first. Both
            // branches set this state because holders are recycled across positions.
            if (position == 0) {
                ((ViewHolder) holder).mDataAdapter.setIsFirstAdapter(true);
                ((ViewHolder) holder).mTopLine.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mDataAdapter.setIsFirstAdapter(false);
                ((ViewHolder) holder).mTopLine.setVisibility(View.GONE);
            }

            // The last row hides the bottom gap. For example, with 3 sections, rows 0 and 1 show
            // it and row 2 does not.
            if(position == mLogisticsDataVos.length -1){
                ((ViewHolder) holder).mBottomGap.setVisibility(View.GONE);
            }else{
                ((ViewHolder) holder).mBottomGap.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mLogisticsDataVos == null ? 0 : mLogisticsDataVos.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mTopLine;
        public ZZTextView mLogisticsTitle;
        public RecyclerView mLogisticsData;
        public LogisticsInfoDataAdapter mDataAdapter;
        public View mBottomGap;

        public ViewHolder(View itemView) {
            super(itemView);
            mTopLine = itemView.findViewById(R.id.afq);
            mLogisticsTitle = (ZZTextView) itemView.findViewById(R.id.cc8);
            mLogisticsData = (RecyclerView) itemView.findViewById(R.id.cc5);
            // Each holder creates its nested adapter and layout manager once; later binds only
            // pass new data to it.
            mDataAdapter = new LogisticsInfoDataAdapter(mBaseActivity);
            mLogisticsData.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
            mLogisticsData.setAdapter(mDataAdapter);

            mBottomGap = itemView.findViewById(R.id.ng);
        }
    }

    /**
     * Only replaces the array; no notify call is made here, so refreshing the list is up to the
     * caller.
     */
    public void setData(LogisticsDataVo[] logisticsDataVos) {
        this.mLogisticsDataVos = logisticsDataVos;
    }
}
