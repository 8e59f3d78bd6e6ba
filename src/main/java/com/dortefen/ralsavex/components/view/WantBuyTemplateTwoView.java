/*
 * Shows one top category as a header (colour bar, name, description), a picture, and up to four
 * subcategory names as plain text, filled from a WantBuyTemplateVo. setData stores the Vo that
 * onClick later reads, so it must run before clicks are handled. The name, description and picture
 * post an event for the top category, and the picture also adds the banner URL. Each of the four
 * text slots posts its subcategory. Every click is traced and posted through EventProxy.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.event.WantBuyClickCateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:亲，一个分类就靠你了的View显示
 */
public class WantBuyTemplateTwoView extends ZZLinearLayout implements View.OnClickListener{

	/**
	 * Inflates the layout and fills all view fields before any setData call.
	 */
	public WantBuyTemplateTwoView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		initView(context);
	}

	/**
	 * 大分类颜色
	 */
	private ZZView mBigTypeColor ;

	/**
	 * 大分类名字
	 */
	private ZZTextView mBigTypeName ;

	/**
	 *大分类描述
	 */
	private ZZTextView mBigTypeDescription;

	/**
	 * 大分类图片
	 */
	private SimpleDraweeView mTypePic ;

	/**
	 * 小分类一
	 */
	private ZZTextView mTypeNameOne ;

	/**
	 * 小分类二
	 */
	private ZZTextView mTypeNameTwo ;

	/**
	 * 小分类三
	 */
	private ZZTextView mTypeNameThree ;

	/*
	* 小分类四
	*/
	private ZZTextView mTypeNameFour ;

	/**
	 * 存储四个文本
	 */
	private List<ZZTextView> mTypes = new ArrayList<>();

	/**
	 * 模板Vo
	 */
	private WantBuyTemplateVo mTemplateVo;

	private void initView(Context context) {
		if (Wormhole.check(2092957527)) {
			Wormhole.hook("eb002adbc4f95bced29f8b6840ed052e");
		}

		// Inflated with this as root, so the children join this view and findViewById searches
		// them.
		View view = inflate(context, R.layout.view_want_buy_template_two,this);

		mBigTypeColor = (ZZView) view.findViewById(R.id.big_type_color);
		mBigTypeName = (ZZTextView)view.findViewById(R.id.big_type_name);
		mBigTypeDescription = (ZZTextView)view.findViewById(R.id.big_type_description);
		mTypePic = (SimpleDraweeView)view.findViewById(R.id.big_type_pic);
		mTypeNameOne = (ZZTextView)view.findViewById(R.id.type_name_one);
		mTypeNameTwo = (ZZTextView)view.findViewById(R.id.type_name_two);
		mTypeNameThree = (ZZTextView)view.findViewById(R.id.type_name_three);
		mTypeNameFour = (ZZTextView)view.findViewById(R.id.type_name_four);
		// List order fixes the slot index used in setData and onClick: type_name_one is 0 through
		// type_name_four as 3.
		mTypes.add(mTypeNameOne);
		mTypes.add(mTypeNameTwo);
		mTypes.add(mTypeNameThree);
		mTypes.add(mTypeNameFour);

		mBigTypeName.setOnClickListener(this);
		mBigTypeDescription.setOnClickListener(this);
		// Unlike the three-row template, the picture is clickable and takes its own branch in
		// onClick.
		mTypePic.setOnClickListener(this);
		mTypeNameOne.setOnClickListener(this);
		mTypeNameTwo.setOnClickListener(this);
		mTypeNameThree.setOnClickListener(this);
		mTypeNameFour.setOnClickListener(this);

	}

	/**
	 * Builds and always posts one event, whose content depends on which view was tapped.
	 */
	@Override
	public void onClick(View v) {
		if (Wormhole.check(852553380)) {
			Wormhole.hook("52a5af19d707378b6521fd11fd3536fe");
		}

		WantBuyClickCateEvent wantBuyClickCateEvent = new WantBuyClickCateEvent();

		int index = -1;
		switch (v.getId()) {
			case R.id.big_type_name:
			case R.id.big_type_description:
				wantBuyClickCateEvent.setCateId(mTemplateVo.getCateId());
				wantBuyClickCateEvent.setCateName(mTemplateVo.getCateName());
				LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id", String.valueOf(mTemplateVo.getTagId()), "position", "0");
				break;
			// Same as the header branch, plus the banner URL from the Vo.
			case R.id.big_type_pic:
				wantBuyClickCateEvent.setCateId(mTemplateVo.getCateId());
				wantBuyClickCateEvent.setCateName(mTemplateVo.getCateName());
				wantBuyClickCateEvent.setBunnerUrl(mTemplateVo.getBannerUrl());
				LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id", String.valueOf(mTemplateVo.getTagId()), "position", "0");
				break;
			case R.id.type_name_one :
				index = 0;
				break;
			case R.id.type_name_two :
				index = 1;
				break;
			case R.id.type_name_three:
				index = 2;
				break;
			case R.id.type_name_four :
				index = 3;
				break;
			default:break;
		}

		// An index past the list end, for example slot 3 when only three subcategories exist,
		// skips this block and posts an event with neither id nor name set.
		if (index >= 0 && index < mTemplateVo.getSubCateArr().size()) {
			LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id", String.valueOf(mTemplateVo.getTagId()), "position", String.valueOf(index + 1));
			if (!StringUtils.isNullOrEmpty(mTemplateVo.getSubCateArr().get(index).getSubCateId())) {
				// The string id is parsed to an int only when not null or empty; otherwise the id
				// stays unset while the name is still set.
				wantBuyClickCateEvent.setCateId(Integer.valueOf(mTemplateVo.getSubCateArr().get(index).getSubCateId()));
			}
			wantBuyClickCateEvent.setCateName(mTemplateVo.getSubCateArr().get(index).getSubCateName());
		}

		EventProxy.post(wantBuyClickCateEvent);
	}

	/**
	 * Stores the Vo and fills header, picture and the four text slots; null or empty strings leave
	 * the current content in place.
	 */
	public void setData(WantBuyTemplateVo wantBuyTemplateVo) {
		if (Wormhole.check(-1423675809)) {
			Wormhole.hook("44c711e895d36b114628ee8d73bdacd1");
		}


		mTemplateVo = wantBuyTemplateVo;
		mBigTypeColor.setBackgroundColor(wantBuyTemplateVo.getCateColor());
		if (!StringUtils.isNullOrEmpty(wantBuyTemplateVo.getCateName())) {
			mBigTypeName.setText(wantBuyTemplateVo.getCateName());
		}
		if (!StringUtils.isNullOrEmpty(wantBuyTemplateVo.getCateDescribe())) {
			mBigTypeDescription.setText(wantBuyTemplateVo.getCateDescribe());
		}
		if (!StringUtils.isNullOrEmpty(wantBuyTemplateVo.getCateUrl())) {
			// The image view loads the URI itself; without a URL the previous image, if any,
			// stays.
			Uri uri = Uri.parse(wantBuyTemplateVo.getCateUrl());
			mTypePic.setImageURI(uri);
		}

		// With no subcategories the four slots keep their previous text.
		if (wantBuyTemplateVo.getSubCateArr().size() > 0) {
			for (int i = 0; i < mTypes.size(); i++) {
				if (i >= wantBuyTemplateVo.getSubCateArr().size()) {
					// Unused slots are blanked but stay visible and clickable; onClick's bounds
					// check stops them from sending a subcategory.
					mTypes.get(i).setText("");
					continue;
				}
				// Exceptions are caught per slot, so one bad entry does not stop the rest.
				try {
					WantBuyTemplateVo.SubCateVo subCateVo = wantBuyTemplateVo.getSubCateArr().get(i);
					mTypes.get(i).setText(subCateVo.getSubCateName());
				} catch (Exception e) {
				}
			}
		}
	}
}
