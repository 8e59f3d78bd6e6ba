/*
 * Draws a share poster onto the Bitmap behind the canvas field and leaves saving it to saveToFile,
 * which subclasses implement. The poster can hold a stretched background, one to four icon slots,
 * a QR code and a two-line footer. drawIcons places the icons according to layoutMode and records
 * each slot's top-left in positions. setIcon later paints a cropped picture into one of those
 * slots on the same canvas, so it depends on drawIcons having run first. setQrCode paints at
 * drawPosition. Most concrete methods first ask PatchProxy whether its result should replace their
 * own body.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.module.share.AppDrawables;
import app.share.poster2.BitmapUtil2;

/**
 * Description : 分享海报基类
 */
@NBSInstrumented
public abstract class BasePoster {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; when the returned result
     * reports isSupported, the method returns that result and skips its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 默认的图标大小
     */
    public int iconSize = 280;
    /**
     * 小图标
     */
    public Bitmap appIcon = null;
    /**
     * 背景图
     */
    public Bitmap background;
    /**
     * 二维码尺寸
     */
    public static int imageSize = 260;
    /**
     * Set only by the constructors that take a Context; the no-argument constructor leaves it
     * null.
     */
    public Context context;
    /**
     * setIcon and setQrCode draw onto this canvas, and no method here assigns it, so the owner
     * must set it before calling them.
     */
    public Canvas canvas;
    /**
     * Top-left corner of the QR code, x at index 0 and y at index 1, read by setQrCode; both start
     * at 0.
     */
    public int[] drawPosition = new int[2];
    // 图标坐标
    public PointF[] positions;
    // 文字颜色
    public int textColor;
    // icon布局
    public int layoutMode;

    /**
     * Leaves appIcon, textColor, layoutMode and positions at their defaults, so drawIcons draws
     * nothing (layoutMode 0) and setIcon ignores every slot.
     */
    public BasePoster() {
    }

    /**
     * 传递Context参数
     */
    public BasePoster(Context context) {
        // Sets only the context; appIcon and positions stay null and layoutMode stays 0.
        this.context = context;
    }

    /**
     * 传递Context和布局参数的构造函数
     *
     * @param context    Context
     * @param layoutMode 布局参数
     */
    public BasePoster(Context context, int layoutMode) {
        this.context = context;
        // appIcon is the picture drawIcons scales into every slot, so only this constructor makes
        // drawIcons usable.
        appIcon = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(),
                AppDrawables.ic_create_qr_with_app_icon);
        textColor = Color.parseColor("#333333");
        this.layoutMode = layoutMode;
        // positions gets one entry per icon slot; for a layoutMode of 0 or below it stays null.
        if (layoutMode > 0) {
            positions = new PointF[layoutMode];
        }
    }

    /**
     * 保存海报到本地磁盘，由实现类决定如何实现
     *
     * @param posterPath 保存地址
     * @return 是否保存成功
     */
    public abstract boolean saveToFile(String posterPath);

    /**
     * @return 背景图
     */
    @Nullable
    public Bitmap getBackground() {
        // Returns null in this class regardless of what the background field holds.
        return null;
    }

    /**
     * 销毁背景
     */
    public void releaseBackground() {
        // Frees whatever bitmap the background field currently holds; the field keeps its
        // reference afterwards.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recycleBitmap(background);
    }

    /**
     * 绘制背景
     */
    public void drawBackground(Canvas canvas, Context context, int backWidth, int backHeight) {
        // Decodes the background drawable and stretches it to exactly backWidth by backHeight
        // without filtering, so the aspect ratio is not kept. It draws the result at the canvas
        // origin and then frees both the decoded and the scaled bitmap, which this draw alone
        // uses.
        Object[] objects = new Object[]{canvas, context, Integer.valueOf(backWidth), Integer.valueOf(backHeight)};
        if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 38631, new Class[]{Canvas.class, Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Bitmap resBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), AppDrawables.bg_wx_share_img);
        Bitmap bitmap = Bitmap.createScaledBitmap(resBitmap, backWidth, backHeight, false);
        canvas.drawBitmap(bitmap, 0, 0, null);
        recycleBitmap(bitmap);
        recycleBitmap(resBitmap);
    }

    /**
     * 绘制底部文案
     *
     * @return 占用的高度
     */
    public int drawFooter(Canvas canvas, int width) {

        // Returns the footer height: the QR code height imageSize, plus the first text line, a 7
        // pixel gap and the second line. The canvas translations made here are not undone, so
        // afterwards the caller's origin sits on the last text baseline.
        Object[] objects = new Object[]{canvas, new Integer(width)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect2, false, 38624, new Class[]{Canvas.class, cls}, cls);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 先向下偏移二维码尺寸
        int i = imageSize;
        // Skips the QR code area so the text starts below it.
        canvas.translate(0, i);
        Object[] objects2 = new Object[]{canvas, new Integer(width)};
        ChangeQuickRedirect changeQuickRedirect3 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Canvas.class;
        clsArr[1] = cls;
        // Second patch check, for the text part only; when it is supported, its integer is added
        // to the height and nothing is drawn here.
        PatchProxyResult textResult = PatchProxy.proxy(objects2, this, changeQuickRedirect3, false, 38625, clsArr, cls);
        if (!textResult.isSupported) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(28);
            paint.setColor(textColor);


            float wordWidth = paint.measureText("长按识别小程序码");
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Line height from the top of the tallest glyph down to the descent; translating by it
            // puts baseline y = 0 just below the content above.
            int headerAddHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
            canvas.translate(0, headerAddHeight);
            // Centred text: x = width / 2 - textWidth / 2, e.g. width 750 and a 224 pixel wide
            // text give 375 - 112 = 263. width / 2 is integer division, so an odd width loses half
            // a pixel.
            canvas.drawText("长按识别小程序码", (width / 2 - wordWidth / 2), 0, paint);

            paint.setTextSize(24);
            paint.setColor(Color.parseColor("#3B3B3B"));

            String text = "闲趣-更专业的二手交易平台";
            float wordLeftDi = paint.measureText(text);

            Paint.FontMetrics secondfontMetrics = paint.getFontMetrics();
            int headerAddHeightBottom = (int) Math.ceil(secondfontMetrics.descent - secondfontMetrics.top);
            // Moves down by the 7 pixel gap plus the second line's height, so the second baseline
            // lands below the first.
            canvas.translate(0, 7 + headerAddHeightBottom);
            // Running height, e.g. imageSize 260, a 33 pixel first line and a 28 pixel second line
            // give 260 + 33 + 7 + 28 = 328.
            i += headerAddHeightBottom + 7 + headerAddHeight;

            // Half of the distance from the baseline up to the font top; drawing the rules that
            // far above the baseline sets them near the middle of the text.
            int topFontDi = (int) Math.abs(secondfontMetrics.top) / 2;

            // Left rule, 90 pixels long, ending 14 pixels before the left edge of the centred
            // text; it uses the second line's paint colour.
            canvas.drawLine(width / 2 - wordLeftDi / 2 - 14 - 90, 0 - topFontDi, width / 2 - wordLeftDi / 2 - 14, 0 - topFontDi, paint);

            // Mirror of the left rule, starting 14 pixels after the text's right edge.
            canvas.drawLine(width / 2 + wordLeftDi / 2 + 14 + 90, 0 - topFontDi, width / 2 + wordLeftDi / 2 + 14, 0 - topFontDi, paint);

            canvas.drawText(text, width / 2 - wordLeftDi / 2, 0, paint);
        } else {
            i += (Integer) textResult.result;
        }
        return i;


    }

    /**
     * 绘制icon，并记录其在整图中的位置
     */
    public final void drawIcon(Bitmap originIcon, Canvas canvas, int i, float left, float top, int headerHeight) {
        // The stored y adds headerHeight to the drawn top, so positions hold the slot in
        // whole-image coordinates while the bitmap is drawn relative to the canvas's current
        // origin. i must be a valid index into positions.
        Object[] objects = new Object[]{originIcon, canvas, new Integer(i), new Float(left), new Float(top), new Integer(headerHeight)};
        if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 38630, new Class[]{Bitmap.class, Canvas.class, Integer.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        positions[i] = new PointF(left, top + headerHeight);
        canvas.drawBitmap(originIcon, left, top, null);
    }

    /**
     * 根据布局类型绘制图标，支持1到4个图标
     *
     * @return 图标区域的高度
     */
    public int drawIcons(Canvas canvas, int width, int headerHeight) {
        // Returns the height of the icon area: iconSize for one row, 2 * iconSize + 3 for two
        // rows, 0 for an unknown layoutMode. Each layout branch runs its own patch check before
        // drawing.
        Object[] objects = new Object[]{canvas, new Integer(width), new Integer(headerHeight)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect2, false, 38626, new Class[]{Canvas.class, cls, cls}, cls);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int i = 0;
        // One icon, centred: with width 750 and iconSize 280 its left edge is 375 - 140 = 235.
        if (layoutMode == 1) {
            Object[] objects2 = new Object[]{canvas, new Integer(width), new Integer(headerHeight)};
            ChangeQuickRedirect changeQuickRedirect3 = changeQuickRedirect;
            Class[] clsArr = new Class[3];
            clsArr[0] = Canvas.class;
            Class cls2 = Integer.TYPE;
            clsArr[1] = cls2;
            clsArr[2] = cls2;
            PatchProxyResult result2 = PatchProxy.proxy(objects2, this, changeQuickRedirect3, false, 38628, clsArr, cls2);
            if (result2.isSupported) {
                return (Integer) result2.result;
            }
            Bitmap originIcon = appIcon;
            // createScaledBitmap hands back the source itself when it already has the requested
            // size, which is why the size check further down stops appIcon itself from being
            // freed.
            Bitmap icon = Bitmap.createScaledBitmap(originIcon, iconSize, iconSize, false);
            drawIcon(icon, canvas, 0, width / 2 - iconSize / 2, 0, headerHeight);
            if (!(appIcon.getWidth() == iconSize && appIcon.getHeight() == iconSize)) {
                recycleBitmap(icon);
            }
            // A single row, so the area is one icon high.
            return iconSize;
        } else if (layoutMode == 2) {
            Object[] objects3 = new Object[]{canvas, new Integer(width), new Integer(headerHeight)};
            ChangeQuickRedirect changeQuickRedirect4 = changeQuickRedirect;
            Class[] clsArr2 = new Class[3];
            clsArr2[0] = Canvas.class;
            Class cls3 = Integer.TYPE;
            clsArr2[1] = cls3;
            clsArr2[2] = cls3;
            PatchProxyResult result3 = PatchProxy.proxy(objects3, this, changeQuickRedirect4, false, 38627, clsArr2, cls3);
            if (result3.isSupported) {
                return (Integer) result3.result;
            }
            Bitmap originIcon2 = appIcon;
            Bitmap icon2 = Bitmap.createScaledBitmap(originIcon2, iconSize, iconSize, false);
            // Two icons side by side with a 3 pixel gap centred on width / 2, e.g. width 750 and
            // iconSize 280 give left edges 93.5 and 376.5.
            drawIcon(icon2, canvas, 0, width / 2 - iconSize - 1.5f, 0, headerHeight);
            drawIcon(icon2, canvas, 1, width / 2 + 1.5f, 0, headerHeight);
            if (!(appIcon.getWidth() == iconSize && appIcon.getHeight() == iconSize)) {
                recycleBitmap(icon2);
            }
            return iconSize;
        } else if (layoutMode == 3 || layoutMode == 4) {
            Object[] objects4 = new Object[]{canvas, new Integer(width), new Integer(headerHeight)};
            ChangeQuickRedirect changeQuickRedirect5 = changeQuickRedirect;
            Class[] clsArr3 = new Class[3];
            clsArr3[0] = Canvas.class;
            Class cls4 = Integer.TYPE;
            clsArr3[1] = cls4;
            clsArr3[2] = cls4;
            PatchProxyResult result4 = PatchProxy.proxy(objects4, this, changeQuickRedirect5, false, 38629, clsArr3, cls4);
            if (result4.isSupported) {
                return (Integer) result4.result;
            }
            Bitmap originIcon3 = appIcon;
            Bitmap icon3 = Bitmap.createScaledBitmap(originIcon3, iconSize, iconSize, false);
            // 1 2
            // 3 4
            float left = (width / 2 - iconSize - 1.5f);
            drawIcon(icon3, canvas, 0, left, 0, headerHeight);
            left = width / 2 + 1.5f;
            drawIcon(icon3, canvas, 1, left, 0, headerHeight);
            left = width / 2 - iconSize - 1.5f;
            // Second row top is iconSize + 3, which is 283 for iconSize 280.
            drawIcon(icon3, canvas, 2, left, iconSize + 3, headerHeight);
            if (layoutMode > 3) {
                drawIcon(icon3, canvas, 3, width / 2 + 1.5f, iconSize + 3, headerHeight);
            }
            if (!(appIcon.getWidth() == iconSize && appIcon.getHeight() == iconSize)) {
                recycleBitmap(icon3);
            }
            // Two rows plus the 3 pixel gap, 563 for iconSize 280.
            return iconSize * 2 + 3;
        } else {
            // Any other layoutMode draws nothing and reports zero height.
            return i;
        }
    }

    /**
     * 将图片变为圆形
     *
     * @param bitmap 原始图片
     * @return 圆形图片
     */
    public Bitmap cropToCircle(Bitmap bitmap) {
        // Returns a new ARGB bitmap the size of the input, transparent except for a rounded cut of
        // the centred square whose side is the shorter edge.
        Object[] objects = new Object[]{bitmap};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Bitmap.class;
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect2, false, 38623, new Class[]{cls}, cls);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap rounder = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(rounder);
        Paint roundPaint = new Paint();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0;
        int top = 0;
        // Portrait or square: the square is offset down, e.g. 100x160 gives top 30 and side 100.
        // Landscape keeps height as the side and offsets left instead.
        if (width <= height) {
            top = (height - width) / 2;
            height = width;
        } else {
            left = (width - height) / 2;
        }
        Rect bmRect = new Rect(left, top, left + height, top + height);
        RectF rect = new RectF(bmRect);
        roundPaint.setAntiAlias(true);
        roundCanvas.drawARGB(0, 0, 0, 0);
        // Corner radius is half the square's diagonal, truncated to a whole number: a side of 100
        // gives 70, which is more than half the side.
        float roundPx = (int) (Math.sqrt(height * height * 2.0) / 2.0);
        roundCanvas.drawRoundRect(rect, roundPx, roundPx, roundPaint);
        // SRC_IN keeps the source pixels only where the mask drawn just before is opaque, so the
        // mask must be drawn first.
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // bmRect serves as both source and destination, so pixels keep their positions and
        // everything outside the mask stays transparent.
        roundCanvas.drawBitmap(bitmap, bmRect, bmRect, roundPaint);
        return rounder;
    }

    /**
     * 回收bitmap
     *
     * @param bitmap Bitmap
     */
    public void recycleBitmap(Bitmap bitmap) {
        // Every bitmap this class frees passes through here, which hands it to
        // BitmapUtil2.recycleBitmap.
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38634, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        BitmapUtil2.recycleBitmap(bitmap);
    }


    /**
     * 将bitmap保存到路径
     *
     * @param path   路径
     * @param bitmap 图像
     * @return 是否保存成功
     */
    public boolean saveBitmap(String path, Bitmap bitmap) {
        Object[] objects = new Object[]{path, bitmap};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect2, false, 38635, new Class[]{String.class, Bitmap.class}, cls);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The result of this method is the flag returned by BitmapUtil2.saveBitmapToFile.
        return BitmapUtil2.saveBitmapToFile(path, bitmap);
    }


    /**
     * 设置头像。可以传多个，根据loc对应逐个绘制
     *
     * @param icon 头像图片
     * @param loc  在第几个
     */
    public void setIcon(Bitmap icon, int loc) {
        // Paints icon into slot loc, which drawIcons must already have recorded in positions.
        if (PatchProxy.proxy(new Object[]{icon, new Integer(loc)}, this, changeQuickRedirect, false, 38632, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Slots beyond the layout and a null icon are ignored without drawing.
        if (loc >= layoutMode || icon == null) {
            return;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();
        // Crops the centred square of the shorter side, e.g. a 400x300 picture keeps x 50 to 350
        // and all 300 rows.
        int size = Math.min(width, height);
        Matrix matrix = new Matrix();
        // Scales the crop to iconSize; for the 300 pixel square above the ratio is 280 / 300,
        // about 0.93, giving a 280 pixel square.
        float ratio = iconSize / (float) size;
        matrix.setScale(ratio, ratio);
        Bitmap source = Bitmap.createBitmap(icon, width / 2 - size / 2, height / 2 -
                        size / 2,
                size, size, matrix, false);
        // Draws at the slot's stored coordinates and frees only the scaled crop, not the icon
        // passed in.
        canvas.drawBitmap(source, positions[loc].x, positions[loc].y, null);
        recycleBitmap(source);
    }

    /**
     * 设置二维码
     *
     * @param originBitmap 待绘制二维码图片
     */
    public void setQrCode(Bitmap originBitmap) {
        if (PatchProxy.proxy(new Object[]{originBitmap}, this, changeQuickRedirect, false, 38633, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        if (originBitmap == null) {
            return;
        }
        // Stretched without filtering to an imageSize square, whatever the source aspect.
        Bitmap qrCode = Bitmap.createScaledBitmap(originBitmap, imageSize, imageSize, false);
        canvas.drawBitmap(qrCode, drawPosition[0], drawPosition[1], null);
        recycleBitmap(qrCode);
        // The caller's bitmap is freed too, so it must not be used after this call.
        recycleBitmap(originBitmap);
    }

    /**
     * 设置用户头像
     */
    public abstract void setUserIcon(Bitmap userHeaderIcon);

}
