/*
 * Rx mapping function that turns a video file path into a SaveVideoAndMarkHelper.GenerateRequest
 * holding the path, the file's video info from TXVideoInfoReader and a watermark bitmap. The
 * watermark is the helper's tag drawn as white 14 dp text on a bitmap sized to fit it, or null
 * when the tag is empty. PatchProxy checks at two levels can supply either the whole request or
 * just the watermark.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;

import rx.functions.Func1;

import app.log.ZLog;
import app.util.text.StringUtils2;
import lib.util.UtilExport;

/**
 * 读取视频信息并生成水印
 *
 */
@NBSInstrumented
public class VideoThumbnailFunc implements Func1 {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Supplies the tag text; it is read on every call, so a tag changed after construction shows
	 * in later requests.
	 */
	public final SaveVideoAndMarkHelper helper;

	public VideoThumbnailFunc(SaveVideoAndMarkHelper helper) {
		this.helper = helper;
	}

	@Override
	public Object call(Object o) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28706, new Class[]{Object.class}, Object.class);
		if (proxy.isSupported) {
			return proxy.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The input must be a String path; anything else fails this cast with a
		// ClassCastException.
		String path = (String) o;
		PatchProxyResult pathProxy = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 28705, new Class[]{String.class}, SaveVideoAndMarkHelper.GenerateRequest.class);
		SaveVideoAndMarkHelper.GenerateRequest request;
		if (pathProxy.isSupported) {
			request = (SaveVideoAndMarkHelper.GenerateRequest) pathProxy.result;
		} else {
			NBSRunnableInstrumentation.preRunMethod(this);
			Bitmap watermark = null;
			request = new SaveVideoAndMarkHelper.GenerateRequest(null);
			request.path = path;
			TXVideoInfoReader txVideoInfoReader = TXVideoInfoReader.getInstance(UtilExport.getApp().getApplicationContext());
			request.videoInfo = txVideoInfoReader.getVideoFileInfo(path);
			ZLog.traceFormat("SaveVideoAndMarkHelper # getVideoFileInfo %s", request.videoInfo);

			SaveVideoAndMarkHelper helper = this.helper;
			String tag = helper.tag;
			PatchProxyResult accessProxy = PatchProxy.proxy(new Object[]{helper, tag}, null, SaveVideoAndMarkHelper.changeQuickRedirect, true, 28695, new Class[]{SaveVideoAndMarkHelper.class, String.class}, Bitmap.class);
			if (accessProxy.isSupported) {
				watermark = (Bitmap) accessProxy.result;
			} else {
				PatchProxyResult createProxy = PatchProxy.proxy(new Object[]{tag}, helper, SaveVideoAndMarkHelper.changeQuickRedirect, false, 28692, new Class[]{String.class}, Bitmap.class);
				if (createProxy.isSupported) {
					watermark = (Bitmap) createProxy.result;
				} else if (!TextUtils.isEmpty(tag)) {
					// 将文字绘制成白色水印图
					Paint paint = StringUtils2.newPaint(true);
					paint.setTextSize(UtilExport.getMathUtil().dp2px(14.0F));
					paint.setTextAlign(Paint.Align.LEFT);
					paint.setColor(-1);
					Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
					// Adding 0.5 before truncating rounds to the nearest pixel: a text width of
					// 83.6 gives 84, and ascent -30 with descent 8 gives a height of 38.
					watermark = Bitmap.createBitmap((int) (paint.measureText(tag) + 0.5F),
							(int) (fontMetricsInt.descent - fontMetricsInt.ascent + 0.5F), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(watermark);
					// The baseline is leading minus ascent, which puts the top of the text at the
					// bitmap's top edge: with ascent -30 and leading 0 the baseline sits at y 30.
					canvas.drawText(tag, 0.0F, fontMetricsInt.leading - fontMetricsInt.ascent, paint);
					canvas.save();
				}
			}
			// An empty tag leaves watermark null, so the request carries no watermark rather than
			// an empty bitmap.
			request.watermark = watermark;
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
		return request;
	}
}
