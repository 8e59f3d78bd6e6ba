/*
 * Wraps any RecyclerView adapter so that a list of header views comes before its items and a list
 * of footer views after them, all served through one adapter given to RecyclerView. setAdapter
 * builds a WrapAdapter, and every header, footer and adapter query on the view delegates to it,
 * throwing NullPointerException until an adapter is set. The wrapper maps each list position to a
 * header, a base item shifted by the header count, or a footer, and gives headers and footers
 * reserved negative view types that onCreateViewHolder turns back into list indices. Observers
 * registered on the wrapper are mirrored onto the base adapter with positions shifted past the
 * headers. Most methods first ask PatchProxy whether the call is handled elsewhere; if so its
 * result is returned and the body is skipped.
 */
package com.ralsavex.uilib.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 实现一个可以添加HeaderView和FooterView的RecyclerView。
 */
public class HeaderFooterRecyclerView extends RecyclerView {
	/**
	 * Passed to each PatchProxy.proxy call in the outer class; WrapAdapter code reads its own
	 * field of the same name instead.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public HeaderFooterRecyclerView(Context context) {
		this(context,null);
	}

	public HeaderFooterRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	/**
	 * Both shorter constructors delegate here, filling in null attributes and style 0, so init
	 * runs once for every instance whichever constructor is used.
	 */
	public HeaderFooterRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void init(){}

	/**
	 * Null until setAdapter receives a non-null adapter, and set back to null when it receives
	 * null; the accessors below require it to be set.
	 */
	private WrapAdapter mWrapAdapter;

	/**
	 * Headers live in the current wrapper, so they can only be added once an adapter is set; with
	 * no wrapper Objects.requireNonNull throws NullPointerException carrying the message below.
	 */
	public void addHeader(@NonNull View header){
		if(PatchProxy.proxy(new Object[]{header}, this, changeQuickRedirect, false, 92467, new Class[]{View.class}, Void.TYPE).isSupported){
			return;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before addHeader!");
		mWrapAdapter.addHeader(header);
	}

	public void addFooter(@NonNull View footer){

		if(PatchProxy.proxy(new Object[]{footer}, this, changeQuickRedirect, false, 92468, new Class[]{View.class}, Void.TYPE).isSupported){
			return;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before addFooter!");
		mWrapAdapter.addFooter(footer);
	}

	public void setHeaderVisibility(boolean show){
		if(PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92469, new Class[]{boolean.class}, Void.TYPE).isSupported){
			return;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before setHeaderVisibility!");
		mWrapAdapter.setHeaderVisibility(show);
	}

	public void setFooterVisibility(boolean show){
		if(PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92470, new Class[]{boolean.class}, Void.TYPE).isSupported){
			return;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before setFooterVisibility!");
		mWrapAdapter.setFooterVisibility(show);
	}

	public int getHeaderCount(){
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92471, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before getHeaderCount!");
		return mWrapAdapter.getHeaderCount();
	}

	public int getFooterCount(){

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92472, new Class[0], Integer.TYPE);
		if(result.isSupported){
			return (Integer) result.result;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before getFooterCount!");
		return mWrapAdapter.getFooterCount();
	}

	/**
	 * 根据下标获取header view
	 */
	public View getHeader(int index){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 92473, new Class[]{int.class}, View.class);
		if(result.isSupported){
			return (View) result.result;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before getHeader!");
		// Returns null for an index at or past the header count; a negative index makes the list
		// access throw IndexOutOfBoundsException.
		return mWrapAdapter.getHeader(index);
	}

	/**
	 * 根据下标获取footer view
	 */
	public View getFooter(int index){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 92474, new Class[]{int.class}, View.class);
		if(result.isSupported){
			return (View) result.result;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before getFooter!");
		return mWrapAdapter.getFooter(index);
	}

	@Override
	public RecyclerView.Adapter getAdapter() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92475, new Class[0], RecyclerView.Adapter.class);
		if(result.isSupported){
			return (RecyclerView.Adapter) result.result;
		}
		// Callers of getAdapter get the wrapper, the same object passed to super.setAdapter, and a
		// NullPointerException rather than null when no adapter is set.
		return getWrapAdapter();
	}

	public WrapAdapter getWrapAdapter() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92466, new Class[0], WrapAdapter.class);
		if(result.isSupported){
			return (WrapAdapter) result.result;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before getAdapter!");
		return mWrapAdapter;
	}

	/**
	 * 获取被WrapAdapter包装的Adapter
	 */
	public RecyclerView.Adapter getWrappedAdapter(){
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92465, new Class[0], RecyclerView.Adapter.class);
		if(result.isSupported){
			return (RecyclerView.Adapter) result.result;
		}
		Objects.requireNonNull(mWrapAdapter,"please set adapter before getWrappedAdapter!");
		return mWrapAdapter.getWrappedAdapter();
	}

	@Override
	public void setAdapter(RecyclerView.Adapter adapter) {

		if(PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 92464, new Class[]{RecyclerView.Adapter.class}, Void.TYPE).isSupported){
			return;			
		}
		// Every call with an adapter builds a new wrapper, so headers and footers added earlier are
		// dropped. Add them after setAdapter.
		mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
		// A null adapter leaves no wrapper and passes null on to RecyclerView.
		super.setAdapter(mWrapAdapter);
	}

	/**
	 * 重新封装的Adapter
	 */
	@NBSInstrumented
	public class WrapAdapter extends Adapter<ViewHolder>{

		/**
		 * The base is stored as given; each new wrapper starts with empty header, footer and
		 * observer collections.
		 */
		public WrapAdapter(Adapter adapter) {
			mBase = adapter;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 92486, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
			if(result.isSupported){
				return (ViewHolder) result.result;
			}
			// Header types run upward from HEADER_VIEW_TYPE, so the offset is the header index:
			// with two headers, type -999 gives index 1. The stored View itself becomes the
			// holder's item view.
			if(isHeader(viewType)){
				View v = mHeaders.get(Math.abs(viewType - HEADER_VIEW_TYPE));
				return new ViewHolder(v){
				};
			}else if(isFooter(viewType)){
				// Footer types likewise count up from FOOTER_VIEW_TYPE, so type -2000 is the first
				// footer.
				View v = mFooters.get(Math.abs(viewType - FOOTER_VIEW_TYPE));
				return new ViewHolder(v){
				};
			}
			// Every other type goes to the base adapter, so base view types must stay outside both
			// reserved ranges or they would be taken as headers or footers.
			return mBase.onCreateViewHolder(parent,viewType);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			if(PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 92489, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported){
				return;			
			}
			NBSActionInstrumentation.setRowTagForList(holder, position);
			// Header and footer rows are not bound; their views are shown as they were added. Base
			// rows are bound at the position minus the header count: with two headers, position 3
			// binds base item 1.
			if (position < mHeaders.size()) {
				//header
			} else if (position >= mHeaders.size() + mBase.getItemCount()) {
				//footer
			} else {
				mBase.onBindViewHolder(holder, position - mHeaders.size());
			}
		}

		@Override
		public int getItemCount() {

			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92490, new Class[0], Integer.TYPE);
			if(result.isSupported){
				return (Integer) result.result;
			}
			// With two headers, five base items and one footer this is 8: positions 0 and 1 are
			// headers, 2 to 6 base items and 7 the footer.
			return mHeaders.size() + mBase.getItemCount() + mFooters.size();
		}

		@Override
		public int getItemViewType(int position) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 92491, new Class[]{int.class}, Integer.TYPE);
			if(result.isSupported){
				return (Integer) result.result;
			}
			// Same three ranges as onBindViewHolder. In the example above, position 1 gives -999,
			// position 7 gives 7 - 2000 - 2 - 5 = -2000, and position 3 returns the base type of
			// its item 1.
			if (position < mHeaders.size()) {
				return position + HEADER_VIEW_TYPE;
			} else if (position >= mHeaders.size() + mBase.getItemCount()) {
				return position + FOOTER_VIEW_TYPE - mHeaders.size() - mBase.getItemCount();
			} else {
				return mBase.getItemViewType(position - mHeaders.size());
			}
		}

		public boolean isHeader(int viewType) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 92484, new Class[]{int.class}, Boolean.TYPE);
			if(result.isSupported){
				return (Boolean) result.result;
			}
			// Matches HEADER_VIEW_TYPE up to, but not including, HEADER_VIEW_TYPE plus the header
			// count; with no headers no type matches.
			return viewType >= HEADER_VIEW_TYPE && viewType < mHeaders.size()+HEADER_VIEW_TYPE;
		}

		public boolean isFooter(int viewType) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 92485, new Class[]{int.class}, Boolean.TYPE);
			if(result.isSupported){
				return (Boolean) result.result;
			}
			// Same range test for footers, starting at FOOTER_VIEW_TYPE.
			return viewType >= FOOTER_VIEW_TYPE && viewType < mFooters.size()+FOOTER_VIEW_TYPE;
		}

		public void addHeader(View header){
			if(PatchProxy.proxy(new Object[]{header}, this, changeQuickRedirect, false, 92476, new Class[]{View.class}, Void.TYPE).isSupported){
				return;
			}
			// Rejecting null here keeps every header type mapped to a real view in
			// onCreateViewHolder.
			if (header == null) {
				throw new IllegalArgumentException("You can't add a null header!");
			}
			// Appended at the end, so the new header takes the next index and the view type
			// HEADER_VIEW_TYPE plus that index.
			mHeaders.add(header);
		}

		public void addFooter(View footer){

		if(PatchProxy.proxy(new Object[]{footer}, this, changeQuickRedirect, false, 92477, new Class[]{View.class}, Void.TYPE).isSupported){
			return;			
		}
				if (footer == null) {
					throw new IllegalArgumentException("You can't add a null footer!");
				}
				mFooters.add(footer);
		}

		public void setHeaderVisibility(boolean show){

		if(PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92478, new Class[]{boolean.class}, Void.TYPE).isSupported){
			return;
		}
				// Only each view's visibility changes; the header rows stay in the adapter and
				// getItemCount is unchanged.
				for(View v:mHeaders){
					v.setVisibility(show? VISIBLE:GONE);
				}
		}

		public void setFooterVisibility(boolean show){
				if(PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 92479, new Class[]{boolean.class}, Void.TYPE).isSupported){
					return;			
				}
				for(View v:mFooters){
					v.setVisibility(show? VISIBLE:GONE);
				}
		}

		public int getHeaderCount(){
				PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92480, new Class[0], Integer.TYPE);
				if(result.isSupported){
					return (Integer) result.result;
				}
				return mHeaders.size();
		}

		public int getFooterCount(){
				PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92481, new Class[0], Integer.TYPE);
				if(result.isSupported){
					return (Integer) result.result;
				}
				return mFooters.size();
		}

		public View getHeader(int index){

			PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 92482, new Class[]{int.class}, View.class);
			if(result.isSupported){
				return (View) result.result;
			}
			// An index at or past the count gives null; a negative one throws from the list.
			if(index<mHeaders.size()){
				return mHeaders.get(index);
			}
			return null;
		}

		public View getFooter(int index){
			PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 92483, new Class[]{int.class}, View.class);
			if(result.isSupported){
				return (View) result.result;
			}
			if(index<mFooters.size()){
				return mFooters.get(index);
			}
			return null;
		}

		@Override
		public void onAttachedToRecyclerView(RecyclerView recyclerView) {

			if(PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 92487, new Class[]{RecyclerView.class}, Void.TYPE).isSupported){
				return;		
			}
					super.onAttachedToRecyclerView(recyclerView);
					// Forwards attach to the base so its own attach hook still runs while it is
					// wrapped; detach below does the same.
					mBase.onAttachedToRecyclerView(recyclerView);
		}

		@Override
		public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
			if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 92488, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
				return;
			}
			super.onDetachedFromRecyclerView(recyclerView);
			mBase.onDetachedFromRecyclerView(recyclerView);
		}

		public RecyclerView.Adapter getWrappedAdapter(){
			return mBase;
		}

		@Override
		public void registerAdapterDataObserver(AdapterDataObserver observer) {

			if(PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 92492, new Class[]{AdapterDataObserver.class}, Void.TYPE).isSupported){
				return;			
			}
					// An observer that shifts positions past the headers is registered on the base
					// adapter, so the base adapter's notify calls reach the list.
					super.registerAdapterDataObserver(observer);
					// When the base is null only the list observer is registered and no mirror is
					// stored.
					if(mBase!=null){
						AdapterDataObserver baseObserver = new AdapterDataObserver() {
							@Override
							public void onChanged() {
								// A full change carries no positions, so it passes through
								// unchanged.
								observer.onChanged();
							}

							@Override
							public void onItemRangeChanged(int positionStart, int itemCount) {
								// The header count is read when the base notifies: with two
								// headers, a base change at 3 reaches the list as a change at 5.
								observer.onItemRangeChanged(positionStart + mHeaders.size(), itemCount);
							}

							@Override
							public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
								observer.onItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
							}

							@Override
							public void onItemRangeInserted(int positionStart, int itemCount) {
								observer.onItemRangeInserted(positionStart + mHeaders.size(), itemCount);
							}

							@Override
							public void onItemRangeRemoved(int positionStart, int itemCount) {
								observer.onItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
							}

							@Override
							public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
								// Both ends of a move are shifted by the same header count.
								observer.onItemRangeMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size(), itemCount);
							}
						};
						// Keyed by the list observer so unregisterAdapterDataObserver can find the
						// same mirror instance and remove it from the base.
						mBaseObservers.put(observer, baseObserver);
						mBase.registerAdapterDataObserver(baseObserver);
					}
		}

		@Override
		public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
			
			if(PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 92493, new Class[]{AdapterDataObserver.class}, Void.TYPE).isSupported){
				return;			
			}
					super.unregisterAdapterDataObserver(observer);
					// An observer never registered here has no mirror, so remove returns null and
					// the base is left untouched.
					AdapterDataObserver baseObserver = mBaseObservers.remove(observer);
					if(mBase!=null && baseObserver!=null){
						mBase.unregisterAdapterDataObserver(baseObserver);
					}
		}

		  //Header View占用的viewType
		  private  static final int HEADER_VIEW_TYPE = -1000;

		  //Footer View占用的viewType
		  private  static final int FOOTER_VIEW_TYPE = -2000;
		  private RecyclerView.Adapter mBase;

		  /**
		   * A header's index in this list equals both its list position and its offset from
		   * HEADER_VIEW_TYPE.
		   */
		  private final List<View> mHeaders = new ArrayList<>();
		  private final List<View> mFooters = new ArrayList<>();
		  /**
		   * Maps each observer registered on the wrapper to the position-shifting observer
		   * registered on the base.
		   */
		  private final Map<AdapterDataObserver, AdapterDataObserver> mBaseObservers = new HashMap<>();
			public static ChangeQuickRedirect changeQuickRedirect;

	}
}
