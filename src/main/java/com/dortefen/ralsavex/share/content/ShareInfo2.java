package com.dortefen.ralsavex.share.content;

import com.dortefen.ralsavex.hackdex.Hack;

public class ShareInfo2 {
    public String url;
    public String title;
    public String path;
    public String userName;
    public String description;
    final ShareInfo content;
    public String imageUrl;
    public String thumbnail;
    /** The share's trace parameter, sent with its success log. */
    public String logParam;
    /** The poster picture to draw the QR code on. */
    public String posterPicPath;
    /** Where (x, y), how wide and in what colour the poster's QR code is drawn; text as the page gives it. */
    public String twoDimensionCodeX;
    public String twoDimensionCodeY;
    public String twoDimensionCodeW;
    public String twoDimensionCodeColor;
    /** The poster's background picture and the share pack's link of a friend share. */
    public String posterBG;
    public String packUrl;


    public ShareInfo2(ShareInfo shareInfo){
        content = shareInfo;
        Class<Hack> hackClass = Hack.class;
    }
    public boolean isValid(){
        return (this.url!=null)&&!this.url.isEmpty()&&(this.title!=null)&&!this.title.isEmpty();
    }
    public boolean isMiniProgramValid(){
        if((this.userName== null)||(this.userName.length() == 0)){
            return false;
        }else if((this.path== null)||(this.path.length() == 0)){
            return false;
        }
        else if((this.description== null)||(this.description.length() == 0)){
            return false;
        }
        return true;
    }
}
