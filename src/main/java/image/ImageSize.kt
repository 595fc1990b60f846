package image

/** The size, in pixels, an image is requested or processed at. */
data class ImageSize(val width: Int, val height: Int)
