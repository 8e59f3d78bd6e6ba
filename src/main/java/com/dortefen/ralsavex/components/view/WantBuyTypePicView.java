/*
 * A tile with a picture and either one centred name or a name with a description beside it, filled
 * from a subcategory Vo. The constructors inflate the layout and look up its views, and setData
 * then picks which text group is visible and loads the image.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

/**
 * Description: 自定义图标 + 文字View
 */
public class WantBuyTypePicView extends ZZLinearLayout{

	/**
	 * 上下文
	 */
	private Context mContext;

	/**
	 * 子分类id
	 */
	private int mTypeId;

	/**
	 * 分类名字(可能显示为一行或者两行)
	 */
	private ZZTextView mTypeName;

	/**
	 * 分类 名字和描述 Layout(显示为一行大文字一行小文字)
	 */
	private ZZLinearLayout mTypeNameAndDescription;

	/**
	 * 分类左侧名字
	 */
	private ZZTextView mTypeLeftName;

	/**
	 * 分类左侧描述
	 */
	private ZZTextView mTypeLeftDescription;


	/**
	 * 分类图片
	 */
	private SimpleDraweeView mTypePic;

	/**
	 * Constructor used when the tile is inflated from XML, as the template layouts do.
	 */
	public WantBuyTypePicView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView(context);
		setOrientation(VERTICAL);

	}

	public WantBuyTypePicView(Context context) {
		super(context);
		initView(context);
		setOrientation(VERTICAL);
	}


	/**
	 * 初始化view
	 * @param context
	 * @return
	 */
	private View initView(Context context) {
		if (Wormhole.check(1610394975)) {
			Wormhole.hook("853a090af6a348282e834331de1fe420");
		}

		// Attaches the tile's children to this view; the returned view is this same view.
		View view = inflate(context, R.layout.view_want_buy_type_pic, this);
		mTypeName = (ZZTextView) view.findViewById(R.id.type_name);
		mTypeNameAndDescription = (ZZLinearLayout) view.findViewById(R.id.type_name_and_description);
		mTypeLeftName = (ZZTextView) view.findViewById(R.id.type_left_name);
		mTypeLeftDescription = (ZZTextView) view.findViewById(R.id.type_left_description);
		mTypePic = (SimpleDraweeView) view.findViewById(R.id.type_pic);
		return view;
	}


	/**
	 * 设置数据
	 * @param data 子分类Vo
	 */
	public void setData(WantBuyTemplateVo.SubCateVo data) {
		if (Wormhole.check(-2133998885)) {
			Wormhole.hook("539ce83efac6b59ab45b4407ed6e87a3");
		}

		// The id arrives as a string and is parsed here without a guard.
		mTypeId = Integer.valueOf(data.getSubCateId());
		// A description switches to the name-plus-description group and hides the single name.
		if (!StringUtils.isNullOrEmpty(data.getSubCateDescribe())) {
			mTypeName.setVisibility(GONE);
			mTypeNameAndDescription.setVisibility(VISIBLE);
			if (!StringUtils.isNullOrEmpty(data.getSubCateName())) {
				mTypeLeftName.setText(data.getSubCateName());
			}
			mTypeLeftDescription.setText(data.getSubCateDescribe());
		} else if (!StringUtils.isNullOrEmpty(data.getSubCateName())) {
			mTypeName.setVisibility(VISIBLE);
			mTypeNameAndDescription.setVisibility(GONE);
			mTypeName.setText(data.getSubCateName());
		}
		// Without a URL the previous image is kept.
		if(!StringUtils.isNullOrEmpty(data.getSubCateUrl())){
			Uri uri = Uri.parse(data.getSubCateUrl());
			mTypePic.setImageURI(uri);
		}

	}
}
