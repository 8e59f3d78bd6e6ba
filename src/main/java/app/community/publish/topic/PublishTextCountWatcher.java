/*
 * Text watcher that writes the character count of the edited text into the owning fragment's
 * countView after each change.
 */
package app.community.publish.topic;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 内容编辑长度监视实例
 *
 */
public class PublishTextCountWatcher implements TextWatcher {

    public final PublishTextFragment owner;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PublishTextCountWatcher(PublishTextFragment activity) {
        owner = activity;
    }

    /**
     * The before and during callbacks are left empty; only the finished text is counted.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void afterTextChanged(Editable editable) {
        if(PatchProxy.proxy(new Object[]{editable},
            this, changeQuickRedirect, false, 54506, new Class[]{Editable.class}, void.class).isSupported) {
            return;
        }
        final String text = editable.toString();
        // length() counts UTF-16 chars, so "hello" gives "5/". The default-locale lint warning for
        // String.format is suppressed.
        final String countText = String.format("%d/", text.length());
        // owner.countView must already be bound by bindViews before any text change arrives.
        owner.countView.setText(countText);
    }
}
