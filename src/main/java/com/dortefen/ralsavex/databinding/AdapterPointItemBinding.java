/*
 * Binds the R.layout.j6 item to typed references for its five child views. The inflate overloads
 * create the tree and pass it to bind, the only source of instances, which resolves the children
 * one by one and throws on the first id it cannot find. Each public method first offers the call
 * to PatchProxy and falls back to its own body when the result is not supported. The root is
 * exposed both as a plain View through getRoot and as a ConstraintLayout through getRootLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterPointItemBinding implements ViewBinding {
    /**
     * Static hook shared by all instances and read by every PatchProxy.proxy call in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZView itemBottomLine;
    @NonNull
    public final ZZTextView pointDesc;
    @NonNull
    public final ZZTextView pointName;
    @NonNull
    public final ZZSimpleDraweeView questionIcon;
    @NonNull
    public final ImageView stateView;

    /**
     * Only bind calls this, after every argument has passed its null check, so the NonNull
     * annotations hold for each field.
     */
    private AdapterPointItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZZView itemBottomLine,
                                    @NonNull ZZTextView pointDesc, @NonNull ZZTextView pointName,
                                    @NonNull ZZSimpleDraweeView questionIcon, @NonNull ImageView stateView) {
        this.rootView = rootView;
        this.itemBottomLine = itemBottomLine;
        this.pointDesc = pointDesc;
        this.pointName = pointName;
        this.questionIcon = questionIcon;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the normal return value; otherwise the call continues
        // to getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],  this,changeQuickRedirect,false, 6149, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the stored root without going through PatchProxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterPointItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},  null,changeQuickRedirect,true, 6146, new Class[]{LayoutInflater.class}, AdapterPointItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPointItemBinding) proxyResult.result;
        }
        // Same as inflating with a null parent and attachToParent false, so the result is a
        // detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPointItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 because the argument array holds only objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null,changeQuickRedirect,true, 6147, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPointItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPointItemBinding) proxyResult.result;
        }
        // Passing false here keeps the returned value the layout root; when attachToParent is true
        // the parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.j6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPointItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},  null,changeQuickRedirect,true, 6148, new Class[]{View.class}, AdapterPointItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPointItemBinding) proxyResult.result;
        }
        // On the first missing view, break out with its id and report it.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id pointing at the
        // view that was missing; for example, if pointName is absent, id is R.id.czb and the
        // message names that resource.
        missingId: {
            id = R.id.bja;
            // The lookup covers the root and all its descendants, and assigning to the typed local
            // casts the found view, throwing ClassCastException if its class differs.
            ZZView itemBottomLine = rootView.findViewById(id);
            if (itemBottomLine == null) {
                break missingId;
            }

            id = R.id.cz_;
            ZZTextView pointDesc = rootView.findViewById(id);
            if (pointDesc == null) {
                break missingId;
            }

            id = R.id.czb;
            ZZTextView pointName = rootView.findViewById(id);
            if (pointName == null) {
                break missingId;
            }

            id = R.id.d6p;
            ZZSimpleDraweeView questionIcon = rootView.findViewById(id);
            if (questionIcon == null) {
                break missingId;
            }

            id = R.id.e7j;
            // stateView is a platform ImageView, so any ImageView subclass with this id passes.
            ImageView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws if the layout's top view is of another
            // class, even after all children were found.
            return new AdapterPointItemBinding((ConstraintLayout) rootView, itemBottomLine, pointDesc,
                    pointName, questionIcon, stateView);
        }
        // The integer id is resolved to its full resource name only on this failure path, keeping
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
