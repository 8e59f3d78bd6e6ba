package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * A user who liked (collected) the goods, shown as a small portrait on the goods detail page.
 */
public class LikeUserVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The user's portrait, a path of the image server or a full URL. */
    private String userPic;

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
