/*
 * Exposes one list of items through a getter only; nothing here assigns it, so it stays null
 * unless something else fills it.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;

import app.profile.data.MelteVioItem;

import java.util.List;

public class RecommendByUserVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<MelteVioItem> infos;

    public List<MelteVioItem> getInfos() {
        return infos;
    }
}
