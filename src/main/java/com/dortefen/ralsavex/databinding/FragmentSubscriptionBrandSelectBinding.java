/*
 * Binds the R.layout.a5f tree, a frame layout whose children include a head bar, a search entry, a
 * brand list and an alphabet list, to ten typed fields so callers need no lookups of their own.
 * The static inflate overloads chain into bind, which checks each required ID in turn and either
 * builds an instance or throws a NullPointerException naming the first absent view. Every method
 * except the constructor and getRootLayout first calls PatchProxy.proxy with the shared static
 * changeQuickRedirect, and when the result reports isSupported it returns that result instead of
 * running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentSubscriptionBrandSelectBinding implements ViewBinding {
    /**
     * Shared by the instance method getRoot and the static factories alike, so whatever it holds
     * affects every binding of this class at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as ZZFrameLayout because bind casts the layout root to that class.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final TextView conditionReset;

    @NonNull
    public final TextView conditionSubmit;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    /**
     * Declared as plain View, so the layout may use any view class for this ID without breaking
     * the binding.
     */
    @NonNull
    public final View layoutHeadBarDivider;

    @NonNull
    public final ZZRelativeLayout layoutSearch;

    /**
     * Also a plain View; only its presence is checked, not its class.
     */
    @NonNull
    public final View layoutSearchEntrance;

    @NonNull
    public final SelectBrandLetterListView lvAlphabet;

    /**
     * Must be a PinnedSectionListView or a subclass, because the unchecked cast from findViewById
     * is enforced when bind assigns it.
     */
    @NonNull
    public final PinnedSectionListView lvBrand;

    @NonNull
    public final ZZTextView tvSearch;

    private FragmentSubscriptionBrandSelectBinding(@NonNull ZZFrameLayout rootView,
            @NonNull TextView conditionReset, @NonNull TextView conditionSubmit,
            @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZRelativeLayout layoutHeadBar,
            @NonNull View layoutHeadBarDivider, @NonNull ZZRelativeLayout layoutSearch,
            @NonNull View layoutSearchEntrance, @NonNull SelectBrandLetterListView lvAlphabet,
            @NonNull PinnedSectionListView lvBrand, @NonNull ZZTextView tvSearch) {
        this.rootView = rootView;
        this.conditionReset = conditionReset;
        this.conditionSubmit = conditionSubmit;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.layoutHeadBar = layoutHeadBar;
        this.layoutHeadBarDivider = layoutHeadBarDivider;
        this.layoutSearch = layoutSearch;
        this.layoutSearchEntrance = layoutSearchEntrance;
        this.lvAlphabet = lvAlphabet;
        this.lvBrand = lvBrand;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the proxy result when it is supported; otherwise it falls back to the typed
        // root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8216, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8213,
                new Class[]{LayoutInflater.class}, FragmentSubscriptionBrandSelectBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionBrandSelectBinding) result.result;
        }
        // With no parent, the XML root's layout_ attributes are not applied as LayoutParams and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0 so it fits the Object[]; the Class[] still
        // lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8214,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSubscriptionBrandSelectBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionBrandSelectBinding) result.result;
        }
        // Never attaches during inflation, since LayoutInflater would then return the parent
        // instead of the new view; attaching happens just below, so bind always gets the layout's
        // own root.
        View root = inflater.inflate(R.layout.a5f, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBrandSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8215,
                new Class[]{View.class}, FragmentSubscriptionBrandSelectBinding.class);
        if (result.isSupported) {
            return (FragmentSubscriptionBrandSelectBinding) result.result;
        }
        // Updated before each lookup, so when the block is left by a break it names the view that
        // was not found.
        int id;
        // Lookups run in field order and stop at the first null. For example, if the first three
        // IDs resolve but R.id.bxu does not, id ends as R.id.bxu and the remaining six lookups
        // never run.
        missingId: {
            id = R.id.a5v;
            TextView conditionReset = rootView.findViewById(id);
            if (conditionReset == null) {
                break missingId;
            }

            id = R.id.a5x;
            TextView conditionSubmit = rootView.findViewById(id);
            if (conditionSubmit == null) {
                break missingId;
            }

            id = R.id.bbh;
            ZZImageView imgHeadBarLeft = rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(id);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.bxx;
            // Any view class satisfies this lookup because the target type is View; only absence
            // fails.
            View layoutHeadBarDivider = rootView.findViewById(id);
            if (layoutHeadBarDivider == null) {
                break missingId;
            }

            id = R.id.c0e;
            ZZRelativeLayout layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.c0f;
            View layoutSearchEntrance = rootView.findViewById(id);
            if (layoutSearchEntrance == null) {
                break missingId;
            }

            id = R.id.cd8;
            SelectBrandLetterListView lvAlphabet = rootView.findViewById(id);
            if (lvAlphabet == null) {
                break missingId;
            }

            id = R.id.cd_;
            PinnedSectionListView lvBrand = rootView.findViewById(id);
            if (lvBrand == null) {
                break missingId;
            }

            id = R.id.ffc;
            ZZTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ZZFrameLayout,
            // even after all ten children were found.
            return new FragmentSubscriptionBrandSelectBinding((ZZFrameLayout) rootView, conditionReset,
                    conditionSubmit, imgHeadBarLeft, layoutHeadBar, layoutHeadBarDivider, layoutSearch,
                    layoutSearchEntrance, lvAlphabet, lvBrand, tvSearch);
        }
        // Runs only after a break; getResourceName turns the missing numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
