/*
 * Gives typed access to a deposit-description item: a ConstraintLayout root with two text views.
 * inflate builds the layout, optionally attaches it, and passes the root to bind. bind finds both
 * views by id and throws, naming the first missing one, if either is absent. Each public method
 * first lets PatchProxy answer and returns its result when the call is handled.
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

public final class ItemDepositMoneyDescBinding implements ViewBinding {
    /**
     * Static hook for PatchProxy. The static methods pass null as the target and true as the
     * static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDepositDescSymbol;

    @NonNull
    public final TextView tvDepositDescText;

    private ItemDepositMoneyDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDepositDescSymbol, @NonNull TextView tvDepositDescText) {
        this.rootView = rootView;
        this.tvDepositDescSymbol = tvDepositDescSymbol;
        this.tvDepositDescText = tvDepositDescText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9033, new Class[0], View.class);
        // Returns the patch's view when the call is handled, and otherwise the stored root.
        return proxy.isSupported ? (ConstraintLayout) proxy.result : rootView;
    }

    @NonNull
    public static ItemDepositMoneyDescBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9030, new Class[]{LayoutInflater.class}, ItemDepositMoneyDescBinding.class);
        // Behaves like the three-argument form with no parent and no attaching.
        return proxy.isSupported ? (ItemDepositMoneyDescBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepositMoneyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9031, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemDepositMoneyDescBinding.class);
        if (proxy.isSupported) {
            return (ItemDepositMoneyDescBinding) proxy.result;
        }
        // The parent only supplies layout params here. The view is added to the parent in the next
        // step, and only when asked.
        View root = inflater.inflate(R.layout.abx, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepositMoneyDescBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9032, new Class[]{View.class}, ItemDepositMoneyDescBinding.class);
        if (proxy.isSupported) {
            return (ItemDepositMoneyDescBinding) proxy.result;
        }
        // Tracks the id being looked up, so the exception can name whichever view was not found.
        int id;
        // A null lookup breaks out of the block. Finishing it means both views were found.
        missingId: {
            id = R.id.euu;
            TextView tvDepositDescSymbol = rootView.findViewById(id);
            if (tvDepositDescSymbol == null) {
                break missingId;
            }

            // For example, if euu is found but euv is not, id stays R.id.euv and the message names
            // that resource.
            id = R.id.euv;
            TextView tvDepositDescText = rootView.findViewById(id);
            if (tvDepositDescText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here.
            return new ItemDepositMoneyDescBinding((ConstraintLayout) rootView, tvDepositDescSymbol, tvDepositDescText);
        }
        // Reached only after a break. The id is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
