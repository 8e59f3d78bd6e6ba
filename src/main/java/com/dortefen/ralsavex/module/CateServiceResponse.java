/*
 * Parses the service reply into a map from category id to service names and flattens it into
 * CateService rows. The rows are written in one transaction through CateCacheWriter. finish sits
 * in finally, so it runs on every path, the early returns included.
 */
package com.dortefen.ralsavex.module;

import com.google.gson.Gson;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.event.LegacyEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.DebugLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

class CateServiceResponse extends ZZStringResponse {
    // 调用者
    private final CateServiceLoader owner;

    private final LegacyEvent event;

    CateServiceResponse(CateServiceLoader owner, Class<String> clazz, LegacyEvent event) {
        super(clazz);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(Object respObj) {
        saveCateServiceResponse((String) respObj);
    }

    public void saveCateServiceResponse(String json) {
        try {
            // 将响应结果赋值给对应 Dao
            JSONObject object = new JSONObject(json);
            // A missing respCode reads as -1, so only an explicit 0 continues; this return still
            // passes through finally.
            if (object.optInt("respCode", -1) != 0) {
                return;
            }

            // A missing respData defaults to "{}", an empty map, which then stops at the size
            // check.
            String data = object.optString("respData", "{}");
            // A named TypeToken subclass keeps the generic type Map<String, String[]> for Gson.
            Type typeOfHashMap = new CateServiceTypeToken(this).getType();
            // key - 分类 id; value - 分类对应的服务的名称
            Map<String, String[]> newMap = new Gson().fromJson(data, typeOfHashMap);
            if (newMap.size() <= 0) {
                return;
            }

            DaoSession session = DatabaseSessionManager.getSession(AppUtils.appContext);
            // Without a session nothing is written, though the event is still finished.
            if (session != null) {
                List<CateService> services = new ArrayList<>();

                Set<Map.Entry<String, String[]>> entrySet = newMap.entrySet();
                for (Map.Entry<String, String[]> itemEntry : entrySet) {
                    // item.key - 分类 id; item.value - 分类对应的服务名称
                    String key = itemEntry.getKey();

                    String[] values = itemEntry.getValue();
                    // Each name becomes its own row: {"12":["a","b"]} gives rows (12, a) and (12,
                    // b).
                    for (String value : values) {
                        DebugLog.log("key = [" + key + "] , value = [" + value + "]");
                        services.add(new CateService(key, value, null));
                    }
                }

                session.runInTx(new CateCacheWriter(this, session, services)); // 在事务中批量写入数据库
            }
        } catch (Exception e) {
            // Parse and database errors are only printed; unlike the category listener, no damage
            // flag or fetch time is changed.
            e.printStackTrace();
        } finally {
            owner.finish(event);
        }
    }

    @Override
    public void onFail(String msg) {
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }
}
