/*
 * Shows a category tree as a flat RecyclerView list in which level 1, 2 and 3 rows each get their
 * own layout. Second-level rows under a collapsed parent, or with no parent, get a view type that
 * inflates an empty Space. All rows come from a shared data manager. Clicking a leaf or a
 * third-level row reports its category to the listener. Clicking a level 1 or 2 branch row either
 * removes its children, or loads them while showing a loading indicator and then inserts them
 * below the row.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;


import com.meituan.robust.ChangeQuickRedirect;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;

import app.ui.view.inflate.LayoutInflateUtil;
import app.common.search.view.drawer.allcate.PgCateItem;

import java.util.List;

public class PgCateListAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

	public final PgCateListAdapterDataManager dataManager;
	public final OnCateSelectListener cateSelectListener;
	/**
	 * The branch row the user most recently asked to expand. A load result is inserted only if it
	 * still matches this row, so a slower response for an earlier row adds nothing.
	 */
	public PgCateItem selectedCate;

	public PgCateListAdapter(PgCateListAdapterDataManager manager,
							 @NonNull OnCateSelectListener listener) {
		dataManager = manager;
		cateSelectListener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// View types 1 to 3 come from getItemViewType. Any other value, such as -2 for a
		// second-level row under a collapsed parent, gets an empty Space, and binding skips it.
		if (viewType == 1) {
			return new Level1Holder(LayoutInflateUtil.inflate(parent, R.layout.aay, parent, false));
		} else if (viewType == 2) {
			return new Level2Holder(LayoutInflateUtil.inflate(parent, R.layout.aaz, parent, false));
		} else if (viewType == 3) {
			return new Level3Holder(LayoutInflateUtil.inflate(parent, R.layout.ab0, parent, false));
		} else {
			return new BaseHolder(new Space(parent.getContext()));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final BaseHolder baseHolder = (BaseHolder) holder;
		switch (baseHolder.getItemViewType()) {
			case 1:
				bindLevel1(((Level1Holder) baseHolder), position);
				break;
			case 2:
				bindLevel2(((Level2Holder) baseHolder), position);
				break;
			case 3:
				bindLevel3(((Level3Holder) baseHolder), position);
				break;
			default:
				break;
		}
	}

	private void bindLevel1(Level1Holder holder, int position) {
		final PgCateItem cate = dataManager.getCateAt(position);
		if (cate != null) {
			holder.titleView.setSelected(dataManager.isSelected(cate));
			holder.titleView.setText(cate.getTitle());
			bindExpandState(cate, holder.arrowView, holder.countView);
		}
	}

	private void bindLevel2(Level2Holder holder, int position) {
		final PgCateItem cate = dataManager.getCateAt(position);
		if (cate != null) {
			holder.titleView.setSelected(dataManager.isSelected(cate));
			holder.titleView.setText(cate.getTitle());
			bindExpandState(cate, holder.arrowView, holder.countView);
		}
	}

	/**
	 * Shared by level 1 and 2 rows. Clearing the view animation first keeps a recycled holder from
	 * carrying over the previous row's state.
	 */
	public final void bindExpandState(PgCateItem cate, ImageView arrowView, TextView countView) {
		arrowView.clearAnimation();
		// 正在加载中状态
		if (cate.loadState == 1) {
			arrowView.setVisibility(View.VISIBLE);
			arrowView.setImageResource(R.drawable.a16);
			// The cast requires R.drawable.a16 to be an AnimationDrawable, and start() runs its
			// frames.
			AnimationDrawable drawable = (AnimationDrawable) arrowView.getDrawable();
			drawable.start();
			countView.setVisibility(View.INVISIBLE);
			return;
		}

		// 加载失败
		if (cate.loadState == -1) {
			arrowView.setVisibility(View.INVISIBLE);
			countView.setVisibility(View.VISIBLE);
			return;
		}

		// Any loadState other than 1 or -1 falls through to the normal arrow. Its selected state
		// follows cate.expanded.
		countView.setVisibility(View.INVISIBLE);
		if (!cate.leaf) {
			arrowView.setImageResource(R.drawable.vf);
			arrowView.setVisibility(View.VISIBLE);
			arrowView.setSelected(cate.expanded);
		} else {
			arrowView.setVisibility(View.INVISIBLE);
		}
	}

	private void bindLevel3(Level3Holder holder, int position) {
		final PgCateItem cate = dataManager.getCateAt(position);
		if (cate != null) {
			holder.titleView.setText(cate.getTitle());
			holder.titleView.setSelected(dataManager.isSelected(cate));
		}
	}

	@Override
	public int getItemCount() {
		// The count includes hidden second-level rows, which still occupy positions but render as
		// empty Space views.
		return dataManager.cateList.size();
	}

	@Override
	public int getItemViewType(int position) {
		final PgCateItem cate = dataManager.cateList.get(position);
		switch (cate.level) {
			case 1:
				return 1;
			case 2:
				// 二级品类只在父品类展开时显示
				final PgCateItem parentCate = cate.parent;
				if (parentCate != null) {
					// For example, a level-2 row whose parent has expanded false returns -2, which
					// onCreateViewHolder turns into a Space.
					return parentCate.expanded ? 2 : -2;
				}
				return -1;
			case 3:
				return 3;
			default:
				return -1;
		}
	}

	public static class BaseHolder extends RecyclerView.ViewHolder {
		public BaseHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Third-level rows are always treated as selectable leaves. A click on the title reports the
	 * category with position -1.
	 */
	public class Level3Holder extends BaseHolder {
		public TextView titleView;

		public Level3Holder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.ebs);
			titleView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(@NonNull final View v) {
					// The position is read at click time because rows shift as children are
					// inserted or removed. A null item from the manager ends the click.
					final int position = getAdapterPosition();
					final PgCateItem cate = dataManager.getCateAt(position);
					if (cate == null) {
						return;
					}

					cateSelectListener.onCateClicked(cate.pgCate, -1);
				}
			});
		}
	}

	public class Level2Holder extends BaseHolder {
		public TextView titleView;
		public ImageView arrowView;
		public View loadingView;
		public TextView countView;

		public Level2Holder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.title);
			arrowView = itemView.findViewById(R.id.bc8);
			loadingView = itemView.findViewById(R.id.eti);
			countView = itemView.findViewById(R.id.egx);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(@NonNull final View v) {
					final int position = getAdapterPosition();
					final PgCateItem cate = dataManager.getCateAt(position);
					if (cate == null) {
						return;
					}
					if (cate.leaf) {
						// Second-level leaves report -1, unlike first-level leaves, which pass
						// their adapter position.
						cateSelectListener.onCateClicked(cate.pgCate, -1);
						return;
					}
					if (cate.expanded) {
						// 折叠
						final int[] result = new int[]{-1, 0};
						dataManager.removeChildCates(cate, result);
						dataManager.collapseCate(cate);

						notifyItemChanged(position);
						notifyItemRangeRemoved(result[0], result[1]);
					} else {
						// 展开
						selectedCate = cate;
						// 设置等待状态
						cate.loadState = 1;
						// Redrawing now makes bindExpandState show the loading drawable until a
						// callback arrives.
						notifyItemChanged(position);

						dataManager.loadChildCates(cate, new PgCateListAdapterDataManager.OnGetChildListCallback() {
							@Override
							public void onGetChildListSucceed(List<PgCateItem> result) {
								cate.loadState = 0;
								// The index is looked up again because the list may have changed
								// during loading. If the row is gone, nothing is redrawn or
								// inserted.
								final int currentPosition = dataManager.cateList.indexOf(cate);
								if (currentPosition < 0) {
									return;
								}
								notifyItemChanged(currentPosition);

								// If another row was chosen for expansion meanwhile, this row only
								// loses its loading state. For example, if row A at index 2 loads
								// three children, they are inserted at indexes 3 to 5 and
								// announced as a range of 3.
								if (selectedCate == cate) {
									dataManager.insertCates(currentPosition + 1, result);
									dataManager.expandAncestors(cate);
									notifyItemRangeInserted(currentPosition + 1, result.size());
								}
							}

							@Override
							public void onGetChildListFailed() {
								// With a state of -1, bindExpandState hides the arrow and shows
								// the count view for this row.
								cate.loadState = -1;
								final int currentPosition = dataManager.cateList.indexOf(cate);
								if (currentPosition >= 0) {
									notifyItemChanged(currentPosition);
								}
							}
						});
					}
				}
			});
		}
	}

	public class Level1Holder extends BaseHolder {
		public TextView titleView;
		public ImageView arrowView;
		public TextView countView;

		public Level1Holder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.title);
			arrowView = ((ImageView) itemView.findViewById(R.id.bc8));
			countView = ((TextView) itemView.findViewById(R.id.egx));

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(@NonNull final View v) {
					final int position = getAdapterPosition();
					final PgCateItem cate = dataManager.getCateAt(position);
					if (cate == null) {
						return;
					}

					if (cate.leaf) {
						cateSelectListener.onCateClicked(cate.pgCate, position);
						return;
					}

					// Collapsing and expanding follow the same steps as for second-level rows.
					if (cate.expanded) {
						// 折叠
						final int[] result = new int[]{-1, 0};
						dataManager.removeChildCates(cate, result);
						dataManager.collapseCate(cate);

						notifyItemChanged(position);
						notifyItemRangeRemoved(result[0], result[1]);
					} else {
						// 展开
						selectedCate = cate;
						// 设置等待状态
						cate.loadState = 1;
						notifyItemChanged(position);

						dataManager.loadChildCates(cate, new PgCateListAdapterDataManager.OnGetChildListCallback() {
							@Override
							public void onGetChildListSucceed(List<PgCateItem> result) {
								cate.loadState = 0;
								final int currentPosition = dataManager.cateList.indexOf(cate);
								if (currentPosition < 0) {
									return;
								}
								notifyItemChanged(currentPosition);

								if (selectedCate == cate) {
									dataManager.insertCates(currentPosition + 1, result);
									dataManager.expandAncestors(cate);
									notifyItemRangeInserted(currentPosition + 1, result.size());
								}
							}

							@Override
							public void onGetChildListFailed() {
								cate.loadState = -1;
								final int currentPosition = dataManager.cateList.indexOf(cate);
								if (currentPosition >= 0) {
									notifyItemChanged(currentPosition);
								}
							}
						});
					}
				}
			});
		}
	}


	public interface OnCateSelectListener {
		void onCateClicked(SearchFilterSimplePgCate pgCate, int pos);
	}
}
