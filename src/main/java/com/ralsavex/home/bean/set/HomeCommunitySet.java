/*
 * Bundles community entries, community line strings and a union article. The getters expose them
 * under camel-cased names, such as getCommunityLine for communityline, and there are no setters.
 */
package com.ralsavex.home.bean.set;

import com.ralsavex.home.bean.HomeCommunity;
import com.ralsavex.home.bean.HomeUnionArticle;

import java.util.List;

public class HomeCommunitySet {


    private List<HomeCommunity> community;
    private List<String> communityline;
    private HomeUnionArticle unionarticle;

    public List<HomeCommunity> getCommunity() {
        return community;
    }

    public List<String> getCommunityLine() {
        return communityline;
    }

    public HomeUnionArticle getUnionArticle() {
        return unionarticle;
    }
}
