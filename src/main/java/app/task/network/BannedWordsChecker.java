/*
 * Checks a piece of text against a remote content endpoint and writes the outcome back into the
 * same ErrorInfoVo that carried the input. The handler marks the task started, sends the text and
 * its source as parameters, and queues the request. Each of the three response callbacks sets an
 * error code and then calls finish once: -1 for a network error or failure, 2 when a parsed result
 * arrives, and 1 when success yields no object.
 */
package app.task.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.BannedVo;

import java.util.HashMap;

import app.event.ErrorInfoVo;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;

/**
 * 检查文本是否含有违禁词
 */
public class BannedWordsChecker extends EventTask {

    public void onEventBackgroundThread(final ErrorInfoVo errorInfo) {
        // When isFree is false the event is ignored: nothing is sent and finish is never called
        // for it.
        if (!isFree) return;

        DebugLog.info("CheckWordsModule", "开始请求数据");
        startExecute(errorInfo);
        String url = "https://app.ralsavex.com/zz/transfer/" 
        		+ "checkcontent";
        HashMap<String, String> params = new HashMap<>();
        // The input object's name and desc fields double as the request parameters content and
        // opsource.
        params.put("content", errorInfo.name);
        params.put("opsource", errorInfo.desc);
        DebugLog.info(	"asdf", "获取违禁词数据参数：" + params);
        ZZStringRequest request = ZZStringRequest.getRequest(
                url,
                params,
                new ZZStringResponse<BannedVo>(BannedVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        DebugLog.warn(	"asdf", "onError" + error);
                        // Network errors always get the local resource message, never a server
                        // message.
                        errorInfo.errorMsg = AppHelper.getString(R.string.anu);
                        errorInfo.setErrCode(-1);
                        finish(errorInfo);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        DebugLog.warn(	"asdf", "onFail" + jsonString);
                        // The server's message is preferred; an empty or null one falls back to
                        // the local resource message.
                        errorInfo.errorMsg = TextUtils.isEmpty(getErrMsg()) ? 
                        		AppHelper.getString(R.string.anu) : getErrMsg();
                        errorInfo.setErrCode(-1);
                        finish(errorInfo);
                    }

                    @Override
                    public void onSuccess(BannedVo bannedVo) {
                        DebugLog.warn(	"asdf", "违禁词接口返回：" + getResponseStr());
                        if (bannedVo != null) {
                            errorInfo.setData(bannedVo);
                            // Code 2 means the parsed result is stored as the object's data.
                            errorInfo.setErrCode(2);
                            bannedVo.isPass();
                        } else {
                            // Code 1 means the call succeeded but nothing was parsed, so data
                            // stays unset.
                            errorInfo.setErrCode(1);
                        }
                        finish(errorInfo);
                    }
                },
                errorInfo.getRequestQueue(),
                null);
        // The request goes on the same queue that was passed to getRequest.
        errorInfo.getRequestQueue().add(request);
    }
}
