package app.prerender

import androidx.annotation.RestrictTo

import com.ralsavex.module.webview.prerender.TemplateModel

/**
 * 模板的信息
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TemplateEntry(internal val template: TemplateModel) {
    /**
     * 命中次数
     */
    var hitCount = 0

    /**
     * 最后一次访问的时间
     */
    var lastAccessTime = 0L
}
