/*
 * Checks that NetworkState's equality covers each of its four boolean flags, and that its hash
 * combines them in order.
 */
package app.work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** NetworkState's equality and hash over its four flags. */
public class NetworkStateTest {

    @Test
    public void equalWhenAllFourFlagsMatch() {
        assertEquals(new NetworkState(true, false, true, false), new NetworkState(true, false, true, false));
        // Each pair differs in exactly one flag, so every flag must take part in equals.
        assertNotEquals(new NetworkState(true, true, true, true), new NetworkState(false, true, true, true));
        assertNotEquals(new NetworkState(true, true, true, true), new NetworkState(true, false, true, true));
        assertNotEquals(new NetworkState(true, true, true, true), new NetworkState(true, true, false, true));
        assertNotEquals(new NetworkState(true, true, true, true), new NetworkState(true, true, true, false));
    }

    @Test
    public void hashFoldsTheFlagsInOrder() {
        // The expected values match folding each flag as 1 or 0 with multiplier 31: the last flag
        // alone gives 1, the first alone gives 31³ = 29791, and all four give 29791 + 961 + 31 + 1
        // = 30784.
        assertEquals(30784, new NetworkState(true, true, true, true).hashCode());
        assertEquals(0, new NetworkState(false, false, false, false).hashCode());
        assertEquals(1, new NetworkState(false, false, false, true).hashCode());
        assertEquals(29791, new NetworkState(true, false, false, false).hashCode());
    }
}
