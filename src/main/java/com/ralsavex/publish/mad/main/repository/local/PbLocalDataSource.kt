package com.ralsavex.publish.mad.main.repository.local

import androidx.datastore.core.DataStore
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
     * A read failure emits the default message, so callers get a model with every field null
     * rather than an error. Only upstream read errors are caught; failures inside map still
     * propagate.
     */
    override val publishUiData: Flow<MainPublishNetModel>
        get() = dataStore.data.catch {
            // 读取失败时回退到默认实例
            emit(MainPublishPbModel.getDefaultInstance())
        }.map {
            MainPublishNetModel(
                topArea = if (it.hasTopArea()) {
                    // Reading an unset proto message field returns its default instance, so the
                    // has-check is what turns absence into null.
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
                    // An empty button list becomes null, never an empty list.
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

    override suspend fun savePublishUiData(model: MainPublishNetModel) {
        // The returned message replaces the stored one as a single atomic write.
        dataStore.updateData {
            model.toPbModel()
        }
    }
}
