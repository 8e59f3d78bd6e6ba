/*
 * Binds the view tree of layout R.layout.a61 to typed fields, so callers can reach its image,
 * text, tab, pager and container views without repeated lookups. Callers either call inflate,
 * which inflates the layout, optionally adds it to a parent and hands the root to bind, or call
 * bind directly on a root they already hold. bind looks up each child by id in a fixed order and
 * builds an immutable instance only when every one is found. Otherwise it throws, naming the first
 * missing id. Every public entry point first offers the call to PatchProxy and uses the patch's
 * result instead when the call is reported as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Fragment: FragmentVoucherList的View Binding对象
 */
public final class FragmentVoucherListBinding implements ViewBinding {
    /**
     * Static hook shared by all instances and passed to each PatchProxy.proxy call below; getRoot
     * passes this as the target, while the static methods pass null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root view given to bind, stored as ZZRelativeLayout; it is exposed through getRoot and
     * getRootView rather than as a public field.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * The view fields are final and filled once by the private constructor, so an instance keeps
     * pointing at the views found when bind ran; re-inflating needs a new binding.
     */
    @NonNull
    public final ZZImageView emptyBear;

    @NonNull
    public final RelativeLayout emptyContentView;

    @NonNull
    public final ZZTextView emptyTipText;

    @NonNull
    public final FrameLayout flRedListPage;

    @NonNull
    public final HackyViewPager fragmentRedListPage;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final TabLayout redTab;

    @NonNull
    public final ZZRelativeLayout rlTitleTabContainer;

    @NonNull
    public final ZZTextView titleRedList;

    /**
     * Unlike the other fields, this holds a nested binding built from the view with id R.id.fxr,
     * not the view itself.
     */
    @NonNull
    public final VoucherTabLayoutBinding voucherTab;

    @NonNull
    public final ZZTextView voucherUseDescribe;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentVoucherListBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView emptyBear,
            @NonNull RelativeLayout emptyContentView,
            @NonNull ZZTextView emptyTipText,
            @NonNull FrameLayout flRedListPage,
            @NonNull HackyViewPager fragmentRedListPage,
            @NonNull ZZImageView imgHeadBarLeft,
            @NonNull TabLayout redTab,
            @NonNull ZZRelativeLayout rlTitleTabContainer,
            @NonNull ZZTextView titleRedList,
            @NonNull VoucherTabLayoutBinding voucherTab,
            @NonNull ZZTextView voucherUseDescribe
    ) {
        this.rootView = rootView;
        this.emptyBear = emptyBear;
        this.emptyContentView = emptyContentView;
        this.emptyTipText = emptyTipText;
        this.flRedListPage = flRedListPage;
        this.fragmentRedListPage = fragmentRedListPage;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.redTab = redTab;
        this.rlTitleTabContainer = rlTitleTabContainer;
        this.titleRedList = titleRedList;
        this.voucherTab = voucherTab;
        this.voucherUseDescribe = voucherUseDescribe;
    }

    /**
     * Satisfies ViewBinding by returning the root as a plain View; it falls back to getRootView
     * unless PatchProxy reports the call as supported.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8276, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootView();
        }
    }

    /**
     * Typed accessor for the same root; it skips the PatchProxy check that getRoot makes.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates R.layout.a61 into a new FragmentVoucherListBinding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false), so the result has no parent and takes no
        // layout params from one.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8273, new Class[]{LayoutInflater.class}, FragmentVoucherListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherListBinding) proxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup) null, false);
        }
    }

    /**
     * Inflates R.layout.a61 into a new FragmentVoucherListBinding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @param parent   Optional view to be the parent of the inflated views.
     * @param attachToParent  Whether the inflated hierarchy should be attached to the parent.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8274, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVoucherListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherListBinding) proxyResult.result;
        } else {
            // Inflation never attaches here, so inflate returns the layout's own root rather than
            // the parent, which bind needs for its cast; a non-null parent still supplies layout
            // params.
            View root = inflater.inflate(R.layout.a61, parent, false);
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
     * Binds the given {@code View} to a new {@code FragmentVoucherListBinding} instance.
     *
     * @param rootView The root {@code View} you wish to bind to a new
     *                 {@code FragmentVoucherListBinding} instance.
     * @return A new {@code FragmentVoucherListBinding} instance.
     */
    @NonNull
    public static FragmentVoucherListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8275, new Class[]{View.class}, FragmentVoucherListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentVoucherListBinding) proxyResult.result;
        } else {
            // id holds the last looked-up view id, reported if that view is missing
            int id;
            // The labeled block lets any failed lookup fall through to the single throw below; a
            // full success returns from inside, so the code after the block runs only when a view
            // is missing.
            missingId:
            {
                // Lookups run in this fixed order and stop at the first null. For example, if
                // emptyBear and emptyContentView exist but R.id.aib does not, id is left at
                // R.id.aib and that name goes into the exception.
                id = R.id.ai3;
                ZZImageView emptyBear = rootView.findViewById(R.id.ai3);
                if (emptyBear != null) {
                    id = R.id.ai4;
                    RelativeLayout emptyContentView = rootView.findViewById(R.id.ai4);
                    if (emptyContentView != null) {
                        id = R.id.aib;
                        ZZTextView emptyTipText = rootView.findViewById(R.id.aib);
                        if (emptyTipText != null) {
                            id = R.id.ap5;
                            FrameLayout flRedListPage = rootView.findViewById(R.id.ap5);
                            if (flRedListPage != null) {
                                id = R.id.ard;
                                HackyViewPager fragmentRedListPage = rootView.findViewById(R.id.ard);
                                if (fragmentRedListPage != null) {
                                    id = R.id.bbh;
                                    ZZImageView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
                                    if (imgHeadBarLeft != null) {
                                        id = R.id.d9s;
                                        TabLayout redTab = rootView.findViewById(R.id.d9s);
                                        if (redTab != null) {
                                            id = R.id.de_;
                                            ZZRelativeLayout rlTitleTabContainer = rootView.findViewById(R.id.de_);
                                            if (rlTitleTabContainer != null) {
                                                id = R.id.egm;
                                                ZZTextView titleRedList = rootView.findViewById(R.id.egm);
                                                if (titleRedList != null) {
                                                    id = R.id.fxr;
                                                    View voucherTab = rootView.findViewById(R.id.fxr);
                                                    if (voucherTab != null) {
                                                        // The nested binding is made as soon as its view is
                                                        // found, before the last lookup; if R.id.fxw is then
                                                        // missing, that binding is dropped and the throw
                                                        // still happens.
                                                        VoucherTabLayoutBinding binding_voucherTab = VoucherTabLayoutBinding.bind(voucherTab);
                                                        id = R.id.fxw;
                                                        ZZTextView voucherUseDescribe = rootView.findViewById(R.id.fxw);
                                                        if (voucherUseDescribe != null) {
                                                            // The root itself is cast to ZZRelativeLayout, so a
                                                            // root of any other type fails here with
                                                            // ClassCastException even when all children exist.
                                                            return new FragmentVoucherListBinding((ZZRelativeLayout) rootView, emptyBear, emptyContentView, emptyTipText, flRedListPage, fragmentRedListPage, imgHeadBarLeft, redTab, rlTitleTabContainer, titleRedList, binding_voucherTab, voucherUseDescribe);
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
                }
                // Reached only when some lookup returned null.
                break missingId;
            }
            // Converts the recorded numeric id into its resource name, so the message says which
            // view is absent; the local String can share the label's name because Java keeps
            // labels in a separate namespace.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
