package com.ralsavex.publish.mad.main.repository.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.publish.mad.main.MainPublishNetModel
import com.ralsavex.publish.mad.main.pb.MainPublishPbModel

/**
 * Old JSON stored in the "user_data" SharedPreferences is migrated into this proto file before the
 * first read.
 */
internal val Context.mainPublishDataStore: DataStore<MainPublishPbModel> by dataStore(
    fileName = "main_publish.pb",
    serializer = SettingsSerializer,
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(context, "user_data") { sharedPrefs: SharedPreferencesView, currentData: MainPublishPbModel ->
                val oldData = sharedPrefs.getString("user_data_key", null)
                // With no stored JSON, the data already in the proto file is kept unchanged.
                if (oldData != null) {
                    // A JSON parse failure here throws, so the migration fails and the read that
                    // triggered it fails too.
                    UtilExport.GSON.fromJson(oldData, MainPublishNetModel::class.java).toPbModel()
                } else {
                    currentData
                }
            }
        )
    }
)

internal fun MainPublishNetModel.toPbModel() =
    MainPublishPbModel.newBuilder().apply {
        // topArea
        this@toPbModel.topArea?.let { topArea ->
            this.setTopArea(
                MainPublishPbModel.TopArea.newBuilder().also {
                    // Protobuf setters reject null, so each field is set only when present. Unset
                    // fields read back as "" or 0.
                    topArea.sellDesc?.let { sellDesc -> it.setSellDesc(sellDesc) }
                    topArea.subTitle?.let { subTitle -> it.setSubTitle(subTitle) }
                    topArea.titleImg?.let { titleImg -> it.setTitleImg(titleImg) }
                    topArea.sellDescJumpUrl?.let { sellDescJumpUrl -> it.setSellDescJumpUrl(sellDescJumpUrl) }
                    topArea.tradeCount?.let { tradeCount -> it.setTradeCount(tradeCount) }
                }
            )
        }
        // sellMethodIntroduced
        this@toPbModel.sellMethodIntroduced?.let { sellMethodIntroduced ->
            this.setSellMethodIntroduced(
                MainPublishPbModel.SellMethodIntroduced.newBuilder().also {
                    sellMethodIntroduced.jumpUrl?.let { jumpUrl -> it.setJumpUrl(jumpUrl) }
                    sellMethodIntroduced.subTitle?.let { subTitle -> it.setSubTitle(subTitle) }
                    sellMethodIntroduced.moreText?.let { moreText -> it.setMoreText(moreText) }
                    sellMethodIntroduced.title?.let { title -> it.setTitle(title) }
                }
            )
        }
        // publishBtnList; popularCatesGroup is only copied when a publishBtnList is present
        this@toPbModel.publishBtnList?.filterNotNull()?.let { publishBtnList ->
            this.addAllPublishBtnList(
                publishBtnList.map { publishBtn ->
                    MainPublishPbModel.PublishBtn.newBuilder().also {
                        publishBtn.color?.let { color -> it.setColor(color) }
                        publishBtn.icon?.let { icon -> it.setIcon(icon) }
                        publishBtn.jumpUrl?.let { jumpUrl -> it.setJumpUrl(jumpUrl) }
                        publishBtn.subTitle?.let { subTitle -> it.setSubTitle(subTitle) }
                        publishBtn.titleIcon?.let { titleIcon -> it.setTitleIcon(titleIcon) }
                        publishBtn.title?.let { title -> it.setTitle(title) }
                        publishBtn.type?.let { type -> it.setType(type) }
                    }.build()
                }
            )
            // popularCatesGroup
            this@toPbModel.popularCatesGroup?.itemList?.filterNotNull()?.let { itemList ->
                this.setPopularCatesGroup(
                    MainPublishPbModel.PopularCatesGroup.newBuilder().also {
                        it.addAllItemList(
                            itemList.map { item ->
                                MainPublishPbModel.PopularCatesGroup.Item.newBuilder().also {
                                    // An item with no cateList is still stored, with an empty cate
                                    // list.
                                    item.cateList?.filterNotNull()?.let { cateList ->
                                        it.addAllCateList(
                                            cateList.map { cate ->
                                                MainPublishPbModel.PopularCatesGroup.Item.Cate.newBuilder().also {
                                                    // The proto stores the id as an Int, so it is
                                                    // converted here.
                                                    cate.cateId?.let { cateId -> it.setCateId(cateId.toInt()) }
                                                    cate.jumpUrl?.let { jumpUrl -> it.setJumpUrl(jumpUrl) }
                                                    cate.name?.let { name -> it.setName(name) }
                                                    cate.picUrl?.let { picUrl -> it.setPicUrl(picUrl) }
                                                }.build()
                                            }
                                        )
                                    }
                                }.build()
                            }
                        )
                    }
                )
            }
        }
    }.build()
