/*
 * Drives a RecyclerView that shows a list of T items followed by one footer row, or a single
 * full-page placeholder row when the list is empty or the state is STATE_NO_DATA. The caller-set
 * dataState and the list size together pick each position's view type in getItemViewType.
 * onCreateViewHolder builds the matching holder and passes any other type to the subclass through
 * createCustomViewHolder, and onBindViewHolder likewise sends data rows to bindCustomViewHolder.
 * Fail and no-data placeholders send their retry taps through one shared HolderClickListener to
 * the registered OnItemClickListener.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

import java.util.List;

/* !!!废弃!!!!*/
@Deprecated
public abstract class CateGoodsItemAdapter<T> extends RecyclerView.Adapter {
	/**
	 * Passed to every PatchProxy.proxy call below; when an installed patch reports the call as
	 * supported, the method returns the patch's result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 底部加载更多状态码: 加载中
	 */
	public static int STATE_LOADING = 0;//默认

	/**
	 * 底部加载更多状态码：加载失败
	 */
	public static int STATE_FAIL = 1;

	/**
	 * 底部加载更多状态码：加载完成
	 */
	public static int STATE_NORMAL = 2;

	/**
	 * 底部加载更多状态码: 显示文案"加载更多"
	 */
	public static int STATE_LOAD_MORE = 3;

	/**
	 * 底部加载更多状态码 	显示"已经到底了"
	 */
	public static int STATE_NO_MORE = 4;

	/**
	 * 列表无数据
	 */
	public static int STATE_NO_DATA = 5;

	/**
	 * 给"已经到底了"的holder设置的标记
	 */
	public static String NO_MORE_DATA_TAG = "noMoreData";

	/**
	 * View type for ordinary data rows; the "no more" footer uses the literal 103, which sits
	 * between VIEW_TYPE_LOAD_MORE and VIEW_TYPE_NO_DATA.
	 */
	protected final int VIEW_TYPE_DEFAULT = 0;
	/**
	 * 页面状态：加载失败
	 */
	private final int VIEW_TYPE_FAIL = 100;

	/**
	 * 页面状态：加载中
	 */
	private final int VIEW_TYPE_LOADING = 101;

	/**
	 * 底部加载更多: 加载更多
	 */
	private final int VIEW_TYPE_LOAD_MORE = 102;

	/**
	 * 页面状态：无数据
	 */
	private final int VIEW_TYPE_NO_DATA = 104;

	/**
	 * view样式：占位view
	 */
	private final int VIEW_TYPE_SPACE = 105;

	/**
	 * setList stores the caller's reference as is, without copying it.
	 */
	protected List<T> mList;
	private CateGoodsItemAdapter.OnItemClickListener itemClickListener;
	/**
	 * Static, so every constructor call overwrites these for all instances; they hold 5dp and 15dp
	 * converted to pixels.
	 */
	public static int dp5;
	public static int dp15;
	protected Context mContext;

	/**
	 * 列表各状态数据
	 */
	private int dataState = STATE_LOADING;

	/**
	 * 列表初始时的高度
	 */
	private int itemHeight;

	/**
	 * One listener per adapter, created in each constructor; the fail and no-data retry callbacks
	 * call it with their item view.
	 */
	private CateGoodsItemAdapter<T>.HolderClickListener clickListener;

	/**
	 * 占位文本
	 */
	private String emptyText;

	public CateGoodsItemAdapter() {
		DisplayMetrics displayMetrics = ResourceUtils.getContext().getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		int dp = 5;
		// Rounds dp to pixels half up: at density 2.75, 5dp gives (int)(13.75+0.5)=14 and 15dp
		// gives (int)(41.25+0.5)=41. Density comes from ResourceUtils' context, not a passed one.
		dp5 = (int) (dp * density + 0.5f);
		dp15 = (int) (15 * density + 0.5f);
		clickListener = new HolderClickListener();
	}

	/**
	 * Same as the no-argument constructor, but also keeps the context in mContext, which the other
	 * form leaves null.
	 */
	public CateGoodsItemAdapter(Context context) {
		DisplayMetrics displayMetrics = ResourceUtils.getContext().getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		int dp = 5;
		dp5 = (int) (dp * density + 0.5f);
		dp15 = (int) (15 * density + 0.5f);
		clickListener = new HolderClickListener();
		mContext = context;
	}

	@Override
	public int getItemCount() {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13809, new Class[0], Integer.TYPE);
		if (patchProxyResult.isSupported) {
			return (int) patchProxyResult.result;
		}
		int count = ListUtils.getSize(mList);
		// The extra row beyond the items is the footer, so 3 items give 4 rows. With no items, or
		// in STATE_NO_DATA even when items exist, exactly one placeholder row is shown.
		if (count == 0 || dataState == CateGoodsItemAdapter.STATE_NO_DATA) {
			return 1;
		}

		return count + 1;
	}

	/**
	 * Replaces the list and redraws every row; a state set earlier through setDataState also
	 * becomes visible here.
	 */
	public void setList(List<T> list) {
		if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 13810, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		mList = list;
		notifyDataSetChanged();
	}


	/**
	 * Only stores the state and notifies nothing, so setList or a notify call must follow before
	 * getItemCount and getItemViewType see it.
	 */
	public void setDataState(int dataState) {
		this.dataState = dataState;
	}

	public int getDataState() {
		return dataState;
	}

	@Override
	public int getItemViewType(int position) {

		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13811, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (patchProxyResult.isSupported) {
			return (int) patchProxyResult.result;
		}
		int size = ListUtils.getSize(mList);
		// Single placeholder at position 0. STATE_LOADING, and any state not named here (NORMAL,
		// LOAD_MORE, NO_MORE), show the loading view.
		if (size == 0 || dataState == STATE_NO_DATA) {
			if (dataState == STATE_LOADING) {
				return VIEW_TYPE_LOADING;
			} else if (dataState == STATE_NO_DATA) {
				return VIEW_TYPE_NO_DATA;
			} else if (dataState == STATE_FAIL) {
				return VIEW_TYPE_FAIL;
			} else {
				//提前空白占位
				return VIEW_TYPE_LOADING;
			}
		}


		// Position equal to size is the footer after the last item; with 3 items it is position 3.
		// Under STATE_NORMAL, STATE_FAIL or STATE_LOADING the footer is a 2px space row.
		if (position == size) {
			if (dataState == STATE_LOAD_MORE) {
				return VIEW_TYPE_LOAD_MORE;
			}

			if (dataState == STATE_NO_MORE) {
				// 底部："已经到底了"
				return 103;
			}

			return VIEW_TYPE_SPACE;
		}

		return VIEW_TYPE_DEFAULT;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13812, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (patchProxyResult.isSupported) {
			return (RecyclerView.ViewHolder) patchProxyResult.result;
		}
		// Each placeholder or footer type gets its own holder; VIEW_TYPE_DEFAULT and any other
		// type come from the subclass.
		if (viewType == VIEW_TYPE_FAIL) {
			return new FailViewHolder(createFailView(parent.getContext()));
		} else if (viewType == VIEW_TYPE_LOADING) {
			return new LoadingHolder(createLoadingView(parent.getContext()));
		} else if (viewType == VIEW_TYPE_LOAD_MORE) {
			return new LoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ac8, parent, false));
		} else if (viewType == 103) {
			return new NoMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ac_, parent, false));
		} else if (viewType == VIEW_TYPE_NO_DATA) {
			return new NoDataHolder(createNoDataView(parent.getContext()));
		} else if (viewType == VIEW_TYPE_SPACE) {
			return new SpaceHolder(createSpaceView(parent.getContext()));
		}

		return createCustomViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13813, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Recomputes the type from the current state. Only loading rows are reset to LOADING; the
		// other placeholder and footer holders keep what their constructors set, and data rows go
		// to bindCustomViewHolder.
		int viewType = getItemViewType(position);
		if (viewType == VIEW_TYPE_LOADING) {
			((LoadingHolder) holder).placeHolderLayout.setState(IPlaceHolderLayout.State.LOADING);
		} else if (viewType == VIEW_TYPE_LOAD_MORE) {

		} else if (viewType == 103) {

		} else if (viewType == VIEW_TYPE_NO_DATA) {

		} else if (viewType == VIEW_TYPE_FAIL) {

		} else if (viewType == VIEW_TYPE_SPACE) {
			return;
		} else {
			bindCustomViewHolder(holder, position);
		}
	}

	private View createLoadingView(Context context) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 13814, new Class[]{Context.class}, View.class);
		if (patchProxyResult.isSupported) {
			return (View) patchProxyResult.result;
		}
		// Builds a full-width Lottie placeholder already in LOADING state. Its height is
		// itemHeight at the moment of creation, so with itemHeight still 0 the row has zero
		// height.
		LottiePlaceHolderLayout phl = new LottiePlaceHolderLayout(context);
		LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
		phl.setLottiePlaceHolderVo(vo);
		phl.setState(IPlaceHolderLayout.State.LOADING);
		ViewGroup.LayoutParams layoutParams = phl.getLayoutParams();
		if (layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
		} else {
			layoutParams.height = itemHeight;
		}
		phl.setLayoutParams(layoutParams);
		return phl;
	}

	/**
	 * Affects only placeholder views created afterwards; rows that already exist keep their old
	 * height.
	 */
	public void setItemHeight(int itemHeight) {
		this.itemHeight = itemHeight;
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 13815, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onViewDetachedFromWindow(holder);
	}

	public void setOnItemClickListener(CateGoodsItemAdapter.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public abstract RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType);

	public abstract void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position);

	// 每个条目占用的列数
	public int getSpanSize(int position) {
		// Every position spans 3 columns unless a subclass overrides this.
		return 3;
	}

	public class NoMoreHolder extends RecyclerView.ViewHolder {
		public NoMoreHolder(View itemView) {
			super(itemView);
			// This tag marks the view as the "no more" footer for any code that checks getTag.
			itemView.setTag(NO_MORE_DATA_TAG);
		}
	}

	public class LoadMoreHolder extends RecyclerView.ViewHolder {
		public LoadMoreHolder(View itemView) {
			super(itemView);
		}
	}

	public class LoadingHolder extends RecyclerView.ViewHolder {
		LottiePlaceHolderLayout placeHolderLayout;

		public LoadingHolder(View itemView) {
			super(itemView);
			// The cast holds because VIEW_TYPE_LOADING holders are only built from
			// createLoadingView's LottiePlaceHolderLayout.
			placeHolderLayout = (LottiePlaceHolderLayout) itemView;
		}
	}

	public class NoDataHolder extends RecyclerView.ViewHolder {
		public NoDataHolder(View itemView) {
			super(itemView);
			// HolderClickListener reads this -1 tag as the position when the placeholder is
			// retried.
			itemView.setTag(-1);
			LottiePlaceHolderLayout placeHolderLayout = (LottiePlaceHolderLayout) itemView;
			placeHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
			LottiePlaceHolderVo phVo = placeHolderLayout.getLottiePlaceHolderVo();
			if (phVo != null) {
				// emptyText is read only here, so setEmptyText must run before the no-data row is
				// first created to take effect.
				phVo.setEmptyText(emptyText);
			}
			placeHolderLayout.setLottiePlaceHolderVo(phVo);
			// Only taps in the EMPTY state reach onRetry.
			placeHolderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.EMPTY});
			placeHolderLayout.setPlaceHolderCallback(new PlaceHolderRetryListener() {

				@Override
				public void onRetry(IPlaceHolderLayout.State state) {
					if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 13821, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
						return;
					}
					if (clickListener != null) {
						clickListener.onClick(itemView);
					}
				}
			});
		}
	}

	public class SpaceHolder extends RecyclerView.ViewHolder {

		public SpaceHolder(View itemView) {
			super(itemView);
		}

	}

	/**
	 * 占位view
	 *
	 * @param context
	 */
	private View createSpaceView(Context context) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 13816, new Class[]{Context.class}, View.class);
		if (patchProxyResult.isSupported) {
			return (View) patchProxyResult.result;
		}
		View spaceView = new View(context);
		// Full width, 2px tall and draws nothing; fills the footer slot when no footer text
		// applies.
		spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
		return spaceView;
	}

	/**
	 * 无数据的view
	 *
	 * @param context
	 */
	private View createNoDataView(Context context) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 13817, new Class[]{Context.class}, View.class);
		if (patchProxyResult.isSupported) {
			return (View) patchProxyResult.result;
		}
		// Shares createPlaceHolderView with the fail view; NoDataHolder then sets the EMPTY state.
		return createPlaceHolderView(context);
	}

	/**
	 * 加载失败的view
	 *
	 * @param context
	 */
	private View createFailView(Context context) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 13818, new Class[]{Context.class}, View.class);
		if (patchProxyResult.isSupported) {
			return (View) patchProxyResult.result;
		}
		// The ERROR state and text are set by FailViewHolder, not here.
		return createPlaceHolderView(context);
	}

	/**
	 * Unlike createLoadingView this sets no state, leaving it to the holder constructors. The
	 * height again comes from itemHeight at creation time.
	 */
	private View createPlaceHolderView(Context context) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 13819, new Class[]{Context.class}, View.class);
		if (patchProxyResult.isSupported) {
			return (View) patchProxyResult.result;
		}
		LottiePlaceHolderLayout phl = new LottiePlaceHolderLayout(context);
		LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
		phl.setLottiePlaceHolderVo(vo);
		ViewGroup.LayoutParams layoutParams = phl.getLayoutParams();
		if (layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
		} else {
			layoutParams.height = itemHeight;
		}
		phl.setLayoutParams(layoutParams);
		return phl;
	}

	public void setEmptyText(String text) {
		emptyText = text;
	}

	public class FailViewHolder extends RecyclerView.ViewHolder {
		public FailViewHolder(View itemView) {
			super(itemView);
			itemView.setTag(-1);
			LottiePlaceHolderLayout placeHolderLayout = (LottiePlaceHolderLayout) itemView;
			placeHolderLayout.setState(IPlaceHolderLayout.State.ERROR);
			LottiePlaceHolderVo phVo = placeHolderLayout.getLottiePlaceHolderVo();
			if (phVo != null) {
				// The fixed error text asks the user to tap to refresh; the retry then goes
				// through clickListener, as on the no-data row.
				phVo.setErrorText("数据加载失败，请点击刷新重试");
			}
			placeHolderLayout.setLottiePlaceHolderVo(phVo);
			placeHolderLayout.setPlaceHolderCallback(new PlaceHolderRetryListener() {
				@Override
				public void onRetry(IPlaceHolderLayout.State state) {
					if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 13820, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
						return;
					}
					if (clickListener != null) {
						clickListener.onClick(itemView);
					}
				}
			});
		}
	}

	@NBSInstrumented
	public class HolderClickListener implements View.OnClickListener {

		HolderClickListener() {
		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13822, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			// The enter and exit calls bracket the handler for the monitoring agent, and
			// autoTrackOnClick reports the tap.
			NBSActionInstrumentation.onClickEventEnter(v, this);// 统计代码
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			if (itemClickListener != null) {
				// The tag must hold an Integer. Placeholder holders set -1, so their retries
				// arrive as position -1 with footId 0.
				int position = (int) v.getTag();
				itemClickListener.onItemClick(v, position, 0);
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	public interface OnItemClickListener {
		/**
		 * This adapter only ever passes 0 for footId.
		 */
		void onItemClick(View view, int position, int footId);
	}
}
