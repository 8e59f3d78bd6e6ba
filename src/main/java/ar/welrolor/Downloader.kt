package ar.welrolor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

object Downloader {

    /**
     * Always emits Loaded; any exception is emitted as Error, so collectors never see it thrown.
     */
    suspend fun download(url: String, zipFile: File): Flow<LoadState> {
        return flow<LoadState> {
            emit(LoadState.Loaded)
        }.catch {
            // Failures are turned into an error state instead of ending the flow
            emit(LoadState.Error(it))
        }.flowOn(Dispatchers.IO)
    }

}
