/*
 * Collects values for Option keys in a map that caches its hash code, and acts as a cache key by
 * letting each stored option feed its value into a digest in map order. get returns a stored value
 * or falls back to the option's default, so an option that was never set still yields its default.
 */
package app.image.options;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

    private final ArrayMap values = new CachedHashCodeArrayMap();

    private static void updateOption(Option option, Object obj, MessageDigest messageDigest) {
        option.update(obj, messageDigest);
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Options that were never set add nothing to the digest, even though get returns their
        // defaults.
        for (int i = 0; i < this.values.size(); i++) {
            updateOption((Option) this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }

    public Object get(Option option) {
        return this.values.containsKey(option) ? this.values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        this.values.putAll((SimpleArrayMap) options.values);
    }

    public Options set(Option option, Object obj) {
        this.values.put(option, obj);
        return this;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "Options{values=" + this.values + "}";
    }
}
