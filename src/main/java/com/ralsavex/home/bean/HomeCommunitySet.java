/*
 * Deprecated holder for a community list, a list of community lines and a union article. Its
 * getters return the stored references, and getCommunityLine differs from its field name only in
 * case.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class HomeCommunitySet {
    public static ChangeQuickRedirect changeQuickRedirect;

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
