/*
 * Holds the home page's module layout: a DataBean carries the list of HomeBean modules, each
 * described by its number, status, layout style and title, all as text. The outer class declares
 * no fields, so callers work with DataBean directly, and getHome hands back the list itself rather
 * than a copy.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/** The home page's module config: its modules in order. */
public class AppCustomConfigRsBean {
    public static class DataBean {
        private List<HomeBean> home;

        public List<HomeBean> getHome() {
            return home;
        }

        public static class HomeBean {
            private String moduleNo;
            private String status;
            private String arrayStyle;
            private String title;

            public String getModuleNo() {
                return moduleNo;
            }

            public String getStatus() {
                return status;
            }

            public String getArrayStyle() {
                return arrayStyle;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
