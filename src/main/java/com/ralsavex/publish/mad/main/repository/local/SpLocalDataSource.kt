package com.ralsavex.publish.mad.main.repository.local

import android.content.Context
import android.content.SharedPreferences
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.mad.main.MainPublishNetModelV1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.text.StringUtils2

/**
 * Reads the stored model once, on the IO dispatcher, at construction. Until that read finishes,
 * collectors see nothing, and a missing key leaves it empty until the first save.
 */
class SpLocalDataSource(coroutine: CoroutineScope) : LocalDataSourceV1 {

    val prefs: SharedPreferences =
        UtilExport.APP.applicationContext.getSharedPreferences("user_data_v1", Context.MODE_PRIVATE)

    private val publishUiData = MutableStateFlow<MainPublishNetModelV1?>(null)

    init {
        coroutine.launch(Dispatchers.IO) {
            val spData = prefs.getString("user_data_key_v1", null)
            // 初始化的时候将SP中数据提供给一个PublishUiData，其他不做处理
            spData?.run {
                publishUiData.compareAndSet(null, com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(this, MainPublishNetModelV1::class.java))
            }
        }
    }

    /**
     * The in-memory value is set before the disk write, so collectors get the new model while the
     * JSON is still being written.
     */
    override suspend fun savePublishUiDataV1(model: MainPublishNetModelV1) {
        // 缓存一份
        publishUiData.value = model
        // 存储到SP
        withContext(Dispatchers.IO) {
            val string = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(model)
            StringUtils2.savePreferenceString(prefs, "user_data_key_v1", string)
        }
    }

    /**
     * The state flow without its empty start, so collectors get the latest stored value first and
     * then every later save.
     */
    override val publishUiDataV1: Flow<MainPublishNetModelV1>
        get() = publishUiData.filterNotNull()
}
