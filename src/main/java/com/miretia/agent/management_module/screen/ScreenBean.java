package com.miretia.agent.management_module.screen;

/**
 * The columns of a ScreenFragment filter bar, as parallel arrays: ints are ScreenKeys constants
 * (which option list and title a column shows), keys the request parameter each column sets, and
 * vKeys the field of the chosen option whose value is sent.
 */
public class ScreenBean {
    private int[] ints;
    private String[] keys;
    private String[] vKeys;

    public int[] getInts() {
        return ints;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    public String[] getKeys() {
        return keys;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    public String[] getvKeys() {
        return vKeys;
    }

    public void setvKeys(String[] vKeys) {
        this.vKeys = vKeys;
    }
}
