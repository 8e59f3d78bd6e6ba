/*
 * Handles editor actions from the header's input. Action code 3 (EditorInfo.IME_ACTION_SEARCH)
 * clears focus and simulates a tap on the confirm button, so a keyboard search takes the same path
 * as a button press.
 */
package app.search.header;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.search.v3.header.HeaderViewBuilder;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final HeaderViewBuilder builder;

    public SearchEditorActionListener(HeaderViewBuilder headerViewBuilder) {
        this.builder = headerViewBuilder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HeaderViewBuilder headerViewBuilder = this.builder;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{headerViewBuilder, textView, Integer.valueOf(i), keyEvent}, null, HeaderViewBuilder.changeQuickRedirect, true, 84461, new Class[]{HeaderViewBuilder.class, TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        // A result supplied by the patch is returned unchanged as the consumed flag.
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (3 != i) {
            return false;
        } else {
            // Focus is cleared before the click, so the input is no longer focused when the
            // confirm button's listener runs.
            headerViewBuilder.getBinding().input.clearFocus();
            headerViewBuilder.getBinding().searchConfirm.performClick();
            return true;
        }
    }
}
