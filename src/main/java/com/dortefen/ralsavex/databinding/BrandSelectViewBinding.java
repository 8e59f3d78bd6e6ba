/*
 * Binds R.layout.m2 into a given parent for a brand selection view: inflate adds the layout's
 * views to that parent, and bind then treats the parent itself as the root. bind finds nine
 * required children by id in a fixed order, from the back image and header to the alphabet and
 * brand lists, and throws a NullPointerException naming the first id it cannot find. The static
 * methods check PatchProxy.proxy first and return its result when isSupported is set; getRoot does
 * not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class BrandSelectViewBinding implements ViewBinding {

    /**
     * Static hook handed to the PatchProxy.proxy calls in this class; nothing shown here assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView brandBack;


    @NonNull
    public final RelativeLayout brandHeaderLayout;


    @NonNull
    public final TextView brandReset;


    @NonNull
    public final TextView brandSubmit;


    @NonNull
    public final View deviderLine;


    @NonNull
    public final View divider1;


    @NonNull
    public final ZZTextView letterOverlay;


    @NonNull
    public final SelectBrandLetterListView lvAlphabet;


    @NonNull
    public final PinnedSectionListView lvBrand;

    /**
     * Private so that instances come only from bind, after all nine children have been found.
     */
    private BrandSelectViewBinding(@NonNull View rootView, @NonNull ImageView brandBack, @NonNull RelativeLayout brandHeaderLayout, @NonNull TextView brandReset, @NonNull TextView brandSubmit, @NonNull View deviderLine, @NonNull View divider1, @NonNull ZZTextView letterOverlay, @NonNull SelectBrandLetterListView lvAlphabet, @NonNull PinnedSectionListView lvBrand) {
        this.rootView = rootView;
        this.brandBack = brandBack;
        this.brandHeaderLayout = brandHeaderLayout;
        this.brandReset = brandReset;
        this.brandSubmit = brandSubmit;
        this.deviderLine = deviderLine;
        this.divider1 = divider1;
        this.letterOverlay = letterOverlay;
        this.lvAlphabet = lvAlphabet;
        this.lvBrand = lvBrand;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root directly, with no PatchProxy check, unlike the static methods.
        return rootView;
    }

    @NonNull
    public static BrandSelectViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup targetView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, targetView}, null, changeQuickRedirect, true, 6410, new Class[]{LayoutInflater.class, ViewGroup.class}, BrandSelectViewBinding.class);
        if (proxyResult.isSupported) {
            return (BrandSelectViewBinding) proxyResult.result;
        }
        // A null parent fails here with the message "parent", before inflate is reached.
        Objects.requireNonNull(targetView, "parent");
        // The two-argument inflate attaches the inflated views to targetView, so the parent, not a
        // new view, holds them; views already in the parent stay and are searched by bind too.
        inflater.inflate(R.layout.m2, targetView);
        // Binds the parent because the layout's views now live inside it.
        return bind(targetView);
    }

    @NonNull
    public static BrandSelectViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6411, new Class[]{View.class}, BrandSelectViewBinding.class);
        if (proxyResult.isSupported) {
            return (BrandSelectViewBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets any null lookup break out to the error path with id still set to
        // the id that failed, e.g. if the reset text is missing, neither submit nor later views
        // are looked up.
        missingId:
        {

            id = R.id.o_;
            ImageView brandBack = rootView.findViewById(id);
            if (brandBack == null) {
                break missingId;
            }

            id = R.id.oc;
            RelativeLayout brandHeaderLayout = rootView.findViewById(id);
            if (brandHeaderLayout == null) {
                break missingId;
            }

            id = R.id.og;
            TextView brandReset = rootView.findViewById(id);
            if (brandReset == null) {
                break missingId;
            }

            id = R.id.oh;
            TextView brandSubmit = rootView.findViewById(id);
            if (brandSubmit == null) {
                break missingId;
            }

            id = R.id.acl;
            View deviderLine = rootView.findViewById(id);
            if (deviderLine == null) {
                break missingId;
            }

            id = R.id.aff;
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.c2m;
            ZZTextView letterOverlay = rootView.findViewById(id);
            if (letterOverlay == null) {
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

            // The root stays a plain View, so unlike the ZZLinearLayout bindings no cast can fail
            // here.
            return new BrandSelectViewBinding(rootView, brandBack, brandHeaderLayout, brandReset, brandSubmit, deviderLine, divider1, letterOverlay, lvAlphabet, lvBrand);
        }
        // The missing id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
