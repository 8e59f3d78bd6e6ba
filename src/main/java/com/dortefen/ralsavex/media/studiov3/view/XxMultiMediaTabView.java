/*
 * Hosts three tab labels above a shared indicator and slides the tab row so that the tapped
 * label's text centres on that indicator. Views are looked up once after inflation. A tap notifies
 * the outside listener; then computeTabOffset resets every label to 14dp, enlarges the target to
 * 17dp and measures it against the indicator. The row is animated by that offset pulled 10px
 * toward zero, then corrected by a fresh offset when the animation ends. setRealShotEnabled shows
 * or hides the two tip icons, and each offset computation repositions whichever of them are
 * visible.
 */
package com.dortefen.ralsavex.media.studiov3.view;

import android.animation.Animator;
import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.media.studio.view.TabScrollRunnable;

@NBSInstrumented
public class XxMultiMediaTabView extends LinearLayout implements View.OnClickListener {

    /**
     * Labels for tab types 1, 2 and 3 in that order; both computeTabOffset and onClick map the
     * types to these three views.
     */
    public TextView tabLabelOne;
    public TextView tabLabelTwo;
    public TextView tabLabelThree;
  
    public FrameLayout shotContainer;
    public LinearLayout tabContainer;
    public View tabIndicator;

    public SimpleDraweeView photoTipIcon;
    public SimpleDraweeView videoTipIcon;
    /**
     * Optional outside listener; onClick calls it before moving the row, and a null value simply
     * skips that step.
     */
    public OnClickListener tabClickListener = null;

    public XxMultiMediaTabView(Context context) {
        this(context, null);
    }
    
    public XxMultiMediaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each guarded method passes this to PatchProxy; when the call reports isSupported, the method
     * returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to tab type 2; within this class only setDefaultSelectType writes it.
     */
    public int selectType = 2;

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Child views exist only after inflation, so initView has to run after
        // super.onFinishInflate; earlier, findViewById would return null and the listener calls in
        // initView would throw.
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabContainer = findViewById(R.id.c7m);
        tabLabelOne = findViewById(R.id.e8g);
        tabLabelTwo = findViewById(R.id.e8i);
        shotContainer = findViewById(R.id.apm);
        photoTipIcon = findViewById(R.id.bsx);
        tabLabelThree = findViewById(R.id.e8h);
        videoTipIcon = findViewById(R.id.bsw);
        tabIndicator = findViewById(R.id.f70);

        // All three labels route taps to this view's onClick, which tells them apart by view id.
        tabLabelOne.setOnClickListener(this);
        tabLabelTwo.setOnClickListener(this);
        tabLabelThree.setOnClickListener(this);

        // Both tip icons take their image strings from the static config.
        UIImageUtils.setImageByString(photoTipIcon, StaticConfigDataUtils.INSTANCE.loadStaticConfig().photoTipIcon);
        UIImageUtils.setImageByString(videoTipIcon, StaticConfigDataUtils.INSTANCE.loadStaticConfig().videoTipIcon);

        // Posted instead of run inline, so the runnable runs later from the UI thread's queue,
        // after inflation has finished.
        post(new TabScrollRunnable(this));
    }

    /**
     * 设置默认选中的
     */
    public void setDefaultSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * 计算tab滑动偏移距离
     *
     */
    public int computeTabOffset(int offsetType) {
        // Returns the X distance that would centre the given tab's text on the indicator. Example:
        // an indicator at screen x 500 that is 20px wide, and a label at x 300 with 60px of text,
        // give 500 - 300 - (60 - 20) / 2 = 180, so the row should move right by 180.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offsetType}, this, changeQuickRedirect, false, 24426, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Every label first goes back to 14dp, so only the target ends up enlarged.
        updateTabTextSize();

        TextView compareTabLabel = null;
        // A type other than 1, 2 or 3 leaves the label null; position and width then stay 0, and
        // the result is just the indicator's centre X.
        switch (offsetType) {
            case 1:
                compareTabLabel = tabLabelOne;
                break;
            case 2:
                compareTabLabel = tabLabelTwo;
                break;
            case 3:
                compareTabLabel = tabLabelThree;
                break;
        }
        int offsetX;
        int textWidth;
        if (compareTabLabel != null) {
            //选中的tab放大后再测量
            compareTabLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(17));
            offsetX = getScreenX(compareTabLabel);
            // Width is measured at the enlarged 17dp size, matching how the selected label will be
            // drawn.
            textWidth = measureTextWidth(compareTabLabel);
        } else {
            offsetX = 0;
            textWidth = 0;
        }

        // Runs after the resize so the tip icon margins follow the labels' current sizes.
        updateTabIconMargin();

        // Integer division truncates: a 61px text against a 20px indicator gives 20, not 20.5.
        return getScreenX(tabIndicator) - offsetX - (textWidth - tabIndicator.getWidth()) / 2;
    }

    private void updateTabIconMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the label reports its natural
        // width; the icon is placed at 75% of it, e.g. 60px into an 80px label.
        if (photoTipIcon.getVisibility() == View.VISIBLE) {
            tabLabelTwo.measure(0, 0);
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) photoTipIcon.getLayoutParams();
            params.setMarginStart((int) (tabLabelTwo.getMeasuredWidth() * 0.75f));
            photoTipIcon.setLayoutParams(params);
        }

        // The video icon is placed at 83.3% of its label's width instead: a 60px label puts it
        // 49px in after truncation.
        if (videoTipIcon.getVisibility() == View.VISIBLE) {
            tabLabelThree.measure(0, 0);
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) videoTipIcon.getLayoutParams();
            params.setMarginStart((int) (tabLabelThree.getMeasuredWidth() * 0.833f));
            videoTipIcon.setLayoutParams(params);
        }
    }

    /**
     * 重置所有tab文字大小
     */
    private void updateTabTextSize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
        tabLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
        tabLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
    }

    /**
     * Width of the whole text as drawn by the label's paint, ignoring padding and compound
     * drawables; the float result is truncated to int.
     */
    public int measureTextWidth(TextView tabLabel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabLabel}, this, changeQuickRedirect, false, 24429, new Class[]{TextView.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        TextPaint paint = tabLabel.getPaint();
        CharSequence tabLabelText = tabLabel.getText();
        return (int) Layout.getDesiredWidth(tabLabelText.toString(), 0, tabLabelText.length(), paint);
    }

    /**
     * Absolute screen X of the view's left edge, so any translation already applied to the tab row
     * is included.
     */
    public final int getScreenX(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24430, new Class[]{View.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public void setOnTabItemClickListener(OnClickListener clickListener) {
        this.tabClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24431, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The outside listener hears of the tap before the row starts moving.
        if (this.tabClickListener != null) {
            this.tabClickListener.onClick(v);
        }
        // Unknown view ids fall back to tab type 1.
        int tabType = 1;
        int id = v.getId();
        if (id == R.id.e8g) {
            tabType = 1;
        } else if (id == R.id.e8i) {
            tabType = 2;
        } else if (id == R.id.e8h) {
            tabType = 3;
        }

        // A separate variable that the animation listener can capture, since tabType is reassigned
        // above and so is not effectively final.
        int targetTabType = tabType;
        // The slide covers the offset pulled 10px toward zero: 180 becomes 170 and -50 becomes
        // -40, while an offset of 0 takes the else branch and becomes 10.
        int offset = computeTabOffset(targetTabType);
        //偏移量向0方向收回10
        offset = offset > 0 ? offset - 10 : offset + 10;
        //平移动画并计算修正距离
        tabContainer.animate()
                .translationXBy(offset)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    // When the 200ms relative slide ends, the offset is measured again from the
                    // new screen positions and applied with setX, so the row lands on the
                    // indicator even though the slide was 10px off the first estimate.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 24433, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        //平移完成后，修正距离
                        tabContainer.setX(tabContainer.getX() + computeTabOffset(targetTabType));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
        // Closes the click instrumentation entered at the start of onClick.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Enabled shows both tip icons and removes the shot container's end margin. Disabled sets them
     * to GONE, so updateTabIconMargin skips them, and gives the container a 20dp end margin
     * instead.
     */
    public void setRealShotEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{enabled ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24425, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (enabled) {
            //开关打开
            photoTipIcon.setVisibility(View.VISIBLE);
            videoTipIcon.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) shotContainer.getLayoutParams();
            layoutParams.setMarginEnd(0);
            shotContainer.setLayoutParams(layoutParams);
        } else {
            //开关关闭
            photoTipIcon.setVisibility(View.GONE);
            videoTipIcon.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) shotContainer.getLayoutParams();
            layoutParams.setMarginEnd(UtilExport.MATH.dp2px(20));
            shotContainer.setLayoutParams(layoutParams);
        }
    }

}
