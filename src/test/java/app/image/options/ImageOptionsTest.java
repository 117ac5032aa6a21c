/*
 * Plain JVM tests of Option, Options and HttpException. Options.get returns the option's own value
 * until a value is set for it, even a null value. Options compare by key alone. updateDiskCacheKey
 * hands each set value, with the key's bytes, to that option's updater, and a copy made with
 * putAll keeps all of this. HttpException builds its message from the status code.
 */
package app.image.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** The load options' own rules: defaults, key equality, the cache-key digest and the HTTP failure message. */
public class ImageOptionsTest {

    @Test
    public void getFallsBackToTheOptionsValueOnlyWhenUnset() {
        Option option = Option.withKeyAndValue("quality", 90);
        Options options = new Options();

        // Nothing has been set yet, so the option's own 90 comes back.
        assertEquals(90, options.get(option));
        assertEquals(50, options.set(option, 50).get(option));
        // Setting null counts as a set value, so get returns null rather than falling back to 90.
        options.set(option, null);
        assertNull(options.get(option));
    }

    @Test
    public void optionsAreEqualByKeyAlone() {
        Option withDefault = Option.withKeyAndValue("format", "ARGB");
        Option withoutDefault = Option.withKey("format");
        Options options = new Options().set(withDefault, "RGB");

        // The options differ in their values but share a key, so they are equal, hash alike and
        // find each other's stored value.
        assertEquals(withDefault, withoutDefault);
        assertEquals(withDefault.hashCode(), withoutDefault.hashCode());
        assertEquals("RGB", options.get(withoutDefault));
        assertNotEquals(withDefault, Option.withKeyAndValue("frame", "ARGB"));
    }

    @Test
    public void digestFeedsEachSetValueToItsOptionsUpdaterWithTheKeyBytes() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The updater records the key as UTF-8 text and the value it is given, in the order it is
        // called.
        Option recorded = Option.of("width", 0, (keyBytes, value, digest) -> {
            seen.add(new String(keyBytes, StandardCharsets.UTF_8));
            seen.add(value);
        });
        // The option with only a key is expected to add nothing to seen.
        Options options = new Options().set(recorded, 120).set(Option.withKey("silent"), "x");
        Options copy = new Options();
        // The digest runs on the copy, so the expectations hold only if putAll carries both the
        // values and their updaters across.
        copy.putAll(options);

        copy.updateDiskCacheKey(MessageDigest.getInstance("SHA-256"));

        assertArrayEquals(new Object[]{"width", 120}, seen.toArray());
        assertEquals(options, copy);
    }

    @Test
    public void httpExceptionNamesTheStatusCode() {
        assertEquals("Http request failed with status code: 404", new HttpException(404).getMessage());
    }
}
