// Ice home row of the second-hand shop deals (config c2cModule: titles, pictures, jump link); listed by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import com.ralsavex.icehome.vo.IceC2CModuleVo;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;

import java.util.ArrayList;
import java.util.List;

public class IceHomeShopFragment extends IceHomeSectionFragment {

    @Override
    protected String getSectionName() {
        return "shop";
    }

    @Override
    protected boolean hasSection(IceHomeIndexConfigInfoVo data) {
        return data.getC2cModule() != null && !data.getC2cModule().isEmpty() && data.getC2cModule().get(0) != null;
    }

    @Override
    protected String getSectionTitle(IceHomeIndexConfigInfoVo data) {
        return data.getC2cModule().get(0).getTitle();
    }

    @Override
    protected List<String> getSectionPics(IceHomeIndexConfigInfoVo data) {
        List<String> pics = new ArrayList<>();
        for (IceC2CModuleVo module : data.getC2cModule()) {
            if (module != null && module.getPicUrl() != null) {
                pics.add(module.getPicUrl());
            }
        }
        return pics;
    }

    @Override
    protected String getSectionJumpUrl(IceHomeIndexConfigInfoVo data) {
        return data.getC2cModule().get(0).getJumpUrl();
    }
}
