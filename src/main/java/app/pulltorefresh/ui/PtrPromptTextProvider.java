/*
 * Supplies pull-to-refresh prompt strings from a lazily created singleton. The constructor parses
 * a pipe-separated string saved under the preference key "PtrPromptText" and then registers the
 * instance with ApiRouter. After that, the "setPromptText" action can save a new string and
 * rebuild the list. The list holds the configured entries first, followed by the built-in string
 * resources. nextPromptText walks it round-robin through the shared index field.
 */
package app.pulltorefresh.ui;

import app.login.StringResourceIds;

import android.content.Context;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责提供全局的下拉刷新小贴士文案
 *
 */
@ApiController(controller = "PtrPromptTextProvider", module = "main")
public class PtrPromptTextProvider {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Holds the result of the last parse: the split pieces, or null when the input was blank or
	 * splitting failed.
	 */
	public String[] configuredTexts ;
	/**
	 * The field is volatile so that the double-checked locking in getInstance never hands out a
	 * reference to a half-built instance.
	 */
	public static volatile PtrPromptTextProvider instance;
	public String[] promptTexts ;
	/**
	 * This read cursor is not synchronized. It is taken modulo the current array length before
	 * each use, so it stays valid after a reload shrinks the list.
	 */
	public int index = 0;

	public PtrPromptTextProvider() {
		// With no saved value the default is null. The parse then clears configuredTexts, and the
		// list ends up holding only the built-in strings.
		loadPromptTexts(((SharePreferenceStore) UtilRegistry.prefs).getString("PtrPromptText", null));
		// Registration happens after the texts are loaded, so the action can only reach an
		// instance whose list is already built.
		ApiRouter.getInstance().register(this);
	}

	public static PtrPromptTextProvider getInstance() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 92303, new Class[]{}, PtrPromptTextProvider.class);
		if (result.isSupported) {
			return (PtrPromptTextProvider) result.result;
		} else {
			// The outer check skips locking once the instance exists. The inner check stops two
			// threads that both saw null from each building an instance.
			if (instance == null) {
				synchronized (PtrPromptTextProvider.class) {
					if (instance == null) {
						instance = new PtrPromptTextProvider();
					}
				}
			}
			return instance;
		}
	}

	/**
	 * 获取下一个提示文本
	 * @return 小贴士文案
	 */
	public String nextPromptText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92307, new Class[0], String.class);
		if (result.isSupported)
			return (String) result.result;

		// Reading the array once into a local keeps the whole call on one array, even if a
		// concurrent reload swaps promptTexts.
		final String[] texts = promptTexts;
		// With no texts available, the method returns null instead of touching the index.
		if (UtilRegistry.getCollectionUtil().isEmpty(texts)) {
			return null;
		}

		int already = index;
		// Example with 3 texts and index 7: 7 % 3 gives 1, so texts[1] is returned and index
		// becomes 2.
		index = already % texts.length;

		String found = texts[index];

		++index;

		return found;
	}

	/**
	 * The method is synchronized, so two reloads never interleave their writes to configuredTexts
	 * and promptTexts.
	 */
	public final synchronized void loadPromptTexts(String strText) {
		if (PatchProxy.proxy(new Object[]{strText}, this, changeQuickRedirect, false, 92305, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		parseConfiguredTexts(strText);

		final List<String> inputs = new ArrayList<>();

		// Configured entries come first. Entries the string util reports as empty (called with its
		// flag set to true) are dropped.
		if (!UtilRegistry.getCollectionUtil().isEmpty(configuredTexts)) {
			for (String text : configuredTexts) {
				if (!UtilRegistry.getStringUtil().isNullOrEmpty(text, true)) {
					inputs.add(text);
				}
			}
		}

		// When no application context is available, the 27 built-in strings (text0 through text26)
		// are skipped and only configured entries remain.
		Context sp = UtilRegistry.getAppUtil().getApplicationContext();
		if (sp != null) {
			inputs.add( sp.getString(StringResourceIds.ptr_prompt_text0));
			String text1 = sp.getString(StringResourceIds.ptr_prompt_text1);
			inputs.add(text1);
			String text2 = sp.getString(StringResourceIds.ptr_prompt_text2);
			inputs.add(text2);
			String text3 = sp.getString(StringResourceIds.ptr_prompt_text3);
			inputs.add(text3);
			String text4 = sp.getString(StringResourceIds.ptr_prompt_text4);
			inputs.add(text4);
			String text5 = sp.getString(StringResourceIds.ptr_prompt_text5);
			inputs.add(text5);
			String text6 = sp.getString(StringResourceIds.ptr_prompt_text6);
			inputs.add(text6);
			String text7= sp.getString(StringResourceIds.ptr_prompt_text7);
			inputs.add(text7);
			String text8 = sp.getString(StringResourceIds.ptr_prompt_text8);
			inputs.add(text8);
			String text9 = sp.getString(StringResourceIds.ptr_prompt_text9);
			inputs.add(text9);
			String text10 = sp.getString(StringResourceIds.ptr_prompt_text10);
			inputs.add(text10);
			String text11 = sp.getString(StringResourceIds.ptr_prompt_text11);
			inputs.add(text11);
			String text12 = sp.getString(StringResourceIds.ptr_prompt_text12);
			inputs.add(text12);
			String text13 = sp.getString(StringResourceIds.ptr_prompt_text13);
			inputs.add(text13);
			String text14 = sp.getString(StringResourceIds.ptr_prompt_text14);
			inputs.add(text14);
			String text15 = sp.getString(StringResourceIds.ptr_prompt_text15);
			inputs.add(text15);
			String text16 = sp.getString(StringResourceIds.ptr_prompt_text16);
			inputs.add(text16);
			String text17 = sp.getString(StringResourceIds.ptr_prompt_text17);
			inputs.add(text17);
			String text18 = sp.getString(StringResourceIds.ptr_prompt_text18);
			inputs.add(text18);
			String text19 = sp.getString(StringResourceIds.ptr_prompt_text19);
			inputs.add(text19);
			String text20 = sp.getString(StringResourceIds.ptr_prompt_text20);
			inputs.add(text20);
			String text21 = sp.getString(StringResourceIds.ptr_prompt_text21);
			inputs.add(text21);
			String text22 = sp.getString(StringResourceIds.ptr_prompt_text22);
			inputs.add(text22);
			String text23 = sp.getString(StringResourceIds.ptr_prompt_text23);
			inputs.add(text23);
			String text24 = sp.getString(StringResourceIds.ptr_prompt_text24);
			inputs.add(text24);
			String text25 = sp.getString(StringResourceIds.ptr_prompt_text25);
			inputs.add(text25);
			String text26 = sp.getString(StringResourceIds.ptr_prompt_text26);
			inputs.add(text26);
		}


		try {
			// Example: the input "a||b" gives a, b, then text0 through text26, which is 29
			// entries. The empty piece from the double pipe was dropped above.
			promptTexts = new String[inputs.size()];
			inputs.toArray(promptTexts);
		} catch (Exception exception) {
			exception.printStackTrace();
			promptTexts = null;
		}
	}

	public final void parseConfiguredTexts(String strText) {
		if (PatchProxy.proxy(new Object[]{strText}, this, changeQuickRedirect, false, 92306, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		if (UtilRegistry.getStringUtil().isNullOrEmpty(strText, true)) {
			configuredTexts = null;
			return;
		}
		try {
			// The pipe is escaped because String.split takes a regex, where a bare | means
			// alternation. split also drops trailing empty pieces, so "a|b|" yields a and b.
			configuredTexts = strText.split("\\|");
		} catch (Exception exception) {
			exception.printStackTrace();
			configuredTexts = null;
		}
	}

	/**
	 * The action reads the "promptText" string from the message's bundle. A null message, a null
	 * bundle or an empty string (checked with the flag set to false) changes nothing. Otherwise
	 * the string is saved under the same key the constructor reads, so it is used again the next
	 * time an instance is built.
	 */
	@ApiAction(action = "setPromptText", workThread = false)
	public void setPromptText(EventMessage data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 92304, new Class[]{EventMessage.class}, Void.TYPE).isSupported)
			return;

		if (data == null) {
			return;
		}

		Bundle bundle = data.bundle;
		if (bundle == null) {
			return;
		}

		String store = bundle.getString("promptText");

		if (UtilRegistry.getStringUtil().isNullOrEmpty(store, false)) {
			return;
		}

		((SharePreferenceStore) UtilRegistry.prefs).setString("PtrPromptText", store);

		// The list is rebuilt at once, so the next nextPromptText call already draws from the new
		// entries.
		loadPromptTexts(store);
	}
}
