/*
 * Keeps an observer list plus a changed flag, so a notification goes out only after setChanged.
 * PublishObserver.bind adds entries by locking this object and editing the list directly, while
 * the other list operations are synchronized here. notifyObservers takes a copy and resets the
 * flag under the lock, then calls update outside it, newest observer first.
 */
package app.publish.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.core.Observer;

import java.util.LinkedList;

public class PublishObservable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean changed = false;
    public LinkedList<Observer> observers =new LinkedList<Observer>();

    public synchronized int countObservers() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79737, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.observers.size();
    }

    public synchronized void removeObserver(Observer observer) {
        if(PatchProxy.proxy(new Object[]{observer},this,changeQuickRedirect,false,79733,new Class[]{Observer.class},Void.TYPE).isSupported) {
            return;
        }
        this.observers.remove(observer);
    }

    public synchronized void clearObservers() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,79736,new Class[0],Void.TYPE).isSupported) {
            return;
        }
        this.observers.clear();
    }

    public void notifyObservers(Object arg) {
        if(PatchProxy.proxy(new Object[]{arg},this,changeQuickRedirect,false,79735,new Class[]{Object.class},Void.TYPE).isSupported) {
            return;
        }
        Object[] snapshot;
        synchronized(this) {
            // Each setChanged allows one delivery; repeated notifies without a new setChanged
            // return at once.
            if(!this.changed) {
                return;
            }

            // The copy lets observers rebind or unbind from inside update without altering the
            // loop below.
            snapshot = this.observers.toArray();

            this.changed = false;
        }

        for(int i = snapshot.length - 1; i >= 0; --i) {
            ((Observer)snapshot[i]).update(this, arg);
        }
    }

    public synchronized void setChanged() {
        this.changed = true;
    }
}
