/*
 * On a long press, copies the text gathered in a shared StringBuilder to the clipboard and then
 * shows a fixed-text toast.
 */
package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.toast.CustomToast;

public final class CopyTextLongClickListener implements View.OnLongClickListener {
    /**
     * The builder reference is kept and turned into a String only at press time, so text appended
     * after construction is still copied.
     */
    public final StringBuilder textToCopy;

    public CopyTextLongClickListener(StringBuilder textToCopy) {
        this.textToCopy = textToCopy;
    }

    @Override
    public boolean onLongClick(View v) {
        StringBuilder textToCopy = this.textToCopy;
        // Returning true marks the long press as consumed.
        boolean consume = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textToCopy, v}, null, GoodsDescSection.changeQuickRedirect, true, 18943, new Class[]{StringBuilder.class, View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        UtilExport.CLIPBOARD.copyTextToClipboard(textToCopy.toString());
        CustomToast.makeText(v.getContext(), "复制成功", 4).show3();
        return consume;
    }
}
