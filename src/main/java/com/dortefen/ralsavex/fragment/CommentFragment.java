/*
 * Screen for rating another user: it loads the good and bad label sets, lets the user toggle
 * labels, type text and attach up to five pictures, then sends everything as one request. Labels
 * are requested in onCreate, arrive in eventCallBackMainThread, and showLabels rebuilds one toggle
 * per label for the side picked by isGoodSelected. On submit with pictures, ImageUploadManager
 * runs first; its callbacks drive the progress dialog, and onAllCompleted calls submitComment with
 * the uploaded URLs. The submit reply also comes back through eventCallBackMainThread, which
 * reports the outcome and closes the activity on success.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.ImageSelectView.ISelectPictureListener;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager.IImageRefresh;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.TokenEvent2;
import com.dortefen.ralsavex.event.order.CommentLabelEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order.OrderInfoEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog.ProgressDialogCompleteListener;
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class CommentFragment extends BaseFragment implements
		OnClickListener, ISelectPictureListener, IImageRefresh, EventCallback,
		ImageUploadCallback, ProgressDialogCompleteListener {

	private View rootView;
	private ImageSelectView imageSelectView;
	/**
	 * Limit passed both to the picture grid and to the picture picker as its SIZE extra.
	 */
	private int maxPictures = 5;
	private ViewGroup labelContainer;
	private ImageView goodIcon, badIcon;
	private TextView goodText, badText;
	TextView tipCountText;
	EditText commentEdit;
	/**
	 * Starts false; the label array in use is goodLabels while this is false and badLabels while
	 * it is true, both in the showLabels calls and in buildLabelIds.
	 */
	private boolean isGoodSelected;
	private ScrollView scrollView;

	/**
	 * Set only by newInstance from the launching intent's extras; a fragment built with the plain
	 * constructor keeps them null.
	 */
	private String fromUid, toUid, orderUid, infoUid;
	private boolean isSelfComment;

	/**
	 * Non-null while an upload is under way; onAllCompleted clears it so a later submit starts a
	 * fresh upload.
	 */
	private ImageUploadManager uploader;
	/**
	 * Stays null when no upload ran, which makes joinUploadedUrls return null.
	 */
	private String[] uploadedUrls;

	private CommentLabelVo.CommentLabel[] goodLabels, badLabels;
	private ProgressDialog progressDialog;
	/**
	 * Last reported progress, kept so a dialog reopened by showUploadProgress resumes from it.
	 */
	private float uploadPercent;
	private int uploadPosition;
	
	/**
	 * Passed to each new uploader as its Wi-Fi warning switch; onStart2 clears it, so uploaders
	 * created after the first upload has started get false.
	 */
	private boolean needsUpload = true;

	public CommentFragment() {
		// keeps a reference to the Hack class
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Labels are requested before any view exists; showLabels returns early while
		// labelContainer is null, and the label reply redraws once the view is there.
		requestLabels();
		// Registration here is undone in onDestroyView.
		EventManager.register2(this);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventManager.unregister2(this);
		if (uploader != null) {
			// Cancelling keeps upload callbacks from reaching a fragment whose views are gone.
			uploader.cancel();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.d8, container, false);
		setHeaderText(rootView);
		imageSelectView = (ImageSelectView) rootView.findViewById(R.id.rt);
		imageSelectView.setMaxPicture(maxPictures);
		imageSelectView.setFragmentManager(getActivity()
				.getSupportFragmentManager());
		imageSelectView.setSelectPictureListener(this);
		imageSelectView
				.setParentSV((ScrollView) rootView.findViewById(R.id.sp));

		// The FlowLayout type matters: showLabels casts each child's layout params to
		// FlowLayout.LayoutParams.
		labelContainer = (FlowLayout) rootView.findViewById(R.id.sy);

		// Draws goodLabels, which does nothing until the label request has answered.
		showLabels(true);

		rootView.findViewById(R.id.so).setOnClickListener(this);
		rootView.findViewById(R.id.en).setOnClickListener(
				new CommentCloseListener(this));
		goodIcon = (ImageView) rootView.findViewById(R.id.st);
		badIcon = (ImageView) rootView.findViewById(R.id.su);
		goodIcon.setOnClickListener(this);
		badIcon.setOnClickListener(this);
		goodText = (TextView) rootView.findViewById(R.id.sv);
		badText = (TextView) rootView.findViewById(R.id.sw);
		goodText.setOnClickListener(this);
		badText.setOnClickListener(this);

		scrollView = (ScrollView) rootView.findViewById(R.id.sp);
		tipCountText = (TextView) rootView.findViewById(R.id.rr);
		commentEdit = (EditText) rootView.findViewById(R.id.t0);

		commentEdit.setOnTouchListener(new ScrollParentTouchListener(this));
		commentEdit.addTextChangedListener(new CommentTextWatcher(this));

		return rootView;
	}

	private void setHeaderText(View rootView) {
		// The title depends on isSelfComment, set in newInstance when the signed-in uid equals
		// fromUid.
		if (isSelfComment) {
			((TextView) rootView.findViewById(R.id.sr)).setText(AppUtils
					.getContext().getResources().getString(R.string.en));
		} else {
			((TextView) rootView.findViewById(R.id.sr)).setText(AppUtils
					.getContext().getResources().getString(R.string.cy));
		}

	}

	/**
	 * Fields are assigned directly rather than through fragment arguments.
	 */
	public static CommentFragment newInstance(Intent data) {
		CommentFragment fragment = new CommentFragment();
		fragment.fromUid = data.getStringExtra("key_fro_uid");
		fragment.toUid = data.getStringExtra("key_fro_touid");
		fragment.orderUid = data.getStringExtra("key_fro_orderuid");
		fragment.infoUid = data.getStringExtra("key_fro_infouid");
		fragment.isSelfComment = LoginInfo.getInstance().getUid()
				.equals(fragment.fromUid);
		return fragment;
	}

	@Override
	public void onClick(View v) {
		// Wired so that su and sw lead to selectGoodLabels and st and sv to selectBadLabels; each
		// of those acts only when the side actually changes.
		switch (v.getId()) {
		case R.id.so:// 提交按钮
			onSubmitClick();
			break;
		case R.id.su:
		case R.id.sw:
			selectGoodLabels();
			break;
		case R.id.st:
		case R.id.sv:
			selectBadLabels();
			break;
		default:
			break;
		}
	}

	private void selectGoodLabels() {
		// Sets isGoodSelected to true and redraws with showLabels(false), which shows badLabels
		// and keeps the drawn array aligned with what buildLabelIds reads. A repeat tap on the
		// same side does nothing, so checked toggles survive.
		labelIndex = 0;
		if (!isGoodSelected) {
			goodIcon.setImageResource(R.drawable.kk);
			badIcon.setImageResource(R.drawable.s8);
			goodText.setTextColor(getResources().getColor(R.color.bi));
			badText.setTextColor(getResources().getColor(R.color.l3));
			isGoodSelected = true;
			showLabels(false);
		}
	}

	private void selectBadLabels() {
		// Mirror of selectGoodLabels: the flag goes false and showLabels(true) draws goodLabels.
		// Switching sides drops all checked toggles, because showLabels removes every child.
		labelIndex = 0;
		if (isGoodSelected) {
			goodIcon.setImageResource(R.drawable.kl);
			badIcon.setImageResource(R.drawable.s7);
			goodText.setTextColor(getResources().getColor(R.color.l3));
			badText.setTextColor(getResources().getColor(R.color.bi));
			isGoodSelected = false;
			showLabels(true);
		}
	}

	private void onSubmitClick() {
		// With no pictures the comment goes out at once. With pictures, a tap while an uploader
		// exists only reopens the progress dialog instead of starting a parallel upload; otherwise
		// a new uploader starts and submitComment runs later from onAllCompleted.
		if (imageSelectView.getPictureData().size() != 0) {
			if (uploader != null) {
				showUploadProgress(getActivity());
			} else {
				uploader = new ImageUploadManager(
						imageSelectView.getPictureData(), this,
						getFragmentManager());
				uploader.setClassName(TAG);
				uploader.setWifiWarningEnabled(needsUpload);
				uploader.start();
			}
		} else {
			submitComment();
		}
	}

	private void showUploadProgress(Context context) {
		// getActivity() is null when the fragment is detached, and then nothing is shown.
		if (context != null) {
			setOnBusy(false);
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(context, this);
			}
			// One dialog is reused and restored from the stored percent and position; the picture
			// count goes into both count arguments.
			progressDialog.show();
			progressDialog.setState(imageSelectView.getPictureData().size(),
					imageSelectView.getPictureData().size(), uploadPercent,
					uploadPosition);
		}
	}

	public void dismissProgress() {
		// setOnBusy(true) runs only if a dialog was ever created.
		if (progressDialog != null) {
			progressDialog.close();
			setOnBusy(true);
		}
	}

	@Override
	public void onProgressUpdate(float percent, int position) {
		// Values are stored even when the dialog isn't updated, so a later showUploadProgress
		// shows the current progress.
		uploadPercent = percent;
		uploadPosition = position;
		if (progressDialog != null && getView() != null && getView().isShown()) {
			progressDialog.setState(uploadPercent, uploadPosition);
		}
	}

	@Override
	public void complete() {
	}

	@Override
	public void onTakePicture() {
		Intent intent = new Intent(AppUtils.getContext(),
				TakePictureActivity.class);
		intent.putExtra("intent_type", 5);
		startActivity(intent);
	}

	@Override
	public void onSelectPicture() {
		startSelectPicture();
	}

	@Override
	public void onClickPicture(List<String> imageNames, String pictureName) {
		// The start index is looked up in the grid's own picture list.
		showLocalImages(imageSelectView.getPictureData(), imageSelectView
				.getPictureData().indexOf(pictureName));
	}

	@Override
	public void onFinishLoadPictureSuccess() {
	}

	@Override
	public void onFinishLoadPictureFail() {
	}

	/** 关联localImageView的WeaK引用 */
	private WeakReference<LocalImageView> localImageRef;

	private void showLocalImages(ArrayList<String> list, int position) {
		// A null or empty list opens nothing.
		if (list == null || list.size() == 0) {
			return;
		}
		LocalImageView viewer = new LocalImageView();
		// A weak reference keeps this fragment from holding the viewer alive; onImageDelete acts
		// only while the viewer still exists.
		localImageRef = new WeakReference<LocalImageView>(viewer);
		viewer.setMode("DELETE_MODE");
		viewer.setImages(list, imageSelectView.getPictureData(),
				imageSelectView.getPictureData().size());
		viewer.setRefreshListener(this);
		viewer.setInitPosition(position);
		viewer.show(getFragmentManager());
	}

	private void startSelectPicture() {
		// Sends the current selection and the limit; the picker's result returns in
		// onActivityResult under request code 0.
		Intent intent = new Intent(AppUtils.getContext(),
				SelectPictureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("SELECTED_PICTURE",
				imageSelectView.getPictureData());
		bundle.putInt("SIZE", maxPictures);
		intent.putExtras(bundle);
		startActivityForResult(intent, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if (resultCode == 51201 && data != null
					&& data.hasExtra("dataList")) {
				Bundle extras = data.getExtras();
				@SuppressWarnings("unchecked")
				List<String> newImages = (ArrayList<String>) extras
						.getSerializable("dataList");
				// Only a non-empty dataList replaces the selection; an empty one leaves the
				// current pictures untouched.
				if (newImages != null && newImages.size() > 0) {
					// The grid's list is replaced in place and then handed to addPictureData with
					// false, the same pattern onImageDelete uses.
					imageSelectView.getPictureData().clear();
					imageSelectView.getPictureData().addAll(newImages);
					imageSelectView.addPictureData(newImages, false);
				}
			}
			break;
		}
	}

	@Override
	public void onImageSelected(String pictureName, boolean isSelected) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onImageDelete(List<String> images, int position) {
		// Forwards the deletion to the open viewer first, then syncs the grid to the remaining
		// images; with the viewer gone, the grid stays unchanged.
		if (localImageRef != null && localImageRef.get() != null) {
			localImageRef.get().onImageDelete(images, position);
			imageSelectView.getPictureData().clear();
			imageSelectView.getPictureData().addAll(images);
			imageSelectView.addPictureData(images, false);
		}
	}

	@Override
	public void onEdit(String data, int position) {
	}

	@Override
	public void onItemCompleted(int position) {
		Log.d("testUpload", "position" + position);
	}

	@Override
	public void onAllCompleted(String[] urls) {
		// Ignored when detached. Clearing uploader before submitting lets a later submit start a
		// fresh upload, and the URLs are kept for joinUploadedUrls.
		if (getActivity() != null) {
			uploadedUrls = urls;
			uploader = null;
			dismissProgress();
			submitComment();
		}
	}

	@Override
	public void onCancel() {
		setOnBusy(true);
	}

	private void submitComment() {
		// The request reuses OrderInfoEvent setters to carry the comment fields; the reply is read
		// in eventCallBackMainThread.
		setOnBusy(true);

		OrderInfoEvent event = new OrderInfoEvent();
		event.setOrderId(fromUid);// fromUid
		event.setOrderNo(LoginInfo.getInstance().getUid());
		event.setStatus(toUid);// toUid
		event.setTitle(orderUid);// orderUid
		event.setContent(infoUid);// infoUid
		event.setPrice(joinUploadedUrls());// imageUrls
		event.setImage(getContent());// content
		event.setCount(getGoodFlag());// goodFlag
		// Ids of the checked toggles, matched against the array currently drawn.
		event.setAddress(buildLabelIds());
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventManager.dispatchEvent(event);
	}

	@Override
	public void onStart2() {
		// First signal that an upload began: it shows the dialog and turns off the Wi-Fi warning
		// for any uploader created after this.
		showUploadProgress(getActivity());
		needsUpload = false;
	}

	@Override
	public void onItemStarted(int position) {
	}

	@Override
	public void onItemProgress(int position, float percent) {
	}

	@Override
	public void onFinished() {
	}

	/**
	 * Reset to 0 on every side switch.
	 */
	int labelIndex;

	public void showLabels(boolean goodSelected) {
		// Both guards matter because this runs from onCreateView and from the label reply, which
		// can arrive before the view exists. A null array still leaves the container empty, since
		// the children are removed first.
		if (!isAdded()) {
			return;
		}
		if (labelContainer == null) {
			return;
		}
		labelContainer.removeAllViews();

		CommentLabelVo.CommentLabel[] labelArray = goodSelected ? goodLabels
				: badLabels;
		if (labelArray == null) {
			return;
		}
		// Child i stands for labelArray[i]; buildLabelIds relies on that order.
		for (CommentLabelVo.CommentLabel label : labelArray) {
			ZZToggleButton toggleButton = new ZZToggleButton(getActivity());
			toggleButton.setOnClickListener(new TagToggleClickListener(this));

			toggleButton.setOnTouchListener(new TagLimitTouchListener(this));

			// The toggle is added before its layout params are read, so the FlowLayout has already
			// given it default params and the cast below works.
			labelContainer.addView(toggleButton);

			// 12dp of horizontal and 5dp of vertical padding; the margins below add 15dp to the
			// right of and below each tag.
			toggleButton.setPadding(DensityUtils.dip2px(12.0F), DensityUtils.dip2px(5.0F),
					DensityUtils.dip2px(12.0F), DensityUtils.dip2px(5.0F));
			// With textOn and textOff null, a toggle button keeps the label text set below instead
			// of swapping it when checked.
			toggleButton.setTextOn(null);
			toggleButton.setTextOff(null);
			toggleButton.setText(label.getContent());
			toggleButton.setBackgroundResource(R.drawable.ge);

			toggleButton.setTextColor(getResources().getColorStateList(
					R.color.nl));

			toggleButton.setTextSize(14);

			FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) toggleButton
					.getLayoutParams();

			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.setMargins(0, 0, DensityUtils.dip2px(15.0F),
					DensityUtils.dip2px(15.0F));
			toggleButton.setLayoutParams(layoutParams);
		}
	}

	private String buildLabelIds() {
		// Uses the same array rule as the showLabels calls (goodLabels when isGoodSelected is
		// false), so child i maps to labelArray[i]. Each checked id gets a trailing comma: checked
		// ids 3 and 7 give "3,7,", and nothing checked gives an empty string.
		CommentLabelVo.CommentLabel[] labelArray = !isGoodSelected ? goodLabels
				: badLabels;
		if (labelArray == null) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < labelContainer.getChildCount(); i++) {
			if (((ZZToggleButton) labelContainer.getChildAt(i)).isChecked()) {
				result.append(labelArray[i].getLabelId()).append(",");
			}
		}
		return result.toString();
	}

	private void requestLabels() {
		((BaseActivity) getActivity()).setOnBusy(true);
		CommentLabelEvent event = new CommentLabelEvent();
		event.setCallBack(this);
		event.setRequestQueue(getRequestQueue());
		event.setOrderId(toUid);
		// Label count is 0 when the signed-in user is fromUid and 1 otherwise, the same test as
		// isSelfComment; the score is fixed at 2.
		event.setLabelCount(LoginInfo.getInstance().getUid().equals(fromUid) ? 0
				: 1);
		event.setScore(2);
		EventManager.dispatchEvent(event);
	}

	private String joinUploadedUrls() {
		// Empty entries are skipped and each kept URL gets a trailing "|": {"a", "", "b"} gives
		// "a|b|".
		if (uploadedUrls == null) {
			return null;
		} else {
			StringBuilder shopTextureImages = new StringBuilder();
			for (String image : uploadedUrls) {
				if (!StringUtils.isEmpty(image)) {
					shopTextureImages.append(image).append("|");
				}
			}
			return shopTextureImages.toString();
		}
	}

	private int getGoodFlag() {
		return isGoodSelected ? 1 : 0;
	}

	private String getContent() {
		return commentEdit.getText().toString();
	}

	@Override
	public void eventCallBack(RequestEvent e) {

	}

	@Override
	public void eventCallBackMainThread(RequestEvent e) {
		// A non-null phone on the returned OrderInfoEvent counts as success. Its title still holds
		// orderUid, which is posted in an OrderDetailInfoEvent, and the activity is then closed
		// only if the fragment is still added.
		if (e instanceof OrderInfoEvent) {
			if (getActivity() != null) {
				((BaseActivity) getActivity()).setOnBusy(false);
				if (((OrderInfoEvent) e).getPhone() != null) {
					Crouton.makeText("评价成功", Style.SUCCESS).show();
					EventManager.postEvent(new OrderDetailInfoEvent(
							((OrderInfoEvent) e).getTitle()));
				} else {
					Crouton.makeText("评价失败", Style.FAIL).show();
				}
				if (((OrderInfoEvent) e).getPhone() != null && isAdded()) {
					getActivity().finish();
				}
			}

		} else if (e instanceof CommentLabelEvent) {
			CommentLabelVo entity = ((CommentLabelEvent) e).getCommentLabel();
			// A null label result keeps the earlier arrays. The labels of the current side are
			// drawn either way.
			if (entity != null) {
				this.goodLabels = entity.goodLabels;
				this.badLabels = entity.badLabels;
			}
			if (getActivity() != null) {
				((BaseActivity) getActivity()).setOnBusy(false);
			}
			// !isGoodSelected matches the array that showLabels was last asked for, so a late
			// label reply redraws the side already chosen.
			showLabels(!isGoodSelected);
		}
	}

	public void onEventMainThread(TokenEvent2 event) {
		// An event without a path is ignored; otherwise its single path is added to the grid with
		// flag true, whereas the list replacements pass false.
		if (event.getToken4() != null) {
			List<String> list = new ArrayList<String>();
			list.add(event.getToken4());
			imageSelectView.addPictureData(list, true);
		}
	}
}
