package gallery

/**
 * A folder of images on the device: its display [name], the media store bucket [id] and how many
 * images it holds.
 */
data class ImageBucket(
    val name: String,
    val id: Long,
    val count: Int,
)
