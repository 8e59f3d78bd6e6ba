/*
 * Wraps layout R.layout.e8 in a typed holder: a ConstraintLayout root containing a Barrier, two
 * ZZImageViews, three ExcludeFontPaddingTextViews and a ZZTextView. The inflate overloads end in
 * bind, which treats the root itself as addressLayout. It then looks up the seven children in
 * order and builds the holder only when all are found. Each public method first lets PatchProxy
 * with changeQuickRedirect answer, and skips its body when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class AdapterChooseAddressBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so getRoot and addressLayout refer to one view unless a proxy
     * result replaces getRoot's answer.
     */
    @NonNull public final ConstraintLayout addressLayout;

    /**
     * A Barrier is a ConstraintLayout helper, so it is looked up and held like any other child
     * view.
     */
    @NonNull public final Barrier barrier;

    @NonNull public final ExcludeFontPaddingTextView checkAddress;

    @NonNull public final ZZImageView chooseIcon;

    @NonNull public final ExcludeFontPaddingTextView consignee;

    @NonNull public final ZZImageView ivAddressEdit;

    @NonNull public final ExcludeFontPaddingTextView phoneNumber;

    @NonNull public final ZZTextView recieverAddress;

    /**
     * Private, so every instance comes from bind after all seven lookups succeed.
     */
    private AdapterChooseAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressLayout, @NonNull Barrier barrier,
            @NonNull ExcludeFontPaddingTextView checkAddress, @NonNull ZZImageView chooseIcon,
            @NonNull ExcludeFontPaddingTextView consignee, @NonNull ZZImageView ivAddressEdit,
            @NonNull ExcludeFontPaddingTextView phoneNumber,
            @NonNull ZZTextView recieverAddress) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.barrier = barrier;
        this.checkAddress = checkAddress;
        this.chooseIcon = chooseIcon;
        this.consignee = consignee;
        this.ivAddressEdit = ivAddressEdit;
        this.phoneNumber = phoneNumber;
        this.recieverAddress = recieverAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A replacement result must be a ConstraintLayout, or the cast throws ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5431, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5428,
                new Class[]{LayoutInflater.class}, AdapterChooseAddressBinding.class);
        if (result.isSupported) {
            return (AdapterChooseAddressBinding) result.result;
        }
        // No parent and no attachment, so the root comes back detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5429,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChooseAddressBinding.class);
        if (result.isSupported) {
            return (AdapterChooseAddressBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the parent produce the root's layout params,
        // while attaching stays under the attachToParent flag.
        View root = inflater.inflate(R.layout.e8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChooseAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5430,
                new Class[]{View.class}, AdapterChooseAddressBinding.class);
        if (result.isSupported) {
            return (AdapterChooseAddressBinding) result.result;
        }
        int id;
        missingId: {
            // The root view itself is the address layout
            ConstraintLayout addressLayout = (ConstraintLayout) rootView;

            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once rather than reaching the missing-ID NullPointerException.
            // Lookups then run in field order and stop at the first missing view.
            id = R.id.kt;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.xa;
            ExcludeFontPaddingTextView checkAddress = rootView.findViewById(id);
            if (checkAddress == null) {
                break missingId;
            }

            id = R.id.choose_icon;
            ZZImageView chooseIcon = rootView.findViewById(id);
            if (chooseIcon == null) {
                break missingId;
            }

            id = R.id.a68;
            ExcludeFontPaddingTextView consignee = rootView.findViewById(id);
            if (consignee == null) {
                break missingId;
            }

            id = R.id.blt;
            ZZImageView ivAddressEdit = rootView.findViewById(id);
            if (ivAddressEdit == null) {
                break missingId;
            }

            id = R.id.cxi;
            ExcludeFontPaddingTextView phoneNumber = rootView.findViewById(id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.d8j;
            ZZTextView recieverAddress = rootView.findViewById(id);
            if (recieverAddress == null) {
                break missingId;
            }

            // rootView is cast a second time here. It is the same object as addressLayout, so both
            // constructor arguments refer to one view.
            return new AdapterChooseAddressBinding((ConstraintLayout) rootView, addressLayout, barrier, checkAddress, chooseIcon, consignee, ivAddressEdit, phoneNumber, recieverAddress);
        }
        // For example, if phoneNumber is missing, id still holds the id of the phoneNumber lookup,
        // and recieverAddress is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
