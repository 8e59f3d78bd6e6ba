/*
 * Dispatches update messages by their what code on the thread whose Looper it was created on: 1,
 * 0, 2, 3 and 4 go to the view's available, no-update, progress, error and check-start callbacks,
 * while 10, 11 and 12 call back into UpdateHelper. Unknown codes are ignored.
 */
package com.dortefen.ralsavex.update;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.event.setting.BooleanSettingEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

@SuppressLint("HandlerLeak")
class UpdateHandler extends Handler {

    final UpdateHelper helper;

    UpdateHandler(UpdateHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //发现可更新
                helper.view.onUpdateAvailable((UpdateInfo) msg.obj);
                //更新状态
                EventManager.postEvent(new BooleanSettingEvent(true));
                // Besides showing the prompt, a found update posts a settings event with true and
                // stores KEY_UPDATE_NAME_STATE as true.
                PreferenceHelper.getInstance().putBoolean2("KEY_UPDATE_NAME_STATE", true);
                break;
            case 0:
                //没有更新
                helper.view.onNoUpdate();
                break;
            case 10:
                //开始升级
                helper.informUpdate((UpdateInfo) msg.obj);
                break;
            case 11:
                //跳过更新
                helper.onUpdateChecked((UpdateInfo) msg.obj);
                break;
            case 2:
                //下载进度条
                helper.view.onDownloadProgress((UpdateInfo) msg.obj, msg.arg1);
                break;
            case 3:
                //升级检查出错
                helper.view.onUpdateError((Throwable) msg.obj);
                break;
            case 4:
                helper.view.onCheckStart();
                break;
            case 12:
                helper.informSkip((UpdateInfo) msg.obj);
                return;
            default:
                break;
        }
    }
}
