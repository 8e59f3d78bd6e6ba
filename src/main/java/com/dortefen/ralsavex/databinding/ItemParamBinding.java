/*
 * Binds a LinearLayout-rooted row holding a Button, a TextView and an EditText to typed fields.
 * inflate hands the new root to bind, which looks up the three views in order and throws naming
 * the first missing id. getRoot, both inflate methods and bind first offer each call to the
 * PatchProxy hot-patch hook. The root here is a LinearLayout, so getRootLayout returns that type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ItemParamBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A LinearLayout; bind casts the passed root to it, so binding a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button modify;

    @NonNull
    public final TextView paramName;

    /**
     * Typed as EditText, so the shown value is editable text; bind requires that type or a
     * subclass at its id.
     */
    @NonNull
    public final EditText paramValue;

    /**
     * Private; bind supplies all three views after checking each is non-null.
     */
    private ItemParamBinding(@NonNull LinearLayout rootView, @NonNull Button modify,
        @NonNull TextView paramName, @NonNull EditText paramValue) {
        this.rootView = rootView;
        this.modify = modify;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9471, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemParamBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9468, new Class[]{LayoutInflater.class}, ItemParamBinding.class);
        if (result.isSupported) {
            return (ItemParamBinding)result.result;
        }
        // Same as inflate(inflater, null, false): nothing is attached and no parent shapes the
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9469, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemParamBinding.class);
        if (result.isSupported) {
            return (ItemParamBinding)result.result;
        }
        // attachToRoot stays false, so the layout root rather than the parent is returned and
        // passed to bind.
        View root = inflater.inflate(R.layout.afr, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParamBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9470, new Class[]{View.class}, ItemParamBinding.class);
        if (result.isSupported) {
            return (ItemParamBinding)result.result;
        }
        // Tracks the current lookup. For example, a row with the button and name but no value
        // field leaves id at R.id.cvf.
        int id;
        id = R.id.cie;
        Button modify = rootView.findViewById(R.id.cie);
        if (modify != null) {
            id = R.id.cvc;
            TextView paramName = rootView.findViewById(R.id.cvc);
            if (paramName != null) {
                id = R.id.cvf;
                EditText paramValue = rootView.findViewById(R.id.cvf);
                if (paramValue != null) {
                    // Built only after all three lookups succeed, with the root cast to
                    // LinearLayout.
                    return new ItemParamBinding((LinearLayout)rootView, modify, paramName, paramValue);
                }
            }
        }
        // Resolves the failing id to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
