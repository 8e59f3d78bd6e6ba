/*
 * Inflates a dialog layout rooted in a ZZLinearLayout and exposes eight child views: an image
 * view, two drawee image views and five text views. The single-argument inflate forwards to the
 * three-argument one with no parent. That overload inflates detached, adds the view to the parent
 * only when asked, and hands it to bind. bind finds the children one by one in declaration order
 * and returns a new binding when all eight exist; otherwise it throws a NullPointerException
 * naming the first missing id. Each public method goes through PatchProxy.proxy first, and an
 * isSupported result replaces the method's own work.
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
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogCheckCommandBinding implements ViewBinding {
    /**
     * Static and never assigned within this class; every PatchProxy.proxy call here passes it
     * along unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView btnClose;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvTopImg;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvComplainDesc;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvJump;

    @NonNull
    public final ZZTextView tvSubTitle;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Fields are filled only from bind, after each lookup has succeeded, so callers can rely on
     * none of them being null.
     */
    private DialogCheckCommandBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView btnClose,
            @NonNull ZZListPicSimpleDraweeView sdvTopImg,
            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvComplainDesc,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvJump,
            @NonNull ZZTextView tvSubTitle, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.sdvTopImg = sdvTopImg;
        this.sdvUserIcon = sdvUserIcon;
        this.tvComplainDesc = tvComplainDesc;
        this.tvContent = tvContent;
        this.tvJump = tvJump;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogCheckCommandBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods hand PatchProxy.proxy a null target and true for the static flag, while
        // getRoot passes this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6665, new Class[]{LayoutInflater.class}, DialogCheckCommandBinding.class);
        if (result.isSupported) {
            return (DialogCheckCommandBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6668, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static DialogCheckCommandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 for true and 0 for false, so it fits the Object
        // argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6666, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCheckCommandBinding.class);
        if (result.isSupported) {
            return (DialogCheckCommandBinding) result.result;
        }
        // Always inflated with attachToParent false; the parent, when present, only shapes the
        // layout parameters.
        View root = inflater.inflate(R.layout.sn, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here,
            // so attaching needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckCommandBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6667, new Class[]{View.class}, DialogCheckCommandBinding.class);
        if (result.isSupported) {
            return (DialogCheckCommandBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block; construction is skipped, and id
        // still holds the failing view's id for the error below.
        missingId:
        {
            // Lookups stop at the first null; for example, a layout holding this image view but
            // lacking the top drawee view exits with id set to R.id.du0, and the remaining six
            // views are never searched.
            id = R.id.q7;
            ZZImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.du0;
            ZZListPicSimpleDraweeView sdvTopImg = rootView.findViewById(id);
            if (sdvTopImg == null) {
                break missingId;
            }

            id = R.id.due;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = R.id.esf;
            ZZTextView tvComplainDesc = rootView.findViewById(id);
            if (tvComplainDesc == null) {
                break missingId;
            }

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.f3t;
            ZZTextView tvJump = rootView.findViewById(id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.fiw;
            ZZTextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The same id is looked up in DialogCamelInfoDetialCoupon730Binding; findViewById
            // searches only below this root, so the match comes from this layout alone.
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ZZLinearLayout happens only once every child is found; a root of another
            // type throws ClassCastException here rather than the missing-view error.
            return new DialogCheckCommandBinding((ZZLinearLayout) rootView, btnClose, sdvTopImg,
                    sdvUserIcon, tvComplainDesc, tvContent, tvJump, tvSubTitle, tvTitle);
        }
        // getResourceName renders the integer id as its package:type/entry name, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
