/*
 * Contact row that stands for the left-message inbox. Overridden getters pin it to uid 1000 and
 * type TYPE_LEFT_MESSAGE. It is created from a stored ContactsVo, with the preview text read from
 * reserve1, or from the latest left message through getInstance, and generate writes the preview
 * back to reserve1 so the two paths round-trip. The unread count is read from
 * LeftMessageDispatcher at construction, and the name and icon come from app resources.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import im.unread.dispatch.LeftMessageDispatcher;
import app.util.core.UtilExport;
/**
 * 留言的联系人
 *
 */
@Keep
public class LeftMsgContactsItem extends HttpContactsItem {
    /**
     * Fixed uid returned by getUid and required by check.
     */
    public static final long UID = 1000;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static @Nullable
    LeftMsgContactsItem check(ContactsItem vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 62649,
                new Class[]{ContactsItem.class}, LeftMsgContactsItem.class);
        if (result.isSupported) {
            return (LeftMsgContactsItem) result.result;
        }
        // Uid and type must both match; an item with uid 1000 but another type gives null.
        if (vo != null && vo.getUid() == UID && vo.getType() == ContactsType.TYPE_LEFT_MESSAGE) {
            return (LeftMsgContactsItem) vo;
        }
        return null;
    }

    /**
     * Preview text for the row, used by equals and getUniqueId.
     */
    private String content;

    public LeftMsgContactsItem() {
        // The unread count comes from the dispatcher at construction, not from stored data.
        setUnreadCount(LeftMessageDispatcher.INSTANCE.getUnreadCount());
    }

    public LeftMsgContactsItem(@NonNull ContactsVo contactsVo) {
        super(contactsVo);
        // reserve1 carries the preview text that generate writes.
        this.content = contactsVo.getReserve1();
        // Set after super(...) so the item holds the dispatcher's current count.
        setUnreadCount(LeftMessageDispatcher.INSTANCE.getUnreadCount());
    }

    public static @Nullable
    LeftMsgContactsItem getInstance(LastLeftMsgVo lastLeftMsg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lastLeftMsg}, null, changeQuickRedirect, true, 62650,
                new Class[]{LastLeftMsgVo.class}, LeftMsgContactsItem.class);
        if (result.isSupported) {
            return (LeftMsgContactsItem) result.result;
        }
        // A null message gives no row rather than an empty one.
        if (lastLeftMsg == null) return null;
        LeftMsgContactsItem item = new LeftMsgContactsItem();
        item.setUid(UID);
        item.setType(ContactsType.TYPE_LEFT_MESSAGE);
        // Preview reads "nickname:comment", for example "Ann:hi"; a null part appears as the text
        // "null".
        item.setContent(lastLeftMsg.getNickName() + ":" + lastLeftMsg.getComment());
        item.setUnreadCount(LeftMessageDispatcher.INSTANCE.getUnreadCount());
        item.setTime(lastLeftMsg.getTime());
        return item;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 62654,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!(o instanceof LeftMsgContactsItem)) return false;
        // Equal only when the superclass check passes and the preview texts match.
        if (super.equals(o)) {
            return UtilExport.string().isEqual(getContent(), ((LeftMsgContactsItem) o).getContent());
        }
        return false;
    }

    @Override
    public ContactsVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62651, new Class[0],
                ContactsVo.class);
        if (result.isSupported) {
            return (ContactsVo) result.result;
        }
        ContactsVo contactsVo = new ContactsVo();
        contactsVo.setUid(getUid());
        contactsVo.setType(getType());
        // Unlike the base version, this also stores the preview in reserve1 so the ContactsVo
        // constructor can restore it.
        contactsVo.setReserve1(getContent());
        contactsVo.setUnreadCount(getUnreadCount());
        contactsVo.setTime(getTime());
        return contactsVo;
    }

    @Override
    public String getUniqueId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62652, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, content "Ann:hi" and time 5 give "Ann:hi_5"; null content gives a "null_"
        // prefix.
        return content + "_" + getTime();
    }

    @Override
    public int getType() {
        // These getters ignore values passed to setUid and setType, so check passes for any
        // instance of this class.
        return ContactsType.TYPE_LEFT_MESSAGE;
    }

    @Override
    public long getUid() {
        return UID;
    }

    @Override
    public String getUserName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62653, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A localized resource string, not stored data; getUserNameBravo reaches it only when the
        // userName field is empty.
        return UtilExport.app().getStringById(StringRes2.left_messages);
    }

    @Override
    public String getUserIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62655, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return new StringBuilder("res:///")
                .append(DrawableIds.ic_contacts_left_msg)
                .toString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
