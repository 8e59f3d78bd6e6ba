/*
 * Stores the publish-page model in a protobuf DataStore and converts between the network model and
 * the protobuf message in both directions. Reads go through publishUiData, which maps each stored
 * message to a MainPublishNetModel. Saves go through toPbModel and replace the stored message
 * whole. The mainPublishDataStore extension supplies the DataStore backed by main_publish.pb and
 * imports a Gson-encoded model from SharedPreferences on first use.
 */
package com.ralsavex.publish.mad.main.repository.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.publish.mad.main.MainPublishNetModel
import com.ralsavex.publish.mad.main.pb.MainPublishPbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Proto Buffer 实现的本地数据源
 */
class PbLocalDataSource(private val dataStore: DataStore<MainPublishPbModel>) : LocalDataSource {
    /**
     * Any exception from the upstream read, including one thrown while migrating, is caught here
     * and replaced by the default message. Collectors then get a model whose four fields are all
     * null instead of an error.
     */
    override val publishUiData: Flow<MainPublishNetModel>
        get() = dataStore.data.catch {
            // 读取失败时回退到默认实例
            emit(MainPublishPbModel.getDefaultInstance())
        }.map {
            // A new model is built for each emitted message, and every nested block is checked for
            // presence, so unset submessages become null rather than empty objects.
            MainPublishNetModel(
                topArea = if (it.hasTopArea()) {
                    MainPublishNetModel.TopArea(
                        it.topArea.sellDesc,
                        it.topArea.sellDescJumpUrl,
                        it.topArea.subTitle,
                        it.topArea.titleImg,
                        it.topArea.tradeCount
                    )
                } else {
                    null
                },
                sellMethodIntroduced = if (it.hasSellMethodIntroduced()) {
                    MainPublishNetModel.SellMethodIntroduced(
                        it.sellMethodIntroduced.jumpUrl,
                        it.sellMethodIntroduced.moreText,
                        it.sellMethodIntroduced.subTitle,
                        it.sellMethodIntroduced.title
                    )
                } else {
                    null
                },
                publishBtnList = if (it.publishBtnListCount > 0) {
                    // Only a non-empty repeated field yields a list; zero entries read back as
                    // null, so a saved empty list and a saved null list look the same to
                    // collectors.
                    it.publishBtnListList.map { publishBtn ->
                        MainPublishNetModel.PublishBtn(
                            publishBtn.color,
                            publishBtn.icon,
                            publishBtn.jumpUrl,
                            publishBtn.subTitle,
                            publishBtn.title,
                            publishBtn.titleIcon,
                            publishBtn.type
                        )
                    }
                } else {
                    null
                },
                popularCatesGroup = if (it.hasPopularCatesGroup()) {
                    // The nested maps rebind it, first to a group item and then to a cate. A
                    // present group with no items becomes a group with an empty list, not null.
                    MainPublishNetModel.PopularCatesGroup(
                        it.popularCatesGroup.itemListList.map {
                            MainPublishNetModel.PopularCatesGroup.Item(
                                it.cateListList.map {
                                    MainPublishNetModel.PopularCatesGroup.Item.Cate(
                                        it.cateId,
                                        it.jumpUrl,
                                        it.name,
                                        it.picUrl
                                    )
                                }
                            )
                        }
                    )
                } else {
                    null
                }
            )
        }

    /**
     * Replaces the whole stored message with the converted model and ignores the current contents.
     * updateData suspends until the write completes, after which publishUiData emits the new
     * value.
     */
    override suspend fun savePublishUiData(model: MainPublishNetModel) {
        dataStore.updateData {
            model.toPbModel()
        }
    }
}

/**
 * The dataStore delegate keeps a single DataStore instance for this file per process. The
 * migration reads the user_data SharedPreferences before the first data is served.
 */
internal val Context.mainPublishDataStore: DataStore<MainPublishPbModel> by dataStore(
    fileName = "main_publish.pb",
    serializer = SettingsSerializer,
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(context, "user_data") { sharedPrefs: SharedPreferencesView, currentData: MainPublishPbModel ->
                val oldData = sharedPrefs.getString("user_data_key", null)
                // When the legacy key holds JSON, it is parsed with Gson and converted, replacing
                // currentData; otherwise the current data is kept unchanged.
                if (oldData != null) {
                    UtilExport.GSON.fromJson(oldData, MainPublishNetModel::class.java).toPbModel()
                } else {
                    currentData
                }
            }
        )
    }
)

/**
 * Builds the protobuf message from the nullable network model; a null submessage leaves that field
 * unset, so its has-check is false when it is read back.
 */
internal fun MainPublishNetModel.toPbModel() =
    MainPublishPbModel.newBuilder().apply {
        // topArea
        this@toPbModel.topArea?.let { topArea ->
            this.setTopArea(
                MainPublishPbModel.TopArea.newBuilder().also {
                    // Null values are skipped rather than passed to the setters, so those fields
                    // read back with their protobuf defaults, not null.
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
                        // filterNotNull drops null buttons, so the saved list can be shorter than
                        // the source and positions can shift.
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
                        // Reached only when itemList is non-null; null items are dropped, but an
                        // empty itemList still sets an empty group, which reads back as present
                        // with no items.
                        it.addAllItemList(
                            itemList.map { item ->
                                MainPublishPbModel.PopularCatesGroup.Item.newBuilder().also {
                                    // An item whose cateList is null is still added, holding no
                                    // cates.
                                    item.cateList?.filterNotNull()?.let { cateList ->
                                        it.addAllCateList(
                                            cateList.map { cate ->
                                                MainPublishPbModel.PopularCatesGroup.Item.Cate.newBuilder().also {
                                                    // The protobuf setter takes an Int, so cateId is
                                                    // narrowed with toInt().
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
