package app.localstorage

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.web_local_storage.WebLocalStorage

@BootComponent(name = "LocalStorage")
class LocalStorageBoot : IBoot {

    /**
     * Passes the application context, not an activity, to WebLocalStorage.init.
     */
    override fun execute(config: ModuleConfig) {
        WebLocalStorage.init(config.application)
    }
}
