/*
 * A contact-list entry that adds nothing to ContactsItem except reporting the fixed type code
 * 1003.
 */
package im.contact.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.contact.ContactsItem;

public class ReservedContactItem extends ContactsItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getType() {
        return 1003;
    }
}
