/*
 * Holds typed references to the seventeen child views of one payment-option item layout, which are
 * found by ID under a ConstraintLayout root, so callers avoid repeated lookups. Callers get an
 * instance from either inflate overload or from bind on an existing view. The one-argument inflate
 * delegates to the three-argument one, which inflates R.layout.afs and hands the root to bind.
 * bind resolves every child, and the private constructor only stores what bind found, so a built
 * instance has no null view fields. getRoot, both inflate overloads and bind first offer the call
 * to the Robust PatchProxy with changeQuickRedirect and their own method number.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.HotFixRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemPayConfigBinding implements ViewBinding {

	/**
	 * Patch hook shared by getRoot and the static methods; getRoot passes this as the target and
	 * false, while the static methods pass a null target and true.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated item, kept private and exposed with its ConstraintLayout type through
     * getRootLayout, while getRoot returns the same object as a plain View for the ViewBinding
     * contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZRelativeLayout deliverPayHeader;

    @NonNull
    public final ZZSimpleDraweeView deliverPayIcon;

    @NonNull
    public final ZZTextView deliverPaymentTitle;

    @NonNull
    public final ZZLinearLayout deliverTagList;

    @NonNull
    public final ZZTextView guaranteeText;

    @NonNull
    public final ZZImageView imgSelectionIcon;

    @NonNull
    public final ZZTextView onlineGuaranteeText;

    @NonNull
    public final ZZRelativeLayout onlinePayHeader;

    @NonNull
    public final ZZImageView onlinePayIcon;

    /**
     * bind assigns the findViewById result to this type, so the view at R.id.cq3 must be a
     * HotFixRecyclerView or that assignment throws a ClassCastException.
     */
    @NonNull
    public final HotFixRecyclerView onlinePayList;

    @NonNull
    public final ZZImageView onlinePaySelect;

    @NonNull
    public final ZZSimpleDraweeView payWayIcon;

    @NonNull
    public final ZZTextView payWayName;

    @NonNull
    public final ZZTextView payWayText;

    @NonNull
    public final ZZRelativeLayout singlePayLayout;

    @NonNull
    public final ZZTextView tvPaymentContent;

    @NonNull
    public final ZZTextView tvPaymentTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is a view already
     * found under rootView.
     */
    private ItemPayConfigBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ZZRelativeLayout deliverPayHeader,
                                 @NonNull ZZSimpleDraweeView deliverPayIcon,
                                 @NonNull ZZTextView deliverPaymentTitle,
                                 @NonNull ZZLinearLayout deliverTagList,
                                 @NonNull ZZTextView guaranteeText,
                                 @NonNull ZZImageView imgSelectionIcon,
                                 @NonNull ZZTextView onlineGuaranteeText,
                                 @NonNull ZZRelativeLayout onlinePayHeader,
                                 @NonNull ZZImageView onlinePayIcon,
                                 @NonNull HotFixRecyclerView onlinePayList,
                                 @NonNull ZZImageView onlinePaySelect,
                                 @NonNull ZZSimpleDraweeView payWayIcon,
                                 @NonNull ZZTextView payWayName,
                                 @NonNull ZZTextView payWayText,
                                 @NonNull ZZRelativeLayout singlePayLayout,
                                 @NonNull ZZTextView tvPaymentContent,
                                 @NonNull ZZTextView tvPaymentTitle) {
        this.rootView = rootView;
        this.deliverPayHeader = deliverPayHeader;
        this.deliverPayIcon = deliverPayIcon;
        this.deliverPaymentTitle = deliverPaymentTitle;
        this.deliverTagList = deliverTagList;
        this.guaranteeText = guaranteeText;
        this.imgSelectionIcon = imgSelectionIcon;
        this.onlineGuaranteeText = onlineGuaranteeText;
        this.onlinePayHeader = onlinePayHeader;
        this.onlinePayIcon = onlinePayIcon;
        this.onlinePayList = onlinePayList;
        this.onlinePaySelect = onlinePaySelect;
        this.payWayIcon = payWayIcon;
        this.payWayName = payWayName;
        this.payWayText = payWayText;
        this.singlePayLayout = singlePayLayout;
        this.tvPaymentContent = tvPaymentContent;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
		// Method number 9475 identifies getRoot to the patch proxy; when the proxy reports the
		// call as supported, its result is returned and the normal path is skipped.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9475, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Without a patch, this defers to getRootLayout, which returns the stored root unchanged.
		return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemPayConfigBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with no parent and no attachment, so the returned binding's root is detached
		// and the caller must add it to a hierarchy itself.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9472, new Class[]{LayoutInflater.class}, ItemPayConfigBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPayConfigBinding) proxyResult.result;
		}
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayConfigBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
		// The attach flag goes into the argument array boxed as a Byte, 1 for true and 0 for
		// false, while the type array declares it as boolean.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9473, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPayConfigBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPayConfigBinding) proxyResult.result;
		}
        // The inflater is always told not to attach, so inflate returns the item's own root rather
        // than parent; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.afs, parent, false);
        // Attachment is done by hand after inflation, and this step dereferences parent, so a true
        // flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then resolves the children from the freshly inflated root.
        return bind(root);
    }

    @NonNull
    public static ItemPayConfigBinding bind(@NonNull View rootView) {
		// Method number 9474 identifies bind to the patch proxy.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9474, new Class[]{View.class}, ItemPayConfigBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPayConfigBinding) proxyResult.result;
		}
        // id is assigned before each lookup, so when a lookup returns null and the labelled block
        // is left early, id still holds the ID that failed.
        int id;
        // Lookups run in a fixed order and stop at the first missing view; views after that one
        // are never searched.
        missingId: {
            id = R.id.aao;
            ZZRelativeLayout deliverPayHeader = rootView.findViewById(id);
            if (deliverPayHeader == null) {
                break missingId;
            }

            id = R.id.aap;
            ZZSimpleDraweeView deliverPayIcon = rootView.findViewById(id);
            if (deliverPayIcon == null) {
                break missingId;
            }

            id = R.id.aaq;
            ZZTextView deliverPaymentTitle = rootView.findViewById(id);
            if (deliverPaymentTitle == null) {
                break missingId;
            }

            id = R.id.aar;
            ZZLinearLayout deliverTagList = rootView.findViewById(id);
            if (deliverTagList == null) {
                break missingId;
            }

            id = R.id.ayl;
            ZZTextView guaranteeText = rootView.findViewById(id);
            if (guaranteeText == null) {
                break missingId;
            }

            id = R.id.be1;
            ZZImageView imgSelectionIcon = rootView.findViewById(id);
            if (imgSelectionIcon == null) {
                break missingId;
            }

            id = R.id.cpz;
            ZZTextView onlineGuaranteeText = rootView.findViewById(id);
            if (onlineGuaranteeText == null) {
                break missingId;
            }

            id = R.id.cq1;
            ZZRelativeLayout onlinePayHeader = rootView.findViewById(id);
            if (onlinePayHeader == null) {
                break missingId;
            }

            id = R.id.cq2;
            ZZImageView onlinePayIcon = rootView.findViewById(id);
            if (onlinePayIcon == null) {
                break missingId;
            }

            id = R.id.cq3;
            HotFixRecyclerView onlinePayList = rootView.findViewById(id);
            if (onlinePayList == null) {
                break missingId;
            }

            id = R.id.cq4;
            ZZImageView onlinePaySelect = rootView.findViewById(id);
            if (onlinePaySelect == null) {
                break missingId;
            }

            id = R.id.cwa;
            ZZSimpleDraweeView payWayIcon = rootView.findViewById(id);
            if (payWayIcon == null) {
                break missingId;
            }

            id = R.id.cwc;
            ZZTextView payWayName = rootView.findViewById(id);
            if (payWayName == null) {
                break missingId;
            }

            id = R.id.cwd;
            ZZTextView payWayText = rootView.findViewById(id);
            if (payWayText == null) {
                break missingId;
            }

            id = R.id.e54;
            ZZRelativeLayout singlePayLayout = rootView.findViewById(id);
            if (singlePayLayout == null) {
                break missingId;
            }

            id = R.id.f9a;
            ZZTextView tvPaymentContent = rootView.findViewById(id);
            if (tvPaymentContent == null) {
                break missingId;
            }

            id = R.id.f9d;
            ZZTextView tvPaymentTitle = rootView.findViewById(id);
            if (tvPaymentTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view; the cast requires the root
            // passed in to be a ConstraintLayout, or a ClassCastException is thrown here.
            return new ItemPayConfigBinding((ConstraintLayout) rootView, deliverPayHeader,
                    deliverPayIcon, deliverPaymentTitle, deliverTagList, guaranteeText,
                    imgSelectionIcon, onlineGuaranteeText, onlinePayHeader, onlinePayIcon,
                    onlinePayList, onlinePaySelect, payWayIcon, payWayName, payWayText,
                    singlePayLayout, tvPaymentContent, tvPaymentTitle);
        }
        // Turns the failed ID into its resource name for the message. For example, if R.id.aao is
        // found but R.id.aap is not, id still holds R.id.aap and the exception names that
        // resource. This local shares its name with the block label, which Java keeps in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
