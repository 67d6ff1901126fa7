package com.kakao.beauty.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import coil.imageLoader
import coil.request.ImageRequest
import java.io.File
import java.io.FileOutputStream
import kotlin.math.pow
import com.google.firebase.perf.FirebasePerformance

/**
 * Returns the largest power of two that keeps the longer side at or above resolution after
 * sampling. For example, 4000x3000 at 1280 halves once to 2000, giving 2. A longer side of 5120
 * gives 4, and a side already at or below resolution gives 1. Resolution must be positive or the
 * halving never stops.
 */
fun calculateInSampleSize(
    originWidth: Int, // 이미지 가로 크기
    originHeight: Int, // 이미지 세로 크기
    resolution: Int, // 원하는 해상도(픽셀 크기)
): Int {
    // 원본 이미지의 크기를 통해 inSampleSize 값을 결정한다
    return 2.0.pow(
        when (originWidth <= originHeight) {
            true -> originHeight // 높이가 더 길거나 같은 경우 높이를 기준으로 설정
            false -> originWidth // 너비가 더 길면 너비를 기준으로 설정
        }.let { baseValue ->
            // baseValue 값을 2로 나누면서 해상도 조건에 맞는 2의 지수 n 구하기
            if (baseValue > resolution) generateSequence(baseValue / 2.0) { it / 2.0 } // baseValue를 2로 나누면서 반복
                .takeWhile { it >= resolution } // 해상도 이상인 값만 유지
                .count()
            else 0 // 조건에 맞지 않을 경우 0 반환
        },
    )
        .toInt() // 거듭제곱 결과를 정수로 변환하여 최종 inSampleSize 값을 반환
}

/**
 * Returns null when the load produces no drawable. Otherwise the image is always re-encoded as a
 * JPEG file in the cache directory.
 */
suspend fun Context.convertImageUrlToPath(imageUrl: String): ImagePath? {
    val request = ImageRequest.Builder(this).data(imageUrl).build()

    val loader = imageLoader

    val result = loader.execute(request)

    val drawable = result.drawable

    return drawable?.toBitmap()
        ?.let { bitmap ->
            saveBitmapToTempFile(bitmap)
        }?.let { tempFile ->
            ImagePath(
                absolutePath = "file:" + tempFile.absolutePath,
                uri = Uri.fromFile(File(tempFile.absolutePath)),
            )
        }
}

/**
 * The file name comes from the current time in milliseconds. use closes the stream even if
 * compress throws.
 */
fun Context.saveBitmapToTempFile(bitmap: Bitmap): File {
    val tempFile = File(cacheDir, "temp_${System.currentTimeMillis()}.jpg")
    FileOutputStream(tempFile).use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
    }
    return tempFile
}

/**
 * 가로 또는 세로 중 더 긴 쪽을 [resolution]값으로 하여
 * 비율에 맞춰 조정된 크기를 계산합니다
 */
fun fitDimensions(width: Int, height: Int, resolution: Int): Pair<Int, Int> =
    if (width > height) {
        // Integer division truncates, so fitting 2000x1500 to 1280 gives 1280x960. A bitmap
        // smaller than resolution is scaled up, and a square one takes the else branch.
        Pair(resolution, height * resolution / width)
    } else {
        Pair(width * resolution / height, resolution)
    }

private fun Context.readImageDimensions(uri: Uri): Pair<Int, Int>? =
    contentResolver.openInputStream(uri)?.use { stream ->
        BitmapFactory.Options().apply {
            /**
             * bitmap 자체를 읽지 않고 크기만 읽어옴
             * 큰 파일로 인한 OOM 방지
             */
            inJustDecodeBounds = true
        }.also {
            // Only the bounds are requested, so the returned bitmap is discarded and the size is
            // read from the options.
            BitmapFactory.decodeStream(stream, null, it)
        }.run {
            outWidth to outHeight
        }
    }

/**
 * Flipped or transposed orientations, a missing tag and an unopenable stream all map to 0.
 */
private fun Context.readExifRotation(uri: Uri): Float =
    contentResolver.openInputStream(uri)?.use {
        ExifInterface(it).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED,
        )
    }?.run {
        when (this) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } ?: 0f

/**
 * Each step opens its own stream because a decode consumes the one it reads. Throws
 * NullPointerException when the uri cannot be opened or decoded.
 */
fun Context.resizeToTempFile(uri: Uri, minResolution: Int = 1280): ImagePath {
    val trace = FirebasePerformance.startTrace("getTempJpegFilePathTrace")
    val (originWidth, originHeight) = readImageDimensions(uri) ?: kotlin.run {
        trace.stop()
        throw NullPointerException()
    }
    val resizedImage = decodeScaledBitmap(
        uri,
        originWidth,
        originHeight,
        minResolution,
    )
    // Rotation runs after scaling. fitDimensions works on the longer side, and a quarter turn
    // leaves that length unchanged.
    val rotation = readExifRotation(uri)

    val tempFile = resizedImage
        ?.rotateBitmap(rotation)
        ?.let { saveBitmapToTempFile(it) }
        ?: kotlin.run {
            trace.stop()
            throw NullPointerException()
        }
    val imagePath = ImagePath(
        absolutePath = "file:${tempFile.absolutePath}",
        uri = Uri.fromFile(File(tempFile.absolutePath)),
    )
    trace.stop()
    return imagePath
}

private fun Context.decodeScaledBitmap(
    uri: Uri,
    originWidth: Int,
    originHeight: Int,
    minResolution: Int,
): Bitmap? =
    contentResolver.openInputStream(uri)?.use { stream ->
        BitmapFactory.Options().apply {
            /**
             * OOM 회피를 위해 크기만 읽던 inJustDecodeBounds 비활성화
             * 디코딩할 때 사용할 inSampleSize 값 계산 하고 지정
             */
            inJustDecodeBounds = false
            inSampleSize = calculateInSampleSize(
                originWidth,
                originHeight,
                minResolution,
            )
        }.let {
            // This throw happens inside use, so the stream is still closed.
            BitmapFactory.decodeStream(
                stream,
                Rect(),
                it,
            ) ?: throw NullPointerException()
        }.let { resizedBitmap ->
            val (fittedWidth, fittedHeight) = fitDimensions(
                resizedBitmap.width,
                resizedBitmap.height,
                minResolution,
            )
            Bitmap.createScaledBitmap(resizedBitmap, fittedWidth, fittedHeight, true)
        }
    }

/**
 * Bitmap 회전을 위해 필요한 Matrix 객체를 생성하고,
 * 원본 이미지, 이미지 가로와 세로 크기, Matrix 객체를 인자로 넘겨서 createBitmap() 메서드를 호출
 * 회전 된 Bitmap 객체를 생성
 */
private fun Bitmap.rotateBitmap(degrees: Float): Bitmap {
    // When no rotation is needed, the same instance is returned rather than a copy.
    if (degrees == 0f) {
        return this
    }

    val matrix = Matrix()
    matrix.setRotate(degrees)

    return Bitmap.createBitmap(
        this@rotateBitmap,
        0,
        0,
        this@rotateBitmap.width,
        this@rotateBitmap.height,
        matrix,
        true,
    )
}
