/*
 * Defines the update UI contract: subclasses show check start, an available update, no update,
 * errors, download progress and going home, while the shared final methods turn the user's confirm
 * or skip choice into messages for the stored Handler. The handler, context and config are
 * injected through setters and may stay null, so the shared methods check the handler or context
 * before use. Confirming posts code 10 and skipping posts code 11, each carrying the UpdateInfo;
 * when the info's update type is "1", both then call sendToHome.
 */
package com.dortefen.ralsavex.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

/**
 * 文件名：AbstractUpdateView.java
 * <p>
 * 文件功能描述：升级，升级UI界面
 */
public abstract class AbstractUpdateView {

    /**
     * 消息处理
     */
    private Handler handler = null;

    /**
     * 程序上下文
     */
    private Context context = null;

    /**
     * 配置
     */
    private UpdateConfig config = null;

    /**
     * 设置消息处理
     *
     * @param h 消息处理
     */
    protected void setHandler(Handler h) {
        // Only this handler receives the confirm and skip messages; when it is null those calls
        // still toast and may go home, but post nothing.
        this.handler = h;

    }

    /**
     * 获取程序上下文
     *
     * @return 程序上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 设置上下文
     *
     * @param c 程序上下文
     */
    public void setContext(Context c) {
        this.context = c;

    }

    /**
     * 配置升级程序
     *
     * @param c 程序配置
     */
    public void setConfig(UpdateConfig c) {
        this.config = c;

    }

    /**
     * 确定更新
     *
     * @param info 更新数据
     */
    public final void onUpdateConfirmed(UpdateInfo info) {
        // Under UpdateHandler, code 10 reaches UpdateHelper.informUpdate with this info.
        if (handler != null) {
            // 通知开始下载
            handler.obtainMessage(10, info).sendToTarget();
        }
        // 显示提示
        Context ctx = getContext();
        if (ctx != null) {
            CharSequence text = ctx.getText(R.string.c5);
            ZZCustomToast.makeText(ctx, text, Toast.LENGTH_LONG).show();
        }

        // The type check runs last, so the message and toast are issued before leaving for the
        // home screen; a null info never goes home.
        if (info != null && "1".equals(info.getUpdateType())) {
            sendToHome();
        }
    }

    /**
     * 忽略更新
     *
     * @param info 更新数据
     */
    public final void onUpdateSkipped(UpdateInfo info) {
        if (handler != null) {
            // Under UpdateHandler, code 11 reaches UpdateHelper.onUpdateChecked; unlike
            // confirming, no toast is shown.
            handler.obtainMessage(11, info).sendToTarget();
        }

        if (info != null && "1".equals(info.getUpdateType())) {
            sendToHome();
        }
    }

    /**
     * 安装APK
     *
     * @param path 安装包地址
     */
    public void installApk(String path) {
        Context ctx = getContext();
        if (ctx != null) {
            Intent apkIntent = new Intent(Intent.ACTION_VIEW);
            apkIntent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            // NEW_TASK is required when the context is not an Activity.
            apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(apkIntent);
        }
    }

    /**
     * 获取更新说明，为空时使用默认说明
     */
    public String getUpdateDescription(UpdateInfo info) {
        String desc = null;
        if (info != null) {
            desc = info.getDescription();
        }
        // Null, empty or whitespace-only descriptions fall back to a resource string read through
        // getContext(), so a context must already be set.
        if (desc == null || desc.trim().equals("")) {
            return getContext().getResources().getString(R.string.c8);
        }
        // Turns the literal two-character sequence backslash-n from the server text into real line
        // breaks, e.g. "a\nb" shows on two lines.
        return desc.replace("\\n", "\n");
    }

    /**
     * 下载进度条
     *
     * @param info
     * @param percent
     */
    public abstract void onDownloadProgress(UpdateInfo info, int percent);

    /**
     * 发现可更新
     *
     * @param info 升级数据
     */
    public abstract void onUpdateAvailable(UpdateInfo info);

    /**
     * 升级检查错误
     *
     * @param t 异常
     */
    public abstract void onUpdateError(Throwable t);

    /**
     * 开始升级检查
     */
    public abstract void onCheckStart();

    /**
     * 发送到Home
     */
    public abstract void sendToHome();

    /**
     * 没有更新
     */
    public abstract void onNoUpdate();
}
