/*
 * Draws a 756 by 1484 share poster onto a white RGB_565 bitmap in two stages. The constructor lays
 * out the price block, the QR code and the two hint lines from top to bottom. Each step reads and
 * advances the shared cursorY, starting at 829. The cover image and the round avatar are painted
 * later, in saveToFile, into the area above 829, so setIcon and setUserIcon must be called before
 * saving or saveToFile returns false. saveToFile then crops the poster to cursorY, writes it as
 * PNG and recycles the bitmaps it used.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.util.text.StringUtils2;
import app.main.share.AppDrawables;
import app.media2.QrCodeUtils;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 交易分享海报
 */
@NBSInstrumented
public final class QrSharePoster extends BasePoster {

    /**
     * Passed to every PatchProxy.proxy call in this class; whenever the returned result has
     * isSupported set, the method returns at once and its own drawing or saving code does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String tag = QrSharePoster.class.getSimpleName();
    /**
     * Running y position in poster pixels; after the constructor it marks the bottom of the hint
     * text and becomes the crop height in saveToFile.
     */
    public float cursorY = 0;
    /**
     * Set only when the original price text is exactly "0", so "0.00" still counts as priced; when
     * set, createPriceView skips the original-price row.
     */
    public boolean isFreePrice = false;

    /**
     * Both fields hold private copies made by setUserIcon and setIcon; each setter recycles the
     * previous copy, and saveToFile recycles both once they are drawn.
     */
    public Bitmap logoBitmap; // 用户头像
    public Bitmap coverBitmap; // 封面图
    /**
     * Drawing target of canvas4; RGB_565 has no alpha channel, so everything drawn here ends up
     * opaque.
     */
    public final Bitmap posterBitmap;
    public final Canvas canvas4;

    /**
     * 构造函数
     *
     * @param context
     * @param price         现价
     * @param subtitle      标题
     * @param originalPrice 原价
     * @param qrCodeUrl     二维码内容
     */
    public QrSharePoster(final Context context, final String price, String subtitle, final String originalPrice, String qrCodeUrl) {
        super();
        this.context = context;
        // 海报宽度756，高度1484
        posterBitmap = Bitmap.createBitmap(756, 1484, Bitmap.Config.RGB_565);

        canvas4 = new Canvas(posterBitmap);
        // Fills the whole poster white so that any area nothing is drawn on is not left as the
        // bitmap's initial zeroed pixels.
        canvas4.drawARGB(255, 255, 255, 255);
        // The filter adds anti-aliasing and bitmap filtering to every paint used on this canvas,
        // including the null paints passed to drawBitmap for the cover, mask and QR code.
        canvas4.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // 参数合法性检查
        String mPrice = TextUtils.isEmpty(price) ? "--" : price;
        // An empty subtitle becomes one space, so the StaticLayout still has one line of height
        // and the spacing below it stays the same.
        subtitle = TextUtils.isEmpty(subtitle) ? " " : subtitle;
        String mOriginalPrice = "--";
        if (!TextUtils.isEmpty(originalPrice)) {
            mOriginalPrice = originalPrice;
            // Example: "0" marks the item free and hides the original-price row; "--" and "12" do
            // not.
            if ("0".equalsIgnoreCase(mOriginalPrice)) {
                isFreePrice = true;
            }
        }
        qrCodeUrl = TextUtils.isEmpty(qrCodeUrl) ? "https://www.market.example" : qrCodeUrl;
        // These three calls must stay in this order: createPriceView sets cursorY to 829, and the
        // two later steps only add to it.
        createPriceView(mPrice, subtitle, mOriginalPrice); // 创建价格标签
        createQrCodeView(qrCodeUrl); // 创建二维码
        createHintView(); // 创建hint
    }

    @Override
    public void releaseBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Recycles all three bitmaps; canvas4 draws into posterBitmap, so nothing can be drawn or
        // saved on this instance afterwards.
        recycleBitmap(coverBitmap);
        recycleBitmap(logoBitmap);
        recycleBitmap(posterBitmap);
    }

    @Override
    public boolean saveToFile(String saveFileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{saveFileName}, this, changeQuickRedirect, false, 38528, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The cover is checked before drawing, but the avatar is checked only after the cover is
        // painted, so a missing avatar returns false with the cover already on the poster.
        if (coverBitmap == null || coverBitmap.isRecycled()) {
            return false;
        }

        // 绘制封面
        drawCover();
        if (logoBitmap == null || logoBitmap.isRecycled()) {
            return false;
        }
        // 绘制圆形头像
        drawLogo();
        // 释放资源
        recycleBitmap(coverBitmap);
        recycleBitmap(logoBitmap);
        canvas4.save();
        canvas4.restore();
        // 切图
        Bitmap finalBitmap = null;

        // Content normally ends above 1480, and the crop then drops the unused white strip below
        // cursorY and frees the full-size bitmap. Otherwise the whole poster is written, and the
        // finally block recycles it.
        if (cursorY < 1480) {
            finalBitmap = Bitmap.createBitmap(posterBitmap, 0, 0, 756, (int) (cursorY));
            recycleBitmap(posterBitmap);
        } else {
            finalBitmap = posterBitmap;
        }
        // 输出到本地
        FileOutputStream fos = null;
        try {
            File file = new File(saveFileName);
            // If the file cannot be created or opened, the exception is printed and the method
            // falls through to return false.
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs after the return in the try block as well, so the written bitmap is recycled
            // whether or not the write succeeded.
            recycleBitmap(finalBitmap);
        }
        return false;
    }

    /**
     * 绘制价格标签
     *
     * @param price
     * @param subtitle
     * @param originalPrice
     */
    private void createPriceView(String price, String subtitle, String originalPrice) {

        if (PatchProxy.proxy(new Object[]{price, subtitle, originalPrice}, this, changeQuickRedirect, false, 38522, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // 起始绘制位置
        cursorY = 829;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        // -------------------绘制现价-------------------
        textPaint.setTextSize(34);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Height of the 34px bold line; it also sets the gaps below the price and below the
        // subtitle.
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        canvas4.save();
        // The origin moves to the horizontal centre (378) with the price baseline at cursorY;
        // Align.CENTER then centres the text around x 0.
        canvas4.translate(756 / 2f, cursorY);
        canvas4.drawText(price, 0, 0, textPaint);
        // -------------------绘制标题-------------------
        canvas4.restore();
        canvas4.save();
        // The subtitle's top edge is placed a third of the price text height below the price
        // baseline.
        cursorY = cursorY + textHeight / 3;
        canvas4.translate(756 / 2f, cursorY);
        textPaint.setTextSize(28);
        textPaint.setTypeface(Typeface.DEFAULT);
        // The subtitle wraps at 600 px; the last argument adds font padding to the layout height
        // returned below.
        StaticLayout layout = new StaticLayout(subtitle, textPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        layout.draw(canvas4);
        int subtitleHeight = layout.getHeight();
        // -------------------绘制原价-------------------
        canvas4.restore();
        // The gap below the subtitle is added even when the item is free, so the QR code position
        // moves the same way in both cases.
        cursorY = cursorY + subtitleHeight + textHeight * 4 / 3;
        if (!isFreePrice) {
            canvas4.save();
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas4.translate(0, cursorY);
            String rmb = "¥";
            textPaint.setTextSize(24);
            float rmbWidth = textPaint.measureText(rmb);
            textPaint.setTextSize(48);
            float priceWidth = textPaint.measureText(originalPrice);
            fontMetrics = textPaint.getFontMetrics();
            textHeight = fontMetrics.bottom - fontMetrics.top;
            // cursorY moves past the 48px row here, but the canvas was already translated, so the
            // row's baseline stays at the previous cursorY.
            cursorY = cursorY + textHeight;
            // Left x that centres the small sign plus the price as one group. Example: sign width
            // 14 and price width 100 give (756-14-100)/2 = 321, so the sign is drawn at 321 and
            // the price at 335.
            float standed = (756 - rmbWidth - priceWidth) / 2;
            canvas4.drawText(originalPrice, standed + rmbWidth, 0, textPaint);
            //绘制原价
            textPaint.setTextSize(24);
            // The sign is drawn at 24px on the same baseline, so it sits smaller beside the 48px
            // price.
            canvas4.drawText(rmb, standed, 0, textPaint);
            canvas4.restore();
        }
    }

    /**
     * 绘制二维码
     *
     * @param qrCodeUrl
     */
    private void createQrCodeView(String qrCodeUrl) {
        if (PatchProxy.proxy(new Object[]{qrCodeUrl}, this, changeQuickRedirect, false, 38523, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        cursorY += 48;
        int width_logo = 36;
        int height_logo = 36;

        // Asks for a 200x200 code with a 36x36 icon; a null or recycled result is replaced with a
        // bundled drawable.
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeWithIcon(200, 200, width_logo, height_logo, qrCodeUrl);

        if (qrCodeBitmap == null || qrCodeBitmap.isRecycled()) {
            qrCodeBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), AppDrawables.ic_create_qr_with_app_icon);
        }
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();
        // The source is scaled into a 190x190 square at x 283..473, which centres it: (756-190)/2
        // = 283.
        canvas4.drawBitmap(qrCodeBitmap, new Rect(0, 0, width, height), new Rect(283, (int) cursorY, 473, (int) cursorY + 190), null);
        // 加上二维码高度
        cursorY += 190;
        // This also recycles the fallback bitmap decoded from resources.
        recycleBitmap(qrCodeBitmap);
    }

    /**
     * 绘制二维码提示
     */
    private void createHintView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 38524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 绘制长按查看详情View总共高度
        cursorY += 40;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        canvas4.save();
        // The first hint line has its baseline at cursorY, and the second sits one text height
        // plus 8px lower.
        canvas4.translate(756 / 2f, cursorY);
        canvas4.drawText("长按查看详情", 0, 0, textPaint);
        canvas4.drawText("易换-更专业的二手交易平台", 0, textHeight + 8f, textPaint);
        canvas4.restore();
        // Adds both lines and a 28px bottom margin; this final value is the height saveToFile
        // crops to.
        cursorY = cursorY + 8 + textHeight * 2 + 28;
    }

    // 设置用户头像
    @Override
    public synchronized void setUserIcon(Bitmap userIcon) {
        if (PatchProxy.proxy(new Object[]{userIcon}, this, changeQuickRedirect, false, 38525, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        recycleBitmap(logoBitmap);
        // Stores an immutable copy with the source's config, or ARGB_8888 when that is null; a
        // null userIcon throws NullPointerException here.
        logoBitmap = userIcon.copy(userIcon.getConfig() != null ? userIcon.getConfig() : Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public synchronized void setIcon(Bitmap icon, int iconSize) {
        if (PatchProxy.proxy(new Object[]{icon, new Integer(iconSize)}, this, changeQuickRedirect, false, 38526, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        recycleBitmap(coverBitmap);
        // Same copy rule as setUserIcon; the caller keeps ownership of icon.
        coverBitmap = icon.copy(icon.getConfig() != null ? icon.getConfig() : Bitmap.Config.ARGB_8888, false);
    }

    // 绘制圆形头像
    private void drawLogo() {
        if (PatchProxy.proxy(new Object[]{logoBitmap}, this, changeQuickRedirect, false, 38521, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        int width = logoBitmap.getWidth();
        int height = logoBitmap.getHeight();

        int r = 49;
        int d = r * 2;
        Paint backPaint = new Paint();
        BitmapShader bitmapShaderBack = new BitmapShader(logoBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        backPaint.setAntiAlias(true);
        backPaint.setShader(bitmapShaderBack);
        float scale;
        // Scales by the shorter side so the image fully covers the 98px diameter. Example: 200x100
        // gives scale 0.98, which maps the image to 196x98.
        if (width > height) {
            scale = 1f * d / height;
        } else {
            scale = 1f * d / width;
        }
        // 将图片缩放到适应圆的直径
        float xOffset = StringUtils2.affineFloatSub(width, scale, 756, 2);
        // Top of the avatar circle; it spans y 651..749 around x 378, so it overlaps the bottom
        // 49px of the cover.
        float yOffset = 651;
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(xOffset, yOffset);
        // The local matrix puts the scaled image in poster coordinates under the circle; REPEAT
        // tiles it if it does not reach the circle's edges.
        bitmapShaderBack.setLocalMatrix(m);

        // 绘制背景圆图片
        canvas4.drawCircle(378, yOffset + r, r, backPaint);
        // 绘制分割点
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4);

        // Bottom of the circle (749); two dots of 4px stroke are drawn at y 764 and 779 on the
        // centre line.
        float initY = yOffset + d;
        //竖向分割点
        float[] pts = {378, initY + 15, 378, initY + 30};
        canvas4.drawPoints(pts, paint);
    }

    /**
     * 绘制封面图
     */
    private void drawCover() {

        if (PatchProxy.proxy(new Object[]{coverBitmap}, this, changeQuickRedirect, false, 38520, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // 截图中央一块区域
        int width = coverBitmap.getWidth();
        int height = coverBitmap.getHeight();
        // Takes the largest centred square. Example: 400x300 gives left 50 and right 350, so the
        // source is 300x300; a square image is used whole.
        int compareFlag = width - height;
        int left = 0;
        int top = 0;
        int right = width;
        int bottom = height;
        if (compareFlag > 0) {
            left = (width - height) / 2;
            right = width - left;
        } else if (compareFlag < 0) {
            top = (height - width) / 2;
            bottom = height - top;
        }
        // 源区域
        Rect src = new Rect(left, top, right, bottom);

        int leftMargin = 58;
        int topMargin = 60;
        int widthDraw = 640;
        int height_draw = 640;

        // 目标区域
        Rect dst = new Rect(leftMargin, topMargin, leftMargin + widthDraw, topMargin + height_draw);
        canvas4.drawBitmap(coverBitmap, src, dst, null);
        // The mask is decoded through the application context from UtilRegistry, not through the
        // context field.
        Context context = UtilRegistry.getAppUtil().getApplicationContext();
        Bitmap maskBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), AppDrawables.zz_share_goods_covering);
        Rect maskSrc = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        // The mask is stretched over the same square as the cover and drawn on top of it.
        canvas4.drawBitmap(maskBitmap, maskSrc, dst, null);
        recycleBitmap(maskBitmap);
    }
}
