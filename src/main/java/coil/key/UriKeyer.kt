package coil.key

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.i_2

/**
 * A default [Keyer] implementation for mapping [Uri]s to strings.
 * Uris가 문자열에 매핑되는 기본 [Keyer] 구현입니다.
 */
class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        // android.resource URIs also key on the current resource configuration, so one URI can map
        // to different cached entries; other URIs key by their string.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${i_2.k(
                options.context.resources.configuration
            )}"
        } else {
            data.toString()
        }
    }
}
