/*
 * Shows the pictures chosen for upload in a grid and passes user actions to a presenter, which
 * drives the list. newInstance packs span count, preview mode and view width into the arguments.
 * initPresenter then builds a ChangeLinePicturePresenter from the old pictures and a callback, and
 * that presenter calls showPictures and updateProgress back on this view. setMorePhotosLimitCount
 * must run before initPresenter, because the limit is handed over only when the presenter is
 * created. showPictures does nothing until onCreateView has found the RecyclerView, which is why
 * onCreateView starts an existing presenter again.
 */
package com.ralsavex.check.base.pictureselect.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.pictureselect.adapter.PictureAdapter;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract;
import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.presenter.ChangeLinePicturePresenter;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片展示界面
 */
public class ChangeLinePictureShowAndUploadFragment extends BaseFragment implements PictureSelectContract.ContractView {


	/**
	 * 图片上传与显示所依赖回调接口的实现类
	 */
	private PictureSelectContract.ContractPresenter presenter;

	private RecyclerView recyclerView;
	/**
	 * 适配器对象
	 */
	private PictureAdapter adapter;

	/**
	 * This is the same list object that showPictures hands to the adapter, so updateProgress can
	 * edit its items in place and the adapter sees the new percentage.
	 */
	private List<UploadPictureVo> pictures;

	/**
	 * 多图上传最大的数量
	 */
	private int mMorePhotosLimitCount;
	/**
	 * 默认的最大图片的数量
	 */
	public static int DEFAULT_MAX_PIC_NUMBERS = 50;

	public ChangeLinePictureShowAndUploadFragment setMorePhotosLimitCount(int limitCount){
		mMorePhotosLimitCount = limitCount;
		return this;
	}



	public static ChangeLinePictureShowAndUploadFragment newInstance(int maxPicNumber, int spanCount, String bigImageType, int picSelectViewWidth) {
		ChangeLinePictureShowAndUploadFragment fragment = new ChangeLinePictureShowAndUploadFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("key_max_pic_numbers", maxPicNumber);
		bundle.putInt("key_span_count", spanCount);
		bundle.putString("key_big_image_type", bigImageType);
		bundle.putInt("key_pic_select_view_width", picSelectViewWidth);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.check_base_fragment_change_line_picture_show_and_upload, container, false);
		recyclerView = (RecyclerView) view.findViewById(R.id.fragment_selected_pic_show_layout);
		recyclerView.setLayoutManager(getLayoutManager());
		recyclerView.addItemDecoration(getItemDecoration());

		// If initPresenter ran before the view existed, its first start reached showPictures with
		// no RecyclerView, so starting again here lets the pictures appear.
		if (presenter != null) {
			presenter.start();
		}

		return view;
	}

	public void initPresenter(List<UploadPictureVo> picturesOld,PictureSelectCallback callback) {
		// Only the first call builds a presenter; later calls are ignored, even with a different
		// list or callback.
		if (presenter == null) {
			presenter = new ChangeLinePicturePresenter(callback,this,this,picturesOld);
			presenter.setMode(getMode()).setMorePhotosLimitCount(mMorePhotosLimitCount);
			presenter.start();
		}
	}

	//刷新数据显示，需要判断RecyclerView状态
	@Override
	public void showPictures(List<UploadPictureVo> pictures, boolean scrollLast) {
		if (recyclerView != null) {
			if (adapter == null) {
				adapter = createAdapter();
				recyclerView.setAdapter(adapter);
				adapter.setListener(presenter);
			} else if (recyclerView.getAdapter() != adapter) {
				recyclerView.setAdapter(adapter);
			}
			this.pictures = pictures;
			adapter.setPictures(this.pictures);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 更新图片显示的进度
	 *
	 * @param picIndex 图片需要更新进度的index
	 * @param process 进度值
	 */
	@Override
	public void updateProgress(int picIndex, float process) {
		if (pictures != null && adapter != null) {
			// An index that yields no item leaves the list and the views untouched.
			UploadPictureVo vo = CollectionUtil.getListUtil().getItem(pictures, picIndex);
			if (vo != null) {
				vo.setPrecent(process);
				adapter.notifyItemChanged(picIndex);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Shot photos come back with request 1 and result 111, and they are ignored until
		// showPictures has created the adapter.
		if (requestCode == 1 && 111 == resultCode && adapter != null) {
			ArrayList shootPhotos = data.getParcelableArrayListExtra("shootPhotoResult");
			presenter.addShootPhotos(shootPhotos);
		}
	}

	public boolean canGoBack() {
		// With no presenter yet, leaving the screen is always allowed.
		return presenter != null ? presenter.canGoBack() : true;
	}

	private int getSpanCount() {
		return getArguments() != null ? getArguments().getInt("key_span_count", 3) : 3;
	}

	private String editMode = "COVER_EDIT_MODE";

	private String getMode() {
		// Falls back to "COVER_EDIT_MODE" when there are no arguments or when CollectionUtil's
		// string check finds the preview type empty.
		return getArguments() != null && !CollectionUtil.getStringUtil().isEmpty(getArguments().getString("key_big_image_type"), true) ? getArguments().getString("key_big_image_type") : editMode;
	}

	private int getAddPicIcon() {
		// newInstance does not write this key, so arguments built by newInstance give an icon of
		// 0.
		return getArguments() != null ? getArguments().getInt("key_pic_add_pic_icon", 0) : 0;
	}

	private boolean getNeedShowDelteIcon() {
		return getArguments() != null ? getArguments().getBoolean("key_need_show_delete_icon", false) : false;
	}

	/**
	 * 子类可以复写自己构造适配器
	 */
	protected PictureAdapter createAdapter() {

		return new PictureAdapter(getPicSelectWidth(), CollectionUtil.getDisplayUtil().dp2px(115), getAddPicIcon(), getNeedShowDelteIcon());
	}

	/**
	 * 上传图片的ReclcyerView的布局
	 */
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new GridLayoutManager(AppConfig.getContext(), getSpanCount());
	}

	/**
	 * 动态设置
	 */
	public RecyclerView.ItemDecoration getItemDecoration() {
		return new RecyclerView.ItemDecoration() {
			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
			}

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (adapter == null || parent == null) {
					outRect.set(0, 0, 0, 0);
				} else {
					int position = parent.getChildAdapterPosition(view);
					if (RecyclerView.NO_POSITION != position) {
						// Each item gets half the spacing on its left and right and a full spacing
						// below, so neighbouring columns end up one full spacing apart; where
						// dp2px(12) gives 36px, an item gets 18px on each side and 36px below.
						int padding = getItemSpacing() / 2;
						outRect.set(padding, 0, padding, getItemSpacing());
					}
				}
			}
		};
	}

	private int itemSpacing = CollectionUtil.getDisplayUtil().dp2px(12);

	protected int getItemSpacing() {
		return itemSpacing;
	}

	private int getPicSelectWidth() {
		if (getArguments() == null) {
			return 0;
		} else {
			int picSelectViewWidth = getArguments().getInt("key_pic_select_view_width");
			// One spacing per column is subtracted to match the decoration's two half spacings per
			// item; for a 1080px view with 3 columns and 36px spacing, (1080 - 108) / 3 = 324px
			// per picture.
			int width = picSelectViewWidth - getSpanCount() * getItemSpacing();
			return width / getSpanCount();
		}
	}

	public PictureSelectContract.ContractPresenter getPresenter() {
		return presenter;
	}
}
