// Stand-in for the Tencent RoomEngine/CallEngine SDK's JSON helpers (ParamsParse, not served by any
// registry): turns the engine's JSON answers into the SDK's types.
package com.tencent.cloud.tuikit.engine.impl.utils;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ParamsParse {

    /** Parses text as a JSON array; null, empty or malformed text gives an empty array. */
    public static JSONArray StringToJSONArray(String text) {
        if (text == null || text.isEmpty()) {
            return new JSONArray();
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** The elements of the array that are of the given type, in order. */
    public static <T> List<T> JSONArrayToList(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (type.isInstance(item)) {
                list.add(type.cast(item));
            }
        }
        return list;
    }

    /** The element at index when it is of the given type, else null. */
    public static <T> T getParamFromJSONArray(JSONArray array, int index, Class<T> type) {
        if (array == null || index < 0 || index >= array.length()) {
            return null;
        }
        Object item = array.opt(index);
        return type.isInstance(item) ? type.cast(item) : null;
    }

    public static List<TUICommonDefine.NetworkQualityInfo> getQualityInfoListFromJSONArray(JSONArray array) {
        List<TUICommonDefine.NetworkQualityInfo> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        TUICommonDefine.NetworkQuality[] qualities = TUICommonDefine.NetworkQuality.values();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            TUICommonDefine.NetworkQualityInfo info = new TUICommonDefine.NetworkQualityInfo();
            info.userId = object.optString("userId", "");
            int quality = object.optInt("quality", 0);
            info.quality = quality >= 0 && quality < qualities.length ? qualities[quality] : TUICommonDefine.NetworkQuality.UNKNOWN;
            list.add(info);
        }
        return list;
    }

    public static List<TUICallDefine.CallRecords> getCallRecordsFromJSONArray(JSONArray array) {
        List<TUICallDefine.CallRecords> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            TUICallDefine.CallRecords record = new TUICallDefine.CallRecords();
            record.callId = object.optString("callId", "");
            record.inviter = object.optString("inviter", "");
            record.inviteList = JSONArrayToList(object.optJSONArray("inviteList"), String.class);
            record.scene = pick(TUICallDefine.Scene.values(), object.optInt("scene", -1), TUICallDefine.Scene.SINGLE_CALL);
            record.mediaType = pick(TUICallDefine.MediaType.values(), object.optInt("mediaType", -1), TUICallDefine.MediaType.Unknown);
            record.groupId = object.optString("groupId", "");
            record.role = pick(TUICallDefine.Role.values(), object.optInt("role", -1), TUICallDefine.Role.None);
            record.result = pick(TUICallDefine.CallRecords.Result.values(), object.optInt("result", -1), TUICallDefine.CallRecords.Result.Unknown);
            record.beginTime = object.optLong("beginTime", 0L);
            record.startTime = record.beginTime;
            record.totalTime = object.optLong("totalTime", 0L);
            list.add(record);
        }
        return list;
    }

    private static <E> E pick(E[] values, int index, E fallback) {
        return index >= 0 && index < values.length ? values[index] : fallback;
    }
}
