package app.common.label.util;

import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Entry point for filling a plain label layout: {@code LabelsLayoutHelper.with(layout)} gives the
 * {@link LabelTips} to configure and show.
 */
public final class LabelsLayoutHelper {

    private LabelsLayoutHelper() {
    }

    public static LabelTips with(ZZLabelsNormalLayout layout) {
        return new LabelTips(layout);
    }
}
