/*
 * Base fragment for publish pages; it answers IModuleBaseView with its host activity as a
 * BaseActivity and with itself. It keeps a page token that the first getPageToken call takes from
 * toString(). onSaveInstanceState writes the token under "LOGIN_TOKEN" and onCreate reads it back,
 * so a recreated fragment keeps the same token. Subclasses override the remaining hooks, whose
 * defaults do nothing, return null or return false.
 */
package com.ralsavex.publish.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;

public class CommonPublishFragment extends BaseFragment implements IModuleBaseView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until getPageToken fills it or onCreate restores it.
     */
    private String mPageToken;

    public CommonPublishFragment() {
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79727, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        } else {
            // Throws ClassCastException if the host is not a BaseActivity, and returns null when
            // the fragment is detached.
            return (BaseActivity) this.getActivity();
        }
    }

    @Override
    public CommonPublishFragment getBaseFragment() {
        return this;
    }

    public String getPageToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79726, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Set on first call and fixed afterwards, so every caller sees the same token.
            if (this.mPageToken == null) {
                this.mPageToken = this.toString();
            }

            return this.mPageToken;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 79725, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
        } else {
            super.onCreate(savedInstanceState);
            // Null on first creation; otherwise restoring here stops getPageToken from generating
            // a new token.
            if (savedInstanceState != null) {
                this.mPageToken = savedInstanceState.getString("LOGIN_TOKEN");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 79724, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
        } else {
            super.onSaveInstanceState(outState);
            // Stores null if getPageToken was never called; after restore the next call generates
            // one.
            outState.putString("LOGIN_TOKEN", this.mPageToken);
        }
    }

    public void dispatchPromptInputTipEvent(String param) {
    }

    public void dispatchScrollEvent(int position) {
    }

    public String getPanguPublishChainId() {
        return null;
    }

    /**
     * Default reports the goods info as not valid; subclasses override it.
     */
    public boolean checkGoodInfo() {
        return false;
    }
}
