/*
 * Shows keyword suggestions as single-line text rows built in code rather than from a layout. Each
 * holder styles its TextView once when created: 15dp black text, ending ellipsis, 20dp side
 * padding, vertically centered, full width and 50dp tall. Binding only sets the row's keyword
 * text.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerViewHolder;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.KeywordVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 关键字提示列表
 */
public class KeywordListAdapter extends BaseRecyclerAdapter<KeywordVo, RecyclerView.ViewHolder> {
    /**
     * All styling happens here, once per holder, so binding just changes the text.
     */
    public static class KeywordListViewHolder extends BaseRecyclerViewHolder {
        private ZZTextView textView;

        public KeywordListViewHolder(KeywordListAdapter adapter, View itemView) {
            super(adapter, itemView);
            textView = (ZZTextView) itemView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            textView.setTextColor(ServiceRegistry.getAppInfo().getColor(R.color.black));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            // Side padding of 20dp converted to pixels, from the adapter's static dp20.
            textView.setPadding(dp20, 0, dp20, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Full parent width and a fixed 50dp height, so every suggestion row is the same size.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp50));
        }
    }

    /**
     * Static, so the pixel values are computed once when the class loads and shared by all
     * holders.
     */
    private static final int dp20 = ServiceRegistry.getMathUtils().dp2px(20f);
    private static final int dp50 = ServiceRegistry.getMathUtils().dp2px(50f);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindListViewHolder((KeywordListAdapter.KeywordListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createListViewHolder(parent, viewType);
    }

    public KeywordListAdapter.KeywordListViewHolder createListViewHolder(ViewGroup parent, int viewType) {
        return new KeywordListAdapter.KeywordListViewHolder(this, new ZZTextView(parent.getContext()));
    }

    public void bindListViewHolder(KeywordListAdapter.KeywordListViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // No null or range check is made here, so an item must exist at position and be non-null.
        KeywordVo keywordVo = this.dataList.get(position);
        holder.textView.setText(keywordVo.getKeywordText());
    }
}
