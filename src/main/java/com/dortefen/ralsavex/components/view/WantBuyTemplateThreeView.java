/*
 * Shows one top category as a header (colour bar, name, description) over up to six subcategory
 * tiles in two rows of three, filled from a WantBuyTemplateVo. setData stores the Vo and fills the
 * header and tiles, and onClick reads that stored Vo, so setData must run before any click is
 * handled. Each click builds a WantBuyClickCateEvent: header clicks carry the top category, tile
 * clicks carry the subcategory at the tile's position. Each click logs a trace and posts the event
 * through EventProxy.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.event.WantBuyClickCateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:亲，一个分类就靠你了的View显示
 */
public class WantBuyTemplateThreeView extends ZZLinearLayout implements View.OnClickListener{
	/**
	 * Inflates the layout and fills all view fields, so every field is set once construction
	 * returns.
	 */
	public WantBuyTemplateThreeView(Context context) {
		super(context);
		mContext = context;
		setOrientation(VERTICAL);
		initView(context);
	}

	/**
	 * 上下文
	 */
	private Context mContext;

	/**
	 * 大分类颜色
	 */
	private ZZView mBigTypeColor;

	/**
	 * 大分类名字
	 */
	private ZZTextView mBigTypeName;

	/**
	 *大分类描述
	 */
	private ZZTextView mBigTypeDescription;

	/**
	 * 第一行类型 1
	 */
	private WantBuyTypePicView mFirstRowTypePicOne;

	/**
	 * 第一行类型 2
	 */
	private WantBuyTypePicView mFirstRowTypePicTwo;

	/**
	 *第一行类型 3
	 */
	private WantBuyTypePicView mFirstRowTypePicThree;

	/**
	 * 第二行分割线
	 */
	private ZZView mSecondPartingLine;

	/**
	 * 第二行类型线性布局
	 */
	private ZZLinearLayout mSecondRowLayout;

	/**
	 * 第二行类型 1
	 */
	private WantBuyTypePicView mSecondRowTypePicOne;

	/**
	 * 第二行类型 2
	 */
	private WantBuyTypePicView mSecondRowTypePicTwo;

	/**
	 * 第二行类型 3
	 */
	private WantBuyTypePicView mSecondRowTypePicThree;

	/**
	 * 存储下面类型
	 */
	private List<WantBuyTypePicView> mTypes = new ArrayList<>();

	/**
	 * 模板Vo
	 */
	private WantBuyTemplateVo mTemplateVo;


	/**
	 * 初始化 view
	 * @param context
	 */
	private void initView(Context context) {
		if (Wormhole.check(455528382)) {
			Wormhole.hook("f6e2d4ee90cc6bd9a3bbaca352d52f2c");
		}

		// Passing this as the root attaches the layout's children to this view, so each
		// findViewById below searches this view's own subtree.
		View view = inflate(context, R.layout.view_want_buy_template_three, this);
		mBigTypeColor = (ZZView) view.findViewById(R.id.big_type_color);
		mBigTypeName = (ZZTextView) view.findViewById(R.id.big_type_name);
		mBigTypeDescription = (ZZTextView) view.findViewById(R.id.big_type_description);
		mFirstRowTypePicOne = (WantBuyTypePicView) view.findViewById(R.id.first_row_typepic_one);
		mFirstRowTypePicTwo = (WantBuyTypePicView) view.findViewById(R.id.first_row_typepic_two);
		mFirstRowTypePicThree = (WantBuyTypePicView) view.findViewById(R.id.first_row_typepic_three);
		mSecondPartingLine = (ZZView) view.findViewById(R.id.second_parting_line);
		mSecondRowLayout = (ZZLinearLayout) view.findViewById(R.id.second_row_layout);
		mSecondRowTypePicOne = (WantBuyTypePicView) view.findViewById(R.id.second_row_typepic_one);
		mSecondRowTypePicTwo = (WantBuyTypePicView) view.findViewById(R.id.second_row_typepic_two);
		mSecondRowTypePicThree = (WantBuyTypePicView) view.findViewById(R.id.second_row_typepic_three);

		//存储二级分类
		mTypes.add(mFirstRowTypePicOne);
		// With the add just above, mTypes holds the tiles in screen order, first row 0 to 2 and
		// second row 3 to 5, so slot i matches subcategory i in setData.
		mTypes.add(mFirstRowTypePicTwo);
		mTypes.add(mFirstRowTypePicThree);
		mTypes.add(mSecondRowTypePicOne);
		mTypes.add(mSecondRowTypePicTwo);
		mTypes.add(mSecondRowTypePicThree);


		//设置点击效果
		mBigTypeName.setOnClickListener(this);
		// The name, the description and all six tiles share onClick, which tells them apart by
		// view id; the colour bar and the divider line get no listener.
		mBigTypeDescription.setOnClickListener(this);
		mFirstRowTypePicOne.setOnClickListener(this);
		mFirstRowTypePicTwo.setOnClickListener(this);
		mFirstRowTypePicThree.setOnClickListener(this);
		mSecondRowTypePicOne.setOnClickListener(this);
		mSecondRowTypePicTwo.setOnClickListener(this);
		mSecondRowTypePicThree.setOnClickListener(this);
	}

	/**
	 * Maps the clicked view to a target category and always posts one event, even when neither
	 * path below sets any id or name.
	 */
	@Override
	public void onClick(View v) {
		if (Wormhole.check(628757151)) {
			Wormhole.hook("0a8117d1851bd8574dcf30a19c60e2e2");
		}

		WantBuyClickCateEvent wantBuyClickCateEvent = new WantBuyClickCateEvent();
		// Stays -1 for header clicks and unknown ids, which keeps the subcategory block below from
		// running.
		int index = -1;
		// The cases are not listed in slot order, but each index matches the tile's place in
		// mTypes, for example second_row_typepic_one gives 3.
		switch (v.getId()) {
			case R.id.big_type_name:
			case R.id.big_type_description:
				// Header clicks send the top category and log position 0; tiles log 1 to 6.
				wantBuyClickCateEvent.setCateId(mTemplateVo.getCateId());
				wantBuyClickCateEvent.setCateName(mTemplateVo.getCateName());
				LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id", String.valueOf(mTemplateVo.getTagId()), "position", "0");
				break;
			case R.id.first_row_typepic_one:
				index = 0;
				break;
			case R.id.first_row_typepic_two:
				index = 1;
				break;
			case R.id.second_row_typepic_one:
				index = 3;
				break;
			case R.id.second_row_typepic_two:
				index = 4;
				break;
			case R.id.first_row_typepic_three:
				index = 2;
				break;
			case R.id.second_row_typepic_three:
				index = 5;
				break;
			default:
				break;
		}

		// Skips slots with no data: with four subcategories, a tap on second_row_typepic_three
		// gives index 5, which fails the check, so an event with neither id nor name set is
		// posted.
		if (index >= 0 && index < mTemplateVo.getSubCateArr().size()) {
			LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id", String.valueOf(mTemplateVo.getTagId()), "position", String.valueOf(index + 1));
			// The subcategory id is held as a string and parsed to an int here; when it is null or
			// empty the event's category id is left unset, while the name is still set.
			if (!StringUtils.isNullOrEmpty(mTemplateVo.getSubCateArr().get(index).getSubCateId())) {
				wantBuyClickCateEvent.setCateId(Integer.valueOf(mTemplateVo.getSubCateArr().get(index).getSubCateId()));
			}
			wantBuyClickCateEvent.setCateName(mTemplateVo.getSubCateArr().get(index).getSubCateName());
		}

		EventProxy.post(wantBuyClickCateEvent);
	}


	/**
	 * 给view设置数据
	 * @param wantBuyTemplateVo 模板数据Vo
	 */
	public void setData(WantBuyTemplateVo wantBuyTemplateVo) {
		if (Wormhole.check(-485434493)) {
			Wormhole.hook("f5f8ce735f7222a05b17e141f34c55f7");
		}

		// Kept so onClick can resolve the tapped tile back to its subcategory.
		mTemplateVo = wantBuyTemplateVo;
		mBigTypeColor.setBackgroundColor(wantBuyTemplateVo.getCateColor());

		// A null or empty name leaves whatever text the view already shows; the description below
		// works the same way.
		if (!StringUtils.isNullOrEmpty(wantBuyTemplateVo.getCateName())) {
			mBigTypeName.setText(wantBuyTemplateVo.getCateName());
		}

		if (!StringUtils.isNullOrEmpty(wantBuyTemplateVo.getCateDescribe())) {
			mBigTypeDescription.setText(wantBuyTemplateVo.getCateDescribe());
		}
		// An empty list skips this whole block, so row and tile visibility stay as they were.
		if (wantBuyTemplateVo.getSubCateArr().size() > 0) {

			//不超过 3 个时只显示第一行，隐藏第二行
			if (wantBuyTemplateVo.getSubCateArr().size() <= 3) {
				mSecondPartingLine.setVisibility(GONE);
				mSecondRowLayout.setVisibility(GONE);
			} else {
				mSecondPartingLine.setVisibility(VISIBLE);
				mSecondRowLayout.setVisibility(VISIBLE);
			}
			Logger.d("asdf","mType.size:"+mTypes.size());
			for(int i =0;i<mTypes.size();i++) {
				try {
					// INVISIBLE rather than GONE keeps the empty slot's space in the row.
					if (i >= wantBuyTemplateVo.getSubCateArr().size()) {
						mTypes.get(i).setVisibility(INVISIBLE);
						continue;
					}
					mTypes.get(i).setVisibility(VISIBLE);
					WantBuyTemplateVo.SubCateVo subCateVo = wantBuyTemplateVo.getSubCateArr().get(i);
					// Exceptions are caught per slot, so a failing tile does not stop the
					// remaining tiles from being filled.
					mTypes.get(i).setData(subCateVo);
				} catch (Exception e) {
				}
			}
		}
	}
}
