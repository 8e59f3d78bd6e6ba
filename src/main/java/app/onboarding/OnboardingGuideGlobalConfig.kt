package app.onboarding

import com.ralsavex.home.noni.guide.OnboardingGuideVenuePosition
import com.ralsavex.home.noni.guide.OnboardingGuideVenuePositionResolver

/**
 * Everything one onboarding guide run needs to resolve its Lottie animation: how tab ids map to
 * venue positions, which templates exist, how template assets are read and how images are patched in.
 */
class OnboardingGuideGlobalConfig(
    val imageGrouper: OnboardingGuideImageGrouper,
    val templates: OnboardingGuideTemplates,
    val assetReader: OnboardingGuideAssetReader,
    val imageConfig: OnboardingGuideJsonPatcher
)

/** Groups the request's images by the venue position of their tab. */
class OnboardingGuideImageGrouper(val venuePositionResolver: OnboardingGuideVenuePositionResolver)

/** The Lottie templates in match order: the first matching spec wins. */
class OnboardingGuideTemplates(val specs: List<TemplateSpec>)

/** Reads a template's JSON from the app assets. */
class OnboardingGuideAssetReader {
    fun read(context: android.content.Context, assetPath: String): String? {
        return try {
            context.assets.open(assetPath).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: java.io.IOException) {
            null
        }
    }
}

/** Puts the request's images into a template's image assets. */
class OnboardingGuideJsonPatcher(val normalizer: DataImageNormalizer)

/** Turns a base64 image into the data URI form Lottie reads from an asset's "p" field. */
class DataImageNormalizer {
    /** Returns null for a blank image; a value that already is a data URI is kept as it is. */
    fun normalizeDataImage(raw: String?): String? {
        val value = raw?.trim()
        if (value.isNullOrEmpty()) {
            return null
        }
        if (value.startsWith("data:")) {
            return value
        }
        return "data:image/png;base64,$value"
    }
}

/** One Lottie template: its asset path and, per venue position, the ids of the image assets it fills. */
class TemplateSpec(
    val assetPath: String,
    val assetIdsByPosition: LinkedHashMap<OnboardingGuideVenuePosition, List<String>>
)

/** Builds the template specs. */
object OnboardingGuideTemplateCatalog {
    fun assetIds(vararg ids: String): List<String> = ids.toList()

    /** A template whose images all fly to one position. */
    fun single(assetPath: String, position: OnboardingGuideVenuePosition, vararg ids: String): TemplateSpec {
        return TemplateSpec(assetPath, linkedMapOf(position to ids.toList()))
    }

    /** A template that fills several positions, in the given order. */
    fun multi(assetPath: String, vararg entries: Pair<OnboardingGuideVenuePosition, List<String>>): TemplateSpec {
        return TemplateSpec(assetPath, linkedMapOf(*entries))
    }
}

/** The request's images grouped by venue position, in position order. */
class ImagesByPosition(val images: Map<OnboardingGuideVenuePosition, List<String>>) {
    fun imagesAt(position: OnboardingGuideVenuePosition): List<String> = images[position].orEmpty()
}

/** A template chosen for a request, with its JSON already patched with the request's images. */
class OnboardingGuideResolvedAnimation(
    val imagesByPosition: ImagesByPosition,
    val templateSpec: TemplateSpec,
    val patchedJson: String
)
