package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.maincate.vo.MainCategoryHeadlinesArticleVo;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Rows of the category headlines tab (maincate CateHeadlinesFragment): title, author and time of each article; a tap opens the article's url.
 */
public class CateHeadlinesAdapter extends CateGoodsItemAdapter<MainCategoryHeadlinesArticleVo> {

    /**
     * Span count of the headlines grid; every row takes the full width.
     */
    private static final int SPAN_COUNT = 4;

    public CateHeadlinesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getSpanSize(int position) {
        return SPAN_COUNT;
    }

    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ArticleViewHolder(parent.getContext());
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainCategoryHeadlinesArticleVo article = mList.get(position);
        ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
        articleHolder.itemView.setTag(article);
        articleHolder.title.setText(article == null ? null : article.title);
        String time = article == null ? null : article.getTimeStr();
        String author = article == null ? null : article.author;
        articleHolder.info.setText(TextUtils.isEmpty(time) ? author : (TextUtils.isEmpty(author) ? time : author + "  " + time));
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView info;

        ArticleViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setPadding(dp15, dp5, dp15, dp5);
            title = new TextView(context);
            title.setMaxLines(2);
            title.setEllipsize(TextUtils.TruncateAt.END);
            info = new TextView(context);
            info.setTextColor(ResourceUtils.getColor(R.color.h8));
            layout.addView(title);
            layout.addView(info);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof MainCategoryHeadlinesArticleVo && !TextUtils.isEmpty(((MainCategoryHeadlinesArticleVo) tag).url)) {
                        RouterBuilder.fromUrl(((MainCategoryHeadlinesArticleVo) tag).url).navigate(mContext);
                    }
                }
            });
        }
    }
}
