/*
 * Holds the views of one inflated item layout in final fields, found once: a ZZRelativeLayout
 * root, a text button, a plain divider view and an image. Both inflate overloads end in bind,
 * which looks up the three ids in a fixed order. It either builds the object or throws, naming the
 * first id it could not find. Every public method except getRootView first asks Robust's
 * PatchProxy, through the shared changeQuickRedirect field, whether a patch takes over, and runs
 * its own body only when the result is not supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 填充{@link R.layout#atq}，管理其中View的对象
 */
public final class MenuModulePublishActionItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 持有需要管理的根View
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * 持有需要管理的View：由R文件id为<code>cg_</code>的View填充
     */
    @NonNull
    public final ZZTextView menuModuleActionBtn;
    /**
     * 持有需要管理的View：由R文件id为<code>cga</code>的View填充
     */
    @NonNull
    public final ZZView menuModuleActionLine;
    /**
     * 持有需要管理的View：由R文件id为<code>cgc</code>的View填充
     */
    @NonNull
    public final ZZImageView menuModuleSelectedBtn;

    /**
     * Only bind calls this, after all three lookups succeeded, so every instance holds non-null
     * views.
     */
    private MenuModulePublishActionItemBinding(@NonNull ZZRelativeLayout rootView,
                                               @NonNull ZZTextView menuModuleActionBtn, @NonNull ZZView menuModuleActionLine,
                                               @NonNull ZZImageView menuModuleSelectedBtn) {
        this.rootView = rootView;
        this.menuModuleActionBtn = menuModuleActionBtn;
        this.menuModuleActionLine = menuModuleActionLine;
        this.menuModuleSelectedBtn = menuModuleSelectedBtn;
    }

    /**
     * Typed root for callers that need ZZRelativeLayout methods; unlike getRoot it makes no patch
     * check.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * 填充{@link R.layout#atq}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @return layoutInflater填充的{@link R.layout#atq}管理对象
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static MenuModulePublishActionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10518, new Class[]{LayoutInflater.class}, MenuModulePublishActionItemBinding.class);
        if (result.isSupported) {
            return (MenuModulePublishActionItemBinding) result.result;
        }
        // Same as inflating with no parent and no attaching, so the root comes back detached for
        // the caller to place.
        return inflate(layoutInflater, null, false);
    }

    /**
     * 填充{@link R.layout#atq}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @param parent parent
     * @param attachToRoot attachToRoot
     * @return layoutInflater填充的{@link R.layout#atq}管理对象
     */
    @NonNull
    public static MenuModulePublishActionItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup parent, boolean attachToRoot) {
        // The flag is boxed as a Byte, 1 for true and 0 for false, next to a Class array that
        // names boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10519, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuModulePublishActionItemBinding.class);
        if (result.isSupported) {
            return (MenuModulePublishActionItemBinding) result.result;
        }
        // Passing the parent while never letting the inflater attach lets the parent build
        // LayoutParams from the root's layout attributes; attaching, if asked, is done by hand
        // just below.
        View root = layoutInflater.inflate(R.layout.atq, parent, false);
        if (attachToRoot) {
            // Reached only with attachToRoot true, where parent must be non-null since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获得管理的根View
     * @return 获得管理的根View
     * @see #getRootView()
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10521, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * 绑定需要管理的View
     * @param rootView 需要管理的根View
     * @return 本类的管理对象
     */
    @NonNull
    public static MenuModulePublishActionItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10520, new Class[]{View.class}, MenuModulePublishActionItemBinding.class);
        if (result.isSupported) {
            return (MenuModulePublishActionItemBinding) result.result;
        }
        // Stops at the first missing view and reports its id.
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves it holding the
        // id that failed; the return inside is the only path that avoids the throw.
        missingId:
        {
            id = R.id.cg_;
            // findViewById searches the root and its descendants; the target type comes from the
            // local, so a view of another class under this id fails the implicit cast instead of
            // yielding null.
            ZZTextView menuModuleActionBtn = rootView.findViewById(R.id.cg_);
            if (menuModuleActionBtn == null) {
                break missingId;
            }

            id = R.id.cga;
            ZZView menuModuleActionLine = rootView.findViewById(R.id.cga);
            if (menuModuleActionLine == null) {
                break missingId;
            }

            id = R.id.cgc;
            ZZImageView menuModuleSelectedBtn = rootView.findViewById(R.id.cgc);
            if (menuModuleSelectedBtn == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ZZRelativeLayout; any other root type
            // throws ClassCastException here.
            return new MenuModulePublishActionItemBinding((ZZRelativeLayout) rootView, menuModuleActionBtn,
                menuModuleActionLine, menuModuleSelectedBtn);
        }
        // Example: with cg_ present and cga absent, id holds R.id.cga and the message ends with
        // its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
