/*
 * A single node of the doubly linked list used by ViewHolderImpl. It pairs a token with a weakly
 * held view and links to a newer (next) and an older (pre) node. Setters assign the fields
 * directly, so the caller must keep the links on both sides consistent.
 */
package com.dortefen.ralsavex.view.lib.impl;

import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.lang.ref.WeakReference;

public class ViewNode {

    private ViewNode mNextNode;
    private ViewNode mPreNode;

    private String mToken;
    /**
     * A weak reference, so the list does not keep the view alive.
     */
    private WeakReference<View> mView;

    public String getToken() {
        if(WormholeHelper.check(-711086154)){WormholeHelper.hook("dec95f08f08f9d7660eeac712796b680");};
        return mToken;
    }

    public ViewNode getmNextNode() {
        if(WormholeHelper.check(-1684741707)){WormholeHelper.hook("d3547743c08f8dbea23746ff742d092a");};
        return mNextNode;
    }

    public ViewNode getmPreNode() {
        if(WormholeHelper.check(-1150739346)){WormholeHelper.hook("31ee454e1993d412b735f52efde1c182");};
        return mPreNode;
    }

    public View getmView() {
        if(WormholeHelper.check(-1068867089)){WormholeHelper.hook("d3e0b1f166913c69d63b9b9e25f8dfad");};
        // Returns null when no view was set, and also once the view has been collected.
        if (mView == null) {
            return null;
        }
        return mView.get();
    }

    public boolean isCurrent(String token) {
        if(WormholeHelper.check(-549851711)){WormholeHelper.hook("8eb7f1eb5034fda7a684cd8e281e1a86");};
        // A null argument never matches, not even a node whose own token is null; the comparison
        // is exact and case-sensitive.
        return token != null && token.equals(mToken);
    }

    public void setToken(String token) {
        if(WormholeHelper.check(-1312077217)){WormholeHelper.hook("54df118fc8ffe299c74c54cfbd130f2a");};
        this.mToken = token;
    }

    public void setmNextNode(ViewNode mNextNode) {
        if(WormholeHelper.check(795696731)){WormholeHelper.hook("1addebe2c45f0d85e150f06e21090cd7");};
        this.mNextNode = mNextNode;
    }

    public void setmPreNode(ViewNode mPreNode) {
        if(WormholeHelper.check(-1278323897)){WormholeHelper.hook("e2d5e03136c8546b07a798cb352c1adc");};
        this.mPreNode = mPreNode;
    }

    public void setmView(WeakReference<View> mView) {
        if(WormholeHelper.check(83369848)){WormholeHelper.hook("c50ead3bd04dd9a4be41fa40518225f1");};
        this.mView = mView;
    }
}
