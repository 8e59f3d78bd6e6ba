/*
 * Wraps one inflated layout whose root is a ZZRelativeLayout, exposing a buttons bar, two buttons,
 * a constraint layout, a pull-to-refresh list and a view stub as final fields. Both inflate
 * methods build the tree from R.layout.a4w and hand it to bind. bind looks up the six children in
 * a fixed order, then casts the root and returns the binding, or throws naming the first id that
 * was missing. Each public method except getRootLayout first gives PatchProxy, via the static
 * changeQuickRedirect, the chance to return a result in place of its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentSingleEvaluationBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ButtonsBar btnAddEvaluate;
    @NonNull
    public final ZZButton btnAlterEvaluate;
    @NonNull
    public final ZZButton btnDeleteEvaluate;
    @NonNull
    public final ConstraintLayout clEvaluate;
    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;
    /**
     * Holds the ViewStub found when bind ran; once the stub is inflated it removes itself from the
     * hierarchy, but this field still refers to the stub object.
     */
    @NonNull
    public final ViewStub viewstubEmptyPrompt;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private, so bind is the only creator and every field is non-null when the object exists.
     */
    private FragmentSingleEvaluationBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ButtonsBar btnAddEvaluate,
            @NonNull ZZButton btnAlterEvaluate,
            @NonNull ZZButton btnDeleteEvaluate,
            @NonNull ConstraintLayout clEvaluate,
            @NonNull PullToRefreshRecyclerView ptrRecyclerView,
            @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.btnAddEvaluate = btnAddEvaluate;
        this.btnAlterEvaluate = btnAlterEvaluate;
        this.btnDeleteEvaluate = btnDeleteEvaluate;
        this.clEvaluate = clEvaluate;
        this.ptrRecyclerView = ptrRecyclerView;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result is returned as is; otherwise the root comes from getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8188, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSingleEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8185, new Class[]{LayoutInflater.class}, FragmentSingleEvaluationBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSingleEvaluationBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSingleEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0 to sit in the object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8186, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSingleEvaluationBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSingleEvaluationBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout root itself rather than parent,
        // which bind needs as its starting point.
        View root = inflater.inflate(R.layout.a4w, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // binding exists.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleEvaluationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8187, new Class[]{View.class}, FragmentSingleEvaluationBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSingleEvaluationBinding) proxyResult.result;
        }
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // A null from any of the six lookups breaks to the code after this block, skipping the
        // remaining lookups and the return.
        missingId:
        {
            id = R.id.pt;
            // The generic findViewById result is cast on assignment, so a view of the wrong type
            // under this id throws ClassCastException instead of being reported as missing.
            ButtonsBar btnAddEvaluate = rootView.findViewById(R.id.pt);
            if (btnAddEvaluate == null) {
                break missingId;
            }

            id = R.id.pv;
            ZZButton btnAlterEvaluate = rootView.findViewById(R.id.pv);
            if (btnAlterEvaluate == null) {
                break missingId;
            }

            id = R.id.qd;
            ZZButton btnDeleteEvaluate = rootView.findViewById(R.id.qd);
            if (btnDeleteEvaluate == null) {
                break missingId;
            }

            id = R.id.zi;
            ConstraintLayout clEvaluate = rootView.findViewById(R.id.zi);
            if (clEvaluate == null) {
                break missingId;
            }

            id = R.id.d2d;
            PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
            if (ptrRecyclerView == null) {
                break missingId;
            }

            id = R.id.fx5;
            // The stub is found only while it has not yet been inflated; on a tree where it has
            // already been inflated this lookup returns null and bind throws.
            ViewStub viewstubEmptyPrompt = rootView.findViewById(R.id.fx5);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a missing child is reported
            // before a root of the wrong type would throw ClassCastException.
            return new FragmentSingleEvaluationBinding((ZZRelativeLayout) rootView, btnAddEvaluate,
                    btnAlterEvaluate, btnDeleteEvaluate, clEvaluate, ptrRecyclerView,
                    viewstubEmptyPrompt);
        }
        // id names the first failed lookup; for example, if R.id.pt and R.id.pv resolve but
        // R.id.qd returns null, id is R.id.qd and the last three lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
