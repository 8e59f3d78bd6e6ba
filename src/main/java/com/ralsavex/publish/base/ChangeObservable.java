/*
 * Holds listeners and notifies them only after setChanged has marked a change. Each notification
 * clears the flag, so a second notifyObservers without a new setChanged does nothing.
 */
package com.ralsavex.publish.base;

import java.util.LinkedList;

public class ChangeObservable {

    private boolean changed = false;
    private LinkedList<ChangeListener> observers = new LinkedList<>();

    public synchronized void addObserver(ChangeListener l)
    {
        if (l == null) {
            throw new NullPointerException();
        }
        if (!observers.contains(l)) {
            observers.add(l);
        }
    }

    public synchronized void deleteObserver(ChangeListener l)
    {
        observers.remove(l);
    }

    public void notifyObservers()
    {
        notifyObservers(null);
    }

    public void notifyObservers(Object arg)
    {
        Object[] arrLocal;

        synchronized (this) {
            if (!hasChanged()) {
                return;
            }
            // Notification works from a snapshot taken under the lock and calls listeners outside
            // it. Listeners may therefore add or remove observers during callbacks without
            // affecting this round.
            arrLocal = observers.toArray();
            clearChanged();
        }

        // Calls listeners in reverse order of registration, so the most recently added listener
        // hears first.
        for (int i = arrLocal.length-1; i>=0; i--) {
            ((ChangeListener)arrLocal[i]).onUpdate(this, arg);
        }
    }

    public synchronized void deleteObservers()
    {
        observers.clear();
    }

    protected synchronized void setChanged()
    {
        changed = true;
    }

    protected synchronized void clearChanged()
    {
        changed = false;
    }

    public synchronized boolean hasChanged()
    {
        return changed;
    }

    public synchronized int countObservers()
    {
        return observers.size();
    }
}
