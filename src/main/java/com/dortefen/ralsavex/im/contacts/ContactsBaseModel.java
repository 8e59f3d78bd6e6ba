/*
 * Abstract base for contacts-list models, holding the presenter and the IContactsListView it is
 * constructed with and receiving events as an IEventCallBack. create, destroy and both event
 * callbacks do nothing here, so subclasses override the ones they need and add their own event
 * filtering. Every subclass must implement reset.
 */
package com.dortefen.ralsavex.im.contacts;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public abstract class ContactsBaseModel implements IEventCallBack {

    /**
     * Uses the runtime subclass's simple name, so each concrete model gets its own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected IContactsListView mView;
    /**
     * The presenter can only be read through getPresenter, while the view is also reachable
     * through the protected field.
     */
    private ContactsListPresenter mPresenter;

    public ContactsBaseModel(ContactsListPresenter presenter, IContactsListView view) {
        this.mPresenter = presenter;
        this.mView = view;
    }

    public void create() {
        if (Wormhole.check(1929904903)) {
            Wormhole.hook("af568a748e5adb4f5d406b2154309801");
        }
    }

    public void destroy() {
        if (Wormhole.check(-847607190)) {
            Wormhole.hook("0cfa612da70622660214c1015b4990b8");
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1734773773)) {
            Wormhole.hook("f2005f18eb2f89d4c60a78de6622e0a7");
        }
      //子类实现各自特有的event过滤
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-900204508)) {
            Wormhole.hook("596fb514aa1f3007c1e30dd8bea91366");
        }
      //子类实现各自特有的event过滤，并重写在主线程中实现
    }

    public ContactsListPresenter getPresenter() {
        if (Wormhole.check(-1184875056)) {
            Wormhole.hook("80ded207abbdd3f119b883cff6a4ad03");
        }
        return mPresenter;
    }

    protected IContactsListView getView() {
        if (Wormhole.check(28623526)) {
            Wormhole.hook("ca03f94d213fd8945c9adf903955104a");
        }
        return mView;
    }

    /**
     * Each subclass defines what its own state is reset to.
     */
    public abstract void reset();
}
