package app.core.base.abtest;

import com.ralsavex.base.abtest.ABTestItem;

import java.util.Comparator;

/**
 * Order of the AB test debug list: by key, alphabetically; items without a key go last.
 */
public class ABTestItemComparator implements Comparator<ABTestItem> {

    /** The list step that sorts (kept as given; the order does not depend on it). */
    public final Object owner;

    public ABTestItemComparator(Object owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ABTestItem o1, ABTestItem o2) {
        String k1 = o1 == null ? null : o1.key;
        String k2 = o2 == null ? null : o2.key;
        if (k1 == null || k2 == null) {
            return k1 == null ? (k2 == null ? 0 : 1) : -1;
        }
        return k1.compareTo(k2);
    }
}
