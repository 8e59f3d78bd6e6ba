/*
 * Keeps bit flags for each chat message (by info id) in a 20-entry LRU cache of decimal strings
 * and writes every change to the app-info store under a key built from the id. Reads go through
 * getFlags, which uses the cache when the cached word carries the marker bit 1 and otherwise
 * reloads from the store and re-saves. addFlag reads, ORs and saves under the instance lock, which
 * getFlags and saveFlags also take.
 */
package app.chat.goods;

import com.ralsavex.module.im.common.utils.LruHashMap;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.im.chat.support.AppInfoStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 聊天记录标志维护类
 */
public class ChatFlagStore {

    /**
     * Keyed by the info id as a decimal string; values are the flag word as a decimal string with
     * bit 1 set.
     */
    public static LruHashMap flagCache; // <信息id,标志组>
    public static ChatFlagStore instance;

    static {
        flagCache = new LruHashMap();
        flagCache.maxSize = 20;
        instance = new ChatFlagStore();
    }

    /**
     * 添加标志
     *
     * @param infoId 信息id
     * @param flag   新的标志
     */
    public synchronized void addFlag(long infoId, long flag) {
        // OR only adds bits, so flags accumulate and are never cleared here, e.g. stored 0b100
        // plus flag 0b010 gives 0b110.
        long newFlags = (flag | getFlags(infoId));
        saveFlags(infoId, newFlags);
    }

    /**
     * 是否有某个标志
     *
     * @param infoId 信息id
     * @param flag   被检查的标志
     * @return 是否有该标志
     */
    public boolean hasFlag(long infoId, long flag) {
        long flags = getFlags(infoId);
        // True only when every bit of flag is set, so a flag of 0 always passes.
        return (flags & flag) == flag;
    }

    public final String getFlagKey(long infoId) {
        return StringUtils2.concatLongAndString(infoId, "chatFlag");
    }

    /**
     * 获取标志组
     *
     * @param infoId 信息id
     * @return 标志组
     */
    public long getFlags(long infoId) {
        String key = String.valueOf(infoId);
        long flags;
        synchronized (ChatFlagStore.this) {
            String item = flagCache.get(key);
            flags = UtilRegistry.getParseUtil().parseLong(item, 0);
        }
        // A cache miss parses as 0, so bit 1 is clear and the store is read; a missing record
        // gives 0. Re-saving caches the value with the marker set, so the next call is served from
        // the cache, though this call returns the word without it.
        if ((flags & 1L) != 1L) { // 防止缓存丢失的情况
            boolean find = true;
            String flagKey = getFlagKey(infoId);
            AppInfo item = AppInfoStore.getInstance().getAppInfo(flagKey);
            if (item == null) {
                find = false;
            }
            if (find) {
                flags = UtilRegistry.getParseUtil().parseLong(item.getValue(), 0);
            } else {
                flags = 0;
            }
            saveFlags(infoId, flags);
        }
        return flags;
    }

    /**
     * 保存标志
     *
     * @param infoId 信息id
     * @param flags  新标志组
     */
    public final void saveFlags(final long infoId, long flags) {
        String key = String.valueOf(infoId);
        synchronized (ChatFlagStore.this) {
            // 缓存标志已有
            flagCache.put(key, String.valueOf(1L | flags));
        }
        // 记录数据库
        AppInfo appInfo = new AppInfo();
        appInfo.setKey(getFlagKey(infoId));
        appInfo.setValue(String.valueOf(flags));
        appInfo.setReserve1("chatFlag");
        AppInfoStore.getInstance().saveAppInfo(appInfo);
    }

}
