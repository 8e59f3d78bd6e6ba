/*
 * Holds a fixed table of fifteen page keys mapped to the ids 1 to 15, filled once when the class
 * loads, and a helper that reads a string value by key from a Map or from a JSON string parsed
 * into one.
 */
package router.page.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.Map;

public class PageIdRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sized for the fifteen entries put in the static block below.
     */
    public static final Map<String, Integer> pageIds = new HashMap<>(15);

	static {
		pageIds.put("page_red_pack", 1);
		pageIds.put("page_invite", 2);
		pageIds.put("page_special_zone", 3);
		pageIds.put("page_website", 4);
		pageIds.put("page_user_feedback", 5);
		pageIds.put("page_p2p", 6);
		pageIds.put("page_goods_info", 7);
		pageIds.put("page_issued_list", 8);
		pageIds.put("page_user_home", 9);
		pageIds.put("page_group_home", 10);
		pageIds.put("page_group_exam", 11);
		pageIds.put("page_group_manage", 12);
		pageIds.put("page_group_publish", 13);
		pageIds.put("page_friend_auth", 14);
		pageIds.put("page_friend_recommend_list", 15);
	}

    public static String getStringValue(Object obj, String key) {
        // As the method is static, the proxy receives null as the instance and true as the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, key}, null, changeQuickRedirect, true, 61062, new Class[]{Object.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            if (obj != null) {
                if (obj instanceof String) {
                    // Gson parses a JSON object into a Map, so the input {"a":"b"} with key "a"
                    // yields "b".
                    obj = UtilRegistry.getGsonUtil().fromJson((String) obj, Object.class);
                }
                if (obj instanceof Map) {
                    // A non-string value, such as a JSON number parsed as a Double, makes this
                    // cast throw, and the catch below then leads to null.
                    return (String) ((Map) obj).get(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned for null input, for JSON that is not an object, and for any parse or
        // cast failure.
        return null;
    }
}
