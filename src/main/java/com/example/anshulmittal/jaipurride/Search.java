/*
 * Shows a searchable list of fixed station names and saves the one the user taps as the trip's
 * source or its destination. onCreate reads the boolean extra "bool" from the launching intent:
 * true means source mode, and false or absent means destination mode. That choice sets both the
 * hint and the preferences key written later. Typing in the box filters the list through the
 * adapter, and a tap writes the row's text into the "findBus" preferences, commits it and leaves
 * the screen. The toolbar menu adds up navigation, a feedback email and a store rating link.
 */
package com.example.anshulmittal.jaipurride;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Search extends AppCompatActivity {
    /**
     * Search box whose text drives the list filter; the clear icon empties it, which also resets
     * the filter.
     */
    EditText ed;
    /**
     * Raw-typed adapter over allStation; its filter decides which stations the list currently
     * shows.
     */
    ArrayAdapter adapter;
    ListView listView;
    /**
     * The file name "findBus" and the keys "source" and "destination" are what any reader of the
     * picked stations has to use.
     */
    SharedPreferences pref;
    /**
     * Created once in onCreate and reused by the item click handler; its changes reach storage
     * only when commit is called.
     */
    SharedPreferences.Editor edit;

    /**
     * Every station the user can pick, listed in this order. The value saved on a tap is the
     * entry's text exactly as written here, spaces and brackets included, because the click
     * handler copies the row's text.
     */
    String allStation[] = {"12 Mill", "32 Dukane", "34 No. Bus Stand", "7 No. Chauraha", "Agarwal Farm", "Airforce Office", "Ajmer Pulia", "Ajmeri Gate", "Akbar Vt Road", "Albert Hall (Ramniwasbagh)",
            "Alka Cinema", "Ambabari", "Amer", "Amer Fort", "Amer Stadium", "Apex Circle", "Aravali Marg", "Asha Wala", "Ashok Marg", "Babrana", "Bade Ke Balaji",
            "Badi Chopar", "Bagdiya Bhawan", "Bagru", "Baiji Ki Kothi", "Bajaj Nagar Enclave", "Bajri Mandi", "Balaji College", "Balti Factory", "Bapu Bazar (Ramniwas Bagh)",
            "Barafkhana", "Bassi", "Bassi Mod", "Bawadi", "Behlad", "Benad", "Bhairon Mandir", "Bhankrota", "Bhaskar", "Bhatta Basti", "Bhatta Wala", "Bhawani Niketan", "Bilwa",
            "Bindayaka", "Birla Hospital", "Birla Mandir (JDA Circle)", "Boring Road", "BOSCH Limited", "Calgary Hospital Mod", "CBI Phatak", "Central Park (Rambagh)",
            "Central Railway Hospital", "Chaksu", "Chand Bihari Nagar", "Chandi Ki Taksal", "Chandpol", "Chatrala Circle", "Chaudhary Nagar", "Check Post Amer", "Chinkara Canteen",
            "Choda Rasta (Ramniwas Bagh)", "Chokhi Dhani (Goner Mod)", "Chomu", "Chomu House", "Chomu Puliya", "Choti Chopar", "Chulgiri", "City Palace (Tripoliya Bajar)", "City Plex",
            "City Pulse Mall (Narayansingh Circle)", "Civil Lines Chauraha", "Civil Lines Metro Station", "Collectrate Circle", "Commerce College",
            "Crystal Palm Mall (22 Godam)", "Dadi Ka Phatak", "Dahar Ke Balaji", "Dak Colony/Balaji Mod", "Danapani", "Datli", "datti vada", "Dayal Nursing Home", "Dayaram Pura", "DCM",
            "Debliya", "Devi Nagar", "Dharam Kanta", "Dharam kanta chauraha", "Dhawas Girdharipura Mode", "Dhayami Balaji", "Dhayami Kala Mod", "Doodh Mandi", "Durgapura", "Dwarikapuri",
            "Esi Hospital", "Esi No.4 Dispensary", "Fortis Hospital", "Galta Gate", "Gandhi Circle", "Gandhi Path", "Gandhi Path Mod", "Gandhinagar Mod", "Gandhinagar Station",
            "Ganga Jamuna", "Ganga Jamuna Petrol Pump", "Gaurav Tower ( GT )", "Gaurav Tower Puliya( GT )", "Gaushala", "Genpact", "Genpact Sitapura", "Ghat Gate", "Gold Sukh", "Goner",
            "Goner Mod", "Goner Railway Phatak", "Gopalpura Mod", "Government Hostel", "Government press", "Govind Nagar", "Govindpura", "Gpo", "Gurjar Ki Thadi", "Gyan Vihar College",
            "Haldia Garden", "Haldigati Gate", "Hanuman Ji Mandir", "Hari Marg", "Hari Nagar", "Harmara", "Hasanpura", "Hathroi", "Hatwada", "Hawa Mahal (Badi Chopad)", "High Court Circle",
            "Hira Path", "Hirapura Bypass", "idgah", "Imli Phatak", "India Gate", "Indra Gandhi Nagar Sector-1", "Indra Gandhi Nagar Sector-2", "Indra Gandhi Nagar Sector-3",
            "Indra Gandhi Nagar Sector-4", "Indra Gandhi Nagar Sector-5", "Indra Gandhi Nagar Sector-6", "Jagatpura Phatak", "Jagatpura Railway Station", "Jaipur Club",
            "Jaipur Railway Junction", "Jaipuria Hospital", "Jaisinghpura Khor", "Jaitpura", "Jal Mahal", "Jaldhara / Shiksha Sankul", "Jamdoli", "Jantar-Mantar (Tripoliya Bajar)",
            "Jasvant Nagar", "Jawahar Circle", "Jawahar Nagar", "Jda Circle", "JNU Main Campus", "JNU SADTM Campus", "JNU Silas Campus", "Jodla", "Johari Bazar (Badi Chopad)", "Joravar Singh Gate",
            "Joshi Marg", "Jothwara Kanta", "Jothwara Pankha", "Kacchi Basti", "Kalbada", "Kalyan Nagar/Ram Mandir", "Kamla Nehru Nagar", "Kanodia University", "Kanota", "Karani Palace",
            "Karim Nagar", "Kartarpura Phatak", "Kaveri Path", "Kawatiya Circle", "Kedia Palace", "Keshupura", "Khaniya", "Khasa Kothi", "Khatipura", "Khatipura Mod", "Khatipura Railway Station",
            "Khatipura Road", "Khetan Hospital", "Khirni Phatak", "Khole Ke Hanuman Ji", "Kho-Nagorian", "Kings Road Nirman Nagar", "Kiran Path", "Kukas",
            "Kumbha Marg", "Kunda ", "Kundan Nagar", "Kv No. 5", "Kv No.3", "Kv No.4", "Lal Kothi", "Lal Mandir", "Lal Masjid Churaha", "Lata Cinema",
            "Lata Circle", "Laxmi Mandir", "Laxmi Nagar", "Lazeez Hotel", "Lbs College Mod", "Loniyawas", "Madina Nagar", "Mahapura",
            "Maharani College", "Maharani Farm", "Mahatma Gandhi Hospital", "Mahaveer Nagar", "Mahaveer Nagar Mod", "Mahesh Nagar", "Mahesh Nagar Mod", "Mahesh Nagar Phatak", "Majdoor Nagar",
            "Malviya Nagar Sector-10", "Malviya Nagar Sector-11", "Malviya Nagar Sector-13", "Malviya Nagar Sector-15", "Malviya Nagar Sector-2(Satkar)", "Malviya Nagar Sector-3",
            "Malviya Nagar Sector-4", "Malviya Nagar Sector-5", "Malviya Nagar Sector-6", "Malviya Nagar Sector-7", "Malviya Nagar Sector-9", "Man Bag", "Mandir Mod",
            "Mansarovar Metro Station", "Market Road", "Mavata", "Mayank Cinema", "Meenawala", "Meera Marg", "MGF Metropoliton Mall (22 Godam)", "ML Quarters", "Mnit", "Mochion Ki Chhabil",
            "Model Town", "Mohan Hospital", "Morta", "Moti Dungri Mandir Circle", "Motu Ka Was", "Muana Gav", "Muana Mandi", "Muchh Ki Pipli", "Murlipura Circle",
            "Murlipura Thana", "Muslim University", "Nadi Ka Phatak", "Nagaliya", "Nanda Canteen", "Nandpuri", "Narad Ka Bagh", "Naradpura Mod",  "Narayan Singh Circle", "Naya Kheda",
            "Nayla House", "Nehru Place", "Netaji Chowki", "New Rto Office", "New Transport Nagar", "Nindar Mod", "Niwaru", "Niwaru Marg", "North West Railway Office", "NRI Circle",
            "Panch Batti", "Pagalkhana", "Paldimina", "Panchawala ", "Panchayala Puliya", "Panchwati Circle", "Panchyawala", "Panipech", "Pannadhai Circle", "Pareek College",
            "Parivahan Nagar Khatipura", "Parsotwada", "Parsuram Circle", "Patel Marg", "Patel Marg Crossing", "Pink Square Mall (Pagalkhana)", "Pital Factory", "Polo Victory",
            "Power House", "Power House(hirapura)", "Pradhan Marg", "Pratap Nagar RSRTC Bus Stand", "Pratap Nagar Sector-10", "Pratap Nagar Sector-11", "Pratap Nagar Sector-16",
            "Pratap Nagar Sector-3", "Pratap Nagar Sector-5", "Pratap Nagar Sector-8", "Prem Nagar Pulliya", "Prince Road", "Pulia No 1", "Purani Chungi", "Purani Chungi(Bawadi)", "Rahim Nagar",
            "Raj Mandir Cinema (Paanchbatti)", "Rajapark", "Rajasthan College", "Rajasthan University", "Rajat Path", "Rajawas", "Ram Mandir", "Ram Nagar(Jothwara)", "Ram Nagar(Sodala)",
            "Ram Nagar(vidhyadhar nagar)", "Ram Niwas Garden Parking", "Ramachandra Pura", "Rambagh Circle", "Rambagh Palace (Rambagh)", "Ramganj Chopar", "Ramgarh Mod", "Ramneshpuri", "Rampura",
            "Rawan Gate", "Ricco", "Ricco Chauraha", "Ridhi Sidhi", "Rto Office", "Sadva Mod", "Sahkari Bhawan / 22 Godam", "Sanganer Petrol Pump", "Sanganer Stadium", "Sanganer Thana",
            "Sanganer Town", "Sanganeri Gate", "Sanjeevani Hospital", "Sarada", "Saras Diary", "Satsai College", "Sayeed Ka Gatta", "SC Road", "Secretariat", "Shahpura Bag", "Shalimar",
            "Shalimar Factory", "Shashtri Nagar Circle", "Shashtri Nagar Thana", "Shayam Nagar", "Shitala", "Shiv Nagar", "Shivaji College", "Shivaji Nagar chauraha", "Shivdaspura",
            "Shubhash Chowk", "Shyam Nagar Metro Station", "Shyam Nagar(benad)", "Shyopur", "Shypur Road", "Sikar Road", "Sindhi Camp", "Siroli", "Sisodiya  Rani Garden",
            "Sitapura Circle", "Siwar", "SMS Hospital", "Sodala", "Sodala Metro", "Subhas colony", "Sundar Nagar", "Surajpole", "Suresh Nagar Mod", "Sushil Pura", "Swarn Path",
            "TB Hospital", "Tagore Nagar", "Taron Ki Koot/surya nagar", "Thadi Market", "Thikaria Mod", "Tilak Marg", "Todi", "Tonk Phatak", "Transport Nagar", "Transport Nagar Mod",
            "Trimurti Circle", "Tripoliya Bajar", "Triton Mall (Dahar ke Balaji)", "Triveni Nagar", "Vaidhji Ka Chauraha", "Varun Path", "Vatika", "Vidhani", "Vidhyadhar Nagar",
            "Vidhyadhar Nagar Thana", "Vidyadhar Nagar Bus Depot", "Vijay Path", "Vinoda Mod", "Vishnu Marg", "Vivek Vihar Metro Station", "Vki Road No. 1", "Vki Road No. 12", "Vki Road No. 14",
            "Vki Road No. 17", "Vki Road No. 5", "Vki Road No. 8", "Vki Road No. 9", "WTP Mall ( GT )", "Yarlipura",};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar; the up arrow
        // it shows arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ed = findViewById(R.id.edit_txt);
        ImageView clear=findViewById(R.id.img_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Setting empty text fires onTextChanged, so the filter is cleared and every
               // station shows again.
               ed.setText("");
            }
        });
        // MODE_PRIVATE keeps the file readable only by this app.
        pref = getSharedPreferences("findBus", MODE_PRIVATE);
        edit = pref.edit();

        // getExtras() returns null when the intent carries no extras, so the launcher has to
        // supply a bundle; getBoolean returns false for a missing "bool" key, which lands in
        // destination mode.
        if (getIntent().getExtras().getBoolean("bool")) {
            ed.setHint("Source");
        }
        // Complement of the check above, so exactly one of the two hints is set.
        if (!getIntent().getExtras().getBoolean("bool")) {
            ed.setHint("Destination");
        }


        // Each row is inflated from item_search and its station string is put into R.id.textView,
        // the same view the click handler reads back.
        adapter = new ArrayAdapter(Search.this, R.layout.item_search, R.id.textView, allStation);
        listView = findViewById(R.id.listView1);
        listView.setAdapter(adapter);

        // Every text change re-filters. ArrayAdapter's default filter runs off the UI thread and
        // keeps entries whose whole text or any space-separated word starts with the typed text,
        // ignoring case. So typing "naga" keeps "Bajaj Nagar Enclave", and empty text keeps all
        // entries.
        ed.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // When user changed the Text
                adapter.getFilter().filter(cs);
            }

            // Left empty because filtering needs only the new text, handled in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's text is read instead of allStation[i] because after filtering i counts
                // rows of the filtered list, not indexes into allStation; with a single match
                // shown, i is 0 whichever station it is.
                TextView txt = view.findViewById(R.id.textView);
                if (getIntent().getExtras().getBoolean("bool")) {
                    // Appending "" turns the CharSequence into a String for putString.
                    edit.putString("source", txt.getText() + "");

                }
                if (!getIntent().getExtras().getBoolean("bool")) {
                    edit.putString("destination", txt.getText() + "");

                }
                // commit writes synchronously before returning, so the choice is stored before
                // this screen closes; without this call nothing is persisted.
                edit.commit();
                // Finishes this activity and returns to the screen that launched it.
                onBackPressed();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu_main items; the feedback and rate us ids are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate behaves like the back button instead of launching a
            // parent screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_feedback:
                // ACTION_SEND with recipient, subject and opening text prefilled; the chooser lets
                // the user pick which app sends it.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/email");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@busapp.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                email.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                startActivity(Intent.createChooser(email, "Send Feedback:"));

                // Breaking out reaches the final return true, marking the item as handled.
                break;
            case R.id.action_rate_us:
                // market: URI pointing at this app's own package in the store app.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();

                }
                break;
            default:
                // Unknown ids go to the superclass, which reports whether it handled them.
                return super.onOptionsItemSelected(item);

        }

        return true;
    }
}
