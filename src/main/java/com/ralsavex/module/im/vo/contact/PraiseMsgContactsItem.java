/*
 * Contact row that stands for the praise inbox. Overridden getters pin it to uid 106 and type
 * TYPE_PRAISE_MESSAGE. It is built from a stored ContactsVo, with the preview in reserve1, or from
 * the latest praise message through getInstance. generate writes the preview back to reserve1 so
 * the stored form can rebuild the row. The unread count is taken from PraiseDispatcher at
 * construction, while the name and icon come from app resources.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.vo.message.LatestPraiseMsgVo;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import im.unread.dispatch.PraiseDispatcher;
import app.util.core.UtilExport;
/**
 * 赞的联系人
 *
 */
@Keep
public class PraiseMsgContactsItem extends HttpContactsItem {
    /**
     * Fixed uid returned by getUid and required by check.
     */
    public static final long UID = 106;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static @Nullable
    PraiseMsgContactsItem check(ContactsItem vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 62656,
                new Class[]{ContactsItem.class}, PraiseMsgContactsItem.class);
        if (result.isSupported) {
            return (PraiseMsgContactsItem) result.result;
        }
        // Both uid and type must match; any other combination, or null, gives null.
        if (vo != null && vo.getUid() == UID && vo.getType() == ContactsType.TYPE_PRAISE_MESSAGE) {
            return (PraiseMsgContactsItem) vo;
        }
        return null;
    }

    /**
     * Preview text, compared by equals and used in getUniqueId.
     */
    private String content;

    public PraiseMsgContactsItem() {
        // Unread count comes from the dispatcher at construction, not from stored data.
        setUnreadCount(PraiseDispatcher.INSTANCE.getUnreadCount());
    }

    public PraiseMsgContactsItem(@NonNull ContactsVo contactsVo) {
        super(contactsVo);
        // Reads the preview from reserve1, where generate puts it.
        this.content = contactsVo.getReserve1();
        // Set after super(...) so the dispatcher's current count is what the item holds.
        setUnreadCount(PraiseDispatcher.INSTANCE.getUnreadCount());
    }

    public static @Nullable
    PraiseMsgContactsItem getInstance(LatestPraiseMsgVo latestPraiseMsgVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{latestPraiseMsgVo}, null, changeQuickRedirect, true,
                62657, new Class[]{LatestPraiseMsgVo.class}, PraiseMsgContactsItem.class);
        if (result.isSupported) {
            return (PraiseMsgContactsItem) result.result;
        }
        if (latestPraiseMsgVo == null) return null;
        PraiseMsgContactsItem item = new PraiseMsgContactsItem();
        item.setUid(UID);
        item.setType(ContactsType.TYPE_PRAISE_MESSAGE);
        // Name and template text are joined with no separator, so the template must carry its own
        // leading text; for example, "Ann" + " liked" gives "Ann liked". A null part becomes
        // "null".
        item.setContent(latestPraiseMsgVo.getUserName() + latestPraiseMsgVo.getTempletContent());
        item.setUnreadCount(PraiseDispatcher.INSTANCE.getUnreadCount());
        // Uses the message timestamp as the row time, which also feeds getUniqueId.
        item.setTime(latestPraiseMsgVo.getTimestamp());
        return item;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 62662,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!(o instanceof PraiseMsgContactsItem)) return false;
        // Requires the superclass check and equal preview text.
        if (super.equals(o)) {
            return UtilExport.string().isEqual(getContent(), ((PraiseMsgContactsItem) o).getContent());
        }
        return false;
    }

    @Override
    public ContactsVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62658, new Class[0],
                ContactsVo.class);
        if (result.isSupported) {
            return (ContactsVo) result.result;
        }
        ContactsVo contactsVo = new ContactsVo();
        contactsVo.setUid(getUid());
        contactsVo.setType(getType());
        // Stores the preview in reserve1 so the ContactsVo constructor can restore it.
        contactsVo.setReserve1(getContent());
        contactsVo.setUnreadCount(getUnreadCount());
        contactsVo.setTime(getTime());
        return contactsVo;
    }

    @Override
    public String getUniqueId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62659, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, content "Ann liked" and time 7 give "Ann liked_7".
        return content + "_" + getTime();
    }

    @Override
    public int getType() {
        // Fixed values that override anything passed to setType or setUid, so check passes for any
        // instance of this class.
        return ContactsType.TYPE_PRAISE_MESSAGE;
    }

    @Override
    public long getUid() {
        return UID;
    }

    @Override
    public String getUserName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62660, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A localized resource string; getUserNameBravo reaches it only when the userName field is
        // empty.
        return UtilExport.app().getStringById(StringRes2.praise_messages);
    }

    @Override
    public String getUserIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62661, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return new StringBuilder("res:///")
                .append(DrawableIds.ic_contacts_praise_msg)
                .toString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
