/*
 * Creates and holds a view binding for R.layout.ym, whose root must be a ZZLinearLayout. It
 * exposes eighteen child views: four text views, six image views, four edit texts, two linear
 * layouts, one plain view and one relative layout. Every static entry point and getRoot first
 * offers the call to PatchProxy through changeQuickRedirect and returns the patch result when it
 * is supported. Otherwise, inflate creates the tree detached, optionally adds it to the parent,
 * and passes it to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws for the first absent id.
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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Every field is final and set once by the private constructor.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
    /**
     * Shared patch hook; getRoot passes this as the receiver, while the static factories pass
     * null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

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
    public final ZZImageView consigneeAreaArrow;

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
    public final ZZLinearLayout layoutPostcode;

    @NonNull
    public final ZZView linePostcode;

    @NonNull
    public final ZZTextView rightBtn;

    /**
     * Unlike the children, the root is private, so callers reach it only through getRoot or
     * getRootLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null here; the
     * argument order must match the call in bind.
     */
    private FragmentEditAddressBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView activityTitle,
            @NonNull ZZImageView backBtn, @NonNull ZZImageView cleanAddress, @NonNull ZZImageView cleanName,
            @NonNull ZZImageView cleanPhone, @NonNull ZZImageView cleanPostcode,
            @NonNull ZZEditText consigneeAddress, @NonNull ZZTextView consigneeArea,
            @NonNull ZZImageView consigneeAreaArrow, @NonNull ZZLinearLayout consigneeAreaLayout,
            @NonNull ZZEditText consigneeName, @NonNull ZZEditText consigneePhone,
            @NonNull ZZEditText consigneePostcode, @NonNull ZZTextView deleteButt,
            @NonNull ZZLinearLayout layoutPostcode, @NonNull ZZView linePostcode, @NonNull ZZTextView rightBtn,
            @NonNull ZZRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.cleanAddress = cleanAddress;
        this.cleanName = cleanName;
        this.cleanPhone = cleanPhone;
        this.cleanPostcode = cleanPostcode;
        this.consigneeAddress = consigneeAddress;
        this.consigneeArea = consigneeArea;
        this.consigneeAreaArrow = consigneeAreaArrow;
        this.consigneeAreaLayout = consigneeAreaLayout;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.consigneePostcode = consigneePostcode;
        this.deleteButt = deleteButt;
        this.layoutPostcode = layoutPostcode;
        this.linePostcode = linePostcode;
        this.rightBtn = rightBtn;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns the patch result if supported; otherwise returns the same object as getRootLayout,
     * typed as View as ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7361, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Not routed through PatchProxy, so a patch applied to getRoot does not change what this
     * returns.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is created without a parent and left
     * unattached.
     */
    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7358, new Class[]{LayoutInflater.class}, FragmentEditAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEditAddressBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7359, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentEditAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEditAddressBinding) proxyResult.result;
        }
        // False is passed even when attaching, so the call returns the layout root rather than the
        // parent, which bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.ym, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from R.layout.ym, whether by inflate or elsewhere; it only
     * reads views and neither inflates nor attaches anything.
     */
    @NonNull
    public static FragmentEditAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7360, new Class[]{View.class}, FragmentEditAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEditAddressBinding) proxyResult.result;
        }
        // Both are declared before the labeled block so that id survives a break and still holds
        // the id whose lookup failed.
        String missingId;
        int id;
        // Each step assigns id first, then breaks out of this block on null; the first missing
        // view ends the search, so later ids are never checked.
        missingId: {
            // findViewById searches rootView and its descendants, so children nested inside inner
            // layouts are still found.
            id = R.id.dh;
            ZZTextView activityTitle = rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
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

            // For example, if the layout lacks R.id.a6_, the checks from R.id.dh through R.id.a69
            // pass, the break here leaves id equal to R.id.a6_, and the exception names that
            // resource.
            id = R.id.a6_;
            ZZTextView consigneeArea = rootView.findViewById(id);
            if (consigneeArea == null) {
                break missingId;
            }

            id = R.id.a6a;
            ZZImageView consigneeAreaArrow = rootView.findViewById(id);
            if (consigneeAreaArrow == null) {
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

            id = R.id.bzo;
            ZZLinearLayout layoutPostcode = rootView.findViewById(id);
            if (layoutPostcode == null) {
                break missingId;
            }

            id = R.id.c39;
            ZZView linePostcode = rootView.findViewById(id);
            if (linePostcode == null) {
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

            // The root is cast only after all eighteen lookups succeed, so a root of another class
            // throws ClassCastException here rather than the missing-view exception.
            return new FragmentEditAddressBinding((ZZLinearLayout) rootView, activityTitle, backBtn, cleanAddress,
                    cleanName, cleanPhone, cleanPostcode, consigneeAddress, consigneeArea, consigneeAreaArrow,
                    consigneeAreaLayout, consigneeName, consigneePhone, consigneePostcode, deleteButt, layoutPostcode,
                    linePostcode, rightBtn, titleLayout);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        missingId = rootView.getResources().getResourceName(id);
        // The method throws a NullPointerException rather than returning null, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
