/*
 * Checks that a three-argument VersionedName uses its third argument as the version unless that
 * argument is -1, in which case the second one is used. Equality and hash cover the name and the
 * resulting version, and null names are allowed.
 */
package app.model.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** VersionedName's version fallback and its equality by name and version. */
public class VersionedNameTest {

    @Test
    public void versionFallsBackOnlyWhenItIsMinusOne() {
        assertEquals(7L, new VersionedName("maps", 3, 7L).getVersion());
        assertEquals(3L, new VersionedName("maps", 3, -1L).getVersion());
        // The two-argument form keeps -1 as the version; only the three-argument form falls back.
        assertEquals(-1L, new VersionedName("maps", -1L).getVersion());
    }

    @Test
    public void equalByNameAndVersionAfterTheFallback() {
        VersionedName fallenBack = new VersionedName("maps", 3, -1L);
        VersionedName plain = new VersionedName("maps", 3L);

        // After the fallback, (maps, 3, -1) must be equal to and hash like (maps, 3).
        assertEquals(fallenBack, plain);
        assertEquals(fallenBack.hashCode(), plain.hashCode());
        assertEquals(new VersionedName(null, 3L), new VersionedName(null, 3L));
        assertNotEquals(plain, new VersionedName("maps", 4L));
        assertNotEquals(plain, new VersionedName("ads", 3L));
        // A null name is not equal to a non-null name, in this direction too.
        assertNotEquals(new VersionedName(null, 3L), plain);
    }
}
