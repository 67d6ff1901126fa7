package imageload

import core.ImageData
import core.Result2
import repository.KageRepository

class ImageFetcher(private val kageRepository: KageRepository) {
    /**
     * Passes the repository result through unchanged; the ImageData inside may be null.
     */
    suspend fun fetchImage(imageUri: String): Result2<ImageData?> {
        return kageRepository.fetchImage(imageUri)
    }
}
