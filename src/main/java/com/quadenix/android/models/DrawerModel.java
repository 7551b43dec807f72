package com.quadenix.android.models;

/**
 * One row of the navigation drawer: title, icon (drawable id), colour (color id) and whether it
 * is the highlighted row.
 */
public class DrawerModel {
    private String title;
    private int imageId;
    private int colorId;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
