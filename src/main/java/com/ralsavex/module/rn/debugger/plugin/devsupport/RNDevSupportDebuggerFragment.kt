/*
 * Builds a panel for React Native developer support from the dev support manager that the
 * container on the inherited plugin supplies. Each switch shows the current value and writes any
 * change straight back to the manager or its settings. Each button calls one manager action.
 * Initial switch states are set before the listeners are attached, so filling in the panel never
 * writes anything back. When the settings are not `DevInternalSettings`, the panel shows blank
 * host and URL text and turns off the four settings switches, while the dev support switch stays
 * usable.
 */
package com.ralsavex.module.rn.debugger.plugin.devsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.devsupport.DevInternalSettings
import com.ralsavex.module.rn.debugger.databinding.RnDebuggerFragmentDevSupportBinding
import app.rn.debug.panel.devsupport.DevSupportTab
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment

internal class RNDevSupportDebuggerFragment(tab: DevSupportTab) : IIxviDorFragment(tab) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RnDebuggerFragmentDevSupportBinding.inflate(inflater, container, false)
        val distributor = plugin.container
        val devSupportManager = distributor.devSupportManager()
        // This is null either when there is no manager or when its settings are of another type,
        // and the whole settings section below depends on it.
        val devSettings = devSupportManager?.devSettings as? DevInternalSettings
        // 支持开关
        binding.switchDevSupport.isChecked = devSupportManager?.devSupportEnabled ?: false
        // When there is no manager, the switch starts unchecked and toggling it changes nothing.
        binding.switchDevSupport.setOnCheckedChangeListener { buttonView, isChecked ->
            devSupportManager?.devSupportEnabled = isChecked
        }
        // The three buttons and four settings switches are wired only in this branch, so without
        // `DevInternalSettings` the buttons get no click listeners.
        if (devSettings != null) {
            var serverHost = ""
            // Any `Throwable` while reading the host leaves `serverHost` empty, which also blanks
            // the bundle URL.
            try {
                serverHost = devSettings.packagerConnectionSettings.debugServerHost.takeIf {
                    it.isEmpty().not()
                }.orEmpty()
            } catch (t: Throwable) {
                // ignore
            }
            binding.devServerHostValue.text = serverHost
            val bundleUrl = if (serverHost.isNotEmpty()) {
                "http://" + serverHost + "/index.bundle?platform=android&dev=true&minify=false"
            } else {
                ""
            }
            binding.devBundleUrlValue.text = bundleUrl
            // 打开开发菜单按钮
            binding.devOpenMenuBtn.setOnClickListener {
                devSupportManager?.showDevOptionsDialog()
            }
            // 重载 JS 按钮
            binding.devReloadJsBtn.setOnClickListener {
                devSupportManager?.handleReloadJS()
            }
            // 切换 Element Inspector 按钮
            binding.devToggleInspectorBtn.setOnClickListener {
                devSupportManager?.toggleElementInspector()
            }
            // JS Dev Mode 开关
            binding.switchJsDev.isChecked = devSettings.isJSDevModeEnabled
            // Like the switches below it, this writes its flag to `devSettings` on every toggle.
            binding.switchJsDev.setOnCheckedChangeListener { buttonView, isChecked ->
                devSettings.isJSDevModeEnabled = isChecked
            }
            // Hot Reload 开关
            binding.switchHmr.isChecked = devSettings.isHotModuleReplacementEnabled
            binding.switchHmr.setOnCheckedChangeListener { buttonView, isChecked ->
                devSettings.isHotModuleReplacementEnabled = isChecked
            }
            // 远程调试开关
            binding.switchRemoteDebug.isChecked = devSettings.isRemoteJSDebugEnabled
            binding.switchRemoteDebug.setOnCheckedChangeListener { buttonView, isChecked ->
                devSettings.isRemoteJSDebugEnabled = isChecked
            }
            // 性能监控
            binding.switchFps.isChecked = devSettings.isFpsDebugEnabled
            binding.switchFps.setOnCheckedChangeListener { buttonView, isChecked ->
                devSettings.isFpsDebugEnabled = isChecked
            }
        } else {
            // Disabled switches can't be toggled while no settings object exists to write to.
            binding.devServerHostValue.text = ""
            binding.devBundleUrlValue.text = ""
            binding.switchJsDev.isEnabled = false
            binding.switchHmr.isEnabled = false
            binding.switchRemoteDebug.isEnabled = false
            binding.switchFps.isEnabled = false
        }
        return binding.root
    }
}
