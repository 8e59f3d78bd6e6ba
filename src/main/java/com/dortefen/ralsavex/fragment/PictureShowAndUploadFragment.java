/*
 * Shows a horizontal strip of pictures for a publish page, lets the user add or replace pictures,
 * and shows upload progress. A parent calls setData or receive, which builds a
 * PicturePublishPresenter once; that presenter is then used to refresh the strip, open the picker,
 * replace images and submit. showUploadImage rebuilds the UploadImageVo list, hands it to the
 * adapter, shows or hides the separate add button and smooth-scrolls to the first changed picture,
 * while showUploadPercent updates one item's percent. Picker results arrive in onActivityResult
 * and go to the presenter, as do submit and getUploadedPicUrls, so these do little until receive
 * has run.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PictureShowAndUploadAdapter;
import com.dortefen.ralsavex.presentation.data.ISubmitDealer;
import com.dortefen.ralsavex.presentation.data.PictureItem;
import com.dortefen.ralsavex.presentation.data.UploadImageVo;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.presenter.UploadPictureVoReceiver;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowAndUploadContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZImageView;

import app.camera.presenter.PicturePublishPresenter;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PictureShowAndUploadFragment extends CommonBaseFragment implements PublishShowAndUploadContract.View, UploadPictureVoReceiver, android.view.View.OnClickListener, ISubmitDealer {

	/**
	 * Horizontal list of pictures, set only in onCreateView, so every method that touches it
	 * checks for null first.
	 */
	private RecyclerView picShow;
	private ZZImageView mAddPicBtn;
	/**
	 * When a redirect is installed here, each method's PatchProxy check returns that redirect's
	 * result and skips the body below it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Built lazily by getSmoothScroller and reused for every later scroll.
	 */
	private RecyclerView.SmoothScroller smoothScroller;
	/**
	 * Last list shown, one UploadImageVo per path; rebuilt with new objects on each
	 * showUploadImage call, so percents set on the old objects do not carry over.
	 */
	private List<UploadImageVo> uploadImageVos;
	public static final String KEY_MAX_PIC_NUMBERS = "key_max_pic_numbers";

	private PictureShowAndUploadAdapter adapter;
	private PicturePublishPresenter presenter;
	/**
	 * Both sizes default to the same dimension resource; the three-argument getInstance overrides
	 * them, and they reach the adapter only when it is first built.
	 */
	private int picH = (int) AppHelper.appContext.getResources().getDimension(R.dimen
			.publish_cover_pic_size);
	private int picW = (int) AppHelper.appContext.getResources().getDimension(R.dimen
			.publish_cover_pic_size);
	/**
	 * Read only when the presenter and the adapter are created, so it must be set before receive
	 * or the first showUploadImage to have any effect.
	 */
	private boolean showFirstPage = true;
	/**
	 * 是否显示tip窗口
	 */
	public boolean showTipWin = true;
	/**
	 * 编辑模式
	 */
	private String mMode = "COVER_EDIT_MODE";

	/**
	 * Used when the arguments hold no max count or hold 0.
	 */
	public static int DEFAULT_MAX_PIC_NUMBERS = 3;

	public static PictureShowAndUploadFragment getInstance(int maxPicNumbers) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxPicNumbers)}, null, changeQuickRedirect, true, 14455, new Class[]{Integer.TYPE}, PictureShowAndUploadFragment.class);
		if (result.isSupported) {
			return (PictureShowAndUploadFragment) result.result;
		}
		PictureShowAndUploadFragment fragment = new PictureShowAndUploadFragment();
		Bundle bundle = new Bundle();
		// The max count goes into the arguments bundle, where getMaxSelectedFileSize reads it.
		bundle.putInt(KEY_MAX_PIC_NUMBERS, maxPicNumbers);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * @param picW 图片宽度
	 * @param picH 图片高度
	 */
	public static PictureShowAndUploadFragment getInstance(int maxPicNumbers, int picW,
			int picH) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxPicNumbers), new Integer(picW), new Integer(picH)}, null, changeQuickRedirect, true, 14456, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, PictureShowAndUploadFragment.class);
		if (result.isSupported) {
			return (PictureShowAndUploadFragment) result.result;
		}
		PictureShowAndUploadFragment fragment = new PictureShowAndUploadFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_MAX_PIC_NUMBERS, maxPicNumbers);
		fragment.setArguments(bundle);
		// Only the max count goes into the arguments; width and height are kept in plain fields.
		fragment.setPicW(picW);
		fragment.setPicH(picH);
		return fragment;
	}


	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {

	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	private int getMaxSelectedFileSize() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14465, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// A missing bundle and a stored 0 both fall back to the default, so getInstance(0) yields
		// a limit of 3.
		if (getArguments() != null && getArguments().getInt(KEY_MAX_PIC_NUMBERS) != 0) {
			return getArguments().getInt(KEY_MAX_PIC_NUMBERS);
		}
		return DEFAULT_MAX_PIC_NUMBERS;
	}

	/**
	 * 滑动
	 *
	 * @param position --- 已上传图片的索引
	 */
	private void scrollToPosition(int position) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 14460, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Negative positions are ignored, as is a list that still lacks a layout manager or
		// adapter.
		if (picShow != null && picShow.getLayoutManager() != null && position >= 0 && picShow.getAdapter() != null) {
			int finalPosition = position;
			if (picShow.getAdapter().getItemCount() <= position) {
				// 位置超出条目数时改用末尾的位置
				finalPosition = StringUtils2.itemCountMinus(picShow, 1);
			}
			final int finalPosition1 = finalPosition;
			// post 到消息队列中执行
			picShow.post(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();


				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14469, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					if (picShow != null && picShow.getLayoutManager() != null) {
						picShow.getLayoutManager().startSmoothScroll(getSmoothScroller(finalPosition1));
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

	private RecyclerView.SmoothScroller getSmoothScroller(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 14461, new Class[]{Integer.TYPE}, RecyclerView.SmoothScroller.class);
		if (result.isSupported) {
			return (RecyclerView.SmoothScroller) result.result;
		}
		// Returns null while picShow is not set yet.
		if (picShow == null) {
			return null;
		}
		// The scroller is built once and reused. It asks the layout manager it is started with
		// for vectors, and later calls only change the target position.
		if (smoothScroller == null) {
			smoothScroller = new LinearSmoothScroller(AppHelper.appContext) {
				public static ChangeQuickRedirect changeQuickRedirect;


				@Override
				public PointF computeScrollVectorForPosition(int targetPosition) {
					PatchProxyResult result1 = PatchProxy.proxy(new Object[]{Integer.valueOf(targetPosition)}, this, changeQuickRedirect, false, 14470, new Class[]{Integer.TYPE}, PointF.class);
					if (result1.isSupported) {
						return (PointF) result1.result;
					}
					// The cast relies on the LinearLayoutManager that onCreateView installs.
					return ((LinearLayoutManager) getLayoutManager()).computeScrollVectorForPosition(targetPosition);
				}
			};
		}
		// The target is twice the given position: position 2 aims at adapter position 4.
		smoothScroller.setTargetPosition(position * 2);
		return smoothScroller;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 14464, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		//requestCode == 1 返回选择的图片列表
		//requestCode == 2 替换指定位置的图片
		if (requestCode == 1 && data != null) {
			// Picked paths come under the "dataList" extra; a missing list leaves the presenter
			// unchanged.
			ArrayList<String> dataList = data.getStringArrayListExtra("dataList");
			if (dataList != null && presenter != null) {
				presenter.setPictures(dataList);
			}
		}
		if (requestCode == 2 && data != null && presenter != null) {

			// Both extras must be present; otherwise replaceImage is still called, with -1 and a
			// null path.
			int pos = -1;
			String imagePath = null;
			if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
				pos = data.getIntExtra("photo_position", -1);
				imagePath = data.getStringExtra("photo_path");
			}
			presenter.replaceImage(imagePath, pos);
		}
	}

	public ArrayList<String> getUploadedPicUrls() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14466, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		// Without a presenter a new empty list is returned; with one, the presenter's
		// uploadedPaths list object itself is returned, not a copy.
		ArrayList<String> list = new ArrayList<>();
		if (null != presenter) {
			list = presenter.uploadedPaths;
		}
		return list;
	}

	/**
	 * 添加图片
	 */
	@Override
	public void onClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14463, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Every return path below calls onClickEventExit, so each enter is paired with an exit.
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		// Only the add button opens the picker, and only after receive has created the presenter.
		if (view.getId() == R.id.cxs) {
			if (presenter == null) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			presenter.jumpToSelectPic();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14457, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View rootView = inflater.inflate(R.layout.a37, container, false);
		picShow = (RecyclerView) rootView.findViewById(R.id.arf);
		// Horizontal and not reversed; getSmoothScroller casts this manager to
		// LinearLayoutManager.
		picShow.setLayoutManager(new LinearLayoutManager(AppHelper.appContext, LinearLayoutManager.HORIZONTAL, false));
		// No item animator, so the repeated notifyDataSetChanged calls from percent updates redraw
		// without animation.
		picShow.setItemAnimator(null);
		mAddPicBtn = rootView.findViewById(R.id.cxs);
		mAddPicBtn.setOnClickListener(this);
		// Hidden until showUploadImage decides from the adapter whether it is needed.
		mAddPicBtn.setVisibility(View.GONE);
		ViewGroup.LayoutParams layoutParams = mAddPicBtn.getLayoutParams();
		// Only the height is set, to picH; the width stays as the layout defines it.
		layoutParams.height = picH;
		mAddPicBtn.setLayoutParams(layoutParams);
		// When receive ran before the view existed, this asks the presenter to refresh again now
		// that picShow is set.
		if (null != presenter) {
			presenter.refreshUploadView();
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return rootView;
	}

	/**
	 * 在父界面传过来的图片
	 */
	@Override
	public void receive(ArrayList<UploadPictureVo> vos, IPictureShowAndUpdateListener updater) {
		if (PatchProxy.proxy(new Object[]{vos, updater}, this, changeQuickRedirect, false, 14458, new Class[]{ArrayList.class, IPictureShowAndUpdateListener.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the first call builds the presenter; later calls return without using vos or
		// updater. The max count, showFirstPage, mode and tip flag are read here, so setters
		// called afterwards do not reach the presenter.
		if (presenter == null) {
			presenter = new PicturePublishPresenter(updater, this, this, getMaxSelectedFileSize
					(), vos, showFirstPage);
			presenter.editMode = mMode;
			presenter.showTipWindow = showTipWin;
			presenter.refreshUploadView();
		}
	}

	/**
	 * Shows the pictures a page already has (their addresses) and registers the listener that gets
	 * the upload result on submit: receive with each non-empty address as an UploadPictureVo.
	 */
	public void setData(List<PictureItem> pictures, IPictureShowAndUpdateListener listener) {
		ArrayList<UploadPictureVo> vos = new ArrayList<>();
		if (pictures != null) {
			for (PictureItem item : pictures) {
				// Null items and null or empty addresses are skipped, so a list of only such items
				// still reaches receive, as an empty list.
				if (item != null && item.getUrl() != null && item.getUrl().length() > 0) {
					vos.add(new UploadPictureVo(item.getUrl()));
				}
			}
		}
		receive(vos, listener);
	}

	public void setShowFirstPage(boolean show) {
		showFirstPage = show;
	}

	public void setShowTipWin(boolean showTipWin) {
		this.showTipWin = showTipWin;
	}

	public void setMode(String mode) {
		mMode = mode;
	}

	@Override
	public void showUploadImage(List<String> uploadImageVos) {
		// The contract's one-argument call is passed on with showAddBtn false.
		showUploadImage(uploadImageVos, false);
	}

	/**
	 * 展示已上传的图片
	 */
	@Override
	public void showUploadImage(List<String> uploadImageVos, boolean showAddBtn) {
		if (PatchProxy.proxy(new Object[]{uploadImageVos, Byte.valueOf(showAddBtn ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14459, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// Before onCreateView nothing can be drawn, and the call is dropped.
		if(picShow == null){
			return;
		}

		// Built once, so the max count, width, height and showFirstPage are fixed at that moment.
		if (adapter == null) {
			adapter = new PictureShowAndUploadAdapter(getMaxSelectedFileSize());
			adapter.setWidth(picW);
			adapter.setHeight(picH);
			adapter.setShowFirstPage(showFirstPage);
		}
		if (picShow.getAdapter() != adapter) {
			picShow.setAdapter(adapter);
		}
		adapter.setPublishShowSelectedPicPresenter(presenter);
		// Stays 0, the start of the strip, when either list is null or empty.
		int scrollToPosition = 0;
		// 滚动到原来的list和新list第一处图片地址不同的位置
		if (this.uploadImageVos != null && this.uploadImageVos.size() != 0 && null != uploadImageVos && uploadImageVos.size() != 0) {
			// Worked cases: old [a,b,c] and new [a,b,c,d] keep 3, the old size; old [a,b] and new
			// [a,x,y] give 1, the first difference; old [a,b,c] and new [a,b] give 1, because the
			// loop also stops once i reaches the new list's last index.
			scrollToPosition = this.uploadImageVos.size();
			for (int i = 0; i < this.uploadImageVos.size(); i++) {
				if (uploadImageVos.size() - 1 <= i || uploadImageVos.get(i) == null || this.uploadImageVos.get(i) == null || !uploadImageVos.get(i).equals(this.uploadImageVos.get
						(i).getPath())) {
					scrollToPosition = i;
					break;
				}
			}
		}
		// The field list is reused when present, so the adapter is handed the same list object on
		// every call.
		if (this.uploadImageVos == null) {
			this.uploadImageVos = new ArrayList<>();
		} else {
			this.uploadImageVos.clear();
		}
		if (uploadImageVos != null) {
			for (String path : uploadImageVos) {
				this.uploadImageVos.add(new UploadImageVo(path));
			}
		}

		adapter.setUploadedImageVos(this.uploadImageVos);
		adapter.notifyDataSetChanged();
		if (mAddPicBtn != null) {
			// The separate add button is hidden whenever the adapter reports canHasAddIcon and
			// shown otherwise.
			mAddPicBtn.setVisibility(adapter.canHasAddIcon() ? View.GONE : View.VISIBLE);
		}
		scrollToPosition(scrollToPosition);
	}

	/**
	 * 显示上传的百分比
	 *
	 * @param index   --- 正在被上传的index
	 * @param percent 上传过程中获得的百分比
	 */
	@Override
	public void showUploadPercent(int index, float percent) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(index), Float.valueOf(percent)}, this, changeQuickRedirect, false, 14462, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Only the item at index is changed; when ListUtils.getItem gives null nothing is changed,
		// and otherwise the whole adapter is notified.
		if (uploadImageVos != null && adapter != null) {
			UploadImageVo vo = ListUtils.getItem(uploadImageVos, index);
			if (null != vo) {
				vo.setPrecent(percent);
				adapter.notifyDataSetChanged();
			}
		}

	}

	@Override
	public void submit() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14467, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without a presenter, submit does nothing.
		if (presenter != null) {
			presenter.submit();
		}
	}

	/**
	 * Takes effect only before the adapter is built and before onCreateView sizes the add button.
	 */
	public void setPicW(int picW) {
		this.picW = picW;
	}

	public void setPicH(int picH) {
		this.picH = picH;
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14453, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The NBSFragmentSession begin and end calls bracket the superclass call.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14454, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}
}
