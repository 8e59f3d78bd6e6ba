package ar.welrolor

import android.content.Context
import com.ralsavex.module.ar.loadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * Gets an AR model file: the model is downloaded from [url] and unzipped into the app's "ar"
 * directory the first time, and reused from there afterwards.
 */
object ModelHelper {

    /**
     * Emits the model's glb file once it is ready; a failed download or unzip emits nothing.
     */
    fun getModel(context: Context, url: String, modelName: String): Flow<File> =
        flow<DownloadState> { loadModel(context, modelName, url) }
            .flowOn(Dispatchers.IO)
            .filterIsInstance<DownloadState.Success>()
            .map { it.file }
}
