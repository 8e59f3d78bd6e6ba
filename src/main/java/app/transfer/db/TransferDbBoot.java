package app.transfer.db;

import com.ralsavex.module.core.boot.IBoot;

import app.boot.annotation.BootComponent;
import app.boot2.ModuleConfig;

/**
 * Gives the file transfer module (uploads, downloads and their database) the application
 * context it works with.
 */
@BootComponent(name = "文件传输数据库初始化")
public class TransferDbBoot implements IBoot {

    @Override
    public void execute(ModuleConfig moduleConfig) {
        TransferManager.context = moduleConfig.getApplication().getApplicationContext();
    }
}
