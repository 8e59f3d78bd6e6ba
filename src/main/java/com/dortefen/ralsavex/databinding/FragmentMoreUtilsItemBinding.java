/*
 * Binds the four child views of a layout with a LinearLayout root to typed final fields. inflate
 * inflates the layout, attaches it to the parent when asked, and passes the root to bind. bind
 * resolves each view by ID in turn and throws with the first missing ID's name if any lookup
 * returns null. As in the other bindings, every method first calls PatchProxy with the static
 * changeQuickRedirect and returns that result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Fields are final and set only through the private constructor, which only bind calls after all
 * of its lookups have succeeded.
 */
public final class FragmentMoreUtilsItemBinding implements ViewBinding {
    /**
     * Static and shared by all methods; each passes it to PatchProxy.proxy with its own fixed
     * number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flContainer;

    @NonNull
    public final FrameLayout flContainerShadow;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final View vSpace;

    private FragmentMoreUtilsItemBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flContainer, @NonNull FrameLayout flContainerShadow,
            @NonNull TextView tvRecommendTitle, @NonNull View vSpace) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flContainerShadow = flContainerShadow;
        this.tvRecommendTitle = tvRecommendTitle;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // getRoot takes no arguments, so it passes an empty array; a supported result is cast to
        // LinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7689,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentMoreUtilsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7686, new Class[]{LayoutInflater.class}, FragmentMoreUtilsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMoreUtilsItemBinding) proxyResult.result;
        }
        // With no parent, the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreUtilsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried as a Byte, 1 for true and 0 for false, inside the Object argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7687,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMoreUtilsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMoreUtilsItemBinding) proxyResult.result;
        }
        // attachToRoot stays false so that the layout's own root comes back for bind; a non-null
        // parent only supplies layout params here, and attachToParent true requires one for
        // addView.
        View root = inflater.inflate(R.layout.a13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreUtilsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7688, new Class[]{View.class}, FragmentMoreUtilsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMoreUtilsItemBinding) proxyResult.result;
        }

        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Lookups stop at the first null, and id still holds that view's ID. If flContainer and
        // flContainerShadow are found but tvRecommendTitle is not, id is R.id.ema when the block
        // exits.
        missingId: {
            id = R.id.anl;
            // The result is cast to FlexboxLayout, so a view of another class at this ID throws
            // ClassCastException.
            FlexboxLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ao5;
            FrameLayout flContainerShadow = rootView.findViewById(id);
            if (flContainerShadow == null) {
                break missingId;
            }

            id = R.id.ema;
            TextView tvRecommendTitle = rootView.findViewById(id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            id = R.id.fr0;
            // Declared as plain View, so any kind of view at this ID satisfies the check.
            View vSpace = rootView.findViewById(id);
            if (vSpace == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only once all four lookups have
            // succeeded.
            return new FragmentMoreUtilsItemBinding((LinearLayout) rootView, flContainer,
                    flContainerShadow, tvRecommendTitle, vSpace);
        }
        // Reached only via a break; the failed ID's resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
