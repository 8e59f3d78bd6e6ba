/*
 * Holds a like count as a string, exactly as received, with no numeric parsing.
 */
package com.dortefen.ralsavex.vo;

/**
 * 点赞数
 *
 */
public class LikeMomentVo {
    private String likeNum; // 点赞数

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

}
