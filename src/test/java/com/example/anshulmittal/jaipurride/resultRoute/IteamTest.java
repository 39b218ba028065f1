/*
 * Checks how Iteam derives its fare string from the two route names and the stop count. All other
 * constructor arguments are zero or fixed.
 */
package com.example.anshulmittal.jaipurride.resultRoute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IteamTest {

    /**
     * Only the two route names and the stops string vary; the returned value is the fare field set
     * by the constructor.
     */
    private static String fare(String root1, String root2, String stops) {
        return new Iteam(0, root1, 0, 0, root2, stops, "3.5").fare;
    }

    @Test
    public void fareFollowsTheAcOrOrdinarySlab() {
        // An "AC-" route in either position selects the AC slab (9 stops cost 15). Otherwise,
        // including when both are null, the ordinary slab applies (14).
        assertEquals("15", fare("AC-1", "12", "9"));
        assertEquals("15", fare("12", "AC-3", "9"));
        assertEquals("14", fare("12", "25", "9"));
        assertEquals("14", fare(null, null, "9"));
    }

    @Test
    public void slabBoundsAreInclusiveAndTopSlabsCapTheFare() {
        // 4 stops cost 10 but 4.5 cost 12, so 4 still falls in the lower slab. The large counts
        // give 35 (AC) and 40 (ordinary).
        assertEquals("10", fare("AC-1", null, "4"));
        assertEquals("12", fare("AC-1", null, "4.5"));
        assertEquals("35", fare("AC-1", null, "25"));
        assertEquals("7", fare("12", null, "2"));
        assertEquals("40", fare("12", null, "53"));
    }

    @Test
    public void nonNumericStopsLeaveFareNull() {
        // A stop count that is not a number, or is null, leaves fare null instead of throwing.
        assertNull(fare("AC-1", null, "many"));
        assertNull(fare("12", null, null));
    }
}
