/*
 * Pairs a request that names a region with a response row for one list item: its int id, its name,
 * an item count and a missing count. The response's int ListItemId matches, by name and type, the
 * field that GetCarnivalCheckInDtlMissingList.Request takes.
 */
package com.quadenix.android.models;

public class GetCarnivalCheckInDetail {

    public static class Response{

        private
        int ListItemId;

        private
        int ItemCount;

        private
        String ListItemName;

        /**
         * MissingCnt is stored apart from ItemCount, and both ints read 0 until they are set.
         */
        private
        int MissingCnt;

        public void setListItemId(int ListItemId){
            this.ListItemId = ListItemId;
        }
        public int getListItemId(){
            return this.ListItemId;
        }
        public void setItemCount(int ItemCount){
            this.ItemCount = ItemCount;
        }
        public int getItemCount(){
            return this.ItemCount;
        }
        public void setListItemName(String ListItemName){
            this.ListItemName = ListItemName;
        }
        public String getListItemName(){
            return this.ListItemName;
        }
        public void setMissingCnt(int MissingCnt){
            this.MissingCnt = MissingCnt;
        }
        public int getMissingCnt(){
            return this.MissingCnt;
        }
    }

    public static class Request{

        /**
         * Region is the request's only field and stays null until setRegion is called.
         */
        private String Region;
        public void setRegion(String Region){
            this.Region = Region;
        }
        public String getRegion(){
            return this.Region;
        }
    }

}
