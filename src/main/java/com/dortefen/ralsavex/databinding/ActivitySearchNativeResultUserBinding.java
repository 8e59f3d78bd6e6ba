/*
 * Holds typed references to the views of one inflated layout whose root is a ZZLinearLayout.
 * inflate builds R.layout.bq and hands its root to bind, which finds five required children by id,
 * including a PullToRefreshListView, and passes them with the cast root to the private
 * constructor. Each method except getRootView first offers its arguments to PatchProxy with the
 * static changeQuickRedirect, and returns the proxy's result in place of its own body when that
 * result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivitySearchNativeResultUserBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods alike, so one assignment from outside affects
     * every binding call of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final FrameLayout loadingFragment;
    @NonNull
    public final ZZTextView searchResultEtInput;
    @NonNull
    public final ZZLinearLayout searchResultEtInputParent;
    @NonNull
    public final ZZImageView searchResultIvBack;
    @NonNull
    public final PullToRefreshListView searchResultPrLv;

    /**
     * Private, so bind is the only way to build an instance; it stores the views without checking
     * them because bind already has.
     */
    private ActivitySearchNativeResultUserBinding(@NonNull ZZLinearLayout rootView, @NonNull FrameLayout loadingFragment, @NonNull ZZTextView searchResultEtInput, @NonNull ZZLinearLayout searchResultEtInputParent, @NonNull ZZImageView searchResultIvBack, @NonNull PullToRefreshListView searchResultPrLv) {
        this.rootView = rootView;
        this.loadingFragment = loadingFragment;
        this.searchResultEtInput = searchResultEtInput;
        this.searchResultEtInputParent = searchResultEtInputParent;
        this.searchResultIvBack = searchResultIvBack;
        this.searchResultPrLv = searchResultPrLv;
    }

    @NonNull
    public static ActivitySearchNativeResultUserBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5286, new Class[]{View.class}, ActivitySearchNativeResultUserBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchNativeResultUserBinding) proxy.result;
        }
        // i is updated before each lookup so that, once one returns null, it still holds that id;
        // if R.id.c_y and R.id.dvs resolve but R.id.dvt does not, the message names R.id.dvt.
        int i = R.id.c_y;
        FrameLayout loadingFragment = (FrameLayout) view.findViewById(R.id.c_y);
        if (loadingFragment != null) {
            i = R.id.dvs;
            ZZTextView searchResultEtInput = (ZZTextView) view.findViewById(R.id.dvs);
            if (searchResultEtInput != null) {
                i = R.id.dvt;
                ZZLinearLayout searchResultEtInputParent = (ZZLinearLayout) view.findViewById(R.id.dvt);
                if (searchResultEtInputParent != null) {
                    i = R.id.dw0;
                    ZZImageView searchResultIvBack = (ZZImageView) view.findViewById(R.id.dw0);
                    if (searchResultIvBack != null) {
                        i = R.id.dw5;
                        PullToRefreshListView searchResultPrLv = (PullToRefreshListView) view.findViewById(R.id.dw5);
                        if (searchResultPrLv != null) {
                            // Only reached after all five lookups succeed; casting the root throws
                            // ClassCastException if the layout's top view is not a ZZLinearLayout.
                            return new ActivitySearchNativeResultUserBinding((ZZLinearLayout) view, loadingFragment, searchResultEtInput, searchResultEtInputParent, searchResultIvBack, searchResultPrLv);
                        }
                    }
                }
            }
        }
        // getResourceName expands the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySearchNativeResultUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, redirect, true, 5284, new Class[]{LayoutInflater.class}, ActivitySearchNativeResultUserBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchNativeResultUserBinding) proxy.result;
        }
        // Inflates without a parent and without attaching; the caller places the root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5287, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same object as getRootView, widened to View for ViewBinding.
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchNativeResultUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, redirect, true, 5285, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySearchNativeResultUserBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchNativeResultUserBinding) proxy.result;
        }
        // Inflated with attachToRoot false so the returned view is the layout's root, not
        // viewGroup, which is what bind must receive; viewGroup still supplies the root's layout
        // params.
        View view = layoutInflater.inflate(R.layout.bq, viewGroup, false);
        if (z) {
            // z true with a null viewGroup fails here, as addView is called on it directly.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
