// Ice home row of the third-party content card (config thirdPartCard: subtitle, picture, jump link); listed by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;

import java.util.Collections;
import java.util.List;

public class IceHomeVideoFragment extends IceHomeSectionFragment {

    @Override
    protected String getSectionName() {
        return "video";
    }

    @Override
    protected boolean hasSection(IceHomeIndexConfigInfoVo data) {
        return data.getThirdPartCard() != null;
    }

    @Override
    protected String getSectionTitle(IceHomeIndexConfigInfoVo data) {
        return data.getThirdPartCard().getSubTitle();
    }

    @Override
    protected List<String> getSectionPics(IceHomeIndexConfigInfoVo data) {
        String pic = data.getThirdPartCard().getPicUrl();
        return pic == null ? null : Collections.singletonList(pic);
    }

    @Override
    protected String getSectionJumpUrl(IceHomeIndexConfigInfoVo data) {
        return data.getThirdPartCard().getJumpUrl();
    }
}
