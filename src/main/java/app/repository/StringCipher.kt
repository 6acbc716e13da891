/*
 * Key-based string encryption and decryption; either may return null.
 */
package app.repository

interface StringCipher {
    fun encrypt(data: String, key: String): String?
    fun decrypt(encrypted: String, key: String): String?
}
