// Stand-in for the carrier one-key-login SDK's login-page settings (com.rich.oauth.core.UIConfigBuild, not
// served by any registry). The stand-in SDK shows no carrier page, so the settings are only carried along:
// the Builder keeps what the app sets, and build() hands the same values back through the getters.
package com.rich.oauth.core;

import com.rich.oauth.util.AuthConstants;

public class UIConfigBuild {
    private android.view.View contentView;
    private boolean fitsSystemWindows;
    private int numberColor;
    private int numberOffsetX;
    private int numFieldOffsetY;
    private int numFieldOffsetY_B;
    private int loginBtnBg;
    private String loginBtnText;
    private int loginBtnTextSize;
    private boolean loginBtnTextBold;
    private int loginButtonWidth = -1;
    private int loginButtonHight = -1;
    private int loginBtnTextColor;
    private int logBtnOffsetY;
    private int logBtnOffsetY_B;
    private int logBtnMarginLeft;
    private int logBtnMarginRight;
    private boolean protocolSelected;
    private String checkTipText;
    private String privacyContentText;
    private boolean privacyBookSymbol;
    private String unCheckedWay = AuthConstants.AUTHUNCHECKWAY_TOAST;
    private boolean privacyAnimation;
    private int privacyOffsetY;
    private int privacyOffsetY_B;
    private int privacyMarginLeft;
    private int privacyMarginRight;
    private int privacyTextSize;
    private int clauseBaseColor;
    private int clauseColor;
    private boolean gravityCenter;
    private int checkBoxLocation;
    private int checkBoxImageWidth;
    private int checkBoxImageHeight;
    private int privacyNavBgColor;
    private int privacyNavTextColor;
    private int privacyNavTextSize;
    private int privacyNavClauseLayoutResID = 0;
    private boolean autoCloseAuthPage = true;
    private int appLanguageType;
    private int privacyTheme;
    private com.rich.oauth.callback.PressBackListener pressBackListener;
    private com.rich.oauth.callback.AuthLoginClickListener authLoginClickListener;
    private com.rich.oauth.callback.CheckboxUnCheckedClickListener checkboxUnCheckedClickListener;
    private com.rich.oauth.callback.CheckboxCheckedChangeListener checkboxCheckedChangeListener;
    private int statusBarBgColor;
    private boolean statusBarTextColor = false;
    private int numberSize;
    private boolean numberBold;
    private String protocolName;
    private String protocolUrl;
    private String secondProtocolName;
    private String secondProtocolUrl;
    private String thirdProtocolName;
    private String thirdProtocolUrl;
    private int privacyColor;
    private int privacyOtherTextColor;
    private String authPageActIn_authPagein;
    private String authPageActIn_lastPageOut;
    private String authPageActOut_nextPagein;
    private String authPageActOut_authPageOut;

    public android.view.View getContentView() {
        return contentView;
    }

    public boolean getFitsSystemWindows() {
        return fitsSystemWindows;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public int getNumFieldOffsetY_B() {
        return numFieldOffsetY_B;
    }

    public int getLoginBtnBg() {
        return loginBtnBg;
    }

    public String getLoginBtnText() {
        return loginBtnText;
    }

    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public boolean isLoginbtnTextBold() {
        return loginBtnTextBold;
    }

    public int getLoginButtonWidth() {
        return loginButtonWidth;
    }

    public int getLoginButtonHight() {
        return loginButtonHight;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public int getLogBtnOffsetY_B() {
        return logBtnOffsetY_B;
    }

    public int getLogBtnMarginLeft() {
        return logBtnMarginLeft;
    }

    public int getLogBtnMarginRight() {
        return logBtnMarginRight;
    }

    public boolean isProtocolSeleted() {
        return protocolSelected;
    }

    public String getCheckTipText() {
        return checkTipText;
    }

    public String getPrivacyContentText() {
        return privacyContentText;
    }

    public boolean getPrivacyBookSymbol() {
        return privacyBookSymbol;
    }

    public String getUnCheckedWay() {
        return unCheckedWay;
    }

    public boolean getPrivacyAnimationBoolean() {
        return privacyAnimation;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    public int getPrivacyOffsetY_B() {
        return privacyOffsetY_B;
    }

    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    public int getPrivacyMarginRight() {
        return privacyMarginRight;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public int getClauseBaseColor() {
        return clauseBaseColor;
    }

    public int getClauseColor() {
        return clauseColor;
    }

    public boolean isGravityCenter() {
        return gravityCenter;
    }

    public int getCheckBoxLocation() {
        return checkBoxLocation;
    }

    public int getCheckBoxImageWidth() {
        return checkBoxImageWidth;
    }

    public int getCheckBoxImageHeight() {
        return checkBoxImageHeight;
    }

    public int getPrivacyNavBgColor() {
        return privacyNavBgColor;
    }

    public int getPrivacyNavTextColor() {
        return privacyNavTextColor;
    }

    public int getPrivacyNavTextSize() {
        return privacyNavTextSize;
    }

    public int getPrivacyNavClauseLayoutResID() {
        return privacyNavClauseLayoutResID;
    }

    public boolean isAutoClosAuthPage() {
        return autoCloseAuthPage;
    }

    public int getAppLanguageType() {
        return appLanguageType;
    }

    public int getPrivacyTheme() {
        return privacyTheme;
    }

    public com.rich.oauth.callback.PressBackListener getPressBackListener() {
        return pressBackListener;
    }

    public com.rich.oauth.callback.AuthLoginClickListener getAuthLoginClickListener() {
        return authLoginClickListener;
    }

    public com.rich.oauth.callback.CheckboxUnCheckedClickListener getCheckboxUnCheckedClickListener() {
        return checkboxUnCheckedClickListener;
    }

    public com.rich.oauth.callback.CheckboxCheckedChangeListener getCheckboxCheckedChangeListener() {
        return checkboxCheckedChangeListener;
    }

    public int getStatusBarBgColor() {
        return statusBarBgColor;
    }

    public boolean getStatusBarTextColor() {
        return statusBarTextColor;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public boolean getNumberBold() {
        return numberBold;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getSecondProtocolName() {
        return secondProtocolName;
    }

    public String getSecondProtocolUrl() {
        return secondProtocolUrl;
    }

    public String getThirdProtocolName() {
        return thirdProtocolName;
    }

    public String getThirdProtocolUrl() {
        return thirdProtocolUrl;
    }

    public int getPrivacyColor() {
        return privacyColor;
    }

    public int getPrivacyOtherTextColor() {
        return privacyOtherTextColor;
    }

    public String getAuthPageActIn_authPagein() {
        return authPageActIn_authPagein;
    }

    public String getAuthPageActIn_lastPageOut() {
        return authPageActIn_lastPageOut;
    }

    public String getAuthPageActOut_nextPagein() {
        return authPageActOut_nextPagein;
    }

    public String getAuthPageActOut_authPageOut() {
        return authPageActOut_authPageOut;
    }

    public static class Builder {
        private android.view.View contentView;
        private boolean fitsSystemWindows;
        private int numberColor;
        private int numberOffsetX;
        private int numFieldOffsetY;
        private int numFieldOffsetY_B;
        private int loginBtnBg;
        private String loginBtnText;
        private int loginBtnTextSize;
        private boolean loginBtnTextBold;
        private int loginButtonWidth = -1;
        private int loginButtonHight = -1;
        private int loginBtnTextColor;
        private int logBtnOffsetY;
        private int logBtnOffsetY_B;
        private int logBtnMarginLeft;
        private int logBtnMarginRight;
        private boolean protocolSelected;
        private String checkTipText;
        private String privacyContentText;
        private boolean privacyBookSymbol;
        private String unCheckedWay = AuthConstants.AUTHUNCHECKWAY_TOAST;
        private boolean privacyAnimation;
        private int privacyOffsetY;
        private int privacyOffsetY_B;
        private int privacyMarginLeft;
        private int privacyMarginRight;
        private int privacyTextSize;
        private int clauseBaseColor;
        private int clauseColor;
        private boolean gravityCenter;
        private int checkBoxLocation;
        private int checkBoxImageWidth;
        private int checkBoxImageHeight;
        private int privacyNavBgColor;
        private int privacyNavTextColor;
        private int privacyNavTextSize;
        private int privacyNavClauseLayoutResID = 0;
        private boolean autoCloseAuthPage = true;
        private int appLanguageType;
        private int privacyTheme;
        private com.rich.oauth.callback.PressBackListener pressBackListener;
        private com.rich.oauth.callback.AuthLoginClickListener authLoginClickListener;
        private com.rich.oauth.callback.CheckboxUnCheckedClickListener checkboxUnCheckedClickListener;
        private com.rich.oauth.callback.CheckboxCheckedChangeListener checkboxCheckedChangeListener;
        private int statusBarBgColor;
        private boolean statusBarTextColor = false;
        private int numberSize;
        private boolean numberBold;
        private String protocolName;
        private String protocolUrl;
        private String secondProtocolName;
        private String secondProtocolUrl;
        private String thirdProtocolName;
        private String thirdProtocolUrl;
        private int privacyColor;
        private int privacyOtherTextColor;
        private String authPageActIn_authPagein;
        private String authPageActIn_lastPageOut;
        private String authPageActOut_nextPagein;
        private String authPageActOut_authPageOut;

        public Builder setAuthContentView(android.view.View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setFitsSystemWindows(boolean fitsSystemWindows) {
            this.fitsSystemWindows = fitsSystemWindows;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        public Builder setNumberOffsetX(int numberOffsetX) {
            this.numberOffsetX = numberOffsetX;
            return this;
        }

        public Builder setNumberOffsetY(int numFieldOffsetY) {
            this.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int numFieldOffsetY_B) {
            this.numFieldOffsetY_B = numFieldOffsetY_B;
            return this;
        }

        public Builder setLoginBtnBg(int loginBtnBg) {
            this.loginBtnBg = loginBtnBg;
            return this;
        }

        public Builder setLoginBtnText(String loginBtnText) {
            this.loginBtnText = loginBtnText;
            return this;
        }

        public Builder setLoginBtnTextSize(int loginBtnTextSize) {
            this.loginBtnTextSize = loginBtnTextSize;
            return this;
        }

        public Builder setLoginBtnTextBold(boolean loginBtnTextBold) {
            this.loginBtnTextBold = loginBtnTextBold;
            return this;
        }

        public Builder setLoginBtnWidth(int loginButtonWidth) {
            this.loginButtonWidth = loginButtonWidth;
            return this;
        }

        public Builder setLoginBtnHight(int loginButtonHight) {
            this.loginButtonHight = loginButtonHight;
            return this;
        }

        public Builder setLoginBtnTextColor(int loginBtnTextColor) {
            this.loginBtnTextColor = loginBtnTextColor;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            this.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int logBtnOffsetY_B) {
            this.logBtnOffsetY_B = logBtnOffsetY_B;
            return this;
        }

        public Builder setLogBtnMarginLeft(int logBtnMarginLeft) {
            this.logBtnMarginLeft = logBtnMarginLeft;
            return this;
        }

        public Builder setLogBtnMarginRight(int logBtnMarginRight) {
            this.logBtnMarginRight = logBtnMarginRight;
            return this;
        }

        public Builder setProtocolSelected(boolean protocolSelected) {
            this.protocolSelected = protocolSelected;
            return this;
        }

        public Builder setCheckTipText(String checkTipText) {
            this.checkTipText = checkTipText;
            return this;
        }

        public Builder setPrivacyContentText(String privacyContentText) {
            this.privacyContentText = privacyContentText;
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean privacyBookSymbol) {
            this.privacyBookSymbol = privacyBookSymbol;
            return this;
        }

        public Builder setUnCheckWay(String unCheckedWay) {
            this.unCheckedWay = unCheckedWay;
            return this;
        }

        public Builder setPrivacyAnimationBoolean(boolean privacyAnimation) {
            this.privacyAnimation = privacyAnimation;
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            this.privacyOffsetY = privacyOffsetY;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int privacyOffsetY_B) {
            this.privacyOffsetY_B = privacyOffsetY_B;
            return this;
        }

        public Builder setPrivacyMarginLeft(int privacyMarginLeft) {
            this.privacyMarginLeft = privacyMarginLeft;
            return this;
        }

        public Builder setPrivacyMarginRight(int privacyMarginRight) {
            this.privacyMarginRight = privacyMarginRight;
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            this.privacyTextSize = privacyTextSize;
            return this;
        }

        public Builder setClauseBaseColor(int clauseBaseColor) {
            this.clauseBaseColor = clauseBaseColor;
            return this;
        }

        public Builder setClauseColor(int clauseColor) {
            this.clauseColor = clauseColor;
            return this;
        }

        public Builder setIsGravityCenter(boolean gravityCenter) {
            this.gravityCenter = gravityCenter;
            return this;
        }

        public Builder setCheckBoxLocation(int checkBoxLocation) {
            this.checkBoxLocation = checkBoxLocation;
            return this;
        }

        public Builder setCheckBoxImageWidth(int checkBoxImageWidth) {
            this.checkBoxImageWidth = checkBoxImageWidth;
            return this;
        }

        public Builder setCheckBoxImageheight(int checkBoxImageHeight) {
            this.checkBoxImageHeight = checkBoxImageHeight;
            return this;
        }

        public Builder setPrivacyNavBgColor(int privacyNavBgColor) {
            this.privacyNavBgColor = privacyNavBgColor;
            return this;
        }

        public Builder setPrivacyNavTextColor(int privacyNavTextColor) {
            this.privacyNavTextColor = privacyNavTextColor;
            return this;
        }

        public Builder setPrivacyNavTextSize(int privacyNavTextSize) {
            this.privacyNavTextSize = privacyNavTextSize;
            return this;
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int privacyNavClauseLayoutResID) {
            this.privacyNavClauseLayoutResID = privacyNavClauseLayoutResID;
            return this;
        }

        public Builder setAutoClosAuthPage(boolean autoCloseAuthPage) {
            this.autoCloseAuthPage = autoCloseAuthPage;
            return this;
        }

        public Builder setAppLanguageType(int appLanguageType) {
            this.appLanguageType = appLanguageType;
            return this;
        }

        public Builder setPrivacyTheme(int privacyTheme) {
            this.privacyTheme = privacyTheme;
            return this;
        }

        public Builder setOnPressBackListener(com.rich.oauth.callback.PressBackListener pressBackListener) {
            this.pressBackListener = pressBackListener;
            return this;
        }

        public Builder setAuthLoginClickListener(com.rich.oauth.callback.AuthLoginClickListener authLoginClickListener) {
            this.authLoginClickListener = authLoginClickListener;
            return this;
        }

        public Builder setCheckboxUnCheckedClickListener(com.rich.oauth.callback.CheckboxUnCheckedClickListener checkboxUnCheckedClickListener) {
            this.checkboxUnCheckedClickListener = checkboxUnCheckedClickListener;
            return this;
        }

        public Builder setOnCheckboxCheckedChange(com.rich.oauth.callback.CheckboxCheckedChangeListener checkboxCheckedChangeListener) {
            this.checkboxCheckedChangeListener = checkboxCheckedChangeListener;
            return this;
        }

        public Builder setStatusBar(int statusBarBgColor, boolean statusBarTextColor) {
            this.statusBarBgColor = statusBarBgColor;
            this.statusBarTextColor = statusBarTextColor;
            return this;
        }

        public Builder setNumberSize(int numberSize, boolean numberBold) {
            this.numberSize = numberSize;
            this.numberBold = numberBold;
            return this;
        }

        public Builder setProtocol(String protocolName, String protocolUrl) {
            this.protocolName = protocolName;
            this.protocolUrl = protocolUrl;
            return this;
        }

        public Builder setSecondProtocol(String secondProtocolName, String secondProtocolUrl) {
            this.secondProtocolName = secondProtocolName;
            this.secondProtocolUrl = secondProtocolUrl;
            return this;
        }

        public Builder setThirdProtocol(String thirdProtocolName, String thirdProtocolUrl) {
            this.thirdProtocolName = thirdProtocolName;
            this.thirdProtocolUrl = thirdProtocolUrl;
            return this;
        }

        public Builder setPrivacyColor(int privacyColor, int privacyOtherTextColor) {
            this.privacyColor = privacyColor;
            this.privacyOtherTextColor = privacyOtherTextColor;
            return this;
        }

        public Builder setAuthPageActIn(String authPageActIn_authPagein, String authPageActIn_lastPageOut) {
            this.authPageActIn_authPagein = authPageActIn_authPagein;
            this.authPageActIn_lastPageOut = authPageActIn_lastPageOut;
            return this;
        }

        public Builder setAuthPageActOut(String authPageActOut_nextPagein, String authPageActOut_authPageOut) {
            this.authPageActOut_nextPagein = authPageActOut_nextPagein;
            this.authPageActOut_authPageOut = authPageActOut_authPageOut;
            return this;
        }

        public UIConfigBuild build() {
            UIConfigBuild config = new UIConfigBuild();
            config.contentView = contentView;
            config.fitsSystemWindows = fitsSystemWindows;
            config.numberColor = numberColor;
            config.numberOffsetX = numberOffsetX;
            config.numFieldOffsetY = numFieldOffsetY;
            config.numFieldOffsetY_B = numFieldOffsetY_B;
            config.loginBtnBg = loginBtnBg;
            config.loginBtnText = loginBtnText;
            config.loginBtnTextSize = loginBtnTextSize;
            config.loginBtnTextBold = loginBtnTextBold;
            config.loginButtonWidth = loginButtonWidth;
            config.loginButtonHight = loginButtonHight;
            config.loginBtnTextColor = loginBtnTextColor;
            config.logBtnOffsetY = logBtnOffsetY;
            config.logBtnOffsetY_B = logBtnOffsetY_B;
            config.logBtnMarginLeft = logBtnMarginLeft;
            config.logBtnMarginRight = logBtnMarginRight;
            config.protocolSelected = protocolSelected;
            config.checkTipText = checkTipText;
            config.privacyContentText = privacyContentText;
            config.privacyBookSymbol = privacyBookSymbol;
            config.unCheckedWay = unCheckedWay;
            config.privacyAnimation = privacyAnimation;
            config.privacyOffsetY = privacyOffsetY;
            config.privacyOffsetY_B = privacyOffsetY_B;
            config.privacyMarginLeft = privacyMarginLeft;
            config.privacyMarginRight = privacyMarginRight;
            config.privacyTextSize = privacyTextSize;
            config.clauseBaseColor = clauseBaseColor;
            config.clauseColor = clauseColor;
            config.gravityCenter = gravityCenter;
            config.checkBoxLocation = checkBoxLocation;
            config.checkBoxImageWidth = checkBoxImageWidth;
            config.checkBoxImageHeight = checkBoxImageHeight;
            config.privacyNavBgColor = privacyNavBgColor;
            config.privacyNavTextColor = privacyNavTextColor;
            config.privacyNavTextSize = privacyNavTextSize;
            config.privacyNavClauseLayoutResID = privacyNavClauseLayoutResID;
            config.autoCloseAuthPage = autoCloseAuthPage;
            config.appLanguageType = appLanguageType;
            config.privacyTheme = privacyTheme;
            config.pressBackListener = pressBackListener;
            config.authLoginClickListener = authLoginClickListener;
            config.checkboxUnCheckedClickListener = checkboxUnCheckedClickListener;
            config.checkboxCheckedChangeListener = checkboxCheckedChangeListener;
            config.statusBarBgColor = statusBarBgColor;
            config.statusBarTextColor = statusBarTextColor;
            config.numberSize = numberSize;
            config.numberBold = numberBold;
            config.protocolName = protocolName;
            config.protocolUrl = protocolUrl;
            config.secondProtocolName = secondProtocolName;
            config.secondProtocolUrl = secondProtocolUrl;
            config.thirdProtocolName = thirdProtocolName;
            config.thirdProtocolUrl = thirdProtocolUrl;
            config.privacyColor = privacyColor;
            config.privacyOtherTextColor = privacyOtherTextColor;
            config.authPageActIn_authPagein = authPageActIn_authPagein;
            config.authPageActIn_lastPageOut = authPageActIn_lastPageOut;
            config.authPageActOut_nextPagein = authPageActOut_nextPagein;
            config.authPageActOut_authPageOut = authPageActOut_authPageOut;
            return config;
        }
    }
}
