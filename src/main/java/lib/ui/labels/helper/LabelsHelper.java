package lib.ui.labels.helper;

import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import java.util.ArrayList;
import java.util.List;

import app.image.LabelControllerFactory;
import app.image.NormalLabelController;

/**
 * Fills a plain label layout from label ids: {@code LabelsHelper.create(layout)} gives a
 * {@link Builder} to set the labels and style on, then {@link Builder#show()} draws them.
 */
public final class LabelsHelper {

    private LabelsHelper() {
    }

    public static Builder create(ZZLabelsNormalLayout layout) {
        return new Builder(layout);
    }

    public static final class Builder {
        private final ZZLabelsNormalLayout layout;
        /** Label ids to show, in order; null ids are skipped. */
        public List<String> labels;
        /** An ad corner holds a single label, so ad style shows only the first one. */
        public boolean isAdStyle;
        private int style;

        Builder(ZZLabelsNormalLayout layout) {
            this.layout = layout;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public void show() {
            List<String> names = new ArrayList<>();
            if (labels != null) {
                for (String label : labels) {
                    if (label != null) {
                        names.add(label);
                    }
                }
            }
            NormalLabelController controller = LabelControllerFactory.createNormal(layout);
            controller.labelNames = names;
            controller.forceRefresh = true;
            controller.setLabelType(style);
            if (isAdStyle) {
                controller.setMaxCount(1);
            }
            controller.show();
        }
    }
}
