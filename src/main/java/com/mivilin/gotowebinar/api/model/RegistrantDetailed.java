/*
 * Holds one registrant together with registration details: the same key, names, e-mail and status
 * as Registrant, plus the registration date and the way the registrant takes part. The class is
 * independent of Registrant, with its own nested enums and toString, so fields added to one are
 * not reflected in the other. All seven fields are nullable reference types, set and read only
 * through plain accessors, with no validation between them.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.Date;

/**
* A registrant of a webinar with the registration details
*/
public class RegistrantDetailed {

    /**
     * Same three constant names as Registrant.StatusEnum but a separate type; code that compares
     * statuses across the two classes has to compare names, not enum identity.
     */
    public enum StatusEnum {
        APPROVED,
        DENIED,
        WAITING,
    };

    /**
     * Only two constants, so a stored type can never hold any other value; supporting another kind
     * of participation means adding a constant here.
     */
    public enum TypeEnum {
        LIVE,
        RECORDING,
    };

    private Long registrantKey;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * A mutable java.util.Date: the getter returns the stored object itself, so changing it
     * through a caller's reference changes this registrant's date too.
     */
    private Date registrationDate;
    private StatusEnum status;
    private TypeEnum type;
    
    /**
    * Unique key of the registrant
    */
    public Long getRegistrantKey() {
        return registrantKey;
    }
    
    public void setRegistrantKey(Long registrantKey) {
        this.registrantKey = registrantKey;
    }
    
    /**
    * First name
    */
    public String getFirstName() {
        return firstName;
    }
    
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    
    /**
    * Last name
    */
    public String getLastName() {
        return lastName;
    }
    
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    
    /**
    * E-mail address
    */
    public String getEmail() {
        return email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    /**
    * When the registrant registered
    */
    public Date getRegistrationDate() {
        return registrationDate;
    }
    
    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }
    
    /**
    * Registration status
    */
    public StatusEnum getStatus() {
        return status;
    }
    
    public void setStatus(StatusEnum status) {
        this.status = status;
    }
    
    /**
    * How the registrant takes part
    */
    public TypeEnum getType() {
        return type;
    }
    
    public void setType(TypeEnum type) {
        this.type = type;
    }
    
    /**
     * Prints the seven fields in declaration order between the class header and a closing brace,
     * omitting any whose stringified form is null or empty.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RegistrantDetailed {\n");
        
        // registrantKey
        String registrantKey_str = JsonUtil.Stringify(registrantKey);
        if (registrantKey_str != null && !registrantKey_str.isEmpty())
            sb.append(String.format("  registrantKey: %s\n", registrantKey_str));
    
        // firstName
        String firstName_str = JsonUtil.Stringify(firstName);
        if (firstName_str != null && !firstName_str.isEmpty())
            sb.append(String.format("  firstName: %s\n", firstName_str));
    
        // lastName
        String lastName_str = JsonUtil.Stringify(lastName);
        if (lastName_str != null && !lastName_str.isEmpty())
            sb.append(String.format("  lastName: %s\n", lastName_str));
    
        // email
        String email_str = JsonUtil.Stringify(email);
        if (email_str != null && !email_str.isEmpty())
            sb.append(String.format("  email: %s\n", email_str));
    
        // registrationDate
        String registrationDate_str = JsonUtil.Stringify(registrationDate);
        if (registrationDate_str != null && !registrationDate_str.isEmpty())
            sb.append(String.format("  registrationDate: %s\n", registrationDate_str));
    
        // status
        String status_str = JsonUtil.Stringify(status);
        if (status_str != null && !status_str.isEmpty())
            sb.append(String.format("  status: %s\n", status_str));
    
        // type
        String type_str = JsonUtil.Stringify(type);
        if (type_str != null && !type_str.isEmpty())
            sb.append(String.format("  type: %s\n", type_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
