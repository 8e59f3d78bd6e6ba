/*
 * Implements the song-list API by turning each call's arguments into a JSON array and sending it,
 * by API name, through the room engine's pipeline bridge. Bridge replies come back as an error, a
 * message and a data string. These are mapped onto ActionCallback or SongListCallback, and list
 * queries parse the data string into a SongListResult. Observer registration goes to a separate
 * JNI wrapper instead of the bridge. The constructor and every public method run on the main
 * thread, so the fields set in the constructor are used from that thread only.
 */
package com.tencent.cloud.tuikit.engine.extension.internal;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUISongListManager;
import com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine;
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineJni;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TUISongListManagerImpl extends TUISongListManager {
    /**
     * Receives observer add and remove calls. It is created inside the constructor's main-thread
     * task, not directly in the constructor.
     */
    private TUISongListManagerJni mTUISongListManagerJni;

    /**
     * Source of the pipeline bridge that callAPI sends every request through.
     */
    private TUIRoomEngineJni mRoomEngineJni;
    private final Handler          mMainHandler = new Handler(Looper.getMainLooper());

    public TUISongListManagerImpl(TUIRoomEngineJni roomEngineJni, long id) {
        // Off the main thread, field assignment is posted to the handler queue. Later calls that
        // are also posted from the same thread queue behind it, so they see the fields set.
        runOnMainThread(() -> {
            mTUISongListManagerJni = new TUISongListManagerJni(id);
            mRoomEngineJni = roomEngineJni;
        });
    }

    private void callAPI(String apiName, List<Object> params, TUIPipelineBridgeDefine.APICallRespondCallback callback) {
        // The parameter list becomes a positional JSON array. For example, getWaitingList("abc",
        // 20, cb) sends the string ["abc",20] under the name "getWaitingList".
        JSONArray jsonParams = new JSONArray(params);
        mRoomEngineJni.getPipelineBridge().callAPI(apiName, jsonParams.toString(), callback);
    }

    private void handleCallback(com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback callback, com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error error, String message) {
        // A null callback silently drops the result. The bridge's data string is ignored for
        // action calls.
        if (callback == null) {
            return;
        }
        if (error == com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error.SUCCESS) {
            callback.onSuccess();
        } else {
            callback.onError(error, message);
        }
    }

    private void handleSongListResponse(SongListCallback callback, com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error error, String message, String response) {
        if (callback == null) {
            return;
        }
        // Any non-SUCCESS error is passed through unchanged with its message, and parsing is
        // skipped.
        if (error != com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error.SUCCESS) {
            callback.onError(error, message);
        } else {
            try {
                // The response is expected to be a JSON array whose element 0 is the object
                // converted into a SongListResult.
                JSONObject jsonObject = com.tencent.cloud.tuikit.engine.impl.utils.ParamsParse.getParamFromJSONArray(
                        com.tencent.cloud.tuikit.engine.impl.utils.ParamsParse.StringToJSONArray(response), 0, JSONObject.class);
                SongListResult result = SongListParamsParse.jsonToSongListResult(jsonObject);
                callback.onSuccess(result);
            } catch (Exception e) {
                // Any parse exception is reported as FAILED, with the exception text appended to
                // "parse response failed: ".
                callback.onError(com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error.FAILED, "parse response failed: " + e.getMessage());
            }
        }
    }


    /**
     * Switch to the main thread to perform the task
     *
     * @param runnable
     */
    private void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main looper, which keeps the call synchronous. Otherwise
        // the task is posted and runs later in FIFO order.
        if (mMainHandler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    @Override
    public void addObserver(Observer observer) {
        runOnMainThread(() -> mTUISongListManagerJni.addObserver(observer));
    }

    @Override
    public void addSong(List<SongInfo> songList, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> {
            // A null song list is sent as an empty array, never as null.
            JSONArray songJsonArray = SongListParamsParse.songListToJsonArray(songList != null ? songList : new ArrayList<>());
            List<Object> params = new ArrayList<>();
            params.add(songJsonArray);
            callAPI("addSong", params, (error, message, data) -> handleCallback(callback, error, message));
        });
    }

    @Override
    public void getPlayedList(String cursor, int maxReturnNumber, SongListCallback callback) {
        runOnMainThread(() -> {
            List<Object> params = new ArrayList<>();
            // A null cursor is sent as an empty string, and maxReturnNumber is passed through
            // unchecked.
            params.add(cursor != null ? cursor : "");
            params.add(maxReturnNumber);
            callAPI("getPlayedList", params, (error, message, data) -> handleSongListResponse(callback, error, message, data));
        });
    }

    @Override
    public void getWaitingList(String cursor, int maxReturnNumber, SongListCallback callback) {
        runOnMainThread(() -> {
            List<Object> params = new ArrayList<>();
            params.add(cursor != null ? cursor : "");
            params.add(maxReturnNumber);
            callAPI("getWaitingList", params, (error, message, data) -> handleSongListResponse(callback, error, message, data));
        });
    }

    @Override
    public void playNextSong(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> {
            List<Object> params = new ArrayList<>();
            // No arguments, so the bridge receives "[]".
            callAPI("playNextSong", params, (error, message, data) -> handleCallback(callback, error, message));
        });
    }

    @Override
    public void removeObserver(Observer observer) {
        runOnMainThread(() -> mTUISongListManagerJni.removeObserver(observer));
    }

    @Override
    public void removeSong(List<String> songIdList, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> {
            // A null id list is sent as an empty JSON array of strings.
            JSONArray songIdJsonArray = SongListParamsParse.stringListToJsonArray(songIdList != null ? songIdList : new ArrayList<>());
            List<Object> params = new ArrayList<>();
            params.add(songIdJsonArray);
            callAPI("removeSong", params, (error, message, data) -> handleCallback(callback, error, message));
        });
    }

    @Override
    public void setNextSong(String songId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> {
            List<Object> params = new ArrayList<>();
            // A null songId is sent as an empty string.
            params.add(songId != null ? songId : "");
            callAPI("setNextSong", params, (error, message, data) -> handleCallback(callback, error, message));
        });
    }
}
