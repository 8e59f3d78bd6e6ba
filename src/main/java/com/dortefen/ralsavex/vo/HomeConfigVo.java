package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.home.HomeGreetingVo;
import com.dortefen.ralsavex.vo.home.TopOperationVo;
import com.ralsavex.icehome.vo.IceOperaRightVo;

/**
 * The home page's server config: the login prompt and login tip (their texts and whether they
 * show), the pull-down operation and the greeting.
 */
public class HomeConfigVo {

    private boolean showLoginPrompt;
    private boolean showLoginTip;
    private String loginTipText;
    private String loginTipBtnText;
    private TopOperationVo topOperations;
    private HomeGreetingVo welcome;
    private IceOperaRightVo rightIcon;

    public boolean isShowLoginPrompt() {
        return showLoginPrompt;
    }

    public boolean isShowLoginTip() {
        return showLoginTip;
    }

    public String getLoginTipText() {
        return loginTipText;
    }

    public String getLoginTipBtnText() {
        return loginTipBtnText;
    }

    public TopOperationVo getTopOperations() {
        return topOperations;
    }

    /** Whether a usable pull-down operation came (with both an image and a jump address). */
    public boolean hasTopOperations() {
        return topOperations != null && topOperations.isValid();
    }

    public boolean hasTopOperation() {
        return hasTopOperations();
    }

    public HomeGreetingVo getWelcome() {
        return welcome;
    }

    public IceOperaRightVo getRightIcon() {
        return rightIcon;
    }
}
