/*
 * Holds one command sent by a web page's script: a session id, a command name and an argument
 * list, plus the Activity or Fragment meant to answer it. initWidthJSONString fills the first
 * three from JSON text, which may be plain or Base64-encoded. The host supplies the Activity or
 * Fragment through the setters. JSUtils then reads all of them to pick the target of a reflective
 * call and to address the reply.
 */
package com.dortefen.ralsavex.utils;

import android.util.Base64;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import android.app.Activity;

import common2.DebugLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSCommand {
    /**
     * When a patch takes over a method through this field, PatchProxy reports isSupported and the
     * method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    /**
     * Values of the JSON 'args' array, in order; JSUtils reads element 0 as a method name and the
     * rest as typed arguments.
     */
    private ArrayList<Object> args;
    private String cmd;
    private BaseFragment fragment;
    private String sessionId;

    public Activity getActivity() {
        return this.activity;
    }

    public ArrayList<Object> getArgs() {
        return this.args;
    }

    public String getCmd() {
        return this.cmd;
    }

    public BaseFragment getFragment() {
        return this.fragment;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Replaces sessionId, cmd and args from jsonStr. A JSONException is only printed, so fields
     * set before it stay set: text with sessionId and cmd but no args array updates those two and
     * keeps the old args.
     */
    public void initWidthJSONString(String jsonStr) {
        String str;
        int i = 0;
        JSONObject jsonObject;
        if (!PatchProxy.proxy(new Object[]{jsonStr}, this, changeQuickRedirect, false, 28269, new Class[]{String.class}, Void.TYPE).isSupported) {
            try {
                // Input that does not start with '{' is Base64-encoded JSON
                if (!jsonStr.trim().substring(0, 1).equals("{")) {
                    // Flag 0 is Base64.DEFAULT, and the decoded bytes become text in the
                    // platform's default charset.
                    byte[] temp = Base64.decode(jsonStr, 0);
                    str = new String(temp);
                    DebugLog.info("asdf", "JS 调用jsonStr:" + str);
                    jsonStr = str;
                }
                jsonObject = new JSONObject(jsonStr);
                setSessionId(jsonObject.getString("sessionId"));
                setCmd(jsonObject.getString("cmd"));
                JSONArray argsArray = jsonObject.getJSONArray("args");
                // A fresh list on each parse; elements keep the types org.json gives them, such as
                // JSONObject for a typed argument.
                this.args = new ArrayList<>();

                while (i < argsArray.length()) {
                    this.args.add(argsArray.get(i));
                    ++i;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setArgs(ArrayList<Object> args) {
        this.args = args;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28270, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            final StringBuilder sb = StringUtils2.newBuilderWithString("JSCommand{sessionId='");
            StringUtils2.appendStringCharString(sb, this.sessionId, '\'', ", cmd='");
            StringUtils2.appendStringCharString(sb, this.cmd, '\'', ", args=");
            sb.append(this.args).append('}');
            return sb.toString();
        }
    }
}
