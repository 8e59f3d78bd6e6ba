/*
 * Wraps one inflated layout whose root is a plain LinearLayout holding a ZZTextView, a ZZImageView
 * and a ZZListView from the com.dortefen.ralsavex.components package. The inflate overloads
 * inflate that layout and pass its root to bind. bind finds the three children, throws on the
 * first absent one, and builds the instance. Every method except the constructor and getRootView
 * first tries PatchProxy with the shared changeQuickRedirect, and returns its result when it is
 * marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentSelfMaskBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZTextView logisticsNumberActivityTitle;
    @NonNull
    public final ZZImageView logisticsNumberBackBtn;
    @NonNull
    public final ZZListView selfMaskUsersLv;

    /**
     * Stores the references unchecked; they are non-null because bind calls this only after all
     * three lookups succeed.
     */
    private FragmentSelfMaskBinding(@NonNull LinearLayout rootView,        @NonNull ZZTextView logisticsNumberActivityTitle, @NonNull ZZImageView logisticsNumberBackBtn, @NonNull ZZListView selfMaskUsersLv) {
        this.rootView = rootView;
        this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
        this.logisticsNumberBackBtn = logisticsNumberBackBtn;
        this.selfMaskUsersLv = selfMaskUsersLv;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfMaskBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8145, new Class[]{LayoutInflater.class}, FragmentSelfMaskBinding.class);
        if (result.isSupported) {
            return (FragmentSelfMaskBinding) result.result;
        }
        // The single-argument form inflates without a parent, so the root is detached and gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8148, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static FragmentSelfMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, null, changeQuickRedirect, true, 8146, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSelfMaskBinding.class);
        if (result.isSupported) {
            return (FragmentSelfMaskBinding) result.result;
        }
        // attachToRoot is false so inflate returns the layout root itself, the view bind needs;
        // the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.a4e, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null, addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfMaskBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8147, new Class[]{View.class}, FragmentSelfMaskBinding.class);
        if (result.isSupported) {
            return (FragmentSelfMaskBinding) result.result;
        }
        int id;
        // Lookups run title, back image, then list; the first null breaks out with its id, so
        // later absent views go unreported.
        missingId: {
            ZZTextView logisticsNumberActivityTitle = rootView.findViewById(R.id.cc_);
            if (logisticsNumberActivityTitle == null) {
                id = R.id.cc_;
                break missingId;
            }
            ZZImageView logisticsNumberBackBtn = rootView.findViewById(R.id.cca);
            if (logisticsNumberBackBtn == null) {
                id = R.id.cca;
                break missingId;
            }
            ZZListView selfMaskUsersLv = rootView.findViewById(R.id.dz7);
            if (selfMaskUsersLv == null) {
                id = R.id.dz7;
                break missingId;
            }
            // Throws ClassCastException if the root passed in is not a LinearLayout or a subclass
            // of it.
            return new FragmentSelfMaskBinding((LinearLayout) rootView,
                    logisticsNumberActivityTitle, logisticsNumberBackBtn, selfMaskUsersLv);
        }
        // The full package:type/entry name from getResourceName goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
