package app.core.im.business.util.text;

import java.util.Collection;

/**
 * Formats ids for the IM requests that take a list of ids.
 */
public final class ExposureHost {

    private ExposureHost() {
    }

    /** The non-null ids joined by commas, for example "12,34"; null when there is none. */
    public static String toIdListString(Collection<Long> ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Long id : ids) {
            if (id != null) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(id);
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }
}
