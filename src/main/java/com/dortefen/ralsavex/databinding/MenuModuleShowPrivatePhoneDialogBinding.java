/*
 * Holds the nine views of a layout with a ZZRelativeLayout root in final fields. They are a
 * button, two images, an inner ZZRelativeLayout, four text views and a plain divider view. Both
 * inflate overloads hand the inflated root to bind, which checks the nine ids in a fixed order and
 * either builds the object or throws naming the first one absent. All public methods but
 * getRootView first offer the call to Robust's PatchProxy through the shared static
 * changeQuickRedirect field and fall through to their own body only when no patch handles it.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 填充{@link R.layout#att}，管理其中View的对象
 */
public final class MenuModuleShowPrivatePhoneDialogBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy by every entry point below except getRootView.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 持有需要管理的根View
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * 持有需要管理的View：由R文件id为<code>qg</code>的View填充
     */
    @NonNull
    public final ZZButton btnDial;
    /**
     * 持有需要管理的View：由R文件id为<code>blv</code>的View填充
     */
    @NonNull
    public final ZZImageView ivAlarm;
    /**
     * 持有需要管理的View：由R文件id为<code>bmr</code>的View填充
     */
    @NonNull
    public final ZZImageView ivClose;
    /**
     * 持有需要管理的View：由R文件id为<code>cxg</code>的View填充
     */
    @NonNull
    public final ZZRelativeLayout phoneDialogContent;
    /**
     * 持有需要管理的View：由R文件id为<code>ess</code>的View填充
     */
    @NonNull
    public final ZZTextView tvContent;
    /**
     * 持有需要管理的View：由R文件id为<code>f_1</code>的View填充
     */
    @NonNull
    public final ZZTextView tvPhoneChangeTip;
    /**
     * 持有需要管理的View：由R文件id为<code>f_3</code>的View填充
     */
    @NonNull
    public final ZZTextView tvPhoneTip;
    /**
     * 持有需要管理的View：由R文件id为<code>fjz</code>的View填充
     */
    @NonNull
    public final ZZTextView tvTitle;
    /**
     * 持有需要管理的View：由R文件id为<code>ftu</code>的View填充
     */
    @NonNull
    public final View viewDivider0;

    /**
     * Called only from bind after every lookup succeeded, so all ten fields, root included, are
     * non-null.
     */
    private MenuModuleShowPrivatePhoneDialogBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZButton btnDial,
        @NonNull ZZImageView ivAlarm, @NonNull ZZImageView ivClose, @NonNull ZZRelativeLayout phoneDialogContent,
        @NonNull ZZTextView tvContent, @NonNull ZZTextView tvPhoneChangeTip, @NonNull ZZTextView tvPhoneTip,
        @NonNull ZZTextView tvTitle, @NonNull View viewDivider0) {
        this.rootView = rootView;
        this.btnDial = btnDial;
        this.ivAlarm = ivAlarm;
        this.ivClose = ivClose;
        this.phoneDialogContent = phoneDialogContent;
        this.tvContent = tvContent;
        this.tvPhoneChangeTip = tvPhoneChangeTip;
        this.tvPhoneTip = tvPhoneTip;
        this.tvTitle = tvTitle;
        this.viewDivider0 = viewDivider0;
    }

    /**
     * Root typed as ZZRelativeLayout, returned with no patch check.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * 填充{@link R.layout#att}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @return layoutInflater填充的{@link R.layout#att}管理对象
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static MenuModuleShowPrivatePhoneDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10530, new Class[]{LayoutInflater.class}, MenuModuleShowPrivatePhoneDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleShowPrivatePhoneDialogBinding) result.result;
        }
        // No parent and no attaching: the root comes back detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    /**
     * 填充{@link R.layout#att}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @param parent parent
     * @param attachToRoot attachToRoot
     * @return layoutInflater填充的{@link R.layout#att}管理对象
     */
    @NonNull
    public static MenuModuleShowPrivatePhoneDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is handed to PatchProxy boxed as a Byte, 1 or 0, beside a Class array that
        // names boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10531, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuModuleShowPrivatePhoneDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleShowPrivatePhoneDialogBinding) result.result;
        }
        // Passing false keeps the inflater from attaching; a non-null parent still makes the
        // root's LayoutParams from its layout attributes.
        View root = layoutInflater.inflate(R.layout.att, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent when attachToRoot is true, since addView is called on it
            // directly.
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
        // Instance method, so this binding rather than null is passed to PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10533, new Class[0], View.class);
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
    public static MenuModuleShowPrivatePhoneDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10532, new Class[]{View.class}, MenuModuleShowPrivatePhoneDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleShowPrivatePhoneDialogBinding) result.result;
        }
        // Stops at the first missing view and reports its id.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view not found and
        // skips the constructor.
        missingId:
        {
            id = R.id.qg;
            ZZButton btnDial = rootView.findViewById(R.id.qg);
            if (btnDial == null) {
                break missingId;
            }

            id = R.id.blv;
            ZZImageView ivAlarm = rootView.findViewById(R.id.blv);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.bmr;
            // bmr is also bound as ivClose in MenuModuleServiceDetailDialogBinding; lookups are
            // scoped to the given root, so the shared id causes no clash.
            ZZImageView ivClose = rootView.findViewById(R.id.bmr);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.cxg;
            // findViewById also checks the root itself, so if the root carried the cxg id it would
            // be bound here as well as being rootView.
            ZZRelativeLayout phoneDialogContent = rootView.findViewById(R.id.cxg);
            if (phoneDialogContent == null) {
                break missingId;
            }

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.f_1;
            ZZTextView tvPhoneChangeTip = rootView.findViewById(R.id.f_1);
            if (tvPhoneChangeTip == null) {
                break missingId;
            }

            id = R.id.f_3;
            ZZTextView tvPhoneTip = rootView.findViewById(R.id.f_3);
            if (tvPhoneTip == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ftu;
            // viewDivider0 is typed as plain View, so any view class under ftu passes; only
            // absence fails.
            View viewDivider0 = rootView.findViewById(R.id.ftu);
            if (viewDivider0 == null) {
                break missingId;
            }

            // The cast requires a ZZRelativeLayout root; the argument order must follow the
            // constructor, where the four ZZTextView and the two ZZImageView parameters would
            // accept each other's views if swapped.
            return new MenuModuleShowPrivatePhoneDialogBinding((ZZRelativeLayout) rootView, btnDial, ivAlarm,
                ivClose, phoneDialogContent, tvContent, tvPhoneChangeTip, tvPhoneTip, tvTitle, viewDivider0);
        }
        // Example: if qg, blv and bmr are found but cxg is not, id holds R.id.cxg and that
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive a complete binding or this NullPointerException, never a partly filled
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
