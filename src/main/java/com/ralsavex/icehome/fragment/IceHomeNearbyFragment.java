// Ice home row of the people nearby (config nearbyModule: title, portraits, jump link); listed by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;

import java.util.List;

public class IceHomeNearbyFragment extends IceHomeSectionFragment {

    @Override
    protected String getSectionName() {
        return "nearby";
    }

    @Override
    protected boolean hasSection(IceHomeIndexConfigInfoVo data) {
        return data.getNearbyModule() != null;
    }

    @Override
    protected String getSectionTitle(IceHomeIndexConfigInfoVo data) {
        return data.getNearbyModule().getTitle();
    }

    @Override
    protected List<String> getSectionPics(IceHomeIndexConfigInfoVo data) {
        return data.getNearbyModule().getPortraitList();
    }

    @Override
    protected String getSectionJumpUrl(IceHomeIndexConfigInfoVo data) {
        return data.getNearbyModule().getJumpUrl();
    }
}
