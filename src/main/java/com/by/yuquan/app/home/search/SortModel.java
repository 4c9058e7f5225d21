package com.by.yuquan.app.home.search;

/**
 * One row of a sort popup: its title and whether it is the chosen one.
 */
public class SortModel {
    private final String title;
    private boolean checked;

    public SortModel(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
