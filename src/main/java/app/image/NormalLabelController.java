package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.core.ILabelController;

import java.util.List;

/**
 * Shows up to maxCount labels, looked up by name, in a plain label layout.
 */
public class NormalLabelController implements ILabelController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean alignEnd;
    public List<String> labelNames;
    public ZZLabelsNormalLayout layout;
    public int maxCount;
    /** When true, show() redraws even if the layout already shows the same label names. */
    public boolean forceRefresh;
    /** The names (and count) last drawn by show(), so a repeat bind can be skipped. */
    private List<String> shownNames;
    private int shownCount = -1;
    private boolean shownAlignEnd;

    /**
     * Set by callers that want the labels on one line and of one label type. The normal layout
     * always draws a single row, and show() draws every type alike, so neither changes the result.
     */
    public boolean singleLine;
    public int labelType;

    public NormalLabelController setLabelType(int labelType) {
        this.labelType = labelType;
        return this;
    }

    public NormalLabelController(ZZLabelsNormalLayout layout) {
        this.layout = layout;
        setMaxCount(8);
    }

    public NormalLabelController setMaxCount(int i) {
        // Clamps to 0..8, so -3 becomes 0 and 12 becomes 8. The constructor sets 8 as the default.
        if (i < 0) {
            this.maxCount = 0;
        } else if (i >= 8) {
            this.maxCount = 8;
        } else {
            this.maxCount = i;
        }
        return this;
    }

    @Override // com.ralsavex.uilib.labinfo.core.ILabelController
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.layout != null) {
            if (!this.forceRefresh && this.shownNames != null && this.shownNames.equals(this.labelNames)
                    && this.shownCount == this.maxCount && this.shownAlignEnd == this.alignEnd) {
                return;
            }
            this.shownNames = this.labelNames == null ? null : new java.util.ArrayList<>(this.labelNames);
            this.shownCount = this.maxCount;
            this.shownAlignEnd = this.alignEnd;
            List<LabInfo> truncateLabels = LabelFilter.truncateLabels(LabelRepository.getInstance().loadLabels(this.labelNames, true), this.maxCount);
            ZZLabelsNormalLayout normalLayout = this.layout;
            normalLayout.alignEnd = this.alignEnd;
            // The alignment and labels must be stored on the layout before refreshLabels reads
            // them.
            normalLayout.setLabInfos(truncateLabels);
            this.layout.setMaxWidth(-1);
            this.layout.refreshLabels();
        }
    }
}
