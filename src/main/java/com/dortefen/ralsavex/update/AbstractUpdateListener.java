package com.dortefen.ralsavex.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

/**
 * 升级监听器基类：UpdateHelper 通过它显示检查、更新、进度界面；
 * 用户的选择通过 Handler 发回 UpdateHelper（10 确定更新，11 取消）。
 */
public abstract class AbstractUpdateListener {

    private static final int MSG_INFORM_UPDATE = 10;
    private static final int MSG_INFORM_CANCEL = 11;

    private Context context = null;
    private Handler handler = null;
    private UpdateOptions updateOptions = null;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public UpdateOptions getUpdateOptions() {
        return updateOptions;
    }

    public void setUpdateOptions(UpdateOptions updateOptions) {
        this.updateOptions = updateOptions;
    }

    /**
     * 通知 UpdateHelper 开始下载更新
     */
    public final void informUpdate(UpdateInfo info) {
        if (handler != null) {
            handler.obtainMessage(MSG_INFORM_UPDATE, info).sendToTarget();
        }
    }

    /**
     * 通知 UpdateHelper 取消本次更新
     */
    public final void informCancel(UpdateInfo info) {
        if (handler != null) {
            handler.obtainMessage(MSG_INFORM_CANCEL, info).sendToTarget();
        }
    }

    /**
     * 安装APK
     *
     * @param path 安装包地址
     */
    public void install(String path) {
        Context ctx = getContext();
        if (ctx != null && path != null) {
            Intent apkIntent = new Intent(Intent.ACTION_VIEW);
            apkIntent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(apkIntent);
        }
    }

    /**
     * 更新说明，为空时使用默认说明
     */
    public String getUpdateTips(UpdateInfo info) {
        String desc = info == null ? null : info.getDescription();
        if (desc == null || desc.trim().isEmpty()) {
            Context ctx = getContext();
            return ctx == null ? "" : ctx.getResources().getString(R.string.c8);
        }
        return desc.replace("\\n", "\n");
    }

    /**
     * 强制更新被取消时退出应用
     */
    public abstract void ExitApp();

    public abstract void onStart();

    public abstract void onError(Throwable error);

    public abstract void onShowUpdateUI(UpdateInfo update);

    public abstract void onShowNoUpdateUI();

    public abstract void onShowUpdateProgressUI(UpdateInfo update, int progress);
}
