/*
 * Renders a greeting share image onto an RGB_565 bitmap. The constructor sizes the card from the
 * style number, builds the greeting line and shortens it if it is too wide. It then draws the
 * logo, a round avatar, the greeting, a nickname line, the base class header and footer layouts,
 * and a border, from top to bottom. The shared cursorY field carries the vertical position from
 * step to step, and each draw method reads and advances it. drawQrCode paints later-loaded images
 * over the avatar slot recorded in avatarPos, and saveImage crops the tall canvas to the height
 * cursorY reached.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

public class GreetingShareCard extends ShareImageRenderer {

    /**
     * Pixel size used both to measure the greeting for shortening and to draw the greeting and
     * nickname lines, so measurement and drawing agree.
     */
    private int textSize = 32;

    /**
     * Holds the style number passed to the constructor; layoutText picks the card dimensions from
     * it (1, 2, 3 or 4).
     */
    private int avatarGap = 4;

    private String greeting;
    /**
     * x and y of the avatar's top-left corner, filled by drawAvatar and reused by drawQrCode so a
     * loaded image lands exactly over the avatar.
     */
    private int[] avatarPos = new int[2];
    /**
     * Side in pixels of the square avatar; it also sets the logo's vertical offset and how far
     * cursorY advances past the avatar.
     */
    private int avatarSize = 148;
    private int cardWidth = 757;//卡片宽度
    /**
     * Running vertical position in pixels; it starts at zero, grows with each drawn block, and its
     * final value becomes both the border height and the cropped image height.
     */
    private int cursorY = 0;
    /**
     * Added to cursorY after the header, and counted twice in the card width in layoutText.
     */
    private int cardHeightBase = 94;

    private int logoHeight = 0;
    private int logoWidth = 0;
    private int margin = 3;
    private String nickname;

    /**
     * 分享图 文字卡片
     *
     * @param main     封面
     * @param style    样式
     * @param userName 用户名
     * @param province 省
     * @param nickname 昵称
     */
    public GreetingShareCard(Context main, int style, String userName, String province, String nickname) {
        super(main, style);
        this.nickname = nickname;
        context = main;
        avatarGap = style;
        // Order matters: layoutText creates the bitmap and canvas and sets the sizes that layout
        // then draws with.
        layoutText(userName, province);
        layout();
        Class<Hack> hackClass = Hack.class;
    }

    private void layoutText(String userName, String province) {
        int cardHeight = 0;
        // Card size per style: style 1 gives drawSize 564, width 94*2+564 = 752 and height 564;
        // styles 2 to 4 give drawSize 280, width 188+3+560 = 751 and height 563; any other style
        // keeps width 757 and height 0 before the additions below.
        if (avatarGap == 1) {
            drawSize = 564;
            cardWidth = cardHeightBase * 2 + drawSize;
            cardHeight = drawSize;
        } else if (avatarGap == 2) {
            drawSize = 280;
            cardWidth = cardHeightBase * 2 + 3 + drawSize * 2;
            cardHeight = drawSize * 2 + 3;
        } else if (avatarGap == 3 || avatarGap == 4) {
            drawSize = 280;
            cardWidth = cardHeightBase * 2 + 3 + drawSize * 2;
            cardHeight = drawSize * 2 + 3;
        }

        imageSize = 240;
        // A further 52 + 240 pixels go below the grid, so style 1 totals 856 and styles 2 to 4
        // total 855; this total becomes the logo drawable's height.
        cardHeight += 52;
        cardHeight += 240;

        logoHeight = cardHeight;
        logoWidth = cardWidth - 66;

        greeting = "HI，我是" + userName;
        if (!TextUtils.isEmpty(province)) {
            greeting += "，我在" + province;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        int width = (int) (paint.measureText(greeting) + 0.5f);
        // The greeting may use the card width less 30. Without a province the whole line is
        // shortened; with one, the name part and the province part are each held to half that
        // width. For example, a 752-wide card allows 722 pixels, 361 per part.
        if (width > cardWidth - 30) {
            if (TextUtils.isEmpty(province)) {
                greeting = ellipsize(paint, greeting, cardWidth - 30);
            } else {
                String greetTemp = "HI，我是" + userName;
                if ((int) paint.measureText(greetTemp) > (cardWidth - 30) / 2) {
                    greetTemp = ellipsize(paint, greetTemp, (cardWidth - 30) / 2);
                }
                String provTemp = "，我在" + province;
                if ((int) paint.measureText(provTemp) > (cardWidth - 30) / 2) {
                    provTemp = ellipsize(paint, provTemp, (cardWidth - 30) / 2);
                }
                greeting = greetTemp + provTemp;
            }
        }

        textColor = Color.parseColor("#333333");

        // The canvas is made 1370 px tall and cropped later in cropCard to the height actually
        // used.
        int cardH = 1370;
        bitmap = Bitmap.createBitmap(cardWidth, cardH, Bitmap.Config.RGB_565);
        canvas = new Canvas(bitmap);
        // This is the base class's four-argument drawLogo, separate from this class's one-argument
        // drawLogo called from layout.
        drawLogo(canvas, context, cardWidth, cardH);
    }

    private void layout() {
        // Steps run in drawing order; each draw call depends on cursorY as the call before it left
        // it.
        cursorY += margin;
        //logo
        cursorY += 35;
        drawLogo(canvas);
        //头像
        drawAvatar(canvas);
        cursorY += 30;

        //问候语
        drawCenteredText(canvas, greeting, textSize);

        //行尾昵称
        drawNameLine(canvas);

        cursorY += 30;

        drawHeader(canvas);

        //94
        cursorY += cardHeightBase;

        drawFooter(canvas);

        //padding
        cursorY += 30;

        drawBorder(canvas);
    }

    private void drawLogo(Canvas canvas) {
        canvas.save();
        // Drawn at x = 33, half an avatar height below the cursor, with the drawable stretched to
        // logoWidth by logoHeight; cursorY is not advanced, so the avatar that follows is drawn
        // over this area.
        canvas.translate(margin + 30, cursorY + avatarSize / 2);
        Drawable drawLayout = context.getResources().getDrawable(R.drawable.jj);
        drawLayout.setBounds(0, 0, logoWidth, logoHeight);
        drawLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Grows a prefix one character at a time until the prefix plus "..." is wider than maxWidth,
     * then steps back one character, giving the longest prefix whose ellipsized form fits.
     */
    private String ellipsize(Paint paint, String title, int maxWidth) {
        int sublen = 0;
        while (true) {
            if (sublen > title.length()) {
                // 未超出宽度时只保留省略号
                sublen = 0;
                break;
            }
            if (paint.measureText(title.substring(0, sublen) + "...") > maxWidth) {
                sublen--;
                break;
            }
            sublen++;
        }
        return title.substring(0, sublen) + "...";
    }

    private void drawHeader(Canvas canvas) {
        canvas.save();
        canvas.translate(0, cursorY);
        // drawByLayout returns the height it used, which is added to cursorY so later blocks start
        // below the header.
        cursorY += drawByLayout(canvas, cardWidth, cursorY);

        canvas.restore();
    }

    private void drawFooter(Canvas canvas) {
        canvas.save();
        // offset gets the x that centers an imageSize-wide square (e.g. 752/2 - 240/2 = 256) and
        // the footer's top y; both are set before drawContent runs.
        offset[0] = cardWidth / 2 - imageSize / 2;
        offset[1] = cursorY;
        canvas.translate(0, cursorY);
        // As with the header, the height drawContent returns advances cursorY.
        cursorY += drawContent(canvas, cardWidth);

        canvas.restore();
    }

    /**
     * 绘制边框
     *
     * @param canvas 画布
     */
    private void drawBorder(Canvas canvas) {
        Paint p = new Paint();
        p.setDither(true);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        // The 10 px stroke is centered on the card edge, so once cropCard cuts the image to
        // cardWidth by cursorY only the inner 5 px remain.
        p.setStrokeWidth(10);
        p.setColor(Color.parseColor("#333333"));
        canvas.drawRect(0, 0, cardWidth, cursorY, p);
    }

    /**
     * 行末尾冒出头昵称
     */
    private void drawNameLine(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Adds one text line height (descent minus top) before drawing, so cursorY becomes this
        // line's baseline.
        cursorY += (int) Math.ceil(fm.descent - fm.top);
        String text1 = "我来转转";
        String text2 = nickname;
        String text3 = "天了";

        float dd = paint.measureText(text1);
        float dd2 = paint.measureText(text2);
        float dd3 = paint.measureText(text3);
        float width = dd + dd2 + dd3;

        // The three pieces are measured together and the run is centered. For example, widths 128,
        // 64 and 64 on a 752-wide card start at 376 - 128 = 248, and the pink nickname begins
        // where the first piece ends.
        float szweizhi = cardWidth / 2 - width / 2;
        paint.setColor(textColor);
        canvas.drawText(text1, szweizhi, cursorY, paint);
        paint.setColor(Color.parseColor("#ff427e"));
        canvas.drawText(text2, szweizhi + dd, cursorY, paint);
        paint.setColor(textColor);
        canvas.drawText(text3, szweizhi + dd + dd2, cursorY, paint);
    }

    private void drawCenteredText(Canvas canvas, String title, float textSizeto) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizeto);
        paint.setColor(textColor);
        float width = paint.measureText(title);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Advancing by descent minus top before drawing puts the baseline low enough for the
        // tallest glyphs to clear the previous block.
        cursorY += (int) Math.ceil(fm.descent - fm.top);
        canvas.drawText(title, cardWidth / 2 - width / 2, cursorY, paint);
    }

    private void drawAvatar(Canvas canvas) {

        // The base-class icon is scaled to the avatar size, rounded and centered horizontally;
        // both temporary bitmaps are recycled once drawn onto the canvas.
        Bitmap scaleIcon = Bitmap.createScaledBitmap(icon, avatarSize, avatarSize, false);
        Bitmap _icon = toRoundBitmap(scaleIcon);
        avatarPos[0] = cardWidth / 2 - _icon.getWidth() / 2;
        avatarPos[1] = cursorY;
        canvas.drawBitmap(_icon, avatarPos[0], avatarPos[1], null);
        cursorY += avatarSize;

        recycleBitmap(scaleIcon);
        recycleBitmap(_icon);
    }

    /**
     * 绘制头像
     *
     * @param qrcode 头像图片
     */
    @Override
    public void drawQrCode(Bitmap qrcode) {
        // A null image leaves the drawn avatar in place; otherwise the image is scaled and rounded
        // like the avatar and painted at avatarPos, covering it.
        if (qrcode != null) {
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(qrcode, avatarSize, avatarSize, false);
            Bitmap roundBitmap = toRoundBitmap(scaleBitmap);
            canvas.drawBitmap(roundBitmap, avatarPos[0], avatarPos[1], null);
            recycleBitmap(scaleBitmap);
            recycleBitmap(roundBitmap);
        }
    }

    /**
     * 裁剪图片
     */
    public Bitmap cropCard() {
        // Cuts a region cardWidth wide and cursorY tall from the top-left, so this must run after
        // layout finishes; the uncropped bitmap is recycled and replaced by the crop.
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, 0, cardWidth, cursorY);
        recycleBitmap(bitmap);
        bitmap = cropBitmap;
        return bitmap;
    }

    @Override
    public boolean saveImage(String outPath) {
        return saveBitmap(outPath, cropCard());
    }
}
