/*
 * Builds a share poster on a bundled background image and saves it as a JPEG. The constructor
 * loads the background into a mutable bitmap with a canvas and one shared TextPaint. setUserIcon
 * and setQrCode supply the optional images. saveToFile then runs drawContent, which draws avatar,
 * title, wrapped description with regex-highlighted larger text, QR code and bottom text at fixed
 * pixel positions, writes the file and releases the bitmaps. One instance therefore yields one
 * poster.
 */
package app.share.poster;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.log.ZLog;
import app.share.ColorRes2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@NBSInstrumented
public class DealPosterRenderer extends BasePoster {
	public static ChangeQuickRedirect changeQuickRedirect;

	public Bitmap avatarBitmap;
	public Bitmap qrBitmap;
	public ShareInfoProxy.ShareContentBean shareInfo;

	/**
	 * Canvas over posterBitmap; both are created in the constructor and stay null if the
	 * background asset cannot be opened.
	 */
	public Canvas posterCanvas;

	public Bitmap posterBitmap;
	/**
	 * Shared by every draw step; each step sets its own size and alignment, but drawDesc sets no
	 * color, so it inherits the title color, or the avatar's grey when the title is skipped.
	 */
	public TextPaint textPaint;


	public DealPosterRenderer(ShareInfoProxy.ShareContentBean shareContentBean) {
		shareInfo = shareContentBean;
		AssetManager assetManager;
		InputStream ips = null;
		try {
			assetManager = UtilRegistry.getAppUtil().getApplicationContext().getAssets();
			//背景图
			ips = assetManager.open("drawable/deal_poster_bg.png");
			// Canvas needs a mutable bitmap, so the decoded asset is copied into a mutable
			// ARGB_8888 one before the canvas wraps it.
			posterBitmap = NBSBitmapFactoryInstrumentation.decodeStream(ips).copy(Bitmap.Config.ARGB_8888, true);
			posterCanvas = new Canvas(posterBitmap);

			textPaint = new TextPaint();
			textPaint.setAntiAlias(true); // 设置抗锯齿
		} catch (IOException e) {
			// The fields stay null here, so drawContent later throws and saveToFile returns false.
			ZLog.traceMessage("dealFailed");
		} finally {
			if (ips != null) {
				try {
					ips.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 保存到文件中
	 */
	@Override
	public boolean saveToFile(String filePath) {

		// When the redirect reports the call as handled, its result is returned and the body below
		// does not run.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 38485, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}

		boolean result = true;
		try {
			// 绘制内容
			drawContent();
			// Avatar and QR are released right after drawing, and the background in the finally
			// block, so a second save on the same instance has nothing left to draw.
			recycleBitmap(avatarBitmap);
			recycleBitmap(qrBitmap);
		} catch (Exception e) {
			result = false;
			// Any drawing failure, including an invalid highlight regex, returns false before the
			// file is touched.
			return result;
		}

		posterCanvas.save();
		posterCanvas.restore();
		File localFile;
		FileOutputStream localFileOutputStream = null;
		try {
			localFile = new File(filePath);
			// Writing happens only when the file does not exist yet; for an existing path nothing
			// is written and the result stays true.
			if (!localFile.exists()) {
				if (localFile.createNewFile()) {
					localFileOutputStream = new FileOutputStream(localFile);
					// JPEG at quality 90, so the alpha channel of the ARGB background is not kept.
					posterBitmap.compress(Bitmap.CompressFormat.JPEG, 90, localFileOutputStream);
					localFileOutputStream.flush();
				} else {
					result = false;
				}
			}
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		} finally {
			if (localFileOutputStream != null) {
				try {
					localFileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// 释放背景图
			recycleBitmap(posterBitmap);
		}

		return result;
	}

	@Override
	public void setQrCode(Bitmap qr) {
		if (PatchProxy.proxy(new Object[]{qr}, this, changeQuickRedirect, false, 38484, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		// The previous QR bitmap is released before the new one replaces it, so repeated calls do
		// not keep old bitmaps.
		recycleBitmap(qrBitmap);
		qrBitmap = Bitmap.createBitmap(qr, 0, 0, qr.getWidth(), qr.getHeight());
	}

	@Override
	public void setUserIcon(Bitmap userInfo) {
		if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 38483, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			return;
		}
		recycleBitmap(avatarBitmap);
		avatarBitmap = Bitmap.createBitmap(userInfo, 0, 0, userInfo.getWidth(), userInfo.getHeight());
	}

	/**
	 * One description character; despite its name, color holds the font size, 32 for plain text
	 * and 50 for highlighted text.
	 */
	public static class CharCell {
		public char ch;
		public int color;
	}

	/**
	 * A stretch of consecutive characters sharing one font size, drawn with a single drawText
	 * call.
	 */
	public static class TextRun {
		public int size;
		public StringBuilder text;
	}

	/**
	 * Half-open [start, end) character range of one regex match.
	 */
	public static class MatchRange {
		public int start;
		public int end;
	}

	/**
	 * 绘制文本run
	 */
	public final void drawTextRuns(Deque<TextRun> textRuns, float startX, float startY, float descent) {
		if (PatchProxy.proxy(new Object[]{textRuns, new Float(startX), new Float(startY), new Float(descent)}, this, changeQuickRedirect, false, 38480, new Class[]{Deque.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Runs are laid end to end: each starts where the previous one's measured width ended.
		float xBase = startX;
		for (TextRun run : textRuns) {
			textPaint.setTextSize(run.size);
			String s = run.text.toString();
			if (run.size == 50) {
				textPaint.setTypeface(Typeface.DEFAULT);
			} else {
				textPaint.setTypeface(Typeface.DEFAULT);
			}
			posterCanvas.save();
			posterCanvas.translate(xBase, startY);
			// Callers pass the negated font top as the baseline offset, so the top of the glyphs
			// sits at startY.
			posterCanvas.drawText(s, 0, descent, textPaint);
			posterCanvas.restore();
			// Measured after the run's own size was set, so a 50-size run advances x by its larger
			// width.
			xBase += textPaint.measureText(s);
		}
	}

	/**
	 * The order matters because the steps share textPaint state, and the avatar's grey circle must
	 * lie under the title area it precedes.
	 */
	public final void drawContent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38475, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 绘制用户头像
		drawUserAvatar();
		// 绘制标题
		drawUserTitile();
		// 绘制描述
		drawDesc();
		// 在指定区域绘制二维码
		drawQrCode();
		// 绘制底部文字
		drawExtraInfo();
	}

	/**
	 * 绘制底部文字
	 */
	private void drawExtraInfo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38482, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String extraInfo = shareInfo.extraParams;
		// Bottom line: 29 px, centered, with the color taken from the app resources.
		textPaint.setTextSize(29);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.zzBlackColorForText));
		if (!UtilRegistry.getStringUtil().isNullOrEmpty(extraInfo, false)) {
			posterCanvas.save();
			// The origin moves to the horizontal center, so CENTER alignment centers the text; its
			// glyph tops start at y 1030.
			posterCanvas.translate(posterBitmap.getWidth() / 2, 1030);

			Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
			posterCanvas.drawText(extraInfo, 0, -fontMetrics.top, textPaint);
			posterCanvas.restore();
		}
	}

	/**
	 * 在指定区域绘制二维码
	 */
	private void drawQrCode() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38481, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (qrBitmap != null && !qrBitmap.isRecycled()) {
			int l = qrBitmap.getWidth();
			int h = qrBitmap.getHeight();
			Rect srcRect = new Rect(0, 0, l, h);
			int w = posterBitmap.getWidth();
			// 指定区域绘制二维码
			Rect dstRect = new Rect((w - 235) / 2, 765, (w - 235) / 2 + 235, 1000);
			posterCanvas.drawBitmap(qrBitmap, srcRect, dstRect, null);
		}
	}

	/**
	 * 构建 文本 Run
	 * 文本 Run：指的是文本绘制，一次性绘制的文本，就是一个TextRun
	 *
	 * @param characterCellStart 开始
	 * @param characterCellEnd   结束
	 * @param characterCells     单元字符数组，每一个字符带有字号信息
	 * @return textRun 队列
	 */
	public final Deque<TextRun> buildTextRuns(int characterCellStart, int characterCellEnd, CharCell[] characterCells) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{characterCellStart, characterCellEnd, characterCells}, this, changeQuickRedirect, false, 38479, new Class[]{Integer.TYPE, Integer.TYPE, CharCell[].class}, Deque.class);
		if (proxyResult.isSupported) {
			return (Deque<TextRun>) proxyResult.result;
		}

		// Groups adjacent cells with equal size; sizes 32,32,50,50,32 over "abcde" give runs "ab",
		// "cd", "e". An empty range gives an empty deque.
		Deque<TextRun> textRunList = new LinkedList<TextRun>();
		for (int count = characterCellStart; count < characterCellEnd; ++count) {
			if (textRunList.isEmpty()) {
				TextRun textRun = new TextRun();
				textRun.size = characterCells[count].color;
				textRun.text = new StringBuilder();
				textRun.text.append(characterCells[count].ch);
				textRunList.addLast(textRun);
			} else {
				TextRun frontTextRun = textRunList.getLast();
				if (frontTextRun.size == characterCells[count].color) {
					frontTextRun.text.append(characterCells[count].ch);
				} else {
					TextRun textRun = new TextRun();
					textRun.size = characterCells[count].color;
					textRun.text = new StringBuilder();
					textRun.text.append(characterCells[count].ch);
					textRunList.addLast(textRun);
				}

			}
		}

		return textRunList;
	}

	/**
	 * 绘制描述
	 */
	private void drawDesc() {
		int i;
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38478, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 设置绘制文字大小
		textPaint.setTextSize(32);
		textPaint.setTextAlign(Paint.Align.LEFT);

		// Maximum row width in pixels before the description wraps.
		int heightWidthLimit = 440;

		// The description text comes from picUrl and the highlight regex from shareChannel.
		String text = shareInfo.picUrl;

		String needToColor = shareInfo.shareChannel;

		if (!UtilRegistry.getStringUtil().isNullOrEmpty(text, false)) {

			// 将text解析，从开始到最后一位元素，需要着色的则采用一个大字体，未着色的则为正常大小字体
			// 获取到颜色区域列表
			List<MatchRange> highlightList = new ArrayList<MatchRange>();
			if (!UtilRegistry.getStringUtil().isNullOrEmpty(needToColor, false)) {

				// The string is compiled as a regular expression, so its metacharacters act as
				// regex syntax; a syntax error propagates and makes saveToFile return false.
				Pattern p = Pattern.compile(needToColor);
				Matcher m = p.matcher(text);
				m.reset();

				while (m.find()) {
					MatchRange matchRange = new MatchRange();
					matchRange.start = m.start();
					matchRange.end = m.end();
					highlightList.add(matchRange);
				}

			}

			int size = text.length();
			// Every character starts at size 32; characters inside any match are then raised to
			// 50.
			CharCell[] characterCells = new CharCell[size];
			for (i = 0; i < size; ++i) {
				characterCells[i] = new CharCell();
				characterCells[i].ch = text.charAt(i);
				characterCells[i].color = 32;
			}

			for (MatchRange range : highlightList) {
				for (i = range.start; i < range.end; ++i) {
					characterCells[i].color = 50;
				}
			}

			int firstRowOffsetX = 155;
			int rowOffsetX = 150;
			int firstRowOffsetY = 535;
			int rowOffsetY = 20;
			float startX;
			float startY;
			float width = 0;
			int startIndex = 0;
			// Read once at size 32, so every row advances by the same height even when it holds
			// 50-size characters.
			Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

			startX = firstRowOffsetX;
			startY = firstRowOffsetY;
			// Greedy wrap: widths are summed per character. For example, if index 14 pushes the
			// sum past 440, cells 0 to 13 are drawn, and the next row starts at index 14 with that
			// character's width, at x 150.
			for (i = 0; i < text.length(); ++i) {
				textPaint.setTextSize(characterCells[i].color);
				float charWidth = textPaint.measureText(characterCells[i].ch + "");
				width += charWidth;
				if (width > heightWidthLimit) {
					// 绘制Run
					drawTextRuns(buildTextRuns(startIndex, i, characterCells), startX, startY, -fontMetrics.top);

					width = charWidth;
					startIndex = i;
					startX = rowOffsetX;
					startY += (rowOffsetY + -fontMetrics.top);
				}
				// 处理最后一个
				if (i == text.length() - 1) {
					drawTextRuns(buildTextRuns(startIndex, text.length(), characterCells), startX, startY, -fontMetrics.top);
				}
			}
		}
	}

	/**
	 * 绘制标题
	 */
	private void drawUserTitile() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String title = shareInfo.text;
		if (UtilRegistry.getStringUtil().isNullOrEmpty(title, false)) {
			return;
		}
		// 设置最终标题长度
		int allowTitleLength = 9;

		// 省略号文字转换处理
		String titleNumberHandle = null;
		// Titles longer than 9 characters are cut through substringAppend with end index 8 and a
		// "..." suffix.
		if (title.length() > allowTitleLength) {
			titleNumberHandle = StringUtils2.substringAppend(title, 0, allowTitleLength - 1, new StringBuilder(), "...");
		} else {
			titleNumberHandle = title;
		}

		// 设置绘制文字颜色
		textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.dealPosterTextColor));

		// 设置绘制文字大小
		textPaint.setTextSize(28);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);

		textPaint.setTextAlign(Paint.Align.CENTER);

		int baseLineMargin = 20;
		int startX = posterBitmap.getWidth() / 2;
		// Glyph tops at y 440 (300 + 120 + 20), below the avatar circle that ends at y 422.
		int startY = 300 + 120 + baseLineMargin;

		posterCanvas.save();
		posterCanvas.translate(startX, startY);
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		posterCanvas.drawText(titleNumberHandle, 0, -fontMetrics.top, textPaint);
		posterCanvas.restore();
	}

	/**
	 * 绘制用户头像
	 */
	private void drawUserAvatar() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38476, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without a usable avatar, neither the grey ring nor the picture is drawn.
		if (avatarBitmap == null || avatarBitmap.isRecycled()) {
			return;
		}
		posterCanvas.save();
		textPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.leave_message_bg_grey));
		// A 124 px grey circle centered on the poster's width, spanning y 298 to 422.
		int px = posterBitmap.getWidth() / 2 - 62;
		int py = 298;
		posterCanvas.translate(px, py);
		posterCanvas.drawCircle(62, 62, 62, textPaint);
		posterCanvas.restore();

		//切圆形
		float x = 0;
		float y = 0;

		int w = avatarBitmap.getWidth();
		int h = avatarBitmap.getHeight();

		posterCanvas.save();
		// The avatar circle has radius 60 and is inset by 2 px, leaving a 2 px grey ring around
		// it.
		posterCanvas.translate(px + 2f, py + 2f); // 偏移量
		Matrix matrix = new Matrix();
		RectF srcRectF = new RectF(x, y, w, h);
		RectF destRectF = new RectF(x, y, 60 * 2f, 60 * 2f);
		// Scales the avatar into 120x120, keeping its aspect ratio and centering it; the circle
		// then clips it through the shader.
		matrix.setRectToRect(srcRectF, destRectF, Matrix.ScaleToFit.CENTER);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(avatarBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		shader.setLocalMatrix(matrix);
		paint.setAntiAlias(true);
		paint.setShader(shader);
		posterCanvas.drawCircle(60, 60, 60, paint);
		posterCanvas.restore();
	}
}
