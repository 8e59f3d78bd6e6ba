/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds its eleven required child
 * views in final fields, so callers reach them without repeated lookups. The two inflate methods
 * build the tree from R.layout.x_ and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind either returns an instance with every field filled or throws, so an instance
 * never holds a null child. Every public method except getRootLayout first hands its call to
 * PatchProxy through the shared static changeQuickRedirect, and returns the proxy's result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dortefen.ralsavex.view.TimerTextView;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentBindAnotherPhoneBinding implements ViewBinding {
    /**
     * Static and shared by every method of the class; each method copies it into a local first, so
     * one call works with a single value even if the field is reassigned during the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout divider;
    @NonNull
    public final ZZImageView ivBack;
    @NonNull
    public final LinearLayout llLayoutMobileNew;
    @NonNull
    public final ZZFrameLayout llTopView;
    @NonNull
    public final TextView modifyMobileCode;
    @NonNull
    public final EditText modifyMobileInputCapture;
    @NonNull
    public final EditText modifyMobileNew;
    @NonNull
    public final TimerTextView modifyMobileRequestCapture;
    @NonNull
    public final ButtonsBar modifyMobileSubmit;
    @NonNull
    public final ScrollView scrollLayout;
    /**
     * Private and typed as RelativeLayout; getRootLayout returns it with that type and getRoot
     * returns it as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvSendTip;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor only stores them.
     */
    private FragmentBindAnotherPhoneBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout divider, @NonNull ZZImageView ivBack, @NonNull LinearLayout llLayoutMobileNew, @NonNull ZZFrameLayout llTopView, @NonNull TextView modifyMobileCode, @NonNull EditText modifyMobileInputCapture, @NonNull EditText modifyMobileNew, @NonNull TimerTextView modifyMobileRequestCapture, @NonNull ButtonsBar modifyMobileSubmit, @NonNull ScrollView scrollLayout, @NonNull TextView tvSendTip) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivBack = ivBack;
        this.llLayoutMobileNew = llLayoutMobileNew;
        this.llTopView = llTopView;
        this.modifyMobileCode = modifyMobileCode;
        this.modifyMobileInputCapture = modifyMobileInputCapture;
        this.modifyMobileNew = modifyMobileNew;
        this.modifyMobileRequestCapture = modifyMobileRequestCapture;
        this.modifyMobileSubmit = modifyMobileSubmit;
        this.scrollLayout = scrollLayout;
        this.tvSendTip = tvSendTip;
    }

    /**
     * Looks up each child by ID, with one nested null check per view, so the first missing view
     * ends the search. Before each lookup, i is set to that view's ID, so after a failed lookup i
     * names exactly the absent view.
     */
    @NonNull
    public static FragmentBindAnotherPhoneBinding bind(@NonNull View rootView) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The argument values and their Class types are passed so that a supported redirect can
        // run in place of the body below; its result is cast and returned unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, redirect, true, 7199, new Class[]{View.class}, FragmentBindAnotherPhoneBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBindAnotherPhoneBinding) proxyResult.result;
        }
        int i = R.id.afe;
        LinearLayout divider = (LinearLayout) rootView.findViewById(R.id.afe);
        if (divider != null) {
            i = R.id.bm5;
            ZZImageView ivBack = (ZZImageView) rootView.findViewById(R.id.bm5);
            if (ivBack != null) {
                i = R.id.c78;
                LinearLayout llLayoutMobileNew = (LinearLayout) rootView.findViewById(R.id.c78);
                if (llLayoutMobileNew != null) {
                    i = R.id.c_d;
                    ZZFrameLayout llTopView = (ZZFrameLayout) rootView.findViewById(R.id.c_d);
                    if (llTopView != null) {
                        i = R.id.cij;
                        TextView modifyMobileCode = (TextView) rootView.findViewById(R.id.cij);
                        if (modifyMobileCode != null) {
                            i = R.id.cik;
                            EditText modifyMobileInputCapture = (EditText) rootView.findViewById(R.id.cik);
                            if (modifyMobileInputCapture != null) {
                                i = R.id.cil;
                                EditText modifyMobileNew = (EditText) rootView.findViewById(R.id.cil);
                                if (modifyMobileNew != null) {
                                    i = R.id.cim;
                                    TimerTextView modifyMobileRequestCapture = (TimerTextView) rootView.findViewById(R.id.cim);
                                    if (modifyMobileRequestCapture != null) {
                                        i = R.id.cin;
                                        ButtonsBar modifyMobileSubmit = (ButtonsBar) rootView.findViewById(R.id.cin);
                                        if (modifyMobileSubmit != null) {
                                            i = R.id.dkg;
                                            ScrollView scrollLayout = (ScrollView) rootView.findViewById(R.id.dkg);
                                            if (scrollLayout != null) {
                                                i = R.id.fha;
                                                TextView tvSendTip = (TextView) rootView.findViewById(R.id.fha);
                                                if (tvSendTip != null) {
                                                    // Reached only when all eleven lookups succeed; if
                                                    // the root is not a RelativeLayout, this cast throws
                                                    // ClassCastException rather than the
                                                    // NullPointerException below.
                                                    return new FragmentBindAnotherPhoneBinding((RelativeLayout) rootView, divider, ivBack, llLayoutMobileNew, llTopView, modifyMobileCode, modifyMobileInputCapture, modifyMobileNew, modifyMobileRequestCapture, modifyMobileSubmit, scrollLayout, tvSendTip);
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
        // Example: if divider and ivBack are found but llLayoutMobileNew is not, i still holds
        // R.id.c78, so the message carries that view's resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBindAnotherPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 7197, new Class[]{LayoutInflater.class}, FragmentBindAnotherPhoneBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBindAnotherPhoneBinding) proxyResult.result;
        }
        // Delegates with parent null and attachToRoot false, so the new root is left detached.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, redirect, false, 7200, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * parent may be null only when attachToRoot is false; with attachToRoot true and a null
     * parent, parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentBindAnotherPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, redirect, true, 7198, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentBindAnotherPhoneBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBindAnotherPhoneBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false and attaches by hand. LayoutInflater would
        // otherwise return parent instead of the new root, and bind must receive the layout's own
        // root to find its children and cast it.
        View root = inflater.inflate(R.layout.x_, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the stored root with its concrete type and, unlike getRoot, never consults
     * PatchProxy.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
