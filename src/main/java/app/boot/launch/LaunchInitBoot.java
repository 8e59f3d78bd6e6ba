package app.boot.launch;

import android.app.Application;
import android.util.DisplayMetrics;

import app.AppGlobals;
import app.boot.annotation.BootComponent;
import app.boot2.ModuleConfig;
import com.ralsavex.module.core.boot.IBoot;

/**
 * First launch step: publishes the application and the screen size to AppGlobals, for code that
 * runs before any page has a context of its own.
 */
@BootComponent(name = "启动初始化")
public class LaunchInitBoot implements IBoot {

    @Override
    public void execute(ModuleConfig moduleConfig) {
        Application application = moduleConfig.getApplication();
        AppGlobals.INSTANCE.setApplication(application);
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        AppGlobals.INSTANCE.getScreenSize().set(metrics.widthPixels, metrics.heightPixels);
    }
}
