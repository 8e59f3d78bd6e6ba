/*
 * Binds the alternate photo-edit layout, R.layout.aj2, to typed fields, so callers reach its views
 * without their own lookups. It follows the same path as the other edit binding: the
 * three-argument inflate builds and optionally attaches the tree, then bind looks up twenty-three
 * required children and either returns a binding or throws, naming the first missing id. Compared
 * with that binding, this one also requires ivNewRotate and operateBarDesc, and expects operateBar
 * to be a ConstraintLayout. getRoot, bind and both inflate overloads first defer to PatchProxy
 * through the static changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.edmodo.cropper.CropImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.photoedit.MosaicView;
import com.dortefen.ralsavex.components.photoedit.mosaic2.MosaicView3;
import com.dortefen.ralsavex.view.StickerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * One final reference per required view of a single tree inflated from R.layout.aj2, or passed in
 * by the caller; instances exist only after bind has found every view.
 */
public final class LayoutEditActivityXxBinding implements ViewBinding {
    /**
     * Static handle shared by every PatchProxy.proxy call in this class; being public and
     * non-final, it can be set from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private, so the root is reached only through getRoot or getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout cropIcon;

    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * One of two views this binding requires beyond the other edit layout, looked up at R.id.bpr;
     * a layout without it fails in bind.
     */
    @NonNull
    public final ImageView ivNewRotate;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    @NonNull
    public final LinearLayout mosaicIcon;

    @NonNull
    public final MosaicView3 mosaicView;

    @NonNull
    public final MosaicView mosaicView1;

    @NonNull
    public final ImageView normalView;

    @NonNull
    public final ImageView okIcon;

    /**
     * Bound as a ConstraintLayout here, so a layout whose R.id.cq8 holds a different view type
     * fails in bind with ClassCastException at the assignment.
     */
    @NonNull
    public final ConstraintLayout operateBar;

    /**
     * The second extra required view, looked up at R.id.cq9 as a ZZTextView.
     */
    @NonNull
    public final ZZTextView operateBarDesc;

    @NonNull
    public final LinearLayout rotateIcon;

    @NonNull
    public final ImageView stickerCloseIcon;

    @NonNull
    public final LinearLayout stickerIcon;

    @NonNull
    public final LinearLayout stickerLayout;

    @NonNull
    public final ImageView stickerOkIcon;

    @NonNull
    public final RecyclerView stickerRv;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final ZZTextView tvHeadBarLeft;

    @NonNull
    public final ZZTextView tvHeadBarRight;

    /**
     * Private; bind is the only caller, and it passes views already found under the same root.
     */
    private LayoutEditActivityXxBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomMenu, @NonNull ImageView closeIcon,
            @NonNull LinearLayout cropIcon, @NonNull CropImageView cropView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView ivNewRotate,
            @NonNull ZZRelativeLayout layoutHeadBar, @NonNull LinearLayout mosaicIcon,
            @NonNull MosaicView3 mosaicView, @NonNull MosaicView mosaicView1,
            @NonNull ImageView normalView, @NonNull ImageView okIcon,
            @NonNull ConstraintLayout operateBar, @NonNull ZZTextView operateBarDesc,
            @NonNull LinearLayout rotateIcon, @NonNull ImageView stickerCloseIcon,
            @NonNull LinearLayout stickerIcon, @NonNull LinearLayout stickerLayout,
            @NonNull ImageView stickerOkIcon, @NonNull RecyclerView stickerRv,
            @NonNull StickerView stickerView, @NonNull ZZTextView tvHeadBarLeft,
            @NonNull ZZTextView tvHeadBarRight) {
        this.rootView = rootView;
        this.bottomMenu = bottomMenu;
        this.closeIcon = closeIcon;
        this.cropIcon = cropIcon;
        this.cropView = cropView;
        this.frameLayout = frameLayout;
        this.ivNewRotate = ivNewRotate;
        this.layoutHeadBar = layoutHeadBar;
        this.mosaicIcon = mosaicIcon;
        this.mosaicView = mosaicView;
        this.mosaicView1 = mosaicView1;
        this.normalView = normalView;
        this.okIcon = okIcon;
        this.operateBar = operateBar;
        this.operateBarDesc = operateBarDesc;
        this.rotateIcon = rotateIcon;
        this.stickerCloseIcon = stickerCloseIcon;
        this.stickerIcon = stickerIcon;
        this.stickerLayout = stickerLayout;
        this.stickerOkIcon = stickerOkIcon;
        this.stickerRv = stickerRv;
        this.stickerView = stickerView;
        this.tvHeadBarLeft = tvHeadBarLeft;
        this.tvHeadBarRight = tvHeadBarRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the method body; otherwise the root is returned
        // through getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9819, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Gives the root as its real ConstraintLayout type, bypassing PatchProxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutEditActivityXxBinding bind(@NonNull View rootView) {
        // A supported proxy result stands in for the whole lookup; the null receiver reflects that
        // bind is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9818, new Class[]{View.class}, LayoutEditActivityXxBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutEditActivityXxBinding) proxyResult.result;
        }
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // Any null lookup jumps past the return to the throw below, with id left at the failing
        // lookup's id.
        missingId: {
            // Order matters only for reporting: the first absent view in this sequence is the one
            // named. For example, if R.id.bpr and R.id.cq9 were both missing, R.id.bpr would be
            // reported.
            id = R.id.n6;
            LinearLayout bottomMenu = rootView.findViewById(R.id.n6);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.a3s;
            ImageView closeIcon = rootView.findViewById(R.id.a3s);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.a8y;
            LinearLayout cropIcon = rootView.findViewById(R.id.a8y);
            if (cropIcon == null) {
                break missingId;
            }

            id = R.id.a92;
            CropImageView cropView = rootView.findViewById(R.id.a92);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.arh;
            FrameLayout frameLayout = rootView.findViewById(R.id.arh);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.bpr;
            ImageView ivNewRotate = rootView.findViewById(R.id.bpr);
            if (ivNewRotate == null) {
                break missingId;
            }

            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.cjc;
            LinearLayout mosaicIcon = rootView.findViewById(R.id.cjc);
            if (mosaicIcon == null) {
                break missingId;
            }

            id = R.id.cjg;
            MosaicView3 mosaicView = rootView.findViewById(R.id.cjg);
            if (mosaicView == null) {
                break missingId;
            }

            id = R.id.cjh;
            MosaicView mosaicView1 = rootView.findViewById(R.id.cjh);
            if (mosaicView1 == null) {
                break missingId;
            }

            id = R.id.co8;
            ImageView normalView = rootView.findViewById(R.id.co8);
            if (normalView == null) {
                break missingId;
            }

            id = R.id.cpq;
            ImageView okIcon = rootView.findViewById(R.id.cpq);
            if (okIcon == null) {
                break missingId;
            }

            id = R.id.cq8;
            // Both the generic type inference here and the cast on assignment assume R.id.cq8 is a
            // ConstraintLayout; if it is not, bind throws ClassCastException.
            ConstraintLayout operateBar = rootView.findViewById(R.id.cq8);
            if (operateBar == null) {
                break missingId;
            }

            id = R.id.cq9;
            ZZTextView operateBarDesc = rootView.findViewById(R.id.cq9);
            if (operateBarDesc == null) {
                break missingId;
            }

            id = R.id.dfc;
            LinearLayout rotateIcon = rootView.findViewById(R.id.dfc);
            if (rotateIcon == null) {
                break missingId;
            }

            id = R.id.e7z;
            ImageView stickerCloseIcon = rootView.findViewById(R.id.e7z);
            if (stickerCloseIcon == null) {
                break missingId;
            }

            id = R.id.e80;
            LinearLayout stickerIcon = rootView.findViewById(R.id.e80);
            if (stickerIcon == null) {
                break missingId;
            }

            id = R.id.e81;
            LinearLayout stickerLayout = rootView.findViewById(R.id.e81);
            if (stickerLayout == null) {
                break missingId;
            }

            id = R.id.e82;
            ImageView stickerOkIcon = rootView.findViewById(R.id.e82);
            if (stickerOkIcon == null) {
                break missingId;
            }

            id = R.id.e83;
            RecyclerView stickerRv = rootView.findViewById(R.id.e83);
            if (stickerRv == null) {
                break missingId;
            }

            id = R.id.e84;
            StickerView stickerView = rootView.findViewById(R.id.e84);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.ezc;
            ZZTextView tvHeadBarLeft = rootView.findViewById(R.id.ezc);
            if (tvHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.eze;
            ZZTextView tvHeadBarRight = rootView.findViewById(R.id.eze);
            if (tvHeadBarRight == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws after
            // all child lookups have succeeded.
            return new LayoutEditActivityXxBinding((ConstraintLayout) rootView, bottomMenu,
                    closeIcon, cropIcon, cropView, frameLayout, ivNewRotate, layoutHeadBar,
                    mosaicIcon, mosaicView, mosaicView1, normalView, okIcon, operateBar,
                    operateBarDesc, rotateIcon, stickerCloseIcon, stickerIcon, stickerLayout,
                    stickerOkIcon, stickerRv, stickerView, tvHeadBarLeft, tvHeadBarRight);
        }
        // Resolves the failing id to its resource name for the message; an id that cannot be
        // resolved makes this line throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind's callers need no handling; the failure surfaces at bind time, not
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with no parent and no attach, so the root is returned detached.
     */
    @NonNull
    public static LayoutEditActivityXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9816, new Class[]{LayoutInflater.class}, LayoutEditActivityXxBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutEditActivityXxBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditActivityXxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 in the argument array, alongside a type array
        // that declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9817, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutEditActivityXxBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutEditActivityXxBinding) proxyResult.result;
        }
        // Passing false makes inflate return the aj2 root itself instead of parent, which bind
        // needs as its search root; parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.aj2, parent, false);
        // The root is attached manually only after inflating, so callers passing true must supply
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree is checked immediately; a missing child throws before any binding is
        // returned, even if the root was already added to parent.
        return bind(root);
    }
}
