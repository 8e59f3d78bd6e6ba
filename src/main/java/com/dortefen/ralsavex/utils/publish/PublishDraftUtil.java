/*
 * Saves goods-publishing drafts as JSON strings in the KeyValueWrap store and reads, counts and
 * deletes them. Each draft key is the KEY_FOR_PUBLISH_DRAFT constant followed by a random UUID.
 * The count, list, first-draft and batch-delete calls all pass that constant to the store's "like"
 * queries, so they find only entries written with such keys.
 */
package com.dortefen.ralsavex.utils.publish;

import com.google.gson.Gson;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.KeyValueWrap;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import java.util.List;
import java.util.UUID;

public class PublishDraftUtil {
    public final static String KEY_FOR_PUBLISH_DRAFT = "publishGoodDraft";

    public static void upsertGoodDraft(GoodsVo goodsVo) {
        if (goodsVo == null) {
            return;
        }
        String key = goodsVo.getDraftKey();
        if (StringUtils.isEmpty(key)) {
            // A draft without a key gets a new one, and the key is set on the object before
            // serializing. The JSON therefore carries the key, and a later upsert of the same
            // object overwrites that entry instead of adding another.
            key = KEY_FOR_PUBLISH_DRAFT + UUID.randomUUID().toString();
            goodsVo.setDraftKey(key);
        }
        Gson gson = new Gson();
        String jsonData = gson.toJson(goodsVo);
        KeyValueWrap.getInstance().put(key, jsonData);
    }

    public static int getGoodDraftSize() {
        return (int) KeyValueWrap.getInstance().queryLikeCount(KEY_FOR_PUBLISH_DRAFT);
    }

    public static List<AppInfo> getGoodDraftList() {
        return KeyValueWrap.getInstance().queryLike(KEY_FOR_PUBLISH_DRAFT);
    }

    public static GoodsVo getFirstGoodDraft() {
        List<AppInfo> draftList = KeyValueWrap.getInstance().queryLike(KEY_FOR_PUBLISH_DRAFT);
        GoodsVo goodsVo = null;
        if(!ListUtils.isEmpty(draftList)) {
            // Which draft comes first depends on the order queryLike returns.
            String json = draftList.get(0).getValue();
            Gson gson = new Gson();
            try {
                // A JSON parse failure is swallowed, so the caller gets null, just as when no
                // drafts are stored.
                goodsVo = gson.fromJson(json, GoodsVo.class);
            } catch (Exception e) {}
        }
        return goodsVo;
    }

    public static void deleteGoodDraft(String key) {
        // Removes a single draft by its full key, as stored in GoodsVo.getDraftKey.
        KeyValueWrap.getInstance().deleteByKey(key);
    }

    public static void deleteBatchGoodDraft() {
        KeyValueWrap.getInstance().deleteByLike(KEY_FOR_PUBLISH_DRAFT);
    }
}
