/*
 * Helpers for building views in code: a dp-to-pixel converter and a title bar builder.
 * buildTitleBar reads colours and sizes from the OneKeyClient config and either wraps a
 * caller-supplied view with a centred title, or builds a fixed-height bar with a centred title, a
 * left return button and a configured background.
 */
package app.ui.link;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.report.OneKeyClient;
import app.util.AppInstallChecker;

public class LayoutUtils {
    /**
     * dp 转成 px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Negative values pass through unconverted, so layout constants such as MATCH_PARENT (-1)
        // or WRAP_CONTENT (-2) survive being passed in as dp.
        if (dpValue < 0) {
            return (int) dpValue;
        }
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception ex) {
            // Without display metrics, the dp value is returned unchanged as pixels.
            return (int) dpValue;
        }
        // Adding 0.5 rounds to nearest: 49 dp at density 2.75 gives 134.75 + 0.5 = 135.25, cast to
        // 135 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 标题栏
     */
    public static RelativeLayout buildTitleBar(Context context, View v, int titleId,
                                                int btnReturnID, String title, View.OnClickListener listener) {
        ConfigHolder mUmcConfig = OneKeyClient.getInstance(context).getConfig();
        RelativeLayout titleBar = new RelativeLayout(context);
        int topH = 0;
        // A custom view gets a wrap-content bar; the default bar is 49 dp tall.
        if (v != null) {
            topH = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            topH = LayoutUtils.dpToPx(context, 49);
        }
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topH);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        titleBar.setLayoutParams(barParams);
        titleBar.setId(titleId);
        // 标题
        TextView titleTv = new TextView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleTv.setLayoutParams(textParams);
        titleTv.setTextColor(mUmcConfig.titleTextColor);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mUmcConfig.titleTextSize);
        titleTv.setText(title);
        titleTv.setId(0x333333);
        if (v != null) {
            titleBar.addView(v);
            // A ViewGroup custom view hosts the title itself; any other view gets the title as a
            // sibling in the bar, and the bar returns without return button or background colour.
            if (v instanceof ViewGroup) {
                ((ViewGroup) v).addView(titleTv);
            } else {
                titleBar.addView(titleTv);
            }
            return titleBar;
        } else {
            titleBar.addView(titleTv);
            // 返回按钮
            ImageButton btnReturn = new ImageButton(context);
            RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(dpToPx(context, mUmcConfig.returnButtonWidth),
                    dpToPx(context, mUmcConfig.returnButtonHeight));
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            btnParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            btnParams.setMargins(LayoutUtils.dpToPx(context, 12), 0, 0, 0);
            btnReturn.setLayoutParams(btnParams);
            btnReturn.setId(btnReturnID);
            btnReturn.setOnClickListener(listener);
            btnReturn.setBackgroundColor(Color.TRANSPARENT);
            titleBar.addView(btnReturn);
            // 使用mUmcConfig来设置标题背景颜色
            try {
                // If reading the config colour throws, the bar falls back to a fixed ARGB colour.
                titleBar.setBackgroundColor(OneKeyClient.getInstance(context).getConfig().titleBarColor);
            } catch (Exception ex) {
                titleBar.setBackgroundColor(0xFF0086D0);
            }
            // The return icon is looked up by resource name at runtime through AppInstallChecker.
            btnReturn.setImageResource(AppInstallChecker.getResourceId(context, "umcsdk_return_bg"));

        }

        return titleBar;
    }
}
