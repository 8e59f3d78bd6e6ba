/*
 * Abstract BaseCacheLoader subtype that adds only a static redirect field.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class CityDataNetLoader extends BaseCacheLoader<CityDataNetLoader> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
