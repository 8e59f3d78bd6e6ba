package app.update;

import android.content.Context;
import android.os.Handler;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

/**
 * 更新监听
 */
public abstract class UpdateListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public Handler handler = null;
	public Context context = null;

	/**
	 * 开始检查更新时回调
	 */
	public abstract void onStart();

	/**
	 * 有新版本时回调
	 * 
	 * @param info
	 *            新版本信息
	 */
	public abstract void onUpdate(UpdateInfo info);

	/**
	 * 下载进度更新回调
	 * 
	 * @param info
	 *            新版本信息
	 * @param progress
	 *            进度
	 */
	public abstract void onProgress(UpdateInfo info, int progress);

	/**
	 * 完成了新版本的检查任务后回调
	 */
	public abstract void onFinish();

	/**
	 * 更新检查过程中出错
	 * 
	 * @param exception
	 *            出错异常
	 */
	public abstract void onError(Throwable exception);

	/**
	 * 非错误相关停止
	 */
	public abstract void onStop();
}
