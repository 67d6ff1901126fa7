/*
 * Reads the review that ReplyWriteFragment answers from its argument bundle. fromBundle takes the
 * parcelable stored under "review", using the typed lookup on newer Android versions, and rejects
 * a bundle without one.
 */
package com.kakao.beauty.designer.ui.reply.write

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.kakao.beauty.model.designer.Review

/**
 * The arguments of ReplyWriteFragment when it is opened as a navigation destination: the review
 * to answer, under "review".
 */
data class ReplyWriteFragmentArgs(val review: Review) {

    companion object {
        private const val KEY_REVIEW = "review"

        /**
         * Throws IllegalArgumentException when the bundle holds no review.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReplyWriteFragmentArgs {
            // Review has to be unparceled with a class loader that can see it, so the bundle gets
            // this class's loader before any read.
            bundle.classLoader = ReplyWriteFragmentArgs::class.java.classLoader
            // The typed getParcelable exists from API 33 on; older versions use the untyped call
            // with a safe cast, so a value of another type gives null.
            val review = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_REVIEW, Review::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_REVIEW) as? Review
            }
            // Null here covers both a missing key and, before API 33, a value that isn't a Review.
            requireNotNull(review) { "Required argument \"review\" is missing and does not have an android:defaultValue" }
            return ReplyWriteFragmentArgs(review)
        }
    }
}
