/*
 * Shows picked images in a grid with an add tile and routes taps to listeners. addPictureData
 * replaces or appends URLs in mImageList and strips every DEFAULT marker. It then shows either the
 * empty add layout or the grid, appending one DEFAULT marker as the add tile while under the
 * limit. Tapping the add button or that tile opens a two-item bottom menu through the
 * FragmentManager, and the choice goes to ISelectPictureListener; tapping an image passes the
 * cleaned list and its URL. setMaxPicture must store zero or more before addPictureData has any
 * effect, and setFragmentManager and setSelectPictureListener must come before any tap.
 */
package com.dortefen.ralsavex.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

import app.ui.adapter.DragImageAdapter;
import common2.DebugLog;
import app.util.LegoUtils2;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectView extends LinearLayout implements ZZDragGridView.OnClickItemListener {

	/**
	 * Passed to every PatchProxy.proxy call in this class; whenever such a call reports
	 * isSupported, the method returns at once and its own body never runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Menu entries for showDialog; its callback maps position 0 to onTakePicture and position 1 to
	 * onSelectPicture, so the order here fixes which action each row triggers.
	 */
	private final static String[] mActionSheetTitle = { "拍照", "从手机相册选取" };
	/**
	 * Marker kept at the end of mImageList to draw the add tile; cleanPictureDataDefault strips it
	 * before any list reaches a listener.
	 */
	private static final String DEFAULT_TAG = "DEFAULT";

	private DragImageAdapter mAdapter;

	private ZZDragGridView mGridView;
	private ImageView mBtnAddPhoto;
	private LinearLayout layoutAddDefault;
	private ISelectPictureListener selectPictureListener;
	public ScrollView mParentSV;
	private OnAddBtnClickListener onAddBtnClickListener;
	/**
	 * After addPictureData, holds the real URLs followed by at most one DEFAULT marker, and is the
	 * list handed to mAdapter.setUrls, so grid positions index it directly.
	 */
	private ArrayList<String> mImageList;

	/**
	 * -1 means unset; addPictureData returns without touching anything until setMaxPicture stores
	 * zero or more.
	 */
	private int maxPictureCount = -1;
	private List<View> viewPagerData;
	private FragmentManager mFragmentManager;

	public ImageSelectView(Context context) {
		this(context, null);
	}

	public ImageSelectView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageSelectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);

		if (isInEditMode()) {
			return;
		}

		// initData casts the context to Activity, so any other context skips setup; the fields
		// stay null, and addPictureData then returns early because viewPagerData is null.
		if (!(getContext() instanceof Activity)) {
			return;
		}
		initData();
		initView();
	}

	/**
	 * 获取list中DEFAULT删掉
	 *
	 * @param urls
	 * @return 正真的图片url
	 */
	private ArrayList<String> cleanPictureDataDefault(ArrayList<String> urls) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 3991, new Class[]{ArrayList.class}, ArrayList.class);
		if (result.isSupported) {
			return (ArrayList<String>) result.result;
		}
		// Removes in place and returns the same list; indexOf is repeated so every copy goes, e.g.
		// [a, DEFAULT, b, DEFAULT] becomes [a, b].
		int i = urls.indexOf(DEFAULT_TAG);// 添加的DEFAULT
		while (i >= 0) {
			urls.remove(i);
			i = urls.indexOf(DEFAULT_TAG);
		}

		return urls;
	}

	private void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3985, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		viewPagerData = new ArrayList<>();
		mImageList = new ArrayList<>();
		// 获得窗体的宽高，分辨率
		Activity activity = (Activity) getContext();
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3986, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Attaches the layout to this view; layoutAddDefault is the empty-state area toggled by
		// addPictureData, and mBtnAddPhoto opens the menu.
		View view = inflate(getContext(), R.layout.b6m, this);
		layoutAddDefault = (ZZLinearLayout) view.findViewById(R.id.bvt);
		mBtnAddPhoto = (ZZImageView) view.findViewById(R.id.ei);

		mBtnAddPhoto.setOnClickListener(new OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3996, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Same action as tapping the DEFAULT tile in onClickItem, except that no page
				// trace is sent.
				showDialog(mActionSheetTitle);
				if (onAddBtnClickListener != null) {
					onAddBtnClickListener.onAddBtnClick();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		mAdapter = new DragImageAdapter(getContext(), new ArrayList<String>());
		mGridView = view.findViewById(R.id.cxp);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnClickItemListener(this);
		mGridView.setDragResponseMS(600L);
	}

	/**
	 * 返回adapter
	 *
	 * @return
	 */
	public DragImageAdapter getAdapter() {
		return mAdapter;
	}

	private void showDialog(String[] itemList) {

		if (PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 3994, new Class[]{String[].class}, Void.TYPE).isSupported) {
			return;
		}

		// mFragmentManager must already be set through setFragmentManager; menu positions other
		// than 0 and 1 are ignored.
		MenuFactory.showBottomSingleSelectMenu(mFragmentManager, itemList, new MenuModuleCallBack() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(MenuCallbackEntity menuCallbackEntity) {
				if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 3997, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
					return;
				}
				if(menuCallbackEntity.getPosition() == 0){
					selectPictureListener.onTakePicture();
				}else if(menuCallbackEntity.getPosition() == 1){
					selectPictureListener.onSelectPicture();
				}
			}

			@Override
			public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

			}
		});

	}

	/**
	 * 获取当前最大选图数量
	 *
	 * @return
	 */
	public int getMaxPicture() {
		return maxPictureCount;
	}

	/**
	 * 获取当前所有图片数据
	 *
	 * @return
	 */
	public ArrayList<String> getPictureData() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3992, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList<String>) result.result;
		}
		// Copies first so the cleanup removes DEFAULT only from the result and not from
		// mImageList, which keeps its add tile; e.g. [a, b, DEFAULT] returns [a, b].
		ArrayList<String> urls = new ArrayList<String>();
		if (mImageList != null)
			urls.addAll(mImageList);
		return cleanPictureDataDefault(urls);
	}

	@Override
	public void onClickItem(int position) {
		if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3989, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		DebugLog.info("testSrr", mImageList.toString());
		// position indexes mImageList, which lines up with the grid because the adapter was given
		// that list; the trailing DEFAULT tile opens the menu, and any other item reports the
		// cleaned list and the tapped URL.
		String url = mImageList.get(position);
		if (DEFAULT_TAG.equals(url)) {
			LegoUtils2.sendPageTrace("CAMERAPUB", "ADDBTNCLICK");
			showDialog(mActionSheetTitle);
			if (onAddBtnClickListener != null) {
				onAddBtnClickListener.onAddBtnClick();
			}
		} else {
			selectPictureListener.onClickPicture(getPictureData(), url);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 3988, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// While disabled, every touch is intercepted, so the grid and add button get none; while
		// enabled, nothing is intercepted.
		return !isEnabled();
	}

	public void setFragmentManager(FragmentManager manager) {
		mFragmentManager = manager;
	}

	/**
	 * 设置图片最大选取数量
	 *
	 * @param maxCount
	 */
	public void setMaxPicture(int maxCount) {
		maxPictureCount = maxCount;

	}

	public void setOnAddBtnClickListener(
			OnAddBtnClickListener onAddBtnClickListener) {
		this.onAddBtnClickListener = onAddBtnClickListener;
	}

	public void setParentSV(ScrollView sv) {
		if (PatchProxy.proxy(new Object[]{sv}, this, changeQuickRedirect, false, 3987, new Class[]{ScrollView.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mGridView != null) {
			mGridView.setParentSV(sv);
		}
	}

	public void setSelectPictureListener(ISelectPictureListener iSelectPictureListener) {
		selectPictureListener = iSelectPictureListener;
	}
	
	public interface ISelectPictureListener {
		public void onClickPicture(List<String> urlList, String targetUrl);

		public void onSelectPicture();

		public void onTakePicture();


		public void onFinishLoadPictureSuccess();

		public void onFinishLoadPictureFail();

	}

	/**
	 * 设置是否显示first的Icon
	 *
	 * @param isShow
	 */
	public void showHeadIcon(boolean isShow) {
		if (PatchProxy.proxy(new Object[]{isShow ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 3990, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (mAdapter != null) {
			mAdapter.showTag = isShow;
		}
	}

	public interface OnAddBtnClickListener {
		public void onAddBtnClick();
	}

	public void addPictureData(List<String> urls, boolean isAppend) {
		if (PatchProxy.proxy(new Object[]{urls, isAppend ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 3993, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (urls == null || viewPagerData == null || maxPictureCount < 0) {
			return;
		}
		// Append adds to the current list, whose old DEFAULT marker the cleanup below removes;
		// replace copies urls so the caller's list is never changed by the cleanup or the added
		// marker.
		if (isAppend) {
			mImageList.addAll(urls);
		} else {
			ArrayList<String> urlsString = new ArrayList<String>();
			urlsString.addAll(urls);
			mImageList = urlsString;
		}

		cleanPictureDataDefault(mImageList);

		// With no images, the adapter gets a fresh empty list and only the empty-state layout
		// shows.
		if (mImageList.size() == 0) {
			layoutAddDefault.setVisibility(View.VISIBLE);

			mAdapter.setUrls(new ArrayList<String>());
			mGridView.setVisibility(View.GONE);
		} else {
			layoutAddDefault.setVisibility(View.GONE);
			mGridView.setVisibility(View.VISIBLE);

			mGridView.setMaxCount(getMaxPicture());
			// Receives the real image count, taken before the marker is appended.
			mGridView.setItemCount(mImageList.size());
			// Adds the tile only while under the limit and only when this call supplied URLs; e.g.
			// max 9 with 3 images gives [a, b, c, DEFAULT], 9 images give no tile, and appending
			// an empty list to [a, b, DEFAULT] leaves [a, b].
			if (mImageList.size() < maxPictureCount && urls.size() > 0) {

				mImageList.add(DEFAULT_TAG);
			}
			mAdapter.setUrls(mImageList);
		}

	}

}
