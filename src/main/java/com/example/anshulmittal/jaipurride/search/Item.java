/*
 * Holds a single text value; the no-argument constructor leaves txt null.
 */
package com.example.anshulmittal.jaipurride.search;

public class Item {

    public String txt;

    public Item() {}

    public Item(String txt) {
        super();
        this.txt = txt;
    }

}
