/*
 * Static entry point that hands out the SDK's service singletons behind interface types and
 * registers listeners with notifier singletons. Each getter first lets PatchProxy supply the
 * result through this class's dispatch field, then lets the concrete class's own dispatch field
 * supply it, and only then creates the instance lazily with double-checked locking on the class
 * object. Each add and remove method passes its listener straight to the matching dispatcher's
 * getInstance. The class keeps no state besides its dispatch field, so repeated unpatched calls
 * return whatever the concrete class's static instance field holds.
 */
package im.sdk.facade;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.core.notify.listener.IImUnreadCountListener;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

import im.notify.dispatch.ContactsListenerDispatcher;
import im.notify.dispatch.LoginListenerDispatcher;
import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.SmMessageNotifier;
import im.notify.dispatch.SystemMessageNotifier;
import im.notify.dispatch.UnreadCountNotifier;
import im.proxy.contract.BackwardMessageProxy;
import im.proxy.contract.ContactProxy;
import im.proxy.contract.MessageProxy;
import im.proxy.contract.SmMessageProxy;
import im.proxy.contract.SystemMessageProxy;
import im.proxy.contract.VoiceRoomProxy;
import app.im.login.ContactsManager;
import app.im.login.ImLoginProxy;
import app.im.login.MessageRequestSender;
import app.im.login.MessageStoreImpl;
import app.im.login.SuggestGroupItemV3;
import app.im.login.SystemMessageSync;
import app.im.login.VoiceRemote;

public final class ImFacade {
    /**
     * Shared by every method here; because the methods are static, each call passes null as the
     * dispatch target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Returns the ContactsManager singleton typed as ContactProxy, created on the first unpatched
     * call.
     */
    public static ContactProxy getCoreManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48113, new Class[0], ContactProxy.class);
        if (result.isSupported) {
            return (ContactProxy) result.result;
        }
        // Second dispatch, on ContactsManager's own field; a result from it skips the lazy
        // creation below and is never stored into ContactsManager.instance.
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, ContactsManager.changeQuickRedirect, true, 48350, new Class[0], ContactsManager.class);
        ContactsManager instance;
        if (instanceResult.isSupported) {
            instance = (ContactsManager) instanceResult.result;
        } else {
            // The unlocked check avoids taking the class lock once the instance exists; the check
            // inside the lock stops two threads that both saw null from each constructing one.
            if (ContactsManager.instance == null) {
                synchronized (ContactsManager.class) {
                    if (ContactsManager.instance == null) {
                        ContactsManager.instance = new ContactsManager();
                    }
                }
            }
            // Read after the block so a thread that found the instance already set, or lost the
            // race inside the lock, returns the stored object.
            instance = ContactsManager.instance;
        }
        return instance;
    }

    /**
     * Same lookup shape as getCoreManager, for ImLoginProxy returned as LoginProxy; a dispatched
     * result at either level skips construction.
     */
    public static LoginProxy getLoginProxy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48112, new Class[0], LoginProxy.class);
        if (result.isSupported) {
            return (LoginProxy) result.result;
        }
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, ImLoginProxy.changeQuickRedirect, true, 48466, new Class[0], ImLoginProxy.class);
        ImLoginProxy instance;
        if (instanceResult.isSupported) {
            instance = (ImLoginProxy) instanceResult.result;
        } else {
            if (ImLoginProxy.instance == null) {
                // The monitor is ImLoginProxy.class, the same one any synchronized static method
                // of ImLoginProxy would lock.
                synchronized (ImLoginProxy.class) {
                    if (ImLoginProxy.instance == null) {
                        ImLoginProxy.instance = new ImLoginProxy();
                    }
                }
            }
            instance = ImLoginProxy.instance;
        }
        return instance;
    }

    /**
     * MessageStoreImpl is returned as MessageProxy using the same two dispatches followed by
     * double-checked creation.
     */
    public static MessageProxy getSessionManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48114, new Class[0], MessageProxy.class);
        if (result.isSupported) {
            return (MessageProxy) result.result;
        }
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, MessageStoreImpl.changeQuickRedirect, true, 48493, new Class[0], MessageStoreImpl.class);
        MessageStoreImpl instance;
        if (instanceResult.isSupported) {
            instance = (MessageStoreImpl) instanceResult.result;
        } else {
            if (MessageStoreImpl.instance == null) {
                synchronized (MessageStoreImpl.class) {
                    if (MessageStoreImpl.instance == null) {
                        MessageStoreImpl.instance = new MessageStoreImpl();
                    }
                }
            }
            instance = MessageStoreImpl.instance;
        }
        return instance;
    }

    public static void addContactsListener(IImContactsListener listener) {
        // A dispatched call returns here without registering, so the contacts dispatcher never
        // sees the listener; no null check is made on this path either.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48127, new Class[]{IImContactsListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ContactsListenerDispatcher.getInstance().addListener(listener);
    }

    public static void addLoginListener(IImLoginListener listener) {
        // As with the other listener methods, the early return means neither registration nor any
        // check happens when the dispatch handles the call.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48119, new Class[]{IImLoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LoginListenerDispatcher.getInstance().addListener(listener);
    }

    public static void addMessageListener(IImMessageListener listener) {
        // Message listeners are handed over unchanged; the facade keeps no copy, so removal
        // depends entirely on removeMessageListener reaching the same dispatcher.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48121, new Class[]{IImMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        MessageNotifier.getInstance().addListener(listener);
    }

    public static void addSmMessageListener(IImSmMessageListener listener) {
        // Registration for this listener type goes to SmMessageNotifier; pair it with
        // removeSmMessageListener, which forwards to the same notifier class.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48131, new Class[]{IImSmMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SmMessageNotifier.getInstance().addListener(listener);
    }

    public static void addSystemMessageListener(IImSystemMessageListener listener) {
        // System-message listeners use SystemMessageNotifier, which is separate from the
        // SystemMessageSync instance returned by getDeliveryManager.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48123, new Class[]{IImSystemMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SystemMessageNotifier.getInstance().addListener(listener);
    }

    public static void addUnreadCountListener(IImUnreadCountListener listener) {
        // Unread-count listeners are passed through with no filtering or wrapping here.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48125, new Class[]{IImUnreadCountListener.class}, Void.TYPE).isSupported) {
            return;
        }
        UnreadCountNotifier.getInstance().addListener(listener);
    }

    /**
     * MessageRequestSender is exposed as BackwardMessageProxy; it is created lazily on the first
     * unpatched call, like every getter here.
     */
    public static BackwardMessageProxy getMessageSender() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48115, new Class[0], BackwardMessageProxy.class);
        if (result.isSupported) {
            return (BackwardMessageProxy) result.result;
        }
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, MessageRequestSender.changeQuickRedirect, true, 48534, new Class[0], MessageRequestSender.class);
        MessageRequestSender instance;
        if (instanceResult.isSupported) {
            instance = (MessageRequestSender) instanceResult.result;
        } else {
            if (MessageRequestSender.instance == null) {
                synchronized (MessageRequestSender.class) {
                    if (MessageRequestSender.instance == null) {
                        MessageRequestSender.instance = new MessageRequestSender();
                    }
                }
            }
            instance = MessageRequestSender.instance;
        }
        return instance;
    }

    /**
     * Returns the SuggestGroupItemV3 singleton as SmMessageProxy, created on first use.
     */
    public static SmMessageProxy getConnectionManager() {
        // The outer dispatch uses this facade's field and the inner one below uses
        // SuggestGroupItemV3's, so a result from either level is returned as is without touching
        // SuggestGroupItemV3.instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48118, new Class[0], SmMessageProxy.class);
        if (result.isSupported) {
            return (SmMessageProxy) result.result;
        }
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, SuggestGroupItemV3.changeQuickRedirect, true, 48557, new Class[0], SuggestGroupItemV3.class);
        SuggestGroupItemV3 instance;
        if (instanceResult.isSupported) {
            instance = (SuggestGroupItemV3) instanceResult.result;
        } else {
            if (SuggestGroupItemV3.instance == null) {
                synchronized (SuggestGroupItemV3.class) {
                    if (SuggestGroupItemV3.instance == null) {
                        SuggestGroupItemV3.instance = new SuggestGroupItemV3();
                    }
                }
            }
            instance = SuggestGroupItemV3.instance;
        }
        return instance;
    }

    /**
     * SystemMessageSync is returned as SystemMessageProxy; its public static instance field is
     * both checked and written here, so any code that sets it first decides which object this
     * returns.
     */
    public static SystemMessageProxy getDeliveryManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48116, new Class[0], SystemMessageProxy.class);
        if (result.isSupported) {
            return (SystemMessageProxy) result.result;
        }
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, SystemMessageSync.changeQuickRedirect, true, 48573, new Class[0], SystemMessageSync.class);
        SystemMessageSync instance;
        if (instanceResult.isSupported) {
            instance = (SystemMessageSync) instanceResult.result;
        } else {
            if (SystemMessageSync.instance == null) {
                synchronized (SystemMessageSync.class) {
                    if (SystemMessageSync.instance == null) {
                        SystemMessageSync.instance = new SystemMessageSync();
                    }
                }
            }
            instance = SystemMessageSync.instance;
        }
        return instance;
    }

    public static void removeContactsListener(IImContactsListener listener) {
        // Removal follows the same early return as registration: a dispatched call never reaches
        // the contacts dispatcher.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48128, new Class[]{IImContactsListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ContactsListenerDispatcher.getInstance().removeListener(listener);
    }

    public static void removeLoginListener(IImLoginListener listener) {
        // Each remove method mirrors its add counterpart and targets the same dispatcher class, so
        // listeners registered through this facade are removed through it the same way.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48120, new Class[]{IImLoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LoginListenerDispatcher.getInstance().removeListener(listener);
    }

    public static void removeMessageListener(IImMessageListener listener) {
        // The listener object is passed unchanged; whether removing one that was never added is
        // tolerated is up to MessageNotifier.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48122, new Class[]{IImMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        MessageNotifier.getInstance().removeListener(listener);
    }

    public static void removeSmMessageListener(IImSmMessageListener listener) {
        // Forwards to SmMessageNotifier, the notifier addSmMessageListener registered with.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48132, new Class[]{IImSmMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SmMessageNotifier.getInstance().removeListener(listener);
    }

    public static void removeSystemMessageListener(IImSystemMessageListener listener) {
        // Forwards to SystemMessageNotifier, matching addSystemMessageListener.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48124, new Class[]{IImSystemMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SystemMessageNotifier.getInstance().removeListener(listener);
    }

    public static void removeUnreadCountListener(IImUnreadCountListener listener) {
        // Forwards to UnreadCountNotifier, matching addUnreadCountListener.
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 48126, new Class[]{IImUnreadCountListener.class}, Void.TYPE).isSupported) {
            return;
        }
        UnreadCountNotifier.getInstance().removeListener(listener);
    }

    /**
     * VoiceRemote returned as VoiceRoomProxy, following the same two dispatches and double-checked
     * creation as the other getters.
     */
    public static VoiceRoomProxy getStateManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48117, new Class[0], VoiceRoomProxy.class);
        if (result.isSupported) {
            return (VoiceRoomProxy) result.result;
        }
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, VoiceRemote.changeQuickRedirect, true, 48595, new Class[0], VoiceRemote.class);
        VoiceRemote instance;
        if (instanceResult.isSupported) {
            instance = (VoiceRemote) instanceResult.result;
        } else {
            if (VoiceRemote.instance == null) {
                synchronized (VoiceRemote.class) {
                    if (VoiceRemote.instance == null) {
                        VoiceRemote.instance = new VoiceRemote();
                    }
                }
            }
            instance = VoiceRemote.instance;
        }
        return instance;
    }
}
