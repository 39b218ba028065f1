/*
 * Holder for one route row: a label, a drawable resource id and two endpoint strings.
 */
package com.example.anshulmittal.jaipurride.fragment.busRoot;

public class Item {
    public String txtRoot;
    public int imgRoot;
    public String to,from;

    public Item(String txtRoot, int imgRoot, String to, String from) {
        super();
        this.txtRoot = txtRoot;
        this.imgRoot = imgRoot;
        this.to = to;
        this.from = from;
    }

}
