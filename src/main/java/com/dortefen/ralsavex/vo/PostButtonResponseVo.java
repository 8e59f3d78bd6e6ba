package com.dortefen.ralsavex.vo;

// Reply of PostButtonRequest: the publish entrance button; read by NativeSearchResultActivityV2.

public class PostButtonResponseVo {

    private ClickableButtonVo postButton;

    public ClickableButtonVo getPostButton() {
        return postButton;
    }
}
