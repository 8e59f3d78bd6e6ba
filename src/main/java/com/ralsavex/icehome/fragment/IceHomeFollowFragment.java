// Ice home row of the followed topics (config topicLed: topic titles, module picture, "more" link); listed by IceHomeFragment.
package com.ralsavex.icehome.fragment;

import android.text.TextUtils;

import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.icehome.vo.IceHomeTopicVo;

import java.util.Collections;
import java.util.List;

public class IceHomeFollowFragment extends IceHomeSectionFragment {

    @Override
    protected String getSectionName() {
        return "follow";
    }

    @Override
    protected boolean hasSection(IceHomeIndexConfigInfoVo data) {
        return data.getTopicLed() != null;
    }

    @Override
    protected String getSectionTitle(IceHomeIndexConfigInfoVo data) {
        IceHomeTopicVo topic = data.getTopicLed();
        return topic.getTopicTitleList() == null ? null : TextUtils.join(" | ", topic.getTopicTitleList());
    }

    @Override
    protected List<String> getSectionPics(IceHomeIndexConfigInfoVo data) {
        String pic = data.getTopicLed().getModulePic();
        return pic == null ? null : Collections.singletonList(pic);
    }

    @Override
    protected String getSectionJumpUrl(IceHomeIndexConfigInfoVo data) {
        return data.getTopicLed().getMoreUrl();
    }
}
