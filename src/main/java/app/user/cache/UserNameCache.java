/*
 * Keeps user names in a static id-keyed map shared by every instance. It offers lookup by id, a
 * filter that returns the ids with no name, and a setter that ignores non-positive ids. Each
 * method other than the constructor first asks PatchProxy whether a hot patch replaces it.
 */
package app.user.cache;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.base.ITradeStatusFeedback;

import java.util.ArrayList;
import java.util.List;

public class UserNameCache extends ChangeRedirectBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ITradeStatusFeedback feedback;

    /**
     * A null name can be stored; getName then returns null and filterMissingIds counts the id as
     * missing, the same as an absent id.
     */
    public static LongSparseArray<String> names = new LongSparseArray<>();

    public UserNameCache(ITradeStatusFeedback feedback) {
        this.feedback = feedback;
    }

    public static void recordTime(boolean isLoadedTime) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoadedTime ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 59077, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isLoadedTime)
            System.currentTimeMillis();
    }


    @Nullable
    public String getName(long userId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 59080, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return names.get(userId);
    }

    @NonNull
    public List<Long> filterMissingIds(List<Long> ids) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ids}, this, changeQuickRedirect, false, 59086, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List<Long>) result.result;
        }
        // Null entries are skipped and a null list gives an empty list; order and duplicates are
        // kept.
        List<Long> out = new ArrayList<>();
        if (ids == null)
            return out;
        for (Long tmp : ids) {
            if (tmp == null)
                continue;
            if (getName(tmp) == null) {
                out.add(tmp);
            }
        }
        return out;
    }

    public void putName(long userId, String name) {
        if (PatchProxy.proxy(new Object[]{userId, name}, this, changeQuickRedirect, false, 59078, new Class[]{Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ids of zero or below are dropped without notice.
        if (userId <= 0)
            return;
        names.put(userId, name);
    }
}
