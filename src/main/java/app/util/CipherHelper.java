/*
 * Encrypts and decrypts UTF-8 strings with AES/CBC/PKCS7Padding, keyed by the SHA-256 hash of a
 * caller-supplied token, and carries ciphertext as Base64 text. The constructor fixes key, cipher
 * and IV once. Every encrypt or decrypt call reinitialises the one shared cipher in its own mode,
 * so text encrypted under a token decrypts back when the same token is used.
 */
package app.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {


    private final Cipher cipher;
    private final SecretKeySpec key;
    private AlgorithmParameterSpec iv;

    public CipherHelper(String token) throws Exception {
        // hash the token with SHA-256 and use the full 256-bit output as key
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(token.getBytes("UTF-8"));
        final byte[] keyString = new byte[32];
        System.arraycopy(digest.digest(), 0, keyString, 0, keyString.length);
        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        key = new SecretKeySpec(keyString, "AES");
        iv = createIv();
    }

    public String decrypt(String cipherText) throws Exception {
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        // Expects Base64 text produced by encrypt; with another token or altered input, doFinal
        // can throw instead of returning text.
        final byte[] encrypedPwdBytes = Base64.decode(cipherText, Base64.DEFAULT);
        final byte[] decryptedValueBytes = cipher.doFinal(encrypedPwdBytes);
        return new String(decryptedValueBytes, "UTF-8");
    }

    public String encrypt(String plainText) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        final byte[] encryptedPwdBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Base64.DEFAULT breaks long output into lines and ends it with a newline; decrypt accepts
        // that form because it decodes with the same flag.
        return new String(Base64.encode(encryptedPwdBytes, Base64.DEFAULT), "UTF-8");
    }

    public AlgorithmParameterSpec createIv() {
        final byte[] iv = new byte[16]; // all-zero IV
        return new IvParameterSpec(iv);
    }
}
