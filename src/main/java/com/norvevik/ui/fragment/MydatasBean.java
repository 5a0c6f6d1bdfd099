package com.norvevik.ui.fragment;

/**
 * Pairs a drawable resource id with its caption; both are set only by the constructor.
 */
class MydatasBean {
    private int image;
    private String title;

    public MydatasBean(int image, String title) {
        this.image=image;
        this.title=title;
    }

    public int getMtitles() {
        return image;
    }

    public String getMtitle() {
        return title;
    }
}
