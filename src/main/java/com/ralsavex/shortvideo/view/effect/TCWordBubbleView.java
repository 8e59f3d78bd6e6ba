/*
 * Renders a caption bubble into a single bitmap and shows it in the view each time non-null bubble
 * parameters are set. setBubbleParams keeps its own copy of the caption and feeds it to a new
 * CaptionBubbleHelper, which sets up paint, background bitmap and text-area insets. It then
 * shrinks the font until the text fits, wraps the text into lines, draws background and lines onto
 * a fresh bitmap and hands that bitmap to setImageBitmap. Each stage first asks PatchProxy whether
 * a patch handles it, and uses the patch's result instead when isSupported is true.
 * getBubbleParams returns the stored copy.
 */
package com.ralsavex.shortvideo.view.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.ralsavex.shortvideo.vo.BubbleTextConfigVo;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;

import app.log.ZLog;
import app.shortvideo.effect.text.CaptionBubbleHelper;

import java.util.ArrayList;
import java.util.List;

public class TCWordBubbleView extends TCLayerOperationView {
    /**
     * Read by every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * patched result replaces the body that follows it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This view's own copy of the last caption passed to setBubbleParams, or the caller's object
     * itself when cloning fails; null until the first non-null call.
     */
    public EffectCaptionVo bubbleParams;

    public void setBubbleParams(EffectCaptionVo effectCaptionVo) {
        // A null caption returns at once, leaving the previous parameters and image untouched.
        if (PatchProxy.proxy(new Object[]{effectCaptionVo}, this, changeQuickRedirect, false, 89530, new Class[]{EffectCaptionVo.class}, Void.TYPE).isSupported || effectCaptionVo == null) {
            return;
        }
        // Cloning keeps later edits to the caller's object from changing what getBubbleParams
        // reports; the fallback shares the caller's instance instead.
        try {
            this.bubbleParams = (EffectCaptionVo) effectCaptionVo.clone();
        } catch (CloneNotSupportedException e) {
            this.bubbleParams = effectCaptionVo;
        }
        // A fresh helper per call, so no sizes, insets or bitmap carry over from an earlier
        // caption.
        CaptionBubbleHelper captionBubbleHelper = new CaptionBubbleHelper();
        EffectCaptionVo effectCaptionVo2 = this.bubbleParams;
        if (!PatchProxy.proxy(new Object[]{effectCaptionVo2}, captionBubbleHelper, CaptionBubbleHelper.changeQuickRedirect, false, 87361, new Class[]{EffectCaptionVo.class}, Void.TYPE).isSupported) {
            captionBubbleHelper.caption = effectCaptionVo2;
            captionBubbleHelper.text = effectCaptionVo2.getText();
            captionBubbleHelper.textSize = effectCaptionVo2.getConfig().getTextSize();
            captionBubbleHelper.paint.setTextSize(captionBubbleHelper.textSize);
            // A text color of -1 keeps the helper's default color instead of the caption's.
            if (captionBubbleHelper.caption.getTextColor() != -1) {
                captionBubbleHelper.textColor = captionBubbleHelper.caption.getTextColor();
            }
            captionBubbleHelper.paint.setColor(captionBubbleHelper.textColor);
            // getCaption supplies the path of the background image; when it cannot be decoded, a
            // blank bitmap one pixel wider than the text and two font heights tall takes its
            // place, so the layout below still has a size to work from.
            captionBubbleHelper.bitmap = NBSBitmapFactoryInstrumentation.decodeFile(effectCaptionVo2.getCaption());
            if (captionBubbleHelper.bitmap == null) {
                captionBubbleHelper.bitmap = Bitmap.createBitmap((int) captionBubbleHelper.paint.measureText(captionBubbleHelper.text) + 1, (int) captionBubbleHelper.getFontHeight() * 2, Bitmap.Config.ARGB_8888);
            }
            BubbleTextConfigVo config = effectCaptionVo2.getConfig();
            float textTop = config.getTextTop();
            float textLeft = config.getTextLeft();
            float textRight = config.getTextRight();
            float textBottom = config.getTextBottom();
            Object[] objArr = {new Float(textTop), new Float(textLeft), new Float(textRight), new Float(textBottom)};
            ChangeQuickRedirect changeQuickRedirect2 = CaptionBubbleHelper.changeQuickRedirect;
            Class[] clsArr = new Class[4];
            Class cls = Float.TYPE;
            clsArr[0] = cls;
            clsArr[1] = cls;
            clsArr[2] = cls;
            clsArr[3] = cls;
            if (!PatchProxy.proxy(objArr, captionBubbleHelper, changeQuickRedirect2, false, 87362, clsArr, Void.TYPE).isSupported) {
                // Converts the fractional insets from the config into pixels against the
                // background size. Example for a 200x100 bitmap with textTop 0.2, textBottom 0.1,
                // textLeft 0.1 and textRight 0.1: paddingTop 20, rotation 10, paddingRight 20,
                // paddingBottom 20.
                captionBubbleHelper.paddingTop = captionBubbleHelper.bitmap.getHeight() * textTop;
                captionBubbleHelper.rotation = captionBubbleHelper.bitmap.getHeight() * textBottom;
                captionBubbleHelper.paddingRight = captionBubbleHelper.bitmap.getWidth() * textLeft;
                captionBubbleHelper.paddingBottom = captionBubbleHelper.bitmap.getWidth() * textRight;
                // Width left for one text line after both horizontal insets; in the example 200 -
                // 20 - 20 = 160, the limit the wrapping loop checks.
                captionBubbleHelper.maxTextWidth = (captionBubbleHelper.bitmap.getWidth() - captionBubbleHelper.paddingBottom) - captionBubbleHelper.paddingRight;
                // Height of the text area after the top and bottom insets; in the example 100 - 10
                // - 20 = 70, the limit the font-fitting loop compares against.
                captionBubbleHelper.paddingLeft = (captionBubbleHelper.bitmap.getHeight() - captionBubbleHelper.rotation) - captionBubbleHelper.paddingTop;
                // Vertical middle of the text area measured from the bitmap's top; in the example
                // 20 + 70 / 2 = 55.
                captionBubbleHelper.lineGap = captionBubbleHelper.paddingTop + (captionBubbleHelper.paddingLeft / 2.0f);
            }
        }
        PatchProxyResult bitmapProxy = PatchProxy.proxy(new Object[0], captionBubbleHelper, CaptionBubbleHelper.changeQuickRedirect, false, 87363, new Class[0], Bitmap.class);
        Bitmap bubbleBitmap;
        if (bitmapProxy.isSupported) {
            bubbleBitmap = (Bitmap) bitmapProxy.result;
        } else {
            Bitmap background = captionBubbleHelper.bitmap;
            // A recycled or absent background yields a null image instead of drawing from an
            // unusable bitmap.
            if (background != null && !background.isRecycled()) {
                String text = captionBubbleHelper.text;
                PatchProxyResult sizeProxy = PatchProxy.proxy(new Object[]{text}, captionBubbleHelper, CaptionBubbleHelper.changeQuickRedirect, false, 87364, new Class[]{String.class}, Float.TYPE);
                float fittedSize;
                if (sizeProxy.isSupported) {
                    fittedSize = ((Float) sizeProxy.result).floatValue();
                } else {
                    fittedSize = captionBubbleHelper.textSize;
                    captionBubbleHelper.paint.setTextSize(fittedSize);
                    // shrink the text size until the wrapped lines fit into the bubble's text area
                    if (captionBubbleHelper.computeHeight(fittedSize, captionBubbleHelper.countLines(fittedSize, text)) > captionBubbleHelper.paddingLeft) {
                        // Steps the size down by one per pass; the loop condition counts one line
                        // more than countLines reports, so the chosen size must also fit that
                        // extra line.
                        do {
                            fittedSize -= 1.0f;
                        } while (captionBubbleHelper.computeHeight(fittedSize, captionBubbleHelper.countLines(fittedSize, text) + 1) > captionBubbleHelper.paddingLeft);
                    }
                }
                captionBubbleHelper.paint.setTextSize(fittedSize);
                // The output bitmap has the background's size, so the pixel insets computed above
                // apply to it directly.
                bubbleBitmap = Bitmap.createBitmap(captionBubbleHelper.bitmap.getWidth(), captionBubbleHelper.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bubbleBitmap);
                // The same paint, already holding the fitted size and text color, draws the
                // background first so the text lands on top.
                canvas.drawBitmap(captionBubbleHelper.bitmap, 0.0f, 0.0f, captionBubbleHelper.paint);
                if (!PatchProxy.proxy(new Object[]{canvas}, captionBubbleHelper, CaptionBubbleHelper.changeQuickRedirect, false, 87367, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
                    PatchProxyResult linesProxy = PatchProxy.proxy(new Object[0], captionBubbleHelper, CaptionBubbleHelper.changeQuickRedirect, false, 87368, new Class[0], List.class);
                    List<CaptionBubbleHelper.TextLine> textLines;
                    if (linesProxy.isSupported) {
                        textLines = (List<CaptionBubbleHelper.TextLine>) linesProxy.result;
                    } else {
                        List<CaptionBubbleHelper.TextLine> positioned = new ArrayList<>();
                        PatchProxyResult splitProxy = PatchProxy.proxy(new Object[0], captionBubbleHelper, CaptionBubbleHelper.changeQuickRedirect, false, 87369, new Class[0], List.class);
                        List<String> lines;
                        if (!splitProxy.isSupported) {
                            List<String> split = new ArrayList<>();
                            lines = split;
                            ZLog.d("splitText = %s", captionBubbleHelper.text);
                            char[] chars = captionBubbleHelper.text.toCharArray();
                            StringBuilder builder = new StringBuilder();
                            int lineWidth = 0;
                            int last;
                            // wrap the text into lines no wider than the text area, keeping surrogate pairs together
                            for (int index = 0; index < chars.length; index = last + 1) {
                                int charCount;
                                // A high surrogate starts a two-char code point, which is measured
                                // and appended as one unit so it is never split across lines.
                                if (Character.isHighSurrogate(chars[index])) {
                                    charCount = 2;
                                } else {
                                    charCount = 1;
                                }
                                float measureText = captionBubbleHelper.paint.measureText(chars, index, charCount);
                                lineWidth = (int) (lineWidth + measureText);
                                // The current line is flushed before appending the character that
                                // overflowed, which then starts the next line; lineWidth is
                                // truncated to an int on each addition.
                                if (lineWidth >= captionBubbleHelper.maxTextWidth) {
                                    split.add(builder.toString());
                                    builder = new StringBuilder();
                                    lineWidth = (int) (0 + measureText);
                                }
                                String source = captionBubbleHelper.text;
                                int end = charCount + index;
                                builder = builder.append(source, index, end);
                                last = end - 1;
                                // The last character closes the final line; with empty text the
                                // loop never runs and no lines are produced.
                                if (last == chars.length - 1) {
                                    split.add(builder.toString());
                                    break;
                                }
                            }
                        } else {
                            lines = (List<String>) splitProxy.result;
                        }
                        // lay the lines out around the vertical center of the text area
                        int middle = (lines.size() + 1) / 2 - 1;
                        float left = captionBubbleHelper.paddingRight;
                        float lineHeight = captionBubbleHelper.getFontHeight();
                        float middleY;
                        // middle is the center line for an odd count and the upper of the two
                        // center lines for an even count (3 or 4 lines give index 1, no lines give
                        // -1). For odd counts the middle baseline sits half a line below lineGap;
                        // for even counts it sits on lineGap. With lineGap 55 and lineHeight 20, 3
                        // lines land at 45, 65, 85 and 4 lines at 35, 55, 75, 95.
                        if (lines.size() % 2 == 1) {
                            middleY = lineHeight / 2.0f + captionBubbleHelper.lineGap;
                        } else {
                            middleY = captionBubbleHelper.lineGap;
                        }
                        // Skipped when there are no lines; both loops below then run zero times as
                        // well.
                        if (middle >= 0) {
                            positioned.add(new CaptionBubbleHelper.TextLine(lines.get(middle), captionBubbleHelper.paddingRight, middleY));
                        }
                        int above = 0;
                        // Lines before the middle stack upward one lineHeight apiece, all starting
                        // at the left inset.
                        for (int index = middle - 1; index >= 0; index--) {
                            above++;
                            positioned.add(new CaptionBubbleHelper.TextLine(lines.get(index), left, middleY - above * lineHeight));
                        }
                        int below = 0;
                        // Lines after the middle stack downward in the same steps.
                        for (int index = middle + 1; index < lines.size(); index++) {
                            below++;
                            positioned.add(new CaptionBubbleHelper.TextLine(lines.get(index), left, below * lineHeight + middleY));
                        }
                        textLines = positioned;
                    }
                    // Each y is a text baseline, as Canvas.drawText expects.
                    for (CaptionBubbleHelper.TextLine line : textLines) {
                        canvas.drawText(line.text, line.x, line.y, captionBubbleHelper.paint);
                    }
                }
                // Once composed, the background's pixels live on in bubbleBitmap, so the source is
                // recycled and dropped from the helper.
                if (!captionBubbleHelper.bitmap.isRecycled()) {
                    captionBubbleHelper.bitmap.recycle();
                    captionBubbleHelper.bitmap = null;
                }
            } else {
                bubbleBitmap = null;
            }
        }
        // Receives null when no usable background existed.
        setImageBitmap(bubbleBitmap);
        invalidate();
    }

    /**
     * Returns the stored copy, or null before any non-null setBubbleParams call.
     */
    public EffectCaptionVo getBubbleParams() {
        return this.bubbleParams;
    }

    public TCWordBubbleView(Context context) {
        super(context);
    }

    public TCWordBubbleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TCWordBubbleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
