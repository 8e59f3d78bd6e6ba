/*
 * Binds a tab strip layout whose root is a ConstraintLayout holding an indicator view and a
 * LinearLayout of tabs. The one-argument inflate delegates to the three-argument form with no
 * parent. That form inflates the layout without attaching it, adds the root to parent only when
 * asked, and calls bind on the inflated root. bind finds both children by id and wraps the root,
 * and getRoot reaches that root through getRootLayout. Each static method and getRoot first ask
 * PatchProxy whether a redirect in changeQuickRedirect replaces them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ViewNoniFirstLevelTabLayoutBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View indicatorView;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * Typed as ConstraintLayout so that getRootLayout can return it without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    private ViewNoniFirstLevelTabLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View indicatorView,
        @NonNull LinearLayout tabContainer) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.tabContainer = tabContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so it passes this and false where the static methods pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11510, new Class[0], View.class);
        if (result.isSupported){
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ViewNoniFirstLevelTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11507, new Class[]{LayoutInflater.class}, ViewNoniFirstLevelTabLayoutBinding.class);
        if (result.isSupported){
            return (ViewNoniFirstLevelTabLayoutBinding) result.result;
        }
        // Produces a root with no parent that is not attached; the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoniFirstLevelTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // proxy takes an Object array, so the boolean is boxed as a Byte holding 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11508, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewNoniFirstLevelTabLayoutBinding.class);
        if (result.isSupported){
            return (ViewNoniFirstLevelTabLayoutBinding) result.result;
        }
        // Passing false keeps the returned view the layout's own root rather than parent. A
        // non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.b_0, parent, false);
        if (attachToParent) {
            // Adding happens after inflation, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoniFirstLevelTabLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11509, new Class[]{View.class}, ViewNoniFirstLevelTabLayoutBinding.class);
        if (result.isSupported){
            return (ViewNoniFirstLevelTabLayoutBinding) result.result;
        }
        int id;
        missingId: {
            id = R.id.bf6;
            View indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.eau;
            LinearLayout tabContainer = (LinearLayout) rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root makes this cast throw
            // ClassCastException after both children were found.
            return new ViewNoniFirstLevelTabLayoutBinding((ConstraintLayout) rootView, indicatorView,
                    tabContainer);
        }
        // id still holds the lookup that failed, for example R.id.eau when only the indicator was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
