/*
 * Plain holder for one game entry parsed from the preset JSON assets.
 */
package com.game.news.top.best.free.tab.main_entry;

public class MainItem {
    public String name;
    public String icon;
    public String title;
    public String content;
}
