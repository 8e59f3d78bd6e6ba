/*
 * Draws a radar chart: a five-ring polygon grid, a filled polygon of actual values with vertex
 * dots, spokes from the center, and a title and "value / max" label beyond each vertex; taps on a
 * title are reported to a listener. Data arrives as RadarPoint objects, usually built by
 * RadarPoint.convert, and is handed over through setRadarPoints. initCoordinate writes screen
 * positions into each RadarPoint's maxPoint and realPoint, using the center and radius set in
 * onSizeChanged, and onDraw reads them back. Both setRadarPoints and onSizeChanged rerun
 * initCoordinate, so positions are correct only once both have run, in either order.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixLevelItemVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RadarChartView extends View {

    /**
     * Mutable screen coordinate in pixels; initCoordinate overwrites x and y in place rather than
     * replacing the instance.
     */
    public static class Point implements Serializable {
        private static final long serialVersionUID = -8431800678428912040L;
        public float x;
        public float y;
    }

    /**
     * One axis of the chart: label texts, the value limits and the two computed vertex positions;
     * maxPoint and realPoint start at (0, 0) until initCoordinate fills them.
     */
    public static class RadarPoint implements Serializable {
        private static final long serialVersionUID = -4846578646417692742L;
        private String title;
        private String content;
        private int iconId;
        private float maxValue;
        private float realValueInt;
        private String realValueStr;
        private Point maxPoint = new Point();
        private Point realPoint = new Point();

        private String btnStr;
        private String btnUrl;


        /**
         * Returns null, not an empty list, for a null or empty input; callers passing the result
         * to setRadarPoints get a blank chart, since every draw step skips a null list. iconId is
         * never set here and stays 0.
         */
        public static ArrayList<RadarPoint> convert(ArrayList<LanrotixLevelItemVo> list) {
            if (WormholeHelper.shouldTrace(1181671633)) {
                WormholeHelper.trace("e5035c1e10ff7869fd2958417ab88bf0");
            }
            if (list == null || list.size() == 0) {
                return null;
            }
            ArrayList<RadarPoint> radarPoints = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                RadarPoint point = new RadarPoint();
                point.setTitle(list.get(i).getTitle());
                point.setContent(list.get(i).getContent());
                point.setMaxValue(list.get(i).getMaxValue());
                // An empty or null source value becomes numeric 0 with an empty label, so the
                // vertex sits at the center and the description reads " / max".
                if (TextUtils.isEmpty(list.get(i).getRealValue())) {
                    point.setRealValue(0);
                    point.setRealValueStr("");
                } else {
                    // Float.valueOf throws NumberFormatException for text such as "abc", which
                    // aborts the whole conversion; the raw string is kept unchanged for display,
                    // so "7.50" is shown as typed while 7.5 is used for geometry.
                    point.setRealValue(Float.valueOf(list.get(i).getRealValue()));
                    point.setRealValueStr(list.get(i).getRealValue());
                }
                point.setBtnStr(list.get(i).getBtnStr());
                point.setBtnUrl(list.get(i).getBtnUrl());
                radarPoints.add(point);
            }
            return radarPoints;
        }

        public String getTitle() {
            if (WormholeHelper.shouldTrace(-1998166985)) {
                WormholeHelper.trace("764ed62e0eb2a9b9c203ba606e83480e");
            }
            return title;
        }

        public void setTitle(String title) {
            if (WormholeHelper.shouldTrace(2140265430)) {
                WormholeHelper.trace("1bee2c69a4c92232ba4100eadaa9f2d4");
            }
            this.title = title;
        }

        public String getContent() {
            if (WormholeHelper.shouldTrace(26563885)) {
                WormholeHelper.trace("ce2df09b5f63fccc4d377e524e96411b");
            }
            return content;
        }

        public void setContent(String content) {
            if (WormholeHelper.shouldTrace(-1964153689)) {
                WormholeHelper.trace("e99354d77bc872e4576739cb76d9ac98");
            }
            this.content = content;
        }

        public int getIconId() {
            if (WormholeHelper.shouldTrace(862483072)) {
                WormholeHelper.trace("8e0936b705c3e09a83a2d1873dc92bfa");
            }
            return iconId;
        }

        public void setIconId(int iconId) {
            if (WormholeHelper.shouldTrace(1312300667)) {
                WormholeHelper.trace("1ed1b085a7da7e05b7f57b37adbdbab4");
            }
            this.iconId = iconId;
        }

        public float getMaxValue() {
            if (WormholeHelper.shouldTrace(839646083)) {
                WormholeHelper.trace("2adb4db007d4112d768bbb61b94dafba");
            }
            return maxValue;
        }

        public void setMaxValue(float maxValue) {
            if (WormholeHelper.shouldTrace(-917237865)) {
                WormholeHelper.trace("ad937a2c906223cdcd1878d454293817");
            }
            this.maxValue = maxValue;
        }

        /**
         * Numeric value used for geometry and for the label color test in drawText; the field name
         * notwithstanding, it holds fractions.
         */
        public float getRealValue() {
            if (WormholeHelper.shouldTrace(-830500435)) {
                WormholeHelper.trace("f1bcda1e6448afc55caff19066891343");
            }
            return realValueInt;
        }

        public void setRealValue(float realValue) {
            if (WormholeHelper.shouldTrace(1427569250)) {
                WormholeHelper.trace("a42ebd71a703d7bf408e527d2d42c1ed");
            }
            this.realValueInt = realValue;
        }

        public String getRealValueStr() {
            if (WormholeHelper.shouldTrace(460113584)) {
                WormholeHelper.trace("c46067ee09a1d2e01edd68f6fb513d58");
            }
            return realValueStr;
        }

        public void setRealValueStr(String realValueStr) {
            if (WormholeHelper.shouldTrace(-1555439571)) {
                WormholeHelper.trace("4790ed34657cb0c46cf67835634fa935");
            }
            this.realValueStr = realValueStr;
        }

        public Point getMaxPoint() {
            if (WormholeHelper.shouldTrace(-2012270744)) {
                WormholeHelper.trace("293fb3675e5363a264f6b181b8bae868");
            }
            return maxPoint;
        }

        /**
         * Replaces the instance; initCoordinate then writes into whatever Point is set here, so it
         * must not be null when coordinates are computed.
         */
        public void setMaxPoint(Point maxPoint) {
            if (WormholeHelper.shouldTrace(-1806264800)) {
                WormholeHelper.trace("222bdd548513ce95321a27e42888d120");
            }
            this.maxPoint = maxPoint;
        }

        public Point getRealPoint() {
            if (WormholeHelper.shouldTrace(1526726910)) {
                WormholeHelper.trace("b5b1bb007d93cbc6fdc31d4e0f8d71c8");
            }
            return realPoint;
        }

        public void setRealPoint(Point realPoint) {
            if (WormholeHelper.shouldTrace(1569786600)) {
                WormholeHelper.trace("8dbf6d673f62f6f5be1c277dd20d1d98");
            }
            this.realPoint = realPoint;
        }

        public String getBtnStr() {
            if (WormholeHelper.shouldTrace(-220478812)) {
                WormholeHelper.trace("e94e8f9b28127e43a7de507d805cd894");
            }
            return btnStr;
        }

        public void setBtnStr(String btnStr) {
            if (WormholeHelper.shouldTrace(2028526315)) {
                WormholeHelper.trace("f2c5a5829c380f8e576f05e74cd68fa6");
            }
            this.btnStr = btnStr;
        }

        public String getBtnUrl() {
            if (WormholeHelper.shouldTrace(-147014878)) {
                WormholeHelper.trace("e208922ada29d08452c0f37c92136a5e");
            }
            return btnUrl;
        }

        public void setBtnUrl(String btnUrl) {
            if (WormholeHelper.shouldTrace(1411088213)) {
                WormholeHelper.trace("29de74c79c1262feba791daf65b3599b");
            }
            this.btnUrl = btnUrl;
        }

        @Override
        public String toString() {
            if (WormholeHelper.shouldTrace(976002244)) {
                WormholeHelper.trace("6ed9b46fc175336598314f2f9467471b");
            }
            return "RadarPoint{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", iconId=" + iconId +
                    ", maxValue=" + maxValue +
                    ", realValueInt=" + realValueInt +
                    ", realValueStr='" + realValueStr + '\'' +
                    ", maxPoint=" + maxPoint +
                    ", realPoint=" + realPoint +
                    ", btnStr='" + btnStr + '\'' +
                    ", btnUrl='" + btnUrl + '\'' +
                    '}';
        }
    }

    /**
     * The list object the caller passed to setRadarPoints, kept by reference; its RadarPoint
     * elements get their points rewritten on every layout.
     */
    private List<RadarPoint> mRadarPoints = new ArrayList<>();
    private float mAngle; //多边形的角度值 = 360 / 几边形
    private final int mAxisSectionSize = 5; // 多边形的份数
    private Paint mRadarBorderPaint; // 网格线画笔、坐标轴画笔
    private Paint mRadarTextPaint; // 文本画笔
    private Paint mRadarFrontPaint; // 前景阴影画笔
    private Paint mVertexPaint; // 画点画笔
    private int mRadarMargin;
    /**
     * View center in pixels, set in onSizeChanged; stays (0, 0) until the first layout.
     */
    private PointF center;
    /**
     * Outer grid radius in pixels; spokes end here and labels sit at mTextRatio times this
     * distance.
     */
    private float radius;
    private Path mPath;


    /**
     * Label distance as a multiple of radius, fixed at 1.2: with radius 75 the label anchors lie
     * 90 px from the center, outside the outer ring.
     */
    private float mTextRatio;

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10 dp converted to pixels once at construction, e.g. 28 px at density 2.75.
        this.mRadarMargin = dp2px(getContext(), 10);
        this.center = new PointF();
        this.mPath = new Path();
        this.mTextRatio = 1.2f;
        init();
    }

    /**
     * Builds the four paints once; the text paint's color is changed per label inside drawText, so
     * its color here is only the starting state.
     */
    private void init() {
        if (WormholeHelper.shouldTrace(-576160724)) {
            WormholeHelper.trace("72f05bc700595b32d572a3fbe25138c1");
        }
        mRadarBorderPaint = new Paint();
        mRadarBorderPaint.setAntiAlias(true);
        mRadarBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.qg)); // 默认边框线颜色
        mRadarBorderPaint.setStyle(Paint.Style.STROKE);
        // Grid paint width is later switched between 1 dp and 0 (a one-pixel hairline in Android)
        // by drawPolygonBorder and drawAxis.
        mRadarBorderPaint.setStrokeWidth(dp2px(getContext(), 1)); // 默认边框线宽1dp

        mVertexPaint = new Paint();
        mVertexPaint.setAntiAlias(true);
        mVertexPaint.setColor(ContextCompat.getColor(getContext(), R.color.qg));
        mVertexPaint.setStyle(Paint.Style.FILL);

        mRadarFrontPaint = new Paint();
        mRadarFrontPaint.setAntiAlias(true);
        mRadarFrontPaint.setColor(ContextCompat.getColor(getContext(), R.color.j)); // 阴影区域颜色
        mRadarFrontPaint.setStyle(Paint.Style.FILL);

        mRadarTextPaint = new Paint();
        mRadarTextPaint.setAntiAlias(true);
        mRadarTextPaint.setStyle(Paint.Style.FILL);
        mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.pj)); // 默认文本颜色
        mRadarTextPaint.setTextSize(dp2px(getContext(), 10));
    }

    /**
     * 初始化坐标
     */
    private void initCoordinate(List<RadarPoint> list) {
        if (WormholeHelper.shouldTrace(1356903798)) {
            WormholeHelper.trace("006c5a0aa8cfc33b19569d1c89a9f307");
        }
        // Vertices start at the top (angle 0) and go clockwise, since x grows with sin and y
        // shrinks with cos on a y-down screen: with 4 points they land at top, right, bottom and
        // left.
        if (list != null && list.size() != 0) {
            // mAngle is stored here and read by drawPolygonBorder, so the grid uses the angle from
            // the last coordinate pass.
            mAngle = getStepAngle();

            for (int i = 0; i < list.size(); i++) {
                list.get(i).getMaxPoint().x = (float) (center.x + radius * Math.sin(mAngle * i * Math.PI / 180));
                list.get(i).getMaxPoint().y = (float) (center.y - radius * Math.cos(mAngle * i * Math.PI / 180));
                // 真实值占最大值比值
                float proportion = Math.min(list.get(i).getRealValue() / list.get(i).getMaxValue(), 1.0f);
                // Only the upper end of the ratio is capped: a real value of 15 against a max of
                // 10 lands on the outer ring, a max of 0 with a positive value gives infinity and
                // is capped to 1, and a negative ratio places the point past the center on the
                // opposite side.
                list.get(i).getRealPoint().x = (float) (center.x + radius * proportion * Math.sin(mAngle * i * Math.PI / 180));
                list.get(i).getRealPoint().y = (float) (center.y - proportion * radius * Math.cos(mAngle * i * Math.PI / 180));
            }
        }
    }

    /**
     * 绘制数据区域的多边形框
     */
    private void drawPolygonBorder(Canvas canvas, List<RadarPoint> list) {
        if (WormholeHelper.shouldTrace(1410211360)) {
            WormholeHelper.trace("2da196c276e9d0aab15d278734f91af3");
        }
        if (list != null && list.size() != 0) {
            // 绘制mAxisSectionSize个多边形
            for (int i = 1; i <= mAxisSectionSize; i++) {
                // Only the outermost ring gets a 1 dp stroke; the four inner rings are hairlines.
                if (i == mAxisSectionSize)
                    mRadarBorderPaint.setStrokeWidth(dp2px(getContext(), 1));
                else
                    mRadarBorderPaint.setStrokeWidth(dp2px(getContext(), 0));
                // Rings are drawn at 0.2, 0.4, 0.6, 0.8 and 1.0 of the radius; with radius 75 that
                // is 15, 30, 45, 60 and 75 px.
                float scale = i / (float) mAxisSectionSize; // 缩放
                mPath.reset();
                for (int j = 0; j < list.size(); j++) {
                    float x1 = (float) (center.x + radius * scale * Math.sin(mAngle * j * Math.PI / 180));
                    float y1 = (float) (center.y - radius * scale * Math.cos(mAngle * j * Math.PI / 180));
                    if (j == 0) {
                        mPath.moveTo(x1, y1);
                    } else {
                        mPath.lineTo(x1, y1);
                    }
                }
                // Closing joins the last vertex back to the first; mPath is shared with
                // drawRealPolygon, so each pass resets it first.
                mPath.close();
                canvas.drawPath(mPath, mRadarBorderPaint);
            }
        }
    }

    /**
     * 绘制数据区域的阴影区域
     */
    private void drawRealPolygon(Canvas canvas, List<RadarPoint> list) {
        if (WormholeHelper.shouldTrace(-743230526)) {
            WormholeHelper.trace("be93c468f67f9fd67bc461de7217dc84");
        }
        if (list != null && list.size() != 0) {
            // Joins the real points in list order into a filled shape; with two points it
            // collapses to a line and with one to nothing visible beyond the dot.
            mPath.reset();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    mPath.moveTo(list.get(i).getRealPoint().x, list.get(i).getRealPoint().y);
                } else {
                    mPath.lineTo(list.get(i).getRealPoint().x, list.get(i).getRealPoint().y);
                }
            }
            mPath.close();
            canvas.drawPath(mPath, mRadarFrontPaint);

            // 顶点
            for (int i = 0; i < list.size(); i++) {
                // Dots of 4 dp radius mark each actual-value vertex, drawn after the fill so they
                // sit on top of it.
                canvas.drawCircle(list.get(i).getRealPoint().x, list.get(i).getRealPoint().y, dp2px(getContext(), 4), mVertexPaint);
            }
        }
    }

    /**
     * 绘制坐标中的线段，作为一种纽带联系
     */
    private void drawAxis(Canvas canvas, List<RadarPoint> list) {
        if (WormholeHelper.shouldTrace(1487865216)) {
            WormholeHelper.trace("924f66e6e93a058568c941f335286a6a");
        }
        if (list != null && list.size() != 0) {
            // Resets the stroke to a hairline, because drawPolygonBorder leaves it at 1 dp after
            // its last ring; spokes reuse maxPoint, so they need the coordinate pass.
            mRadarBorderPaint.setStrokeWidth(dp2px(getContext(), 0));
            for (int i = 0; i < list.size(); i++) {
                canvas.drawLine(center.x, center.y, list.get(i).getMaxPoint().x, list.get(i).getMaxPoint().y, mRadarBorderPaint);
            }
        }
    }

    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas, List<RadarPoint> list) {
        if (WormholeHelper.shouldTrace(-767169667)) {
            WormholeHelper.trace("d1c2f89ba2e128e28b3b2716f6c1d537");
        }
        if (list != null && list.size() != 0) {
            float stepAngle = getStepAngle();
            Paint.FontMetrics fontMetrics = mRadarTextPaint.getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;
            for (int i = 0; i < list.size(); i++) {
                // Title color is chosen fresh for each label before drawing, because the
                // description below switches the shared paint to a third color; a value at or
                // above its max gets the other title color.
                if (list.get(i).getRealValue() < list.get(i).getMaxValue()) {
                    mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.qg));
                } else {
                    mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.pj));
                }
                // A non-empty title gets a " ？" suffix. An empty or null title is drawn as an
                // empty string.
                String text = TextUtils.isEmpty(list.get(i).getTitle()) ? "" : list.get(i).getTitle() + " ？";// 这个地方更改title样式
                // Label anchor on the same ray as the vertex, pushed out to mTextRatio times the
                // radius.
                float x = (float) (center.x + mTextRatio * radius * Math.sin(i * stepAngle * Math.PI / 180));
                float y = (float) (center.y - mTextRatio * radius * Math.cos(i * stepAngle * Math.PI / 180));
                float textWidth = mRadarTextPaint.measureText(text);
                // The max is cast to int, so 9.9 shows as 9; the description width is measured
                // with the paint's current size, which does not change per label.
                String description = list.get(i).getRealValueStr() + " / " + (int) list.get(i).getMaxValue();
                float desHeight = fontMetrics.descent - fontMetrics.ascent;
                float desWidth = mRadarTextPaint.measureText(description);
                // Placement depends on which side of the chart the ray points to: top labels are
                // centered on x, right-hand ones start at x, one at exactly 180 degrees is
                // centered below, and left-hand ones end at x; each description is centered under
                // its title, one line height lower.
                if (i * stepAngle == 0) {
                    canvas.drawText(text, x - textWidth / 2, y, mRadarTextPaint); // text左下角开始的
                    mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.pt));
                    canvas.drawText(description, x - desWidth / 2, y + fontHeight, mRadarTextPaint);
                } else if (i * stepAngle > 0 && i * stepAngle < 180) {
                    canvas.drawText(text, x, y + fontHeight / 2, mRadarTextPaint);
                    mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.pt));
                    canvas.drawText(description, x + (textWidth - desWidth) / 2, y + desHeight / 2 + fontHeight, mRadarTextPaint);
                } else if (i * stepAngle == 180) {
                    // An exact 180 only occurs when the angle product is exactly representable,
                    // e.g. with 4 points (2 × 90) or 6 points (3 × 60); other counts fall into the
                    // side branches.
                    canvas.drawText(text, x - textWidth / 2, y + fontHeight / 2, mRadarTextPaint);
                    mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.pt));
                    canvas.drawText(description, x - desWidth / 2, y + desHeight / 2 + fontHeight, mRadarTextPaint);
                } else {
                    // Left side: the title is right-aligned so it ends at the anchor and grows
                    // away from the chart.
                    canvas.drawText(text, x - textWidth, y + fontHeight / 2, mRadarTextPaint);
                    mRadarTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.pt));
                    canvas.drawText(description, x - textWidth + (textWidth - desWidth) / 2, y + desHeight / 2 + fontHeight, mRadarTextPaint);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order sets the stacking: the grid first, then the filled value polygon over it,
        // then the spokes over the fill, and the labels last.
        this.drawPolygonBorder(canvas, this.mRadarPoints);
        this.drawRealPolygon(canvas, this.mRadarPoints);
        this.drawAxis(canvas, this.mRadarPoints);
        this.drawText(canvas, this.mRadarPoints);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (WormholeHelper.shouldTrace(-806687386)) {
            WormholeHelper.trace("7207a29a14d4dda420075e9d22b40e86");
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The integer halving happens before the float scaling: for w = 301 and h = 400, 301 / 2 =
        // 150, times 0.5 gives a radius of 75, leaving a margin for the labels at 1.2 × radius.
        this.radius = Math.min(h, w) / 2 * 0.5f;
        this.center.x = w / 2f;
        this.center.y = h / 2f;
        // Recomputes vertex positions for the new size; points set before the first layout sat at
        // (0, 0) until this call.
        this.initCoordinate(this.mRadarPoints);
        invalidate();
    }

    /**
     * 计算每个点之间的角度，即360°/n
     */
    private float getStepAngle() {
        if (WormholeHelper.shouldTrace(-1531724259)) {
            WormholeHelper.trace("5f11d5ed03688abf80e17310e1f4ae7d");
        }
        // Uses the stored list rather than the argument passed to its callers; they always pass
        // mRadarPoints, so the two agree. With 5 points the step is 72 degrees; an empty or null
        // list gives 0.
        return (mRadarPoints != null && mRadarPoints.size() != 0) ? (360 / (float) mRadarPoints.size()) : 0;
    }

    private RadarPoint getClickRadarPoint(MotionEvent event, List<RadarPoint> list) {
        if (WormholeHelper.shouldTrace(963848241)) {
            WormholeHelper.trace("fd276b3a4f5ff9a9d3d54778ad01ab52");
        }
        // Returns the last point whose label box contains the touch, since later matches overwrite
        // earlier ones; null when nothing is hit or the list is empty.
        if (list != null && list.size() != 0) {
            float stepAngle = getStepAngle();
            RadarPoint clickRadarPoint = null;
            float touchX = event.getX();
            float touchY = event.getY();
            for (int i = 0; i < list.size(); i++) {
                float x = (float) (center.x + mTextRatio * radius * Math.sin(i * stepAngle * Math.PI / 180));
                float y = (float) (center.y - mTextRatio * radius * Math.cos(i * stepAngle * Math.PI / 180));
                // Box width comes from the bare title, a null title counting as empty, while
                // drawText measures the title with its " ？" suffix added.
                float textWidth = mRadarTextPaint.measureText(list.get(i).getTitle() == null ? "" : list.get(i).getTitle());
                Paint.FontMetrics fontMetrics = mRadarTextPaint.getFontMetrics();
                // The box extends one padded line height (text height plus 10 dp) above and below
                // the anchor, covering both the title and the description line.
                float fontHeight = fontMetrics.descent - fontMetrics.ascent + dp2px(getContext(), 10);
                // The four branches mirror drawText's horizontal alignment so the box follows
                // where the title is drawn on each side.
                if (i * stepAngle == 0) {
                    if (touchX >= x - textWidth / 2 && touchX <= x + textWidth / 2 && touchY >= y - fontHeight && touchY <= y + fontHeight) {
                        clickRadarPoint = list.get(i);
                    }
                } else if (i * stepAngle > 0 && i * stepAngle < 180) {
                    if (touchX >= x && touchX <= x + textWidth && touchY >= y - fontHeight && touchY <= y + fontHeight) {
                        clickRadarPoint = list.get(i);
                    }
                } else if (i * stepAngle == 180) {
                    if (touchX >= x - textWidth / 2 && touchX <= x + textWidth / 2 && touchY >= y - fontHeight && touchY <= y + fontHeight) {
                        clickRadarPoint = list.get(i);
                    }
                } else {
                    if (touchX >= x - textWidth && touchX <= x && touchY >= y - fontHeight && touchY <= y + fontHeight) {
                        clickRadarPoint = list.get(i);
                    }
                }
            }
            return clickRadarPoint;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (WormholeHelper.shouldTrace(1467698035)) {
            WormholeHelper.trace("8e0d9ba8e8cdf0b1877b8b16f940ed75");
        }
        // This runs for every action (down, move, up), but the listener fires only on ACTION_UP,
        // once per gesture.
        RadarPoint clickRadarPoint = getClickRadarPoint(event, mRadarPoints);
        // With no listener, or a touch outside every title, the event goes to the default View
        // handling.
        if (onRadarItemClickListener != null && clickRadarPoint != null) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            // RadarPoint does not override equals, so indexOf finds this exact instance and gives
            // its position in the list.
            int position = mRadarPoints.indexOf(clickRadarPoint);
            // The listener's return value becomes the touch result for ACTION_UP. Other actions
            // over a title return true so the gesture keeps reaching this view.
            return onRadarItemClickListener.onRadarItemClick(clickRadarPoint, position);
        }
        return super.onTouchEvent(event);
    }

    private OnRadarItemClickListener onRadarItemClickListener;

    /**
     * Implementations receive the tapped point and its index in the list passed to setRadarPoints.
     */
    public interface OnRadarItemClickListener {
        boolean onRadarItemClick(RadarPoint point, int index);
    }

    public void setOnRadarItemClickListener(OnRadarItemClickListener onRadarItemClickListener) {
        if (WormholeHelper.shouldTrace(1653270463)) {
            WormholeHelper.trace("16f39117b8949bc82f6f7b7748db50c7");
        }
        this.onRadarItemClickListener = onRadarItemClickListener;
    }

    /**
     * 设置雷达点
     */
    public void setRadarPoints(List<RadarPoint> mRadarPoints) {
        if (WormholeHelper.shouldTrace(-1555339355)) {
            WormholeHelper.trace("ad23e96b76041fb530e15ad5e8fa8db8");
        }
        // Stores the caller's list itself; later changes to it show up on the next layout or
        // redraw. A null list is accepted and draws nothing.
        this.mRadarPoints = mRadarPoints;
        // Before the first layout, radius and center are still zero, so every point is placed at
        // (0, 0) until onSizeChanged recomputes them.
        initCoordinate(this.mRadarPoints);
        invalidate();
    }

    public static int dp2px(Context context, float dipValue) {
        if (WormholeHelper.shouldTrace(-1931756811)) {
            WormholeHelper.trace("0d3a521a93c0d623e13aa23ff02cb555");
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }
}
