/*
 * Copies the description field's text into the view's goodsDesc after every edit, without touching
 * the shared publish info; the focus listener commits that buffered value when focus is lost. The
 * before-change and on-change callbacks do nothing.
 */
package app.publish.spider.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DescribeTextWatcher implements TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SpiderPublishDescribeView fragment;

    public DescribeTextWatcher(SpiderPublishDescribeView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 81849, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        // toString takes a String snapshot, so goodsDesc does not track later edits to the same
        // Editable.
        fragment.goodsDesc = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
