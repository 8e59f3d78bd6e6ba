/*
 * Fans pull-to-refresh UI callbacks out along a singly linked list of nodes, each holding at most
 * one PtrUIHandler. A callback on a node walks from that node through next until null, calling
 * every non-null handler in list order and skipping empty nodes. Three callbacks, refresh prepare,
 * extra-action prepare and extra action, first require the starting node itself to hold a handler.
 * The others reach later handlers even when it does not.
 */
package app.refresh;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.PtrUIHandler;

import app.ptr.indicator.ScrollState;

/**
 * Forwards every callback to each handler of the linked chain, starting with this node.
 */
public class PtrUIHandlerChain implements PtrUIHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; such a node is passed over but still links to the nodes after it.
     */
    public PtrUIHandler handler;
    /**
     * Null ends the walk; the links must not form a cycle, or every loop below keeps going.
     */
    public PtrUIHandlerChain next;

    /**
     * Checks only this node, not the nodes behind it.
     */
    public boolean hasHandler() {
        return this.handler != null;
    }

    @Override
    public void onUIReset(final PtrFrameLayout frame) {
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92198, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            // Example: A(h1) -> B(no handler) -> C(h2) calls h1 then h2; with A empty, onUIReset
            // still calls h2.
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    current.handler.onUIReset(frame);
                }
            }
        }
    }

    @Override
    public void onUIRefreshPrepare(final PtrFrameLayout frame) {
        // If this node's handler is null, nothing is forwarded, even when later nodes hold
        // handlers.
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92199, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported && hasHandler()) {
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    current.handler.onUIRefreshPrepare(frame);
                }
            }
        }
    }

    @Override
    public void onUIExtraActionPrepare(final PtrFrameLayout frame) {
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92200, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported && hasHandler()) {
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    current.handler.onUIExtraActionPrepare(frame);
                }
            }
        }
    }

    @Override
    public void onUIRefreshBegin(final PtrFrameLayout frame) {
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92202, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    current.handler.onUIRefreshBegin(frame);
                }
            }
        }
    }

    @Override
    public void onUIExtraAction(final PtrFrameLayout frame) {
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92201, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported && hasHandler()) {
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    current.handler.onUIExtraAction(frame);
                }
            }
        }
    }

    @Override
    public void onUIRefreshComplete(final PtrFrameLayout frame) {
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92203, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    current.handler.onUIRefreshComplete(frame);
                }
            }
        }
    }

    @Override
    public void onUIPositionChange(final PtrFrameLayout frame, final boolean isUnderTouch, final byte status, final ScrollState indicator) {
        // The boolean and byte are boxed for the proxy's Object array, with isUnderTouch passed as
        // 1 or 0.
        if (!PatchProxy.proxy(new Object[]{frame, new Byte(isUnderTouch ? (byte) 1 : (byte) 0), new Byte(status), indicator}, this, changeQuickRedirect, false, 92204, new Class[]{PtrFrameLayout.class, Boolean.TYPE, Byte.TYPE, ScrollState.class}, Void.TYPE).isSupported) {
            for (PtrUIHandlerChain current = this; current != null; current = current.next) {
                if (current.handler != null) {
                    // All four arguments go unchanged to each handler in turn.
                    current.handler.onUIPositionChange(frame, isUnderTouch, status, indicator);
                }
            }
        }
    }
}
