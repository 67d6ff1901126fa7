/*
 * Holds verification key and code length; timeout defaults to 120000 ms, two minutes.
 */
package model

data class SmsVerificationInformation(
    val key: String,
    val codeLength: Int,
    val authenticationTimeoutMs: Long = 120000L
)
