/*
 * Holds a replaceable list of ContactsItem entries. The setter swaps in the caller's list, and the
 * getter hands back that same list, which is null until set.
 */
package i.n0.d.a2.e0.contact;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

public class ContactList {
    public static ChangeQuickRedirect changeQuickRedirect;
        private List<ContactsItem> contactsItemList;

        public void setContactsItemList(List<ContactsItem> contactsItemList) {
            this.contactsItemList = contactsItemList;
        }

        public List<ContactsItem> getContactsItemList() {
            return contactsItemList;
        }
}
