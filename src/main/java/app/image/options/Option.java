/*
 * Names one image loading option by a string key, with a default value and a hook that writes the
 * option's value into a disk cache key digest. Equality and hashing use only the key, so two
 * options with the same key act as the same map key in Options. The key's bytes are computed
 * lazily on the first update and cached for later digests.
 */
package app.image.options;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option {

    /**
     * Receives the key bytes, the value set for this option and the digest to update.
     */
    public interface CacheKeyUpdater {
        void update(byte[] bytes, Object obj, MessageDigest messageDigest);
    }

    /**
     * Writes nothing, so options made by withKey or withKeyAndValue leave the cache key unchanged.
     */
    private static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {

        @Override
        public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        }
    };
    /**
     * volatile so that other threads see the cached bytes; two threads may both compute them, and
     * both get equal arrays.
     */
    private volatile byte[] keyBytes;
    private final String key;
    private final Object value;
    private final CacheKeyUpdater updater;

    private Option(String key, Object value, CacheKeyUpdater updater) {
        this.key =  Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }
    public static Option of(String key, Object value, CacheKeyUpdater updater) {
        return new Option(key, value, updater);
    }
    private static CacheKeyUpdater getEmptyUpdater() {
        return EMPTY_UPDATER;
    }

    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }
        return this.keyBytes;
    }

    public static Option withKey(String key) {
        return new Option(key, null, getEmptyUpdater());
    }

    public static Option withKeyAndValue(String key, Object value) {
        return new Option(key, value, getEmptyUpdater());
    }

    public Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public void update(Object obj, MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), obj, messageDigest);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
