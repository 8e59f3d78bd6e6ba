// Ice home row of the hot cards (config cardList: first card's title, pictures, jump link); listed by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;

import java.util.List;

public class IceHomeHotFragment extends IceHomeSectionFragment {

    @Override
    protected String getSectionName() {
        return "hot";
    }

    @Override
    protected boolean hasSection(IceHomeIndexConfigInfoVo data) {
        return data.getCardList() != null && !data.getCardList().isEmpty() && data.getCardList().get(0) != null;
    }

    @Override
    protected String getSectionTitle(IceHomeIndexConfigInfoVo data) {
        return data.getCardList().get(0).getTitle();
    }

    @Override
    protected List<String> getSectionPics(IceHomeIndexConfigInfoVo data) {
        return data.getCardList().get(0).getPicUrl();
    }

    @Override
    protected String getSectionJumpUrl(IceHomeIndexConfigInfoVo data) {
        return data.getCardList().get(0).getJumpUrl();
    }
}
