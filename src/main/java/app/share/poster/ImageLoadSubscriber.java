/*
 * Receives bitmap results for a group of image loads and passes them to one ShareProductionImage
 * listener, counting results against totalCount so the last one also signals completion; any
 * single failure ends the group. Both callbacks run under the lock on the ShareProductionImage
 * class and clear its loading flag when they finish the group, so after a failure, the last result
 * or another holder of that lock clears it, later callbacks report nothing.
 */
package app.share.poster;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.ShareProductionImage;

import app.log.ZLog;

public class ImageLoadSubscriber extends BaseBitmapDataSubscriber {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ShareProductionImage shareImage;
	public final String url;
	public final int width;
	public final int height;

	public ImageLoadSubscriber(ShareProductionImage shareImage, String url, int width, int height) {
		super();
		this.shareImage = shareImage;
		this.url = url;
		this.width = width;
		this.height = height;
	}

	@Override
	public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
		if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 38649, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
			return;
		}
		synchronized (ShareProductionImage.class) {
		ZLog.debug("加载失败一次，iurl = " + url);
		CloseableReference.closeSafely(dataSource.getResult());
		dataSource.close();
			if(shareImage.listener != null && shareImage.loading) {
				shareImage.loading = false;
				//图片加载失败后返回加载失败
				shareImage.listener.onLoadingFailed();
			}
			shareImage.cancelLoading();
		}
	}

	@Override
	public void onNewResultImpl (Bitmap bitmap) {
		if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38648, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		synchronized (ShareProductionImage.class) {
			Bitmap resultBmp = null;
			// Counted before the null check, so an empty or recycled result still advances the
			// group: with totalCount 3, the third result completes it even if its bitmap is null.
			shareImage.loadedCount ++;
			if(null == bitmap || bitmap.isRecycled()) {
				ZLog.debug("空空如也，iurl = " + url);
			} else {
				ZLog.debug("加载成功一次，iurl = " + url);
				// The pipeline may release the passed bitmap after this callback returns, so a
				// mutable copy is handed on instead.
				resultBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			}
			if (shareImage.loadedCount == shareImage.totalCount) {
				if (shareImage.listener != null && shareImage.loading) {
					shareImage.loading = false;
					//全部图片加载结束
					shareImage.listener.onLoading(url, width, height, resultBmp);
					shareImage.listener.onLoadingComplete();
				}
			} else if (shareImage.listener != null && shareImage.loading) {
				shareImage.listener.onLoading(url, width, height, resultBmp);
			}
		}
	}

}
