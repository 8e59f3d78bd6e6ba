package com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerViewHolder;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.KeywordVo;

import java.util.List;

/**
 * The keyword suggestions under the publish search box: one full-width line per keyword, 50 dp
 * high, ellipsized at the end. A click goes to the item click listener.
 */
public class SuggestAdapter extends BaseRecyclerAdapter<KeywordVo, SuggestAdapter.SuggestViewHolder> {

    public static class SuggestViewHolder extends BaseRecyclerViewHolder {
        private final TextView textView;

        public SuggestViewHolder(SuggestAdapter adapter, TextView itemView) {
            super(adapter, itemView);
            textView = itemView;
            int dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, itemView.getResources().getDisplayMetrics());
            int dp50 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, itemView.getResources().getDisplayMetrics());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setPadding(dp20, 0, dp20, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp50));
        }
    }

    /**
     * Replaces the shown keywords.
     */
    public void setItems(List<KeywordVo> items) {
        setData(items);
        notifyDataSetChanged();
    }

    @Override
    public SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestViewHolder(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(SuggestViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        KeywordVo item = getItem(position);
        holder.textView.setText(item == null ? null : item.getKeywordText());
    }
}
