/*
 * Derives an AES key only when the MD5 of a bundled resource matches a stored hex digest, then
 * uses that key to encrypt strings to Base64 text and decrypt them back. The static initializer
 * runs the check once, at class load. On a mismatch or any exception the key stays null, and
 * encrypt and decrypt then return null instead of throwing. The key comes from a SHA-256 hash of a
 * seed string, widened to 128 characters and fed to a seeded random source for a 256-bit AES key
 * generator.
 */
package project.studio.manametalmod.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.digest.DigestUtils;

import project.studio.manametalmod.WitheGoldList;

public class TextEncryption {
    private static SecretKey secretkey = null;
    private static final String ALGORITHM = "AES";
    private static final String keyMD5 = "1766de8a948f1c186939dfcb28ab6c94";
    static {
        try {
            // A missing resource makes spawnMD5 return a non-hex marker string, which cannot equal
            // the 32-character digest, so the key is left null.
            if (keyMD5.equals(spawnMD5())) {
                secretkey = key();
            }
        } catch (Exception e) {
            e.printStackTrace();
            secretkey = null;
        }
    }
    public static String spawnMD5() throws Exception {
        String filePath = "assets/manametalmod/WhiteGold.m3hash";
        ClassLoader classLoader = WitheGoldList.class.getClassLoader();
        // The lookup goes through the class loader of WitheGoldList, so the path is relative to
        // the classpath root, not to this package.
        InputStream inputStream = classLoader.getResourceAsStream(filePath);
        if (inputStream != null) {
            String md5 = DigestUtils.md5Hex(inputStream);
            return md5;
        } else {
            return ("security breached");
        }
    }
    private static byte[] generateHash(String input) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return digest.digest(input.getBytes(StandardCharsets.UTF_8));
    }

    private static String getFixedLengthHash(byte[] hash, int length) {
        String base64Hash = Base64.getEncoder().encodeToString(hash);
        // SHA-256 gives 32 bytes, which Base64 turns into 44 characters. With length 128 the else
        // branch pads 84 spaces on the right and turns them into '0', giving exactly 128
        // characters.
        if (base64Hash.length() > length) {
            return base64Hash.substring(0, length);
        } else {
            return String.format("%-" + length + "s", base64Hash).replace(' ', '0');
        }
    }

    private static SecretKey key() throws Exception {
        String m3data= "KEY_SEED_PLACEHOLDER";
        byte[] hashcode = generateHash(m3data);
        String fixed = getFixedLengthHash(hashcode,128);
        SecureRandom serure = SecureRandom.getInstance("SHA1PRNG");
        serure.setSeed(fixed.getBytes());
        KeyGenerator keygen = KeyGenerator.getInstance(ALGORITHM);
        keygen.init(256, serure);
        return keygen.generateKey();
    }

    /**
     * Returns only the first line of the resource, decoded with the platform default charset, or
     * null when the resource is absent or empty.
     */
    public static String readFileFromJar() throws Exception {
        String filePath = "assets/manametalmod/WhiteGold.m3hash";
        ClassLoader classLoader = WitheGoldList.class.getClassLoader();
        InputStream inputStream = classLoader.getResourceAsStream(filePath);
        if (inputStream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                return line;
            }
        }
        return null;
    }

    public static String encrypt(String data) throws Exception {
        if (secretkey != null) {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretkey);

            byte[] encryptedBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encryptedBytes);
        }
        return null;

    }

    public static String decrypt(String encryptedData) throws Exception {
        if (secretkey != null) {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretkey);

            // Malformed Base64, or ciphertext made with a different key, makes these calls throw,
            // and the exception reaches the caller.
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedData);
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        return null;

    }
}
