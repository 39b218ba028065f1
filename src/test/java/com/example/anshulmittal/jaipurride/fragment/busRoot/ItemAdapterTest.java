/*
 * Renders each leg of a journey through the busRoot ItemAdapter, using a plain activity as context
 * and a ListView as parent. For each row it checks the label text, the two place names and the
 * drawable the icon was created from. The first leg is expected with a "Metro:" prefix and the
 * others with "Bus Number:".
 */
package com.example.anshulmittal.jaipurride.fragment.busRoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.anshulmittal.jaipurride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLegIsMetroAndOthersAreBusNumbers() {
        // A bare Activity supplies the context and window needed to inflate listview_item_row.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        Item[] legs = {
                new Item("Blue Line", R.drawable.metro, "Sindhi Camp", "Mansarovar Metro Station"),
                new Item("AC-1", R.drawable.lowfloorbus1, "Amer", "Sindhi Camp"),
                new Item("12", R.drawable.minibus1, "Bagru", "Amer")};
        list.setAdapter(new ItemAdapter(activity, R.layout.listview_item_row, legs));

        String[] labels = {"Metro: Blue Line", "Bus Number: AC-1", "Bus Number: 12"};
        for (int i = 0; i < legs.length; i++) {
            // Passing no convertView forces a fresh inflation for every row, so no row's values
            // carry over into another.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(labels[i], text(row, R.id.txtRoot));
            assertEquals(legs[i].to, text(row, R.id.to));
            assertEquals(legs[i].from, text(row, R.id.from));
            ImageView image = row.findViewById(R.id.imgRoot);
            assertEquals(legs[i].imgRoot, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
