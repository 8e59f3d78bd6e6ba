/*
 * Gives typed access to the twelve required views of a layout whose root is a ConstraintLayout.
 * Among them are two ProhibitCopyPasteEditText inputs, a LottiePlaceHolderLayout and several
 * ZZTextView labels. The two inflate overloads inflate the layout and pass its root to bind;
 * callers that already hold the view call bind directly. bind resolves each child in a fixed order
 * and stops at the first one missing, reporting it by resource name; only when all are present
 * does it build the instance through the private constructor. Each static entry point first gives
 * the patch proxy the chance to supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ProhibitCopyPasteEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public final class FragmentChangePriceBinding implements ViewBinding {
    /**
     * Handed to the proxy call at the top of each static method; the method body runs only when
     * the proxy reports the call unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the view passed to bind after a cast to ConstraintLayout, so a root of any other type
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZTextView bottomTip;

    @NonNull
    public final TextView confirmPrice;

    @NonNull
    public final ZZTextView freightSymbol;

    @NonNull
    public final LottiePlaceHolderLayout loadingLayout;

    @NonNull
    public final ZZLinearLayout mainLayout;

    @NonNull
    public final ProhibitCopyPasteEditText modifyFreight;

    @NonNull
    public final ZZTextView priceSymbol;

    @NonNull
    public final ZZLinearLayout reCreateTip;

    @NonNull
    public final ProhibitCopyPasteEditText sellPrice;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    /**
     * Reachable only through bind, which guarantees that none of the thirteen arguments is null
     * before calling it.
     */
    private FragmentChangePriceBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView activityTitle,
                                       @NonNull ZZImageView backBtn, @NonNull ZZTextView bottomTip,
                                       @NonNull TextView confirmPrice, @NonNull ZZTextView freightSymbol,
                                       @NonNull LottiePlaceHolderLayout loadingLayout,
                                       @NonNull ZZLinearLayout mainLayout,
                                       @NonNull ProhibitCopyPasteEditText modifyFreight,
                                       @NonNull ZZTextView priceSymbol, @NonNull ZZLinearLayout reCreateTip,
                                       @NonNull ProhibitCopyPasteEditText sellPrice,
                                       @NonNull ZZRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.bottomTip = bottomTip;
        this.confirmPrice = confirmPrice;
        this.freightSymbol = freightSymbol;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.modifyFreight = modifyFreight;
        this.priceSymbol = priceSymbol;
        this.reCreateTip = reCreateTip;
        this.sellPrice = sellPrice;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns the same root view the binding was created from, so a caller can hand it to a
     * fragment or attach it themselves.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent and no attaching, leaving the
     * root without parent layout params.
     */
    @NonNull
    public static FragmentChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7241, new Class[]{LayoutInflater.class}, FragmentChangePriceBinding.class);
        // When the patch proxy handles the call, its result replaces the normal inflation
        // entirely.
        if (result.isSupported) {
            return (FragmentChangePriceBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7242, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentChangePriceBinding.class);
        if (result.isSupported) {
            return (FragmentChangePriceBinding) result.result;
        }
        // attachToRoot stays false so that inflate returns the layout root itself; attaching it to
        // parent, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.xn, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView on a null parent
        // throws NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePriceBinding bind(@NonNull View rootView) {
        // A patched result skips all view lookups, so the checks below run only on the unpatched
        // path.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7243, new Class[]{View.class}, FragmentChangePriceBinding.class);
        if (result.isSupported) {
            return (FragmentChangePriceBinding) result.result;
        }
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Each failed lookup breaks out of this block with id left at that lookup's id; the only
        // way past the block without breaking is never reached, because the success path returns
        // inside it.
        missingId:
        {
            id = R.id.dh;
            // Found anywhere under rootView, rootView itself included, and the result is cast to
            // the declared type, so a view of the wrong class with this id throws
            // ClassCastException.
            ZZTextView activityTitle = rootView.findViewById(R.id.dh);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.o3;
            ZZTextView bottomTip = rootView.findViewById(R.id.o3);
            if (bottomTip == null) {
                break missingId;
            }

            id = R.id.a67;
            TextView confirmPrice = rootView.findViewById(R.id.a67);
            if (confirmPrice == null) {
                break missingId;
            }

            id = R.id.arp;
            ZZTextView freightSymbol = rootView.findViewById(R.id.arp);
            if (freightSymbol == null) {
                break missingId;
            }

            id = R.id.ca0;
            LottiePlaceHolderLayout loadingLayout = rootView.findViewById(R.id.ca0);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.cdu;
            ZZLinearLayout mainLayout = rootView.findViewById(R.id.cdu);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.cig;
            ProhibitCopyPasteEditText modifyFreight = rootView.findViewById(R.id.cig);
            if (modifyFreight == null) {
                break missingId;
            }

            id = R.id.d0w;
            ZZTextView priceSymbol = rootView.findViewById(R.id.d0w);
            if (priceSymbol == null) {
                break missingId;
            }

            id = R.id.d7y;
            ZZLinearLayout reCreateTip = rootView.findViewById(R.id.d7y);
            if (reCreateTip == null) {
                break missingId;
            }

            id = R.id.dzd;
            ProhibitCopyPasteEditText sellPrice = rootView.findViewById(R.id.dzd);
            if (sellPrice == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, which makes every @NonNull
            // field of the new instance hold.
            return new FragmentChangePriceBinding((ConstraintLayout) rootView, activityTitle, backBtn, bottomTip,
                    confirmPrice, freightSymbol, loadingLayout, mainLayout, modifyFreight, priceSymbol, reCreateTip,
                    sellPrice, titleLayout);
        }
        // Names the first missing view; for example, if only the sixth lookup fails, id is
        // R.id.ca0 and the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
