/*
 * Feeds a list view of search suggestions, choosing one of three row layouts per item: tip rows,
 * rows with a description (B2C style) and plain suggestion rows. setData swaps in a new list and
 * clears the exposure record. getView then binds each row: it highlights every case-insensitive
 * occurrence of keyword, records plain suggestion rows in exposedList the first time they are
 * bound, and attaches tracking data through ZPMManager. Tracking positions of non-tip rows
 * subtract the count from countTipItems. A label click stores items, exposedList and the clicked
 * indices in the SearchWordCache singleton before forwarding to labClickListener, and a click on a
 * tip row's trade area reports that row's bound item to itemClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.AutoSearchSugTextView;
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;
import com.dortefen.ralsavex.vo.search.SearchWordLabVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.search.trace.SearchWordCache;
import app.support.DraweeImageLoader;
import app.ui.adapter.BaseListAdapter;
import app.util.impl.UtilRegistry;

import com.dortefen.ralsavex.vo.search.SearchGuessWordVo;
import com.ralsavex.search.util.SearchGuessViewHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchSuggestAdapter extends BaseListAdapter<SearchSuggestVo> {
    /**
     * Passed to this class's own PatchProxy.proxy checks; whenever a check reports isSupported,
     * the method returns the result the check supplies and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Values returned by getItemViewType; list views index recycled rows by this number, so the
     * values must stay within 0 to VIEW_TYPE_COUNT - 1. VALUE_TIP is also compared with
     * SearchSuggestVo.getType().
     */
    private static final int VALUE_SUGGEST = 0;
    private static final int VALUE_TIP = 1;
    private static final int VALUE_WORD_DESC = 2;
    private static final int VIEW_TYPE_COUNT = 3;

    /**
     * Text marked by highlightKeyword; when it is empty, words are shown without any span.
     */
    public String keyword;
    /**
     * Passed as the second argument of parseColor when each tip title segment is colored.
     */
    public int tipColor = 0xff999999;
    /**
     * Receives the bound item when a tip row's trade area is clicked; when null, the click only
     * goes through click tracking.
     */
    public ItemClickListener itemClickListener;

    /**
     * Called after a label click has been stored in SearchWordCache; its return value becomes the
     * click's result, and false is returned when it is null.
     */
    public AutoSearchSugTextView.OnLabClickListener labClickListener;

    /**
     * 数据曝光去重
     */
    public List<SearchSuggestVo> exposedList = new ArrayList<>();

    /**
     * 当前展示的联想词列表
     */
    public List<SearchSuggestVo> currentItems;

    /**
     * 上一次展示的联想词列表
     */
    public List<SearchSuggestVo> previousItems;

    /**
     * 猜你想搜数据及其点击回调
     */
    public SearchGuessWordVo guessWordVo;
    public SearchGuessViewHelper.GuessItemClickListener guessClickListener;

    /**
     * The initial list goes only to the base adapter; currentItems stays null and exposedList
     * empty until setData runs.
     */
    public SearchSuggestAdapter(Context context, List<SearchSuggestVo> mListData) {
        super(context, mListData);
    }

    /**
     * Clearing exposedList first lets each plain suggestion row of the new list be recorded again
     * when it is next bound.
     */
    public void setData(List<SearchSuggestVo> mListData) {
        if (PatchProxy.proxy(new Object[]{mListData}, this, changeQuickRedirect, false, 2713, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        exposedList.clear();
        // The shown list becomes the previous one before the new list is kept as current.
        previousItems = currentItems;
        currentItems = mListData;
        super.setItems(mListData);
    }

    /**
     * 计算提示文案占坑
     */
    public final int countTipItems() {
        // Counts items whose type is VALUE_TIP and skips null entries; when the collection utility
        // reports items empty, 0 is returned. getView subtracts this count from a row's position
        // for tracking.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2708, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int count = 0;
        if (!UtilRegistry.collectionUtil().isEmpty(items)) {
            for (SearchSuggestVo vo : items) {
                if (vo != null && vo.getType() == VALUE_TIP) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 高亮关键字
     */
    public final CharSequence highlightKeyword(String word) {
        // Returns word unchanged when keyword or word is empty; otherwise each case-insensitive
        // match of keyword gets a red foreground span. For keyword "ab" and word "xAbyab", spans
        // cover characters 1 to 3 and 4 to 6.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 2710, new Class[]{String.class}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        StringUtil stringUtil = UtilExport.STRING;
        if (stringUtil.isEmpty(keyword)) {
            return word;
        }
        if (stringUtil.isEmpty(word)) {
            return word;
        }
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(word);
            // keyword is quoted and matched as a literal, so "a.b" does not highlight "axb". Any
            // failure falls to the catch, which returns the plain word.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(word);
            // find resumes after each match, so matches never overlap: keyword "aa" in "aaa"
            // highlights only characters 0 to 2.
            while (matcher.find()) {
                builder.setSpan(new ForegroundColorSpan(0xffff1027), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        } catch (Throwable throwable) {
            return word;
        }
    }

    /**
     * Takes effect for rows bound afterwards; rows already shown keep their spans until getView
     * binds them again.
     */
    public void setKeyword(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 2712, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.keyword = keyword;
    }

    @Override
    public int getViewTypeCount() {
        // One layout per VALUE_* constant.
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // A tip type wins over B2C style, so a tip item marked B2C still gets the tip layout; null
        // items fall to VALUE_SUGGEST.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 2707, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        SearchSuggestVo vo = items.get(position);
        if (vo != null && vo.getType() == VALUE_TIP) {
            return VALUE_TIP;
        } else if (vo != null && vo.isB2CStyle()) {
            return VALUE_WORD_DESC;
        } else {
            return VALUE_SUGGEST;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A given convertView is reused and its holder read back from the view tag; the list view
        // only passes a recycled view of the same view type, so the tag cast matches the branch. A
        // null item returns null without inflating anything.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 2709, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = convertView;
        SearchSuggestVo vo = items.get(position);
        if (vo == null) {
            return null;
        }
        if (getItemViewType(position) == VALUE_SUGGEST) {
            // contains compares with equals, so an item already bound since the last setData is
            // not added twice.
            if (!exposedList.contains(vo)) {
                exposedList.add(vo);
            }
            SuggestHolder holder = null;
            if (view == null) {
                holder = new SuggestHolder();
                view = LayoutInflater.from(context).inflate(R.layout.jo, parent, false);
                holder.ivFrontPic = view.findViewById(R.id.dwg);
                holder.tvKeyword = view.findViewById(R.id.dwe);
                holder.ivPostPic = view.findViewById(R.id.dwi);
                holder.ivTag = view.findViewById(R.id.dwf);
                holder.labsView = view.findViewById(R.id.dwd);
                // Set once, when the row is inflated; it reads the adapter's items and exposedList
                // fields when the click happens, not when the row was made.
                holder.labsView.setOnLabClickListener(new AutoSearchSugTextView.OnLabClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public boolean onLabClick(View view, @Nullable SearchWordLabVo labVo, int clickLabIndex, int itemIndex, Object extObj) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, labVo, clickLabIndex, itemIndex, extObj}, this, changeQuickRedirect, false, 2714, new Class[]{View.class, SearchWordLabVo.class, int.class, int.class, Object.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // 记录被点击的标签及当前的联想词
                        SearchWordCache cache = SearchWordCache.getInstance();
                        // When this check does not report isSupported, the cache is reset and then
                        // filled. The list references themselves are stored, so a later
                        // exposedList.clear() in setData also empties the list the cache holds.
                        if (!PatchProxy.proxy(new Object[]{items, exposedList, labVo, new Integer(clickLabIndex), new Integer(itemIndex)}, cache, SearchWordCache.changeQuickRedirect, false, 84198, new Class[]{List.class, List.class, SearchWordLabVo.class, int.class, int.class}, Void.TYPE).isSupported) {
                            cache.reset();
                            cache.suggests = items;
                            cache.suggestHistory = exposedList;
                            cache.wordLab = labVo;
                            cache.suggestIndex = clickLabIndex;
                            cache.wordIndex = itemIndex;
                        }
                        return labClickListener != null ? labClickListener.onLabClick(view, labVo, clickLabIndex, itemIndex, extObj) : false;
                    }
                });
                // Stored so that a recycled row can find its holder again without repeating
                // findViewById.
                view.setTag(holder);
            } else {
                holder = (SuggestHolder) view.getTag();
            }
            String keyword = vo.getK();
            //高亮关键字
            holder.tvKeyword.setText(highlightKeyword(keyword));
            //tag 显示
            if (vo.getT() == 1) {
                // getT of 1 or 2 picks one of two tag images; any other value hides the tag, which
                // also clears a tag left visible by a reused row.
                holder.ivTag.setImageResource(R.drawable.c9o);
                holder.ivTag.setVisibility(View.VISIBLE);
            } else if (vo.getT() == 2) {
                holder.ivTag.setImageResource(R.drawable.c9n);
                holder.ivTag.setVisibility(View.VISIBLE);
            } else {
                holder.ivTag.setVisibility(View.GONE);
            }
            //labels显示
            holder.labsView.setExtObj(vo);
            // Extra object, position and labels are reset on each bind, because a recycled row may
            // still carry another item's values.
            holder.labsView.setPosition(position);
            holder.labsView.setLabList(vo.getLabels());
            //图标显示
            if (UtilExport.STRING.isEmpty(vo.frontPicUrl)) {
                // Front and post pictures each hide when their URL is empty, so a reused row does
                // not keep showing the previous item's image.
                holder.ivFrontPic.setVisibility(View.GONE);
            } else {
                holder.ivFrontPic.setVisibility(View.VISIBLE);
                DraweeImageLoader.setImageIfEmpty(holder.ivFrontPic, vo.frontPicUrl);
            }
            if (UtilExport.STRING.isEmpty(vo.postPicUrl)) {
                holder.ivPostPic.setVisibility(View.GONE);
            } else {
                holder.ivPostPic.setVisibility(View.VISIBLE);
                DraweeImageLoader.setImageIfEmpty(holder.ivPostPic, vo.postPicUrl);
            }
            //zpm相关配置
            int pos = position - countTipItems();
            ZPMManager.instance.bindSectionBox(view, "5");
            // pos is position minus the tip count: with two tip rows, position 3 gives sort
            // position 1. If pos comes out negative, for example position 0 with one tip row
            // elsewhere in the list, the raw position is used instead.
            ZPMManager.instance.bindSortBox2(view, pos < 0 ? position : pos, vo.getSf());
            ClickCommonParams.Builder paramsBuilder = new ClickCommonParams.Builder();
            paramsBuilder.sortName = vo.getK();
            ZPMManager.instance.bindClickCommonParams(view, paramsBuilder.build());
        } else if (getItemViewType(position) == VALUE_WORD_DESC) {
            WordDescHolder holder = null;
            if (view == null) {
                holder = new WordDescHolder();
                view = LayoutInflater.from(context).inflate(R.layout.jp, parent, false);
                holder.tvWord = view.findViewById(R.id.ecx);
                holder.tvDesc = view.findViewById(R.id.e9o);
                holder.ivIcon = view.findViewById(R.id.ec6);
                view.setTag(holder);
            } else {
                holder = (WordDescHolder) view.getTag();
            }
            holder.tvWord.setText(highlightKeyword(vo.getK()));
            holder.tvDesc.setText(vo.wordDesc);
            holder.ivIcon.setBackgroundResource(vo.getTailImgRes());
            // Made visible on each bind to undo a hide left on a reused row, before the listener
            // below checks the new text.
            holder.tvDesc.setVisibility(View.VISIBLE);
            final WordDescHolder wordHolder = holder;
            // Runs after the description is laid out. If no layout exists yet, it returns without
            // removing itself and waits for a later pass. Otherwise it checks once and then
            // removes itself.
            holder.tvDesc.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 2715, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    Layout l = wordHolder.tvDesc.getLayout();
                    if (null == l) {
                        return;
                    }
                    // getEllipsisCount(0) gives the number of characters cut from the first line;
                    // any cut, even one character, hides the whole description.
                    int lines = l.getEllipsisCount(0);
                    if (lines > 0) {
                        wordHolder.tvDesc.setVisibility(View.GONE);
                    }
                    wordHolder.tvDesc.removeOnLayoutChangeListener(this);
                }
            });
            int pos = position - countTipItems();
            ZPMManager.instance.bindSectionBox(view, "5");
            ZPMManager.instance.bindSortBox2(view, pos < 0 ? position : pos, vo.getSf());
            ClickCommonParams.Builder paramsBuilder = new ClickCommonParams.Builder();
            // For B2C-style items, the tail text and the getK value are joined with a hyphen: tail
            // "A" and "b" give "A-b".
            paramsBuilder.sortName = vo.isB2CStyle() ? vo.getTailText() + "-" + vo.getK() : vo.getK();
            ZPMManager.instance.bindClickCommonParams(view, paramsBuilder.build());
        } else if (getItemViewType(position) == VALUE_TIP) {
            TipHolder holder = null;
            if (view == null) {
                holder = new TipHolder();
                view = LayoutInflater.from(context).inflate(R.layout.jq, parent, false);
                holder.tvTitle = view.findViewById(R.id.d5h);
                holder.layoutTrade = view.findViewById(R.id.c3e);
                // The click reads tipHolder.vo when it happens, and each bind updates that field,
                // so a recycled row reports the item it currently shows.
                final TipHolder tipHolder = holder;
                holder.layoutTrade.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2716, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        if(itemClickListener != null){
                            itemClickListener.onQueryTradeEntryClick(tipHolder.vo);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                view.setTag(holder);
                holder.layoutExtra = view.findViewById(R.id.c6j);
            } else {
                holder = (TipHolder) view.getTag();
            }
            // When the check does not report isSupported, the title is built here. Without title
            // segments the plain getTipWord text is used. Otherwise the segments are concatenated
            // and empty texts are skipped. Each segment gets its own color span, so "ab" then "c"
            // give spans over 0 to 2 and 2 to 3.
            if (!PatchProxy.proxy(new Object[]{vo, holder}, this, changeQuickRedirect, false, 2711, new Class[]{SearchSuggestVo.class, TipHolder.class}, Void.TYPE).isSupported) {
                List<SearchSuggestRespVo.TipTitleVo> tipTitleList = vo.getTipTitleList();
                if (UtilRegistry.collectionUtil().isEmpty(tipTitleList)) {
                    holder.tvTitle.setText(vo.getTipWord());
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    for (SearchSuggestRespVo.TipTitleVo iTipTitleList : tipTitleList) {
                        if (UtilRegistry.stringUtil().isEmpty(iTipTitleList.getText())) {
                            continue;
                        }
                        builder.append(iTipTitleList.getText());
                        // The span runs from the length before the append to the length after it,
                        // covering only the text just appended.
                        builder.setSpan(new ForegroundColorSpan(UtilRegistry.stringUtil().parseColor(iTipTitleList.getColor(), tipColor)),
                                builder.length() - iTipTitleList.getText().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.tvTitle.setText(builder);
                }

            }
            // Updated on every bind, because the click listener is created once per inflated view
            // and reads this field.
            holder.vo = vo;
            holder.layoutExtra.setVisibility(View.GONE);
            // Tip rows are tracked on layoutTrade instead of the whole row, in section "6", and
            // with their raw position, without the tip-count adjustment used for other rows.
            ZPMManager.instance.bindSectionBox(holder.layoutTrade, "6");
            ZPMManager.instance.bindSortBox2(holder.layoutTrade, position, vo.getSf());
            ClickCommonParams.Builder paramsBuilder = new ClickCommonParams.Builder();
            paramsBuilder.sortName = vo.getK();
            ZPMManager.instance.bindClickCommonParams(holder.layoutTrade, paramsBuilder.build());
        }
        return view;
    }

    /**
     * Implemented by the screen that hosts the list; called from the trade area click of a tip
     * row.
     */
    public interface ItemClickListener{
        void onQueryTradeEntryClick(SearchSuggestVo vo);
    }

    /**
     * Caches the suggestion row's child views, kept in the row's tag.
     */
    public class SuggestHolder {
        public SimpleDraweeView ivFrontPic;
        public TextView tvKeyword;
        public SimpleDraweeView ivPostPic;
        public ImageView ivTag;
        public AutoSearchSugTextView labsView;
    }

    /**
     * Caches the description row's child views, kept in the row's tag.
     */
    public class WordDescHolder {
        public TextView tvWord;
        public ImageView ivIcon;
        public TextView tvDesc;
    }

    /**
     * Caches the tip row's views and the item last bound to the row, which the trade area click
     * reads.
     */
    public class TipHolder {
        public TextView tvTitle;
        public LinearLayout layoutExtra;
        public LinearLayout layoutTrade;
        public SearchSuggestVo vo;
    }
}
