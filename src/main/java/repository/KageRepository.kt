package repository

import result.ImageData
import result.Result2

/**
 * Uploads images to the image server.
 */
interface KageRepository {
    /**
     * Uploads the local file at [imageUri] (a file-scheme URI) and returns where it is served.
     */
    suspend fun uploadImage(imageUri: String): Result2<ImageData>
}
