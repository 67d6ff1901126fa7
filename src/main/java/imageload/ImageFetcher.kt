/*
 * Hands an image URI to the repository's upload call from a suspending function and returns its
 * outcome.
 */
package imageload

import result.ImageData
import result.Result2
import repository.KageRepository

class ImageFetcher(private val kageRepository: KageRepository) {
    /**
     * Passes the repository result through unchanged.
     */
    suspend fun fetchImage(imageUri: String): Result2<ImageData> {
        return kageRepository.uploadImage(imageUri)
    }
}
