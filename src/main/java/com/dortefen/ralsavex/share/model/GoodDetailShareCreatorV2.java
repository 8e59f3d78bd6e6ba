/*
 * Builds a share poster on a fixed 756x1484 white RGB_565 canvas in two stages. The constructor
 * draws the centered title, description and price from y = 829 downward, then the QR code and two
 * centered footer lines, with the float increase tracking how far down the content reaches. The
 * goods image and avatar arrive later through setGoodsBitmap and setUserIcon, and saveBitmap
 * paints them into fixed regions near the top. saveBitmap then crops the canvas to increase,
 * writes it as PNG and recycles it, so one instance yields one file. doFailed releases every
 * bitmap the instance holds.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.Log;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.QrCodeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GoodDetailShareCreatorV2 extends ShareBitmapCreator {
    private final String TAG = getClass().getSimpleName();
    private Bitmap mGoodsBitmap;
    private Bitmap mPortraitBitmap;
    private final Bitmap mBitmap;
    private final Canvas mCanvas;
    private final int mWidth = 756;
    private final int mHeight = 1484;

    /**
     * Running y position in poster pixels. Each draw step starts from it and pushes it down, and
     * saveBitmap uses its final value as the output height.
     */
    private float increase = 0;

    /**
     * True when the price is "0", in which case the price row is left out.
     */
    private boolean priceless = false;

    public GoodDetailShareCreatorV2(Context context, String portraitUrl, String title, String desc, String[] goodsPicUrl,
                                    String price, String oldPrice, String QRCodeUrl) {
        this.context = context;
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawARGB(0xFF, 0xFF, 0xFF, 0xFF);
        mCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        if (TextUtils.isEmpty(title)) {
            title = "--";
        }
        // An empty description becomes a single space so the StaticLayout still has text and
        // yields one line of height.
        String secondText = " ";
        if (!TextUtils.isEmpty(desc)) {
            secondText = desc;
        }
        if (TextUtils.isEmpty(price)) {
            price = "--";
        } else {
            if ("0".equalsIgnoreCase(price)) {
                priceless = true;
            }
        }
        String qrCode = "";
        // When no QR target is given, a fixed default address is encoded instead.
        if (TextUtils.isEmpty(QRCodeUrl)) {
            qrCode = "https://www.market.example";
        } else {
            qrCode = QRCodeUrl;
        }

        // Order matters: drawText sets increase to 829, and the QR code and footer stack below the
        // space it used.
        drawText(title, secondText, price);
        drawQrCode(qrCode);
        drawCopyright();
    }

    private void drawPortrait(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The avatar is shown as a 98-pixel circle, centered horizontally, with its top at y =
        // 651.
        int circlePortraitRadius = 49;

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setAntiAlias(true);
        paint.setShader(shader);
        float scale;
        // The shorter side is scaled to the diameter so the circle is filled. A 200x100 image gets
        // scale 0.98 and becomes 196 wide, and translateX = (756 - 196) / 2 = 280 centers it on x
        // = 378.
        if (width > height) {
            scale = circlePortraitRadius * 2.0f / height;
        } else {
            scale = circlePortraitRadius * 2.0f / width;
        }
        float translateX = (mWidth - width * scale) / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The image's top edge is aligned with the circle's top, so a tall image shows its upper
        // part.
        matrix.postTranslate(translateX, 651);
        shader.setLocalMatrix(matrix);
        mCanvas.drawCircle(mWidth / 2, 651 + circlePortraitRadius, circlePortraitRadius, paint);

        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(4);
        // Two 4-pixel black dots are placed 15 and 30 pixels below the circle, at y = 764 and y =
        // 779.
        mCanvas.drawPoints(new float[]{mWidth / 2, 651 + 15 + circlePortraitRadius * 2,
                mWidth / 2, 651 + 30 + circlePortraitRadius * 2}, linePaint);
    }

    private void drawCopyright() {
        // The footer starts 40 pixels below the QR code.
        increase += 40;

        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;

        mCanvas.save();
        mCanvas.translate(mWidth / 2, increase);
        mCanvas.drawText("长按查看详情", 0, 0, paint);
        // The second line's baseline is one text height plus 8 pixels below the first.
        mCanvas.drawText("优品-更专业的二手交易平台", 0, textHeight + 8, paint);
        mCanvas.restore();

        // Advances past both lines plus a 28-pixel bottom margin.
        increase = increase + 28 + textHeight + (textHeight + 8);
    }

    @Override
    public void doFailed() {
        recycleBitmap(mGoodsBitmap);
        recycleBitmap(mPortraitBitmap);
        recycleBitmap(mBitmap);
    }

    private void drawQrCode(String QRCodeUrl) {
        increase += 48;
        Bitmap qrCode = null;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        int qrWidth = 200;
        int qrHeight = 200;
        // A 200x200 QR image is requested. If creation fails, the launcher icon is drawn instead,
        // using the same 200x200 source rectangle.
        qrCode = QrCodeUtil.createQrCodeIcon(qrWidth, qrHeight, 36, 36, QRCodeUrl);
        if (qrCode == null || qrCode.isRecycled()) {
            qrCode = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            left = 0;
            top = 0;
            right = qrWidth;
            bottom = qrHeight;
        } else {
            left = 0;
            top = 0;
            right = qrCode.getWidth();
            bottom = qrCode.getHeight();
        }
        Rect srcRect = new Rect(left, top, right, bottom);

        // Either image goes into a 190x190 square, centered horizontally with its left edge at
        // (756 - 190) / 2 = 283, and 48 pixels below the previous content.
        int dstLeft = (mWidth - 190) / 2;
        int dstTop = 0;

        dstTop += (int) increase;
        int dstRight = 0;
        int dstBottom = 0;

        dstRight = dstLeft + 190;
        dstBottom = dstTop + 190;
        Rect dstRect = new Rect(dstLeft, dstTop, dstRight, dstBottom);

        mCanvas.drawBitmap(qrCode, srcRect, dstRect, null);

        increase += 190;

        recycleBitmap(qrCode);
    }

    /**
     * 绘制标题、描述和价格
     * @param title
     * @param desc
     * @param bottomLeftText
     */
    private void drawText(String title, String desc, String bottomLeftText) {
        // The text block always starts at y = 829, below the goods area (y 60 to 700) and the
        // avatar dots near y = 780.
        increase = 829;

        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextSize(34);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = fm.bottom - fm.top;
        mCanvas.save();
        mCanvas.translate(mWidth / 2, increase);
        // The canvas is translated to the horizontal center, so with center alignment the title is
        // centered on x = 378 with its baseline at y = 829.
        mCanvas.drawText(title, 0, 0, paint);
        mCanvas.restore();

        mCanvas.save();
        // The description begins a third of the title line height below the title baseline, at
        // size 28, wrapped at 600 pixels.
        increase = increase + h / 3;
        mCanvas.translate(mWidth / 2, increase);
        paint.setTextSize(28);
        paint.setTypeface(Typeface.DEFAULT);
        StaticLayout layout = new StaticLayout(desc, paint, 600, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        layout.draw(mCanvas);
        int height = layout.getHeight();
        mCanvas.restore();

        // The cursor then moves four thirds of the title line height plus the description height,
        // leaving a gap before the price row.
        increase = increase + h / 3 * 4 + height;

        if (!priceless) {
            mCanvas.save();
            paint.setTextAlign(Paint.Align.LEFT);
            mCanvas.translate(0, increase);
            paint.setTextSize(24);
            float equalWidth = paint.measureText("¥");
            paint.setTextSize(48);
            float that = paint.measureText(bottomLeftText);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float h1 = fontMetrics.bottom - fontMetrics.top;
            // The cursor moves a full size-48 line height, while this row's baseline stays at the
            // old cursor value because the canvas was translated beforehand.
            increase += h1;
            // The ¥ sign (size 24) and the price (size 48) are centered as one unit: x = (756 -
            // priceWidth - yenWidth) / 2, and the price starts right after the sign.
            float x = (mWidth - that - equalWidth) / 2;
            mCanvas.drawText(bottomLeftText, equalWidth + x, 0, paint);
            paint.setTextSize(24);
            mCanvas.drawText("¥", x, 0, paint);
            mCanvas.restore();
        }
    }

    private void drawGoods(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        // The source is center-cropped to a square. An 800x600 image gives left = 100 and right =
        // 700, a 600x600 region.
        if (width > height) {
            left = (width - height) / 2;
            right = width - left;
            top = 0;
            bottom = height;
        } else if (width < height) {
            top = (height - width) / 2;
            bottom = height - top;
            left = 0;
            right = width;
        } else {
            left = 0;
            top = 0;
            right = width;
            bottom = height;
        }
        Rect srcRect = new Rect(left, top, right, bottom);

        int dstLeft = 58;
        int dstTop = 60;
        int dstRight = 698;
        int dstBottom = 700;
        // The square fills the fixed 640x640 area from (58, 60) to (698, 700).
        Rect dstRect = new Rect(dstLeft, dstTop, dstRight, dstBottom);

        mCanvas.drawBitmap(bitmap, srcRect, dstRect, null);
        Bitmap covering = BitmapFactory.decodeResource(AppUtils.context.getResources(),
                R.drawable.zz_share_goods_covering);
        Rect srcRect2 = new Rect(0, 0, covering.getWidth(), covering.getHeight());
        // The covering drawable is stretched over the same area, on top of the goods image.
        mCanvas.drawBitmap(covering, srcRect2, dstRect, null);

        recycleBitmap(covering);
    }

    @Override
    public synchronized void setGoodsBitmap(Bitmap goodsBitmap, int index) {
        // The previous image is recycled before it is replaced. Both setters are synchronized on
        // this instance.
        recycleBitmap(mGoodsBitmap);
        mGoodsBitmap = Bitmap.createBitmap(goodsBitmap, 0, 0, goodsBitmap.getWidth(), goodsBitmap.getHeight());
    }

    @Override
    public synchronized void setUserIcon(Bitmap portraitBitmap) {
        recycleBitmap(mPortraitBitmap);
        mPortraitBitmap = Bitmap.createBitmap(portraitBitmap, 0, 0, portraitBitmap.getWidth(), portraitBitmap.getHeight());
    }

    @Override
    public boolean saveBitmap(String localPath) {
        boolean bool = false;

        // Both images must be present and not recycled; otherwise false is returned before
        // anything is written.
        Bitmap goods = mGoodsBitmap;
        if (goods != null && !goods.isRecycled()) {
            drawGoods(goods);
        } else {
            Log.d(TAG, "goods is null or recycled");
            return bool;
        }

        Bitmap portrait = mPortraitBitmap;
        if (portrait != null && !portrait.isRecycled()) {
            drawPortrait(portrait);
        } else {
            Log.d(TAG, "portrait is null or recycled");
            return bool;
        }

        // Once painted onto the canvas, the source images are no longer needed.
        recycleBitmap(mGoodsBitmap);
        recycleBitmap(mPortraitBitmap);

        mCanvas.save(Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();

        Bitmap bit = null;
        // When the content ends above 1480, the canvas is cropped to height (int) increase and the
        // full canvas is recycled. Otherwise the full 1484-high canvas is written.
        if (increase < 1480) {
            bit = Bitmap.createBitmap(mBitmap, 0, 0, mWidth, (int)increase);
            recycleBitmap(mBitmap);
        } else {
            bit = mBitmap;
        }

        FileOutputStream fos = null;
        try {
            File file = new File(localPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            bool = true;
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

            // The output bitmap is recycled whatever the outcome. On the uncropped path that
            // bitmap is mBitmap itself, so either way the canvas cannot be drawn on again.
            recycleBitmap(bit);
        }

        return bool;
    }
}
