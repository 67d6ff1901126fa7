package result

/**
 * An uploaded image: its storage key, the URL it is served from and its original file name.
 */
data class ImageData(val key: String, val url: String, val filename: String)
