package app.common.label.util;

import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import java.util.List;

import app.image.NormalLabelController;

/**
 * The labels to show in one plain label layout: set {@link #labelIds} (label names), limit them
 * with {@link #maxCount(int)}, then {@link #show()} draws them through {@link NormalLabelController}.
 */
public class LabelTips {
    public List<String> labelIds;
    private final ZZLabelsNormalLayout layout;
    // Same default as NormalLabelController when maxCount is never called.
    private int maxCount = 8;
    // NormalLabelController's label type; 0 until setType is called.
    private int type;

    public LabelTips(ZZLabelsNormalLayout layout) {
        this.layout = layout;
    }

    public LabelTips maxCount(int count) {
        this.maxCount = count;
        return this;
    }

    /** The label type handed to {@link NormalLabelController#setLabelType(int)}. */
    public LabelTips setType(int type) {
        this.type = type;
        return this;
    }

    public void show() {
        NormalLabelController controller = new NormalLabelController(layout);
        controller.setLabelType(type);
        controller.labelNames = labelIds;
        controller.setMaxCount(maxCount);
        controller.show();
    }
}
