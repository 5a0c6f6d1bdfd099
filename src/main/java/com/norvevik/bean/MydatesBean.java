/*
 * Immutable pair of an int and a String: getMtitlec returns the int, getMtitle returns the String.
 */
package com.norvevik.bean;

public class MydatesBean {
    private int title;
    private String ci;

    public MydatesBean(int title, String ci) {
        this.title = title;
        this.ci = ci;
    }

    public int getMtitlec() {
        return title;
    }



    public String getMtitle() {
        return ci;
    }


}
