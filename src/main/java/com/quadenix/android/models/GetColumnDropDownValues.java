package com.quadenix.android.models;

import java.util.ArrayList;

/**
 * Body and reply of /GetColumnDropDownValues; the reply is one object holding the rows.
 */
public class GetColumnDropDownValues {

    public static class Request {
        private String ColumnName;

        public void setColumnName(String columnName) {
            ColumnName = columnName;
        }
    }

    public static class Response {
        private ArrayList<Table> Table;

        public ArrayList<Table> getTables() {
            return Table;
        }
    }

}
