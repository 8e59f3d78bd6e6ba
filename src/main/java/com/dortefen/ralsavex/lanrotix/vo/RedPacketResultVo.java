package com.dortefen.ralsavex.lanrotix.vo;

/**
 * The answer to opening a lanrotix red packet: the page to go to next.
 */
public class RedPacketResultVo {

    private String nextPage;

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
