/*
 * Binds a layout whose root is a ZZLinearLayout containing one FrameLayout, exposed as container.
 * inflate inflates the layout, attaches it only when asked, and passes the root to bind. bind
 * looks up the container and throws a NullPointerException naming its ID when it is absent. Each
 * public static method and getRoot lets PatchProxy return a patch's result first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

/**
 * 设置页面 -> 消息通知
 */
public final class FragmentSettingMsgNotifyBinding implements ViewBinding {
    /**
     * Static hook checked by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * The only child bound by ID; a constructed binding guarantees it was found.
     */
    @NonNull
    public final FrameLayout container;

    private FragmentSettingMsgNotifyBinding(@NonNull ZZLinearLayout rootView,
                                            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static FragmentSettingMsgNotifyBinding bind(@NonNull View rootView) {
        // A patch that handles this call returns its own binding, and the lookup below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8163, new Class[]{View.class}, FragmentSettingMsgNotifyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSettingMsgNotifyBinding) proxyResult.result;
        }
        // With a single lookup, id does not change, so a failure names this container's resource.
        final int id = R.id.a6n;
        final FrameLayout container = (FrameLayout) rootView.findViewById(id);
        if (container != null) {
            // Throws ClassCastException if the layout root is not a ZZLinearLayout.
            return new FragmentSettingMsgNotifyBinding((ZZLinearLayout) rootView, container);
        }
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentSettingMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8161, new Class[]{LayoutInflater.class}, FragmentSettingMsgNotifyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSettingMsgNotifyBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed into the proxy arguments as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8162, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSettingMsgNotifyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSettingMsgNotifyBinding) proxyResult.result;
        }
        // The inflater is told not to attach; addView runs only when attachToParent is true, which
        // requires a non-null parent.
        final View root = inflater.inflate(R.layout.a4i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8164, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

}
