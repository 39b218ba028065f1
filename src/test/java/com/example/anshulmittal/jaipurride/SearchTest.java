/*
 * Drives the station picker. It launches Search with a "bool" flag, lays out its list so rows
 * exist, taps a row and reads the "findBus" preferences the screen writes. The flag selects the
 * mode: true gives a "Source" hint and saves under "source"; false gives "Destination" and saves
 * under "destination". Filtering runs asynchronously, so awaitFilter registers an observer before
 * the text changes and then pumps the main looper until the adapter reports a change.
 */
package com.example.anshulmittal.jaipurride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Search start(boolean bool) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search.class).putExtra("bool", bool);
        return Robolectric.buildActivity(Search.class, intent).setup().get();
    }

    /**
     * Same preference file the screen writes, so values saved by a tap can be read back here.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("findBus", Context.MODE_PRIVATE);
    }

    /** Taps the shown row at position and returns the text it showed. */
    private static String tap(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView1);
        // A list that has not been laid out has no child views. Measuring and laying it out at a
        // very tall height creates views for every visible row, so getChildAt(position) is not
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        // Rows are expected to be plain TextViews.
        TextView row = (TextView) list.getChildAt(position);
        list.performItemClick(row, position, position);
        return row.getText().toString();
    }

    /** Runs action, which sets the search text, and waits until the list's filter publishes. */
    private static void awaitFilter(ListView list, Runnable action) throws InterruptedException {
        // A one-element array lets the anonymous observer set a flag the enclosing method reads.
        boolean[] published = {false};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                published[0] = true;
            }
        });
        action.run();
        // Waits at most 500 rounds of 10 ms (about 5 s), idling the main looper each time so the
        // filter's result is delivered.
        for (int i = 0; i < 500 && !published[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(published[0]);
    }

    @Test
    public void sourcePickSavesTappedStationAndCloses() {
        Search search = start(true);
        assertEquals("Source", ((EditText) search.findViewById(R.id.edit_txt)).getHint().toString());
        ListView list = search.findViewById(R.id.listView1);
        // Unfiltered, the list shows every entry of allStation.
        assertEquals(search.allStation.length, list.getAdapter().getCount());

        String picked = tap(search, 3);
        // Position 3 depends on the order of allStation.
        assertEquals("7 No. Chauraha", picked);
        assertEquals(picked, prefs().getString("source", null));
        assertTrue(search.isFinishing());
    }

    @Test
    public void destinationPickKeepsSource() {
        // commit writes synchronously, so the screen sees an existing source. Picking a
        // destination must leave it unchanged.
        prefs().edit().putString("source", "Amer").commit();
        Search search = start(false);
        assertEquals("Destination", ((EditText) search.findViewById(R.id.edit_txt)).getHint().toString());

        String picked = tap(search, 0);
        assertEquals(picked, prefs().getString("destination", null));
        assertEquals("Amer", prefs().getString("source", null));
    }

    @Test
    public void typingFiltersAndClearRestoresAndFilteredTapSavesItsOwnRow() throws Exception {
        Search search = start(true);
        ListView list = search.findViewById(R.id.listView1);
        EditText edit = search.findViewById(R.id.edit_txt);

        awaitFilter(list, () -> edit.setText("nagar"));
        int shown = list.getAdapter().getCount();
        // More than one match but fewer than all stations shows the filter narrowed the list
        // without emptying it.
        assertTrue(shown > 1 && shown < search.allStation.length);
        boolean jawaharNagar = false;
        for (int i = 0; i < shown; i++) {
            String station = list.getAdapter().getItem(i).toString();
            // Matching ignores case, since filter text "nagar" must match names like "Jawahar
            // Nagar".
            assertTrue(station.toLowerCase().contains("nagar"));
            jawaharNagar |= station.equals("Jawahar Nagar");
        }
        assertTrue(jawaharNagar);

        // The clear button empties the text, which refilters the list back to every station.
        awaitFilter(list, () -> search.findViewById(R.id.img_clear).performClick());
        assertEquals("", edit.getText().toString());
        assertEquals(search.allStation.length, list.getAdapter().getCount());

        awaitFilter(list, () -> edit.setText("nagar"));
        String picked = tap(search, 2);
        // A tap on the filtered list must save that row's own text, not the station at the same
        // position in the full list.
        assertEquals(list.getAdapter().getItem(2), picked);
        assertEquals(picked, prefs().getString("source", null));
    }
}
