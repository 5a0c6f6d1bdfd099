/*
 * Immutable pair of an image resource id and a title, read back through getImage and getMtitle.
 */
package com.norvevik.bean;

public class MydataBean {
    private int image;
    private String title;

    public MydataBean(int image, String title) {
        this.image=image;
        this.title=title;
    }

    public int getImage() {
        return image;
    }

    public String getMtitle() {
        return title;
    }
}
