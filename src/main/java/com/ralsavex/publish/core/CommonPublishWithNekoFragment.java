/*
 * Abstract publish fragment built on ParentFragment, with the same page-token handling as
 * CommonPublishFragment. getPageToken creates the token from toString() on first call. The token
 * is saved under "LOGIN_TOKEN" and restored in onCreate, so it survives recreation. It does not
 * implement IModuleBaseView; getBaseFragment returns this type. Event hooks do nothing, the chain
 * id is null and checkGoodInfo returns false until a subclass overrides them.
 */
package com.ralsavex.publish.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.neko.parent.ParentFragment;

public abstract class CommonPublishWithNekoFragment extends ParentFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until getPageToken fills it or onCreate restores it.
     */
    private String mPageToken;

    public CommonPublishWithNekoFragment() {
    }

    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79731, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        } else {
            // The cast fails if the host is not a BaseActivity; a detached fragment yields null.
            return (BaseActivity) this.getActivity();
        }
    }

    public CommonPublishWithNekoFragment getBaseFragment() {
        return this;
    }

    public String getPageToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79730, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Created only once, so later calls return the same token.
            if (this.mPageToken == null) {
                this.mPageToken = this.toString();
            }

            return this.mPageToken;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 79729, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
        } else {
            super.onCreate(savedInstanceState);
            // Restore happens before any getPageToken call can replace the token.
            if (savedInstanceState != null) {
                this.mPageToken = savedInstanceState.getString("LOGIN_TOKEN");
            }

        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 79728, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
        } else {
            super.onSaveInstanceState(outState);
            // Null is written when no token was ever requested.
            outState.putString("LOGIN_TOKEN", this.mPageToken);
        }
    }

    public void dispatchPromptInputTipEvent(String param) {
    }

    public String getPanguPublishChainId() {
        return null;
    }

    public void dispatchScrollEvent(int position) {
    }

    public boolean checkGoodInfo() {
        // Default returns false; subclasses supply the real check.
        return false;
    }
}
