/*
 * Base class for helpers tied to one search result tab fragment, keeping that fragment; bind takes
 * a component provider and does nothing unless a subclass overrides it.
 */
package search.result.core;

import app.search.result2.FragmentComponentProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

public class FragmentBinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final AbsSearchResultTabFragment fragment;

    public FragmentBinder(AbsSearchResultTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 绑定组件提供者，默认空实现
     *
     * @param componentProvider componentProvider
     */
    public void bind(FragmentComponentProvider componentProvider) {
    }
}
