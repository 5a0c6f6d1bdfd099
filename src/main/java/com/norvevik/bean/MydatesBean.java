package com.norvevik.bean;

public class MydatesBean {
    private int title;
    private String ci;

    public MydatesBean(int mtitle0,  String mtitle8) {
        this.title = mtitle0;
        this.ci = mtitle8;
    }

    public int getMtitlec() {
        return title;
    }



    public String getMtitle() {
        return ci;
    }


}
