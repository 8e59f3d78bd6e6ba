/*
 * Builds the direct and image-based lighting for a FilamentRenderer's scene as soon as it is
 * constructed. Property initializers and init blocks run top to bottom. The reflections cubemap is
 * decoded from asset files first. A directional sun is then created and added to the scene. Last,
 * an IndirectLight combining the cubemap with fixed spherical-harmonic irradiance is installed on
 * the scene. Several steps first ask PatchProxy, and a supported result replaces the local work.
 * The host's engine and scene must already exist when this is constructed.
 */
package app.ar.filament

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.Texture
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.log2

class EnvironmentLight(context: Context, val host: FilamentRenderer) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val reflectionsTexture: Texture = run {
        // Two proxy checks with different ids may each supply the finished texture; only when
        // neither is supported is it built here.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(context.assets, host.engine), null, PatchHolder.changeQuickRedirect, true, 52167, arrayOf<Class<*>>(AssetManager::class.java, Engine::class.java), Texture::class.java)
        if (result.isSupported) return@run result.result as Texture
        val result1: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(context.assets, host.engine), null, PatchHolder.changeQuickRedirect, true, 52166, arrayOf<Class<*>>(AssetManager::class.java, Engine::class.java), Texture::class.java)
        if (result1.isSupported) return@run result1.result as Texture
        // Only the bounds of the level-0 nx face are decoded (inJustDecodeBounds), so no pixels
        // are allocated; that size becomes the base level of every face.
        val sizeResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(context.assets, "reflections/m0_nx.rgb32f"), null, PatchHolder.changeQuickRedirect, true, 52163, arrayOf<Class<*>>(AssetManager::class.java, String::class.java), Pair::class.java)
        val (width, height) = if (sizeResult.isSupported) {
            sizeResult.result as Pair<Int, Int>
        } else context.assets.open("reflections/m0_nx.rgb32f").use { stream ->
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            NBSBitmapFactoryInstrumentation.decodeStream(stream, null, opts)
            opts.outWidth to opts.outHeight
        }
        val reflectionsTexture = Texture.Builder()
            .width(width)
            .height(height)
            .levels(log2(width.toDouble()).toInt() + 1)
            .format(Texture.InternalFormat.R11F_G11F_B10F)
            .sampler(Texture.Sampler.SAMPLER_CUBEMAP)
            .build(host.engine)

        // For each mip level, fill the 6 faces
        for (level in 0 until reflectionsTexture.levels) {
            // Either the proxy reports whether this level loaded, or the six faces are read here;
            // the prefix m<level>_ picks that level's files.
            val result6: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(reflectionsTexture, context.assets, host.engine, "m${level}_", level), null, PatchHolder.changeQuickRedirect, true, 52164, arrayOf<Class<*>>(Texture::class.java, AssetManager::class.java, Engine::class.java, String::class.java, Int::class.java), Boolean::class.javaPrimitiveType)
            val loaded = if (!result6.isSupported) {
                val options = BitmapFactory.Options()
                // Keeps the four bytes per pixel as stored, since premultiplying by alpha would
                // alter the packed data.
                options.inPremultiplied = false
                // Byte size of one face at this level at four bytes per pixel: a 64x64 level gives
                // 16384.
                val width = reflectionsTexture.getWidth(level) * reflectionsTexture.getHeight(level) * 4
                // Start of each face in the shared buffer, in the same px, nx, py, ny, pz, nz
                // order as the loop below: 0, 16384, up to 81920 for a 64x64 level.
                val offsets = (0 until 6).map { it * width }.toIntArray()
                val buffer = ByteBuffer.allocateDirect(width * 6)
                val ok = try {
                    // copyPixelsToBuffer appends at the buffer's position, so faces land back to
                    // back in this order. Any exception, such as a missing asset, marks the whole
                    // level as not loaded. A face that decodes to null is skipped without failing
                    // the level.
                    for (suffix in arrayOf("px", "nx", "py", "ny", "pz", "nz")) {
                        val name = "reflections/" + "m${level}_" + suffix + ".rgb32f"
                        val bitmap = context.assets.open(name).use { stream ->
                            NBSBitmapFactoryInstrumentation.decodeStream(stream, null, options)
                        }
                        bitmap?.copyPixelsToBuffer(buffer)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
                if (ok) {
                    (buffer as Buffer).flip()
                    // Uploads all six faces of this level in one call, using the offsets to locate
                    // each face.
                    reflectionsTexture.setImage(host.engine, level, Texture.PixelBufferDescriptor(
                        buffer, Texture.Format.RGB, Texture.Type.UINT_10F_11F_11F_REV), offsets)
                }
                ok
            } else {
                result6.result as Boolean
            }
            // Stop at the first mip level that could not be loaded
            if (!loaded) break
        }
        reflectionsTexture
    }

    // Create a directional light 'sun'
    var lightEntity = 0
    /**
     * Runs after reflectionsTexture is built, because Kotlin initializes members in declaration
     * order. The entity joins the scene right after its light component is built. The negative y
     * direction points the light downward, and the intensity is in lux, as Filament measures
     * directional lights.
     */
    init {
        lightEntity = EntityManager.get().create().also { light ->
            LightManager.Builder(LightManager.Type.DIRECTIONAL).run {
                castShadows(true)
                direction(0.5f, -0.4f, -0.5f)
                intensity(100_000.0f)
                build(host.engine, light)
            }
            host.scene.addEntity(light)
        }
    }

    /**
     * Nine RGB triples, the count Filament expects for 3 spherical-harmonic bands. Each triple
     * repeats one value, so the irradiance has no tint. It must stay declared above the init block
     * that reads it.
     */
    private val irradiance = floatArrayOf(
        0.440947f, 0.440947f, 0.440947f,
        6.696073E-09f, 6.696073E-09f, 6.696073E-09f,
        0.118356526f, 0.118356526f, 0.118356526f,
        6.905324E-08f, 6.905324E-08f, 6.905324E-08f,
        -4.5716573E-11f, -4.5716573E-11f, -4.5716573E-11f,
        -7.3620315E-10f, -7.3620315E-10f, -7.3620315E-10f,
        -0.03715321f, -0.03715321f, -0.03715321f,
        -1.410117E-07f, -1.410117E-07f, -1.410117E-07f,
        -1.17988606E-08f, -1.17988606E-08f, -1.17988606E-08f
    )

    /**
     * Replaces any indirect light already set on the host scene.
     */
    init { // indirect light
        host.scene.indirectLight = IndirectLight.Builder()
            .reflections(reflectionsTexture)
            .irradiance(3, irradiance)
            .intensity(15000.0f)
            .build(host.engine)
    }
}
