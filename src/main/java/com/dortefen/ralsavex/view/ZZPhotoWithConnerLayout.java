/*
 * Stacks two drawee views in one relative layout: a photo view that fills it with FIT_CENTER
 * scaling, and a small square badge view pinned to the bottom-right corner and added after the
 * photo, so it is drawn over it. Callers pass an image as a Uri or String plus a LabInfo list; the
 * photo is loaded, and setConnerData picks the first label matching mDefaultPosition, showing its
 * image in the badge or hiding the badge. The badge side length lives in mDefaultConnerSize, which
 * every setPhotoWithConner overload overwrites first, so a size passed once also applies to later
 * two-argument calls. setmDefaultPosition only takes effect at the next setPhotoWithConner call.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.List;

/**
 * 
 * 公共封装，图片右下角带一个小图标
 *
 */
public class ZZPhotoWithConnerLayout extends ZZRelativeLayout {
	
	private ZZSimpleDraweeView mPhotoView;
	private ZZSimpleDraweeView mConnerView;
	
	/**
	 * Passed as the filter to ConvertLabelUtil.getFirstLabByIdsFilter whenever a label list is
	 * applied.
	 */
	private int mDefaultPosition = 1;
	/**
	 * Both sizes are converted from dp to pixels once, when the class is initialised.
	 */
	public static final int CONNER_SMALL_SIZE = DimensUtil.dip2px(12.0F);
	public static final int CONNER_BIG_SIZE = DimensUtil.dip2px(15.0F);
	/**
	 * Starts at CONNER_BIG_SIZE, so the badge built in the constructors is 15dp square until a
	 * setPhotoWithConner call stores another size.
	 */
	private int mDefaultConnerSize = CONNER_BIG_SIZE;

	/**
	 * Creates the child views without attrs, so the photo view fills this layout.
	 */
	public ZZPhotoWithConnerLayout(Context context) {
		super(context);
		initSimpleDrawwView(context, null, 0);
	}

	public ZZPhotoWithConnerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSimpleDrawwView(context, attrs, 0);
	}

	public ZZPhotoWithConnerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initSimpleDrawwView(context, attrs, defStyleAttr);
	}
	
	/**
	 * The photo view gets this layout's own attrs and style; the badge view gets neither.
	 */
	private void initSimpleDrawwView(Context context, AttributeSet attrs, int defStyleAttr) {
		if (Wormhole.check(1830757212)) {
			Wormhole.hook("387595ea86eaed82bb677e2f21888efe");
		}
		mPhotoView = new ZZSimpleDraweeView(context, attrs, defStyleAttr);
		ViewCompat.setLayerType(mPhotoView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
		// The photo view was created just above and has no parent yet, so this branch runs on
		// every construction.
		if (mPhotoView.getParent() == null) {
			// When present, these params are read from the same attrs as this layout, including its
			// margins. They are zeroed so they are not applied a second time inside it.
			RelativeLayout.LayoutParams params = attrs != null ? generateLayoutParams(attrs)
					: new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 0, 0, 0);
			addView(mPhotoView, params);
			GenericDraweeHierarchy mHierarchy;
			// A hierarchy that already exists is reused; otherwise a default one is built and
			// attached, so the scale type can be set in both cases.
			if (mPhotoView.getHierarchy() != null) {
				mHierarchy = mPhotoView.getHierarchy();
			} else {
				GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
				mHierarchy = builder.build();
				mPhotoView.setHierarchy(mHierarchy);
			}
			mHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
			mPhotoView.setVisibility(View.VISIBLE);
		}
		
		mConnerView = new ZZSimpleDraweeView(context);
		// A freshly created view has no layout params yet, so the first branch normally runs and
		// sets a mDefaultConnerSize square.
		RelativeLayout.LayoutParams mConnerParams = (RelativeLayout.LayoutParams) mConnerView.getLayoutParams();
		if (mConnerParams == null) {
			mConnerParams = new android.widget.RelativeLayout.LayoutParams(mDefaultConnerSize, mDefaultConnerSize);
			mConnerView.setLayoutParams(mConnerParams);
		} else {
			mConnerParams.width = mDefaultConnerSize;
			mConnerParams.height = mDefaultConnerSize;
		}
		
		mConnerParams.addRule(ALIGN_PARENT_BOTTOM);
		mConnerParams.addRule(ALIGN_PARENT_RIGHT);
		addView(mConnerView);
	}
	
	/**
	 * A null result from the filter, for example from an empty list or no matching label, hides
	 * the badge with GONE so it takes no space. The size is then written into the existing params
	 * object in place.
	 */
	private void setConnerData(List<LabInfo> labList) {
		if (Wormhole.check(-1348542319)) {
			Wormhole.hook("0c36955a00df05918b633a5225dd42cd");
		}
		LabInfo cornerInfo = ConvertLabelUtil.getFirstLabByIdsFilter(labList,mDefaultPosition);
		if(cornerInfo != null){	
			ImageUtils.setImageUrlToFrescoView(mConnerView, cornerInfo.getLabelImage());
			mConnerView.setVisibility(View.VISIBLE);
		} else {
			mConnerView.setVisibility(View.GONE);
		}
		mConnerView.getLayoutParams().width = mDefaultConnerSize;
		mConnerView.getLayoutParams().height = mDefaultConnerSize;
	}

	/**
	 * Returns the size stored by the last setPhotoWithConner call; setConnerViewSize does not
	 * change it.
	 */
	public int getConnerViewDefaultSize() {
		if (Wormhole.check(1688087675)) {
			Wormhole.hook("6b2c67f5dd3b9e8c6635fd6310722dba");
		}
		return mDefaultConnerSize;
	}

	/**
	 * 设置右下角小角标的大小
	 * @param width  指定的宽高
	 */
	public void setConnerViewSize(int width) {
		if (Wormhole.check(332530849)) {
			Wormhole.hook("c62c353725bbd289308766ae7391b355");
		}
		// Sets both sides to one value, so the badge stays square. mDefaultConnerSize is left as
		// is, so the next setPhotoWithConner that reaches setConnerData resizes the badge back to
		// that stored size.
		if (mConnerView != null && mConnerView.getLayoutParams() != null) {
			ViewGroup.LayoutParams params = mConnerView.getLayoutParams();
			params.width = width;
			params.height = width;
			mConnerView.setLayoutParams(params);
		}
	}
	
	public ZZSimpleDraweeView getmConnerView() {
		if (Wormhole.check(2019001016)) {
			Wormhole.hook("2265a21a3e441135012ef6eb8e5c1537");
		}
		return mConnerView;
	}

	public int getmDefaultPosition() {
		if (Wormhole.check(-41752607)) {
			Wormhole.hook("45cbc78e6f7f035e0dbe83eadbaa5601");
		}
		return mDefaultPosition;
	}

	public ZZSimpleDraweeView getmPhotoView() {
		if (Wormhole.check(-2049915089)) {
			Wormhole.hook("a31dc84d8c8043874c15f81680474311");
		}
		return mPhotoView;
	}

	/**
	 * 设置默认角标位置
	 */
	public void setmDefaultPosition(int mDefaultPosition) {
		// Only stored here; the badge is not refreshed until setPhotoWithConner runs again.
		if (Wormhole.check(-4644298)) {
			Wormhole.hook("bca2f458f9139e6ad612e93b63e38e92");
		}
		this.mDefaultPosition = mDefaultPosition;
	}

	public void setPhotoWithConner(Uri imgUrl, List<LabInfo> labList) {
		if (Wormhole.check(-1180655782)) {
			Wormhole.hook("0e8f02f8c321cc274627f7807c76cba6");
		}
		// Reuses the size stored by the previous call, or CONNER_BIG_SIZE if there was none.
		setPhotoWithConner(imgUrl, labList, mDefaultConnerSize);
	}

	public void setPhotoWithConner(Uri imgUrl, List<LabInfo> labList, int connerSize) {
		if (Wormhole.check(-911260952)) {
			Wormhole.hook("92b0cffb492ab87bd41cfd7739c0f02b");
		}
		// The size is stored even when imgUrl is null, but then neither the photo nor the badge is
		// updated.
		mDefaultConnerSize = connerSize;
		if(imgUrl != null) {
			mPhotoView.setImageURI(imgUrl);
			setConnerData(labList);
		}
	}

	public void setPhotoWithConner(String imgUrl, List<LabInfo> labList) {
		if (Wormhole.check(-222655220)) {
			Wormhole.hook("e30ae624502b8233ab4d5c6b3b7f53b0");
		}
		setPhotoWithConner(imgUrl, labList, mDefaultConnerSize);
	}

	public void setPhotoWithConner(String imgUrl, List<LabInfo> labList, int connerSize) {
		if (Wormhole.check(-1805690948)) {
			Wormhole.hook("76a9765a5ccc2c704e08379e5ee7b922");
		}
		mDefaultConnerSize = connerSize;
		// A path that is not a network URL is prefixed with the picture server URL, so "a/b.jpg"
		// becomes getPicServerURL() + "a/b.jpg".
		if (!AppUtils.isNetWorkUrl(imgUrl)) {
			imgUrl = FileUtil.getPicServerURL() + imgUrl;
		}
		ImageUtils.setImageUrlToFrescoView(mPhotoView, imgUrl);
		// Unlike the Uri overload, this one updates the badge on every call.
		setConnerData(labList);
	}
}
