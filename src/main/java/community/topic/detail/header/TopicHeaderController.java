/*
 * Holds the shared state and helpers that animate the topic detail header as its app bar
 * collapses. The fragment's views are read directly, and offsets measured after layout, plus the
 * current scroll offset and fraction, are kept as public fields that the listeners read and write.
 * Each method first lets a PatchProxy patch take over and returns early if one does.
 */
package community.topic.detail.header;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailFragment;

import app.util.impl.UtilRegistry;

/**
 * 头部话题部分逻辑
 */
public class TopicHeaderController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int SMALL_TOP_HEIGHT = UtilRegistry.getMathUtil().dp2px(32.0f);
    public static final int TOP_HEIGHT = UtilRegistry.getMathUtil().dp2px(44.0f);
    public static final int CORNER_RADIUS = UtilRegistry.getMathUtil().dp2px(4.0f);
    public static final int STROKE_WIDTH = UtilRegistry.getMathUtil().dp2px(0.5f);
    /**
     * The horizontal shifts reuse the bar heights: the title moves right by 32dp and the follow
     * button left by 44dp at full collapse.
     */
    public static final int TITLE_OFFSET_X = SMALL_TOP_HEIGHT;
    public static final int FOLLOW_OFFSET_X = TOP_HEIGHT;
    public final CyTopicDetailFragment fragment;
    /**
     * 关注按钮背景
     */
    public GradientDrawable followBackground;
    /**
     * Only the value "0" selects the red follow background. Any other value, including null, gives
     * the translucent white one.
     */
    public String colorMode;
    /**
     * 滑动偏移量
     */
    public int scrollOffset;
    /**
     * 滑动百分比
     */
    public float scrollFraction;
    /**
     * 话题名称最大宽度
     */
    public int titleMaxWidth;
    public int titleMinWidth;
    /**
     * 话题名称置顶偏移
     */
    public int titleOffsetY;
    /**
     * 话题关注置顶偏移
     */
    public int followOffsetY;
    public int picContainerHeight;

    public ViewTreeObserver layoutObserver;

    public TopicHeaderController(CyTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 轮播海报部分的透明度控制
     */
    public static void updatePicContainerAlpha(TopicHeaderController controller, float scrollFraction, int scrollOffset) {
        // Either the static or the instance patch hook replaces the whole update.
        if (PatchProxy.proxy(new Object[]{controller, new Float(scrollFraction), new Integer(scrollOffset)}, null, changeQuickRedirect, true, 54719, new Class[]{TopicHeaderController.class, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{new Float(scrollFraction), new Integer(scrollOffset)}, controller, changeQuickRedirect, false, 54709, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout linearLayout = controller.fragment.mLlPicContainer;
        if (controller.picContainerHeight == 0) {
            controller.picContainerHeight = linearLayout.getMeasuredHeight();
        }
        float f = 0.0f;
        // The carousel stays opaque until 90% collapsed, then fades linearly over the last 10%. At
        // 0.95 the alpha is 1 - 0.05 * 10 = 0.5, and at 1.0 it is 0.
        if (((double) scrollFraction) < 0.9d) {
            f = 1.0f;
        } else if (scrollFraction != 0.0f) {
            f = (float) (1.0d - ((((double) scrollFraction) - 0.9d) * 10.0d));
        }
        linearLayout.setAlpha(f);
        // The background image fades with the fraction only once the container has a measured
        // height above zero.
        if (controller.picContainerHeight > 0) {
            controller.fragment.mTopicSdvBackground.setAlpha(1.0f - scrollFraction);
        }
    }

    public final void updateFollowBackground(float fraction, int offset) {
        if (PatchProxy.proxy(new Object[]{new Float(fraction), new Integer(offset)}, this, changeQuickRedirect, false, 54710, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup viewGroup = this.fragment.mClTopicFollow;
        // Negating the offset cancels the app bar's scroll so the button holds its place. The
        // extra shift moves it up by followOffsetY and left by FOLLOW_OFFSET_X in step with the
        // fraction.
        viewGroup.setTranslationY(((float) (-offset)) - (((float) this.followOffsetY) * fraction));
        viewGroup.setTranslationX(((float) (-FOLLOW_OFFSET_X)) * fraction);
        PatchProxyResult colorResult = PatchProxy.proxy(new Object[]{new Float(fraction)}, this, changeQuickRedirect, false, 54712, new Class[]{Float.TYPE}, Integer.TYPE);
        // followBackground must already be assigned. In mode "0" the fill is red that fades out,
        // so fraction 0.5 gives alpha 127. Otherwise the fill is white with alpha (1 - fraction) *
        // 61, capped at 255.
        this.followBackground.setColor(colorResult.isSupported ? ((Integer) colorResult.result).intValue() : "0".equals(this.colorMode) ? (((int) ((1.0f - fraction) * 255.0f)) << 24) | 16711680 : (((int) Math.min((1.0f - fraction) * 61.0f, 255.0f)) << 24) | 16777215);
        PatchProxyResult strokeResult = PatchProxy.proxy(new Object[]{new Float(fraction)}, this, changeQuickRedirect, false, 54711, new Class[]{Float.TYPE}, Integer.TYPE);
        // There is no visible stroke below 0.8 and an opaque white one above 1.0. In between the
        // stroke is white with alpha rising from 0 to 255, so 0.9 gives 0.1 * 5 * 255 = 127.
        this.followBackground.setStroke(STROKE_WIDTH, strokeResult.isSupported ? ((Integer) strokeResult.result).intValue() : fraction < 0.8d ? 0 : fraction > 1.0f ? -1 : (Math.min((int) ((fraction - 0.8f) * 5.0f * 255.0f), 255) << 24) | 16711680 | 65280 | 255);
    }

    public final int getViewWidthWithMargins(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54716, new Class[]{View.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The layout params must be MarginLayoutParams or the cast throws. MATCH_PARENT and
        // WRAP_CONTENT are negative constants, so only a fixed width gives a meaningful sum.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return marginLayoutParams.width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
    }
}
