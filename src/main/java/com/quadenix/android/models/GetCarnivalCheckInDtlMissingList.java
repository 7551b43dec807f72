/*
 * Pairs a request made of a region and a list item id with a response row naming one person by
 * name, reference number and phone number.
 */
package com.quadenix.android.models;

public class GetCarnivalCheckInDtlMissingList {

    public static class Response{

        /**
         * PhoneNo is a long here, so a leading zero is lost, a plus sign or spaces cannot be held,
         * and an unset value reads 0.
         */
        private
        long PhoneNo;

        private
        String Name;

        private
        String RefNo;

        public void setPhoneNo(long PhoneNo){
            this.PhoneNo = PhoneNo;
        }
        public long getPhoneNo(){
            return this.PhoneNo;
        }
        public void setName(String Name){
            this.Name = Name;
        }
        public String getName(){
            return this.Name;
        }
        public void setRefNo(String RefNo){
            this.RefNo = RefNo;
        }
        public String getRefNo(){
            return this.RefNo;
        }
    }

    public static class Request{

        private String Region;
        public void setRegion(String Region){
            this.Region = Region;
        }
        public String getRegion(){
            return this.Region;
        }

        /**
         * ListItemId reads 0 until it is set, and it takes the same int that
         * GetCarnivalCheckInDetail.Response exposes through getListItemId.
         */
        private int ListItemId;
        public void setListItemId(int ListItemId){
            this.ListItemId = ListItemId;
        }
        public int getListItemId(){
            return this.ListItemId;
        }
    }

}
