package app.common.label.util;

import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Makes the {@link LabelTips} of a plain label layout.
 */
public final class LabelTipsFactory {

    private LabelTipsFactory() {
    }

    public static LabelTips create(ZZLabelsNormalLayout layout) {
        return new LabelTips(layout);
    }
}
