/*
 * Shows one transit route's details from a string array in the launching intent: entry 0 is the
 * route number, entry 1 its name, and each later entry a stop. onCreate fills the header, picks an
 * icon from the busType extra and builds one list row per stop. Tapping the reverse image reverses
 * the stops inside that same array and rebuilds the rows, so successive taps alternate direction.
 * The options menu handles up navigation, a feedback email and a store rating link.
 */
package com.example.anshulmittal.jaipurride.busRouteDetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.anshulmittal.jaipurride.R;
import com.example.anshulmittal.jaipurride.resultRoute.Iteam;
import com.example.anshulmittal.jaipurride.resultRoute.ItemAdapter;

import java.util.Arrays;
import java.util.Collections;

public class BusRouteDetail extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_route_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Sequence number passed to each row as the eighth Iteam argument, counting up from 2 in
        // stop order.
        int no=2;
        final TextView sourceBusName = findViewById(R.id.source_bus_name);
        final TextView sourceBusNo = findViewById(R.id.source_bus_no);
        final TextView sourceBusStops = findViewById(R.id.source_bus_Stops);
        ImageView imageView = findViewById(R.id.imageView7);


        // Both extras are read without a null check, so the launching intent must carry them, and
        // the array needs at least three entries so there is at least one stop.
        final String[] bus = getIntent().getExtras().getStringArray("bus");
        final int busType = getIntent().getExtras().getInt("busType");
        ImageView reverse = findViewById(R.id.imageView6);
        // One row per stop: the number and name entries are excluded, so a five-entry array gives
        // three rows.
        Iteam item_data[]= new Iteam[bus.length-2];
        sourceBusName.setText(bus[1]);
        sourceBusNo.setText(bus[0]);
        sourceBusStops.setText("" + (bus.length - 2));

        // busType 3 picks the metro icon, 2 the minibus icon, and any other value the low-floor
        // bus icon.
        int img_bus;
        if (busType == 3) img_bus = R.drawable.metro;
        else
        if (busType == 2)
            img_bus = R.drawable.minibus1;
        else
            img_bus = R.drawable.lowfloorbus1;
        imageView.setImageResource(img_bus);


        // Each stop but the last goes into the fourth Iteam argument with both flags false; for
        // five entries i runs 1 and 2, filling rows 0 and 1 from bus[2] and bus[3], numbered 2 and
        // 3.
        for (int i = 1; i < bus.length - 2; i++)
            item_data[i - 1]= new Iteam(null,null,null,bus[i + 1],null, false,false,no++,0);
        // The last stop instead goes into the fifth argument with the second flag true; with five
        // entries that is row 2 from bus[4], numbered 4.
        item_data[bus.length-3] = new Iteam(null,null,null,null,bus[bus.length-1], false, true,no++,0);

        ItemAdapter adapter = new ItemAdapter(this,R.layout.listview_item_row3,item_data);
        final ListView listView = findViewById(R.id.listView1);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);

        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turn the stops bus[2] onward around, so each tap flips the route's direction.
                Collections.reverse(Arrays.asList(bus).subList(2, bus.length));
                // Fresh counter, so the first stop in the new order is again numbered 2.
                int num=2;
                Iteam item_data[]= new Iteam[bus.length-2];
                for (int i = 1; i < bus.length - 2; i++)
                    item_data[i - 1]= new Iteam(null,null,null,bus[i + 1],null, false,false,num++,0);
                item_data[bus.length-3] = new Iteam(null,null,null,null,bus[bus.length-1], false, true,num++,0);

                // BusRouteDetail.this is needed because plain this here is the click listener.
                ItemAdapter adapter = new ItemAdapter(BusRouteDetail.this,R.layout.listview_item_row3,item_data);
                final ListView listView = findViewById(R.id.listView1);
                listView.setDivider(null);
                listView.setDividerHeight(0);
                listView.setAdapter(adapter);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handled items break to return true; unknown ids go to the superclass.
        switch (id){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_feedback:
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/email");
                email.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@app.example" });
                email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                email.putExtra(Intent.EXTRA_TEXT, "Dear," );
                startActivity(Intent.createChooser(email, "Send Feedback:"));
                break;
            case R.id.action_rate_us:
                // If no installed app handles the market: link, the catch shows a toast instead of
                // letting the exception escape.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

}
