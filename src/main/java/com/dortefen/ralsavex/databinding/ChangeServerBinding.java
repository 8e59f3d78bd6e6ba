/*
 * Exposes the views of a layout with a RelativeLayout root: a LinearLayout container, two
 * EditTexts, a hint TextView, left and right TextView buttons, and left and right PickView
 * widgets. inflate creates the tree from R.layout.mq and hands it to bind, which checks every
 * required child before the private constructor stores them. Each static method first offers the
 * call to PatchProxy with the class-wide changeQuickRedirect and falls back to its own body when
 * the result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PickView;

public final class ChangeServerBinding implements ViewBinding {

    /**
     * Read by every static method of this class when calling PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout edit;

    @NonNull
    public final EditText editImIp;

    @NonNull
    public final EditText editNewId;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final PickView leftPickView;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final PickView rightPickView;

    /**
     * Reached only from bind, so every field it sets has already been confirmed non-null.
     */
    private ChangeServerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout edit,
            @NonNull EditText editImIp, @NonNull EditText editNewId, @NonNull TextView hint,
            @NonNull TextView leftBtn, @NonNull PickView leftPickView, @NonNull TextView rightBtn,
            @NonNull PickView rightPickView) {
        this.rootView = rootView;
        this.edit = edit;
        this.editImIp = editImIp;
        this.editNewId = editNewId;
        this.hint = hint;
        this.leftBtn = leftBtn;
        this.leftPickView = leftPickView;
        this.rightBtn = rightBtn;
        this.rightPickView = rightPickView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy supports this call, its result is returned instead, cast to
        // ChangeServerBinding.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 6482, new Class[]{LayoutInflater.class},
                ChangeServerBinding.class);
        if (!patchProxyResult.isSupported) {
            return inflate(inflater, null, false);
        }
        return (ChangeServerBinding) patchProxyResult.result;
    }

    @NonNull
    public static ChangeServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as Byte 1 or 0 for the argument array; the Class array lists the
        // parameter types so the proxy can identify this overload.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 6483,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ChangeServerBinding.class);
        if (!patchProxyResult.isSupported) {
            // The parent is given to inflate only for LayoutParams; with attachToRoot false the
            // root stays detached until the optional addView. That addView needs a non-null parent
            // when attachToParent is true.
            View root = inflater.inflate(R.layout.mq, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
        return (ChangeServerBinding) patchProxyResult.result;
    }

    @NonNull
    public static ChangeServerBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 6484, new Class[]{View.class},
                ChangeServerBinding.class);
        if (!patchProxyResult.isSupported) {
            int id;
            // Lookups run in a fixed order, and each sets id before searching; the first null
            // breaks out of the block with id naming that view. For example, a tree that lacks
            // R.id.b2q but holds the three earlier IDs reports R.id.b2q.
            missingId:
            {
                id = R.id.agt;
                LinearLayout edit = rootView.findViewById(id);
                if (edit == null) {
                    break missingId;
                }

                id = R.id.ah0;
                EditText editImIp = rootView.findViewById(id);
                if (editImIp == null) {
                    break missingId;
                }

                id = R.id.ah2;
                EditText editNewId = rootView.findViewById(id);
                if (editNewId == null) {
                    break missingId;
                }

                id = R.id.b2q;
                TextView hint = rootView.findViewById(id);
                if (hint == null) {
                    break missingId;
                }

                id = R.id.c22;
                TextView leftBtn = rootView.findViewById(id);
                if (leftBtn == null) {
                    break missingId;
                }

                id = R.id.c2_;
                PickView leftPickView = rootView.findViewById(id);
                if (leftPickView == null) {
                    break missingId;
                }

                id = R.id.dc8;
                TextView rightBtn = rootView.findViewById(id);
                if (rightBtn == null) {
                    break missingId;
                }

                id = R.id.dck;
                PickView rightPickView = rootView.findViewById(id);
                if (rightPickView == null) {
                    break missingId;
                }

                // The RelativeLayout cast throws ClassCastException if bind is given a root of
                // another type.
                return new ChangeServerBinding((RelativeLayout) rootView, edit, editImIp, editNewId,
                        hint, leftBtn, leftPickView, rightBtn, rightPickView);
            }
            // Only reached on a break; the numeric ID is resolved to its resource name for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return (ChangeServerBinding) patchProxyResult.result;
    }
}
