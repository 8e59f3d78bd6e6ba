/*
 * Gives per-item offsets to a RecyclerView tied to a PromptInputView. Whether any spacing is
 * applied depends on that view's adapter field, and only a bottom gap is ever set.
 */
package com.ralsavex.publish.spider.childview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.publish.spider.prompt.PromptInputView;
import app.util.impl.UtilRegistry;

/**
 * 提示词列表的间距：除最后一项外，每项底部留出间距
 */
public class SpiderPublishPromptInputView$2 extends RecyclerView.ItemDecoration {

	public static ChangeQuickRedirect changeQuickRedirect;

	public final PromptInputView this$0;

	/**
	 * 8dp 对应的像素
	 */
	public final int DIVIDER_LINE_HEIGHT = UtilRegistry.getMathUtil().dp2px(8.0F);

	public SpiderPublishPromptInputView$2(PromptInputView promptInputPanel) {
		super();
		this$0 = promptInputPanel;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if(PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 82288, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
			return;
		}
		// With no adapter the offsets are zeroed; the later early returns leave outRect as it was
		// passed in.
		if (this$0.adapter == null || parent == null) {
			outRect.set(0, 0, 0, 0);
			return;
		}
		int childAdapterPosition = parent.getChildAdapterPosition(view);
		if (RecyclerView.NO_POSITION == childAdapterPosition) {
			return;
		}
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		int childrenCount = layoutManager.getItemCount();
		// The last item is judged by the layout manager's item count: with 5 items only position 4
		// gets a bottom of 0.
		boolean isLastItem = childAdapterPosition == childrenCount - 1;
		int bottom = isLastItem ? 0
				: DIVIDER_LINE_HEIGHT;
		outRect.set(0, 0, 0, bottom);
	}
}
