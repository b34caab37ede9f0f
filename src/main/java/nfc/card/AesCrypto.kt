/*
 * Wraps AES in CBC mode without padding, and adds random-byte generation and left byte rotation.
 * Both encrypt and decrypt go through crypt. crypt re-initialises one lazily created Cipher with
 * the given key and an all-zero IV on every call, so no state carries over from an earlier call.
 */
@file:OptIn(ExperimentalUnsignedTypes::class)

package nfc.card

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCrypto(
    private val secureRandom: SecureRandom
) {
    fun decrypt(keyBytes: UByteArray, dataBytes: UByteArray): UByteArray {
        return crypt(Cipher.DECRYPT_MODE, keyBytes, dataBytes)
    }

    fun encrypt(keyBytes: UByteArray, dataBytes: UByteArray): UByteArray {
        return crypt(Cipher.ENCRYPT_MODE, keyBytes, dataBytes)
    }


    fun randomBytes(nb: Int): UByteArray {
        val bytes = ByteArray(nb)
        secureRandom.nextBytes(bytes)
        return bytes.copyOf(nb).asUByteArray()
    }


    private fun createCipher(): Cipher {
        return Cipher.getInstance("AES/CBC/NoPadding")
    }
    private val cipher: Cipher by lazy { createCipher() }

    // Rotates the bytes left by numRots positions.
    fun rotateBytes(value: UByteArray, numRots: Int = 1): UByteArray {

        val array = UByteArray(value.size)

        for (index in value.indices) {
            // Each byte moves numRots places left and wraps around, so [a,b,c] with numRots 1
            // becomes [b,c,a]. numRots must lie between 0 and size.
            val i = if (index < numRots) value.size - numRots + index else index - numRots
            array[i] = value[index]
        }

        return array
    }

    private fun crypt(
        mode: Int,
        keyBytes: UByteArray,
        dataBytes: UByteArray
    ): UByteArray {
        val key = SecretKeySpec(keyBytes.toByteArray(), "AES")

        // All-zero IV
        val iv = IvParameterSpec(ByteArray(16))
        cipher.init(mode, key, iv)

        // With NoPadding, the input length must be a multiple of 16 bytes, or doFinal throws.
        val finalResult = cipher.doFinal(dataBytes.toByteArray())

        return finalResult.toUByteArray()
    }
}
