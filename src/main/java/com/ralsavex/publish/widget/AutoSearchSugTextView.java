/*
 * Draws one right-aligned row of rounded label chips, fitting as many entries from the start of
 * the list as the width allows and dropping the rest, and reports a chip tap to an
 * OnLabClickListener. setLabList stores the list and creates one RectF per entry. onDraw lays out
 * the chips and writes each drawn chip's hit area into that array, which the touch handlers then
 * test. A tap counts only when the press lands on a chip and the finger lifts inside a chip within
 * the timeout, having moved no more than defaultSpace on either axis.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.SearchSpuSugInfo;

import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;

import java.util.List;

/**
 * Summary： 只能显示一行，空间不足显示实际可以显示的最多个数
 */
public final class AutoSearchSugTextView extends AppCompatTextView {
    private Paint mBackPaint;
    private List<SearchSpuSugInfo.ItemInfo> itemInfos;
    /**
     * Indexed in step with itemInfos. After each draw, entries past the last chip that fits stay
     * zero-sized, so they never match a touch.
     */
    private RectF[] mRectFs;
    private OnLabClickListener onLabClickListener;

    /**
     * Caller-supplied values handed back unchanged to the listener; position is -1 until
     * setPosition is called.
     */
    private int position = -1;
    private Object extObj;

    /**
     * Longest gap in milliseconds between press and lift that still counts as a tap. It is
     * measured with elapsedRealtime, which does not jump when the wall clock changes.
     */
    private long timeout = 320L;

    private long touchTime;

    private float touchX, touchY;
    /**
     * These pixel values are used only when getResources returns null; otherwise initView replaces
     * them with 5, 17 and 2 dp. defaultSpace is both the gap between chips and the tap movement
     * tolerance, and defaultCorner is recomputed on every draw.
     */
    private float defaultSpace = 10f;
    private float defaultPadding = 34f;
    private float defaultCorner = 4f;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标签上的一些元素的内容，及点击事件
     */
    public interface OnLabClickListener {

        /**
         * 事件回调
         *
         * @param view        被点击的 View
         * @param labText     标签文本 {@link AutoSearchSugTextView#setLabList(List)}
         * @param position    当前View 的位置 {@link AutoSearchSugTextView#setPosition(int)}
         * @param index       标签所在的位置 {@link AutoSearchSugTextView#setLabList(List)}
         * @param externalObj 当前自定义的 Object {@link AutoSearchSugTextView#setExtObj(Object)}
         */
        boolean onLabClick(View view, @Nullable SearchSpuSugInfo.ItemInfo labText, int position, int index, Object externalObj);
    }

    public AutoSearchSugTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public AutoSearchSugTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AutoSearchSugTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private boolean dispatchUserTouchDown(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83664, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mRectFs == null || mRectFs.length == 0) {
            return false;
        }
        final float x = event.getX();
        final float y = event.getY();
        touchX = x;
        touchY = y;
        touchTime = SystemClock.elapsedRealtime();
        // The view claims the gesture only when the press lands on a chip. A press on empty space
        // returns false, so the rest of that gesture is not delivered here.
        for (RectF rect : mRectFs) {
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    private boolean dispatchUserTouchUp(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83665, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final float x = event.getX();
        final float y = event.getY();
        // The chip is chosen from the lift point, not the press point. The listener's return value
        // is ignored, and the gesture is consumed once a chip is hit.
        if (onLabClickListener != null && distanceXY(touchX, x, touchY, y)) {
            int length = mRectFs == null ? 0 : mRectFs.length;
            for (int i = 0; i < length; i++) {
                if (mRectFs[i].contains(x, y)) {
                    SearchSpuSugInfo.ItemInfo tag = getSearchWordLab(i);
                    onLabClickListener.onLabClick(AutoSearchSugTextView.this,
                            tag, position, i, extObj);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean distanceXY(float startX, float endX, float startY, float endY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(startX), new Float(endX), new Float(startY), new Float(endY)}, this, changeQuickRedirect, false, 83666, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // A press held longer than timeout (320 ms) is not a tap, however little the finger moved.
        if (currentTimeMillis - touchTime > timeout) {
            return false;
        }
        final float distanceX = Math.abs(startX - endX);
        final float distanceY = Math.abs(startY - endY);
        // e.g. at 5 dp on a density-3 screen the tolerance is 15 px, so a 16 px drift on either
        // axis cancels the tap.
        return !(distanceX > defaultSpace || distanceY > defaultSpace);
    }

    @Nullable
    private SearchSpuSugInfo.ItemInfo getSearchWordLab(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 83660, new Class[]{Integer.TYPE}, SearchSpuSugInfo.ItemInfo.class);
        if (result.isSupported) {
            return (SearchSpuSugInfo.ItemInfo) result.result;
        }
        // Any index outside the list gives null, which is why the listener's label argument is
        // nullable.
        if (index < 0 || itemInfos == null) {
            return null;
        }
        int size = itemInfos.size();
        if (size == 0 || index >= size) {
            return null;
        }
        return itemInfos.get(index);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 83658, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This is the chip fill colour; the text is drawn with the view's own paint.
        mBackPaint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorViewBgGray));
        Resources resources = getResources();
        if (resources != null) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            defaultSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, dm);
            defaultPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, dm);
            defaultCorner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm);
        }
    }

    private void resetRectFs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called at the start of each onDraw so that chips that no longer fit lose their old hit
        // areas.
        int length = mRectFs == null ? 0 : mRectFs.length;
        for (int i = 0; i < length; i++) {
            mRectFs[i].set(0f, 0f, 0f, 0f);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83661, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        int count = itemInfos == null ? 0 : itemInfos.size();
        // mRectFs is sized from the list in setLabList; if the list has since shrunk below that
        // size, nothing is drawn.
        if (count <= 0 || mRectFs == null || mRectFs.length > count) {
            return;
        }
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // Half the inner height, so each chip is a pill with fully rounded ends.
        defaultCorner = (height - getPaddingTop() - getPaddingBottom()) / 2;
        TextPaint textPaint = getPaint();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Distance from the vertical centre to the baseline that centres the font's full
        // top-to-bottom box; text is drawn at height / 2 + baseT.
        float baseT = (fm.bottom - fm.top) / 2 - fm.bottom;
        resetRectFs();
        int currRight = -1;
        float needWidth = 0;
        // First pass: counts how many chips fit from the start of the list, each costing its text
        // width plus two paddings and one gap. With width 300 and costs of 120, 120 and 90, the
        // third would reach 330, so currRight ends at 1. If even the first chip does not fit,
        // currRight stays -1 and nothing is drawn.
        for (int i = 0; i < count; i++) {
            String s = itemInfos.get(i).name;
            float textWidth = textPaint.measureText(s);
            if (needWidth + textWidth + defaultSpace + defaultPadding + defaultPadding > width) {
                break;
            }
            needWidth = needWidth + textWidth + defaultSpace + defaultPadding + defaultPadding;
            currRight = i;
        }
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        float startX = 0;
        // Second pass: runs from the last fitting chip back to the first. Each chip's right edge
        // goes startX pixels in from the view's right edge, so the row ends flush right and keeps
        // list order from left to right.
        for (int i = currRight; i >= 0; i--) {
            String s = itemInfos.get(i).name;
            float textWidth = textPaint.measureText(s);
            final float right = width - startX;
            final float left = right - textWidth;
            RectF rect = mRectFs[i];
            // The rect starts two paddings left of the text's measured left, and the text is drawn
            // one padding left of it, which leaves one padding on each side.
            rect.set(left - defaultPadding * 2, paddingTop, right, height - paddingBottom);
            canvas.drawRoundRect(rect, defaultCorner, defaultCorner, mBackPaint);
            // After painting, the hit area is stretched to the full view height, so touches in the
            // top and bottom padding still count for the chip.
            rect.set(rect.left, rect.top - paddingTop, rect.right, rect.bottom + paddingBottom);
            canvas.drawText(s, left - defaultPadding, height / 2 + baseT, textPaint);
            startX = startX + textWidth + defaultSpace + defaultPadding + defaultPadding;
        }
    }

    /**
     * This does nothing, so plain click listeners are never set; chip taps reach callers only
     * through setOnLabClickListener.
     */
    @Override
    @Deprecated
    public void setOnClickListener(@Nullable OnClickListener l) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83663, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Down and up never reach the text view's own handling; only other actions, such as move
        // or cancel, go to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return dispatchUserTouchDown(event);
            case MotionEvent.ACTION_UP:
                return dispatchUserTouchUp(event);
            default:
                return super.onTouchEvent(event);
        }
    }


    /**
     * 需要展示的标签内容
     *
     * @param searchLabList 标签内容
     */
    public void setLabList(@Nullable List<SearchSpuSugInfo.ItemInfo> searchLabList) {
        if (PatchProxy.proxy(new Object[]{searchLabList}, this, changeQuickRedirect, false, 83659, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // The list is kept by reference and read again on every draw.
        this.itemInfos = searchLabList;
        int count = searchLabList == null ? 0 : searchLabList.size();
        if (count > 0) {
            super.setVisibility(View.VISIBLE);
            mRectFs = new RectF[count];
            for (int i = 0; i < count; i++) {
                mRectFs[i] = new RectF();
            }
        } else {
            mRectFs = null;
            this.itemInfos = null;
            // A null or empty list hides the view and clears both fields, so draws and touches see
            // no chips.
            super.setVisibility(View.GONE);
        }
        // postInvalidate is used rather than invalidate, so this setter also works from a non-UI
        // thread.
        postInvalidate();
    }

    /**
     * {@link OnLabClickListener#onLabClick(View, SearchSpuSugInfo.ItemInfo, int, int, Object)}
     *
     * @param position listener 中的 View 为当前的 {@link AutoSearchSugTextView}
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnLabClickListener(@Nullable OnLabClickListener onLabClickListener) {
        this.onLabClickListener = onLabClickListener;
    }

    public void setExtObj(Object extObj) {
        this.extObj = extObj;
    }
}
