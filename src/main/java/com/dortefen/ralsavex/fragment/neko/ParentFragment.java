/*
 * Shows a page made of several BaseNekoFragment modules inside one RecyclerView, where each module
 * supplies one ChildAdapter slot of a ParentAdapter. A subclass supplies the modules through
 * arrangeItemSequence, and initializeChild creates their state, prepares them and builds the
 * adapter list once. After that, mItemInitStarted makes the fragment pass its lifecycle callbacks
 * on to every module. When a module later reports completion through onChildInitFinish, its slot
 * is replaced with an adapter chosen by the subclass hook or by the module's childIndex. Module
 * index i in mItemFragmentList must match adapter slot i, because scrolling and change
 * notifications translate positions through that index.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;

import app.neko.page.BaseNekoFragment;
import app.event2.EventProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 一个页面包含多个页面模块
 */
@NBSInstrumented
@Deprecated
public abstract class ParentFragment extends BaseFragment{

	/**
	 * Shared by all instances; each onCreate takes the current value and advances it, so ids start
	 * at 1 and a new instance never reuses an older one's id.
	 */
	private static long sNextPageId = 1;

	public RecyclerView mRecyclerView;

	/**
	 * Stays 0 until onCreate assigns an id; onChildInitFinish drops callbacks whose id differs
	 * from this one.
	 */
	public long mCurrentPageId = 0;

	/**
	 * Replaced by a new ParentAdapter on every initRecyclerView call and null before the first
	 * one.
	 */
	public ParentAdapter mAdapter;

	/**
	 * 子模块列表，顺序与{@link #mAdapter}中的ChildAdapter一致
	 */
	private List<BaseNekoFragment> mItemFragmentList;

	/**
	 * 是否已经进行了初始化操作。
	 */
	private boolean mItemInitStarted;

	/**
	 * 是否已经将items构建为RecyclerView的adapter。用于在{@link #onChildInitFinish(long, BaseNekoFragment)}中判断
	 */
	private boolean mItemInitFinish;

	/**
	 * Null until a list is arranged by initializeChild or handed in through setmItemFragmentList.
	 */
	@Nullable
	public List<BaseNekoFragment> getChildFragmentList() {
		return mItemFragmentList;
	}

	public long getPageId() {
		return mCurrentPageId;
	}

	/**
	 * 返回Page下的所有的BaseNekoFragment对象
	 */
	public abstract List<BaseNekoFragment> arrangeItemSequence();

	/**
	 * 子模块加载完成时提供的adapter
	 *
	 * @return null表示按子模块的状态使用默认的adapter
	 */
	public ChildAdapter getChildAdapterWhenItemLoadFinish(BaseNekoFragment oldChild, int fragmentIndex, int oldIndex) {
		// Returning null lets onItemLoadFinish choose the adapter from the child's childIndex.
		return null;
	}

	/**
	 * 创建{@link #mRecyclerView}时的布局
	 */
	public int getLayoutId() {
		return R.layout.a1l;
	}

	@NonNull
	public RecyclerView getRecyclerView(View layout) {
		// The default assumes the inflated root is itself the RecyclerView, so a layout with a
		// wrapping root must override this or the cast throws ClassCastException.
		return (RecyclerView) layout;
	}

	public abstract void onInitFailed();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCurrentPageId = sNextPageId++;

		// This runs only if the started flag was already set before creation, for example through
		// setmItemInitStarted; the modules then get the saved bundle.
		if (mItemInitStarted) {
			mItemFragmentList = arrangeItemSequence();
			for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
				baseNekoFragment.onCreateState(savedInstanceState);
			}
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// A new view hierarchy needs a new adapter, so clearing the flag lets a later
		// initializeChild call rebuild the modules instead of returning early.
		mItemInitStarted = false;
		View layout  = inflater.inflate(getLayoutId(), container, false);
		mRecyclerView = getRecyclerView(layout);

		if (mItemInitStarted) {
			for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
				baseNekoFragment.onPrepare();
			}
			initItem();
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return layout;
	}

	/**
	 * 初始化所有子模块并构建列表
	 */
	public void initializeChild() {
		// Repeated calls do nothing until onCreateView clears the flag again.
		if (mItemInitStarted) {
			return;
		}
		// A list handed in earlier through setmItemFragmentList is kept rather than asking the
		// subclass again.
		if(ListUtils.isEmpty(mItemFragmentList)){
			mItemFragmentList = arrangeItemSequence();
		}
		if(ListUtils.isEmpty(mItemFragmentList)){
			return;
		}
		// Every module receives onCreateState, with no saved bundle, before any module receives
		// onPrepare.
		for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
			baseNekoFragment.onCreateState(null);
		}
		for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
			baseNekoFragment.onPrepare();
		}
		initItem();
		// The flag is set only after the adapter exists, so lifecycle forwarding and
		// onItemLoadFinish start after the modules are prepared.
		mItemInitStarted = true;
	}

	public void initItem() {
		// Once true, onChildInitFinish stops discarding completion callbacks.
		mItemInitFinish = true;
		// One entry per module, including null ones, so entry i always belongs to module i.
		ArrayList<ChildAdapter> list = new ArrayList<>();
		for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
			if(baseNekoFragment == null){
				list.add(null);
				continue;
			}
			switch (baseNekoFragment.childIndex) {
				case 1:
					list.add(baseNekoFragment.createChildAdapter());
					break;
				case 2:
					list.add(baseNekoFragment.createChildAdapter());
					break;
				case 3:
					list.add(new ChildLoadingAdapter());
					break;
				// Any other childIndex keeps a null slot, so later indices still line up.
				default:
					list.add(null);
					break;
			}
		}

		initRecyclerView(list);

	}

	/**
	 * @param list 项目对应的adapter
	 */
	public void initRecyclerView(List<ChildAdapter> list) {
		mAdapter = new ParentAdapter();
		mAdapter.setItemAdapter(list);
		if(list != null){
			for (ChildAdapter childAdapter : list) {
				if(childAdapter == null){
					continue;
				}
				// Each int[] is read as {viewType, maxCount}; arrays without exactly two values,
				// or with a count of zero or less, leave the pool's default limit for that type.
				List<int[]> childAdapterMaxRecyclerCache = childAdapter.getMaxRecyclerCache();
				if(!ListUtils.isEmpty(childAdapterMaxRecyclerCache)){
					for (int[] ints : childAdapterMaxRecyclerCache) {
						if(ints != null && ints.length == 2){
							if(ints[1] > 0){
								mRecyclerView.getRecycledViewPool().setMaxRecycledViews(ints[0], ints[1]);
							}
						}
					}
				}
			}
		}
		// Two spans per row; each item's width comes from the lookup below.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 2);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// A column size of 1 gives 2 - 1 + 1 = 2 spans (full row), and a size of 2 gives 1
				// span (half row).
				return 2 - mAdapter.getColumnSize(position) + 1;
			}
		});
		mRecyclerView.setLayoutManager(gridLayoutManager);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
				// The view is cleared in onDestroyView, so a late attach event after that is
				// ignored.
				if(mRecyclerView == null){
					return;
				}
				int position = mRecyclerView.getChildAdapterPosition(view);
				// The view type encodes which child adapter owns the item; toLocalPosition maps
				// the outer position into that adapter.
				int type = ParentAdapter.ViewTypeCodec.getAdapterIndex(mRecyclerView.getAdapter().getItemViewType(position));
				ChildAdapter itemAdapter = mAdapter.getChildAdapter(type);
				if(itemAdapter != null){
					// Only the owning module is told, with its own local position.
					itemAdapter.onItemAttach(mAdapter.toLocalPosition(position));
				}
			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {

			}
		});
	}

	/**
	 * 子模块初始化完成的回调
	 *
	 * @param pageId {@link #mCurrentPageId}
	 * @param fragment 回调所在的ChildFragment。如果为null，不需要进行任何的进行加载操作。
	 */
	public void onChildInitFinish(long pageId, BaseNekoFragment fragment) {
		// The checks run in order: cancelled, not yet built, another instance's id, no fragment;
		// any one of them drops the callback.
		if (hasCancelCallback()) {
			return;
		}
		if (!mItemInitFinish) {
			return;
		}
		if(pageId != getPageId()){
			return;
		}
		if (fragment == null) {
			return;
		}
		// indexOf compares with equals; a fragment that is not in the list is ignored.
		int index = mItemFragmentList.indexOf(fragment);
		if (index >= 0) {
			onItemLoadFinish(fragment, index);
		}
	}

	private void onItemLoadFinish(BaseNekoFragment child, int fragmentIndex) {
		// Also drops callbacks arriving before initializeChild has finished.
		if(child == null || !mItemInitStarted){
			return;
		}
		// The child's childIndex is passed as the oldIndex argument.
		ChildAdapter childAdapter = getChildAdapterWhenItemLoadFinish(child, fragmentIndex, child.childIndex);
		if(childAdapter == null){
			switch (child.childIndex){
				case 2:
					childAdapter = child.createChildAdapter();
					break;
				case 3:
					childAdapter = new ChildLoadingAdapter();
					break;
				case 1:
					childAdapter = child.createChildAdapter();
					break;
				// Any other childIndex leaves the current slot as it is.
				default:
					return;
			}
		}
		if(mAdapter != null){
			// Only this module's slot is replaced; the other adapters stay in place.
			mAdapter.setItemAdapter(fragmentIndex, childAdapter);
		}
	}

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		// Modules see onStart only after initialization; otherwise just the base fragment runs.
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onStart();
				}
				NBSFragmentSession.fragmentStartEnd(this);
				return;
			}
		}
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onResume();
				}
				NBSFragmentSession.fragmentResumeEnd(this);
				return;
			}
		}
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onPause();
				}
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onStop();
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onSaveState();
				}
			}
		}
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onRestoreViewState();
				}
			}
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if(mItemFragmentList == null){
			return;
		}
		for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
			Objects.requireNonNull(baseNekoFragment);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.cancelRequests();
				}
				// Unregistering happens only on the initialized path with a non-null list.
				EventProxy.unregister2(this);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(mItemFragmentList == null){
			return;
		}
		for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
			Objects.requireNonNull(baseNekoFragment);
		}
		mRecyclerView = null;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (mItemInitStarted) {
			if(mItemFragmentList != null) {
				for (BaseNekoFragment baseNekoFragment : mItemFragmentList) {
					baseNekoFragment.onHiddenChanged();
				}
			}
		}
	}

	/**
	 * 返回子模块内的item在RecyclerView中的位置
	 * @param fragmentIndex {@link #getFragmentIndex(BaseNekoFragment)}
	 * @param innerPosition 子模块内的位置
	 */
	private int getOuterPosition(int fragmentIndex, int innerPosition) {
		// -1 signals an unknown module or no adapter; the callers treat any negative result as "do
		// nothing".
		if(fragmentIndex < 0 || mAdapter == null){
			return -1;
		}
		return mAdapter.getOuterPosition(fragmentIndex, innerPosition);
	}

	/**
	 * @return -1即没找到对应的对象项
	 */
	private int getFragmentIndex(BaseNekoFragment child) {
		// Matches by identity, unlike the equals-based indexOf in onChildInitFinish.
		for(int i = 0; mItemFragmentList != null && i < mItemFragmentList.size(); ++i){
			if(child == mItemFragmentList.get(i)){
				return i;
			}
		}
		return -1;
	}

	/**
	 * 滚动至某个item
	 */
	public void scrollToPosition(BaseNekoFragment child, int innerPosition, boolean hasAnimation) {
		int position = getOuterPosition(getFragmentIndex(child), innerPosition);
		if(position < 0 || mRecyclerView == null){
			return;
		}
		boolean notInView = true;
		// Only views that are currently attached are scanned; if the target is among them, it is
		// scrolled to the top of the padded area.
		for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
			View view = mRecyclerView.getChildAt(i);
			if(mRecyclerView.getChildAdapterPosition(view) == position){
				// Example: a view top of 300 with a top padding of 20 scrolls by 280.
				int top = view.getTop() - mRecyclerView.getPaddingTop();
				if(hasAnimation){
					mRecyclerView.smoothScrollBy(0, top);
				}else{
					mRecyclerView.scrollBy(0, top);
				}
				notInView = false;
				break;
			}
		}
		// An off-screen target falls back to position scrolling, which only brings it into view
		// rather than aligning it to the top.
		if(notInView){
			if(hasAnimation){
				mRecyclerView.smoothScrollToPosition(position);
			}else{
				mRecyclerView.scrollToPosition(position);
			}
		}
	}

	/**
	 * A listener added before onCreateView or after onDestroyView is dropped without notice.
	 */
	public void addOnAttachStateChangeListener(RecyclerView.OnChildAttachStateChangeListener listener) {
		if(mRecyclerView != null){
			mRecyclerView.addOnChildAttachStateChangeListener(listener);
		}
	}


	public List<BaseNekoFragment> getmItemFragmentList() {
		return mItemFragmentList;
	}

	/**
	 * Replacing the list does not rebuild the adapter, so module indices can stop matching the
	 * current adapter slots.
	 */
	public void setmItemFragmentList(List<BaseNekoFragment> mItemFragmentList) {
		this.mItemFragmentList = mItemFragmentList;
	}

	public boolean isItemInitStarted() {
		return mItemInitStarted;
	}

	/**
	 * Setting the flag runs no initialization; it only changes which lifecycle callbacks are
	 * passed on and whether initializeChild returns early.
	 */
	public void setmItemInitStarted(boolean mItemInitStarted) {
		this.mItemInitStarted = mItemInitStarted;
	}

	public RecyclerView getmRecyclerView() {
		return mRecyclerView;
	}

	public void setmRecyclerView(RecyclerView mRecyclerView) {
		this.mRecyclerView = mRecyclerView;
	}

	public void notifyItemChanged(BaseNekoFragment child, int innerPosition) {
		int position = getOuterPosition(getFragmentIndex(child), innerPosition);
		if (position >= 0) {
			if (mAdapter != null) {
				// The "notify" payload is passed on to onBindViewHolder, so the holder can do a
				// partial rebind instead of a full one.
				mAdapter.notifyItemChanged(position, "notify");
			}
		}
	}

}
