/*
 * Binds the account login fragment layout: it inflates that layout or takes an inflated view,
 * finds the account field, the login button and the password field by id, and stores them with the
 * root. Both inflate overloads finish in bind, so any path to an instance runs the same three
 * lookups. Lookups run account, button, password; the first one not found is named in a
 * NullPointerException and no binding is returned. Each public method first offers its call to
 * PatchProxy and uses a patched result if one is supported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LoginlibFragmentAccountLoginBinding implements ViewBinding {
    /**
     * Static hook handed to PatchProxy on every call; bodies run only when the proxy reports no
     * supported patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZEditText accountLoginAccount;

    /**
     * A plain Button rather than a library type; the lookup only checks that a view with this id
     * exists, and the assignment does not check the type until it is read as a Button.
     */
    @NonNull
    public final Button accountLoginButton;

    @NonNull
    public final ZZEditText accountLoginPassword;

    private LoginlibFragmentAccountLoginBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZEditText accountLoginAccount, @NonNull Button accountLoginButton,
            @NonNull ZZEditText accountLoginPassword) {
        this.rootView = rootView;
        this.accountLoginAccount = accountLoginAccount;
        this.accountLoginButton = accountLoginButton;
        this.accountLoginPassword = accountLoginPassword;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50157, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LoginlibFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50154, new Class[]{LayoutInflater.class}, LoginlibFragmentAccountLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentAccountLoginBinding) proxyResult.result;
        }
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50155, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginlibFragmentAccountLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentAccountLoginBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false gives the root layout params from it without
        // attaching; addView below attaches only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.loginlib_fragment_account_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibFragmentAccountLoginBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50156, new Class[]{View.class}, LoginlibFragmentAccountLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentAccountLoginBinding) proxyResult.result;
        }

        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view not found,
        // skipping every later lookup.
        missingId: {
            id = ResourceIds.account_login_account;
            ZZEditText accountLoginAccount = rootView.findViewById(id);
            if (accountLoginAccount == null) {
                break missingId;
            }

            id = ResourceIds.account_login_button;
            Button accountLoginButton = rootView.findViewById(id);
            if (accountLoginButton == null) {
                break missingId;
            }

            id = ResourceIds.account_login_password;
            ZZEditText accountLoginPassword = rootView.findViewById(id);
            if (accountLoginPassword == null) {
                break missingId;
            }

            // Only reached when all three views were found; the cast throws ClassCastException if
            // the root is not a ZZLinearLayout.
            return new LoginlibFragmentAccountLoginBinding((ZZLinearLayout) rootView, accountLoginAccount, accountLoginButton, accountLoginPassword);
        }
        // Converts the stored id to its resource name so the exception names which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
