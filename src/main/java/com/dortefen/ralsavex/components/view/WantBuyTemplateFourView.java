/*
 * Shows a main category header (colour bar, name and description) above a two-by-two grid of sub
 * category picture tiles. setData stores the template, fills the header and gives the first four
 * sub categories to the tiles in row order. onClick reads that stored template, so setData must
 * come first. A tap on the header, or on a tile that has a sub category, records a LegoUtils
 * trace, and every tap posts a WantBuyClickCateEvent through EventProxy.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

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

public class WantBuyTemplateFourView extends ZZLinearLayout implements View.OnClickListener {
    public WantBuyTemplateFourView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        initView(mContext);
    }

    private void initView(Context context) {
        if (Wormhole.check(-176264658)) {
            Wormhole.hook("300394fac2504676bd545aefc574ecf8");
        }
        inflate(context, R.layout.view_want_buy_template_four, this);

        mBigTypeColor = (ZZView) findViewById(R.id.big_type_color);
        mBigTypeName = (ZZTextView) findViewById(R.id.big_type_name);
        mBigTypeDescription = (ZZTextView) findViewById(R.id.big_type_description);
        mFirstRowTypePicOne = (WantBuyTypePicView) findViewById(R.id.first_row_typepic_one);
        mFirstRowTypePicTwo = (WantBuyTypePicView) findViewById(R.id.first_row_typepic_two);
        mSecondRowTypePicOne = (WantBuyTypePicView) findViewById(R.id.second_row_typepic_one);
        mSecondRowTypePicTwo = (WantBuyTypePicView) findViewById(R.id.second_row_typepic_two);

        // List order must match the indexes in onClick, first row then second row, so slot i shows
        // sub category i.
        mTypes.add(mFirstRowTypePicOne);
        mTypes.add(mFirstRowTypePicTwo);
        mTypes.add(mSecondRowTypePicOne);
        mTypes.add(mSecondRowTypePicTwo);

        mBigTypeName.setOnClickListener(this);
        mBigTypeDescription.setOnClickListener(this);
        mFirstRowTypePicOne.setOnClickListener(this);
        mFirstRowTypePicTwo.setOnClickListener(this);
        mSecondRowTypePicOne.setOnClickListener(this);
        mSecondRowTypePicTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(2014202739)) {
            Wormhole.hook("15809ff971b386b1cd67372ae6dd3381");
        }
        WantBuyClickCateEvent event = new WantBuyClickCateEvent();
        // Stays -1 for the header, which then skips the sub category block below.
        int index = -1;
        switch (v.getId()) {
            case R.id.big_type_name:
            case R.id.big_type_description:
                event.setCateId(mTemplateVo.getCateId());
                event.setCateName(mTemplateVo.getCateName());
                LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id",
                        String.valueOf(mTemplateVo.getTagId()), "position", "0");
                break;
            case R.id.first_row_typepic_one:
                index = 0;
                break;
            case R.id.first_row_typepic_two:
                index = 1;
                break;
            case R.id.second_row_typepic_one:
                index = 2;
                break;
            case R.id.second_row_typepic_two:
                index = 3;
                break;
        }
        // A tile past the end of the list posts an event with no id or name and no trace. For
        // example, with 3 sub categories, index 3 fails this check.
        if (index >= 0 && index < mTemplateVo.getSubCateArr().size()) {
            // The trace position is index + 1, because 0 is kept for the header.
            LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id",
                    String.valueOf(mTemplateVo.getTagId()), "position", String.valueOf(index + 1));
            // An empty id leaves the event's id unset; any other id string must parse as an
            // integer.
            if (!StringUtils.isNullOrEmpty(mTemplateVo.getSubCateArr().get(index).getSubCateId())) {
                event.setCateId(Integer.valueOf(mTemplateVo.getSubCateArr().get(index).getSubCateId()));
            }
            event.setCateName(mTemplateVo.getSubCateArr().get(index).getSubCateName());
        }
        EventProxy.post(event);
    }

    public void setData(WantBuyTemplateVo templateVo) {
        if (Wormhole.check(-1282125898)) {
            Wormhole.hook("09412d6f4747a6fcabe7357255d4352f");
        }
        this.mTemplateVo = templateVo;
        mBigTypeColor.setBackgroundColor(templateVo.getCateColor());
        // An empty name or description leaves the old text in place.
        if (!StringUtils.isNullOrEmpty(templateVo.getCateName())) {
            mBigTypeName.setText(templateVo.getCateName());
        }
        if (!StringUtils.isNullOrEmpty(templateVo.getCateDescribe())) {
            mBigTypeDescription.setText(templateVo.getCateDescribe());
        }
        // With no sub categories the grid is not touched, so the tiles keep their previous data
        // and visibility.
        if (templateVo.getSubCateArr().size() > 0) {
            Logger.d("asdf", "mType.size:" + mTypes.size());
            for (int i = 0; i < mTypes.size(); i++) {
                // With fewer than four sub categories, the tiles without one are hidden so they
                // do not keep earlier data.
                if (i >= templateVo.getSubCateArr().size()) {
                    mTypes.get(i).setVisibility(View.INVISIBLE);
                    continue;
                }
                // Shown again, because an earlier setData with fewer items may have hidden this
                // tile.
                mTypes.get(i).setVisibility(View.VISIBLE);
                try {
                    WantBuyTemplateVo.SubCateVo subCateVo = templateVo.getSubCateArr().get(i);
                    mTypes.get(i).setData(subCateVo);
                } catch (Exception e) {
                }
            }
        }

    }

    private Context mContext;
    private WantBuyTemplateVo mTemplateVo;
    /**
     * The four tiles in row order, filled once in initView.
     */
    private List<WantBuyTypePicView> mTypes = new ArrayList<WantBuyTypePicView>();
    private ZZView mBigTypeColor;
    private ZZTextView mBigTypeName;
    private ZZTextView mBigTypeDescription;
    private WantBuyTypePicView mFirstRowTypePicOne;
    private WantBuyTypePicView mFirstRowTypePicTwo;
    private WantBuyTypePicView mSecondRowTypePicOne;
    private WantBuyTypePicView mSecondRowTypePicTwo;
}
