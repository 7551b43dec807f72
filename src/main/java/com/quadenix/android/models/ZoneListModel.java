package com.quadenix.android.models;

/**
 * Body and reply rows of /MyRegion/GetColumnDropDownValues for the zone column.
 */
public class ZoneListModel {

    /**
     * The same body as GetColumnDropDownValues': only ColumnName.
     */
    public static class Request extends GetColumnDropDownValues.Request {
    }

    public static class Response {
        private String Zone;
        private int Zoneid;

        public String getZone() {
            return Zone;
        }

        public int getZoneid() {
            return Zoneid;
        }
    }

}
