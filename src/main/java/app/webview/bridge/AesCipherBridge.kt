/*
 * Exposes a page-callable ability that encrypts or decrypts a string with AesCipher, choosing the
 * operation from the `fun` parameter. Every path completes the responder once: code "-100" for
 * missing or unsupported input, "0" with a single "result" entry on success, or "-1" with the
 * exception message when the cipher throws.
 */
package app.webview.bridge

import app.publish.helper.AesCipher
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeBinding
@BridgeAnnotation
class AesCipherBridge: AbilityBase() {

    @AbilityMethod(param = RequestParams::class)
    fun AESCipher(response: JsInvokeResponder<RequestParams>){

        //加解密的内容
        val content = response.invokeParam.content

        //加解密操作，取值必须为encrypt或decrypt
        val function = response.invokeParam.`fun`

        // If either value is empty, the call ends before any cipher work; for example, content
        // "abc" with fun "" gets "-100".
        if (content.isEmpty() || function.isEmpty()){
            response.completeWithStringCode("-100","缺少必须参数",null)
            return
        }

        try {
            val result = when(function){
                "encrypt" -> AesCipher.encrypt(content)
                "decrypt" -> AesCipher.decrypt(content)
                else -> {
                    // The match is case-sensitive, so an operation such as "Encrypt" completes
                    // here and returns, and the success line below is not reached for it.
                    response.completeWithStringCode("-100","不支持该function",null)
                    return
                }
            }

            response.completeWithStringCode("0","成功", mapOf(Pair("result",result)))
        }catch (e: Exception){
            response.completeWithStringCode("-1","出现异常：${e.message}",null)
        }
    }

    data class RequestParams(

        @FieldMarker
        val content: String,      //加解密的内容

        @FieldMarker
        val `fun`: String        //加解密操作，取值必须为encrypt或decrypt

    ):InvokeParam()
}
