/*
 * Each node holds one handler and a link to the next node. Each callback starts at this node and
 * follows next links until null, skipping nodes whose handler is null, so handlers are called in
 * list order. Three callbacks, onUIExtraAction, onUIExtraActionPrepare and onUIRefreshPrepare,
 * return at once when this head node has no handler, even if later nodes have one. The other four
 * callbacks walk the whole chain regardless. A PatchProxy check at the start of each callback can
 * take over the call, in which case no handler is called.
 */
package i.p0.b0.q.nestedptr;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.ptr.PtrNestedFrameLayout;
import com.ralsavex.home.noni.ptr.PtrNestedUIHandler;

import app.ptr.indicator.ScrollState;

/**
 * Linked list of UI handlers; every callback is forwarded to each node's handler in turn.
 */
public class NestedUIHandlerChain implements PtrNestedUIHandler {

    /**
     * Shared by every node and passed to each PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The walk stops at the first node whose next is null, so the list has to end in null for a
     * callback to return.
     */
    public NestedUIHandlerChain next;
    /**
     * May be null: such a node is skipped during a walk, but a null handler on the head makes
     * three of the callbacks return early.
     */
    public PtrNestedUIHandler handler;

    /**
     * Looks only at this node, not at any node further down the chain.
     */
    public boolean hasHandler() {
        return this.handler != null;
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIExtraAction(PtrNestedFrameLayout pTR) {
        if (PatchProxy.proxy(new Object[]{pTR}, this, changeQuickRedirect, false, 44498, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: a head with a null handler whose next node holds handler A. This call returns
        // here and A is never told, while onUIReset would still reach A.
        if (!hasHandler()) {
            return;
        }
        NestedUIHandlerChain current = this;
        // A do-while suits this loop because the first node is this, which cannot be null; the
        // handler null check is done inside the body.
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIExtraAction(pTR);
            }
            current = current.next;
        } while (current != null);
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIExtraActionPrepare(PtrNestedFrameLayout pTR) {
        if (PatchProxy.proxy(new Object[]{pTR}, this, changeQuickRedirect, false, 44497, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same head-only check as onUIExtraAction: an empty head slot silences the whole chain for
        // this callback.
        if (!hasHandler()) {
            return;
        }
        NestedUIHandlerChain current = this;
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIExtraActionPrepare(pTR);
            }
            current = current.next;
        } while (current != null);
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIPositionChange(PtrNestedFrameLayout pTR, boolean pressed, byte status, ScrollState precisePointStateHolder) {
        // pressed is boxed as a byte 1 or 0 and status as a Byte for the patch argument array.
        if (PatchProxy.proxy(new Object[]{pTR, new Byte(pressed ? (byte) 1 : (byte) 0), new Byte(status), precisePointStateHolder}, this, changeQuickRedirect, false, 44501, new Class[]{PtrNestedFrameLayout.class, Boolean.TYPE, Byte.TYPE, ScrollState.class}, Void.TYPE).isSupported) {
            return;
        }
        // No hasHandler check here, so position updates reach later handlers even when the head's
        // slot is empty.
        NestedUIHandlerChain current = this;
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIPositionChange(pTR, pressed, status, precisePointStateHolder);
            }
            current = current.next;
        } while (current != null);
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIRefreshBegin(PtrNestedFrameLayout pTR) {
        if (PatchProxy.proxy(new Object[]{pTR}, this, changeQuickRedirect, false, 44499, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Like onUIPositionChange, this walks every node whatever the head holds.
        NestedUIHandlerChain current = this;
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIRefreshBegin(pTR);
            }
            current = current.next;
        } while (current != null);
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIRefreshComplete(PtrNestedFrameLayout pTR) {
        if (PatchProxy.proxy(new Object[]{pTR}, this, changeQuickRedirect, false, 44500, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Refresh completion is also delivered to every non-null handler, with no head check.
        NestedUIHandlerChain current = this;
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIRefreshComplete(pTR);
            }
            current = current.next;
        } while (current != null);
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIRefreshPrepare(PtrNestedFrameLayout pTR) {
        if (PatchProxy.proxy(new Object[]{pTR}, this, changeQuickRedirect, false, 44496, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // With an empty head slot, no node is told a refresh is being prepared, yet
        // onUIRefreshBegin would still reach them.
        if (!hasHandler()) {
            return;
        }
        NestedUIHandlerChain current = this;
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIRefreshPrepare(pTR);
            }
            current = current.next;
        } while (current != null);
    }

    @Override // com.ralsavex.home.noni.ptr.PtrNestedUIHandler
    public void onUIReset(PtrNestedFrameLayout pTR) {
        if (PatchProxy.proxy(new Object[]{pTR}, this, changeQuickRedirect, false, 44495, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reset walks the full chain, so handlers skipped by the prepare calls still receive it.
        NestedUIHandlerChain current = this;
        do {
            PtrNestedUIHandler ptrNestedUIHandler = current.handler;
            if (ptrNestedUIHandler != null) {
                ptrNestedUIHandler.onUIReset(pTR);
            }
            current = current.next;
        } while (current != null);
    }
}
