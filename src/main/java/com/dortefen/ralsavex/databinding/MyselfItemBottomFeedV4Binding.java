/*
 * Holds the views of the layout R.layout.awn: a ConstraintLayout root with a HomePagerTab, a
 * single-tab ZZTextView and a HomeInnerViewPager. inflate creates the tree from that layout,
 * optionally adds it to a parent, and passes it to bind. bind requires all three children to be
 * present and throws naming the first one that is absent. Every public method first gives
 * PatchProxy.proxy the chance to supply the result through the static changeQuickRedirect. It
 * returns that result whenever isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;

public final class MyselfItemBottomFeedV4Binding implements ViewBinding {
    /**
     * Static hook read by each method of this class through PatchProxy.proxy; while it leaves a
     * call unsupported, the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be a ConstraintLayout, because bind casts the supplied root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three public fields are all found under the same root by bind, so they stay valid only
     * while that view tree is in use.
     */
    @NonNull
    public final HomePagerTab homePagerTab;

    @NonNull
    public final ZZTextView tvSinglePagerTab;

    @NonNull
    public final HomeInnerViewPager viewPager;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private MyselfItemBottomFeedV4Binding(@NonNull ConstraintLayout rootView,
                                          @NonNull HomePagerTab homePagerTab, @NonNull ZZTextView tvSinglePagerTab,
                                          @NonNull HomeInnerViewPager viewPager) {
        this.rootView = rootView;
        this.homePagerTab = homePagerTab;
        this.tvSinglePagerTab = tvSinglePagerTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10682, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRoot and getRootLayout return the same root, differing only in declared type.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBottomFeedV4Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10679, new Class[]{LayoutInflater.class}, MyselfItemBottomFeedV4Binding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedV4Binding) proxyResult.result;
        }
        // A null parent means no layout parameters from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBottomFeedV4Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10680, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBottomFeedV4Binding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedV4Binding) proxyResult.result;
        }
        // attachToRoot false makes inflate return the layout's root rather than the parent, and
        // bind needs that root.
        View root = inflater.inflate(R.layout.awn, parent, false);
        // The caller must pass a non-null parent when attachToParent is true, since addView is
        // invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBottomFeedV4Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10681, new Class[]{View.class}, MyselfItemBottomFeedV4Binding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedV4Binding) proxyResult.result;
        }
        int id;
        // Each lookup first stores its id in id, so a break exits with the id of the view that was
        // missing.
        missingId:
        {
            id = R.id.b6h;
            // findViewById searches rootView and its descendants; the tab strip, the single-tab
            // text and the pager are all required, and none is optional.
            HomePagerTab homePagerTab = rootView.findViewById(R.id.b6h);
            if (homePagerTab == null) {
                break missingId;
            }

            id = R.id.fid;
            ZZTextView tvSinglePagerTab = rootView.findViewById(R.id.fid);
            if (tvSinglePagerTab == null) {
                break missingId;
            }

            // Reached only if both tab views were found; if this pager lookup fails, the message
            // names R.id.fv8.
            id = R.id.fv8;
            HomeInnerViewPager viewPager = rootView.findViewById(R.id.fv8);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds, so a missing child is
            // reported before a wrong root type would be.
            return new MyselfItemBottomFeedV4Binding((ConstraintLayout) rootView, homePagerTab,
                    tvSinglePagerTab, viewPager);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
