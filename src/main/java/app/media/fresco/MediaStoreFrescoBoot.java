package app.media.fresco;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralsavex.module.core.boot.IBoot;
import com.ralsavex.uilib.image.FrescoConfig;

import app.boot.annotation.BootComponent;
import app.boot2.ModuleConfig;
import media.picker.loader.PickerImageLoader;

/**
 * Makes sure Fresco is set up with the app's pipeline config before media (album, media store)
 * pages load images (the initialize is skipped when another module already did it), and gives the media picker its
 * image engine on Fresco.
 */
@BootComponent(name = "媒体库图片加载初始化")
public class MediaStoreFrescoBoot implements IBoot {

    @Override
    public void execute(ModuleConfig moduleConfig) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(moduleConfig.getApplication(), FrescoConfig.getPipelineConfig());
        }
        PickerImageLoader.engine = new FrescoPickerImageEngine();
    }
}
