/*
 * Wraps an inflated layout whose root is a ZZFrameLayout containing a
 * PullToRefreshSwipeMenuListView and a ViewStub, and exposes both as typed final fields. Both
 * inflate overloads funnel into bind, which resolves the two children by ID and throws on the
 * first one absent. Only bind calls the private constructor. Each method except getRootLayout
 * first lets the Robust PatchProxy run a loaded patch in its place.
 */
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
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshSwipeMenuListView;
import com.ralsavex.uilib.common.ZZFrameLayout;

/**
 * 私信列表Binding
 */
public final class FragmentPrivateMessageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final PullToRefreshSwipeMenuListView swipeMenuListView;
    /**
     * Holds the stub itself. Once ViewStub.inflate runs, the stub removes itself from the
     * hierarchy, and this field still points to that detached stub, not to the inflated content.
     */
    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    private FragmentPrivateMessageBinding(@NonNull ZZFrameLayout rootView,
                                          @NonNull PullToRefreshSwipeMenuListView swipeMenuListView,
                                          @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.swipeMenuListView = swipeMenuListView;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless a patch reports isSupported, this returns the same object as getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8012, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * 返回具体类型的根布局
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * 通过布局生成 {@link FragmentPrivateMessageBinding}
     *
     * @param inflater LayoutInflater构造
     * @return 通过布局生成的 {@link FragmentPrivateMessageBinding}
     */
    @NonNull
    public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8009, new Class[]{LayoutInflater.class}, FragmentPrivateMessageBinding.class);
        if (result.isSupported) {
            return (FragmentPrivateMessageBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * 通过布局生成 {@link FragmentPrivateMessageBinding}
     * 有设置到{@param parent}的选项.
     *
     * @param inflater LayoutInflater构造
     * @param parent 根视图
     * @param attachToParent 是否设置到根视图
     * @return 通过布局生成的 {@link FragmentPrivateMessageBinding}
     */
    @NonNull
    public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8010, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPrivateMessageBinding.class);
        if (result.isSupported) {
            return (FragmentPrivateMessageBinding) result.result;
        }
        // Passing false keeps the returned view the layout's own root, which bind casts. Passing
        // parent still gives that root matching LayoutParams.
        View root = inflater.inflate(R.layout.a3_, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 执行绑定
     *
     * @param rootView 传入的布局
     * @return 通过布局生成的 {@link FragmentPrivateMessageBinding}
     */
    @NonNull
    public static FragmentPrivateMessageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8011, new Class[]{View.class}, FragmentPrivateMessageBinding.class);
        if (result.isSupported) {
            return (FragmentPrivateMessageBinding) result.result;
        }
        // 省略空指针的提示
        @SuppressWarnings("ConstantConditions")
        int id;
        // A null lookup breaks out with id holding that view's ID. The list view is checked first,
        // so if both are absent only its ID is reported.
        missingId:
        {
            id = R.id.ea2;
            PullToRefreshSwipeMenuListView swipeMenuListView = rootView.findViewById(id);
            if (swipeMenuListView == null) {
                break missingId;
            }

            // A ViewStub is replaced when it is inflated, so bind expects the stub still in place.
            // After inflation this ID no longer resolves to a ViewStub.
            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView.findViewById(id);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // The root must be a ZZFrameLayout, or this cast throws ClassCastException even though
            // both children were found.
            return new FragmentPrivateMessageBinding((ZZFrameLayout) rootView, swipeMenuListView, viewstubEmptyPrompt);
        }
        // getResourceName turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
