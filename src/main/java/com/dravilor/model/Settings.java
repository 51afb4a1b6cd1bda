/*
 * Plain, non-Realm holder for a code, level, title and summary, each read and written through a
 * direct getter and setter pair; ints default to 0 and strings to null.
 */
package com.dravilor.model;

public class Settings {

    public int getLevel() {
        return level;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(int code) {
        this.code = code;
    }

    int code, level;
    String title, summary;

}
