/*
 * Opens the native city picker from a web page and returns the chosen location path.
 * cityListSelect stores its responder in mReq, launches the route with REQUEST_CODE and completes
 * the invoke right away. onActivityResult later matches that code, builds the id and names from
 * the returned CityInfo list, and answers through the same stored responder before clearing it.
 * Only one pending request is kept, so a second call replaces the first responder.
 */
package app.webview.bridge

import android.content.Intent
import app.bridge.contact.LocationRequestAbility
import app.router.RouteHelper
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.WantCodeField
import com.dortefen.ralsavex.dao.CityInfo
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult

@BridgeBinding
@BridgeAnnotation
class CityListSelectBridge : AbilityBase() , IOnActivityResult {

    /**
     * 跳转页面时使用的requestCode, 使用 @WantCodeField 注解标记
     * */
    @WantCodeField
    private var REQUEST_CODE = 0

    /**
     * 回调对象
     */
    private var mReq: JsInvokeResponder<CityListParams>? = null


    /**
     * 根据url获取隐私权限使用场景
     */
    private fun getPermissionScene(loadUrl: String?): UsageScene? {
        // Only the two listed page prefixes map to a permission scene. Any other url yields null,
        // and then the route carries no scene.
        return if (LocationRequestAbility.matchesPrefix(
                loadUrl, arrayOf(
                "https://m.market.example/platform/newCycle/index.html",
                "https://m2.market.example/platform/newCycle/index.html")
            )
        ) {
            ZZPermissions.Scenes.c2cMainPage// 使用c2c主站功能
        } else {
            null
        }
    }

    @AbilityMethod(param = CityListParams::class)
    fun cityListSelect(mReq: JsInvokeResponder<CityListParams>){
        this.mReq = mReq

        val req = mReq.invokeParam

        /* 打开原生城市选择页面 */
        val jr = RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("cityListSelect")
            .setAction("jump")

        val scene = getPermissionScene(url)
        if (scene != null) {
            jr.putParcelable("permissionScene",scene)
        }
        jr.putString("location_max_depth",req.location_max_depth)
            .setRequestCode(REQUEST_CODE) //设置请求码
            .jump2(hostFragment)

        mReq.complete2()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, or results that arrive after mReq was cleared, are
        // ignored.
        if (mReq != null && requestCode == REQUEST_CODE) {
            val cityInfoList = data?.getParcelableArrayListExtra<CityInfo>("RETURN_VALUES")
            // If the result has no list, no reply is sent, but mReq is still cleared below.
            cityInfoList?.let {
                // The last entry gives the id and name; for example, the list [Beijing, Chaoyang]
                // gives regionalName "Chaoyang" and locationName "Beijing Chaoyang".
                val regionalId = "" + it.last().code
                val regionalName = it.last().name
                var allNames = ""

                it.forEach { info ->
                    allNames += info.name + " "
                }

                // 去掉末尾的空格
                var locationName = ""
                // Scans back to the last non-space character. If every name is empty, the string
                // holds only spaces and locationName stays empty.
                for (i in allNames.length - 1 downTo 0) {
                    if (allNames[i] != ' ') {
                        locationName = allNames.substring(0, i + 1)
                        break
                    }
                }

                mReq?.completeWithVarargs(
                    0,
                    "返回位置信息",
                    "regionalId",regionalId,
                    "regionalName",regionalName,
                    "locationName",locationName
                )
            }

            // 结束
            mReq = null
        }
    }

    class CityListParams(
        @FieldMarker val location_max_depth: String
    ): EmptyInvokeParam()
}
