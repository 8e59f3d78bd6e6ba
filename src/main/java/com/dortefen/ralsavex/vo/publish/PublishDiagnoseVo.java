package com.dortefen.ralsavex.vo.publish;

/**
 * Server reply for the publish-diagnosis card on the "my publish" page: whether to show it, its title, description, picture and button text.
 */
public class PublishDiagnoseVo {
    private boolean showDiagnose;
    private String diagnoseTitle;
    private String diagnoseDesc;
    private String pic;
    private String buttonDesc;
    /**
     * Set on the client once the diagnosis reply has been shown; not part of the server reply.
     */
    private boolean diagnosed;

    public boolean isShowDiagnose() {
        return showDiagnose;
    }

    public void setShowDiagnose(boolean showDiagnose) {
        this.showDiagnose = showDiagnose;
    }

    public String getDiagnoseTitle() {
        return diagnoseTitle;
    }

    public void setDiagnoseTitle(String diagnoseTitle) {
        this.diagnoseTitle = diagnoseTitle;
    }

    public String getDiagnoseDesc() {
        return diagnoseDesc;
    }

    public void setDiagnoseDesc(String diagnoseDesc) {
        this.diagnoseDesc = diagnoseDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public boolean isDiagnosed() {
        return diagnosed;
    }

    public void setDiagnosed(boolean diagnosed) {
        this.diagnosed = diagnosed;
    }
}
