/*
 * Wraps the layout R.layout.b93, whose ZZLinearLayout root holds two ZZTextViews and two
 * ZZLinearLayout containers. The inflate overloads produce the view tree and pass its root to
 * bind. bind finds the four children in a fixed order and stores them, or throws a
 * NullPointerException naming the first id it cannot find. Each public method first lets
 * PatchProxy, using the shared changeQuickRedirect, return a patched result whenever isSupported
 * is true. All fields are final and assigned once in the private constructor.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ViewBillboardBinding implements ViewBinding {
    /**
     * Static hook shared by every method's PatchProxy.proxy call, so assigning it affects all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView viewBillboardDescriptTv;

    @NonNull
    public final ZZLinearLayout viewBillboardLeftContainer;

    @NonNull
    public final ZZLinearLayout viewBillboardRightContainer;

    @NonNull
    public final ZZTextView viewBillboardTitleTv;

    /**
     * The constructor is private, so instances come only from bind, and every field it stores has
     * been checked non-null.
     */
    private ViewBillboardBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView viewBillboardDescriptTv,
            @NonNull ZZLinearLayout viewBillboardLeftContainer,
            @NonNull ZZLinearLayout viewBillboardRightContainer,
            @NonNull ZZTextView viewBillboardTitleTv) {
        this.rootView = rootView;
        this.viewBillboardDescriptTv = viewBillboardDescriptTv;
        this.viewBillboardLeftContainer = viewBillboardLeftContainer;
        this.viewBillboardRightContainer = viewBillboardRightContainer;
        this.viewBillboardTitleTv = viewBillboardTitleTv;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // An instance call passes this and the flag false; the three static methods pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11406, new Class[0], View.class);
        // A handled call returns the patch's object cast to ZZLinearLayout, in place of rootView.
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ViewBillboardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11403, new Class[]{LayoutInflater.class}, ViewBillboardBinding.class);
        if (result.isSupported) {
            return (ViewBillboardBinding) result.result;
        }
        // Uses a null parent and no attaching, so the root comes back without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBillboardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToParent is boxed as Byte 1 for true or 0 for false in the argument array, while
        // the type array lists Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11404, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewBillboardBinding.class);
        if (result.isSupported) {
            return (ViewBillboardBinding) result.result;
        }
        // Always inflated detached. A non-null parent lets the inflater create layout params of
        // that parent's type.
        View root = inflater.inflate(R.layout.b93, parent, false);
        // Attaching is manual, so a true flag with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBillboardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11405, new Class[]{View.class}, ViewBillboardBinding.class);
        if (result.isSupported) {
            return (ViewBillboardBinding) result.result;
        }
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // After a break, id holds the last id that was set. For example, if the description and
        // left container are found but the right container lookup returns null, id is R.id.ftc and
        // the message names that view.
        missingId: {
            id = R.id.fta;
            ZZTextView viewBillboardDescriptTv = rootView.findViewById(id);
            if (viewBillboardDescriptTv == null) {
                break missingId;
            }

            id = R.id.ftb;
            ZZLinearLayout viewBillboardLeftContainer = rootView.findViewById(id);
            if (viewBillboardLeftContainer == null) {
                break missingId;
            }

            id = R.id.ftc;
            ZZLinearLayout viewBillboardRightContainer = rootView.findViewById(id);
            if (viewBillboardRightContainer == null) {
                break missingId;
            }

            id = R.id.ftd;
            ZZTextView viewBillboardTitleTv = rootView.findViewById(id);
            if (viewBillboardTitleTv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a ZZLinearLayout.
            return new ViewBillboardBinding((ZZLinearLayout) rootView, viewBillboardDescriptTv,
                    viewBillboardLeftContainer, viewBillboardRightContainer, viewBillboardTitleTv);
        }
        // Reached only through a break, so id always refers to the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, which makes a layout and binding mismatch easy
        // to trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
