/*
 * Turns a fetched ConfigVo into a map from (pageId, uiCode) to offset values and hands it to
 * ReachConfigStore, which replaces the stored config; failures and errors leave stored data
 * untouched.
 */
package reach.config

import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.reach.channel.UICodeConfigDBVo
import com.ralsavex.module.reach.vo.ConfigVo

internal class ReachConfigCallback : ZZCallback<ConfigVo>() {

    override fun onSuccess(result: ConfigVo?) {
        // A null result or a missing page list returns before the store is reached, so the old
        // config is kept.
        val configVo = result ?: return
        val pageConfigs = configVo.pageConfig ?: return
        val configMap = HashMap<Pair<String, String>, UICodeConfigDBVo>()
        pageConfigs
            .filterNotNull()
            .filter {
                !it.pageId.isNullOrEmpty() && !it.uiCodeConfig.isNullOrEmpty()
            }
            .forEach { pageConfig ->
                val pageId = pageConfig.pageId!!
                pageConfig.uiCodeConfig!!
                    .filterNotNull()
                    .filter { !it.uiCode.isNullOrEmpty() }
                    .forEach { uiCodeConfig ->
                        configMap[pageId to uiCodeConfig.uiCode!!] = UICodeConfigDBVo(
                            uiCodeConfig.locationOffset,
                            uiCodeConfig.locationOffsetPercent
                        )
                    }
            }
        ReachConfigStore.clearAndSave(configMap)
    }

    override fun onFail(respCode: Int, errMsg: String?) {
    }

    override fun onError(throwable: Throwable) {
    }
}
