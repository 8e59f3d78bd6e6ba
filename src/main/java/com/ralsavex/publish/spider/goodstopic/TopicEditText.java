/*
 * An EditText that highlights topics. On each text change it rebuilds topicRanges from
 * topicPattern matches, colours each valid one with topicColor, and tells topicInputListener the
 * topic text before the cursor. TopicInputConnection wraps every input-method connection and reads
 * those ranges to drop commits that would push a topic past maxTextCount, to add a space after
 * text typed right behind the prefix, and to turn a single backspace inside a topic into a
 * debounced one-character delete. insertTopic and addTopic replace a partly typed topic with a
 * chosen one. Ranges are refreshed only in onTextChanged, so every lookup sees the state after the
 * last edit.
 */
package com.ralsavex.publish.spider.goodstopic;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;

import app.toast.Toaster;
import app.toast.ToastStyle;
import app.spider.publish.topic.MoveCursorBackTask;
import app.spider.publish.topic.TopicRange;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入话题的EditText
 *
 */
public class TopicEditText extends ZZEditText {


	/**
	 * Single backspaces from deleteSurroundingText are turned into key events, so sendKeyEvent
	 * alone holds the topic delete rule.
	 */
	public class TopicInputConnection extends InputConnectionWrapper {

		public static ChangeQuickRedirect changeQuickRedirect;

		/** The edit text this connection belongs to. */
		public TopicEditText getEditText() {
			return TopicEditText.this;
		}

		/**
		 * Time in ms of the last backspace inside a topic; it starts at 0, so the first one always
		 * passes the 100 ms check.
		 */
		public long lastDeleteTime = 0;

		public TopicInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean deleteSurroundingText(int beforeLength, int afterLength) {

			Object[] objArr = {new Integer(beforeLength), new Integer(afterLength)};
			ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
			Class[] clsArr = new Class[2];
			Class cls = Integer.TYPE;
			clsArr[0] = cls;
			clsArr[1] = cls;

			PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82720, clsArr, Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}

			// Only a one-character backspace before the cursor is rerouted; wider or forward
			// deletions go straight to the wrapped connection.
			if (beforeLength != 1 || afterLength != 0) {
				return super.deleteSurroundingText(beforeLength, afterLength);
			}
			// Sends KEYCODE_DEL as ACTION_DOWN, then ACTION_UP. The down event reaches the topic
			// branch of sendKeyEvent, and the up event is sent only if the down event returned
			// true.
			return sendKeyEvent(new KeyEvent(0, 67)) && sendKeyEvent(new KeyEvent(1, 67));
		}

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {

            Object[] objArr = {text, new Integer(newCursorPosition)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[2];
            clsArr[0] = CharSequence.class;
            Class cls = Integer.TYPE;
            clsArr[1] = cls;

            PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82721, clsArr, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }

            int start = getSelectionStart();
            int end = getSelectionEnd();
            TopicEditText topicEditText = TopicEditText.this;

            // A maxTextCount of zero or less turns this length check off.
            if (topicEditText.maxTextCount > 0) {
                TopicRange curTopicRange = TopicEditText.findTopicRange(topicEditText, start, end);

                // topicText includes the one-character prefix, so the name length is length - 1.
                // For example, "#abc" plus "de" gives 3 + 2 = 5, which is compared with
                // maxTextCount. Text that starts with a blank ends the topic rather than
                // extending it, so it is let through.
                if (curTopicRange != null &&
                        (curTopicRange.topicText.length() - 1 + text.length() > TopicEditText.this.maxTextCount)
                        && !Character.isWhitespace(text.charAt(0))) {
                        // The new text is dropped: an error toast built from maxTextCount is shown
                        // and true is returned, so the input method treats the commit as done.
                        String str = "\u8bdd\u9898\u6700\u591a\u53ea\u53ef\u4ee5\u8f93\u5165" + TopicEditText.this.maxTextCount + "\u4e2a\u5b57\u7b26";
                        Toaster.makeWithStyle(str, ToastStyle.ERROR).isShowing();
                        return true;
                }
            }

            Editable content = TopicEditText.this.getText();
            // With prefix # and the cursor between "ab#" and "cd", committing "x" sends "x "
            // instead, giving "ab#x cd". This only happens when text follows the cursor.
            // MoveCursorBackTask is then posted to run after this commit.
            if (start > 0 && content != null && content.length() > start && String.valueOf(content.charAt(start - 1)).equals(TopicEditText.this.topicPrefix)) {
                text = ((Object) text) + " ";
                TopicEditText.this.post(new MoveCursorBackTask(this));
            }
            String str2 = "commitText, text = [" + text + "], newCursorPosition = " + newCursorPosition;
            return super.commitText(text, newCursorPosition);
        }

		@Override
		public boolean sendKeyEvent(KeyEvent event) {

			Object[] objArr = {event};
			ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = {KeyEvent.class};
            PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82719, clsArr, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
			}

			// Anything other than a DEL key-down, including the matching key-up, is passed on
			// unchanged.
			if (event.getKeyCode() != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
				return super.sendKeyEvent(event);
			}
			int start = getSelectionStart();
			int end = getSelectionEnd();
			TopicRange curTopicRange = TopicEditText.findTopicRange(TopicEditText.this, start, end);
			// Outside a topic, or with the cursor not past a topic's first character, the usual
			// delete runs.
			if (curTopicRange == null || curTopicRange.from >= start) {
				return super.sendKeyEvent(event);
			}
			// Inside a topic the character before start is removed here and true is returned, so
			// the wrapped connection does not delete a second one.
			Editable content = TopicEditText.this.getText();
			long now = System.currentTimeMillis();
			// 话题内删除时做 100ms 防抖，避免一次按键删除多个字符
			if (content != null && now - this.lastDeleteTime > 100) {
				content.delete(start - 1, start);
			}
			// The timestamp moves on every press, even a swallowed one. Presses at 1000, 1050 and
			// 1120 ms delete only at 1000, since each gap from the previous press is under 100 ms.
			this.lastDeleteTime = now;
			return true;
		}

		@Override
		public boolean finishComposingText() {

			PatchProxyResult redirect = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82722, new Class[0], Boolean.TYPE);
			if (redirect.isSupported) {
				return ((Boolean) redirect.result).booleanValue();
			}
			return super.finishComposingText();
		}
	}

	/**
	 * All callbacks are empty; the topic work happens in the onTextChanged override.
	 */
	public static class TopicTextWatcher implements TextWatcher {

        public static ChangeQuickRedirect changeQuickRedirect;
		public TopicTextWatcher() {
		}

		@Override
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
	}

	/**
	 * Compared with String.valueOf of one character in commitText, onTextChanged and insertTopic,
	 * so those checks only match a one-character prefix.
	 */
	public String topicPrefix;
	/**
	 * Matched topics in text order, with from inclusive and to exclusive as given by Matcher start
	 * and end.
	 */
	public List<TopicRange> topicRanges;
	@ColorInt
	public int topicColor;
	/**
	 * Each match is a candidate topic; while this is null no spans are set and topicRanges stays
	 * empty.
	 */
	public Pattern topicPattern;

	public OnTopicInputListener topicInputListener;

    /**
     * Longest topic name allowed, not counting the prefix.
     */
    public int maxTextCount = 30;

    /**
     * Passed to PatchProxy.proxy at the top of many methods; when the result reports isSupported,
     * that result is used and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

	public TopicEditText(Context context) {
		super(context);
		init();
	}

	public TopicEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public static TopicRange findTopicRange(TopicEditText editText, int selectStart, int selectEnd) {

		Object[] objArr = {editText, new Integer(selectStart), new Integer(selectEnd)};
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 82718, new Class[]{TopicEditText.class, Integer.TYPE, Integer.TYPE}, TopicRange.class);
		if (proxy.isSupported) {
			return (TopicRange) proxy.result;
		}
		return editText.findTopicRangeAt(selectStart, selectEnd);
	}

	public final void init() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82705, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Both constructors call this after super, so every instance carries the watcher.
		addTextChangedListener(new TopicTextWatcher());
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{outAttrs}, this, changeQuickRedirect, false, 82707, new Class[]{EditorInfo.class}, InputConnection.class);
		if (proxy.isSupported) {
			return (InputConnection) proxy.result;
		}
		// Every connection is wrapped, so keyboard commits and deletes go through the topic rules.
		return new TopicInputConnection(super.onCreateInputConnection(outAttrs), true);
	}

	@Override
	public void onSelectionChanged(int selStart, int selEnd) {

		Object[] objArr = {new Integer(selStart), new Integer(selEnd)};
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		Class[] clsArr = new Class[2];
		Class cls = Integer.TYPE;
		clsArr[0] = cls;
		clsArr[1] = cls;
		if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82710, clsArr, Void.TYPE).isSupported) {
			return;
		}
		super.onSelectionChanged(selStart, selEnd);
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		if (PatchProxy.proxy(new Object[]{new Byte(focused ? (byte) 1 : 0), new Integer(direction), previouslyFocusedRect}, this, changeQuickRedirect, false, 82715, new Class[]{Boolean.TYPE, Integer.TYPE, Rect.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// On focus change, a topic running to the end is closed with a space. For "hi #abc" (topic
		// 3–7), findTopicRangeAt(7, 7) matches, the text becomes "hi #abc ", and the rebuilt range
		// no longer covers the end.
		Editable text = getText();
		if (!TextUtils.isEmpty(text)) {
			int length = text.length();
			if (findTopicRangeAt(length, length) != null) {
				text.insert(length, " ");
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

		Object[] objArr = {text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)};
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		Class[] clsArr = new Class[4];
		clsArr[0] = CharSequence.class;
		Class cls = Integer.TYPE;
		clsArr[1] = cls;
		clsArr[2] = cls;
		clsArr[3] = cls;
		if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82709, clsArr, Void.TYPE).isSupported) {
			return;
		}

		// The range rebuild has its own PatchProxy check, so it can be skipped alone while the
		// listener step below still runs.
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82712, new Class[0], Void.TYPE).isSupported) {

			// Cleared before any check, so stale ranges vanish even when the pattern is null or
			// the text is empty.
			List<TopicRange> topicRanges2 = getTopicItemRangeList();
			topicRanges2.clear();
			Editable content = getText();
			if (this.topicPattern == null || content == null || TextUtils.isEmpty(content.toString())) {
			} else {
				// Every ForegroundColorSpan in the text is removed, not only the ones set here,
				// before colouring is redone.
				ForegroundColorSpan[] arr$ = content.getSpans(0, content.length(), ForegroundColorSpan.class);
				for (ForegroundColorSpan span : arr$) {
					content.removeSpan(span);
				}
				String contentTxt = content.toString();
				Matcher matcher = this.topicPattern.matcher(contentTxt);
				while (matcher.find()) {
					String topicText = matcher.group();
					int topicStart = matcher.start();
					int topicEnd = matcher.end();
					// Matches rejected by isValidTopic get neither colour nor range.
					if (isValidTopic(topicText)) {
						content.setSpan(new ForegroundColorSpan(this.topicColor), topicStart, topicEnd, 33);
						topicRanges2.add(new TopicRange(topicText, topicStart, topicEnd));
					}
				}
				String str = "topicItemRangeList = " + topicRanges2;
			}
		}
		// Only a focused view notifies the listener.
		if (this.topicInputListener != null && hasFocus()) {
			if (TextUtils.isEmpty(text)) {
				this.topicInputListener.onTopicContentChange(null);
				return;
			}
			int selectionStart = getSelectionStart();
			int selectIndex = selectionStart - 1;
	        if (selectIndex >= 0) {
	            char curC = text.charAt(selectIndex);
	            // A prefix just before the cursor, such as a freshly typed one, is reported as the
	            // prefix itself, although alone it is too short to be a topic.
	            if (!TextUtils.isEmpty(this.topicPrefix) && this.topicPrefix.equals(String.valueOf(curC))) {
	                this.topicInputListener.onTopicContentChange(this.topicPrefix);
	                return;
	            }
	        }
	        // For "#abc" at 0–4 with the cursor at 3, substring(1, 3) gives "ab". Outside any
	        // topic the listener gets null.
	        TopicRange curTopicRange = findTopicRangeAt(selectionStart, selectionStart);
	        if (curTopicRange != null) {
	            this.topicInputListener.onTopicContentChange(curTopicRange.topicText.substring(1, selectionStart - curTopicRange.from));
	        } else {
	            this.topicInputListener.onTopicContentChange(null);
	        }
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {

		if (PatchProxy.proxy(new Object[]{text, type}, this, changeQuickRedirect, false, 82708, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setText(text, type);
	}



	/**
	 * Returns the first range with from < selectStart and to >= selectEnd, or null. For "#ab" at
	 * 0–3, cursors 1 to 3 are inside but 0, just before the prefix, is not.
	 */
	public final TopicRange findTopicRangeAt(int selectStart, int selectEnd) {

		Object[] objArr = {new Integer(selectStart), new Integer(selectEnd)};
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		Class[] clsArr = new Class[2];
		Class cls = Integer.TYPE;
		clsArr[0] = cls;
		clsArr[1] = cls;
		PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82714, clsArr, TopicRange.class);
		if (proxy.isSupported) {
			return (TopicRange) proxy.result;
		}
		for (TopicRange curTopicRange : getTopicItemRangeList()) {
			boolean fromStart = curTopicRange.from < selectStart;
			boolean fromEnd = curTopicRange.to >= selectEnd;
			if (fromStart && fromEnd) {
				return curTopicRange;
			}
		}
		return null;
	}

	/**
	 * Replaces the topic being typed with result plus a space; result is inserted unchanged with
	 * no prefix added. An empty result or null text does nothing.
	 */
	public void insertTopic(String result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 82713, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		Editable editable = getText();
		if (!TextUtils.isEmpty(result) && editable != null) {
			TopicRange targetTopic = null;
			int selectStart = getSelectionStart();
			int selectEnd = getSelectionEnd();
			for (TopicRange range : getTopicItemRangeList()) {
				// Unlike findTopicRangeAt, from <= selectStart here, so a cursor just before a
				// topic's prefix selects that topic too.
				if (range.from <= selectStart && range.to >= selectStart) {
					targetTopic = range;
					break;
				}
			}
			if (targetTopic != null) {
				// Only text from the topic start to the selection end goes: "#abc" with the cursor
				// at 2 keeps "bc" after the inserted result.
				editable.delete(targetTopic.from, selectEnd);
			} else {
				// With no range but a prefix just before the cursor, such as a lone prefix, the
				// prefix is removed as well.
				if (!TextUtils.isEmpty(this.topicPrefix) && selectStart - 1 >= 0 && this.topicPrefix.equals(String.valueOf(editable.charAt(selectStart - 1)))) {
                    selectStart--;
                }
                editable.delete(selectStart, selectEnd);
            }
            // The selection is read again because the delete moved it to the removal point, so the
            // insertion lands where the removed text was.
            editable.insert(getSelectionStart(), result + " ");
        }
    }

	/**
	 * isValidTopic is asked again because setTopicMaxTextCount does not rebuild ranges. prefix
	 * true gives "#abc"; false drops the first character, giving "abc".
	 */
	public List<String> getTopicNames(boolean prefix) {

        Object[] objArr = new Object[]{new Byte(prefix ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[]{Boolean.TYPE};
		PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 82717, clsArr, List.class);
		if (proxy.isSupported) {
			return (List) proxy.result;
		}
		List<String> topicList = new ArrayList<>();
		for (TopicRange topicItemRange : getTopicItemRangeList()) {
			if (isValidTopic(topicItemRange.topicText)) {
				if (prefix) {
					topicList.add(topicItemRange.topicText);
				} else {
					topicList.add(topicItemRange.topicText.substring(1));
				}
			}
		}
		return topicList;
	}

	public final boolean isValidTopic(String topic) {

		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{topic}, this, changeQuickRedirect, false, 82716, new Class[]{String.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Length counts the prefix, so null or prefix-only topics fail. With maxTextCount 30, a
		// 31-character topic passes and a 32-character one fails. With maxTextCount 0, every topic
		// fails.
		int length = topic == null ? 0 : topic.length();
		if (length <= 1 || length - 1 > this.maxTextCount) {
			return false;
		}
		return true;
	}

	public void setTopicInputListener(OnTopicInputListener topicInputListener2) {
		this.topicInputListener = topicInputListener2;
	}

    /**
     * Puts a chosen topic at the cursor as prefix + topic + space. A topic being typed just before
     * the cursor (prefix and text with no blank) is replaced by it.
     */
    public void addTopic(String topic) {
        Editable content = getText();
        if (content == null || TextUtils.isEmpty(topic)) {
            return;
        }
        // The fallback to "#" applies only in this method.
        String prefix = this.topicPrefix == null ? "#" : this.topicPrefix;
        // A missing selection gives -1, clamped to 0.
        int end = Math.max(getSelectionEnd(), 0);
        int start = end;
        // Searches backward from the character before the cursor; with end 0 the negative index
        // finds nothing.
        int prefixAt = content.toString().lastIndexOf(prefix, end - 1);
        // The nearest prefix is taken over only when no whitespace lies between it and the cursor.
        // With the cursor at the end, "hi #ab" becomes "hi #topic ", while "hi #ab cd" just gets
        // the topic appended.
        if (prefixAt >= 0 && !content.subSequence(prefixAt, end).toString().matches("(?s).*\\s.*")) {
            start = prefixAt;
        }
        String text = prefix + topic + " ";
        content.replace(start, end, text);
        // The cursor goes after the trailing space, clamped to the text length.
        setSelection(Math.min(start + text.length(), content.length()));
    }

    /**
     * Ranges and colours built under the old limit stay until the next text change, while
     * commitText, isValidTopic and getTopicNames use the new value at once.
     */
    public void setTopicMaxTextCount(int maxTopicTextCount) {
        this.maxTextCount = maxTopicTextCount;
    }

	private List<TopicRange> getTopicItemRangeList() {

		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82711, new Class[0], List.class);
		if (proxy.isSupported) {
			return (List) proxy.result;
		}
		// Created lazily and returned as the live list, so onTextChanged's clear and add act on
		// the stored state.
		if (this.topicRanges == null) {
			this.topicRanges = new ArrayList();
		}
		return this.topicRanges;
	}
}
