package coil.key

import coil.request.Options

/**
 * A service that maps an object to a [String] cache key.
 */
fun interface Keyer<T : Any> {

    /**
     * 주어진 [data] 객체에 대한 문자열 캐시 키를 반환합니다.
     */
    fun key(data: T, options: Options): String
}
