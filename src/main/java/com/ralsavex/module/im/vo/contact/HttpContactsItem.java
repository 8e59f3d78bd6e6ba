/*
 * Abstract base for contact rows that come from network responses. Subclasses supply getUniqueId
 * and may override generate, which copies uid, type, unread count and time into a new ContactsVo
 * for storage. Both label setters split a pipe-separated string into a list. The Bravo getters
 * prefer the userIcon and userName fields from the superclass and fall back to the overridable
 * getUserIcon and getUserName.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import app.util.core.UtilExport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通过http请求得到的联系人
 *
 */
@Keep
public abstract class HttpContactsItem extends ContactsItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Plain instanceof downcast; null or any other ContactsItem gives null.
     */
    public static @Nullable
    HttpContactsItem check(ContactsItem vo) {
        if (vo instanceof HttpContactsItem) return (HttpContactsItem) vo;
        return null;
    }

    /**
     * 头像标识标签
     */
    private List<String> headIdLabels;
    /**
     * 用户标签
     */
    private List<String> userLabels;

    public HttpContactsItem() {
    }

    public HttpContactsItem(@NonNull ContactsVo contactsVo) {
        super(contactsVo);
    }

    /**
     * 联系人的唯一标识
     */
    public abstract String getUniqueId();

    @NonNull
    public ContactsVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62644, new Class[0],
                ContactsVo.class);
        if (result.isSupported) {
            return (ContactsVo) result.result;
        }
        // Only uid, type, unread count and time are set here; subclasses with extra data, such as
        // preview text, override this method.
        ContactsVo contactsVo = new ContactsVo();
        contactsVo.setUid(getUid());
        contactsVo.setType(getType());
        contactsVo.setUnreadCount(getUnreadCount());
        contactsVo.setTime(getTime());
        return contactsVo;
    }

    @Override
    public void setHeadIdLabels(String headIdLabels) {
        if (PatchProxy.proxy(new Object[]{headIdLabels}, this, changeQuickRedirect, false, 62648,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input clears the list instead of keeping an earlier value.
        if (UtilExport.string().isNullOrEmpty(headIdLabels, false)) {
            this.headIdLabels = null;
            return;
        }
        // The pipe is escaped because split takes a regex. For example, "a|b" gives [a, b], "a||"
        // gives [a] (trailing empties dropped), and "|a" gives ["", a].
        String[] arrays = headIdLabels.split("\\|");
        // Input made only of separators, such as "||", splits to a zero-length array and is stored
        // as null, not as an empty list.
        if (UtilExport.array().isEmpty(arrays)) {
            this.headIdLabels = null;
            return;
        }
        // Copied into an ArrayList because the list from Arrays.asList cannot grow.
        this.headIdLabels = new ArrayList<>(Arrays.asList(arrays));
    }

    @Override
    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    @Override
    public List<String> getUserLabels() {
        return userLabels;
    }

    @Override
    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public void setUserLabelString(String userLabelString) {
        if (PatchProxy.proxy(new Object[]{userLabelString}, this, changeQuickRedirect, false, 62647,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Same parsing as setHeadIdLabels: pipe-separated, and null for empty or separator-only
        // input.
        if (UtilExport.string().isNullOrEmpty(userLabelString, false)) {
            this.userLabels = null;
            return;
        }
        String[] arrays = userLabelString.split("\\|");
        if (UtilExport.array().isEmpty(arrays)) {
            this.userLabels = null;
            return;
        }
        this.userLabels = new ArrayList<>(Arrays.asList(arrays));
    }

    public String getUserIconBravo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62645, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // When the userIcon field is empty, the overridable getUserIcon supplies the value, such
        // as the fixed resource icon in the left-message and praise rows.
        if (UtilExport.string().isEmpty(userIcon, false)) {
            return getUserIcon();
        }
        return userIcon;
    }

    public String getUserNameBravo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62646, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty userName field falls back to getUserName, which subclasses override with a
        // resource string.
        if (UtilExport.string().isEmpty(userName, false)) {
            return getUserName();
        }
        return userName;
    }
}
