/*
 * Wraps one club entry, Response, holding a club id and name plus a selected flag that callers can
 * toggle.
 */
package com.quadenix.android.models;

public class CategoryModel {
    public static class Response
    {
        private int clubid;
        private String clubname;

        /**
         * Kept apart from the club data: it starts false and changes only through setSelected.
         */
        private boolean selected;

        public int getClubid() {
            return clubid;
        }

        public void setClubid(int clubid) {
            this.clubid = clubid;
        }

        public void setClubname(String clubname) {
            this.clubname = clubname;
        }

        public String getClubname() {
            return clubname;
        }

        public boolean isSelected() {
            return selected;
        }
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

}
