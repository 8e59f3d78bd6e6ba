/*
 * Holds a LinearLayout root inflated from layout b6 together with its RecyclerView and TextView
 * children. Construction runs from inflate(inflater) to inflate(inflater, parent, attachToParent)
 * to bind(view). Each public method first passes its call to PatchProxy with changeQuickRedirect
 * and returns the proxy's result when that result is supported. bind looks up both children by id
 * and throws if either is absent, so every binding it builds holds non-null views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ActivityNewUserGuideOnboardingPreviewBinding implements ViewBinding {


    /**
     * Static redirect that every method here passes to PatchProxy.proxy, along with its own
     * integer and its argument and return types; only a supported result overrides a method's
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPreviewList;

    @NonNull
    public final TextView tvEmptyHint;

    private ActivityNewUserGuideOnboardingPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPreviewList, @NonNull TextView tvEmptyHint) {
        this.rootView = rootView;
        this.rvPreviewList = rvPreviewList;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Override
    @NonNull
    public View getRoot() {

        // No arguments are passed, the target is this instance and the static flag is false; an
        // unsupported call falls through to the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                5229, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserGuideOnboardingPreviewBinding inflate(
            @NonNull LayoutInflater inflater) {

        // A static call, so the target is null and the flag is true; otherwise it delegates with
        // no parent and no attachment, leaving the caller to place the returned root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                5226, new Class[]{LayoutInflater.class}, ActivityNewUserGuideOnboardingPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewUserGuideOnboardingPreviewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserGuideOnboardingPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the class array
        // still records boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                5227, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNewUserGuideOnboardingPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewUserGuideOnboardingPreviewBinding) proxyResult.result;
        }
        // The view is inflated unattached, so the parent only supplies layout params and the
        // returned root is always the inflated view; attachToParent may be true only with a
        // non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.b6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserGuideOnboardingPreviewBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                5228, new Class[]{View.class}, ActivityNewUserGuideOnboardingPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewUserGuideOnboardingPreviewBinding) proxyResult.result;
        }
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the id that was
        // not found; reaching the return means both views exist.
        missingId: {
            id = R.id.dg3;
            RecyclerView rvPreviewList = rootView.findViewById(id);
            if (rvPreviewList == null) {
                break missingId;
            }

            id = R.id.ekx;
            TextView tvEmptyHint = rootView.findViewById(id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new ActivityNewUserGuideOnboardingPreviewBinding((LinearLayout) rootView,
                    rvPreviewList, tvEmptyHint);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
