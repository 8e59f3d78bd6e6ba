package app.localstorage

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.web_local_storage.WebLocalStorage

@BootComponent(name = "LocalStorage")
class LocalStorageBoot : IBoot {

    /**
     * Opens the storage database with the application context, not an activity, and hands its DAO
     * to WebLocalStorage.
     */
    override fun execute(config: ModuleConfig) {
        LocalStorageHolder.init(config.application)
        WebLocalStorage.dao = LocalStorageHolder.database.WebLocalStorageDao()
    }
}
