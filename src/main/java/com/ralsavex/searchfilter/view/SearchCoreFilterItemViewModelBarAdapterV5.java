/*
 * Feeds a RecyclerView with core filter category items in rows that show a title and, when the
 * item has an image URL, an image. onBindView sets the text and the selected state of title and
 * container, hides or loads the image, and keeps the selection flag on the ViewHolder. The
 * holder's click handler reads that flag and tells OnItemChangedListener the adapter position only
 * when the tapped row was not already selected. items and listener are public fields set by the
 * caller, and each holder copies the listener once, when it is created.
 */
package com.ralsavex.searchfilter.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelCateItemV5Vo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.view.inflate.LayoutInflateUtil;

import java.util.List;

/**
 * 核心过滤条目的控制器视图
 */
public class SearchCoreFilterItemViewModelBarAdapterV5 extends RecyclerView.Adapter {

	/**
	 * Robust 热修复补丁入口
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Rows to show. A null list counts as zero rows, but onBindView reads it without a null check,
	 * so it must be set before any row is bound.
	 */
	public List<SearchFilterCoreModelCateItemV5Vo> items;

	/**
	 * Captured by each ViewHolder in onCreateView; holders made before a reassignment keep the old
	 * listener.
	 */
	public OnItemChangedListener listener;

	@Override public int getItemCount() {
		// A loaded hot-fix patch that supports this method supplies the result instead of the
		// body; the same guard starts every method in this class.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60798,
				new Class[0], int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return items != null ? items.size() : 0;
	}

	@Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 60802,
				new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		// Safe to cast only because onCreateView is the sole source of holders for this adapter.
		ViewHolder viewHolder = (ViewHolder) holder;
		onBindView(viewHolder, position);
	}

	private void onBindView(ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 60797,
				new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		SearchFilterCoreModelCateItemV5Vo item = items.get(position);

		holder.titleView.setText(item.getText());
		// The item decides selection from its own state; title and container share the flag so
		// their selected looks stay in step.
		boolean selected = item.isSelected(item.getState());
		holder.titleView.setSelected(selected);
		holder.container.setSelected(selected);
		// With an empty URL the image is GONE, taking no space in the row. Because holders are
		// recycled, the else branch has to set VISIBLE again, or a row that once had no image
		// would stay hidden after being bound to an item that has one.
		if (UtilExport.STRING.isEmpty(item.getImgUrl())) {
			holder.imageView.setVisibility(View.GONE);
		} else {
			// The raw URL is first passed through UIImageUtils.getImageUrl with 0, and the
			// returned address is what the view loads.
			holder.imageView.setImageURI(UIImageUtils.getImageUrl(item.getImgUrl(),0));
			holder.imageView.setVisibility(View.VISIBLE);
		}

		// 保存当前视图的选定状态
		holder.selected = selected;
	}

	@NonNull @Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
				changeQuickRedirect, false, 60803, new Class[]{ViewGroup.class, int.class},
				RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}

		return onCreateView(parent, viewType);
	}

	private ViewHolder onCreateView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
				changeQuickRedirect, false, 60796, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
		if (result.isSupported) {
			return (ViewHolder) result.result;
		}
		ViewHolder holder;
		// attachToRoot is false because RecyclerView attaches the row itself; parent is used only
		// for layout params.
		View view = LayoutInflateUtil.inflate(parent, R.layout.abn, parent, false);
		holder = new ViewHolder(view, listener);
		return holder;
	}

	/**
	 * 创建一个条目的视图控制器
	 */
	@NBSInstrumented
	public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		/**
		 * Robust 热修复补丁入口
		 */
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * 容器
		 */
		public final ConstraintLayout container;

		/**
		 * 显示图片视图
		 */
		public final ZZSimpleDraweeView imageView;

		/**
		 * 表示这个视图是否被选中
		 */
		public boolean selected;

		/**
		 * 显示标题的文本视图
		 */
		public final TextView titleView;

		/**
		 * 事件监听器
		 */
		public final OnItemChangedListener itemListener;

		/**
		 * 创建视图
		 *
		 * @param itemView 视图
		 */
		public ViewHolder(View itemView, final OnItemChangedListener listener) {
			super(itemView);

			// 填充视图
			container = itemView.findViewById(R.id.vd);
			imageView = itemView.findViewById(R.id.d21);
			titleView = itemView.findViewById(R.id.elj);

			// 设置监听器
			container.setOnClickListener(this);

			// May be null; clicks are then tracked but reported to no one.
			itemListener = listener;
		}

		@Override public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60804, new Class[]{View.class},
					void.class).isSupported) {
				return;
			}
			// Every exit path after this call, including the early return, must call
			// onClickEventExit to close the instrumented click.
			NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			if (itemListener != null) {
				// A holder being removed or not yet laid out has no adapter position, so the click
				// is ignored.
				final int pos = getAdapterPosition();
				if (pos == RecyclerView.NO_POSITION) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// Uses the flag saved by the last bind: tapping a row that is already selected
				// fires nothing, and the row only shows a new state after it is bound again.
				if (!selected) itemListener.onItemSelected(pos);
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	/**
	 * 选项改变监听器
	 */
	public interface OnItemChangedListener {
		/**
		 * 选项改变
		 *
		 * @param pos 改变的选项位置
		 */
		void onItemSelected(int pos);
	}
}
