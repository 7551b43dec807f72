/*
 * Holds a team name and a team id, both as strings, as a plain response object read through its
 * getters.
 */
package com.quadenix.android.models;

public class TeamListResponse {

    public static class Response {
        private String TeamName;
        private String TeamId;

        public void setTeamName (String teamName){
        }

        public String getTeamName (){
            return TeamName;
        }

        public void setTeamId (String teamId){
        }

        public String getTeamId (){
            return TeamId;
        }
    }
}
