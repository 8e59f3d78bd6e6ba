/*
 * Loads a binary glTF file into Filament, shows it in the renderer's scene and plays its first
 * animation. The init block reads the file, builds the asset and loads its resources. It then
 * resets material colors, fetches the animator and finally frees the source data. After that,
 * updateTransform is called with a pose matrix, or with null to hide the model. Construction
 * throws IllegalGlbFileException when the bytes cannot be turned into an asset.
 */
package app.ar.filament

import com.google.android.filament.Colors
import com.google.android.filament.EntityManager
import com.google.android.filament.MaterialInstance
import com.google.android.filament.gltfio.Animator
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.ResourceLoader
import com.google.android.filament.gltfio.UbershaderLoader
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.ar.FileUtils
import com.ralsavex.module.ar.filament.IllegalGlbFileException
import java.io.File
import java.io.FileInputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Contains a [FilamentAsset] built from a `.glb` file and associated functionality.
 */
class GlbModel(file: File, private val renderer: FilamentRenderer) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both loaders use the renderer's engine, and materials come from the UbershaderLoader.
     */
    val assetLoader: AssetLoader = AssetLoader(renderer.engine, UbershaderLoader(renderer.engine), EntityManager.get())
    val resourceLoader: ResourceLoader = ResourceLoader(renderer.engine)
    private val asset: FilamentAsset

    private val animator: Animator

    init {
        // Read the whole file into a buffer
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(file), FileUtils, FileUtils.changeQuickRedirect, false, 51989, arrayOf<Class<*>>(File::class.java), Buffer::class.java)
        val buffer: Buffer = if (result.isSupported) {
            result.result as Buffer
        } else {
            FileInputStream(file).channel.use { channel ->
                val bytes = ByteBuffer.allocate(channel.size().toInt())
                channel.read(bytes)
                (bytes as Buffer).flip()
            }
        }
        // A null asset means the data could not be parsed, and the constructor throws instead of
        // leaving asset unset.
        asset = assetLoader.createAssetFromBinary(buffer) ?: throw IllegalGlbFileException
        // Load resources
        resourceLoader.loadResources(asset)

        // Reset the base color factor of every material to white
        val changeColor = { instance: MaterialInstance ->
            instance.setParameter("baseColorFactor", Colors.RgbaType.LINEAR, 1.0f, 1.0f, 1.0f, 1.0f)
        }
        // glTF multiplies the base color texture by this factor, so opaque white leaves only the
        // texture colors.
        asset.materialInstances.forEach(changeColor)

        // Fetched before releaseSourceData, because Filament needs the source data to build the
        // animator.
        animator = asset.getAnimator()

        // Frees the parsed glTF data once resources and the animator are built; nothing after this
        // may read it.
        asset.releaseSourceData()
    }

    /**
     * Null removes the model's entities from the scene. A matrix adds them back, advances
     * animation 0 and places the root with that matrix.
     */
    fun updateTransform(transformMatrix: FloatArray?) {
        if (PatchProxy.proxy(arrayOf<Any?>(transformMatrix), this, changeQuickRedirect, false, 52168, arrayOf(FloatArray::class.java), Void.TYPE).isSupported) {
            return
        }
        if (transformMatrix == null) {
            renderer.scene.removeEntities(asset.entities)
        } else {
            // Play animation #0
            if (animator.getAnimationCount() > 0) {
                // Time in seconds wraps within the clip: 12.5 s with a 4 s clip plays at 0.5 s, so
                // the animation loops.
                animator.applyAnimation(0,
                    (System.nanoTime().toDouble() / TimeUnit.SECONDS.toNanos(1)).toFloat()
                        % animator.getAnimationDuration(0))
                // Skinned meshes follow the new pose only after the bone matrices are recomputed.
                animator.updateBoneMatrices()
            }
            renderer.scene.addEntities(asset.entities)
            renderer.engine.transformManager.run {
                // The 16-float matrix replaces the root's transform, and child entities follow
                // through the transform hierarchy.
                setTransform(getInstance(asset.root), transformMatrix)
            }

        }
    }

}
