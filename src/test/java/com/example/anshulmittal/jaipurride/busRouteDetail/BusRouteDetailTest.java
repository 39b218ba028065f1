/*
 * Launches the route detail screen with a "bus" array and a "busType" extra. It checks the header
 * fields, the bus-type image and the numbered stop list. It also checks that the reverse icon
 * swaps in a new adapter with the stops in reverse order, and that a second click restores the
 * original order.
 */
package com.example.anshulmittal.jaipurride.busRouteDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.anshulmittal.jaipurride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusRouteDetailTest {

    /**
     * Index 0 is the bus number and index 1 is the route name. The stops start at index 2, so this
     * route has 3 stops.
     */
    private static final String[] BUS = {"AC-1", "Amer to Sanganer", "Amer", "Ajmeri Gate", "Sanganer"};

    private BusRouteDetail start(String[] bus, int busType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusRouteDetail.class)
                .putExtra("bus", bus).putExtra("busType", busType);
        return Robolectric.buildActivity(BusRouteDetail.class, intent).setup().get();
    }

    private static String text(BusRouteDetail screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Asserts that the stop list shows each stop from bus[2] on, numbered from 2. */
    private static void assertStops(BusRouteDetail screen, String... stops) {
        ListView list = screen.findViewById(R.id.listView1);
        ListAdapter adapter = list.getAdapter();
        assertEquals(stops.length, adapter.getCount());
        for (int i = 0; i < stops.length; i++) {
            View view = adapter.getView(i, null, list);
            // A stop's number is its index in the bus array: the first stop, bus[2], shows "2".
            assertEquals("" + (i + 2), ((TextView) view.findViewById(R.id.stop_no)).getText().toString());
            assertEquals(stops[i], ((TextView) view.findViewById(R.id.stop_name)).getText().toString());
        }
    }

    @Test
    public void showsRouteWithImageForEachBusTypeAndNumberedStops() {
        // Each pair is a busType and the drawable expected for it: 3 gives metro, 2 gives minibus1
        // and 0 gives lowfloorbus1. Type 1 is used below without an image check.
        int[][] images = {{3, R.drawable.metro}, {2, R.drawable.minibus1}, {0, R.drawable.lowfloorbus1}};
        for (int[] typeAndImage : images) {
            BusRouteDetail screen = start(BUS, typeAndImage[0]);
            assertEquals("Amer to Sanganer", text(screen, R.id.source_bus_name));
            assertEquals("AC-1", text(screen, R.id.source_bus_no));
            assertEquals("3", text(screen, R.id.source_bus_Stops));
            ImageView image = screen.findViewById(R.id.imageView7);
            // getCreatedFromResId reports the resource the drawable was loaded from, which
            // identifies the image shown.
            assertEquals(typeAndImage[1], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertStops(screen, "Amer", "Ajmeri Gate", "Sanganer");
        }
        // A three-element array has a single stop.
        assertStops(start(new String[]{"5", "Short", "Amer"}, 1), "Amer");
    }

    @Test
    public void reverseIconReversesTheStopListAndBack() {
        BusRouteDetail screen = start(BUS, 1);
        ListView list = screen.findViewById(R.id.listView1);
        ListAdapter before = list.getAdapter();
        screen.findViewById(R.id.imageView6).performClick();
        // Reversing replaces the adapter rather than reordering the existing one.
        assertNotSame(before, list.getAdapter());
        assertStops(screen, "Sanganer", "Ajmeri Gate", "Amer");
        screen.findViewById(R.id.imageView6).performClick();
        assertStops(screen, "Amer", "Ajmeri Gate", "Sanganer");
    }
}
