/*
 * Binds a layout whose root is a ZZRelativeLayout to seven required children: a ZZImageView, a
 * ButtonsBar, a ZZRelativeLayout, a plain View, a ZZRecyclerView, a ZZLinearLayout and a
 * ZZTextView. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the seven views in a fixed order and stops at the first missing one, whose resource name it
 * reports in a NullPointerException. Every method except getRootView first asks PatchProxy, via
 * the shared changeQuickRedirect, whether a patch supplies the result. Only when none does is the
 * method's own body run.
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
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentSelectPayModeListBinding implements ViewBinding {
    /**
     * Static, so a single value covers every binding instance; each proxied method hands it to
     * PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ButtonsBar btnSubmit;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    /**
     * Only a plain View is required here, so any view type under that id satisfies bind.
     */
    @NonNull
    public final View partLine;

    @NonNull
    public final ZZRecyclerView recyclerView;

    @NonNull
    public final ZZLinearLayout titleLayout;

    @NonNull
    public final ZZTextView tvActivityTitle;

    private FragmentSelectPayModeListBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView backBtn, @NonNull ButtonsBar btnSubmit,
            @NonNull ZZRelativeLayout layoutHeadBar, @NonNull View partLine,
            @NonNull ZZRecyclerView recyclerView, @NonNull ZZLinearLayout titleLayout,
            @NonNull ZZTextView tvActivityTitle) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnSubmit = btnSubmit;
        this.layoutHeadBar = layoutHeadBar;
        this.partLine = partLine;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.tvActivityTitle = tvActivityTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8128,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectPayModeListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8127, new Class[]{View.class},
                FragmentSelectPayModeListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectPayModeListBinding) proxyResult.result;
        }
        String missingId;
        // id of the view currently looked up, reported if it is missing
        int id;
        // id is updated before each of the seven lookups, in the order backBtn, btnSubmit,
        // layoutHeadBar, partLine, recyclerView, titleLayout, tvActivityTitle. For example, if the
        // first four are found but R.id.d9i is missing, id is R.id.d9i when control falls out of
        // the chain, and that name is reported.
        id = R.id.jo;
        ZZImageView backBtn = rootView.findViewById(R.id.jo);
        if (backBtn != null) {
            id = R.id.sa;
            ButtonsBar btnSubmit = rootView.findViewById(R.id.sa);
            if (btnSubmit != null) {
                id = R.id.bxu;
                ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
                if (layoutHeadBar != null) {
                    id = R.id.cvl;
                    // R.id.cvl also names the divider in the goods binding. This causes no clash
                    // because findViewById searches only under this root.
                    View partLine = rootView.findViewById(R.id.cvl);
                    if (partLine != null) {
                        id = R.id.d9i;
                        ZZRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
                        if (recyclerView != null) {
                            id = R.id.egd;
                            ZZLinearLayout titleLayout = rootView.findViewById(R.id.egd);
                            if (titleLayout != null) {
                                id = R.id.enf;
                                ZZTextView tvActivityTitle = rootView.findViewById(R.id.enf);
                                if (tvActivityTitle != null) {
                                    // This is reached only after all seven views are found. The
                                    // root cast requires a ZZRelativeLayout and throws
                                    // ClassCastException for any other root type.
                                    return new FragmentSelectPayModeListBinding((ZZRelativeLayout) rootView, backBtn,
                                            btnSubmit, layoutHeadBar, partLine, recyclerView, titleLayout,
                                            tvActivityTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup lands here without trying the remaining views, so the message names only
        // the first missing id.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSelectPayModeListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8125, new Class[]{LayoutInflater.class},
                FragmentSelectPayModeListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectPayModeListBinding) proxyResult.result;
        }
        // This overload delegates with a null parent and no attachment, so the returned root has
        // no parent and no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPayModeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed into a Byte of 1 or 0 for the argument array, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8126,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSelectPayModeListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectPayModeListBinding) proxyResult.result;
        }
        // With attachToRoot false, the inflater returns the layout's own root, so bind can cast
        // and search it. A non-null parent only contributes layout parameters here.
        View root = inflater.inflate(R.layout.a49, parent, false);
        if (attachToParent) {
            // This attachment happens after inflation and only on request. attachToParent true
            // with a null parent throws NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

}
