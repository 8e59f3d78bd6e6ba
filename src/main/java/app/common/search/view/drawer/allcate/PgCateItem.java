package app.common.search.view.drawer.allcate;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;

/**
 * One row of the category grid: a loaded category at level 1, 2 or 3 with its parent row. The
 * fields are public and written directly by the data manager and the adapter.
 */
public class PgCateItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchFilterSimplePgCate cate;
    /** The category reported when the row is picked. */
    public SearchFilterSimplePgCate pgCate;
    public String title;
    public int level;
    public PgCateItem parent;
    /** False once the parent's children are loaded, so its leading "all" row carries the mark. */
    public boolean selectable = true;
    public boolean expanded;
    /** A category without children: a click selects it instead of expanding it. */
    public boolean leaf;
    /** 1 while the children load, -1 after a failed load, 0 otherwise. */
    public int loadState;

    public PgCateItem() {
    }

    public static PgCateItem fromSimpleCate(int level, PgCateItem parent, SearchFilterSimplePgCate simpleCate) {
        PgCateItem item = new PgCateItem();
        item.cate = simpleCate;
        item.level = level;
        item.parent = parent;
        if (simpleCate != null) {
            item.title = simpleCate.getName();
            item.pgCate = simpleCate;
            item.leaf = !simpleCate.hasChild();
        }
        return item;
    }

    /** The set title, else the category's own name. */
    public String getTitle() {
        if (title != null) {
            return title;
        }
        return cate == null ? null : cate.getName();
    }
}
