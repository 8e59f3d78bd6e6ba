/*
 * Binds the R.layout.j9 item, a ZZFrameLayout holding a text view and a divider, to typed
 * references for those two children. The inflate overloads create the tree and hand it to bind,
 * which is the only source of instances. bind looks up the text view first and the divider second,
 * and either builds the binding or throws with the name of the first id it could not find. Every
 * public method gives PatchProxy the first chance to handle the call and runs its own body only
 * when the result is not supported.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterPublishBrandSelectItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZTextView tvItem;
    @NonNull
    public final View viewDivider;

    /**
     * Called only from bind once both children are found, so neither field is ever null.
     */
    private AdapterPublishBrandSelectItemBinding(@NonNull ZZFrameLayout rootView,
                                                 @NonNull ZZTextView tvItem, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvItem = tvItem;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call passing this and a false static flag; a supported proxy result is returned
        // instead of the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],  this,changeQuickRedirect,false, 6161, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Exposes the root as a ZZFrameLayout without a cast at the call site.
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterPublishBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},  null,changeQuickRedirect,true, 6158, new Class[]{LayoutInflater.class}, AdapterPublishBrandSelectItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPublishBrandSelectItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPublishBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null,changeQuickRedirect,true, 6159, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPublishBrandSelectItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPublishBrandSelectItemBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the frame layout itself rather than the
        // parent, and a non-null parent still provides layout parameters.
        View root = inflater.inflate(R.layout.j9, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPublishBrandSelectItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},  null,changeQuickRedirect,true, 6160, new Class[]{View.class}, AdapterPublishBrandSelectItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPublishBrandSelectItemBinding) proxyResult.result;
        }
        // On the first missing view, break out with its id and report it.
        int id;
        // The block completes only by returning; a break from it leaves id holding the id whose
        // lookup failed, which is then resolved for the message.
        missingId: {
            id = R.id.f26;
            // findViewById searches the root and its descendants, and assigning the result to a
            // ZZTextView throws ClassCastException if the view found has another class.
            ZZTextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.ftt;
            // Stored as a plain View, so any view class with this id is accepted and only its
            // absence stops the binding.
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root must be a ZZFrameLayout, or this cast throws even though both children were
            // found.
            return new AdapterPublishBrandSelectItemBinding((ZZFrameLayout) rootView, tvItem,
                    viewDivider);
        }
        // If the divider is missing, for example, id is R.id.ftt here and the message carries that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
