/*
 * Provides a JCA provider named AndroidKeyStore that holds AES keys in a single in-memory map,
 * shared by its KeyStore and its KeyGenerator. install() must run before any code asks for that
 * provider. Keys made by AesGenerator are stored under the alias from the KeyGenParameterSpec, and
 * Store then hands the same object back by alias. No certificates are held, and loading or storing
 * does nothing, so the keys live only as long as the JVM.
 */
package com.qualavio.senior.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device key store that EncryptedSharedPreferences (MasterKey) needs, which the JVM lacks: AES keys made by
 * the JDK and kept in memory under their alias.
 */
object FakeAndroidKeyStore {
    /**
     * Store and AesGenerator share this map. Only engineDeleteEntry removes entries, so keys
     * persist across tests in the same JVM.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        // Security.addProvider does nothing when a provider with that name is already installed,
        // so any earlier one is removed first.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test key store") {
            init {
                // JCA creates these classes by name through their no-argument constructors, which
                // is why they are public nested classes with no constructor parameters.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored. An unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Key entries given as raw bytes are dropped, so only Key objects can be read back.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The enumeration is built over the live key set of the map.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing: the contents exist only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * 256 bits is kept unless a positive size is given.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any parameter type other than KeyGenParameterSpec fails this cast.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // Only a positive key size in the spec replaces the current size.
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        /**
         * Naming SunJCE makes sure the request is served by the JDK, not routed back to this
         * provider's own KeyGenerator.AES. The new key is then stored under the alias, so a later
         * engineGetKey returns it.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey().also { keys[alias] = it }
    }
}
