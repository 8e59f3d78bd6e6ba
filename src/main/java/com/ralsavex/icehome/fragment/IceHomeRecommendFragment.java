// Ice home row of the recommended quality goods (config qualityTable: title and item pictures); listed by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.icehome.vo.IceQualityInfoVo;

import java.util.ArrayList;
import java.util.List;

public class IceHomeRecommendFragment extends IceHomeSectionFragment {

    @Override
    protected String getSectionName() {
        return "recommend";
    }

    @Override
    protected boolean hasSection(IceHomeIndexConfigInfoVo data) {
        IceQualityInfoVo quality = data.getQualityTable();
        return quality != null && quality.getItemList() != null && !quality.getItemList().isEmpty();
    }

    @Override
    protected String getSectionTitle(IceHomeIndexConfigInfoVo data) {
        return data.getQualityTable().getTitle();
    }

    @Override
    protected List<String> getSectionPics(IceHomeIndexConfigInfoVo data) {
        List<String> pics = new ArrayList<>();
        for (IceQualityInfoVo.QualityItemVo item : data.getQualityTable().getItemList()) {
            if (item != null && item.getPicUrl() != null) {
                pics.add(item.getPicUrl());
            }
        }
        return pics;
    }

    @Override
    protected String getSectionJumpUrl(IceHomeIndexConfigInfoVo data) {
        IceQualityInfoVo.QualityItemVo first = data.getQualityTable().getItemList().get(0);
        return first == null ? null : first.getJumpUrl();
    }
}
