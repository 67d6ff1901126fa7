package device

/**
 * Hands out this install's push token.
 */
interface FcmTokenSource {
    /**
     * Suspends until the push service has produced the token, and returns it.
     */
    suspend fun getFcmPushToken(): String
}
