/*
 * Binds an array of Iteam stops to rows of the layout passed to the constructor, writing each
 * stop's number into one text view and its name into another. A row view handed back by the list
 * is reused; otherwise a new one is inflated.
 */
package com.example.anshulmittal.jaipurride.resultRoute;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.anshulmittal.jaipurride.R;

/**
 * Adapter for the stop rows of one route: each row shows the stop's number and its name.
 */
public class ItemAdapter extends ArrayAdapter<Iteam> {

    /**
     * Row layout to inflate; it must contain the stop_no and stop_name views.
     */
    int layoutResourceId;

    public ItemAdapter(Context context, int layoutResourceId, Iteam[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against parent without attaching keeps the layout's parameters while leaving
        // the list to add the row.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        Iteam iteam = getItem(position);
        ((TextView) view.findViewById(R.id.stop_no)).setText("" + iteam.number);
        ((TextView) view.findViewById(R.id.stop_name)).setText(iteam.last ? iteam.lastStop : iteam.stop);
        return view;
    }
}
