/*
 * Encrypts the account on its way into the provider and decrypts it on the way out.
 * encryptContentValues covers inserted and updated values, encryptSelectionArgs covers the
 * arguments of a where clause, and SecureCursor calls decrypt on each account cell it copies. All
 * of them go through key(), which makes the key on first use and reads it back from the
 * preferences afterwards, so every instance shares it.
 */
package com.teltario.provider.socialnetwork.security;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the provider's "account" column encrypted at rest. The encryption is deterministic (the
 * IV is derived from the text), so selections on the account and the unique keys keep working.
 * The AES key is made once per install and kept, as Base64 text, in the provider's private
 * preferences.
 */
public class SecureWrapper {

    static final String ACCOUNT = "account";
    private static final String PREFERENCES = "socialnetwork_secure";
    private static final String KEY = "account_key";

    private final Context mContext;

    private SecureWrapper(Context context) {
        // The application context is kept so that the wrapper holds no reference to a
        // shorter-lived caller context.
        mContext = context.getApplicationContext();
    }

    /**
     * A wrapper on context's preferences; it holds no other state.
     */
    public static SecureWrapper getInstance(Context context) {
        return new SecureWrapper(context);
    }

    /**
     * A copy of values with the account encrypted.
     */
    public ContentValues encryptContentValues(ContentValues values) {
        if (values == null) {
            return null;
        }
        // Works on a copy, so the caller's ContentValues keep the plain account; a missing or null
        // account is copied unchanged.
        ContentValues copy = new ContentValues(values);
        if (values.getAsString(ACCOUNT) != null) {
            copy.put(ACCOUNT, encrypt(values.getAsString(ACCOUNT)));
        }
        return copy;
    }

    /**
     * A copy of args in which each arg whose "?" follows the account column, bare or as
     * table.account, is encrypted.
     */
    public String[] encryptSelectionArgs(String selection, String[] args) {
        if (selection == null || args == null) {
            return args;
        }
        String[] copy = args.clone();
        int arg = 0;
        // Pairs the n-th "?" with args[n] and stops when either runs out; arguments past the last
        // placeholder, and null arguments, are copied as they are.
        for (int i = selection.indexOf('?'); i >= 0 && arg < copy.length; i = selection.indexOf('?', i + 1), arg++) {
            // For "account = ? AND user_id = ?", the text before the first "?" is "account = ",
            // which loses its operator and becomes "account", so args[0] is encrypted. Before the
            // second "?" the trailing name is "user_id", so args[1] stays plain. "users.Account =
            // ?" also matches, because the case and the table prefix are dropped.
            String before = selection.substring(0, i).replaceAll("(?i)\\s*(=|==|!=|<>|\\s+IS(\\s+NOT)?|\\s+LIKE)\\s*$", "");
            String column = before.replaceAll("^.*?([\\w.]*)$", "$1");
            if (column.toLowerCase(Locale.ROOT).replaceAll("^.*\\.", "").equals(ACCOUNT) && copy[arg] != null) {
                copy[arg] = encrypt(copy[arg]);
            }
        }
        return copy;
    }

    String encrypt(String plain) {
        try {
            byte[] key = key();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // The IV is the first 16 bytes of an HMAC of the text under the same key, so equal
            // texts give equal stored values.
            byte[] iv = Arrays.copyOf(mac.doFinal(plain.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // The stored form is the IV followed by the ciphertext; a 14-byte text pads to one
            // 16-byte block, giving 32 bytes, or 44 Base64 characters.
            byte[] stored = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
            return Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String stored) {
        try {
            // Input that is not Base64, or that decodes to fewer than 16 bytes, fails with an
            // IllegalArgumentException rather than the wrapped IllegalStateException.
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(), "AES"),
                    new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized byte[] key() throws GeneralSecurityException {
        SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String key = preferences.getString(KEY, null);
        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            key = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            // commit writes synchronously, so the key is saved before the first value encrypted
            // with it is returned.
            preferences.edit().putString(KEY, key).commit();
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }
}
