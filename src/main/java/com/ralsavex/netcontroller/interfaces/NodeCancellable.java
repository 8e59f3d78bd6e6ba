package com.ralsavex.netcontroller.interfaces;

import app.net.callback2.RequestNode;

/**
 * Lets a page's {@link RequestNode} (what BaseFragment/BaseActivity.getCancellable() return) stand
 * where a sender takes a {@link Cancellable}: the returned container is cancelled when the node is.
 */
public final class NodeCancellable {

    private NodeCancellable() {
    }

    public static Cancellable of(RequestNode node) {
        final Cancellable container = new Cancellable() {
            @Override
            protected void onCancel() {
            }
        };
        if (node == null) {
            return container;
        }
        boolean added = node.addChild(new RequestNode() {
            @Override
            public void onCancel() {
                container.cancel();
            }
        });
        if (!added && node.isCancelled()) {
            // The page is already gone: so are its requests.
            container.cancel();
        }
        return container;
    }
}
