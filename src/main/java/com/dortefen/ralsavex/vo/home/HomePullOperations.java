/*
 * Holds one timed promotion placement: name, image, jump URL, text, post id and a display window
 * from startTime to endTime. needShow subtracts the delta from setTimeDelta from the clock before
 * testing the window, so the delta must be set before needShow is called.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * @describe : 趣店推广
 */

public class HomePullOperations {

    /**
     * 推广位置
     */
    private String postName;
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 跳转url
     */
    private String goUrl;
    /**
     * 推广文字
     */
    private String operText;
    /**
     * 位置id
     */
    private String postId;
    /**
     * 信息投放开始时间
     */
    private long startTime;
    /**
     * 信息投放结束时间
     */
    private long endTime;
    /**
     * 投放时间误差
     */
    private long timeDelta = 0l;

    /**
     * 时间差
     *
     * @param timeDelta
     */
    public void setTimeDelta(long timeDelta) {
        // With no call the delta stays 0 and needShow uses the device clock as it is.
        this.timeDelta = timeDelta;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOperText() {
        return operText;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }


    public boolean needShow() {
        // Example: device at 10000 ms with delta 2000 gives 8000. The window is half-open, so
        // startTime 8000 shows and endTime 8000 hides. With both bounds left at 0, no time of 0 or
        // more passes the end test.
        long currentTime = System.currentTimeMillis() - timeDelta;
        if ((currentTime < startTime) || (currentTime >= endTime)) {
            return false;
        }
        return true;
    }
}
