/*
 * Read-only data for one practice character; Gson fills the three fields by name, and a key
 * missing from the JSON leaves its field null.
 */
package com.norsaro.weekly_korea_history_comic.model;

/**
 * One character of an entry's hanja list, filled by Gson: the hanja with its meaning (hun) and
 * its sound (um).
 */
public class Hanja {

    private String hanja;

    private String hun;

    private String um;

    public String getHanja() {
        return hanja;
    }

    public String getHun() {
        return hun;
    }

    public String getUm() {
        return um;
    }
}
