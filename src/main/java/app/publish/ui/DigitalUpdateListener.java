/*
 * Turns each frame of a value animation into text on a scrolling digit view. The animated
 * BigDecimal is formatted, wrapped in the view's prefix and postfix strings, and set as the view's
 * text. Formatting first defers to two patch hooks on the view class, then falls back to a
 * DecimalFormat chosen by the view's integer mode.
 */
package app.publish.ui;

import android.animation.ValueAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView2;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DigitalUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public DigitalUpdateListener(ScrollingDigitalAnimationView2 view) {
        digitalView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // When an installed Robust patch supports this call, the patched code runs instead and
        // this frame's work is skipped.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 83769, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        // The animator must produce BigDecimal values; a value of any other type fails this cast.
        BigDecimal value = (BigDecimal) animation.getAnimatedValue();
        StringBuilder builder = new StringBuilder().append(digitalView.prefixString);
        String text;
        PatchProxyResult accessResult = PatchProxy.proxy(new Object[]{digitalView, value}, null, ScrollingDigitalAnimationView2.changeQuickRedirect, true, 83768, new Class[]{ScrollingDigitalAnimationView2.class, BigDecimal.class}, String.class);
        if (accessResult.isSupported) {
            text = (String) accessResult.result;
        } else {
            PatchProxyResult formatResult = PatchProxy.proxy(new Object[]{value}, digitalView, ScrollingDigitalAnimationView2.changeQuickRedirect, false, 83766, new Class[]{BigDecimal.class}, String.class);
            if (formatResult.isSupported) {
                text = (String) formatResult.result;
            } else {
                // 整数只保留千分位，否则保留两位小数
                String pattern = digitalView.integerMode ? "#,###" : "#,##0.00";
                // DecimalFormat rounds half-even. In integer mode 1234.6 gives "1,235"; otherwise
                // 0.125 gives "0.12" and 1234.5 gives "1,234.50".
                text = new DecimalFormat(pattern).format(value);
            }
        }
        digitalView.setText(builder.append(text).append(digitalView.postfixString).toString());
    }


    public final ScrollingDigitalAnimationView2 digitalView;

    public static ChangeQuickRedirect changeQuickRedirect;

}
