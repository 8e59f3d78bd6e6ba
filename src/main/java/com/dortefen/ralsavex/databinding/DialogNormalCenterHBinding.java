/*
 * Binds the R.layout.uj layout to typed view fields. Inflate builds the tree and can attach it to
 * a parent. Bind takes the root itself as the background view and then looks up nine required
 * children by id, in a fixed order, before the private constructor stores them. Callers can also
 * pass an existing root straight to bind, and both paths end in the same checks. Each method first
 * offers the call to PatchProxy through changeQuickRedirect and returns the patch's result when
 * one is supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogNormalCenterHBinding implements ViewBinding {
    /**
     * Null by default; in that case PatchProxy reports no support and every method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the same object as rootView, because bind casts the root itself rather than
     * searching for a child.
     */
    @NonNull
    public final ZZRelativeLayout background;

    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    @NonNull
    public final ZZTextView commonDialogContentText;

    @NonNull
    public final ZZTextView commonDialogOperateOneBtn;

    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;

    @NonNull
    public final ZZTextView commonDialogTitleText;

    @NonNull
    public final ZZSimpleDraweeView commonDialogTopImage;

    @NonNull
    public final ZZView partLine;

    /**
     * The layout root returned by getRoot; bind passes it to the constructor twice, once here and
     * once as background.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * Private, so instances come only from bind, which passes only views it has found and checked
     * for null.
     */
    private DialogNormalCenterHBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogContentText,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn,
            @NonNull ZZTextView commonDialogTitleText, @NonNull ZZSimpleDraweeView commonDialogTopImage,
            @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.commonDialogTopImage = commonDialogTopImage;
        this.partLine = partLine;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A patch result arrives as an Object and is cast to ZZRelativeLayout, although View.class
        // is the return type declared to the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6916, new Class[]{}, View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogNormalCenterHBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6913, new Class[]{LayoutInflater.class}, DialogNormalCenterHBinding.class);
        if (result.isSupported) {
            return (DialogNormalCenterHBinding) result.result;
        }
        // Inflates with a null parent and no attachment, leaving the root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalCenterHBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the signature
        // array declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6914, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNormalCenterHBinding.class);
        if (result.isSupported) {
            return (DialogNormalCenterHBinding) result.result;
        }

        // attachToRoot is always false so that inflate returns the layout root itself; attaching
        // is done separately below, and a non-null parent still supplies the layout params.
        View view = inflater.inflate(R.layout.uj, parent, false);
        // If this flag is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Both creation paths end in bind, so a layout that lacks a required id fails at creation
        // rather than later, when a field is used.
        return bind(view);
    }

    @NonNull
    public static DialogNormalCenterHBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6915, new Class[]{View.class}, DialogNormalCenterHBinding.class);
        if (result.isSupported) {
            return (DialogNormalCenterHBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int searchId;
        // Each failed lookup breaks out of the label while searchId still holds the id that
        // failed. For example, if R.id.a50 is absent, the four earlier lookups have succeeded, and
        // R.id.a50 is the name in the message.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ZZRelativeLayout throws
            // ClassCastException before a missing view can be reported.
            ZZRelativeLayout background =  (ZZRelativeLayout) rootView;
            searchId = R.id.a4t;
            // The generic findViewById result is cast to the declared type, so a view with the
            // right id but a different class throws ClassCastException instead of reaching the
            // null check.
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(searchId);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }

            searchId = R.id.a4u;
            ZZImageView commonDialogCloseBtn = rootView.findViewById(searchId);
            if (commonDialogCloseBtn == null) {
                break missingId;
            }

            searchId = R.id.a4v;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(searchId);
            if (commonDialogContentLayout == null) {
                break missingId;
            }

            searchId = R.id.a4w;
            ZZTextView commonDialogContentText = rootView.findViewById(searchId);
            if (commonDialogContentText == null) {
                break missingId;
            }

            searchId = R.id.a50;
            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(searchId);
            if (commonDialogOperateOneBtn == null) {
                break missingId;
            }

            searchId = R.id.a51;
            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(searchId);
            if (commonDialogOperateTwoBtn == null) {
                break missingId;
            }

            searchId = R.id.a54;
            ZZTextView commonDialogTitleText = rootView.findViewById(searchId);
            if (commonDialogTitleText == null) {
                break missingId;
            }

            searchId = R.id.a55;
            ZZSimpleDraweeView commonDialogTopImage = rootView.findViewById(searchId);
            if (commonDialogTopImage == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several are absent,
            // since only the first failure is named.
            searchId = R.id.cvl;
            ZZView partLine = rootView.findViewById(searchId);
            if (partLine == null) {
                break missingId;
            }

            // The second cast of rootView cannot fail here, because the same cast already
            // succeeded at the top of the block.
            return new DialogNormalCenterHBinding((ZZRelativeLayout) rootView, background,
                commonDialogBtnMiddleDivider, commonDialogCloseBtn, commonDialogContentLayout,
                commonDialogContentText, commonDialogOperateOneBtn, commonDialogOperateTwoBtn, commonDialogTitleText,
                commonDialogTopImage, partLine);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(searchId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
