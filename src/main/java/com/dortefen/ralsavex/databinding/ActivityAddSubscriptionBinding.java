/*
 * Binds a layout whose root is a LinearLayout to its two required children, a ButtonsBar and a
 * RelativeLayout, which it exposes as final fields. inflate creates the view without attaching it,
 * optionally adds it to parent, and passes it to bind. bind looks up both children and constructs
 * the binding only if both exist. Each method first offers the call to PatchProxy and returns the
 * patch's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bottombar.ButtonsBar;

public final class ActivityAddSubscriptionBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonsBar btnAddSubscription;

    @NonNull
    public final RelativeLayout layout;

    private ActivityAddSubscriptionBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonsBar btnAddSubscription, @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.btnAddSubscription = btnAddSubscription;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5109, new Class[0],
                View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ActivityAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5106,
                new Class[]{LayoutInflater.class}, ActivityAddSubscriptionBinding.class);
        if (result.isSupported) {
            return (ActivityAddSubscriptionBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, while the Class array declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5107,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAddSubscriptionBinding.class);
        if (result.isSupported) {
            return (ActivityAddSubscriptionBinding) result.result;
        }
        // Passing false here and calling addView below keeps the returned view the layout root.
        // parent, if given, supplies its layout parameters.
        View root = inflater.inflate(R.layout.a3, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSubscriptionBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5108,
                new Class[]{View.class}, ActivityAddSubscriptionBinding.class);
        if (result.isSupported) {
            return (ActivityAddSubscriptionBinding) result.result;
        }
        // Set before each lookup, so a break leaves it naming the missing view. If
        // btnAddSubscription is found but layout is not, the message names the resource for
        // R.id.bvo.
        int id;
        missingId: {
            id = R.id.ps;
            ButtonsBar btnAddSubscription = rootView.findViewById(id);
            if (btnAddSubscription == null) {
                break missingId;
            }

            id = R.id.bvo;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException even though both children were found.
            return new ActivityAddSubscriptionBinding((LinearLayout) rootView, btnAddSubscription,
                    layout);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
