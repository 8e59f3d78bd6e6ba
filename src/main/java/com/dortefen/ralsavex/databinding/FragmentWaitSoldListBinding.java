package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

/**
 * Fragment: FragmentWaitSoldList的View Binding对象
 */
public final class FragmentWaitSoldListBinding implements ViewBinding {
    /**
     * Static hook given to every PatchProxy.proxy call below. When the call reports isSupported,
     * the patched result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZButton btnRegisterLogin;

    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;

    @NonNull
    public final ZZRelativeLayout rlTopTipLayout;

    @NonNull
    public final ZZTextView tvTipContent;

    /**
     * Holds the stub, not its content. Once a ViewStub is inflated it is removed from its parent,
     * so binding the same root again finds this id only if the inflated view carries it.
     */
    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    private FragmentWaitSoldListBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZButton btnRegisterLogin,
            @NonNull PullToRefreshRecyclerView ptrRecyclerView,
            @NonNull ZZRelativeLayout rlTopTipLayout,
            @NonNull ZZTextView tvTipContent,
            @NonNull ViewStub viewstubEmptyPrompt
    ) {
        this.rootView = rootView;
        this.btnRegisterLogin = btnRegisterLogin;
        this.ptrRecyclerView = ptrRecyclerView;
        this.rlTopTipLayout = rlTopTipLayout;
        this.tvTipContent = tvTipContent;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance call, so it passes this and false. The static inflate and bind
        // methods pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8288, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootView();
        }
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates R.layout.a64 into a new FragmentWaitSoldListBinding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentWaitSoldListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8285, new Class[]{LayoutInflater.class}, FragmentWaitSoldListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentWaitSoldListBinding) proxyResult.result;
        } else {
            // Uses a null parent and no attach, so the root gets no parent layout params.
            return inflate(inflater, (ViewGroup) null, false);
        }
    }

    /**
     * Inflates R.layout.a64 into a new FragmentWaitSoldListBinding instance.
     *
     * @param inflater The inflater used to inflate the XML layout.
     * @param parent   Optional view to be the parent of the inflated views.
     * @param attachToParent  Whether the inflated hierarchy should be attached to the parent.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentWaitSoldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0, while its declared type stays
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8286, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentWaitSoldListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentWaitSoldListBinding) proxyResult.result;
        } else {
            // Inflating with attach false makes inflate return the layout root rather than the
            // parent, which is what bind needs.
            View root = inflater.inflate(R.layout.a64, parent, false);
            // A true attachToParent requires a non-null parent, because addView is called on it.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    /**
     * 为当前inflate到activity上或fragment上的view绑定各自View控件
     *
     * Binds the given {@code View} to a new {@code FragmentWaitSoldListBinding} instance.
     *
     * @param rootView The root {@code View} you wish to bind to a new
     *                 {@code FragmentWaitSoldListBinding} instance.
     * @return A new {@code FragmentWaitSoldListBinding} instance.
     */
    @NonNull
    public static FragmentWaitSoldListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8287, new Class[]{View.class}, FragmentWaitSoldListBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentWaitSoldListBinding) proxyResult.result;
        } else {
            // id holds the last looked-up view id, reported if that view is missing
            int id;
            // id is set before each lookup, so after a miss it names the first absent view.
            // Lookups stop at that miss.
            missingId:
            {
                id = R.id.rn;
                ZZButton btnRegisterLogin = rootView.findViewById(R.id.rn);
                if (btnRegisterLogin != null) {
                    id = R.id.d2d;
                    PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
                    if (ptrRecyclerView != null) {
                        id = R.id.dea;
                        ZZRelativeLayout rlTopTipLayout = rootView.findViewById(R.id.dea);
                        if (rlTopTipLayout != null) {
                            id = R.id.fjt;
                            ZZTextView tvTipContent = rootView.findViewById(R.id.fjt);
                            if (tvTipContent != null) {
                                id = R.id.fx5;
                                ViewStub viewstubEmptyPrompt = rootView.findViewById(R.id.fx5);
                                if (viewstubEmptyPrompt != null) {
                                    // The root is cast only after all five children are found. A
                                    // root of another type then raises ClassCastException instead
                                    // of the missing-view error.
                                    return new FragmentWaitSoldListBinding((ZZRelativeLayout) rootView, btnRegisterLogin, ptrRecyclerView, rlTopTipLayout, tvTipContent, viewstubEmptyPrompt);
                                }
                            }
                        }
                    }
                }
                break missingId;
            }
            // The numeric id becomes its resource name so the exception message identifies the
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
