/*
 * Pairs an image URL with a jump URL, both plain strings exposed through getters.
 */
package com.dortefen.ralsavex.vo.myself;

public class JumpImage {
    private String jumpUrl;
    private String imgUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
