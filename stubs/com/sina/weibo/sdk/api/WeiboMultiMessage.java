// Stand-in for the Weibo share SDK (com.sina.weibo.sdk, not served by any registry).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
    public MultiImageObject multiImageObject;
    public SuperGroupObject superGroupObject;
}
