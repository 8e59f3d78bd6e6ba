/*
 * Base for list adapters that can be filtered: getFilter creates one ItemFilter on first use and
 * returns that instance afterwards, and the filter's publishResults passes the result values to
 * the subclass through updateItems. The subclass decides how a new list replaces what the adapter
 * shows, while the items field starts as an empty ArrayList. Each method first offers the call to
 * the Robust PatchProxy hook and returns the hook's result instead when it reports the call as
 * supported.
 */
package app.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 可过滤的适配器
 */
public abstract class FilterableListAdapter<E> extends AbstractListAdapter implements Filterable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<E> items = new ArrayList<>();
    public ItemFilter filter;

    /**
     * Called from publishResults with the filter results' values, cast unchecked to List<E>.
     */
    public abstract void updateItems(List<E> items);


    @Override public Filter getFilter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92566,
                new Class[0], Filter.class);
        if (result.isSupported) {
            return (Filter) result.result;
        }
        // Created lazily, so the filter exists only after the first unpatched getFilter call, and
        // later calls reuse the same instance.
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }


    public class ItemFilter extends Filter {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override public FilterResults performFiltering(CharSequence constraint) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{constraint}, this, changeQuickRedirect, false,
                    92573, new Class[]{CharSequence.class}, FilterResults.class);
            if (result.isSupported) {
                return (FilterResults) result.result;
            }
            FilterResults results = new FilterResults();
            results.values = null;
            // 此处总是抛出空指针异常
            throw new NullPointerException();
        }

        /**
         * Filter invokes this on the UI thread after filtering, and the values are forwarded
         * without conversion.
         */
        @Override public void publishResults(CharSequence constraint, FilterResults results) {
            if (PatchProxy.proxy(new Object[]{constraint, results}, this, changeQuickRedirect, false, 92574,
                    new Class[]{CharSequence.class, FilterResults.class}, void.class).isSupported) {
                return;
            }
            //noinspection unchecked
            updateItems((List<E>) results.values);
        }
    }
}
