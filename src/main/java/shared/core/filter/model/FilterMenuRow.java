package shared.core.filter.model;

/**
 * One row of the model menu's right list: a group title (type 1) or an option (type 1000).
 */
public class FilterMenuRow {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 1000;

    /** The group name, for title rows. */
    public final String title;
    /** The option, for item rows. */
    public final FilterMenuItem item;

    private FilterMenuRow(String title, FilterMenuItem item) {
        this.title = title;
        this.item = item;
    }

    public static FilterMenuRow title(String title) {
        return new FilterMenuRow(title, null);
    }

    public static FilterMenuRow item(FilterMenuItem item) {
        return new FilterMenuRow(null, item);
    }

    public int getType() {
        return item == null ? TYPE_TITLE : TYPE_ITEM;
    }
}
