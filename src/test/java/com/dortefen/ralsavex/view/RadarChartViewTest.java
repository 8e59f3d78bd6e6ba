package com.dortefen.ralsavex.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group-level radar of LanrotixManageFragment: three axes, titles around the rings. */
@RunWith(RobolectricTestRunner.class)
public class RadarChartViewTest {

    private RadarChartView radar;
    private final List<Integer> clicked = new ArrayList<>();

    private static RadarChartView.RadarPoint point(String title) {
        RadarChartView.RadarPoint p = new RadarChartView.RadarPoint();
        p.setTitle(title);
        p.setMaxValue(5);
        p.setRealValue(3);
        p.setRealValueStr("3");
        return p;
    }

    @Before
    public void layOut() {
        radar = new RadarChartView(RuntimeEnvironment.getApplication());
        radar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        radar.layout(0, 0, 400, 400);
        radar.setOnRadarItemClickListener((point, index) -> {
            clicked.add(index);
            return true;
        });
    }

    private void touch(int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        radar.onTouchEvent(e);
        e.recycle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void aPointWithoutTitleIsDrawnAndTouched() {
        List<RadarChartView.RadarPoint> points = new ArrayList<>();
        points.add(point("Speed"));
        points.add(point(null));   // LanrotixLevelItemVo without a title
        points.add(point("Care"));
        radar.setRadarPoints(points);

        radar.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        tap(10, 10);
        assertEquals(0, clicked.size());
    }

    @Test
    public void aTapOnATitleCallsTheListenerOnce() {
        List<RadarChartView.RadarPoint> points = new ArrayList<>();
        points.add(point("Speed"));
        points.add(point("Price"));
        points.add(point("Care"));
        radar.setRadarPoints(points);

        // Radius 400 / 2 * 0.5 = 100; the top title sits 1.2 radii above the centre (200, 200).
        tap(200, 80);
        assertEquals(1, clicked.size());
        assertEquals(0, (int) clicked.get(0));
    }
}
