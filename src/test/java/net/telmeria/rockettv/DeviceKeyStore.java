/*
 * A security provider registered under the device key store's name: it offers a key store and an
 * AES key generator, and both read and write one static map of alias to key. The app asks the
 * generator for a key with a KeyGenParameterSpec, and the generator files the new key under that
 * spec's alias. Later lookups through the key store by the same alias return that key. Nothing is
 * written to disk; load and store do nothing.
 */
package net.telmeria.rockettv;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's key store ("AndroidKeyStore"), which the JVM lacks: the AES keys the app has the
 * store generate (androidx.security's master key, which the encrypted preferences are sealed with)
 * are kept in memory for the run. Installed by TestApp.device().
 */
public final class DeviceKeyStore extends Provider {

    private static final String NAME = "AndroidKeyStore";
    /**
     * Static, so every Store and Generator that the framework creates from this provider sees the
     * same keys.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super(NAME, "1.0", "AES keys of the device's key store, kept in memory");
        // The framework creates these classes by name through reflection, so each needs a public
        // no-argument constructor.
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Puts the store in place of one installed by another Robolectric sandbox of this JVM. */
    public static synchronized void install() {
        Provider installed = Security.getProvider(NAME);
        // The classes are compared rather than tested with instanceof. A DeviceKeyStore from
        // another sandbox's class loader is a different class with its own KEYS, so it is removed.
        if (installed != null && installed.getClass() == DeviceKeyStore.class) return;
        if (installed != null) Security.removeProvider(NAME);
        // addProvider puts the provider last in preference order. A plain
        // KeyGenerator.getInstance("AES") still gets the JVM's own generator; only requests that
        // name this provider reach Generator.
        Security.addProvider(new DeviceKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // The time of the query, not the time the key was stored.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are ignored; a second key under the same alias replaces the
            // first.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }

    /** Generates an AES key under the alias of the KeyGenParameterSpec it is given. */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Kept when the spec gives no positive size; 256 bits makes a 32-byte key.
         */
        private int bits = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type fails here with ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            // Alias and size stay on this instance, so a second generateKey without a new init
            // overwrites the same alias.
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) bits = spec.getKeySize();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            bits = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits to bytes, for example 128 to 16; the size is not checked.
            byte[] bytes = new byte[bits / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // After an init by size alone there is no alias, so the key is returned but never
            // stored.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
