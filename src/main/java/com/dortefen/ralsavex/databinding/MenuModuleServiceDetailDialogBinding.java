/*
 * Holds five views of a layout with a framework RelativeLayout root: a close image, a
 * LinearLayout, a ScrollView, a text view and a plain view. The inflate overloads end in bind,
 * which checks the five ids in order and throws on the first one absent, else builds the object.
 * Before its own body each public method except getRootView lets Robust's PatchProxy, via the
 * static changeQuickRedirect field, run a patch in its place.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 填充{@link R.layout#ats}，管理其中View的对象
 */
public final class MenuModuleServiceDetailDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 持有需要管理的根View
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 持有需要管理的View：由R文件id为<code>bmr</code>的View填充
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * 持有需要管理的View：由R文件id为<code>c5h</code>的View填充
     */
    @NonNull
    public final LinearLayout llContent;
    /**
     * 持有需要管理的View：由R文件id为<code>e5_</code>的View填充
     */
    @NonNull
    public final ScrollView slContent;
    /**
     * 持有需要管理的View：由R文件id为<code>fhh</code>的View填充
     */
    @NonNull
    public final TextView tvServiceName;
    /**
     * 持有需要管理的View：由R文件id为<code>fow</code>的View填充
     */
    @NonNull
    public final View underline;

    /**
     * Only bind calls this, with all five views found, so no field of an instance is null.
     */
    private MenuModuleServiceDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
        @NonNull LinearLayout llContent, @NonNull ScrollView slContent, @NonNull TextView tvServiceName,
        @NonNull View underline) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.slContent = slContent;
        this.tvServiceName = tvServiceName;
        this.underline = underline;
    }

    /**
     * Returns the root typed as RelativeLayout, with no patch check, unlike getRoot.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * 填充{@link R.layout#ats}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @return layoutInflater填充的{@link R.layout#ats}管理对象
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static MenuModuleServiceDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10526, new Class[]{LayoutInflater.class}, MenuModuleServiceDetailDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleServiceDetailDialogBinding) result.result;
        }
        // Shorthand for a detached root: no parent and nothing attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * 填充{@link R.layout#ats}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @param parent parent
     * @param attachToRoot attachToRoot
     * @return layoutInflater填充的{@link R.layout#ats}管理对象
     */
    @NonNull
    public static MenuModuleServiceDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot reaches PatchProxy boxed as a Byte, 1 or 0, beside a Class array naming
        // boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10527, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuModuleServiceDetailDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleServiceDetailDialogBinding) result.result;
        }
        // The inflater is told never to attach; a given parent still supplies LayoutParams for the
        // root's layout attributes.
        View root = layoutInflater.inflate(R.layout.ats, parent, false);
        if (attachToRoot) {
            // Needs a non-null parent whenever attachToRoot is true, since the call is made on it
            // unchecked.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10529, new Class[0], View.class);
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
    public static MenuModuleServiceDetailDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10528, new Class[]{View.class}, MenuModuleServiceDetailDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleServiceDetailDialogBinding) result.result;
        }
        // Stops at the first missing view and reports its id.
        int id;
        // id tracks the current lookup, so after a break it names the view that was not found;
        // only the return inside avoids the throw.
        missingId:
        {
            id = R.id.bmr;
            // bmr is also looked up by MenuModuleShowPrivatePhoneDialogBinding; each bind searches
            // only under its own root, so the two layouts do not interfere.
            ImageView ivClose = rootView.findViewById(R.id.bmr);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.c5h;
            LinearLayout llContent = rootView.findViewById(R.id.c5h);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.e5_;
            ScrollView slContent = rootView.findViewById(R.id.e5_);
            if (slContent == null) {
                break missingId;
            }

            id = R.id.fhh;
            TextView tvServiceName = rootView.findViewById(R.id.fhh);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.fow;
            // underline is typed as plain View, so any view class under fow is accepted.
            View underline = rootView.findViewById(R.id.fow);
            if (underline == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a RelativeLayout.
            return new MenuModuleServiceDetailDialogBinding((RelativeLayout) rootView, ivClose, llContent,
                slContent, tvServiceName, underline);
        }
        // Example: with bmr and c5h found but e5_ absent, id holds R.id.e5_ and the message ends
        // with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
