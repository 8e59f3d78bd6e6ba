/*
 * Wraps a small layout as a typed binding: inflate builds it from the layout resource and bind
 * finds five required children under a ConstraintLayout root, then builds the binding through the
 * private constructor. A missing child stops bind and raises a NullPointerException naming the
 * first ID not found, checked in the fixed order of the lookups. Every public method first offers
 * the call to PatchProxy with the shared static changeQuickRedirect and returns the proxy's result
 * when it is supported, skipping the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentDeerInfoDetailGuestSocialBinding implements ViewBinding {
    /**
     * Handed to PatchProxy.proxy by each public method; the method body runs only when the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnJoin;

    @NonNull
    public final FlexBoxLayoutMaxLines flTags;

    @NonNull
    public final NineAvatar rlUserIcons;

    @NonNull
    public final ZZTextView tvSocialTip;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Only bind calls this, after checking each view for null, so no field is ever null.
     */
    private FragmentDeerInfoDetailGuestSocialBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnJoin, @NonNull FlexBoxLayoutMaxLines flTags,
            @NonNull NineAvatar rlUserIcons, @NonNull ZZTextView tvSocialTip,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.flTags = flTags;
        this.rlUserIcons = rlUserIcons;
        this.tvSocialTip = tvSocialTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the typed root from getRootLayout, widened to View as the ViewBinding interface
        // requires.
        return getRootLayout();
    }

    /** Typed root view of this binding. */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentDeerInfoDetailGuestSocialBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7301, new Class[]{LayoutInflater.class}, FragmentDeerInfoDetailGuestSocialBinding.class);
        if (result.isSupported) {
            return (FragmentDeerInfoDetailGuestSocialBinding) result.result;
        }
        // Passes a null parent and no attach, so the root is inflated without layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeerInfoDetailGuestSocialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7302, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDeerInfoDetailGuestSocialBinding.class);
        if (result.isSupported) {
            return (FragmentDeerInfoDetailGuestSocialBinding) result.result;
        }
        // Attach is always false here; when attachToParent is true the view is added by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.y9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeerInfoDetailGuestSocialBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7303, new Class[]{View.class}, FragmentDeerInfoDetailGuestSocialBinding.class);
        if (result.isSupported) {
            return (FragmentDeerInfoDetailGuestSocialBinding) result.result;
        }
        // Each lookup first stores its ID in id, so a null result breaks out with id naming that
        // view; for example, if qw is found and apq is not, the message names apq and the last
        // three lookups never run.
        int id;
        missingId: {
            id = R.id.qw;
            TextView btnJoin = rootView.findViewById(R.id.qw);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.apq;
            FlexBoxLayoutMaxLines flTags = rootView.findViewById(R.id.apq);
            if (flTags == null) {
                break missingId;
            }

            id = R.id.dec;
            NineAvatar rlUserIcons = rootView.findViewById(R.id.dec);
            if (rlUserIcons == null) {
                break missingId;
            }

            id = R.id.fig;
            ZZTextView tvSocialTip = rootView.findViewById(R.id.fig);
            if (tvSocialTip == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException
            // even though all five children were found.
            return new FragmentDeerInfoDetailGuestSocialBinding((ConstraintLayout) rootView,
                    btnJoin, flTags, rlUserIcons, tvSocialTip, tvTitle);
        }
        // Converts the numeric ID to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
