/*
 * An edit text that keeps the user from selecting, copying or pasting its text. Each constructor
 * calls blockContextMenu after super, which installs an action mode callback that refuses to open
 * the selection menu, turns off long click and adds a touch listener. On every press, both that
 * listener and onTouchEvent use reflection to switch off the framework editor's insertion and
 * selection handles. Suggestions are reported as disabled too.
 */
package com.dortefen.ralsavex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;

import java.lang.reflect.Field;

/**
 * 禁止复制粘贴的EditText
 */
public class ProhibitCopyPasteEditText extends ZZEditText {

    /**
     * Patch redirect read by every PatchProxy.proxy call in this class; whenever such a call
     * reports isSupported, the method returns at once, with the patched result where it has one,
     * and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProhibitCopyPasteEditText(Context context) {
        super(context);
        blockContextMenu();
    }

    public ProhibitCopyPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockContextMenu();
    }

    public ProhibitCopyPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        blockContextMenu();
    }

    /**
     * Runs once per instance, from each constructor, so every path to an instance gets the same
     * blocking.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void blockContextMenu()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Because the callback's onCreateActionMode returns false, the framework cancels the
        // action mode, so no cut, copy or paste menu appears even when text becomes selected.
        this.setCustomSelectionActionModeCallback(new BlockedActionModeCallback());
        setLongClickable(false);
        // The listener returns false, so the event still reaches onTouchEvent, and
        // setInsertionDisabled therefore runs twice on each ACTION_DOWN.
        setOnTouchListener(new View.OnTouchListener()
        {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onTouch(View v, MotionEvent event)
            {
                final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 30433, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported)
                {
                    return (boolean) proxy.result;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled();
                }
                return false;
            }
        });
    }

    /**
     * Every hook refuses or ignores the action mode; onDestroyActionMode has nothing to undo
     * because nothing was created.
     */
    public class BlockedActionModeCallback implements ActionMode.Callback
    {

        public static ChangeQuickRedirect changeQuickRedirect;

        private BlockedActionModeCallback()
        {
        }

        /**
         * False here aborts the mode before any menu is built, so onPrepareActionMode and
         * onActionItemClicked are not reached for it.
         */
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            return false;
        }

        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            return false;
        }

        public boolean onActionItemClicked(ActionMode mode, MenuItem item)
        {
            return false;
        }

        public void onDestroyActionMode(ActionMode mode)
        {

        }
    }

    /**
     * Returning false keeps the text view from showing its suggestion popups, which could
     * otherwise offer text actions.
     */
    @Override
    public boolean isSuggestionsEnabled()
    {
        return false;
    }

    /**
     * Reads TextView's private mEditor and clears two boolean fields on android.widget.Editor. Any
     * failure is swallowed, leaving the handles enabled; this includes a missing or renamed field,
     * denied access, or a null editor, since setting an instance field on null throws. It is
     * called on every press rather than once, so the flags are set again before each gesture is
     * handled.
     */
    private void setInsertionDisabled()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try
        {
            Field mEditor = TextView.class.getDeclaredField("mEditor");
            mEditor.setAccessible(true);
            Object editor = mEditor.get(this);
            Field mInsertionControllerEnabled = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabled.setAccessible(true);
            mInsertionControllerEnabled.set(editor, false);
            Field mSelectionControllerEnabled = Class.forName("android.widget.Editor").getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabled.setAccessible(true);
            mSelectionControllerEnabled.set(editor, false);
        }catch (Exception e)
        {

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30430, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported)
        {
            return (boolean) proxy.result;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setInsertionDisabled();
        }
        // Delegating after the reflection step keeps focus, cursor placement and keyboard
        // behaviour from the parent class.
        return super.onTouchEvent(event);
    }
}
