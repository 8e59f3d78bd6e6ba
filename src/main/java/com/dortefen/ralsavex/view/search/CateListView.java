/*
 * Shows a three-column category picker in which each column is a ListView backed by a
 * CateSelectAdapter. A click either reports a final choice to the SearchTabListener or posts a
 * CateCacheHolder request for the next column's children. Requests go out through EventProxy with
 * this view as callback, and eventCallBackMainThread sends keyword-search replies (page 1) to
 * dispatchCateSearch and single-level replies to dispatchCateCommon. The args array holds the
 * chosen CateInfo per level, and the mLast fields snapshot the adapters after each finished choice
 * so onVisibilityChanged can restore them. Click handling is installed only by the setDefault
 * overloads.
 */
package com.dortefen.ralsavex.view.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.greendao.CateInfoDao;
import com.dortefen.ralsavex.view.ConditionItemClickListener;

import app.ui.adapter.CateSelectAdapter;
import app.category.db.DaoSessionHolder;
import app.search.model2.CateCacheHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.base.common.util.AppHelper;
import app.util.AppUtil2;
import app.abtest.CateInfoCache;
import app.abtest.KeyValueList;

import java.util.ArrayList;
import java.util.List;

public final class CateListView extends LinearLayout implements IEventCallBack {
	/**
	 * Passed as the key in every report made to the SearchTabListener.
	 */
	private final String KEY = "cateid";
	public final static String TOTAL_NAME="全部";
	public CateListView(Context context) {
		super(context);
		init(context,null);
	}

	public CateListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public CateListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context,attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CateListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context,attrs);
	}
	
	/**
	 * Columns for levels one to three; level one always stays visible, while levels two and three
	 * are set to GONE or VISIBLE as choices change.
	 */
	private ListView mListViewLevel1,mListViewLevel2,mListViewLevel3;
	private CateSelectAdapter mAdapterLevel1,mAdapterLevel2,mAdapterLevel3;
	private Drawable mDivider;
	
	private void init(Context context,AttributeSet attr) {
		setOrientation(HORIZONTAL);
		
		mListViewLevel1=generateListView();

		mListViewLevel2=generateListView();
		
		mListViewLevel3=generateListView();

		// The order of addView fixes the column order from left to right.
		addView(mListViewLevel1);
		addView(mListViewLevel2);
		addView(mListViewLevel3);
		
		mAdapterLevel1=new CateSelectAdapter(getContext(), null);
		// Only the level-one adapter gets a non-transparent colour in its background pair.
		mAdapterLevel1.setBackgroundColors(new int[]{AppHelper.getColor2(R.color.ahl),Color.TRANSPARENT});

		mAdapterLevel2=new CateSelectAdapter(getContext(), null);
		mAdapterLevel2.setBackgroundColors(new int[]{Color.TRANSPARENT,Color.TRANSPARENT});
		
		mAdapterLevel3=new CateSelectAdapter(getContext(), null);
		mAdapterLevel3.setBackgroundColors(new int[]{Color.TRANSPARENT,Color.TRANSPARENT});

		mListViewLevel1.setAdapter(mAdapterLevel1);
		mListViewLevel2.setAdapter(mAdapterLevel2);
		mListViewLevel3.setAdapter(mAdapterLevel3);
	}

	private void initItemClick(){
		mAdapterLevel1.itemClickListener=new ConditionItemClickListener() {
			@Override
			public void onItemClick(int position) {
				onLevelItemClick(mAdapterLevel1, 0, position);
				// Row 0 is the header row from createHeadVo, so it clears the deeper columns and
				// reports id "0" without posting a further request.
				if(position==0){
					resetLevel2();
					resetLevel3();
					recordLevelState();
					if(CateListView.this.mListener != null){
						CateListView.this.mListener.onClick(1, KEY, "0","全部分类",true);
					}
				} else {
					CateInfo cateInfo = (CateInfo) mAdapterLevel1.getItem(position);
					if(cateInfo == null)return;
					// Asks for this category's children as a type 1 reply, which
					// dispatchCateCommon puts in column two.
					categoryEventRequest(1,0,cateInfo.getCateId());
				}
			}
		};

		mAdapterLevel2.itemClickListener=new ConditionItemClickListener() {
			@Override
			public void onItemClick(int position) {
				onLevelItemClick(mAdapterLevel2, 1, position);
				
				CateInfo cateInfo=(CateInfo) mAdapterLevel2.getItem(position);
				if(cateInfo == null)return;
				boolean hasChildren = false;
				// Row 0 is the header copying the level-one choice, so it skips the child lookup
				// and is reported as a final pick.
				if(position != 0){
					// a category that has child categories opens the third level
					DaoSessionHolder cache = CateInfoCache.getInstance();
					try {
						// Counts rows whose parent id is this category; any count above zero needs
						// a third column. A query failure is reported and the row is treated as a
						// leaf, so the click still ends in a search.
						hasChildren = cache.session.cateInfoDao.queryBuilder()
								.where(CateInfoDao.Properties.CateParentId.eq(cateInfo.getCateId())).count() > 0L;
					} catch (Exception e) {
						AppUtil2.reportCatchException("CATE_DAO", e);
						hasChildren = false;
					}
				}
				if(!hasChildren){
					resetLevel3();
					recordLevelState();
					searchTab(cateInfo);
	            }else{
					categoryEventRequest(2,0,cateInfo.getCateId());
	            }
				
			}
		};
		
		mAdapterLevel3.itemClickListener=new ConditionItemClickListener() {
			@Override
			public void onItemClick(int position) {
				onLevelItemClick(mAdapterLevel3, 2, position);
				recordLevelState();
				// Every level-three row, the header included, is a final pick.
				searchTab((CateInfo) mAdapterLevel3.getItem(position));
			}
		};
		
	}
	
	/**
	 * Clearing the snapshots makes onVisibilityChanged skip restoring until the next finished
	 * choice; the root level is then requested with page 0.
	 */
	public void setDefault(){
		mLastListLevel1=mLastListLevel2=mLastListLevel3=null;
		mLastPosLevel1=mLastPosLevel2=mLastPosLevel3=-1;
		categoryEventRequest(0, 0,"0");
		initItemClick();
	}

	public void setDefault(final String keyword){
		// Page 1 routes the reply to dispatchCateSearch, which rebuilds all columns from the
		// cached path; the snapshots are left as they are.
		categoryEventRequest(0, 1, keyword);
		initItemClick();
	}
	
	/**
	 * The type tells the reply handler which column to fill (0, 1 or 2), and the third argument
	 * goes into cateKeyword: a parent cate id for child lists, "0" for the root, or the search
	 * keyword.
	 */
	private void categoryEventRequest(int type,int page,String cityId){
		CateCacheHolder holder=new CateCacheHolder();
		holder.cateType=type;
		holder.catePage=page;
		holder.cateKeyword = cityId;
		holder.setCallBack(this);
		EventProxy.postModuleEvent(holder);
	}
	
	/**
	 * Selects the row and stores its item as this level's choice; addVo also clears the deeper
	 * choices.
	 */
	private void onLevelItemClick(CateSelectAdapter adapter,int level,int position){
		adapter.setSelection(position);
		CateInfo cateInfo = (CateInfo) adapter.getItem(position);
		addVo(level, cateInfo);
	}
	
	/**
	 * Only references are kept, so onVisibilityChanged finds a changed list with != rather than by
	 * comparing contents. Since this runs only after a pick (or in dispatchCateSearch), browsing
	 * that never ends in a pick is rolled back the next time the view is shown.
	 */
	private void recordLevelState(){
		mLastPosLevel1=mAdapterLevel1.selectedPosition2;
		mLastListLevel1=mAdapterLevel1.items;
		
		mLastPosLevel2=mAdapterLevel2.selectedPosition2;
		mLastListLevel2=mAdapterLevel2.items;
		
		mLastPosLevel3=mAdapterLevel3.selectedPosition2;
		mLastListLevel3=mAdapterLevel3.items;
	}
	
	private void resetLevel2(){
		mListViewLevel2.setVisibility(View.GONE);
		mAdapterLevel2.setData(null);
		mAdapterLevel2.setSelection(-1);
	}
	
	private void resetLevel3(){
		mListViewLevel3.setVisibility(View.GONE);
		mAdapterLevel3.setData(null);
		mAdapterLevel3.setSelection(-1);
		((LayoutParams)mListViewLevel2.getLayoutParams()).weight=2f;
		mListViewLevel2.requestLayout();
	}
	
	private List<CateInfo> mLastListLevel1;
	private int mLastPosLevel1=-1;
	private List<CateInfo> mLastListLevel2;
	private int mLastPosLevel2=-1;
	private List<CateInfo> mLastListLevel3;
	private int mLastPosLevel3=-1;
	/**
	 * The chosen item per level, index 0 for level one; addVo nulls every entry after a level
	 * whenever that level changes.
	 */
	private final CateInfo args[]=new CateInfo[3];
	@Override
	public void onVisibilityChanged(@NonNull View changedView,
			int visibility) {
		// Restores only when shown, and only once a snapshot has been taken.
		if(visibility!=View.VISIBLE)return;
		if(mLastListLevel1==null||mListViewLevel1==null||mListViewLevel2==null||mListViewLevel3==null)return;
		
		// A different list is rebound with its position; the same list with a different selection
		// updates only the selection.
		if(mLastListLevel1!=mAdapterLevel1.items){
			mAdapterLevel1.setDataAndPosition(mLastListLevel1, mLastPosLevel1);
			// Level one scrolls the selected row to the top, and a position of -1 scrolls to row
			// 0.
			mListViewLevel1.setSelection(mLastPosLevel1>0?mLastPosLevel1:0);
		}else if(mLastPosLevel1!=mAdapterLevel1.selectedPosition2){
			mAdapterLevel1.setSelection(mLastPosLevel1);
			mListViewLevel1.setSelection(mLastPosLevel1>0?mLastPosLevel1:0);
		}
		
		if(mLastListLevel2==null){
			mAdapterLevel2.setData(null);
			mListViewLevel2.setVisibility(View.GONE);
		}else {
			if(mLastListLevel2!=mAdapterLevel2.items){
				mAdapterLevel2.setDataAndPosition(mLastListLevel2, mLastPosLevel2);
				mAdapterLevel2.setSelection(mLastPosLevel2);
				// Deeper columns scroll so that the row above the selection is at the top:
				// selection 5 puts row 4 first, and selections 0 and 1 scroll to the top.
				mListViewLevel2.setSelection(mLastPosLevel2>1?mLastPosLevel2-1:0);
				mListViewLevel2.setVisibility(View.VISIBLE);
			}else if(mLastPosLevel2!=mAdapterLevel2.selectedPosition2){
				mAdapterLevel2.setSelection(mLastPosLevel2);
				mListViewLevel2.setSelection(mLastPosLevel2>1?mLastPosLevel2-1:0);
				mListViewLevel2.setVisibility(View.VISIBLE);
			}
		}

		if(mLastListLevel3==null){
			mAdapterLevel3.setData(null);
			mListViewLevel3.setVisibility(View.GONE);
		}else {
			if(mLastListLevel3!=mAdapterLevel3.items){
				mAdapterLevel3.setDataAndPosition(mLastListLevel3, mLastPosLevel3);
				mAdapterLevel3.setSelection(mLastPosLevel3);
				mListViewLevel3.setSelection(mLastPosLevel3>1?mLastPosLevel3-1:0);
				mListViewLevel3.setVisibility(View.VISIBLE);
			}else if(mLastPosLevel3!=mAdapterLevel3.selectedPosition2){
				mAdapterLevel3.setSelection(mLastPosLevel3);
				mListViewLevel3.setSelection(mLastPosLevel3>1?mLastPosLevel3-1:0);
				mListViewLevel3.setVisibility(View.VISIBLE);
			}
		}
		((LayoutParams)mListViewLevel2.getLayoutParams()).weight=mListViewLevel3.getVisibility()==View.GONE?2f:1.0f;
		mListViewLevel2.requestLayout();
	}
	
	public CateInfo getVo(int level){
		// Levels outside 0 to 2 give null rather than throwing.
		if(level<0||level>=args.length)return null;
		return args[level];
	}
	
	public void addVo(int level,CateInfo category){
		// For example, addVo(1, x) sets args[1] to x and args[2] to null and leaves args[0]; valid
		// levels are 0 to 2.
		for(int i=level;i<args.length;i++){
			if(i==level){
				args[i]=category;
			}else{
				args[i]=null;
			}
		}
	}

	/**
	 * The divider is read when the list is created. Because init runs in the constructor,
	 * setDividerValue also applies it to the three lists that already exist.
	 */
	private ListView generateListView(){
		ListView mLv = new ListView(getContext());
		mLv.setHorizontalScrollBarEnabled(false);
		mLv.setVerticalScrollBarEnabled(false);
		mLv.setDivider(mDivider);
		if (mDivider == null) {
			mLv.setDividerHeight(0);
		} else {
			mLv.setDividerHeight(1);
		}
		mLv.setCacheColorHint(Color.TRANSPARENT);
		mLv.setLayoutParams(new LayoutParams(
				0, LayoutParams.FILL_PARENT));
		((LayoutParams) mLv.getLayoutParams()).weight = 1;

		return mLv;
	}
	public void setDividerValue(Drawable divider){
		mDivider = divider;
		for (ListView lv : new ListView[]{mListViewLevel1, mListViewLevel2, mListViewLevel3}) {
			lv.setDivider(divider);
			// A null divider also gets height 0, so no gap is left between rows.
			lv.setDividerHeight(divider == null ? 0 : 1);
		}
	}
	
	private SearchTabListener mListener;
	public void setOnItemClickListener(SearchTabListener mListener) {
		this.mListener = mListener;
	}
	
	/**
	 * The position indexes datas before the header is added, so the adapter row is position + 1:
	 * position 3 selects row 4 and scrolls row 2 to the top, and null selects the header. The
	 * choice is stored first because createHeadVo reads the choice of the previous level, so
	 * levels must be bound in the order 0, 1, 2. The header is inserted into the caller's list
	 * itself.
	 */
	private void bindLevelData(ListView listView,CateSelectAdapter adapter,Integer position,List<CateInfo> datas,int level){
		if(datas==null)datas=new ArrayList<CateInfo>(1);
		if(position==null||position<0||position>=datas.size()){
			addVo(level, null);
		}else{
			addVo(level, datas.get(position));
		}
		datas.add(0, createHeadVo(level));
		adapter.setData(datas);
		adapter.setSelection(position==null?0:position+1);
		listView.setSelection(position==null||position<=1?0:position-1);
		listView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Level 0 gives a name-only row. Levels 1 and 2 copy the parent level's choice with its name
	 * prefixed by 全部 (the same text as TOTAL_NAME), so picking that row searches the parent.
	 * Returns null when no parent choice is stored.
	 */
	private CateInfo createHeadVo(int level){
		if(level==0){
			CateInfo cate = new CateInfo();
			cate.setCateName("全部分类");
			return cate;
		}else if(level>0&&level<3){
			CateInfo cate=getVo(level-1);
			if(cate==null)return null;
			
			CateInfo cateInfo = new CateInfo();
			cateInfo.setCateId(cate.getCateId());
			cateInfo.setCateName("全部"+cate.getCateName());
			cateInfo.setCateUrl(cate.getCateUrl());
			cateInfo.setCateParentId(cate.getCateParentId());
			cateInfo.setCateGrandId(cate.getCateGrandId());
			
			return cateInfo;
		}
		return null;
	}
	
	@Override
	public void eventCallBack(CallbackEvent event) {
		
	}
	
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		// Only CateCacheHolder replies are handled, and catePage 1 marks the reply to a keyword
		// search.
		if(event instanceof CateCacheHolder){
			final CateCacheHolder holder =(CateCacheHolder) event;
			if(1 == holder.catePage)dispatchCateSearch(holder);else dispatchCateCommon(holder);
		}
	}
	//分类搜索
	private void dispatchCateSearch(CateCacheHolder holder){
		// Entries are read from the end, so the last entry is level one; each key is the selected
		// index within that level's list. Missing data or an empty first list falls back to
		// requesting the root level.
		KeyValueList<Integer,List<CateInfo>> dataTmp = holder.cateCache;
		if(dataTmp == null||dataTmp.size == 0){
			categoryEventRequest(0, 0,"0");
			return;
		}
		List<CateInfo> listLevel1=dataTmp.getValueFromEnd(0);
		if(listLevel1==null||listLevel1.size() == 0){
			categoryEventRequest(0, 0,"0");
			return;
		}
		bindLevelData(mListViewLevel1,mAdapterLevel1,dataTmp.getKeyFromEnd(0),listLevel1,0);

		// At most three entries are used, and with fewer entries the deeper columns are hidden.
		int size=Math.min(dataTmp.size, 3);
		if(size<2)resetLevel2();else{
			List<CateInfo> listLevel2=dataTmp.getValueFromEnd(1);
			bindLevelData(mListViewLevel2,mAdapterLevel2,dataTmp.getKeyFromEnd(1),listLevel2,1);
		}
		if(size<3)resetLevel3();else{
			List<CateInfo> listLevel3=dataTmp.getValueFromEnd(2);
			bindLevelData(mListViewLevel3,mAdapterLevel3,dataTmp.getKeyFromEnd(2),listLevel3,2);
		}
		recordLevelState();
		((LayoutParams)mListViewLevel2.getLayoutParams()).weight=mListViewLevel3.getVisibility()==View.GONE?2f:1.0f;
		mListViewLevel2.requestLayout();
		
		// The name starts as a string resource and becomes the name of the deepest stored choice;
		// with choices at levels one and two, level two's name is reported, with a null id.
		String name=AppHelper.getString2(R.string.bsh);
		for(int i=0;i<size;i++){
			CateInfo cateInfo =getVo(i);
			if(cateInfo!=null)name=cateInfo.getCateName();
		}
		if(!TextUtils.isEmpty(name)&&this.mListener!=null){
			this.mListener.onClick(1, KEY, null, name,false);
		}
	}
	//分类普通
	private void dispatchCateCommon(CateCacheHolder holder){
		// cateType carries back the level sent by categoryEventRequest, and only the first list in
		// the cache is read. The header is taken from the parent level's stored choice.
		List<CateInfo> list = holder.cateCache.getValue(0);
		int groupid = holder.cateType;
		CateInfo head = createHeadVo(groupid);
		if(list != null && head != null){
			list.add(0, head);
		}
		// Each case hides the deeper columns and shows the list with no row selected; case 2 sets
		// level two to weight 1 so that the three columns share the width equally.
		switch(groupid) {
		case 0:
			resetLevel2();
			resetLevel3();
			mAdapterLevel1.setData(list);
			mAdapterLevel1.setSelection(-1);
			break;
		case 1:
			resetLevel3();
			mAdapterLevel2.setData(list);
			mAdapterLevel2.setSelection(-1);
			mListViewLevel2.setVisibility(View.VISIBLE);
			break;
		case 2:
			((LayoutParams)mListViewLevel2.getLayoutParams()).weight=1.0f;
			mListViewLevel2.requestLayout();
			mAdapterLevel3.setData(list);
			mAdapterLevel3.setSelection(-1);
			mListViewLevel3.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	private void searchTab(CateInfo cate){
		if(mListener!=null&&cate!=null){
			String cateName=cate.getCateName();
			// Strips the 全部 prefix from header-row names, so 全部X becomes X; a name of two
			// characters or fewer is kept as it is.
			if(!TextUtils.isEmpty(cateName)&&cateName.length()>2&&cateName.startsWith("全部"))cateName=cateName.substring(2);
			mListener.onClick(1, KEY, cate.getCateId(), cateName,true);
		}
	}

}
