package coil.key

import coil.request.Options
import java.io.File

/**
 * 파일을 파일 경로로 매핑하기 위한 기본 [Keyer] 구현
 *
 * 이 키어는 파일 경로를 키로 사용합니다.
 *
 * @param addLastModifiedToFileCacheKey `true`이면 각 파일의 [File.lastModified] 값은 캐시 키에 포함되어야 합니다.
 * `false`의 경우 동일한 경로를 가진 파일은 동일한 캐시 키를 가집니다.
 */
class FileKeyer(
        private val addLastModifiedToFileCacheKey: Boolean
) : Keyer<File> {

    override fun key(data: File, options: Options): String {
        // With the flag on, a file rewritten at the same path gets a new key, e.g.
        // "/img/a.png:123" instead of "/img/a.png".
        return if (addLastModifiedToFileCacheKey) "${data.path}:${data.lastModified()}" else data.path
    }
}
