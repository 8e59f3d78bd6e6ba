/*
 * Listens for the share image download to finish. On failure, it reports the error to the share
 * callback and shows a failure through the dispatcher. On success, it takes the result as a file
 * path, attaches that path to the share info, scans the file, and then starts the share. The
 * holder supplies the share info, the callback and the dispatcher used along both paths.
 */
package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.share.manager.ShareManager;

/**
 * share图片下载回调
 */
public class ShareImageCallback implements UIImageUtils.IProxyListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ShareDispatcher.ShareCallbackOwner holder;

	public final String imageUrl;

	public ShareImageCallback(ShareDispatcher.ShareCallbackOwner holder, String imageUrl) {
		this.holder = holder;
		this.imageUrl = imageUrl;
	}

	@Override
	public void onRespFailed(Exception e) {
		if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 38593, new Class[]{Exception.class}, Void.TYPE).isSupported) {
			return;
		}
		ZLog.info("图片下载失败：" + imageUrl);
		holder.callback.onError(holder.shareInfo, "分享图片下载失败");
		ShareDispatcher.showFailure(holder.dispatcher, holder.shareInfo, "分享图片下载失败");
	}

	@Override
	public void onRespSuccess(Object data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 38594, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The success data is cast directly to String, so the download must deliver a file path.
		String fileName = (String) data;
		onDownloadFinished(fileName);
	}


	private void onDownloadFinished(String fileName) {
		if (PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 38592, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The path has to be set on the share info before ShareManager.share is called, so that
		// the share carries the downloaded file.
		holder.shareInfo.setShareExtra(fileName);
		ShareDispatcher.scanMediaFile(holder.dispatcher, fileName);
		ShareManager.share(holder.shareInfo, holder.callback);
	}
}
