/*
 * Binds an array of busRoot Item objects to list rows: each getView call inflates a new row from
 * the given layout, looks up its four views and copies the item at that position into them. The
 * context passed in must be an Activity, because getView casts it to get a layout inflater.
 */
package com.example.anshulmittal.jaipurride.fragment.busRoot;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.anshulmittal.jaipurride.R;

public class ItemAdapter extends ArrayAdapter<Item> {

    Context context;
    int layoutResourceId;
    Item data[] = null;
    int pos=1;

    public ItemAdapter(Context context, int layoutResourceId, Item[] data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View  view = inflater.inflate(layoutResourceId, parent, false);

        Itemholder holder = new Itemholder();
        holder.txtRoot= view.findViewById(R.id.txtRoot);
        holder.imgRoot = view.findViewById(R.id.imgRoot);
        holder.to = view.findViewById(R.id.to);
        holder.from = view.findViewById(R.id.from);

        view.setTag(view);
        Item item = data[position];
        // Only the first row is labelled as metro; every later row is labelled as a bus number,
        // whatever the item holds.
        if(position==0) holder.txtRoot.setText("Metro: "+item.txtRoot);
        else  holder.txtRoot.setText("Bus Number: "+item.txtRoot);
        holder.imgRoot.setImageResource(item.imgRoot);
        holder.to.setText(item.to);
        holder.from.setText(item.from);

        return view;

    }

    /**
     * Groups the four views looked up for one row.
     */
    static class Itemholder {
        public TextView txtRoot;
        public ImageView imgRoot;
        public TextView to,from;

    }
}
