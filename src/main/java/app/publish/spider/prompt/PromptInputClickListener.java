/*
 * Click listener for the topic button. It reads the button's text at click time and sends it, with
 * tip position 0, to PromptInputView.clickInputNotify, which passes it on to the prompt presenter.
 * A changed label is therefore sent as it reads when tapped.
 */
package app.publish.spider.prompt;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.Objects;

/**
 * 话题按钮的点击事件，把按钮文字作为输入提示通知给视图
 */
public final class PromptInputClickListener implements View.OnClickListener{

	public final PromptInputView presenter;
	public final TextView textView;

	public PromptInputClickListener(PromptInputView presenter, TextView textView) {
		this.presenter = presenter;
		this.textView = textView;
	}

	@Override
	public final void onClick(View view) {
		PromptInputView obj = presenter;
		TextView textView = this.textView;
		// A null view reference throws NullPointerException here, before the patch check.
		Objects.requireNonNull(obj);
		if (!PatchProxy.proxy(new Object[]{textView, view}, obj, PromptInputView.changeQuickRedirect, false, 82286, new Class[]{TextView.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			// Position 0 is fixed because the topic button is not an item of the tip list.
			obj.clickInputNotify(textView.getText().toString(), 0);
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
