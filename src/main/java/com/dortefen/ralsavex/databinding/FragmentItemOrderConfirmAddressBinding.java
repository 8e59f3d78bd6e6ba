/*
 * Binds the layout R.layout.zt, whose root is a RoundRelativeLayout, to six typed child
 * references: two linear layouts and four text views. Creation flows from inflate, which builds
 * and optionally attaches the view tree, into bind. bind looks up the six children in a fixed
 * order and calls the private constructor only when all are present. Every public method except
 * getRootLayout first routes through PatchProxy.proxy and lets an installed patch supply the
 * result.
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
import com.dortefen.ralsavex.view.RoundRelativeLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentItemOrderConfirmAddressBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is installed, calls are routed through it.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held apart from the children. getRoot exposes it as a View and getRootLayout as a
     * RoundRelativeLayout.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final ZZTextView addAddress;

    @NonNull
    public final ZZLinearLayout addressInfoLayout;

    @NonNull
    public final ZZLinearLayout addressLayout;

    @NonNull
    public final ZZTextView consignee;

    @NonNull
    public final ZZTextView phoneNumber;

    @NonNull
    public final ZZTextView recieverAddress;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentItemOrderConfirmAddressBinding(@NonNull RoundRelativeLayout rootView,
                                                   @NonNull ZZTextView addAddress,
                                                   @NonNull ZZLinearLayout addressInfoLayout,
                                                   @NonNull ZZLinearLayout addressLayout,
                                                   @NonNull ZZTextView consignee,
                                                   @NonNull ZZTextView phoneNumber,
                                                   @NonNull ZZTextView recieverAddress) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.addressInfoLayout = addressInfoLayout;
        this.addressLayout = addressLayout;
        this.consignee = consignee;
        this.phoneNumber = phoneNumber;
        this.recieverAddress = recieverAddress;
    }

    /**
     * Without a supported patch, returns the same object as getRootLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7525,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, giving a detached root without parent layout
     * params.
     */
    @NonNull
    public static FragmentItemOrderConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7522,
                new Class[]{LayoutInflater.class}, FragmentItemOrderConfirmAddressBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmAddressBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemOrderConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The arguments are packed into an Object array with the boolean boxed as a Byte. A Class
        // array naming each parameter type goes with it for the redirect.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7523,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentItemOrderConfirmAddressBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmAddressBinding) result.result;
        }
        // attachToRoot is false here, so the parent only provides layout params. The root is then
        // added by hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a RoundRelativeLayout root containing all six IDs. A different root type fails the
     * cast only after every lookup has passed.
     */
    @NonNull
    public static FragmentItemOrderConfirmAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7524,
                new Class[]{View.class}, FragmentItemOrderConfirmAddressBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmAddressBinding) result.result;
        }
        int id;
        // The six lookups run in order, and each breaks out on null with id left at the failing
        // ID. With R.id.eb, R.id.ex and R.id.ez found but R.id.a68 missing, the three later
        // lookups are skipped and the exception reports R.id.a68.
        missingId: {
            id = R.id.eb;
            ZZTextView addAddress = rootView.findViewById(id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.ex;
            ZZLinearLayout addressInfoLayout = rootView.findViewById(id);
            if (addressInfoLayout == null) {
                break missingId;
            }

            id = R.id.ez;
            ZZLinearLayout addressLayout = rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.a68;
            ZZTextView consignee = rootView.findViewById(id);
            if (consignee == null) {
                break missingId;
            }

            id = R.id.cxi;
            ZZTextView phoneNumber = rootView.findViewById(id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.d8j;
            ZZTextView recieverAddress = rootView.findViewById(id);
            if (recieverAddress == null) {
                break missingId;
            }

            return new FragmentItemOrderConfirmAddressBinding((RoundRelativeLayout) rootView, addAddress,
                    addressInfoLayout, addressLayout, consignee, phoneNumber, recieverAddress);
        }
        // Turns the numeric ID into its package:type/entry name so the NullPointerException
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
