/*
 * Wraps one inflated layout whose root is a FrameLayout and exposes five required child views as
 * final fields: two LinearLayouts, an ImageView and two TextViews. Callers use inflate, which
 * builds the view tree and hands it to bind, or they call bind directly on an existing tree. bind
 * looks up every child and runs the private constructor only after all of them are found. Each
 * static entry point first offers its call to PatchProxy with the shared changeQuickRedirect
 * field, and runs its own body only when the proxy result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class CategoryListviewItemLocationV4Binding implements ViewBinding {

    /**
     * Static and shared by all instances; every static method passes it to PatchProxy.proxy, so
     * its value decides whether a redirect may take over inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout locationDispatch;

    @NonNull
    public final LinearLayout locationRefresh;

    @NonNull
    public final ImageView locationRefreshAnim;

    @NonNull
    public final TextView locationResult;

    @NonNull
    public final TextView locationState;

    /**
     * Only reached from bind after every lookup returned non-null, which keeps the NonNull promise
     * on each public field.
     */
    private CategoryListviewItemLocationV4Binding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout locationDispatch, @NonNull LinearLayout locationRefresh,
            @NonNull ImageView locationRefreshAnim, @NonNull TextView locationResult,
            @NonNull TextView locationState) {
        this.rootView = rootView;
        this.locationDispatch = locationDispatch;
        this.locationRefresh = locationRefresh;
        this.locationRefreshAnim = locationRefreshAnim;
        this.locationResult = locationResult;
        this.locationState = locationState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryListviewItemLocationV4Binding inflate(@NonNull LayoutInflater inflater) {
        // The argument array and the Class array describe this overload's parameters so the proxy
        // can match it. When isSupported is false the normal body runs; otherwise the proxy's
        // result is cast and returned in its place.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 6474, new Class[]{LayoutInflater.class},
                CategoryListviewItemLocationV4Binding.class);
        if (!patchProxyResult.isSupported) {
            // Passing a null parent with attachToParent false yields a detached root that carries
            // no parent LayoutParams.
            return inflate(inflater, null, false);
        }
        return (CategoryListviewItemLocationV4Binding) patchProxyResult.result;
    }

    @NonNull
    public static CategoryListviewItemLocationV4Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 6475,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                CategoryListviewItemLocationV4Binding.class);
        if (!patchProxyResult.isSupported) {
            // Inflates with attachToRoot false even when attaching, so the parent, if any, only
            // supplies LayoutParams; the addView below does the attaching separately. If
            // attachToParent is true, parent must be non-null or addView throws.
            View root = inflater.inflate(R.layout.mo, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
        return (CategoryListviewItemLocationV4Binding) patchProxyResult.result;
    }

    @NonNull
    public static CategoryListviewItemLocationV4Binding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 6476, new Class[]{View.class},
                CategoryListviewItemLocationV4Binding.class);
        if (!patchProxyResult.isSupported) {
            int id;
            // Each step stores the ID before the lookup, so on a null result id still names the
            // view that failed. For example, if R.id.cah resolves but R.id.cal does not, the break
            // leaves id at R.id.cal and the exception names that resource.
            missingId:
            {
                id = R.id.cah;
                LinearLayout locationDispatch = rootView.findViewById(id);
                if (locationDispatch == null) {
                    break missingId;
                }

                id = R.id.cal;
                LinearLayout locationRefresh = rootView.findViewById(id);
                if (locationRefresh == null) {
                    break missingId;
                }

                id = R.id.cam;
                ImageView locationRefreshAnim = rootView.findViewById(id);
                if (locationRefreshAnim == null) {
                    break missingId;
                }

                id = R.id.can;
                TextView locationResult = rootView.findViewById(id);
                if (locationResult == null) {
                    break missingId;
                }

                id = R.id.cap;
                TextView locationState = rootView.findViewById(id);
                if (locationState == null) {
                    break missingId;
                }

                // The cast assumes the bound root is a FrameLayout; any other root type throws
                // ClassCastException here after all lookups have passed.
                return new CategoryListviewItemLocationV4Binding((FrameLayout) rootView,
                        locationDispatch, locationRefresh, locationRefreshAnim, locationResult,
                        locationState);
            }
            // Reached only through a break; getResourceName turns the numeric ID into its resource
            // name for the NullPointerException message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return (CategoryListviewItemLocationV4Binding) patchProxyResult.result;
    }
}
