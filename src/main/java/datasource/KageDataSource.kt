package datasource

import result.ImageData
import result.Result2

/**
 * The image server's upload call as the data layer sees it.
 */
interface KageDataSource {
    /**
     * Uploads the local file at [imageUri] (a file-scheme URI). Failures come back as
     * Result2.Failure instead of being thrown.
     */
    suspend fun uploadImage(imageUri: String): Result2<ImageData>
}
