/*
 * Shows hot keyword tags as text chips built in code and sized with FlexboxLayout params:
 * wrap-content width, 30dp height, 13dp centered text, 12dp side padding and a tag background.
 * Each holder is styled once when created; binding only sets the keyword text. onCreateViewHolder
 * and onBindViewHolder cast and delegate to createTagViewHolder and bindTagViewHolder.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerViewHolder;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.KeywordVo;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 关键字搜索热门标签Adapter
 */
public class KeywordTagAdapter extends BaseRecyclerAdapter<KeywordVo, RecyclerView.ViewHolder> {
    public static class KeywordTagViewHolder extends BaseRecyclerViewHolder {
        /**
         * Instance fields, so these pixel values are computed again for each holder created.
         */
        private final int dp12 = ServiceRegistry.getMathUtils().dp2px(12f);
        private final int dp30 = ServiceRegistry.getMathUtils().dp2px(30f);

        private TextView textView;

        public KeywordTagViewHolder(KeywordTagAdapter adapter, View itemView) {
            super(adapter, itemView);
            this.textView = (TextView) itemView;
            // Width wraps the text so chips differ in width; height is fixed at 30dp.
            this.textView.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp30));
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
            this.textView.setBackgroundResource(R.drawable.check_publish_bg_search_hot_history_item);
            // The chip is made clickable and focusable in code because the TextView is created
            // plainly, not from a layout.
            this.textView.setClickable(true);
            this.textView.setFocusable(true);
            this.textView.setGravity(Gravity.CENTER);
            this.textView.setPadding(dp12, 0, dp12, 0);
            this.textView.setTextColor(ServiceRegistry.getAppInfo().getColor(R.color.check_publish_half_gray));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only KeywordTagViewHolder instances.
        bindTagViewHolder((KeywordTagViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagViewHolder(parent, viewType);
    }

    public KeywordTagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {
        return new KeywordTagViewHolder(this, new TextView(parent.getContext()));
    }

    public void bindTagViewHolder(KeywordTagViewHolder holder, int position) {
        // The base class binding runs before the keyword text is set.
        super.onBindViewHolder(holder, position);

        KeywordVo flowItemVo = ServiceRegistry.getCollectionUtils().getItem(this.dataList, position);
        // The variable holds a KeywordVo; if there is no item at this position, the recycled chip
        // keeps its previous text.
        if (flowItemVo != null) {
            holder.textView.setText(flowItemVo.getKeywordText());
        }
    }
}
