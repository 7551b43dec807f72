/*
 * Stores contacts in the ActiveAndroid table CategorizedContact and lets a contact pass between
 * Android components as a Parcelable. Each contact has a category number and five int flag
 * columns. The static helpers query or delete rows through the ActiveAndroid Select and Delete
 * builders, and contactComparator orders contacts by name without regard to case. writeToParcel
 * and the Parcel constructor must handle the same ten fields in the same order, because a Parcel
 * is read back strictly in sequence.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.Comparator;
import java.util.List;

@Table(name = "CategorizedContact")
public class CategorizedContactModel extends Model implements Parcelable {

    @Column(name = "phoneNumber")
    private String phoneNumber;
    @Column(name = "name")
    private String name;

    @Column(name = "city")
    private String city;

    @Column(name = "address")
    private String address;

    @Column(name = "categoryType")
    private int categoryType;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects from a Parcel.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<CategorizedContactModel> CREATOR = new Creator<CategorizedContactModel>() {
        @Override
        public CategorizedContactModel createFromParcel(Parcel in) {
            return new CategorizedContactModel(in);
        }

        @Override
        public CategorizedContactModel[] newArray(int size) {
            return new CategorizedContactModel[size];
        }
    };

    /**
     * The flags are stored as int columns rather than boolean. getAllCategorizedContactsFor
     * selects rows where a chosen flag column equals 1.
     */
    @Column(name = "isHC")
    private int isHC;

    @Column(name = "isPC")
    private int isPC;

    @Column(name = "isAG")
    private int isAG;

    @Column(name = "isHO")
    private int isHO;

    @Column(name = "isBZ")
    private int isBZ;


    public int getIsHC() {
        return isHC;
    }

    public void setIsHC(int IsInHC) {
        this.isHC = IsInHC;
    }

    public int getIsPC() {
        return isPC;
    }

    public void setIsPC(int IsInPC) {
        this.isPC = IsInPC;
    }

    public int getIsAG() {
        return isAG;
    }

    public void setIsAG(int IsInAG) {
        this.isAG = IsInAG;
    }

    public int getIsHO() {
        return isHO;
    }

    public void setIsHO(int IsInHO) {
        this.isHO = IsInHO;
    }

    public int getIsBZ() {
        return isBZ;
    }

    public void setIsBZ(int BZ) {
        this.isBZ = BZ;
    }


    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: four strings,
        // then categoryType, then the five flags. Swapping any two would shift every later value.
        dest.writeString(phoneNumber);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeInt(categoryType);
        dest.writeInt(isHC);
        dest.writeInt(isPC);
        dest.writeInt(isAG);
        dest.writeInt(isHO);
        dest.writeInt(isBZ);
    }


    /**
     * Public no-argument constructor, used both for new contacts and by ActiveAndroid when it
     * turns query rows into objects.
     */
    public CategorizedContactModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The row id held by the Model
     * base class is not written, so a rebuilt object does not carry it.
     */
    protected CategorizedContactModel(Parcel in) {
        phoneNumber = in.readString();
        name = in.readString();
        city = in.readString();
        address = in.readString();
        categoryType = in.readInt();
        isHC = in.readInt();
        isPC = in.readInt();
        isAG = in.readInt();
        isHO = in.readInt();
        isBZ = in.readInt();

    }

    public static List<CategorizedContactModel> getAllCategorizedContacts() {
        // Returns every row with no ordering applied. Sort the result with contactComparator when
        // name order is needed.
        return new Select().all().from(CategorizedContactModel.class).execute();
    }

    public static List<CategorizedContactModel> getAllCategorizedContactsFor(int categoryType, String whereCaluse) {
        // whereCaluse is joined into the SQL text as a column name, so it must name one of the
        // flag columns such as isHC. The category and the value 1 are bound as arguments. For
        // example, (2, "isPC") builds "categoryType = ? and isPC = ?" with arguments 2 and 1.
        return new Select().all().from(CategorizedContactModel.class).where("categoryType = ? and " + whereCaluse + " = ?", categoryType, 1).execute();
    }

    public static void deleteContact(CategorizedContactModel contact) {

        // Matches on name and phone number rather than row id, so every row with both values is
        // removed, duplicates included.
        new Delete().from(CategorizedContactModel.class).where("name = ? and " + "phoneNumber = ?", contact.getName(), contact.getPhoneNumber()).execute();
    }


    /**
     * Compares upper-cased names with String.compareTo, so "anna" and "Anna" tie and order follows
     * character codes rather than locale rules. Both contacts must have a non-null name, or
     * toUpperCase throws NullPointerException.
     */
    public static Comparator<CategorizedContactModel> contactComparator = new Comparator<CategorizedContactModel>() {

        @Override
        public int compare(CategorizedContactModel model1, CategorizedContactModel model2) {
            String s1 = model1.getName().toUpperCase();
            String s2 = model2.getName().toUpperCase();
            return s1.compareTo(s2);
        }
    };
}
