package com.ralsavex.publish.pangu.search.sug;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ralsavex.publish.pangu.vo.PublishSearchHistoryWordInfo;

import java.util.List;

/**
 * The publish search page's history words as wrapping chips, at most the given number of lines
 * until "more" expands them (hiding the keyboard): a tap on a word searches it, a long press asks to
 * delete it, "clear" asks to delete them all.
 */
public class SearchHistoryView {

    public interface HistoryClickListener {
        void onItemClick(PublishSearchHistoryWordInfo.Item item);

        void onDeleteItem(PublishSearchHistoryWordInfo.Item item);

        void onClearAll();

        void onKeyboardToggle(boolean visible);

        void onMoreClick(View moreButton);
    }

    private final Context context;
    private FlexboxLayout flexbox;
    private int defaultLines;
    private HistoryClickListener historyClickListener;

    public SearchHistoryView(Context context) {
        this.context = context;
    }

    /** The chip area, not yet attached; the caller adds it to parent. */
    public View createView(ViewGroup parent) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flexbox = new FlexboxLayout(context);
        flexbox.setFlexWrap(FlexWrap.WRAP);
        root.addView(flexbox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout actions = new LinearLayout(context);
        TextView more = new TextView(context);
        more.setText("更多");
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexbox.setMaxLine(FlexboxLayout.NOT_SET);
                if (historyClickListener != null) {
                    historyClickListener.onKeyboardToggle(false);
                    historyClickListener.onMoreClick(v);
                }
            }
        });
        TextView clear = new TextView(context);
        clear.setText("清空");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyClickListener != null) {
                    historyClickListener.onClearAll();
                }
            }
        });
        actions.addView(more);
        actions.addView(clear);
        root.addView(actions);
        return root;
    }

    public void setDefaultLines(int defaultLines) {
        this.defaultLines = defaultLines;
        collapse();
    }

    public void setWordList(List<PublishSearchHistoryWordInfo.Item> items) {
        flexbox.removeAllViews();
        if (items == null) {
            return;
        }
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (final PublishSearchHistoryWordInfo.Item item : items) {
            TextView word = new TextView(context);
            word.setText(item.searchword);
            word.setPadding(padding, padding / 2, padding, padding / 2);
            word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (historyClickListener != null) {
                        historyClickListener.onItemClick(item);
                    }
                }
            });
            word.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (historyClickListener != null) {
                        historyClickListener.onDeleteItem(item);
                    }
                    return true;
                }
            });
            flexbox.addView(word);
        }
    }

    public void setHistoryClickListener(HistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    /** Back to at most the default number of lines. */
    public void collapse() {
        if (flexbox != null && defaultLines > 0) {
            flexbox.setMaxLine(defaultLines);
        }
    }
}
