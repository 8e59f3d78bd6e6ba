/*
 * Clickable span for a link in feedback text: a tap opens the link's URL through WebViewJumpHelper
 * with the feedback adapter's context, and the link is drawn without an underline.
 */
package app.ui.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.adapter.UserFeedBackAdapter;

import app.caltania.WebViewJumpHelper;
import common2.DebugLog;

/**
 * 反馈页反馈内容url点击监听类
 */
@NBSInstrumented
public class UrlClickSpan extends ClickableSpan {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final URLSpan span;
	public final UserFeedBackAdapter adapter;

	public UrlClickSpan(UserFeedBackAdapter adapter, URLSpan span) {
		this.adapter=adapter;
		this.span = span;
	}

	@Override
	public void onClick(View widget) {
		if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 2867, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		// The click work sits between the NBSActionInstrumentation enter and exit calls; a
		// redirected call returns before both.
		NBSActionInstrumentation.onClickEventEnter(widget);
		DebugLog.info("test", "onClick url=" + span.getURL());
		WebViewJumpHelper.jumpToWebView(adapter.context, span.getURL(), null);
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 2868, new Class[]{TextPaint.class}, void.class).isSupported) {
			return;
		}
		// super applies the default link color and underline; turning the underline off afterwards
		// keeps only the color.
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
	}
}
