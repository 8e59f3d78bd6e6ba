/*
 * Stamps a QR code made from a content string onto a supplied image and saves the result. A
 * constructor builds the QR bitmap. setUserIcon draws the image and the QR into a new RGB_565
 * bitmap, at a given position or 30 px from the bottom-right corner, and recycles the QR.
 * saveToFile writes that bitmap and releases it, so setUserIcon must run first.
 */
package app.share.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.media2.QrCodeUtils;

public class WatermarkRenderer extends BasePoster {
	public static ChangeQuickRedirect changeQuickRedirect;

	public Bitmap outputBitmap;
	public final Bitmap watermark;

	/**
	 * -1 marks "no position given"; only the short constructor leaves it, which selects the
	 * bottom-right placement.
	 */
	public int watermarkX = -1;
	public int watermarkY = -1;

	public WatermarkRenderer(String content, boolean isText) {
		//创建二维码水印图片
		watermark = QrCodeUtils.createQrCode(240, 240, content);
	}

	public WatermarkRenderer(String content, boolean isText, int qrCodeWidth, int qrCodeHeight,
							 int watermarkX, int watermarkY, int logoWidth, int logoHeight) {

		// Sizes below 1 fall back to a plain 240x240 QR with no logo area.
		if (qrCodeWidth < 1 || qrCodeHeight < 1) {
			//创建二维码水印图片
			watermark = QrCodeUtils.createQrCode(240, 240, content);
		} else {
			//创建二维码水印图片
			watermark = QrCodeUtils.encodeQrCode(qrCodeWidth, qrCodeHeight, content, logoWidth, logoHeight);
		}

		// Negative or zero coordinates become 0, so this constructor always uses explicit
		// placement.
		this.watermarkX = watermarkX <= 0 ? 0 : watermarkX;
		this.watermarkY = watermarkY <= 0 ? 0 : watermarkY;
	}

	@Override
	public boolean saveToFile(String filePath) {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 38487, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}

		// outputBitmap is set only by setImageWatermark, so saving depends on setUserIcon having
		// run.
		boolean save = saveBitmap(filePath, outputBitmap);
		recycleBitmap(watermark);
		recycleBitmap(outputBitmap);
		return save;
	}

	@Override
	public void setUserIcon(Bitmap userInfo) {
		if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 38486, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		setImageWatermark(userInfo, watermark);
	}

	/**
	 * 在图片上绘制二维码水印，绘制完成后回收水印图
	 *
	 * @param bitmap 原图
	 * @param logo   水印图
	 */
	public void setImageWatermark(Bitmap bitmap, Bitmap logo) {
		if (PatchProxy.proxy(new Object[]{bitmap, logo}, this, changeQuickRedirect, false, 38488, new Class[]{Bitmap.class, Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		// RGB_565 drops alpha, so transparent parts of either image are not kept.
		outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(outputBitmap);
		canvas.drawBitmap(bitmap, 0, 0, null);

		if (this.watermarkX > -1 && watermarkY > -1) {
			canvas.drawBitmap(logo, this.watermarkX, this.watermarkY, null);
		} else {
			// 水印在拍照区域的右下角
			// 默认 右下角减去水印宽高,
			int left = (bitmap.getWidth() - logo.getWidth() - 30);
			int top = (bitmap.getHeight() - logo.getHeight() - 30);
			canvas.drawBitmap(logo, left, top, null);
		}
		// 保存
		canvas.save();
		canvas.restore();
		// The watermark is recycled here, so it can be drawn only once per instance.
		logo.recycle();
	}

	@Override
	public void releaseBackground() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38489, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.releaseBackground();
		recycleBitmap(outputBitmap);
		recycleBitmap(watermark);
	}
}
