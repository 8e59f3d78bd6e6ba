/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout, holding two
 * EditText inputs, a TimerTextView, a ButtonsBar and a ScrollView among others. Both inflate
 * overloads end in bind. Callers can also call bind on a view they already have. bind looks up all
 * nine required children and builds the binding through the private constructor only when every
 * one is found; the first missing child instead ends the lookups with an exception naming it. Each
 * static entry point first offers the call to the patch proxy and returns its result when the
 * proxy handles it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentChangeMobilePhoneBinding implements ViewBinding {
    /**
     * Passed to each static entry point's proxy call; whenever the returned result is not marked
     * supported, the method's own body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Layout root returned by getRoot; bind fills it by casting the given view to RelativeLayout,
     * so binding a view of another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZImageView ivBack;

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

    @NonNull
    public final TextView tvSendTip;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private FragmentChangeMobilePhoneBinding(@NonNull RelativeLayout rootView, @NonNull ZZImageView ivBack,
                                             @NonNull ZZFrameLayout llTopView, @NonNull TextView modifyMobileCode,
                                             @NonNull EditText modifyMobileInputCapture,
                                             @NonNull EditText modifyMobileNew,
                                             @NonNull TimerTextView modifyMobileRequestCapture,
                                             @NonNull ButtonsBar modifyMobileSubmit, @NonNull ScrollView scrollLayout,
                                             @NonNull TextView tvSendTip) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTopView = llTopView;
        this.modifyMobileCode = modifyMobileCode;
        this.modifyMobileInputCapture = modifyMobileInputCapture;
        this.modifyMobileNew = modifyMobileNew;
        this.modifyMobileRequestCapture = modifyMobileRequestCapture;
        this.modifyMobileSubmit = modifyMobileSubmit;
        this.scrollLayout = scrollLayout;
        this.tvSendTip = tvSendTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent by delegating with a null parent and attachToParent false, so the
     * root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7237, new Class[]{LayoutInflater.class}, FragmentChangeMobilePhoneBinding.class);
        // A supported result means the patch proxy ran a replacement, and its value is returned
        // unchanged without inflating anything.
        if (result.isSupported) {
            return (FragmentChangeMobilePhoneBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7238, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentChangeMobilePhoneBinding.class);
        if (result.isSupported) {
            return (FragmentChangeMobilePhoneBinding) result.result;
        }
        // Inflated with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.xm, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
        // true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeMobilePhoneBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7239, new Class[]{View.class}, FragmentChangeMobilePhoneBinding.class);
        if (result.isSupported) {
            return (FragmentChangeMobilePhoneBinding) result.result;
        }
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Every null lookup breaks out of this labeled block with id still holding the failing
        // lookup's id, and success returns from inside it, so the code after the block runs only
        // when a view is missing.
        missingId:
        {
            id = R.id.bm5;
            // findViewById searches rootView and all of its descendants, so each view may sit at
            // any depth, but the first match for an id wins.
            ZZImageView ivBack = rootView.findViewById(R.id.bm5);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.c_d;
            ZZFrameLayout llTopView = rootView.findViewById(R.id.c_d);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.cij;
            TextView modifyMobileCode = rootView.findViewById(R.id.cij);
            if (modifyMobileCode == null) {
                break missingId;
            }

            id = R.id.cik;
            EditText modifyMobileInputCapture = rootView.findViewById(R.id.cik);
            if (modifyMobileInputCapture == null) {
                break missingId;
            }

            id = R.id.cil;
            EditText modifyMobileNew = rootView.findViewById(R.id.cil);
            if (modifyMobileNew == null) {
                break missingId;
            }

            id = R.id.cim;
            TimerTextView modifyMobileRequestCapture = rootView.findViewById(R.id.cim);
            if (modifyMobileRequestCapture == null) {
                break missingId;
            }

            id = R.id.cin;
            ButtonsBar modifyMobileSubmit = rootView.findViewById(R.id.cin);
            if (modifyMobileSubmit == null) {
                break missingId;
            }

            id = R.id.dkg;
            ScrollView scrollLayout = rootView.findViewById(R.id.dkg);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.fha;
            TextView tvSendTip = rootView.findViewById(R.id.fha);
            if (tvSendTip == null) {
                break missingId;
            }

            return new FragmentChangeMobilePhoneBinding((RelativeLayout) rootView, ivBack, llTopView, modifyMobileCode,
                    modifyMobileInputCapture, modifyMobileNew, modifyMobileRequestCapture, modifyMobileSubmit,
                    scrollLayout, tvSendTip);
        }
        // Resolves the failing id to its full resource name; for example, if the first two lookups
        // succeed and the third returns null, id is R.id.cij and the message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
