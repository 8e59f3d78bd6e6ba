/*
 * Keeps the ZZRelativeLayout root of layout R.layout.a3p and three children, a plain View and two
 * ZZTextViews, as fields. Instances come from bind, reached directly or through the inflate
 * overloads, and bind throws NullPointerException naming the first of the three ids that is
 * absent. Each public method other than getRootLayout defers to PatchProxy.proxy when that call
 * reports a supported redirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 实名认证页
 */
public final class FragmentRealCertificationBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call below so that a registered redirect can replace a
     * method's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Bound as a plain View, so any view type under R.id.ei6 satisfies bind.
     */
    @NonNull

    public final View topGap;

    @NonNull

    public final ZZTextView tvAuthState;

    @NonNull

    public final ZZTextView tvTitle;

    /**
     * Only bind calls this, after all three lookups succeed, so none of the final fields is null.
     */
    private FragmentRealCertificationBinding(@NonNull ZZRelativeLayout rootView,
                                             @NonNull View topGap, @NonNull ZZTextView tvAuthState,
                                             @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.topGap = topGap;
        this.tvAuthState = tvAuthState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported redirect short-circuits the call; otherwise the typed root is returned as a
        // View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8056,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * No proxy check here; returns the root stored at construction.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRealCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8053,
                new Class[]{LayoutInflater.class},
                FragmentRealCertificationBinding.class);
        if (result.isSupported) {
            return (FragmentRealCertificationBinding) result.result;
        }
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8054,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentRealCertificationBinding.class);
        if (result.isSupported) {
            return (FragmentRealCertificationBinding) result.result;
        }
        // attachToRoot stays false so the returned view is the layout root, which bind then casts
        // to ZZRelativeLayout.
        View view = inflater.inflate(R.layout.a3p, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRealCertificationBinding bind(@NonNull View rootView) {

        // The redirect gets the first chance, before rootView is searched.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8055,
                new Class[]{View.class},
                FragmentRealCertificationBinding.class);
        if (result.isSupported) {
            return (FragmentRealCertificationBinding) result.result;
        }
        // Outlives the labeled block so the failing id is still known at the throw.
        int id;
        missingId:
        {
            // Lookups run in order R.id.ei6, R.id.eol, R.id.fjz and stop at the first null, so
            // only the earliest missing one is reported.
            id = R.id.ei6;
            View topGap = rootView.findViewById(id);
            if (topGap == null) {
                break missingId;
            }

            id = R.id.eol;
            ZZTextView tvAuthState = rootView.findViewById(id);
            if (tvAuthState == null) {
                break missingId;
            }

            // The same id is bound as a TextView in FragmentPublishSuccessFrameBinding; in this
            // layout it must be a ZZTextView or the assignment cast fails.
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups passed; a root that is not a ZZRelativeLayout throws
            // ClassCastException at this cast.
            return new FragmentRealCertificationBinding((ZZRelativeLayout) rootView, topGap,
                    tvAuthState, tvTitle);
        }
        // Reached only by a break; the resource name of the failing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
