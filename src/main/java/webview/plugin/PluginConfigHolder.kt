/*
 * Holds the process-wide PluginConfig. Reading either property before assignment throws
 * UninitializedPropertyAccessException.
 */
package webview.plugin

import webview.container.config.ContainerConfig

object PluginConfigHolder {
    lateinit var pluginConfig: PluginConfig
    val containerConfig: ContainerConfig
        get() = pluginConfig.containerConfig
}
