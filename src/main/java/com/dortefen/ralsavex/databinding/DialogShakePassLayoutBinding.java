/*
 * Binds the five views of the R.layout.vk layout, whose root is a ConstraintLayout: an EditText, a
 * LinearLayout, a RoundSimpleDraweeView, an ImageView and a TextView. inflate inflates the layout,
 * attaches it only when asked, and hands the root to bind, which finds the views by id in field
 * order and throws on the first one missing. Public entry points other than getRootLayout first
 * check Robust's PatchProxy for a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.share.view.RoundSimpleDraweeView;

/**
 * Instances are built only through bind, because the constructor is private.
 */
public final class DialogShakePassLayoutBinding implements ViewBinding {
    // Robust hot-fix hook; when a patch is installed, methods return the patched result.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot as View and by getRootLayout as ConstraintLayout; both return the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editShakePass;

    @NonNull
    public final LinearLayout layoutSure;

    @NonNull
    public final RoundSimpleDraweeView roundShakePassWindow;

    @NonNull
    public final ImageView sdvClose;

    @NonNull
    public final TextView tvShakePassConfirm;

    private DialogShakePassLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editShakePass, @NonNull LinearLayout layoutSure,
            @NonNull RoundSimpleDraweeView roundShakePassWindow, @NonNull ImageView sdvClose,
            @NonNull TextView tvShakePassConfirm) {
        this.rootView = rootView;
        this.editShakePass = editShakePass;
        this.layoutSure = layoutSure;
        this.roundShakePassWindow = roundShakePassWindow;
        this.sdvClose = sdvClose;
        this.tvShakePassConfirm = tvShakePassConfirm;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments and an instance target, so the arrays are empty and false is passed where
        // the static methods pass true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7036,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with a null parent and no attachment.
     */
    @NonNull
    public static DialogShakePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7033,
                new Class[]{LayoutInflater.class}, DialogShakePassLayoutBinding.class);
        if (result.isSupported) {
            return (DialogShakePassLayoutBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShakePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the hook boxed as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7034,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogShakePassLayoutBinding.class);
        if (result.isSupported) {
            return (DialogShakePassLayoutBinding) result.result;
        }
        // Inflating with attach false keeps the choice of attaching in the explicit branch below,
        // while a non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.vk, parent, false);
        // parent must be non-null on this branch because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any existing hierarchy whose root is a ConstraintLayout and which contains all five
     * ids.
     */
    @NonNull
    public static DialogShakePassLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7035,
                new Class[]{View.class}, DialogShakePassLayoutBinding.class);
        if (result.isSupported) {
            return (DialogShakePassLayoutBinding) result.result;
        }
        int id;
        // Setting id before each lookup means a break leaves id on the failing view; for example,
        // if R.id.ah4 and R.id.c10 resolve but R.id.dff does not, the message names R.id.dff and
        // the last two ids are never looked up.
        missingId: {
            id = R.id.ah4;
            EditText editShakePass = rootView.findViewById(id);
            if (editShakePass == null) {
                break missingId;
            }
            id = R.id.c10;
            LinearLayout layoutSure = rootView.findViewById(id);
            if (layoutSure == null) {
                break missingId;
            }
            id = R.id.dff;
            RoundSimpleDraweeView roundShakePassWindow = rootView.findViewById(id);
            if (roundShakePassWindow == null) {
                break missingId;
            }
            id = R.id.dni;
            ImageView sdvClose = rootView.findViewById(id);
            if (sdvClose == null) {
                break missingId;
            }
            id = R.id.fhs;
            TextView tvShakePassConfirm = rootView.findViewById(id);
            if (tvShakePassConfirm == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout throws ClassCastException for a root of any other
            // type, after the five lookups have already succeeded.
            return new DialogShakePassLayoutBinding((ConstraintLayout) rootView, editShakePass,
                    layoutSure, roundShakePassWindow, sdvClose, tvShakePassConfirm);
        }
        // getResourceName gives the readable resource name for the message and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
