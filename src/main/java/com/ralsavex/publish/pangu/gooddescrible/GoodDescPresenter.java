package com.ralsavex.publish.pangu.gooddescrible;

import android.text.TextUtils;

import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.vo.PublishErrorTipVo;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

import java.util.List;

/**
 * Presenter of PanguPublishGoodDescribeFragment: checks the description of the goods and moves the chain on.
 */
public class GoodDescPresenter {

    private final GoodDescContract.GoodDescView view;
    private GoodInfoWrapper2 goodInfo;
    private boolean exited;

    public GoodDescPresenter(GoodDescContract.GoodDescView view) {
        this.view = view;
    }

    public void setGoodInfoWrapper(GoodInfoWrapper2 goodInfo) {
        this.goodInfo = goodInfo;
        if (goodInfo != null && !TextUtils.isEmpty(goodInfo.getCustomPublishText())) {
            view.setSubmitText(goodInfo.getCustomPublishText());
        }
    }

    public void submit(boolean force) {
        if (exited || goodInfo == null) {
            view.finishIfInvalid();
            return;
        }
        if (!force) {
            String desc = goodInfo.getDesc();
            if (TextUtils.isEmpty(desc) || TextUtils.isEmpty(desc.trim())) {
                ToastBuilder.make("请描述一下宝贝", ToastStyle.WARNING).show();
                return;
            }
            String bannedWord = findBannedWord(desc, goodInfo.getErrorTipVo());
            if (bannedWord != null) {
                PublishErrorTipVo tipVo = goodInfo.getErrorTipVo();
                view.setBannedWordTip(TextUtils.isEmpty(tipVo.getMsg()) ? bannedWord : tipVo.getMsg());
                view.setBannedTipVisible(true);
                return;
            }
        }
        view.setBannedTipVisible(false);
        view.openNextStep();
    }

    public void onExit(boolean publishing) {
        exited = true;
        if (!publishing && goodInfo != null) {
            goodInfo.setErrorTipVo(null);
        }
        goodInfo = null;
    }

    private static String findBannedWord(String desc, PublishErrorTipVo tipVo) {
        List<String> words = tipVo == null ? null : tipVo.getDescWords();
        if (words == null) {
            return null;
        }
        for (String word : words) {
            if (!TextUtils.isEmpty(word) && desc.contains(word)) {
                return word;
            }
        }
        return null;
    }
}
