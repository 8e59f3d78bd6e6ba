/*
 * Runnable posted by StagingPayTipItem that, when run, puts the item's tip text view into the
 * selected state.
 */
package app.orderconfirm.listener;

import com.meituan.robust.PatchProxy;

import java.util.Objects;

/**
 * 将提示文案设为选中状态
 */
public final class TipSelectRunnable implements Runnable {
    public final StagingPayTipItem target;

    public TipSelectRunnable(StagingPayTipItem target) {
        this.target = target;
    }

    @Override
    public final void run() {
        StagingPayTipItem target = this.target;
        // A null target throws here, before the patch hook is consulted.
        Objects.requireNonNull(target);
        if (PatchProxy.proxy(new Object[0], target, StagingPayTipItem.changeQuickRedirect, false, 79442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        target.tipTextView.setSelected(true);
    }
}
