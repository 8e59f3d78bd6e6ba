/*
 * Binds the view tree of layout R.layout.a62 to typed fields: empty-state views, a view pager, a
 * close icon, a tab line, tab containers, a title and a VoucherTabLayoutV2 tab view. The static
 * inflate methods inflate the layout, optionally add it to a parent and pass its root to bind, and
 * bind can also be called on an existing root. bind looks up ten children by id in a fixed order
 * and builds the instance only if every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find. Each public entry point first gives PatchProxy the chance to supply the
 * result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.VoucherTabLayoutV2;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Fragment: FragmentVoucherListV3的View Binding对象
 */
public final class FragmentVoucherListV3Binding implements ViewBinding {
    /**
     * Static hook shared across instances and passed to every PatchProxy.proxy call here; getRoot
     * passes this as the target, and the static methods pass null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root view handed to bind, already cast to ZZRelativeLayout; callers reach it through getRoot
     * or getRootView.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * All view fields are final and set once by the constructor from bind's lookups, so they keep
     * pointing at the views present when bind ran.
     */
    @NonNull
    public final ZZImageView emptyBear;

    @NonNull
    public final RelativeLayout emptyContentView;

    @NonNull
    public final ZZTextView emptyTipText;

    @NonNull
    public final HackyViewPager fragmentRedListPage;

    @NonNull
    public final ZZImageView icClose;

    @NonNull
    public final ZZView pageBarTabLine;

    @NonNull
    public final ZZRelativeLayout rlTitleTabContainer;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final ZZTextView titleRedList;

    /**
     * Held directly as the custom view found at R.id.fxr, not wrapped in a nested binding, so the
     * view at that id must be a VoucherTabLayoutV2.
     */
    @NonNull
    public final VoucherTabLayoutV2 voucherTab;

    /**
     * Private so the only way to get an instance is through bind, which has checked every argument
     * for null.
     */
    private FragmentVoucherListV3Binding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView emptyBear,
            @NonNull RelativeLayout emptyContentView,
            @NonNull ZZTextView emptyTipText,
            @NonNull HackyViewPager fragmentRedListPage,
            @NonNull ZZImageView icClose,
            @NonNull ZZView pageBarTabLine,
            @NonNull ZZRelativeLayout rlTitleTabContainer,
            @NonNull LinearLayout tabContainer,
            @NonNull ZZTextView titleRedList,
            @NonNull VoucherTabLayoutV2 voucherTab
    ) {
        this.rootView = rootView;
        this.emptyBear = emptyBear;
        this.emptyContentView = emptyContentView;
        this.emptyTipText = emptyTipText;
        this.fragmentRedListPage = fragmentRedListPage;
        this.icClose = icClose;
        this.pageBarTabLine = pageBarTabLine;
        this.rlTitleTabContainer = rlTitleTabContainer;
        this.tabContainer = tabContainer;
        this.titleRedList = titleRedList;
        this.voucherTab = voucherTab;
    }

    /**
     * ViewBinding's root accessor: it returns the patch result when PatchProxy reports the call as
     * supported, and otherwise the same object as getRootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8280, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootView();
        }
    }

    /**
     * Typed accessor with no PatchProxy check, returning the root as ZZRelativeLayout.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates R.layout.a62 into a new FragmentVoucherListV3Binding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentVoucherListV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root gets no parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8277, new Class[]{LayoutInflater.class}, FragmentVoucherListV3Binding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherListV3Binding) proxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup) null, false);
        }
    }

    /**
     * Inflates R.layout.a62 into a new FragmentVoucherListV3Binding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @param parent   Optional view to be the parent of the inflated views.
     * @param attachToParent  Whether the inflated hierarchy should be attached to the parent.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentVoucherListV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8278, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVoucherListV3Binding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherListV3Binding) proxyResult.result;
        } else {
            // Inflates without attaching, so the returned view is the layout root and not the
            // parent, which keeps bind's cast valid; a non-null parent still provides layout
            // params.
            View root = inflater.inflate(R.layout.a62, parent, false);
            // Passing true requires a non-null parent, because addView is called on it directly.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    /**
     * 为当前inflate到activity上或fragment上的view绑定各自View控件
     *
     * Binds the given {@code View} to a new {@code FragmentVoucherListV3Binding} instance.
     *
     * @param rootView The root {@code View} you wish to bind to a new
     *                 {@code FragmentVoucherListV3Binding} instance.
     * @return A new {@code FragmentVoucherListV3Binding} instance.
     */
    @NonNull
    public static FragmentVoucherListV3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8279, new Class[]{View.class}, FragmentVoucherListV3Binding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherListV3Binding) proxyResult.result;
        } else {
            // id holds the last looked-up view id, reported if that view is missing
            int id;
            // A failed lookup leaves the chain of ifs, reaches the break and then the throw after
            // the block; a complete chain returns inside, so the throw runs only when a view is
            // missing.
            missingId:
            {
                // The order fixes which id is reported. For example, with the first three views
                // present but R.id.ard absent, id stays R.id.ard and later ids such as R.id.b85
                // are never looked up.
                id = R.id.ai3;
                ZZImageView emptyBear = rootView.findViewById(R.id.ai3);
                if (emptyBear != null) {
                    id = R.id.ai4;
                    RelativeLayout emptyContentView = rootView.findViewById(R.id.ai4);
                    if (emptyContentView != null) {
                        id = R.id.aib;
                        ZZTextView emptyTipText = rootView.findViewById(R.id.aib);
                        if (emptyTipText != null) {
                            id = R.id.ard;
                            HackyViewPager fragmentRedListPage = rootView.findViewById(R.id.ard);
                            if (fragmentRedListPage != null) {
                                id = R.id.b85;
                                ZZImageView icClose = rootView.findViewById(R.id.b85);
                                if (icClose != null) {
                                    id = R.id.cuv;
                                    ZZView pageBarTabLine = rootView.findViewById(R.id.cuv);
                                    if (pageBarTabLine != null) {
                                        id = R.id.de_;
                                        ZZRelativeLayout rlTitleTabContainer = rootView.findViewById(R.id.de_);
                                        if (rlTitleTabContainer != null) {
                                            id = R.id.eau;
                                            LinearLayout tabContainer = rootView.findViewById(R.id.eau);
                                            if (tabContainer != null) {
                                                id = R.id.egm;
                                                ZZTextView titleRedList = rootView.findViewById(R.id.egm);
                                                if (titleRedList != null) {
                                                    id = R.id.fxr;
                                                    // The lookup result is assigned to a
                                                    // VoucherTabLayoutV2 variable, so a view of another
                                                    // type at this id fails with ClassCastException
                                                    // rather than being reported as missing.
                                                    VoucherTabLayoutV2 voucherTab = rootView.findViewById(R.id.fxr);
                                                    if (voucherTab != null) {
                                                        // Casting the root to ZZRelativeLayout makes a root
                                                        // of another type fail here with ClassCastException,
                                                        // even after every child was found.
                                                        return new FragmentVoucherListV3Binding((ZZRelativeLayout) rootView, emptyBear, emptyContentView, emptyTipText, fragmentRedListPage, icClose, pageBarTabLine, rlTitleTabContainer, tabContainer, titleRedList, voucherTab);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached after a lookup returned null.
                break missingId;
            }
            // Turns the recorded id into its resource name for the message; the method throws
            // rather than returning null, so callers never receive a partly bound instance.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
