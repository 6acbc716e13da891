/*
 * Encrypts and decrypts strings with AES in CBC mode, deriving a 256-bit key from the password
 * through PBKDF2 and carrying ciphertext as Base64 text. Both directions use the same key
 * derivation and IV constant, so text encrypted here decrypts here with the same password. Any
 * failure returns null instead of throwing.
 */
package app.data.repository

import android.util.Base64
import app.repository.StringCipher
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal class AesStringCipher : StringCipher {
    override fun decrypt(content: String, password: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = deriveKey(password)
            // Must equal the IV built in encrypt, or the first block decrypts to wrong bytes.
            val iv = IvParameterSpec("1234567890abcdef".toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
            val decode = Base64.decode(content, Base64.DEFAULT)
            // Kotlin's String(ByteArray) and toByteArray both use UTF-8, so round-tripped text
            // comes back unchanged.
            String(cipher.doFinal(decode))
        } catch (e: Throwable) {
            // Bad Base64, a wrong password that breaks padding, and provider errors all land here
            // and become null.
            e.printStackTrace()
            null
        }
    }

    override fun encrypt(content: String, password: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = deriveKey(password)
            val iv = IvParameterSpec("1234567890abcdef".toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            val bytes = cipher.doFinal(content.toByteArray())
            // Base64.DEFAULT inserts line breaks, which decrypt's Base64.DEFAULT decoding accepts.
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun deriveKey(password: String): SecretKey {
        // A 256-bit length gives a 32-byte AES-256 key, and a constant salt makes each password
        // always map to the same key.
        val spec = PBEKeySpec(password.toCharArray(), "salt".toByteArray(), 65536, 256)
        return SecretKeySpec(
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded,
            "AES"
        )
    }
}
