/*
 * Base for bubble content: createView inflates the layout id a subclass returns, without attaching
 * it to a parent, then passes the view to initView for binding.
 */
package com.ralsavex.uilib.bubble.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BubbleLayout {

	public BubbleLayout() {
	}

	public View createView(Context context) {
		View inflate = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
		initView(inflate);
		return inflate;
	}

	protected abstract void initView(View view);

	/**
	 * 布局资源id
	 * @return 布局id
	 */
	public abstract int getLayoutId();
}
