/*
 * Builds the conversation-list row for a system-message group, keeping the subtitle of the latest
 * system message as its text. The group id is the row's uid, and getType reports 2, the value
 * check relies on before casting. A second constructor builds a row from a uid alone, taking its
 * unread count from the core manager and leaving the text null. Equality adds the text and group
 * id to the base comparison.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;

@Keep
public class SystemContactsItem extends ContactsItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String text;

    public SystemContactsItem(ContactsVo vo) {
        super(vo);
        SystemMessageVo msg = vo.getLatestSysMsg();
        // Without a latest system message the text stays null.
        if (msg != null) {
            this.text = msg.getSubTitle();
        }
    }

    @Nullable
    public static SystemContactsItem check(ContactsItem item) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 62669, new Class[]{ContactsItem.class}, SystemContactsItem.class);
        if (proxyResult.isSupported) {
            return (SystemContactsItem) proxyResult.result;
        }
        // Returns the item only when its type is 2, the value this class reports; otherwise,
        // including for null, it returns null.
        if (item == null || 2 != item.getType()) {
            return null;
        }
        return (SystemContactsItem) item;
    }

    public String getText() {
        return text;
    }

    public long getGroupId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62670, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Returns the uid, so group id and uid are always the same value unless the redirect
        // answers instead.
        return getUid();
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Unlike the ContactsVo constructor, this one sets only the uid and unread count, so text
     * remains null.
     */
    public SystemContactsItem(long uid) {
        setUid(uid);
        setUnreadCount(ImFacade.getCoreManager().getUnreadCount(uid));
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 62671, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The group id check repeats the uid, which any base-field comparison may already cover,
        // and a null text matches only another null text.
        return (obj instanceof SystemContactsItem) && super.equals(obj) && UtilRegistry.getStringUtil().isEqual(getText(), ((SystemContactsItem) obj).getText()) && getGroupId() == (((SystemContactsItem) obj).getGroupId());
    }
}
