/*
 * Binds the address-choosing fragment's layout, resource R.layout.xs, to typed references for its
 * views. Callers normally call inflate, which inflates the layout detached, attaches it by hand if
 * asked, and passes the root to bind. bind looks up ten children by id one after another and stops
 * at the first one that is missing. It then builds an instance whose fields never change after
 * that. Every method except getRootLayout first asks PatchProxy whether a patch should supply the
 * result, and uses that result in place of its own body when one is supported.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

/**
 * 地址选择
 */
public final class FragmentChooseAddressBinding implements ViewBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class, each call with a different
     * integer; getRootLayout is the only method that skips it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZTextView activityTitle2;

    @NonNull
    public final SwipeMenuRecyclerView addressListView;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZImageView backBtn2;

    @NonNull
    public final CommonStyleButton btnAddNewAddress;

    @NonNull
    public final ZZRelativeLayout failTip;

    @NonNull
    public final ZZRelativeLayout layoutHeaderFullscreen;

    @NonNull
    public final ZZFrameLayout layoutHeaderHalfscreen;

    @NonNull
    public final ZZFrameLayout titleLayout;

    /**
     * Holds the same object as rootView, because bind passes the root, cast to ZZRelativeLayout,
     * in both slots.
     */
    @NonNull
    public final ZZRelativeLayout viewContent;

    /**
     * Private, so instances come only from bind, which has already checked every child for null;
     * the constructor itself checks nothing and just stores what it gets.
     */
    private FragmentChooseAddressBinding(@NonNull ZZRelativeLayout rootView,
                                         @NonNull ZZTextView activityTitle,
                                         @NonNull ZZTextView activityTitle2,
                                         @NonNull SwipeMenuRecyclerView addressListView,
                                         @NonNull ZZImageView backBtn,
                                         @NonNull ZZImageView backBtn2,
                                         @NonNull CommonStyleButton btnAddNewAddress,
                                         @NonNull ZZRelativeLayout failTip,
                                         @NonNull ZZRelativeLayout layoutHeaderFullscreen,
                                         @NonNull ZZFrameLayout layoutHeaderHalfscreen,
                                         @NonNull ZZFrameLayout titleLayout,
                                         @NonNull ZZRelativeLayout viewContent) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.activityTitle2 = activityTitle2;
        this.addressListView = addressListView;
        this.backBtn = backBtn;
        this.backBtn2 = backBtn2;
        this.btnAddNewAddress = btnAddNewAddress;
        this.failTip = failTip;
        this.layoutHeaderFullscreen = layoutHeaderFullscreen;
        this.layoutHeaderHalfscreen = layoutHeaderHalfscreen;
        this.titleLayout = titleLayout;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch reports this call as supported, the patch's result is returned in place of
        // the stored root; otherwise the root captured in bind is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7252, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Looks up every required child view; throws if one is missing.
     */
    @NonNull
    public static FragmentChooseAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7251, new Class[]{View.class}, FragmentChooseAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentChooseAddressBinding) proxyResult.result;
        }
        // id always holds the most recent id looked up. When a lookup returns null, control falls
        // out of the nesting and the error names that id. For example, if R.id.f1 is absent, id
        // was set to R.id.f1 just before the failed lookup, so the message names R.id.f1.
        int id = R.id.dh;
        ZZTextView activityTitle = rootView.findViewById(id);
        if (activityTitle != null) {
            id = R.id.di;
            ZZTextView activityTitle2 = rootView.findViewById(id);
            if (activityTitle2 != null) {
                id = R.id.f1;
                SwipeMenuRecyclerView addressListView = rootView.findViewById(id);
                if (addressListView != null) {
                    id = R.id.jo;
                    ZZImageView backBtn = rootView.findViewById(id);
                    if (backBtn != null) {
                        id = R.id.jp;
                        ZZImageView backBtn2 = rootView.findViewById(id);
                        if (backBtn2 != null) {
                            id = R.id.pu;
                            CommonStyleButton btnAddNewAddress = rootView.findViewById(id);
                            if (btnAddNewAddress != null) {
                                id = R.id.alk;
                                ZZRelativeLayout failTip = rootView.findViewById(id);
                                if (failTip != null) {
                                    id = R.id.by2;
                                    ZZRelativeLayout layoutHeaderFullscreen = rootView.findViewById(id);
                                    if (layoutHeaderFullscreen != null) {
                                        id = R.id.by3;
                                        ZZFrameLayout layoutHeaderHalfscreen = rootView.findViewById(id);
                                        if (layoutHeaderHalfscreen != null) {
                                            id = R.id.egd;
                                            ZZFrameLayout titleLayout = rootView.findViewById(id);
                                            if (titleLayout != null) {
                                                // The root itself serves as viewContent instead of a
                                                // looked-up child. A root that is not a
                                                // ZZRelativeLayout fails here with
                                                // ClassCastException, only after all ten children
                                                // have been found.
                                                ZZRelativeLayout viewContent = (ZZRelativeLayout) rootView;
                                                return new FragmentChooseAddressBinding(((ZZRelativeLayout) rootView),
                                                        activityTitle, activityTitle2, addressListView, backBtn,
                                                        backBtn2, btnAddNewAddress, failTip, layoutHeaderFullscreen,
                                                        layoutHeaderHalfscreen, titleLayout, viewContent);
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
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7249, new Class[]{LayoutInflater.class}, FragmentChooseAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentChooseAddressBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToParent false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7250, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentChooseAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentChooseAddressBinding) proxyResult.result;
        }
        // Inflating with attach false makes the inflater return the layout root rather than the
        // parent, which is what bind needs; attaching is done by hand afterwards. Passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.xs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Root view with its concrete layout type.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        // Unlike getRoot, this bypasses the patch proxy and returns the field with its
        // ZZRelativeLayout type, so callers need no cast.
        return rootView;
    }
}
