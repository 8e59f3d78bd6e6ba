package app.core.widget.collection;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class ListChecks {

    private ListChecks() {
    }

    /** True when the collection is not null and holds at least one element. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
