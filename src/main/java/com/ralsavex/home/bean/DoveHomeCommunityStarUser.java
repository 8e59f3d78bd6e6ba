/*
 * Holds one line of promoted-user content with its image and link, and can build a sample instance
 * without server data. getFakeData fills all three fields from a fixed image name and one random
 * number, so the text and the link differ on each call.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Random;

public class DoveHomeCommunityStarUser {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String content;
    public String imgUrl;
    public String jumpUrl;

    public static DoveHomeCommunityStarUser getFakeData(){
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,28222,new Class[0],DoveHomeCommunityStarUser.class);
        if(proxyResult.isSupported){
            return (DoveHomeCommunityStarUser)proxyResult.result;
        }
        DoveHomeCommunityStarUser user = new DoveHomeCommunityStarUser();
        Random random = new Random();
        // nextInt() covers the whole int range, so the number may be negative; the same value is
        // appended to both the text and the link query, so the two always match.
        int index = random.nextInt();
        user.content =" 胡可刚刚发布一件衣服  "+index;
        user.imgUrl="n_v26311a7e5195245fcbb58f549aad288b9.jpg";
        user.jumpUrl ="http://www.baidu.com?s="+index;
        return user;
    }
}
