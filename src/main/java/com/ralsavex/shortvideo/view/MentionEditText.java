/*
 * Text input that colours every mention its patterns match and can pin the first one in place.
 * Each text change rescans the whole text with every pattern, recolouring matches and refilling
 * mentionRanges. When canDeleteFirstTopic is true, onSelectionChanged and the input connection
 * consult the first entry of that list to push the cursor past the mention and swallow deletes
 * that would reach it. A separate TextWatcher reports a typed mention character and the text
 * length to the listener. Copy, paste and selection menus are shut off through the action mode
 * callback, disabled long click and a reflective switch-off of the editor's controllers.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.common.ZZScrollEditText;

import app.res2.ColorRes2;
import app.shortvideo.musicpanel.MentionTouchListener;
import app.util.impl.UtilRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支持@提及的输入框：提及内容以特定颜色显示，并可禁止删除首个提及
 *
 */
public class MentionEditText extends ZZScrollEditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 记录下当前选中的提及范围
     */
    public MentionRange currentMentionRange;
    /**
     * 提及字符与对应的正则
     */
    public Map<String, Pattern> mentionPatterns = new HashMap<>();
    /**
     * 根据mentionPatterns正则匹配出的提及范围
     */
    public List<MentionRange> mentionRanges;
    /**
     * 提及文字的颜色
     */
    public int mentionTextColor;
    /**
     * 提及字符输入及文本长度变化的监听
     */
    public OnMentionInputListener mentionInputListener;

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mentionInputListener = listener;
    }

    public interface OnMentionInputListener {
        /**
         * 输入了提及字符
         *
         * @param character 输入的提及字符
         */
        void onMentionCharacterInput(String character);

        /**
         * Called after every text change with the full text length, not only when a mention
         * changes.
         */
        void onChangeMentionTextSize(int inputEdittextSize);
    }

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Five slots are reserved; the list grows past that if more mentions appear.
        mentionRanges = new ArrayList<>(5);
        //设置@的提及正则
        if (!PatchProxy.proxy(new Object[]{"@", "@[\\u4e00-\\u9fa5\\w\\-]+"}, this, changeQuickRedirect, false, 89322, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            mentionPatterns.clear();
            if (!PatchProxy.proxy(new Object[]{"@", "@[\\u4e00-\\u9fa5\\w\\-]+"}, this, changeQuickRedirect, false, 89324, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                mentionPatterns.put("@", Pattern.compile("@[\\u4e00-\\u9fa5\\w\\-]+"));
            }
        }

        mentionTextColor = UtilRegistry.getAppUtil().getColorById(ColorRes2.colorSub);
        // Reports typed mention characters and text length; colouring is done separately in the
        // onTextChanged override.
        addTextChangedListener(new MentionTextWatcher());
        //关闭输入框默认的长按、复制、剪切、粘贴等操作
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89332, new Class[0], Void.TYPE).isSupported) {
            // Returning false from onCreateActionMode stops the selection action mode from
            // starting, so no copy or paste bar appears.
            setCustomSelectionActionModeCallback(new SelectionActionModeCallback());
            setLongClickable(false);
            setOnTouchListener(new MentionTouchListener(this));
        }
    }

    /**
     * 设置是否锁定首个提及
     *
     * @param canDeleteFirstTopic 为true时禁止删除首个提及，且光标不能移入其中
     */
    public void setCanDeleteFirstTopic(boolean canDeleteFirstTopic) {
        // True locks the first mention; onSelectionChanged and sendKeyEvent act only when it is
        // true.
        this.canDeleteFirstTopic = canDeleteFirstTopic;
    }

    public boolean canDeleteFirstTopic;

    /**
     * 将光标移到文本末尾
     */
    public Runnable selectEndRunnable;

    /**
     * 设置内容后将光标移到末尾
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (PatchProxy.proxy(new Object[]{text, type}, this, changeQuickRedirect, false, 89319, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setText(text, type);
        // Created once and reused, so repeated setText calls post the same runnable. It reads the
        // text length when it runs, not when it is posted.
        if (selectEndRunnable == null) {
            selectEndRunnable = new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89336, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    setSelection(getText().length());
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            };
        }
        // Posted instead of run directly, so the cursor moves only after the current setText work
        // on the UI thread has finished.
        post(selectEndRunnable);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (PatchProxy.proxy(new Object[]{new Integer(selStart), new Integer(selEnd)}, this, changeQuickRedirect, false, 89321, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSelectionChanged(selStart, selEnd);

        // Leaves alone a selection that exactly matches the last range the cursor was pushed past,
        // in either direction.
        if (null != currentMentionRange) {
            //如果当前选中的就是要选中的，则不用管了
            if ((currentMentionRange.start == selStart && currentMentionRange.end == selEnd)
                    || (currentMentionRange.start == selEnd && currentMentionRange.end == selStart)) {
                return;
            }
        }
        // mentionRanges is refilled by onTextChanged, so this reflects the latest text.
        final MentionRange rangeOfMentionString = getFirstRangeOfMentionString();
        if (canDeleteFirstTopic && rangeOfMentionString != null) {
            // Any cursor at or before the mention's end, including inside it, is moved out.
            // Example: "@abc hi" gives range 0..4 with a space at index 4, so a tap at 2 moves the
            // cursor to 5. The nested call for 5 sees 5 > 4 and changes nothing.
            if (rangeOfMentionString.end >= selStart) {
                // Index end is the first character after the mention. When the mention runs to the
                // end of the text there is no following character, and the cursor goes to end.
                int charAt = getText().length() > rangeOfMentionString.end ? getText().charAt(rangeOfMentionString.end) : 0;
                if (charAt == ' ') {
                    setSelection(rangeOfMentionString.end + 1);
                } else {
                    setSelection(rangeOfMentionString.end);
                }
                // Stored after the move, so the nested onSelectionChanged triggered by
                // setSelection still sees the previous value.
                currentMentionRange = rangeOfMentionString;
            }
        }
    }

    /**
     * 进行正则匹配出提及的范围，然后显示不同的颜色
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 89320, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //change the span color
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89328, new Class[0], Void.TYPE).isSupported) {
            // Cleared even when the text is empty, so an empty field has no ranges and the
            // first-mention lock no longer applies.
            if (mentionRanges != null)
                mentionRanges.clear();
            Editable editable = getText();
            if (null != editable && null != mentionPatterns && !TextUtils.isEmpty(editable.toString())) {
                // Every ForegroundColorSpan is stripped, including ones not set here, before the
                // rescan recolours the mentions.
                ForegroundColorSpan[] colorSpans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
                for (ForegroundColorSpan span : colorSpans) {
                    editable.removeSpan(span);
                }
                String editableText = editable.toString();
                for (Map.Entry<String, Pattern> entry : mentionPatterns.entrySet()) {
                    Matcher mMatcher = entry.getValue().matcher(editableText);
                    // i holds the end of the previous match for this pattern, so indexOf searches
                    // forward and a repeated mention maps to its own occurrence. Example: "@a @a"
                    // gives ranges 0..2 and 3..5, not 0..2 twice.
                    int i = -1;
                    while (mMatcher.find()) {
                        final String group = mMatcher.group();
                        int matchStart = -1;
                        if (i != -1) {
                            matchStart = editableText.indexOf(group, i);
                        } else {
                            matchStart = editableText.indexOf(group);
                        }
                        i = matchStart + group.length();
                        // The end is exclusive. EXCLUSIVE_EXCLUSIVE keeps characters typed at
                        // either edge from taking the colour, and the next rescan recolours
                        // whatever matches.
                        editable.setSpan(new ForegroundColorSpan(mentionTextColor), matchStart, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mentionRanges.add(new MentionRange(matchStart, i));
                    }
                }
            }
        }
    }

    /**
     * 获取第一个提及范围
     *
     * @return 返回最前面的一个提及范围
     */
    public MentionRange getFirstRangeOfMentionString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89330, new Class[0], MentionRange.class);
        if (proxy.isSupported) {
            return (MentionRange) proxy.result;
        }
        // Ranges are added in match order, so with the single @ pattern index 0 is the leftmost
        // mention. Both callers check the result for null before using it.
        return UtilRegistry.getCollectionUtil().getItem(mentionRanges, 0);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final PatchProxyResult stringCharSequenceProxy = PatchProxy.proxy(new Object[]{outAttrs}, this, changeQuickRedirect, false, 89318, new Class[]{EditorInfo.class}, InputConnection.class);
        if (stringCharSequenceProxy.isSupported) {
            return (InputConnection) stringCharSequenceProxy.result;
        }
        // Wraps the connection so keyboard deletes pass through the MentionInputConnection checks
        // before reaching the text.
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /**
     * 拦截删除键，在需要时禁止删除首个提及
     */
    public class MentionInputConnection extends InputConnectionWrapper {
        public static ChangeQuickRedirect changeQuickRedirect;
        public EditText editText;

        public MentionInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            PatchProxyResult booleanProxy = PatchProxy.proxy(new Object[]{new Integer(beforeLength), new Integer(afterLength)}, this, changeQuickRedirect, false, 89339, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (booleanProxy.isSupported) {
                return (Boolean) booleanProxy.result;
            }
            // A soft-keyboard backspace commonly arrives as deleteSurroundingText(1, 0). Rewriting
            // it as a DEL down and up pair routes it through sendKeyEvent, where the lock is
            // checked; true requires both events to succeed.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // Deletes of any other length bypass the lock.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            PatchProxyResult booleanProxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89338, new Class[]{KeyEvent.class}, Boolean.TYPE);
            if (booleanProxy.isSupported) {
                return (Boolean) booleanProxy.result;
            }
            // Only ACTION_DOWN is checked; the UP half of a key press always passes through.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DEL:
                        int selectionStart = editText.getSelectionStart();
                        final MentionRange firstRangeOfMentionString = getFirstRangeOfMentionString();
                        if (canDeleteFirstTopic && firstRangeOfMentionString != null) {
                            // The +1 also protects the character right after the mention. Example:
                            // with range 0..4 in "@abc hi", cursor 5 is blocked and the space
                            // stays, while cursor 6 deletes the h.
                            if (firstRangeOfMentionString.end + 1 >= selectionStart) {
                                // Returning true reports the key as handled, so the delete is
                                // dropped.
                                return true;
                            }
                        }
                        break;
                }
            }
            return super.sendKeyEvent(event);
        }
    }


    /**
     * 设置提及的字体颜色
     */
    public void setMentionTextColor(int mentionTextColor) {
        // Takes effect at the next text change, since spans are built only in onTextChanged.
        this.mentionTextColor = mentionTextColor;
    }

    /**
     * 监听提及字符的输入和文本长度变化
     */
    public class MentionTextWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 输入单个提及字符时通知监听
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 89340, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // count == 1 means one character was inserted at start. Pasting several characters at
            // once, even ones starting with @, does not notify.
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char ch = s.toString().charAt(start);
                for (Map.Entry<String, Pattern> entry : mentionPatterns.entrySet()) {
                    // Keys are compared as one-character strings, so a longer key would never
                    // match here.
                    if (entry.getKey().equals(String.valueOf(ch))) {
                        if (mentionInputListener != null) {
                            mentionInputListener.onMentionCharacterInput(entry.getKey());
                        }
                        // Stops at the first matching key, so the listener is called at most once
                        // per insertion.
                        break;
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 89341, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            if (null != mentionInputListener) {
                // Reports the length of the whole text after every change.
                mentionInputListener.onChangeMentionTextSize(s.length());
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult booleanProxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89333, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (booleanProxy.isSupported) {
            return (Boolean) booleanProxy.result;
        }
        //按下时禁用插入和选择控制器，避免弹出复制、全选菜单栏
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs before super, so the controllers are already off when the base class handles
            // this press.
            setInsertionDisabled();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 禁止弹出 选择等指示，禁用正常的复制、全选菜单栏
     */
    public final void setInsertionDisabled() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reaches the private mEditor of TextView and clears both controller flags by reflection.
        // If any field or class is missing, the exception is swallowed and the default handles
        // stay.
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(this);
            // 关闭Editor的插入和选择控制器
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignore) {
        }
    }

    /**
     * Returning false from onCreateActionMode cancels the mode. The other methods are never
     * reached for that reason and only return defaults.
     */
    public class SelectionActionModeCallback implements ActionMode.Callback {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    /**
     * 提及的范围
     */
    public static class MentionRange {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * start is inclusive and end exclusive, matching the span bounds set in onTextChanged.
         */
        public int start;
        public int end;

        public MentionRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }


}
