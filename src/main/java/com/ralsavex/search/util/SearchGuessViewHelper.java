/*
 * Builds and fills a panel of suggested search words: a title and a FlexboxLayout of tappable word
 * chips whose height is capped at a configurable number of rows. createView must run before
 * bindData, because bindData writes to titleView and flexboxLayout, which only createView assigns.
 * createView installs a layout listener that, after the first layout pass, sets the flexbox height
 * to maxLines rows when the words wrap onto more lines than that. bindData shows the panel, reads
 * the title and line limit from the value object and adds one tagged chip per word. A tap notifies
 * itemClickListener and then stores in SearchGuessCache the full list, the words that fit in the
 * visible rows and the tapped word.
 */
package com.ralsavex.search.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchGuessWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import lib.core.search.cache.SearchGuessCache;
import com.ralsavex.util.common.AppUtils;
import com.dortefen.ralsavex.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 推荐搜索词
 */
public class SearchGuessViewHelper {

    /**
     * Set by the caller; it may stay null, which the click handler checks before calling it.
     */
    public GuessItemClickListener itemClickListener;
    public Context context;
    /**
     * itemHeight, topMargin and lineHeight are pixel sizes fixed in the constructor.
     */
    public int itemHeight;
    public FlexboxLayout flexboxLayout;
    public TextView titleView;
    public int topMargin;
    public int lineHeight;
    /**
     * Row limit, and also the fallback passed to parseInt when bindData reads the line number from
     * the value object.
     */
    public int maxLines = 1;
    /**
     * Ensures the height cap is computed only once per helper; nothing in this class sets it back
     * to true.
     */
    public boolean firstLayout = true;
    public View rootView;
    /**
     * Remembered so that a hide() call made before createView still takes effect when the root
     * view is created.
     */
    public boolean hidden = false;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchGuessViewHelper(Context context) {
        this.context = context;
        topMargin = DimenUtils.dp2px(12.0F);
        itemHeight = DimenUtils.dp2px(32.0F);
        // Each row takes a chip's height plus the top margin set on every chip, for example 32dp +
        // 12dp = 44dp, converted to pixels.
        lineHeight = itemHeight + topMargin;
    }


    public View createView(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 76716, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Inflated with attachToRoot false; the caller adds the returned root view to its parent.
        rootView = LayoutInflater.from(context).inflate(2131560747, parent, false);
        titleView = rootView.findViewById(2131369974);
        flexboxLayout = rootView.findViewById(2131363613);

        flexboxLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 76722, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The flag is cleared before posting, so extra layout passes that happen before
                // the runnable runs do not post it again.
                if (firstLayout) {
                    // 第一次，就获取layout
                    firstLayout = false;
                    // Posting defers the check until the current layout pass finishes, so the flex
                    // lines are final and requestLayout is not called from inside the layout
                    // callback.
                    flexboxLayout.post(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                                    76723, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Example: with maxLines 2 and chips wrapping onto 3 lines, the height
                            // becomes 2 × 44dp = 88dp and the third line is cut off.
                            if (flexboxLayout.getFlexLinesInternal().size() > maxLines) {
                                // 大于最大行数，就隐藏
                                flexboxLayout.getLayoutParams().height = lineHeight * maxLines;
                            } else {
                                flexboxLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            flexboxLayout.requestLayout();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        });
        // Applies any earlier hide() to the newly created root.
        if (hidden) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
        return rootView;
    }


    /**
     * Sets the flag as well as the view, so a root view created later starts hidden.
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hidden = true;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void bindData(final SearchGuessWordVo searchWordVo) {
        if (PatchProxy.proxy(new Object[]{searchWordVo}, this, changeQuickRedirect, false, 76717, new Class[]{SearchGuessWordVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // 显示出来
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76720, new Class[0], Void.TYPE).isSupported) {
            hidden = false;
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            }
        }

        // A null list would throw a NullPointerException in the for-each loop at the end of this
        // method.
        final List<SearchGuessWordVo.GuessWordItem> itemList = searchWordVo.getItemList();
        titleView.setText(searchWordVo.getTitle());
        // The current maxLines is kept as the fallback when the line number cannot be parsed.
        maxLines = AppUtils.parseUtil().parseInt(searchWordVo.getLineNumber(), maxLines);
        // One LayoutParams instance is shared by every chip, so all chips get the same height and
        // margins.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                itemHeight);

        // The 12dp top margin separates rows, and the 8dp right margin separates chips on the same
        // row.
        layoutParams.setMargins(0, topMargin, DimenUtils.dp2px(8.0F), 0);

        // One listener serves every chip; the tapped word comes from the tag that createItemView
        // sets.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76724, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Object tag = v.getTag();
                if (tag instanceof SearchGuessWordVo.GuessWordItem) {
                    GuessItemClickListener itemClickListener = SearchGuessViewHelper.this.itemClickListener;
                    if (itemClickListener != null) {
                        itemClickListener.itemClick((SearchGuessWordVo.GuessWordItem) tag);
                    }


                    // 计算真正显示的
                    List<SearchGuessWordVo.GuessWordItem> allItemList = searchWordVo.getItemList();
                    ArrayList<SearchGuessWordVo.GuessWordItem> show = new ArrayList<>();
                    // Chips were added in list order, so the visible words are the first N items,
                    // where N is the total chip count of the first maxLines lines; for example,
                    // lines of 3, 4 and 2 chips with maxLines 2 give the first 7 items. Items that
                    // UtilExport.ARRAY.getItem returns as null are skipped.
                    List<FlexLine> flexLines = flexboxLayout.getFlexLines();
                    for (int i = 0; i < flexLines.size(); i++) {
                        FlexLine line = flexLines.get(i);
                        if (i >= maxLines) {
                            break;
                        }
                        for (int j = 0; j < line.getItemCount(); j++) {
                            int showSize = show.size();
                            SearchGuessWordVo.GuessWordItem guessItem = UtilExport.ARRAY.getItem(allItemList, showSize);
                            if (guessItem != null) {
                                show.add(guessItem);
                            }
                        }
                    }
                    // 增加缓存
                    SearchGuessCache cache = SearchGuessCache.getInstance();
                    SearchGuessWordVo.GuessWordItem clickItem = (SearchGuessWordVo.GuessWordItem) tag;
                    // Unless patched, this clears the cache and then stores the full list, the
                    // visible words and the tapped word, replacing any earlier record.
                    if (!PatchProxy.proxy(new Object[]{allItemList, show, clickItem}, cache, SearchGuessCache.changeQuickRedirect, false, 76802,
                            new Class[]{List.class, List.class, SearchGuessWordVo.GuessWordItem.class}, Void.TYPE).isSupported) {
                        cache.clear();
                        cache.allItemList = allItemList; // 展示全部的
                        cache.showItemList = show;
                        cache.clickItem = clickItem;
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        // Each word's position is its zero-based index in the list. Chips are appended to whatever
        // the flexbox already holds, because nothing here removes earlier views.
        for (SearchGuessWordVo.GuessWordItem guessItem : itemList) {
            guessItem.setPosition(index);
            View view = createItemView(inflater, flexboxLayout, guessItem, onClickListener, layoutParams);

            flexboxLayout.addView(view);
            index++;
        }


    }

    /**
     * Called on a chip tap, before the tap is written to SearchGuessCache.
     */
    public interface GuessItemClickListener {
        void itemClick(SearchGuessWordVo.GuessWordItem guessItem);
    }

    /**
     * Inflates one chip, tags it with its word item for the click handler, and attaches the shared
     * listener and layout params before setting the word text and its colour resource.
     */
    private View createItemView(LayoutInflater inflater, FlexboxLayout parent, SearchGuessWordVo.GuessWordItem item, View.OnClickListener onClickListener, ViewGroup.LayoutParams layoutParams) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, item, onClickListener, layoutParams}, this, changeQuickRedirect, false, 76721, new Class[]{LayoutInflater.class, FlexboxLayout.class, SearchGuessWordVo.GuessWordItem.class, View.OnClickListener.class, ViewGroup.LayoutParams.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = inflater.inflate(2131559970, parent, false);
        view.setTag(item);
        view.setOnClickListener(onClickListener);
        view.setLayoutParams(layoutParams);
        TextView title = view.findViewById(2131367931);
        title.setText(item.getSearchWord());
        title.setTextColor(context.getResources().getColor(2131099862));
        return view;
    }
}
