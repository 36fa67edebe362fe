/*
 * Gives each bindable property name a small integer id, with zero used for the catch-all entry.
 */
package com.norsaro.weekly_korea_history_comic;

public class BR {
    public static final int _all = 0;
    public static final int detail = 6;
    public static final int drawable = 2;
    public static final int help = 1;
    public static final int main = 5;
    public static final int pay = 4;
    public static final int reset = 3;
}
