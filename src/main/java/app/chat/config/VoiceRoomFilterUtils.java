/*
 * Derives per-room keys for voice room filtering and builds an AppInfo query limited to rows whose
 * Reserve1 column holds the ChatVoiceRoomFilterUtils marker. Each method defers to the redirect in
 * changeQuickRedirect when it reports isSupported.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;

import app.im.chat.support.AppInfoStore;

import de.greenrobot.dao.query.QueryBuilder;

public class VoiceRoomFilterUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public VoiceRoomFilterUtils() {
    }

    public static String getRoomFilterKey(Long roomId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, (Object)null, changeQuickRedirect, true, 60850, new Class[]{Long.class}, String.class);
        // Plain string concatenation: room 42 gives 42ChatVoiceRoomFilterUtils, and a null room
        // gives nullChatVoiceRoomFilterUtils.
        return result.isSupported ? (String)result.result : roomId + "ChatVoiceRoomFilterUtils";
    }

    public static int hashKeyOf(String roomId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId}, (Object)null, changeQuickRedirect, true, 60851, new Class[]{String.class}, Integer.TYPE);
        // A null id hashes to 0; otherwise String.hashCode is used, which can be negative.
        return result.isSupported ? (Integer)result.result : roomId != null ? roomId.hashCode() : 0;
    }

    public static QueryBuilder<AppInfo> buildAppInfoQuery() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 60847, new Class[0], QueryBuilder.class);
        if (result.isSupported) {
            return (QueryBuilder)result.result;
        } else {
            QueryBuilder<AppInfo> builder = AppInfoStore.getInstance().queryBuilder2();
            // Null when the store supplies no builder, so callers must check before adding
            // conditions or running the query.
            if (builder == null) {
                return null;
            }
            builder.where(AppInfoDao.Properties.Reserve1.eq("ChatVoiceRoomFilterUtils"));
            return builder;
        }
    }
}
