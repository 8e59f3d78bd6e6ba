/*
 * Builds a shareable picture by drawing bitmaps onto a Canvas. It can crop a circle, draw a
 * centered code image with two lines of hint text under it, lay out a grid of one, two or four
 * code images, draw a logo, and export a PNG. Layout drawing runs first and stores each cell's
 * top-left corner in points. drawPointImage later uses those corners to paint pictures into the
 * cells on the canvas field. Drawing helpers move the canvas down with translate and return the
 * height they used, so sections stack. Each scaled or decoded bitmap is recycled right after use.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dortefen.ralsavex.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ShareImageRenderer {
    protected Context context;
    protected Bitmap bitmap;

    /**
     * Side length in pixels of the centered code image and of the code drawn by drawCodeWithLogo.
     * It is static, so every renderer shares it.
     */
    public static int imageSize = (260 * 1);
    protected Bitmap icon = null;

    /**
     * 绘制偏移坐标
     */
    protected int[] offset = new int[2];

    /**
     * Side length in pixels of each grid cell and of each picture placed by drawPointImage.
     */
    protected int drawSize = 280;
    protected int textColor;
    protected int layout;
    /**
     * Top-left corner of each grid cell, filled by drawCodeAt with y moved down by hintSize.
     */
    protected PointF[] points;
    /**
     * Target for drawPointImage and drawCodeWithLogo, so it must be assigned before they run.
     */
    protected Canvas canvas;


    public ShareImageRenderer() {
    }


    public ShareImageRenderer(Context context, int layout) {
        this.context = context;
        icon = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.si);
        textColor = Color.parseColor("#333333");
        this.layout = layout;
        // Layout 3 still draws the four-cell grid, so it needs four slots. Other layouts need one
        // slot per cell.
        if (layout == 3) {
            points = new PointF[4];
        } else {
            points = new PointF[layout];
        }
    }

    public Bitmap toRoundBitmap(Bitmap bitmap) {
        // Returns a new ARGB bitmap the size of the source, transparent except for a circle taken
        // from the source's centered square. The source is not changed.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect;
        final RectF rectF;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0, top = 0;
        // Crops to the largest centered square. Example: 100x60 gives left 20, top 0 and side 60,
        // so the square spans x 20 to 80.
        if(width<=height) {
            left = 0;
            top = (height - width) / 2;
            height = width;
        }else {
            left = (width - height) / 2;
            top = 0;
            width = height;
        }
        rect = new Rect(left, top, left + width, top + height);
        rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Half the square's diagonal, for example side 60 gives sqrt(7200)/2, cast to 42. A corner
        // radius above half the side turns the rounded square into a full circle.
        int radius = (int) (Math.sqrt(2.0 * height * width) / 2);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps source pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The same rectangle is used as source and destination, so pixels stay in place and
        // everything outside the circle stays transparent.
        final Rect newRect = new Rect(left, top, left + width, top + height);
        canvas.drawBitmap(bitmap, newRect, newRect, paint);
        return output;
    }

    /**
     * 绘制文案和二维码
     *
     * @param canvas
     * @param width
     * @return
     */
    public int drawContent(Canvas canvas, int width) {
        // Draws the code image, then the hint text under it, and returns the total height. The
        // canvas is left moved down by that same total, so the next section starts below.
        int tmpHeight = 0;
        int drawHeight = 0;
        drawHeight += 1 * drawQrCodeArea(canvas, width);
        canvas.translate(0, drawHeight);
        tmpHeight = 1 * drawHintText(canvas, width);
        drawHeight += tmpHeight;
        return drawHeight;
    }


    /**
     * 绘制二维码图片
     *
     * @param canvas
     * @param width
     * @return
     */
    private int drawQrCodeArea(Canvas canvas, int width) {
        // Scales the icon to imageSize and draws it centered across the width at the canvas's
        // current top. It returns imageSize as the height used.
        Bitmap bitmap = Bitmap.createScaledBitmap(icon, imageSize, imageSize, false);

        canvas.drawBitmap(bitmap, width / 2 - imageSize / 2, 0, null);

        recycleBitmap(bitmap);

        return imageSize;
    }

    /**
     * 绘制提示文案
     *
     * @param canvas
     * @param width
     * @return
     */
    private int drawHintText(Canvas canvas, int width) {
        int tmpHeight = 0;
        int drawHeight = 0;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(28 * 1);
        paint.setColor(textColor);
        String qrCodeHintText = "长按识别二维码，查看详情";

        float textWidth = paint.measureText(qrCodeHintText);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height from top to descent, rounded up. The canvas moves down by it before drawing,
        // so text drawn with its baseline at y 0 fills the band just passed.
        int fontHeight = (int) Math.ceil(fm.descent - fm.top);

        drawHeight+= 1 * fontHeight;
        canvas.translate(0, fontHeight);
        canvas.drawText(qrCodeHintText, width / 2 - textWidth / 2, 0, paint);

        paint.setTextSize(24 * 1);
        paint.setColor(Color.parseColor("#3B3B3B"));
        String subHintText = "闲趣，示例集团旗下真实个人的闲置交易平台";

        textWidth = paint.measureText(subHintText);
        fm = paint.getFontMetrics();
        tmpHeight = (int) Math.ceil(fm.descent - fm.top);

        fontHeight = tmpHeight;
        // Puts the subtitle 7 px lower. The shift is added to both the returned height and the
        // translate, so the two stay equal.
        drawHeight += 1 * 7;
        fontHeight += 1 * 7;
        canvas.translate(0, fontHeight);
        // Draws a 90 px rule on each side of the subtitle, 14 px away from the text, at about half
        // the text's top above the baseline.
        int size = (int) Math.abs(fm.top) / 2;
        canvas.drawLine(width / 2 - textWidth / 2 - 1 * 14 - 1 * 90, -size, width / 2 - textWidth / 2 - 1 * 14, -size,
                paint);
        canvas.drawLine(width / 2 + textWidth / 2 + 1 * 14 + 1 * 90, -size, width / 2 + textWidth / 2 + 1 * 14, -size,
                paint);
        canvas.drawText(subHintText, width / 2 - textWidth / 2, 0, paint);
        drawHeight += 1 * tmpHeight;
        return drawHeight;
    }

    /**
     * 根据布局绘制二维码
     *
     * @param canvas
     * @param width
     * @param hintSize
     * @return
     */
    protected int drawByLayout(Canvas canvas, int width, int hintSize) {
        // Layout 1 draws one cell, 2 draws two side by side, and 3 or 4 draw a 2x2 grid. Any other
        // value draws nothing and returns 0.
        int drawHeight = 0;
        if (this.layout == 1) {
            drawHeight = drawOneCode(canvas, width, hintSize);
        } else if (this.layout == 2) {
            drawHeight = drawTwoCodes(canvas, width, hintSize);
        } else if (this.layout == 3 || this.layout == 4) {
            drawHeight = drawFourCodes(canvas, width, hintSize);
        }
        return drawHeight;
    }

    /**
     * 绘制2个二维码
     *
     * @param canvas
     * @param width
     * @param hintSize
     * @return
     */
    private int drawTwoCodes(Canvas canvas, int width, int hintSize) {
        Bitmap codeImg = Bitmap.createScaledBitmap(icon, drawSize, drawSize, false);
        // Cells sit 1.5 px either side of the center, leaving a 3 px gap. Example: width 720 and
        // drawSize 280 put them at x 78.5 and 361.5.
        drawCodeAt(codeImg,canvas,0, width / 2 - drawSize-1.5f, 0, hintSize);
        drawCodeAt(codeImg,canvas,1, width / 2+1.5f, 0, hintSize);
        // The scaled copy is recycled only when both icon sides differ from drawSize, because
        // createScaledBitmap may return the icon itself when no scaling is needed.
        if(icon.getWidth() !=drawSize && icon.getHeight()!= drawSize) {
            recycleBitmap(codeImg);
        }
        return drawSize;
    }

    /**
     * 绘制一个二维码
     *
     * @param canvas
     * @param width
     * @param hintSize
     * @return
     */
    private int drawOneCode(Canvas canvas, int width, int hintSize) {
        Bitmap codeImg = Bitmap.createScaledBitmap(icon, drawSize, drawSize, false);
        drawCodeAt(codeImg,canvas,0, width / 2 - drawSize/ 2, 0, hintSize);
        if(icon.getWidth() !=drawSize && icon.getHeight()!= drawSize) {
            recycleBitmap(codeImg);
        }
        return drawSize;
    }

    /**
     * 绘制4个二维码
     *
     * @param canvas
     * @param width
     * @param hintSize
     * @return
     */
    private int drawFourCodes(Canvas canvas, int width, int hintSize) {
        Bitmap codeImg = Bitmap.createScaledBitmap(icon, drawSize, drawSize, false);
        drawCodeAt(codeImg,canvas,0, (width / 2) - drawSize-1.5f, 0, hintSize);
        drawCodeAt(codeImg,canvas,1, (width / 2)+1.5f, 0, hintSize);
        // The second row starts drawSize + 3 down, keeping the 3 px gap vertically. Cells 0 and 1
        // are on top, and cells 2 and 3 are below.
        drawCodeAt(codeImg,canvas,2, (width / 2) - drawSize-1.5f, drawSize+1.5f+1.5f, hintSize);
        drawCodeAt(codeImg,canvas,3, (width / 2)+1.5f, drawSize+1.5f+1.5f, hintSize);
        if(icon.getWidth() !=drawSize && icon.getHeight()!= drawSize) {
            recycleBitmap(codeImg);
        }
        // Two rows plus the gap, for example 563 when drawSize is 280.
        return 2*drawSize+1*3;
    }

    private void drawCodeAt(Bitmap codeBitmap, Canvas canvas, int index,float pointX, float pointY,
                            int hintSize) {
        // Stores the cell for drawPointImage with hintSize added to y, then draws the placeholder
        // at the unshifted position.
        points[index] = new PointF(pointX, hintSize + pointY);
        canvas.drawBitmap(codeBitmap, pointX, pointY, null);
    }

    /**
     * 绘制logo
     *
     * @param canvas
     * @param context
     * @param x
     */
    protected void drawLogo(Canvas canvas, Context context, int x,int y) {
        // Decodes the logo resource, stretches it to x by y at the canvas origin, then recycles
        // both bitmaps.
        Bitmap mIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.jk);
        Bitmap tmpBitmap = Bitmap.createScaledBitmap(mIcon, x, y, false);

        canvas.drawBitmap(tmpBitmap, 0, 0, null);

        recycleBitmap(tmpBitmap);
        recycleBitmap(mIcon);
    }

    /**
     * 将图片居中裁成正方形并绘制到对应位置
     *
     * @param codeImg
     * @param codeIndex
     */
    public void drawPointImage(Bitmap codeImg, int codeIndex) {
        // Ignores a missing image or an index at or beyond the layout's cell count.
        if (codeIndex >= this.layout || codeImg == null) {
            return;
        }

        int sw = codeImg.getWidth();
        int sh = codeImg.getHeight();

        // Crops the centered square with side min(width, height) and scales it to drawSize in one
        // step. Example: 400x300 gives side 300 starting at x 50, scaled by 280/300 to 280x280.
        int r = Math.min(sw, sh);
        Matrix mat = new Matrix();
        float mp = (float) (drawSize) / r;
        mat.setScale(mp, mp);

        Bitmap bitmap2 = Bitmap.createBitmap(codeImg, (sw / 2) - (r / 2),
                (sh / 2) - (r / 2), r, r, mat, false);

        // With layout 3, images 0, 1 and 2 go to cells 0, 2 and 3, so the top-right cell keeps
        // what drawFourCodes drew.
        if (this.layout == 3) {
            if(codeIndex>0){
                codeIndex = codeIndex+1;
            }
        }
        // Draws on the canvas field at the stored point, which already includes the hintSize
        // offset.
        canvas.drawBitmap(bitmap2, points[codeIndex].x, points[codeIndex].y, null);
        recycleBitmap(bitmap2);
    }

    /**
     * 给二维码添加logo
     *
     * @param codeImg
     */
    public void drawCodeWithLogo(Bitmap codeImg) {
        if (codeImg == null) {
            return;
        }

        // Scales the code to imageSize at offset, then centers a 42x42 launcher icon on it, 21 px
        // back from the midpoint on each axis. Example: with imageSize 260, the icon sits at
        // offset plus 109.
        Bitmap scaledCodeImg = Bitmap.createScaledBitmap(codeImg, imageSize, imageSize, false);

        //绘制自定义二维码
        canvas.drawBitmap(scaledCodeImg, offset[0], offset[1], null);

        //二维码中心添加logo

        Bitmap bmp = BitmapFactory.decodeResource(this.context.getResources(),
                R.mipmap.ic_launcher);
        Bitmap bmp1 = Bitmap.createScaledBitmap(bmp, 42, 42, false);

        canvas.drawBitmap(bmp1, offset[0] + imageSize / 2 - 21, offset[1] + imageSize / 2 - 21, null);

        // The 42x42 copy is recycled only when both its sides differ from the decoded icon's,
        // since createScaledBitmap may return the icon itself.
        if (bmp.getHeight() != bmp1.getHeight() && bmp.getWidth() != bmp1.getWidth()) {
            recycleBitmap(bmp1);
        }

        // The caller's codeImg is recycled at the end as well, so it must not be used after this
        // call.
        recycleBitmap(bmp);
        recycleBitmap(scaledCodeImg);

        //释放内存
        recycleBitmap(codeImg);
    }


    protected void recycleBitmap(Bitmap needRecycleBitmap) {
        // Null or already recycled bitmaps are skipped, so each bitmap is recycled at most once.
        // System.gc then asks the VM to collect.
        if (needRecycleBitmap == null || needRecycleBitmap.isRecycled()) {
            return;
        }
        needRecycleBitmap.recycle();
        //提示虚拟机及时回收
        System.gc();
    }

    public boolean saveBitmap(String filePath, Bitmap bitmap) {
        // Returns true only when the PNG was fully written. A null or recycled bitmap returns
        // false at once without touching the file.
        boolean result = false;
        if (bitmap == null || bitmap.isRecycled()) return result;
        File file = new File(filePath);
        FileOutputStream outputStream = null;
        // Any existing file at the path is deleted first, so a failed write leaves either no file
        // or partial output.
        if (file.exists()) {
            file.delete();
        }
        try {
            outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on success and failure alike, so the caller's bitmap is always recycled once
            // the null check has passed.
            recycleBitmap(bitmap);
        }
        return result;
    }

    protected void recycleIcon(){
        recycleBitmap(icon);
    }

    public void recycle(){
        // Frees the composed bitmap field. The icon is freed separately through recycleIcon.
        recycleBitmap(bitmap);
    }

    public abstract void drawQrCode(Bitmap codeImg);

    public abstract boolean saveImage(String filePath);
}
