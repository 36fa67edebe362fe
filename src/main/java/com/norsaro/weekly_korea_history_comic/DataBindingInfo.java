/*
 * Declares an empty public class with no fields or methods.
 */
package com.norsaro.weekly_korea_history_comic;

public class DataBindingInfo {
}
