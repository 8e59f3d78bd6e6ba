package app.modules.ui.guide;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A full-screen dialog that lays a coloured mask over the page and shows the guide view of its
 * config. Once the mask is laid out, the config's step places the guide view next to the target.
 * The config's callback hears of the show and the dismiss.
 */
public class GuideDialog extends Dialog {

    public final GuideConfig config;
    public final FrameLayout rootView;

    GuideDialog(Builder builder) {
        super(builder.context, android.R.style.Theme_Translucent_NoTitleBar);
        this.config = builder.config;
        rootView = new FrameLayout(builder.context);
        if (builder.bgRes != 0) {
            rootView.setBackgroundColor(ContextCompat.getColor(builder.context, builder.bgRes));
        }
        if (config != null && config.view != null) {
            if (config.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) config.view.getParent()).removeView(config.view);
            }
            rootView.addView(config.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                placeGuide();
                if (config != null && config.callback != null) {
                    config.callback.onShown();
                }
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (config != null && config.callback != null) {
                    config.callback.onDismissed();
                }
            }
        });
    }

    /**
     * Runs the step once the mask has its size, since the target's place is read in the mask's
     * coordinates.
     */
    private void placeGuide() {
        if (config == null || config.step == null || config.target == null || config.view == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                config.step.onStep(rootView, config.target, config.view);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private int bgRes;
        private GuideConfig config;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A colour resource for the mask; 0 leaves the mask clear.
         */
        public Builder setBgRes(int bgRes) {
            this.bgRes = bgRes;
            return this;
        }

        public Builder setConfig(GuideConfig config) {
            this.config = config;
            return this;
        }

        public GuideDialog build() {
            return new GuideDialog(this);
        }
    }
}
