package com.miretia.xiaoer_public.minefunction.bean;

import java.io.Serializable;

/**
 * One entry of the "my functions" grid: an id that names the function, its label and its icon
 * (a drawable resource).
 */
public class Item implements Serializable {
    private int id;
    private String name;
    private int img;

    public Item(int id, String name, int img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
