package app.prerender

import androidx.annotation.RestrictTo

/**
 * 模板的标识
 *
 * @param name 标识名称
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class TemplateKeyBase internal constructor(
    @JvmField internal val name: String?
)
