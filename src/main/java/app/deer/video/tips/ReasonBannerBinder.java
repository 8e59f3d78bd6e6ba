/*
 * Shows or hides the four views of the freight reason banner from an applying flag and a reason
 * string. With flag "1" and a reason, the default and content views show the reason while the
 * reply and empty views hide. With "0", the default and reply views show, and the reason toggles
 * the empty and content views together. Any other flag hides the default view.
 */
package app.deer.video.tips;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
public class ReasonBannerBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view fields are assigned from outside and may be null; setVisible skips null views.
     */
    public View emptyView;

    public View defaultView;

    public View replyView;

    public ZZTextView contentText;

    public final void setVisible(View view, boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19736, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported || view == null) {
            return;
        }

        // GONE rather than INVISIBLE, so hidden views give up their layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void bindTip(String freightApplying, String freightReason) {
        if (PatchProxy.proxy(new Object[]{freightApplying, freightReason}, this, changeQuickRedirect, false, 19735, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(freightApplying)) {
            // With an empty reason only the default view changes; the other three keep whatever
            // state an earlier call left.
            if (AppHelper.getStringUtil().isEmpty(freightReason)) {
                setVisible(defaultView, false);
            } else {
                setVisible(defaultView, true);
                setVisible(replyView, false);
                setVisible(emptyView, false);
                setVisible(contentText, true);
                if (contentText != null) {
                    contentText.setText(freightReason);
                }
            }
        } else if ("0".equals(freightApplying)) {
            setVisible(defaultView, true);
            setVisible(replyView, true);
            if (AppHelper.getStringUtil().isEmpty(freightReason)) {
                setVisible(emptyView, false);
                setVisible(contentText, false);
            } else {
                setVisible(emptyView, true);
                setVisible(contentText, true);
                if (contentText != null) {
                    contentText.setText(freightReason);
                }
            }
        } else {
            setVisible(defaultView, false);
        }

    }
}
