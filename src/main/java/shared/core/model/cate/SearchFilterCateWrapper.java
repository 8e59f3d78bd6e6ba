package shared.core.model.cate;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;

/**
 * One row of the category picker's right list: a title (type 1), a series title (2), a selectable
 * category (3) or an expand/collapse row (4). Rows of type 3 wrap the category item they select;
 * titles may wrap none.
 */
public class SearchFilterCateWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The wrapped category item; null for a plain title row.
     */
    public final SearchFilterCoreModelItemRightVo itemVo;
    public final int type;
    public final String text;
    /**
     * Only for expand/collapse rows: whether the series is shown in full.
     */
    public boolean expanded;
    /**
     * For a title row, the position of its item in the left list.
     */
    public int leftPosition = -1;

    public SearchFilterCateWrapper(SearchFilterCoreModelItemRightVo itemVo, int type, String text) {
        this(itemVo, type, text, false);
    }

    public SearchFilterCateWrapper(SearchFilterCoreModelItemRightVo itemVo, int type, String text, boolean expanded) {
        this.itemVo = itemVo;
        this.type = type;
        this.text = text;
        this.expanded = expanded;
    }

    public int getType() {
        return type;
    }

    /**
     * The row's own text, or the wrapped item's category name when the row was given none.
     */
    public String getText() {
        if (text != null) {
            return text;
        }
        String cateName = itemVo != null ? itemVo.getCateName() : null;
        return cateName != null ? cateName : "";
    }

    /**
     * The category name of the wrapped item, or null without one.
     */
    public String getCateName() {
        return itemVo != null ? itemVo.getCateName() : null;
    }

    public boolean isSelected() {
        return itemVo != null && itemVo.isSelected(itemVo.getState());
    }

    /**
     * Marks the wrapped item selected ("1") or not ("0"); a row without an item is left alone.
     */
    public void setSelected(boolean selected) {
        if (itemVo != null) {
            itemVo.setState(selected ? "1" : "0");
        }
    }
}
