/*
 * Bridges page JavaScript to the activity: each executeCmd call parses the JSON string into a
 * fresh JSCommand, stores it on the activity, binds the activity to it and passes it to the
 * activity's JSUtils.
 */
package com.dortefen.ralsavex.activity;

import android.webkit.JavascriptInterface;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.JSCommand;

public class SpecialActivity$JSCall {
    
    final SpecialActivity activity;
    
    public SpecialActivity$JSCall(SpecialActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void executeCmd(String jsonData){
        Logger.d("asdf", "JSData:" + jsonData);
        activity.jsCommand = new JSCommand();
        activity.jsCommand.initWidthJSONString(jsonData);
        activity.jsCommand.setActivity(activity);
        activity.mJSUtils.onJSCommand(activity.jsCommand);
    }
}
