/*
 * Reads images from the device's external MediaStore collection to supply photo folders and pages
 * of image items. getImageBuckets folds the bucket id and name of every image into one ImageBucket
 * per distinct pair, with its image count. getImageItems pages through images, newest modified
 * first, with an optional limit to one bucket. Both methods query the shared external images URI,
 * close their cursor before returning, and throw when the provider returns no cursor.
 */
package com.kakao.beauty.designer.ui.style.photo.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.kakao.beauty.model.ImageItem
import gallery.ImageBucket
import result.PagedResult

class ImageStorage(private val context: Context) {
    private val resolver: ContentResolver get() = context.contentResolver

    /**
     * A mediaBucketId of Long.MIN_VALUE means no bucket filter; any other value keeps only rows
     * whose BUCKET_ID equals it. From Android R, offset, limit, sort and selection all travel in
     * the query Bundle. For example, offset 40 and limit 20 give rows 41 to 60 in descending
     * DATE_MODIFIED order.
     */
    private fun queryImages(mediaBucketId: Long, offset: Int, limit: Int): Cursor? {
        val hasMediaBucketId = mediaBucketId != Long.MIN_VALUE
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.SIZE)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resolver.query(
                externalContentUri,
                projection,
                bundleOf(
                    *(listOf(
                        ContentResolver.QUERY_ARG_LIMIT to limit,
                        ContentResolver.QUERY_ARG_OFFSET to offset,
                        ContentResolver.QUERY_ARG_SQL_SORT_ORDER to "${MediaStore.Images.ImageColumns.DATE_MODIFIED} desc ",
                    ) + if (hasMediaBucketId) listOf(
                        ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.Images.ImageColumns.BUCKET_ID}=?",
                        ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to arrayOf(
                                mediaBucketId.toString()
                            ),
                    ) else emptyList()).toTypedArray()
                ),
                null,
            )
        } else {
            // Older providers take paging through the "limit" query parameter of the URI.
            resolver.query(
                externalContentUri.buildUpon().encodedQuery("limit=$offset,$limit").build(),
                projection,
                if (hasMediaBucketId) "${MediaStore.Images.ImageColumns.BUCKET_ID}=?" else null,
                if (hasMediaBucketId) arrayOf(mediaBucketId.toString()) else null,
                "${MediaStore.Images.ImageColumns.DATE_MODIFIED} desc ",
            )
        }
    }

    /**
     * Pairs the bucket's display name with its BUCKET_ID, and uses "unknown" when the name is null
     * or blank.
     */
    private fun readBucket(cursor: Cursor): Pair<String, Long> {
        val idColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)
        return Pair(
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                ?.takeIf { it.isNotBlank() } ?: "unknown",
            cursor.getLong(idColumn),
        )
    }

    /**
     * Appends the row _ID to the external images URI, so id 42 gives a URI ending in /42.
     */
    private fun readImageItem(cursor: Cursor): ImageItem {
        val idColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
        val id = cursor.getLong(idColumn)
        val uri = ContentUris.withAppendedId(externalContentUri, id)
        return ImageItem(uri.toString(), id)
    }

    fun getImageBuckets(): List<ImageBucket> {
        val cursor = resolver.query(
            externalContentUri,
            arrayOf(
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            ),
            null,
            null,
            "${MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME} COLLATE NOCASE ASC",
        )
        return cursor?.use {
            // The sequence yields the same cursor every time, so readBucket must run before the
            // next moveToNext, and groupBy consumes each element as it arrives. Groups keep the
            // order in which they are first seen, so the buckets follow the name sort. Three rows
            // with one name and id become one bucket of size 3.
            generateSequence { if (it.moveToNext()) it else null }
                .map { readBucket(it) }
                .groupBy { (name, id) -> name to id }
                .map { ImageBucket(it.key.first, it.key.second, it.value.size) }
                .toList()
        } ?: throw NullPointerException("cursor is null")
    }

    fun getImageItems(
        mediaBucketId: Long,
        offset: Int,
        limit: Int,
    ): PagedResult<ImageItem> {
        val cursor = queryImages(mediaBucketId, offset, limit)
            ?: throw NullPointerException("cursor is null")
        return cursor.use {
            val sizeIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
            // Rows with SIZE 0 or less are dropped after the provider has applied offset and
            // limit, so a page can hold fewer than limit items. The filter and map steps must read
            // the cursor before it advances.
            val items = generateSequence { if (it.moveToNext()) it else null }
                .filter { it.getLong(sizeIndex) > 0 }
                .map { readImageItem(it) }
                .toMutableList()
            // hasNext depends only on whether this page produced any item, not on whether the row
            // count reached limit.
            val hasNext = items.isNotEmpty()
            PagedResult(0, hasNext, items)
        }
    }

    companion object {
        private val externalContentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}
