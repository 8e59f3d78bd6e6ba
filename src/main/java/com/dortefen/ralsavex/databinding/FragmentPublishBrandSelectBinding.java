/*
 * Binds the brand-selection layout to typed view references. inflate loads the layout and hands
 * its root to bind. bind looks up eight required child views by ID, fails fast if any is absent,
 * and passes them to the private constructor, which keeps them as final fields. Each public method
 * except getRootView first asks the Robust PatchProxy whether an installed patch handles the call;
 * if it does, the patch's result is returned instead of running the body. The static
 * changeQuickRedirect field is the state all those checks share.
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
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentPublishBrandSelectBinding implements ViewBinding {
    /**
     * Static, so one redirect value serves every instance and all three static factories; every
     * proxy call below passes it in.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZImageView imgHeadBarLeft;
    @NonNull
    public final ZZRelativeLayout layoutHeadBar;
    @NonNull
    public final View layoutHeadBarDivider;
    @NonNull
    public final ZZRelativeLayout layoutSearch;
    @NonNull
    public final View layoutSearchEntrance;
    @NonNull
    public final SelectBrandLetterListView lvAlphabet;
    @NonNull
    public final PinnedSectionListView lvBrand;
    @NonNull
    public final ZZTextView tvSearch;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so every field of a
     * constructed binding is set.
     */
    private FragmentPublishBrandSelectBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZRelativeLayout layoutHeadBar, @NonNull View layoutHeadBarDivider, @NonNull ZZRelativeLayout layoutSearch, @NonNull View layoutSearchEntrance, @NonNull SelectBrandLetterListView lvAlphabet, @NonNull PinnedSectionListView lvBrand, @NonNull ZZTextView tvSearch) {
        this.rootView = rootView;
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
        // The empty argument and type arrays describe a no-argument instance call. When the patch
        // reports isSupported, its result is returned and getRootView is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8032, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to the typed accessor, so both getters yield the same object unless a patch
        // intervenes.
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8029, new Class[]{LayoutInflater.class}, FragmentPublishBrandSelectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishBrandSelectBinding) proxyResult.result;
        }
        // Passes no parent, so the root gets no layout params from a container, and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as byte 1 or 0 in the argument array, while the type array still
        // declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8030, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPublishBrandSelectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishBrandSelectBinding) proxyResult.result;
        }
        // Always inflates with attach false and adds the view by hand. This way bind receives the
        // layout's own root and not the parent that LayoutInflater returns when attaching. A
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.a3e, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishBrandSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8031, new Class[]{View.class}, FragmentPublishBrandSelectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishBrandSelectBinding) proxyResult.result;
        }
        int id;
        // Each step stores its ID in id before searching. A break out of this labeled block
        // therefore leaves id naming the first missing view, and later lookups are not attempted.
        missingId:
        {

            id = R.id.bbh;
            ZZImageView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.bxx;
            View layoutHeadBarDivider = rootView.findViewById(R.id.bxx);
            if (layoutHeadBarDivider == null) {
                break missingId;
            }

            id = R.id.c0e;
            ZZRelativeLayout layoutSearch = rootView.findViewById(R.id.c0e);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.c0f;
            View layoutSearchEntrance = rootView.findViewById(R.id.c0f);
            if (layoutSearchEntrance == null) {
                break missingId;
            }

            id = R.id.cd8;
            SelectBrandLetterListView lvAlphabet = rootView.findViewById(R.id.cd8);
            if (lvAlphabet == null) {
                break missingId;
            }

            id = R.id.cd_;
            PinnedSectionListView lvBrand = rootView.findViewById(R.id.cd_);
            if (lvBrand == null) {
                break missingId;
            }

            id = R.id.ffc;
            ZZTextView tvSearch = rootView.findViewById(R.id.ffc);
            if (tvSearch == null) {
                break missingId;
            }

            // Casts the root to ZZFrameLayout. Binding a view of another type throws
            // ClassCastException here, even though every lookup succeeded.
            return new FragmentPublishBrandSelectBinding((ZZFrameLayout) rootView, imgHeadBarLeft,
                    layoutHeadBar, layoutHeadBarDivider, layoutSearch, layoutSearchEntrance,
                    lvAlphabet, lvBrand, tvSearch);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the exception
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
