/*
 * Binds a layout whose ConstraintLayout root holds a HomePagerTab, a ZZTextView and a
 * HomeInnerViewPager, exposing them as final fields. The inflate methods create the view tree and
 * hand its root to bind, which resolves the three views by ID and constructs the binding only when
 * all are present. Each method except getRootView first lets the Robust PatchProxy redirect the
 * call through changeQuickRedirect.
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

public final class MyselfItemBottomFeedBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomePagerTab homePagerTab;

    @NonNull
    public final ZZTextView tvSinglePagerTab;

    @NonNull
    public final HomeInnerViewPager viewPager;

    private MyselfItemBottomFeedBinding(@NonNull ConstraintLayout rootView, @NonNull HomePagerTab homePagerTab,
                                        @NonNull ZZTextView tvSinglePagerTab, @NonNull HomeInnerViewPager viewPager) {
        this.rootView = rootView;
        this.homePagerTab = homePagerTab;
        this.tvSinglePagerTab = tvSinglePagerTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootView when the proxy reports no redirect, so the result is the same
        // object typed as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10666, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBottomFeedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10663,
                new Class[]{LayoutInflater.class}, MyselfItemBottomFeedBinding.class);
        if (result.isSupported) {
            return (MyselfItemBottomFeedBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBottomFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10664,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBottomFeedBinding.class);
        if (result.isSupported) {
            return (MyselfItemBottomFeedBinding) result.result;
        }
        // The view is created detached, and attachToParent decides whether it is added to parent
        // afterwards, so a true value with a null parent fails at addView.
        View root = inflater.inflate(R.layout.awj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBottomFeedBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10665,
                new Class[]{View.class}, MyselfItemBottomFeedBinding.class);
        if (result.isSupported) {
            return (MyselfItemBottomFeedBinding) result.result;
        }
        // On any null lookup the block is left with id still set to that lookup's ID, which the
        // code after the block turns into an error message.
        int id;
        missingId:
        {
            id = R.id.b6h;
            HomePagerTab homePagerTab = rootView.findViewById(R.id.b6h);
            if (homePagerTab == null) {
                break missingId;
            }

            id = R.id.fid;
            ZZTextView tvSinglePagerTab = rootView.findViewById(R.id.fid);
            if (tvSinglePagerTab == null) {
                break missingId;
            }

            // Lookups run in the order homePagerTab, tvSinglePagerTab, viewPager; if the first two
            // are found and this one is not, the message names the resource of R.id.fv8.
            id = R.id.fv8;
            HomeInnerViewPager viewPager = rootView.findViewById(R.id.fv8);
            if (viewPager == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all three views were found.
            return new MyselfItemBottomFeedBinding((ConstraintLayout) rootView, homePagerTab, tvSinglePagerTab,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
