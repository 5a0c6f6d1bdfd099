package com.norvevik.bean;

import java.util.List;

/**
 * The draws of a lottery: {"data": {"list": [{"pid", "atime", "acode"}, ...]}}, acode being the
 * numbers joined by commas.
 */
public class TestBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pid;
            private String atime;
            /**
             * Numbers joined by commas, e.g. "1,2,3"; LotteryDetailsActivity shows each comma as
             * two spaces.
             */
            private String acode;

            public String getPid() {
                return pid;
            }

            public String getAtime() {
                return atime;
            }

            public String getAcode() {
                return acode;
            }
        }
    }
}
