/*
 * Binds a layout resource to typed view fields. inflate builds the view tree from R.layout.a3z,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up eighteen child views
 * by ID and passes them, with the root, to the private constructor. Each public method first calls
 * PatchProxy.proxy and returns its result when that result is marked supported; otherwise its own
 * body runs. A missing child makes bind throw rather than return a partly filled object, so every
 * field of a built instance is non-null.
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
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentReturnEditAddressBinding implements ViewBinding {

    /**
     * Static, so one value serves all instances and the static factories. It is passed to every
     * PatchProxy.proxy call in this class, and each method's own code runs only when the returned
     * result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Each public field holds the child that bind found under its matching R.id, in the same order
     * as the lookups there.
     */
    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZTextView changeAddress;

    @NonNull
    public final ZZImageView cleanAddress;

    @NonNull
    public final ZZImageView cleanName;

    @NonNull
    public final ZZImageView cleanPhone;

    @NonNull
    public final ZZImageView cleanPostcode;

    @NonNull
    public final ZZEditText consigneeAddress;

    @NonNull
    public final ZZTextView consigneeArea;

    @NonNull
    public final ZZLinearLayout consigneeAreaLayout;

    @NonNull
    public final ZZEditText consigneeName;

    @NonNull
    public final ZZEditText consigneePhone;

    @NonNull
    public final ZZEditText consigneePostcode;

    @NonNull
    public final ZZTextView deleteButt;

    @NonNull
    public final ZZRelativeLayout item1;

    @NonNull
    public final ZZTextView rightBtn;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final ZZTextView tvTopNotice;

    /**
     * Private, so instances come only from bind, after every child has been found; the constructor
     * only stores references and checks nothing.
     */
    private FragmentReturnEditAddressBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView activityTitle, @NonNull ZZImageView backBtn,
            @NonNull ZZTextView changeAddress, @NonNull ZZImageView cleanAddress,
            @NonNull ZZImageView cleanName, @NonNull ZZImageView cleanPhone,
            @NonNull ZZImageView cleanPostcode, @NonNull ZZEditText consigneeAddress,
            @NonNull ZZTextView consigneeArea, @NonNull ZZLinearLayout consigneeAreaLayout,
            @NonNull ZZEditText consigneeName, @NonNull ZZEditText consigneePhone,
            @NonNull ZZEditText consigneePostcode, @NonNull ZZTextView deleteButt,
            @NonNull ZZRelativeLayout item1, @NonNull ZZTextView rightBtn,
            @NonNull ZZRelativeLayout titleLayout, @NonNull ZZTextView tvTopNotice) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.changeAddress = changeAddress;
        this.cleanAddress = cleanAddress;
        this.cleanName = cleanName;
        this.cleanPhone = cleanPhone;
        this.cleanPostcode = cleanPostcode;
        this.consigneeAddress = consigneeAddress;
        this.consigneeArea = consigneeArea;
        this.consigneeAreaLayout = consigneeAreaLayout;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.consigneePostcode = consigneePostcode;
        this.deleteButt = deleteButt;
        this.item1 = item1;
        this.rightBtn = rightBtn;
        this.titleLayout = titleLayout;
        this.tvTopNotice = tvTopNotice;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The empty Object and Class arrays describe a call with no arguments, and this plus false
        // marks an instance call. View.class is the return type given to the proxy, so the branch
        // below casts the result back to ZZLinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8092,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        // Reached only when the proxy does not handle the call.
        return rootView;
    }

    @NonNull
    public static FragmentReturnEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // The proxy gets null as the target and true as the static flag because this factory is
        // static, unlike getRoot.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8089,
                new Class[]{LayoutInflater.class}, FragmentReturnEditAddressBinding.class);
        if (result.isSupported) {
            return (FragmentReturnEditAddressBinding) result.result;
        }
        // Delegates with no parent and attachToParent false, so the caller gets a detached root
        // and must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReturnEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array as a Byte holding 1 or 0, while the Class array
        // still declares boolean.class for that slot.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8090,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentReturnEditAddressBinding.class);
        if (result.isSupported) {
            return (FragmentReturnEditAddressBinding) result.result;
        }
        // Inflates with attachToRoot false so that inflate returns the layout's own root rather
        // than the parent. The parent is still passed so that the root's layout params are
        // resolved against it.
        View root = inflater.inflate(R.layout.a3z, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReturnEditAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8091,
                new Class[]{View.class}, FragmentReturnEditAddressBinding.class);
        if (result.isSupported) {
            return (FragmentReturnEditAddressBinding) result.result;
        }
        // Set just before each lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the exception below. Lookups run in a fixed order and stop at the first miss.
        missingId: {
            id = R.id.dh;
            // findViewById searches rootView and its descendants. The generic result is cast to
            // the declared type, so a view of another class under this ID throws
            // ClassCastException instead of counting as missing.
            ZZTextView activityTitle = rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.wx;
            ZZTextView changeAddress = rootView.findViewById(id);
            if (changeAddress == null) {
                break missingId;
            }

            id = R.id.a3_;
            ZZImageView cleanAddress = rootView.findViewById(id);
            if (cleanAddress == null) {
                break missingId;
            }

            id = R.id.a3a;
            ZZImageView cleanName = rootView.findViewById(id);
            if (cleanName == null) {
                break missingId;
            }

            id = R.id.a3c;
            ZZImageView cleanPhone = rootView.findViewById(id);
            if (cleanPhone == null) {
                break missingId;
            }

            id = R.id.a3d;
            ZZImageView cleanPostcode = rootView.findViewById(id);
            if (cleanPostcode == null) {
                break missingId;
            }

            id = R.id.a69;
            ZZEditText consigneeAddress = rootView.findViewById(id);
            if (consigneeAddress == null) {
                break missingId;
            }

            id = R.id.a6_;
            ZZTextView consigneeArea = rootView.findViewById(id);
            if (consigneeArea == null) {
                break missingId;
            }

            id = R.id.a6b;
            ZZLinearLayout consigneeAreaLayout = rootView.findViewById(id);
            if (consigneeAreaLayout == null) {
                break missingId;
            }

            id = R.id.a6c;
            ZZEditText consigneeName = rootView.findViewById(id);
            if (consigneeName == null) {
                break missingId;
            }

            id = R.id.a6d;
            ZZEditText consigneePhone = rootView.findViewById(id);
            if (consigneePhone == null) {
                break missingId;
            }

            id = R.id.a6f;
            ZZEditText consigneePostcode = rootView.findViewById(id);
            if (consigneePostcode == null) {
                break missingId;
            }

            id = R.id.aaa;
            ZZTextView deleteButt = rootView.findViewById(id);
            if (deleteButt == null) {
                break missingId;
            }

            id = R.id.bj3;
            ZZRelativeLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.dc8;
            ZZTextView rightBtn = rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.fkb;
            ZZTextView tvTopNotice = rootView.findViewById(id);
            if (tvTopNotice == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ZZLinearLayout; any other root class
            // throws ClassCastException here even when all eighteen children were found.
            return new FragmentReturnEditAddressBinding((ZZLinearLayout) rootView, activityTitle,
                    backBtn, changeAddress, cleanAddress, cleanName, cleanPhone, cleanPostcode,
                    consigneeAddress, consigneeArea, consigneeAreaLayout, consigneeName,
                    consigneePhone, consigneePostcode, deleteButt, item1, rightBtn, titleLayout,
                    tvTopNotice);
        }
        // Example: if the lookups for R.id.dh and R.id.jo succeed but R.id.wx returns null, id
        // still holds R.id.wx and the message carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull contract of bind: the caller gets either a fully bound
        // object or an exception naming the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
