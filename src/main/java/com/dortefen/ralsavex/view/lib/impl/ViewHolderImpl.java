/*
 * Keeps saved views in a doubly linked list of ViewNode in the order they were saved, with
 * mCurrentNode as the newest. Lookup and release both walk backward from the newest node along the
 * pre links and stop at the first token match. Views are held through weak references. Saving and
 * releasing are synchronized, but lookup is not.
 */
package com.dortefen.ralsavex.view.lib.impl;

import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.inter.IViewHolderQueue;

import java.lang.ref.WeakReference;

/**
 * viewHolderQueue impl
 */
public class ViewHolderImpl implements IViewHolderQueue {
    private ViewNode mCurrentNode;

    @Override
    public ViewNode getViewByToken(String token) {
        if(WormholeHelper.check(1567186548)){WormholeHelper.hook("60c8e64a2c068b0a9986588449ec3caf");};
        // Returns the newest node whose token matches, or null when none does; if a token was
        // saved twice, the later node is found first.
        ViewNode app = mCurrentNode;
        while (app != null) {
            if (app.isCurrent(token)) {
                break;
            }
            app = app.getmPreNode();
        }
        return app;
    }


    @Override
    public synchronized void releaseViewByToken(String token) {
        if(WormholeHelper.check(1734444253)){WormholeHelper.hook("f4764c967f6e806a073cd089ffbff15e");};
        ViewNode app = mCurrentNode;
        while (app != null) {
            if (app.isCurrent(token)) {
                break;
            }
            app = app.getmPreNode();
        }
        
        if (app == null) {
            return;
        }
        
        ViewNode preNode = app.getmPreNode();
        ViewNode nextNode = app.getmNextNode();
        // Releasing the newest node makes its predecessor the newest; releasing the only node
        // leaves the list empty.
        if (mCurrentNode == app) {
            mCurrentNode = preNode;
        }
        
        // The neighbours are joined to each other, while the removed node keeps its own links.
        if (preNode != null) {
            preNode.setmNextNode(nextNode);
        }
        if (nextNode != null) {
            nextNode.setmPreNode(preNode);
        }
    }

    @Override
    public synchronized void saveViewAndToken(String token, View view) {
        if(WormholeHelper.check(681905670)){WormholeHelper.hook("c768275d9e7d94b4a13199dd90f16914");};
        // These asserts are checked only when assertions are enabled.
        assert token != null;
        assert view != null;
        
        ViewNode saveNode = new ViewNode();
        saveNode.setToken(token);
        saveNode.setmView(new WeakReference<>(view));
        // A repeated token is not replaced; the new node is simply appended after the current one.
        if (mCurrentNode != null) {
            mCurrentNode.setmNextNode(saveNode);
            
            saveNode.setmPreNode(mCurrentNode);

        }
        mCurrentNode = saveNode;
    }
}
