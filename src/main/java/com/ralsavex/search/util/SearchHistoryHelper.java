/*
 * Builds the search-history area: each history word becomes a FrameLayout item with a hidden
 * delete button, laid out in a FlexboxLayout that is limited to maxRows rows of lineHeight each.
 * populateHistory is the entry point. It needs flexbox, maxWidth and all three listeners set
 * first, clears the flexbox, and has initFlexbox rebuild it. While adding items, initFlexbox
 * measures each one against maxWidth and places the expand item where the limit is reached. The
 * trash item is appended last, and the flexbox height is fixed. Edit-mode helpers then toggle
 * delete buttons on the built items by child position, and report back through HistoryOptCallBack.
 */
package com.ralsavex.search.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zpm.ZPMManager;

import lib.module.search.util.TraceUtil;
import lib.module.tracking.ActionParams;
import com.dortefen.ralsavex.utils.DimenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 已搜索词历史辅助处理类
 */
public class SearchHistoryHelper {

    /**
     * Read by every PatchProxy.proxy check below; when a check reports isSupported, the method
     * returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 最大宽度
     */
    public int maxWidth;
    /**
     * flexbox整体高度
     */
    public int totalHeight;
    public Context context;
    /**
     * Stored by populateHistory even when it returns early, so this can hold a list that was never
     * drawn.
     */
    public List<SearchHistoryWordVo> words;
    /**
     * When true, populateHistory ends by firing itemClick with expandButton as the view, as if the
     * user had tapped expand.
     */
    public boolean autoExpand = false;
    /**
     * 历史列表是否已展开显示全部行
     */
    public boolean expanded;
    /**
     * Only made visible here, after a successful rebuild; it is never hidden by this class.
     */
    public View moreView;
    /**
     * leaveEditMode sets this GONE and arrowView VISIBLE, so both must be assigned before it is
     * called.
     */
    public LinearLayout editBar;
    public ImageView arrowView;
    /**
     * Replaced on every initFlexbox run; the instance is only in the flexbox if the row limit was
     * reached.
     */
    public View expandButton;
    /**
     * Added GONE after all words, so it is the last child but takes no space until someone shows
     * it.
     */
    public View trashButton;
    public View.OnClickListener itemClick;
    public View.OnClickListener deleteClick;
    public View.OnLongClickListener itemLongClick;
    /**
     * Only set back to true, by leaveEditMode; nothing here sets it false.
     */
    public boolean normalMode = true;
    /**
     * Rows counted by initFlexbox; items past this row go after the expand item and are clipped by
     * the fixed height.
     */
    public int maxRows = 3;
    /**
     * Height of one row in the totalHeight sum, e.g. three rows give 132dp plus the flexbox
     * padding.
     */
    public int lineHeight = DimenUtils.dp2px(44.0F);
    /**
     * Used as each item's right margin and added to every measured width, so the width math
     * matches the real spacing; currently 0dp.
     */
    public int itemSpacing = DimenUtils.dp2px(0.0F);
    /**
     * Set true when hideDeleteIcons finds the target and shows its delete button; enterEditMode
     * resets it to false.
     */
    public boolean overflowed;
    public Drawable expandIcon;
    public Drawable trashIcon;
    public Drawable typeOneIcon;
    public Drawable typeTwoIcon;
    /**
     * Must be set before populateHistory; without it that method returns after only storing the
     * words.
     */
    public FlexboxLayout flexbox;
    public HistoryOptCallBack callBack;

    /**
     * @param context 上下文
     */
    public SearchHistoryHelper(Context context) {
        // Only the icons are prepared here; maxWidth, flexbox and the listeners still have to be
        // assigned by the caller.
        this.context = context;
        // 初始化图标
        int width = DimenUtils.dp2px(12.0F);
        // Bounds are set because setCompoundDrawables draws a drawable at its existing bounds;
        // without them the icons would not show. Expand and trash icons are 12dp square, type
        // icons 11dp.
        expandIcon = ContextCompat.getDrawable(context, 2131232666);
        expandIcon.setBounds(0, 0, width, width);
        trashIcon = ContextCompat.getDrawable(context, 2131232665);
        trashIcon.setBounds(0, 0, width, width);
        int height = DimenUtils.dp2px(11.0F);
        typeOneIcon = ContextCompat.getDrawable(context, 2131234743);
        typeOneIcon.setBounds(0, 0, height, height);
        typeTwoIcon = ContextCompat.getDrawable(context, 2131234742);
        typeTwoIcon.setBounds(0, 0, height, height);
    }


    /**
     * 已搜索服务历史记录
     *
     * @param content       item关键字
     * @param tag           item的数据源标记
     * @param clickListener item点击事件
     * @param deleteClick   item删除点击事件
     * @param longClick     item长按事件
     * @param isSpecial     是否特殊item
     * @param specialType   特殊item的类型 {1 => 展开 2 => 垃圾桶}
     * @return 整个item的容器
     */
    public final View createHistoryItem(String content,
                                   SearchHistoryWordVo tag,
                                   View.OnClickListener clickListener,
                                   View.OnClickListener deleteClick,
                                   View.OnLongClickListener longClick, boolean isSpecial, int specialType) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{content, tag, clickListener, deleteClick, longClick, new Byte(isSpecial ? (byte) 1 : (byte) 0), new Integer(specialType)}, this, changeQuickRedirect, false, 76735, new Class[]{String.class, SearchHistoryWordVo.class, View.OnClickListener.class, View.OnClickListener.class, View.OnLongClickListener.class, Boolean.TYPE, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The item is a FrameLayout whose child 0 is the text and child 1 is the delete button;
        // hideDeleteIcons finds the button by that position, so keep this order.
        FrameLayout root = new FrameLayout(context);
        int deleteBtnWidth = DimenUtils.dp2px(6.0F);
        int rootHeight = DimenUtils.dp2px(32.0F);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rootHeight);
        // The right margin (2dp plus 6dp) leaves room at the top right corner, where the delete
        // button is drawn overlapping the text's edge.
        rootParams.setMargins(0, DimenUtils.dp2px(2.0F), DimenUtils.dp2px(2.0F) + deleteBtnWidth, 0);
        // Gets rootParams, so a normal word item keeps these margins; special items replace them
        // below.
        TextView textView = createTextView(content, tag, null, rootParams);
        // Word items show the type 1 or type 2 icon at the left; any other type clears the left
        // drawable. The root is tagged with the word so click handlers can recover it.
        if (tag != null) {
            if (tag.getType() == 1) {
                textView.setCompoundDrawables(typeOneIcon, null, null, null);
            } else if (tag.getType() == 2) {
                textView.setCompoundDrawables(typeTwoIcon, null, null, null);
            } else {
                textView.setCompoundDrawables(null, null, null, null);
            }
            textView.setCompoundDrawablePadding(DimenUtils.dp2px(5.0F));
            root.setTag(tag);
        } else if (isSpecial) {
            // 当tag为null的时候说明是特殊item
            int width = DimenUtils.dp2px(32.0F);
            int height = DimenUtils.dp2px(32.0F);
            // A tag-less special item becomes a fixed 32dp square, dropping rootParams and its
            // margins, and shows only its icon.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            textView.setLayoutParams(lp);

            textView.setPadding(DimenUtils.dp2px(10.0F), 0, DimenUtils.dp2px(10.0F), 0);
            // SPECIAL_TYPE_TRASH 代表垃圾桶按钮item，否则代表的是展开类型的item
            if (specialType == SPECIAL_TYPE_TRASH) {
                textView.setCompoundDrawables(trashIcon, null, null, null);
                // Click handlers tell the trash and expand items apart by this tag class, because
                // they share the same listeners as word items.
                root.setTag(new TrashTag());
            } else {
                textView.setCompoundDrawables(expandIcon, null, null, null);
                root.setTag(new ExpandTag());
            }
        }
        // Added before the delete button so the button draws above the text.
        root.addView(textView);
        ImageView deleteBtn = new ImageView(context);
        deleteBtn.setPadding(deleteBtnWidth, 0, deleteBtnWidth, deleteBtnWidth);
        deleteBtn.setImageResource(2131232439);
        int iconSize = DimenUtils.dp2px(11.0F);
        // The button's size includes its padding: 11dp + 6dp + 6dp = 23dp wide and 11dp + 0 + 6dp
        // = 17dp tall, which makes the touch area larger than the icon.
        int iconWidth = iconSize + deleteBtn.getPaddingLeft() + deleteBtn.getPaddingRight();
        int iconHeight = iconSize + deleteBtn.getPaddingTop() + deleteBtn.getPaddingBottom();
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(iconWidth, iconHeight);
        // Right gravity puts the button in the top right corner of the item.
        deleteParams.gravity = Gravity.RIGHT;
        deleteBtn.setLayoutParams(deleteParams);

        // The button carries the same tag as its item, so deleteClick can find the word without
        // walking up to the parent.
        if (tag != null) {
            deleteBtn.setTag(tag);
        } else if (isSpecial) {
            if (specialType == SPECIAL_TYPE_TRASH) {
                deleteBtn.setTag(new TrashTag());
            } else {
                deleteBtn.setTag(new ExpandTag());
            }
        }
        // INVISIBLE rather than GONE, so the item keeps its width when the button is shown later
        // and the rows do not reflow.
        deleteBtn.setVisibility(View.INVISIBLE);
        // 设置删除的点击事件
        deleteBtn.setOnClickListener(deleteClick);
        root.addView(deleteBtn);
        int itemHeight = DimenUtils.dp2px(34.0F);
        // Each item is 34dp tall with a 10dp top gap and itemSpacing on the right; initFlexbox
        // includes that spacing in its width sums.
        FlexboxLayout.LayoutParams rootLp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
        rootLp.setMargins(0, DimenUtils.dp2px(10.0F), itemSpacing, 0);
        root.setLayoutParams(rootLp);
        // 设置item的点击事件
        root.setOnClickListener(clickListener);
        // 设置item的长按事件
        root.setOnLongClickListener(longClick);
        return root;
    }

    // 关键词控件的tag，代表是{展开}控件
    public class ExpandTag {

    }

    // 关键词控件的tag，代表是{垃圾桶}控件
    public class TrashTag {

    }

    /**
     * 满足条件的item<br>
     * 1-进入搜索结果<br>
     * 2-进入编辑模式<br>
     * 3-切换展开模式<br>
     * 4-删除所有词
     */
    public interface HistoryOptCallBack {

        void enterSearchResult(SearchHistoryWordVo sVo);

        void enterEditMode(boolean isEnterEditMode);

        void expansion(boolean expansion);

        void removeAllItem();

        void removeItem(SearchHistoryWordVo tagData);

        void trashOnClick(View view);
    }

    /**
     * 特殊类型的item，{展开类型} type值
     */
    public final static int SPECIAL_TYPE_EXPAND = 1;

    /**
     * 特殊类型的item，{垃圾桶类型} type值
     */
    public final static int SPECIAL_TYPE_TRASH = 2;

    /**
     * 绘制历史搜索区item控件
     *
     * @param content  item文本信息
     * @param tag      item附带信息
     * @param listener item监听器
     * @param rootLp   item布局参数
     * @return 已绘制item
     */
    private TextView createTextView(String content, Object tag, View.OnClickListener listener, ViewGroup.LayoutParams rootLp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content, tag, listener, rootLp}, this, changeQuickRedirect, false, 76736, new Class[]{String.class, Object.class, View.OnClickListener.class, ViewGroup.LayoutParams.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        // 获取绘制的item实例
        int textId = 2131367920;
        // Whenever tag is null, the text view gets an ExpandTag, even for the trash item, so only
        // the trash item's root and delete button carry TrashTag.
        TextView relatedWordText = new TextView(context);
        relatedWordText.setText(content);
        relatedWordText.setTextColor(context.getResources().getColor(2131099862));
        relatedWordText.setBackgroundResource(2131234245);
        relatedWordText.setGravity(Gravity.CENTER);
        relatedWordText.setMaxLines(1);
        relatedWordText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        relatedWordText.setPadding(DimenUtils.dp2px(12.0F), 0, DimenUtils.dp2px(12.0F), 0);
        relatedWordText.setEllipsize(TextUtils.TruncateAt.END);
        // The size is passed in pixels, so it comes out as 12dp rather than 12sp and does not
        // follow the system font scale.
        relatedWordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12.0F));
        // 设置tag
        if (tag != null) {
            relatedWordText.setTag(tag);
        } else {
            relatedWordText.setTag(new ExpandTag());
        }
        // Every text view gets the same id, so a lookup by this id only finds one within a single
        // item.
        relatedWordText.setId(textId);
        relatedWordText.setLayoutParams(rootLp);

        return relatedWordText;
    }

    /**
     * 隐藏除target以外所有item的删除图标，target的删除图标显示
     */
    public void hideDeleteIcons(View target, boolean show) {
        if (PatchProxy.proxy(new Object[]{target, new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76733, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Views that are not FrameLayouts, such as the transparent spacer from initFlexbox, are
        // skipped, and so is any item whose child 1 is not an ImageView.
        for (int i = 0; i < flexbox.getChildCount(); i++) {
            View view = flexbox.getChildAt(i);
            // 这里假设历史记录区所有item的布局结构类型都为{FrameLayout}
            if (!(view instanceof FrameLayout)) {
                continue;
            }
            // 这里假设item类型所对应的删除按钮控件布局位置为{1}
            View deleteBtn = ((FrameLayout) (view)).getChildAt(1);
            // 这里假设删除控件类型为{ImageView}
            if (!(deleteBtn instanceof ImageView)) {
                continue;
            }
            // With a null target no child matches, so every delete button is hidden and overflowed
            // is left unchanged.
            if (view != target) {
                deleteBtn.setVisibility(View.INVISIBLE);
            } else {
                deleteBtn.setVisibility(View.VISIBLE);
                overflowed = true;
            }
        }
    }

    /**
     * 隐藏所有item的删除图标
     */
    public void enterEditMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null target hides the delete buttons on all items; overflowed is then cleared.
        hideDeleteIcons(null, false);
        overflowed = false;
    }

    /**
     * 退出已搜索编辑模式
     */
    public final void leaveEditMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Puts the arrow back and hides the edit bar, hides all delete buttons, then tells the
        // callback that edit mode ended (false).
        arrowView.setVisibility(View.VISIBLE);
        editBar.setVisibility(View.GONE);
        enterEditMode();
        if (callBack != null) {
            callBack.enterEditMode(false);
        }
        normalMode = true;
    }

    /**
     * 绘制出历史搜索item控件
     *
     * @param words 已搜索关键词列表
     */
    public void populateHistory(List<SearchHistoryWordVo> words) {
        if (PatchProxy.proxy(new Object[]{words}, this, changeQuickRedirect, false, 76727, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The words are stored before any check, so a caller can set the list first and call again
        // once the views are ready.
        this.words = words;
        // Each missing piece (flexbox, words, or one of the three listeners) ends the call early
        // and leaves the current children in place.
        if (flexbox == null) {
            return;
        }
        if (words == null) {
            return;
        }
        if (itemClick == null) {
            return;
        }
        if (deleteClick == null) {
            return;
        }
        if (itemLongClick == null) {
            return;
        }
        // A full rebuild: all old items, spacer, expand and trash views are dropped before
        // initFlexbox adds new ones.
        flexbox.removeAllViews();
        // 初始化流式布局，配置流式布局的item的关键字和历史item流式布局
        initFlexbox(words, itemClick, deleteClick, itemLongClick);
        if (moreView != null) {
            if (moreView.getVisibility() == View.GONE) {
                moreView.setVisibility(View.VISIBLE);
            }
        }
        // Runs only after the rebuild, so expandButton is the new instance; the listener decides
        // what expanding does.
        if (autoExpand) {
            if (expandButton != null) {
                itemClick.onClick(expandButton);
            }
        }
    }

    /**
     * 初始化流式布局，配置流式布局的item的关键字和历史item流式布局
     *
     * @param words         item源数据
     * @param itemClick     点击事件
     * @param deleteClick   删除事件
     * @param itemLongClick 长按事件
     */
    private void initFlexbox(List<SearchHistoryWordVo> words, View.OnClickListener itemClick, View.OnClickListener deleteClick, View.OnLongClickListener itemLongClick) {
        if (PatchProxy.proxy(new Object[]{words, itemClick, deleteClick, itemLongClick}, this, changeQuickRedirect, false, 76728, new Class[]{List.class, View.OnClickListener.class, View.OnClickListener.class, View.OnLongClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // 加载展开按钮
        expandButton = createHistoryItem("", null, itemClick, deleteClick, itemLongClick, true, SPECIAL_TYPE_EXPAND);
        // Measured with spec 0 (UNSPECIFIED), so the width is its natural size: the 32dp square
        // plus any margins on the root.
        expandButton.measure(0, 0);
        // Space the expand item needs on a row, spacing included; it is checked only on the last
        // allowed row.
        int expansionWidth = expandButton.getMeasuredWidth() + itemSpacing;

        // rows is the current row, starting at 1; innerWidth is the used width of that row; index
        // is the word's position and is reused for tracking.
        int rows = 1;
        int innerWidth = 0;
        int index = 0;

        // 绘制出所有关键词item
        for (SearchHistoryWordVo word : words) {
            // 绘制出历史item的textView
            View keywordView = this.createHistoryItem(word.getSearchContent(), word, itemClick, deleteClick, itemLongClick, false, -1);
            // Natural width without wrapping, compared against maxWidth to predict where the
            // flexbox will break lines.
            keywordView.measure(0, 0);
            // 是否溢出
            if (rows == maxRows) {
                // On the last allowed row, widths keep adding up; once the row plus the expand
                // item exceeds maxWidth, the expand item goes in before this word and rows passes
                // maxRows, so later words skip both branches. Example: maxWidth 300, expand 40,
                // words 100 wide, no spacing: the third row's second word makes 200+40 fit, the
                // third makes 300+40 overflow.
                innerWidth += keywordView.getMeasuredWidth() + itemSpacing;
                if (innerWidth + expansionWidth > maxWidth) {
                    this.flexbox.addView(expandButton);
                    rows++;
                }
            }

            // Simulates wrapping on rows before the last; the first word (index 0) never wraps,
            // even when it is wider than maxWidth.
            if (rows < maxRows) {
                int lineWidth = innerWidth + keywordView.getMeasuredWidth() + itemSpacing;
                // The word does not fit, so it starts a new row and lineWidth becomes just its own
                // width.
                if (lineWidth > maxWidth && index > 0) {
                    // 重置宽度
                    lineWidth = keywordView.getMeasuredWidth() + itemSpacing;
                    // 是否还有空间的判断
                    if (index > 0 && rows == maxRows - 1 && lineWidth + expansionWidth > maxWidth) {
                        // 用占位View填满当前行剩余宽度
                        View space = new View(context);
                        space.setBackgroundColor(Color.TRANSPARENT);
                        // On the row before the last, if the wrapped word plus the expand item
                        // will not fit on the final row, a transparent spacer fills the rest of
                        // the current row and pushes the expand item to end that row.
                        space.setLayoutParams(new ViewGroup.LayoutParams(maxWidth - innerWidth - 30, 10));
                        this.flexbox.addView(space);

                        // rows is raised twice in this case (here and just below), which puts it
                        // past maxRows and stops both branches for the rest of the words.
                        this.flexbox.addView(expandButton);
                        rows++;
                    }
                    rows++;
                }
                // The current row's width now includes this word, whether or not it wrapped.
                innerWidth = lineWidth;
            }

            // zpm曝光添加
            ZPMManager zpmManager = ZPMManager.INSTANCE;
            // Position binding for tracking uses the 0-based index.
            zpmManager.bindItemPosition(keywordView, index, word.sf);

            // The shared trace parameters are copied into a new map, so the sortId added for this
            // word does not change the map returned by TraceUtil.
            HashMap<String, String> traceParam = new HashMap<>();
            traceParam.putAll(TraceUtil.getTraceParams());
            // sortId is 1-based: the first word reports "1".
            traceParam.put("sortId", String.valueOf(index + 1));
            ActionParams.ActionParamsBuilder paramsBuilder = new ActionParams.ActionParamsBuilder();
            paramsBuilder.name = word.searchContent;
            paramsBuilder.trace = traceParam;
            zpmManager.bindClickCommonParams(keywordView, paramsBuilder.build());
            // Every word is added even past the row limit; the fixed height set below clips those
            // rows.
            this.flexbox.addView(keywordView);
            index++;
        }

        // 绘制垃圾桶
        trashButton = createHistoryItem("", null, itemClick, deleteClick, itemLongClick, true, SPECIAL_TYPE_TRASH);
        trashButton.setVisibility(View.GONE);
        flexbox.addView(trashButton);

        // 整体高度的计算
        if (rows <= maxRows) {
            // Height is rows × lineHeight plus padding, with at most maxRows rows, e.g. 2 rows →
            // 88dp + padding; the value is also kept in totalHeight.
            totalHeight = lineHeight * rows + flexbox.getPaddingTop() + flexbox.getPaddingBottom();
        } else {
            totalHeight = lineHeight * maxRows + flexbox.getPaddingTop() + flexbox.getPaddingBottom();
        }

        (flexbox.getLayoutParams()).height = totalHeight;
    }

}
