/*
 * Gson fills these private fields by name from the JSON and uses no setters. A renamed field or a
 * missing key stays null, and its getter returns null.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * A list of jobs: {"data": {"list": [job, ...]}}.
 */
public class JianBean {
    /**
     * Null when the response has no "data" key, so getData().getList() then throws a
     * NullPointerException.
     */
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
            private String id;
            private String title;
            private String accounts;
            /**
             * The underscore name matches the JSON key; renaming the field would leave it
             * unfilled.
             */
            private String work_time;
            private String address;
            private String number;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAccounts() {
                return accounts;
            }

            public String getWork_time() {
                return work_time;
            }

            public String getAddress() {
                return address;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
