/*
 * Binds the four child views of the label-value layout to typed fields, so callers reach the
 * arrow, label, value and value wrapper without repeated lookups. The one-argument inflate
 * delegates to the three-argument inflate. That method inflates the layout detached, optionally
 * adds it to the parent, then hands the root to bind. bind looks each view up by id in a fixed
 * order and builds the object only when all four are found. Every method first consults the static
 * changeQuickRedirect through PatchProxy, and when the proxy reports support, its result is
 * returned in place of the method body.
 */
package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class RnDebuggerViewLabelValueBinding implements ViewBinding {
    /**
     * Read at the start of every method in this class; when PatchProxy reports the call as
     * supported, that method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
     * the root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final LinearLayout valueWrapper;

    private RnDebuggerViewLabelValueBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView arrow, @NonNull TextView label, @NonNull TextView value,
        @NonNull LinearLayout valueWrapper) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.label = label;
        this.value = value;
        this.valueWrapper = valueWrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        ChangeQuickRedirect changeQuickRedirect = RnDebuggerViewLabelValueBinding.changeQuickRedirect;
        // The empty argument array, this as target and the false flag describe an instance call;
        // the static methods below pass null and true instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70081, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static RnDebuggerViewLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = RnDebuggerViewLabelValueBinding.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 70078, new Class[]{LayoutInflater.class}, RnDebuggerViewLabelValueBinding.class);
        if (proxy.isSupported) {
            return (RnDebuggerViewLabelValueBinding) proxy.result;
        }
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RnDebuggerViewLabelValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = RnDebuggerViewLabelValueBinding.changeQuickRedirect;
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array,
        // while the Class array still lists Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 70079, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RnDebuggerViewLabelValueBinding.class);
        if (proxy.isSupported) {
            return (RnDebuggerViewLabelValueBinding) proxy.result;
        }
        // Always inflates with attachToRoot false so the layout's own root comes back and can be
        // handed to bind; a non-null parent still supplies its layout parameters.
        View root = inflater.inflate(LayoutIds.rn_debugger_view_label_value, parent, false);
        // Attaching requires a parent: a null parent with attachToParent true fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RnDebuggerViewLabelValueBinding bind(@NonNull View rootView) {
        ChangeQuickRedirect changeQuickRedirect = RnDebuggerViewLabelValueBinding.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 70080, new Class[]{View.class}, RnDebuggerViewLabelValueBinding.class);
        if (proxy.isSupported) {
            return (RnDebuggerViewLabelValueBinding) proxy.result;
        }
        // id always holds the id currently being looked up, so when a lookup returns null the
        // nested checks fall through with id naming that view; for example, with arrow and label
        // found but value missing, id equals ViewIds.value and the exception names it.
        int id = ViewIds.arrow;
        ImageView arrow = (ImageView) rootView.findViewById(id);
        if (arrow != null) {
            id = ViewIds.label;
            TextView label = (TextView) rootView.findViewById(id);
            if (label != null) {
                id = ViewIds.value;
                TextView value = (TextView) rootView.findViewById(id);
                if (value != null) {
                    id = ViewIds.value_wrapper;
                    LinearLayout valueWrapper = (LinearLayout) rootView.findViewById(id);
                    if (valueWrapper != null) {
                        // The root is cast to ConstraintLayout here, so a root of any other type
                        // throws ClassCastException even when all four children exist.
                        return new RnDebuggerViewLabelValueBinding((ConstraintLayout) rootView, arrow, label,
                                value, valueWrapper);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
