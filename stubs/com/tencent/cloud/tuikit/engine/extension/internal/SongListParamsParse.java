// Stand-in for the Tencent RoomEngine SDK's song-list JSON helpers (not served by any registry):
// converts song lists to and from the engine's JSON form.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.cloud.tuikit.engine.extension.TUISongListManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class SongListParamsParse {

    public static TUISongListManager.SongListResult jsonToSongListResult(JSONObject object) {
        TUISongListManager.SongListResult result = new TUISongListManager.SongListResult();
        if (object == null) {
            return result;
        }
        result.cursor = object.optString("cursor", "");
        result.totalCount = object.optInt("totalCount", 0);
        JSONArray songs = object.optJSONArray("songList");
        if (songs != null) {
            for (int i = 0; i < songs.length(); i++) {
                JSONObject song = songs.optJSONObject(i);
                if (song != null) {
                    result.songList.add(jsonToSongInfo(song));
                }
            }
        }
        return result;
    }

    private static TUISongListManager.SongInfo jsonToSongInfo(JSONObject song) {
        TUISongListManager.SongInfo info = new TUISongListManager.SongInfo();
        info.songId = song.optString("songId", "");
        info.songName = song.optString("songName", "");
        info.artistName = song.optString("artistName", "");
        info.coverUrl = song.optString("coverUrl", "");
        info.duration = song.optInt("duration", 0);
        JSONObject requester = song.optJSONObject("requester");
        if (requester != null) {
            info.requester.userId = requester.optString("userId", "");
            info.requester.userName = requester.optString("userName", "");
            info.requester.avatarUrl = requester.optString("avatarUrl", "");
        }
        return info;
    }

    public static JSONArray songListToJsonArray(List<TUISongListManager.SongInfo> songList) {
        JSONArray array = new JSONArray();
        for (TUISongListManager.SongInfo info : songList) {
            if (info == null) {
                continue;
            }
            JSONObject song = new JSONObject();
            try {
                song.put("songId", info.songId);
                song.put("songName", info.songName);
                song.put("artistName", info.artistName);
                song.put("coverUrl", info.coverUrl);
                song.put("duration", info.duration);
            } catch (JSONException ignored) {
                // put only fails on non-finite numbers; none are written here
            }
            array.put(song);
        }
        return array;
    }

    public static JSONArray stringListToJsonArray(List<String> list) {
        JSONArray array = new JSONArray();
        for (String item : list) {
            array.put(item);
        }
        return array;
    }
}
