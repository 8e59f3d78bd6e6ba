/*
 * Binds the views of one logistics row to typed fields, so callers don't have to look them up
 * again. The two inflate overloads load layout a0h and pass its root to bind. bind looks up each
 * required child in a fixed order and throws if any is absent, so every field of a built instance
 * is non-null. The layoutStateLayout field and the private root are the same view object. Each
 * method first offers its call to the Robust PatchProxy; when the proxy reports the call as
 * supported, its result is returned and the body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHasLinkTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentLogisticsInfoItemBinding implements ViewBinding {
    /**
     * Patch hook passed to every PatchProxy call in this class. Because it is static, one
     * assignment affects the factories and the getRoot of every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView ivRightBracket;
    @NonNull
    public final ZZLinearLayout ivRightBracketLayout;
    @NonNull
    public final ZZRelativeLayout layoutStateLayout;
    @NonNull
    public final ZZHasLinkTextView logisticsAction;
    @NonNull
    public final ZZSimpleDraweeView logisticsStateIcon;
    @NonNull
    public final ZZTextView logisticsTime;
    @NonNull
    public final ProgressBar pg;
    @NonNull
    public final ZZLinearLayout stateIconLayout;
    /**
     * Kept with its concrete type so getRootLayout can return it without a cast, while getRoot
     * exposes the same object as a plain View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor stores them without further checks.
     */
    private FragmentLogisticsInfoItemBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView ivRightBracket,
            @NonNull ZZLinearLayout ivRightBracketLayout, @NonNull ZZRelativeLayout layoutStateLayout,
            @NonNull ZZHasLinkTextView logisticsAction, @NonNull ZZSimpleDraweeView logisticsStateIcon,
            @NonNull ZZTextView logisticsTime, @NonNull ProgressBar pg,
            @NonNull ZZLinearLayout stateIconLayout) {
        this.rootView = rootView;
        this.ivRightBracket = ivRightBracket;
        this.ivRightBracketLayout = ivRightBracketLayout;
        this.layoutStateLayout = layoutStateLayout;
        this.logisticsAction = logisticsAction;
        this.logisticsStateIcon = logisticsStateIcon;
        this.logisticsTime = logisticsTime;
        this.pg = pg;
        this.stateIconLayout = stateIconLayout;
    }

    @NonNull
    public static FragmentLogisticsInfoItemBinding bind(@NonNull View rootView) {
        // The method is static, so null is passed as the receiver; a supported patch result
        // replaces the whole lookup below.
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7620, new Class[]{View.class}, FragmentLogisticsInfoItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoItemBinding) proxy.result;
        }
        // id always holds the resource ID of the view currently being looked up, so the code after
        // the nesting can report exactly which view was missing. For example, if bry is found but
        // brz is not, id is R.id.brz when the nested ifs unwind.
        int id;
        id = R.id.bry;
        ZZImageView ivRightBracket = rootView.findViewById(R.id.bry);
        if (ivRightBracket != null) {
            id = R.id.brz;
            ZZLinearLayout ivRightBracketLayout = rootView.findViewById(R.id.brz);
            if (ivRightBracketLayout != null) {
                // The root itself serves as layoutStateLayout. If the inflated root is not a
                // ZZRelativeLayout, the cast throws ClassCastException instead of the missing-view
                // error, and only after the first two children were found.
                ZZRelativeLayout layoutStateLayout = (ZZRelativeLayout) rootView;
                id = R.id.cbv;
                ZZHasLinkTextView logisticsAction = rootView.findViewById(R.id.cbv);
                if (logisticsAction != null) {
                    id = R.id.ccj;
                    ZZSimpleDraweeView logisticsStateIcon = rootView.findViewById(R.id.ccj);
                    if (logisticsStateIcon != null) {
                        id = R.id.ccl;
                        ZZTextView logisticsTime = rootView.findViewById(R.id.ccl);
                        if (logisticsTime != null) {
                            id = R.id.cxc;
                            ProgressBar pg = rootView.findViewById(R.id.cxc);
                            if (pg != null) {
                                id = R.id.e7i;
                                ZZLinearLayout stateIconLayout = rootView.findViewById(R.id.e7i);
                                if (stateIconLayout != null) {
                                    // Reached only when all six lookups succeeded; the root is
                                    // cast again for the private root field.
                                    return new FragmentLogisticsInfoItemBinding((ZZRelativeLayout) rootView, 
                                         ivRightBracket, ivRightBracketLayout, layoutStateLayout,
                                         logisticsAction, logisticsStateIcon, logisticsTime,
                                         pg, stateIconLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; for an
        // ID unknown to the resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLogisticsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7618, new Class[]{LayoutInflater.class}, FragmentLogisticsInfoItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoItemBinding) proxy.result;
        }
        // Passes no parent, so the row gets no layout params from a container and is not attached
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7621, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static FragmentLogisticsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the signature
        // array still lists boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7619, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, FragmentLogisticsInfoItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoItemBinding) proxy.result;
        }
        // Inflates with attachToRoot false even when attaching is requested. The parent then only
        // supplies layout params, and inflate returns the row itself rather than the parent;
        // attaching is done by hand next.
        View root = inflater.inflate(R.layout.a0h,
                parent, false);
        // When attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the row has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

}
