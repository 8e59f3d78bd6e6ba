/*
 * Holds only a static Robust hot-patch redirect field.
 */
package app.category.db2;

import com.meituan.robust.ChangeQuickRedirect;

public class CategoryDbConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
}
