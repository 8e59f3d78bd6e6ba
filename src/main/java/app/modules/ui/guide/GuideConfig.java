package app.modules.ui.guide;

import android.view.View;

import app.modules.ui.guide.step.GuideStepListener;

/**
 * What one guide shows: the view it points at (target), the guide's own view, the step that places
 * the guide view next to the target, and an optional callback for show and dismiss.
 */
public class GuideConfig {

    public final View target;
    public final View view;
    public final GuideStepListener step;
    public final Callback callback;

    GuideConfig(Builder builder) {
        this.target = builder.target;
        this.view = builder.view;
        this.step = builder.step;
        this.callback = builder.callback;
    }

    /**
     * Told when the guide dialog has been shown and when it has been dismissed.
     */
    public interface Callback {
        void onShown();

        void onDismissed();
    }

    public static class Builder {
        private View target;
        private View view;
        private GuideStepListener step;
        private Callback callback;

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setStep(GuideStepListener step) {
            this.step = step;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public GuideConfig build() {
            return new GuideConfig(this);
        }
    }
}
