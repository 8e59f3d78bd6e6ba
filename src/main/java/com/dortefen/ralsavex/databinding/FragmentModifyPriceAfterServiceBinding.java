/*
 * Binds the seven required child views of one layout to typed final fields and keeps the layout's
 * ConstraintLayout root behind getRoot. inflate inflates the layout, optionally attaches it, and
 * hands the root to bind. bind looks up each view by ID and either builds the object or throws,
 * naming the first ID it could not find. Before running its body, each method gives PatchProxy,
 * through the static changeQuickRedirect, the chance to return a result instead.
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
import com.dortefen.ralsavex.view.ProhibitCopyPasteEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

/**
 * The private constructor is reached only from bind, so every field holds a view that bind has
 * already checked.
 */
public final class FragmentModifyPriceAfterServiceBinding implements ViewBinding {
    /**
     * Shared by every method; each passes it to PatchProxy.proxy with its own fixed number, and
     * the static ones pass null as the receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout editLayout;

    @NonNull
    public final ProhibitCopyPasteEditText etPrice;

    @NonNull
    public final LottiePlaceHolderLayout loadingLayout;

    @NonNull
    public final ZZTextView topTip;

    @NonNull
    public final ZZTextView tvCnySymbol;

    @NonNull
    public final ZZTextView tvModifyPrice;

    @NonNull
    public final ZZTextView tvModifyPrompt;

    private FragmentModifyPriceAfterServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZLinearLayout editLayout, @NonNull ProhibitCopyPasteEditText etPrice,
            @NonNull LottiePlaceHolderLayout loadingLayout, @NonNull ZZTextView topTip,
            @NonNull ZZTextView tvCnySymbol, @NonNull ZZTextView tvModifyPrice,
            @NonNull ZZTextView tvModifyPrompt) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.etPrice = etPrice;
        this.loadingLayout = loadingLayout;
        this.topTip = topTip;
        this.tvCnySymbol = tvCnySymbol;
        this.tvModifyPrice = tvModifyPrice;
        this.tvModifyPrompt = tvModifyPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No parameters means an empty argument array; a supported result is cast to
        // ConstraintLayout and returned in place of rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7685,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentModifyPriceAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7682, new Class[]{LayoutInflater.class}, FragmentModifyPriceAfterServiceBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentModifyPriceAfterServiceBinding) proxyResult.result;
        }
        // Null parent and false: the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyPriceAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, so it fits the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7683,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentModifyPriceAfterServiceBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentModifyPriceAfterServiceBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // attaching, if asked, happens in the next step and requires a non-null parent.
        View root = inflater.inflate(R.layout.a12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyPriceAfterServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7684, new Class[]{View.class}, FragmentModifyPriceAfterServiceBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentModifyPriceAfterServiceBinding) proxyResult.result;
        }

        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Each ID is stored in id before its lookup, so a break leaves it pointing at the failed
        // one. If editLayout and etPrice exist but loadingLayout is missing, id is R.id.ca0 and
        // only that name is reported.
        missingId: {
            id = R.id.ah1;
            ZZLinearLayout editLayout = rootView.findViewById(id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.ajx;
            // The found view is cast to ProhibitCopyPasteEditText, so an ordinary EditText at this
            // ID throws ClassCastException rather than the missing-view error.
            ProhibitCopyPasteEditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.ca0;
            LottiePlaceHolderLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.eii;
            ZZTextView topTip = rootView.findViewById(id);
            if (topTip == null) {
                break missingId;
            }

            id = R.id.erv;
            ZZTextView tvCnySymbol = rootView.findViewById(id);
            if (tvCnySymbol == null) {
                break missingId;
            }

            id = R.id.f6n;
            ZZTextView tvModifyPrice = rootView.findViewById(id);
            if (tvModifyPrice == null) {
                break missingId;
            }

            // FragmentModifyNickNameBinding also looks up this ID for its tvModifyPrompt.
            id = R.id.f6o;
            ZZTextView tvModifyPrompt = rootView.findViewById(id);
            if (tvModifyPrompt == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout; this cast runs only after all
            // seven lookups succeed.
            return new FragmentModifyPriceAfterServiceBinding((ConstraintLayout) rootView, editLayout,
                    etPrice, loadingLayout, topTip, tvCnySymbol, tvModifyPrice, tvModifyPrompt);
        }
        // Only a break reaches this point; the resource name of the failed ID is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
