/*
 * Read-only data for one comic entry: Gson sets the private fields by name from the JSON, the
 * getters are the only readers, and a missing count stays 0.
 */
package com.norsaro.weekly_korea_history_comic.model;

/**
 * One entry of the content server's comic list, filled by Gson. count is the number of pages.
 */
public class Comic {

    private String ho;

    private String subject;

    private String date;

    private int count;

    public String getHo() {
        return ho;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
