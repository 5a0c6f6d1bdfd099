/*
 * Gson fills these fields by name from the JSON. A missing key leaves its field null.
 */
package com.norvevik.bean;

/**
 * One job: {"data": {"list": job}}.
 */
public class JinzhiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Unlike in JianBean, "list" here is a single object. A JSON array under this key makes
         * Gson throw instead of filling it.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String accounts;
            private String cate;
            private String content;
            /**
             * Named after the JSON key start_time; the getter keeps that name as well.
             */
            private String start_time;
            private String address;
            private String number;

            public String getTitle() {
                return title;
            }

            public String getAccounts() {
                return accounts;
            }

            public String getCate() {
                return cate;
            }

            public String getContent() {
                return content;
            }

            public String getStart_time() {
                return start_time;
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
