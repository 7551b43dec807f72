/*
 * Holds a login id and password pair given together to the constructor and changeable later
 * through plain or chaining setters. Both fields carry @Expose, so a Gson that requires that
 * annotation still writes them.
 */
package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

  public class LoginRequests
{

    @Expose
    private String LoginID;
    @Expose
    private String Password;

    /**
     * There is no no-argument constructor, so every instance starts from both arguments, which may
     * be null.
     */
    public LoginRequests (String LoginID, String Password)
    {
        this.LoginID = LoginID;
        this.Password = Password;
    }


    public String getLoginID ()
    {
        return LoginID;
    }

    public void setLoginID (String LoginID)
    {
        this.LoginID = LoginID;
    }

    public LoginRequests withLoginID (String LoginID)
    {
        this.LoginID = LoginID;
        return this;
    }

    public String getPassword ()
    {
        return Password;
    }

    public void setPassword (String Password)
    {
        this.Password = Password;
    }

    public LoginRequests withPassword (String Password)
    {
        this.Password = Password;
        return this;
    }

}
