/*
 * RxJava action that saves each ContactsVo it is called with through ImFacade's core manager,
 * passing false as the second argument.
 */
package app.im.contacts.handler;

import com.ralsavex.im.sdk.db.bean.ContactsVo;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

public class ContactsVoSaver implements Action1<ContactsVo> {
    public ContactsVoSaver(FollowerContactsHandler followerHandler) {
    }

    @Override
    public void call(ContactsVo contactsVo) {
        ImFacade.getCoreManager().saveContacts(contactsVo, false);
    }
}
