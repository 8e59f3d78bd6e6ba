/*
 * Keeps its own list of each TextWatcher added through this class's addTextChangedListener,
 * alongside the view's own registration, so clearTextChangedListener can detach all recorded
 * watchers at once. Removing one watcher drops it from both the list and the view. Each method
 * first asks PatchProxy whether a patch handles the call, and returns early if so.
 */
package com.dortefen.ralsavex.view.edittext;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

/**
 * 记录已添加的TextWatcher，以便统一清除的EditText
 */
public class TextChangedListenerHolderEditText extends AppCompatEditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created lazily on the first add, and clear does nothing while it is still null. A watcher
     * added twice is recorded twice.
     */
    private ArrayList<TextWatcher> mListeners;

    public TextChangedListenerHolderEditText(Context context) {
        super(context);
    }

    public TextChangedListenerHolderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextChangedListenerHolderEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (PatchProxy.proxy(new Object[]{watcher}, this, changeQuickRedirect, false, 31669, new Class[]{TextWatcher.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    public void clearTextChangedListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mListeners == null) {
            return;
        }
        // Calls super rather than this class's remove, so the list is not modified while it is
        // being iterated. Duplicate entries are each removed once.
        for (TextWatcher watcher : mListeners) {
            super.removeTextChangedListener(watcher);
        }
        mListeners.clear();
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (PatchProxy.proxy(new Object[]{watcher}, this, changeQuickRedirect, false, 31670, new Class[]{TextWatcher.class}, Void.TYPE).isSupported) {
            return;
        }
        int idx = -1;
        if (mListeners != null) {
            // Only the first matching entry is dropped, so a watcher added twice stays recorded
            // once.
            idx = mListeners.indexOf(watcher);
            if (idx >= 0) {
                mListeners.remove(idx);
            }
        }
        // Runs even when the watcher was not recorded, so watchers registered by other means are
        // still removed.
        super.removeTextChangedListener(watcher);
    }
}
