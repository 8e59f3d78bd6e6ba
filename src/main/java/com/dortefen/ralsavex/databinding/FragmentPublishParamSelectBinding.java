/*
 * Gives typed access to the root ZZFrameLayout and nine child views of layout R.layout.a3i. An
 * instance comes from bind, either called directly on an existing view or reached through the two
 * inflate overloads, which inflate the layout and then call bind. The constructor is private and
 * only bind calls it. bind looks up every child by id in a fixed order and either returns a
 * complete binding or throws NullPointerException naming the first id it could not find. Every
 * public method except getRootLayout first passes its arguments to PatchProxy.proxy and returns
 * the redirected result whenever that result reports isSupported.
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

/**
 * 发布页选择参数页
 */
public final class FragmentPublishParamSelectBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class, so that a registered
     * redirect can take over a call; when the proxy reports isSupported false, the method runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the bound tree, kept private and exposed through getRoot and the typed
     * getRootLayout; bind fills it by casting the view it receives.
     */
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
    public final PinnedSectionListView lvParam;

    @NonNull
    public final ZZTextView titleBar;

    @NonNull
    public final ZZTextView tvSearch;

    /**
     * Only bind calls this, and only after all nine lookups returned non-null, so every final
     * field holds a view from the same tree.
     */
    private FragmentPublishParamSelectBinding(@NonNull ZZFrameLayout rootView,
                                              @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZRelativeLayout layoutHeadBar,
                                              @NonNull View layoutHeadBarDivider, @NonNull ZZRelativeLayout layoutSearch,
                                              @NonNull View layoutSearchEntrance, @NonNull SelectBrandLetterListView lvAlphabet,
                                              @NonNull PinnedSectionListView lvParam, @NonNull ZZTextView titleBar,
                                              @NonNull ZZTextView tvSearch) {
        this.rootView = rootView;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.layoutHeadBar = layoutHeadBar;
        this.layoutHeadBarDivider = layoutHeadBarDivider;
        this.layoutSearch = layoutSearch;
        this.layoutSearchEntrance = layoutSearchEntrance;
        this.lvAlphabet = lvAlphabet;
        this.lvParam = lvParam;
        this.titleBar = titleBar;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Offers the call to the proxy first; a supported redirect supplies its own View and the
        // stored root is not consulted.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8044,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Otherwise returns the same object as getRootLayout, widened to View to satisfy
        // ViewBinding.
        return getRootLayout();
    }

    /**
     * Typed accessor with no proxy check; it returns the field set by the constructor.
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishParamSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8041,
                new Class[]{LayoutInflater.class},
                FragmentPublishParamSelectBinding.class);
        if (result.isSupported) {
            return (FragmentPublishParamSelectBinding) result.result;
        }
        // Delegates with a null parent and no attach, so the root's layout attributes from XML get
        // no parent to build layout params from; the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishParamSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8042,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentPublishParamSelectBinding.class);
        if (result.isSupported) {
            return (FragmentPublishParamSelectBinding) result.result;
        }
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params, and attaching is done below so that the inflated root, not the parent,
        // reaches bind.
        View view = inflater.inflate(R.layout.a3i, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; with false the parent only shapes the layout params.
        if (attachToParent) {
            parent.addView(view);
        }
        // All id lookups happen in bind, so a layout lacking one of the nine ids fails here rather
        // than during inflation.
        return bind(view);
    }

    @NonNull
    public static FragmentPublishParamSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8043,
                new Class[]{View.class},
                FragmentPublishParamSelectBinding.class);
        if (result.isSupported) {
            return (FragmentPublishParamSelectBinding) result.result;
        }
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed, for the message below.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks out, skipping the return
        // and landing on the throw.
        missingId:
        {
            id = R.id.bbh;
            // findViewById searches rootView and its descendants; the generic result is cast at
            // this assignment, so a view of another type with this id throws ClassCastException
            // instead of yielding null.
            ZZImageView imgHeadBarLeft = rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            // Lookups stop at the first null, so if both R.id.bbh and R.id.bxu are absent the
            // exception reports only R.id.bbh.
            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(id);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.bxx;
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

            id = R.id.cde;
            PinnedSectionListView lvParam = rootView.findViewById(id);
            if (lvParam == null) {
                break missingId;
            }

            // R.id.efm is also bound in FragmentPublishSelectVideoVoverBinding, where it must be a
            // ConstraintLayout; in this layout it must resolve to a ZZTextView.
            id = R.id.efm;
            ZZTextView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.ffc;
            ZZTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the root to be a ZZFrameLayout; any other root type throws
            // ClassCastException here, after all lookups succeeded.
            return new FragmentPublishParamSelectBinding((ZZFrameLayout) rootView,
                    imgHeadBarLeft, layoutHeadBar, layoutHeadBarDivider, layoutSearch,
                    layoutSearchEntrance, lvAlphabet, lvParam, titleBar, tvSearch);
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name, and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
