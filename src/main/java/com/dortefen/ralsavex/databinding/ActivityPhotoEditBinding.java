/*
 * Gives typed access to the views of one inflated layout whose root is a ZZLinearLayout. The two
 * inflate methods create the view tree from R.layout.bd, optionally add it to a parent, and hand
 * it to bind. bind looks up sixteen required views by id and either builds the binding from them
 * or throws, naming the first id it could not find. Every public method first offers the call to
 * PatchProxy and, when the proxy result is marked supported, returns that result instead of
 * running its own body.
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
import com.dortefen.ralsavex.components.photoedit.CropImageView;
import com.dortefen.ralsavex.components.photoedit.MosaicView;
import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

@SuppressWarnings("unused")
public final class ActivityPhotoEditBinding implements ViewBinding {
    /**
     * Shared by every method in this class as the redirect argument to PatchProxy.proxy; the
     * proxy's answer decides whether a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed only through getRoot, so callers reach the root through the same
     * patch check as the other methods.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRelativeLayout actionBar;

    @NonNull
    public final ZZTextView actionCompleteButt;

    @NonNull
    public final ZZTextView actionRestoreButt;

    @NonNull
    public final ZZImageView beautifyButt;

    @NonNull
    public final ZZRelativeLayout bitmapCanvas;

    @NonNull
    public final ZZRelativeLayout buttBar;

    @NonNull
    public final ZZTextView cancelButt;

    @NonNull
    public final ZZImageView cutButt;

    @NonNull
    public final ZZTextView cutHeadTitle;

    @NonNull
    public final GPUImageView filterView;

    @NonNull
    public final ZZTextView goonButt;

    @NonNull
    public final ZZTextView headTip;

    @NonNull
    public final ZZImageView mosaicButt;

    @NonNull
    public final MosaicView mosaicView;

    @NonNull
    public final ZZImageView overturnButt;

    @NonNull
    public final CropImageView photo;

    private ActivityPhotoEditBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRelativeLayout actionBar, @NonNull ZZTextView actionCompleteButt,
            @NonNull ZZTextView actionRestoreButt, @NonNull ZZImageView beautifyButt,
            @NonNull ZZRelativeLayout bitmapCanvas, @NonNull ZZRelativeLayout buttBar,
            @NonNull ZZTextView cancelButt, @NonNull ZZImageView cutButt,
            @NonNull ZZTextView cutHeadTitle, @NonNull GPUImageView filterView,
            @NonNull ZZTextView goonButt, @NonNull ZZTextView headTip,
            @NonNull ZZImageView mosaicButt, @NonNull MosaicView mosaicView,
            @NonNull ZZImageView overturnButt, @NonNull CropImageView photo) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actionCompleteButt = actionCompleteButt;
        this.actionRestoreButt = actionRestoreButt;
        this.beautifyButt = beautifyButt;
        this.bitmapCanvas = bitmapCanvas;
        this.buttBar = buttBar;
        this.cancelButt = cancelButt;
        this.cutButt = cutButt;
        this.cutHeadTitle = cutHeadTitle;
        this.filterView = filterView;
        this.goonButt = goonButt;
        this.headTip = headTip;
        this.mosaicButt = mosaicButt;
        this.mosaicView = mosaicView;
        this.overturnButt = overturnButt;
        this.photo = photo;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // This is an instance call: it passes this with false in the flag slot, while the static
        // methods below pass null with true. The empty argument array matches the empty parameter
        // list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5253, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        // Without a patch, the root returned is the same view that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5250, new Class[]{LayoutInflater.class}, ActivityPhotoEditBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPhotoEditBinding) proxyResult.result;
        }
        // Short form that inflates without a parent, so the result is never attached; the caller
        // must add it to a hierarchy or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while the class
        // array still declares boolean.class as the parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5251, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityPhotoEditBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPhotoEditBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so attaching is left to the explicit addView below. A
        // non-null parent still lets the inflater build layout params for the root from it.
        View root = inflater.inflate(R.layout.bd, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it; the root
            // becomes the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5252, new Class[]{View.class}, ActivityPhotoEditBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPhotoEditBinding) proxyResult.result;
        }
        // id holds the view being looked up, reported if it is missing
        int id;
        // Each lookup sets id before searching and breaks out of this block on null, so the code
        // after the block sees the id of the first missing view. The success path returns from
        // inside the block, so reaching the end always means a miss. For example, if the first
        // lookup succeeds but the second fails, id is R.id.c5 and the message names that resource.
        missingId: {
            id = R.id.bq;
            // findViewById searches rootView and all its descendants, so the views may sit at any
            // depth in the tree.
            ZZRelativeLayout actionBar = rootView.findViewById(R.id.bq);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.c5;
            ZZTextView actionCompleteButt = rootView.findViewById(R.id.c5);
            if (actionCompleteButt == null) {
                break missingId;
            }

            id = R.id.cj;
            ZZTextView actionRestoreButt = rootView.findViewById(R.id.cj);
            if (actionRestoreButt == null) {
                break missingId;
            }

            id = R.id.lf;
            ZZImageView beautifyButt = rootView.findViewById(R.id.lf);
            if (beautifyButt == null) {
                break missingId;
            }

            id = R.id.mn;
            ZZRelativeLayout bitmapCanvas = rootView.findViewById(R.id.mn);
            if (bitmapCanvas == null) {
                break missingId;
            }

            id = R.id.t3;
            ZZRelativeLayout buttBar = rootView.findViewById(R.id.t3);
            if (buttBar == null) {
                break missingId;
            }

            id = R.id.ui;
            ZZTextView cancelButt = rootView.findViewById(R.id.ui);
            if (cancelButt == null) {
                break missingId;
            }

            id = R.id.a__;
            ZZImageView cutButt = rootView.findViewById(R.id.a__);
            if (cutButt == null) {
                break missingId;
            }

            id = R.id.a_a;
            ZZTextView cutHeadTitle = rootView.findViewById(R.id.a_a);
            if (cutHeadTitle == null) {
                break missingId;
            }

            id = R.id.amu;
            GPUImageView filterView = rootView.findViewById(R.id.amu);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.axs;
            ZZTextView goonButt = rootView.findViewById(R.id.axs);
            if (goonButt == null) {
                break missingId;
            }

            id = R.id.b22;
            ZZTextView headTip = rootView.findViewById(R.id.b22);
            if (headTip == null) {
                break missingId;
            }

            id = R.id.cje;
            ZZImageView mosaicButt = rootView.findViewById(R.id.cje);
            if (mosaicButt == null) {
                break missingId;
            }

            id = R.id.cjg;
            MosaicView mosaicView = rootView.findViewById(R.id.cjg);
            if (mosaicView == null) {
                break missingId;
            }

            id = R.id.cui;
            ZZImageView overturnButt = rootView.findViewById(R.id.cui);
            if (overturnButt == null) {
                break missingId;
            }

            id = R.id.cxk;
            // This is the last of the sixteen lookups; the binding is built only when this one
            // also succeeds.
            CropImageView photo = rootView.findViewById(R.id.cxk);
            if (photo == null) {
                break missingId;
            }

            // The cast of rootView to ZZLinearLayout happens only after all lookups succeed. A
            // root of another type therefore fails here with ClassCastException rather than with
            // the missing-view message.
            return new ActivityPhotoEditBinding((ZZLinearLayout) rootView, actionBar,
                    actionCompleteButt, actionRestoreButt, beautifyButt, bitmapCanvas, buttBar,
                    cancelButt, cutButt, cutHeadTitle, filterView, goonButt, headTip, mosaicButt,
                    mosaicView, overturnButt, photo);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
