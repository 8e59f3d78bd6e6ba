/*
 * Draws a publish-success share card directly onto a canvas. The share type fixes the canvas width
 * and the height of the icon area. A vertical cursor then lays out each part in a fixed order:
 * background image, avatar slot, greeting, description, icon grid, footer and border. The backing
 * bitmap is a fixed 1370 pixels tall. saveToFile crops it to the final cursor height, so the
 * laid-out content has to fit within that height. setUserIcon paints the avatar into the slot
 * reserved during layout, and it must be called before saveToFile for the avatar to be saved.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lifecycle.AppDrawables;
import app.lifecycle.ColorRes2;
import app.share.poster2.BitmapUtil2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class PublishShareCard extends BasePoster {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Text size in pixels, used both for the greeting and for the description line.
     */
    public int textSize = 32;//文字默认字体大小
    public int shareType = 4;//分享类型

    public String greeting; //第一行的 Hi~我是**
    public String nickname; //第二行的第二段
    public String goodsNum; //第二行的后三段：XX.. 个宝贝

    /**
     * Set during the constructor's layout pass. setUserIcon depends on it, so the avatar can only
     * be placed correctly after construction.
     */
    public float avatarTop = 0;//头像距离顶部的距离
    public int avatarSize = 148;//头像尺寸

    public int canvasWidth = 757;//画布宽度
    /**
     * Running y position that each draw step moves down. Its final value becomes the height of the
     * border and of the saved image.
     */
    public int cursorY = 0; //画笔Y轴坐标

    public int margin = 94;// 外边距
    public int bitmapHeight = 0;//图片占位高度
    public int bitmapWidth = 0;//图片占位宽度
    public int gap = 3; //线间距


    public PublishShareCard(Context context, int shareType, String name, String goodsCount, String nickname, String goodsNum) {
        super(context, shareType);
        this.nickname = nickname;
        this.context = context;
        this.shareType = shareType;
        this.goodsNum = goodsNum;
        // First block: works out the sizes for the share type, shortens the greeting if needed,
        // and creates the background bitmap and its canvas.
        if (!PatchProxy.proxy(new Object[]{name, goodsCount}, this, changeQuickRedirect, false, 38529, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            //宽度根据分享类型
            int iconAreaHeight;
            // Type 1: canvasWidth = 2·94 + 564 = 752, and bitmapHeight = 564 + 292 = 856.
            if (this.shareType == 1) {
                iconAreaHeight = 564;
                iconSize = 564;
                canvasWidth = 2 * margin + 564;
            } else if (this.shareType == 2 || this.shareType == 3 || this.shareType == 4) {
                iconSize = 280;
                //icon 总尺寸
                canvasWidth = 2 * margin + 3 + 560;
                iconAreaHeight = 563;
            } else {
                // Other types keep the default width of 757, so bitmapHeight is 292 and iconSize
                // is not assigned here.
                iconAreaHeight = 0;
            }

            imageSize = 240;

            //底图的高度
            bitmapHeight = iconAreaHeight + 292;
            // Leaves 33 pixels on each side, which matches the horizontal offset used in drawBg.
            // For type 1, bitmapWidth = 752 − 66 = 686.
            bitmapWidth = canvasWidth - 2 * 33;

            greeting = StringUtils2.concatTwo("Hi~我是", name);

            //bounds.width < width
            int maxWidth = canvasWidth - 2 * 15;//左右边距
            Paint paint = StringUtils2.newPaintAntiAlias(true);
            paint.setTextSize(textSize);
            // Adding 0.5 before the int cast rounds the measured width to the nearest pixel.
            int length = (int) (paint.measureText(greeting) + 0.5f);
            if (length > maxWidth) {
                greeting = onCutText(paint, greeting, maxWidth);
            }
            textColor = UtilRegistry.app().getColorById(ColorRes2.colorTextFirst);
            // RGB_565 has no alpha channel, and the height is fixed at 1370 whatever the share
            // type.
            background = Bitmap.createBitmap(canvasWidth, 1370, Bitmap.Config.RGB_565);
            canvas = new Canvas(background);
            drawBackground(canvas, context, canvasWidth, 1370);
        }
        // Second block: the layout pass. Each step reads cursorY and moves it down, so the steps
        // must stay in this order.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38530, new Class[0], Void.TYPE).isSupported) {
            //上边留出的空间
            cursorY += gap;
            // After gap + 35, the cursor is at 38. That is avatarTop, and the avatar reserves 148
            // pixels, taking the cursor to 186.
            cursorY += 35;

            //图片
            drawBg(canvas);

            //头像
            avatarTop = cursorY;
            cursorY += avatarSize;

            cursorY += 30;

            //名字
            drawName(canvas, greeting, textSize);

            //我在转转X天发布了X件宝贝
            drawPublishSuccessDesc(canvas);

            cursorY += 30;

            //图标
            drawIcons(canvas);

            cursorY += 94;

            //底部
            drawBottom(canvas);

            cursorY += 30;

            //描边
            drawSide(canvas);
        }
    }

    /**
     * Returns the longest prefix, followed by "...", that still fits within placeWidth. Each
     * candidate is measured in turn, starting with i = 0.
     */
    private String onCutText(Paint paint, String placeText, int placeWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, placeText, new Integer(placeWidth)}, this, changeQuickRedirect, false, 38532, new Class[]{Paint.class, String.class, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        //每个前缀都放得下时，截到最后一个字之前
        int end = Math.max(placeText.length() - 1, 0);
        for (int i = 0; i < placeText.length(); i++) {
            float itemLength = paint.measureText(StringUtils2.substringAppend(placeText, 0, i, new StringBuilder(), "..."));
            if (itemLength > placeWidth) {
                // The first i whose candidate is too wide ends the search, and the prefix stops
                // one character earlier. If i = 10 overflows, end = 9.
                end = i - 1;
                break;
            }
        }
        placeText = StringUtils2.substringAppend(placeText, 0, end, new StringBuilder(), "...");
        return placeText;
    }

    private void drawBg(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38531, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            //图片底部位置
            canvas.save();
            // Starts 33 pixels from the left and halfway down the avatar slot, so the avatar
            // overlaps the top edge of the image. With cursorY 38, y = 38 + 74 = 112.
            canvas.translate(gap + 30, cursorY + avatarSize / 2);
            Drawable bgDrawable = context.getResources().getDrawable(AppDrawables.bg_publish_success_share_img);
            bgDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
            bgDrawable.draw(canvas);
            canvas.restore();
        }
    }

    private void drawName(Canvas canvas, String text, float textSize) {
        if (!PatchProxy.proxy(new Object[]{canvas, text, new Float(textSize)}, this, changeQuickRedirect, false, 38537, new Class[]{Canvas.class, String.class, Float.TYPE}, Void.TYPE).isSupported) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            float textWidth = paint.measureText(text);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Moves the cursor down by the line height from top to descent, then draws the text
            // with its baseline at the new cursor.
            cursorY += (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 0;

            // canvasWidth / 2 uses integer division before the half text width is subtracted. For
            // 751, the centre is taken as 375.
            canvas.drawText(text, canvasWidth / 2 - textWidth / 2, cursorY, paint);
        }
    }

    private void drawPublishSuccessDesc(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38536, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            Paint paint = StringUtils2.newPaintAntiAlias(true);
            paint.setTextSize(textSize);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            cursorY += (int) Math.ceil(fontMetrics.descent - fontMetrics.top);

            float weWidth = paint.measureText("我在转转");
            String nickname = this.nickname;
            float nicknameWidth = paint.measureText(nickname);
            String myTextView = "天发布了";
            // When goodsNum is null, empty or "0", a variant phrase is used, and the count and
            // tail segments become empty strings that measure zero.
            if (UtilRegistry.string().isNullOrEmpty(goodsNum, true) || "0".equals(goodsNum)) {
                myTextView = "天了，快来一起转~";
            }
            float myTextViewWidth = paint.measureText(myTextView);

            String goodCount = UtilRegistry.string().isNullOrEmpty(goodsNum, true) || "0".equals(goodsNum) ? "" : goodsNum;
            float goodCountWidth = paint.measureText(goodCount);

            String tail = UtilRegistry.string().isNullOrEmpty(goodsNum, true) || "0".equals(goodsNum) ? "" : "件宝贝";
            float tailWidth = paint.measureText(tail);
            float totalWidth = weWidth + nicknameWidth + myTextViewWidth + goodCountWidth + tailWidth;

            // The segments are measured as one run and centred together. Each is drawn at the
            // start plus the widths before it, and the nickname and count segments use colorMain.
            float start = canvasWidth / 2 - totalWidth / 2;

            paint.setColor(textColor);
            canvas.drawText("我在转转", start, cursorY, paint);
            paint.setColor(UtilRegistry.app().getColorById(ColorRes2.colorMain));
            canvas.drawText(nickname, start + weWidth, cursorY, paint);
            paint.setColor(textColor);
            canvas.drawText(myTextView, start + weWidth + nicknameWidth, cursorY, paint);
            paint.setColor(UtilRegistry.app().getColorById(ColorRes2.colorMain));
            canvas.drawText(goodCount, start + weWidth + nicknameWidth + myTextViewWidth, cursorY, paint);
            paint.setColor(textColor);
            canvas.drawText(tail, start + weWidth + nicknameWidth + myTextViewWidth + goodCountWidth, cursorY, paint);
        }
    }

    private void drawIcons(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38533, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            canvas.save();
            canvas.translate(0, cursorY);
            int top = cursorY;
            // drawIcons draws at the translated origin, and its return value is taken as the
            // grid height added to the cursor.
            cursorY = drawIcons(canvas, canvasWidth, top) + top;
            canvas.restore();
        }
    }

    private void drawBottom(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38534, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            canvas.save();
            // Records the top-left corner of an image imageSize wide, centred on the canvas. For a
            // width of 751, that is 375 − 120 = 255, at the current cursor.
            drawPosition[0] = canvasWidth / 2 - imageSize / 2;
            drawPosition[1] = cursorY;
            canvas.translate(0, cursorY);
            // The footer draws at the translated origin, and its returned height moves the cursor
            // down.
            cursorY += drawFooter(canvas, canvasWidth);
            canvas.restore();
        }
    }

    private void drawSide(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38535, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // A stroke is centred on the rectangle's edges, so about half of its 10-pixel width
            // falls outside the canvas.
            paint.setStrokeWidth(10);
            paint.setColor(UtilRegistry.app().getColorById(ColorRes2.colorTextFirst));
            // Uses the final cursorY, so the border surrounds exactly the area that saveToFile
            // keeps.
            canvas.drawRect(0, 0, canvasWidth, cursorY, paint);
        }
    }

    @Override
    public void setUserIcon(Bitmap bitmap) {
        // A null bitmap leaves the avatar slot unpainted.
        if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 38539, new Class[]{Bitmap.class}, Void.TYPE).isSupported && bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Paint userIconPaint = new Paint();
            BitmapShader userIconShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            userIconPaint.setAntiAlias(true);
            userIconPaint.setShader(userIconShader);
            //缩放比例
            float scale = avatarSize * 1.0f / Math.min(width, height);//宽或者高进行缩放
            //头像半径
            float radius = avatarSize * 1.0f / 2;

            Matrix matrix = new Matrix();

            matrix.setScale(scale, scale);
            // Moves the shader so the scaled icon starts at the avatar slot's top-left corner,
            // which lines up with the circle drawn below.
            matrix.postTranslate((canvasWidth - avatarSize) / 2, avatarTop);
            userIconShader.setLocalMatrix(matrix);
            //默认画在画板左上角，需要适当的平移
            canvas.drawCircle(canvasWidth * 1.0f / 2, avatarTop + radius, radius, userIconPaint);
        }
    }

    @Override
    public boolean saveToFile(String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 38541, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Bitmap bitmap;
        PatchProxyResult cropResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38540, new Class[0], Bitmap.class);
        if (cropResult.isSupported) {
            bitmap = (Bitmap) cropResult.result;
        } else {
            // Crops the fixed 1370-pixel background to the laid-out height and replaces the field
            // with the result. A later call crops again to the same size.
            bitmap = Bitmap.createBitmap(background, 0, 0, canvasWidth, cursorY);
            recycleBitmap(background);
            background = bitmap;
        }
        return BitmapUtil2.saveBitmapToFile(fileName, bitmap);
    }
}
