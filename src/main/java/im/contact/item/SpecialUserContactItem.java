/*
 * Wraps a server-provided special user as a contact-list entry of type 1005. One constructor
 * copies the uid, unread count and timestamp into the base item. generate stores these fields plus
 * the whole SpecialUser as JSON in reserve1, and the ContactsVo constructor parses that JSON back.
 */
package im.contact.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.HttpContactsItem;

import app.im.contacts.special.CommonHttpContactsManager;
import app.util.impl.UtilRegistry;

/**
 * 特殊用户的会话列表
 */
public class SpecialUserContactItem extends HttpContactsItem {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Not null after either constructor, because the restore path substitutes an empty SpecialUser
     * when fromJson returns null.
     */
    public GetSpecialUserContactInfoRespVo.SpecialUser specialUser;

    public SpecialUserContactItem(@NonNull GetSpecialUserContactInfoRespVo.SpecialUser specialUser) {
        super();
        this.specialUser = specialUser;
        setUid(specialUser.uid);
        setUnreadCount(specialUser.unReadCount);
        setTime(specialUser.lastTimestamp);
    }

    @Nullable
    public static SpecialUserContactItem fromItem(ContactsItem item){
        if (item instanceof SpecialUserContactItem) {
            return (SpecialUserContactItem) item;
        }
        return null;
    }

    @Override
    public int getType() {
        return 1005;
    }

    @Override
    public ContactsVo generate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62625, new Class[0], ContactsVo.class);
        if (proxyResult.isSupported) {
            return (ContactsVo) proxyResult.result;
        }
        // Builds a new record instead of calling super.generate, so only these five fields are
        // written; the type is set to 1005 by hand to match getType.
        ContactsVo result = new ContactsVo();
        result.setUid(getUid());
        result.setType(1005);
        result.setUnreadCount(getUnreadCount());
        result.setTime(getTime());
        result.setReserve1(UtilRegistry.getGsonUtil().toJson(specialUser));
        return result;
    }

    @Override
    public String getUniqueId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62626, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Reads the message and timestamp from specialUser, not from getTime; for example, message
        // "hi" with timestamp 42 gives "hi 42".
        return specialUser.message + " " + specialUser.lastTimestamp;
    }

    public SpecialUserContactItem(@NonNull ContactsVo contactsVo) {
        super(contactsVo);
        specialUser = UtilRegistry.getGsonUtil().fromJson(contactsVo.getReserve1(), GetSpecialUserContactInfoRespVo.SpecialUser.class);
        if (specialUser == null) {
            specialUser = new GetSpecialUserContactInfoRespVo.SpecialUser();
        }
        // Replaces any unread count taken from the stored record with the manager's current count
        // for this uid.
        setUnreadCount(CommonHttpContactsManager.instance.getUnreadCount(getUid()));
    }
}
