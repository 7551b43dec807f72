/*
 * Persists phone contacts in the UncategorizedContact table through ActiveAndroid and passes them
 * between components as a Parcelable. Each row has a deleted flag of 0 or 1 that marks
 * soft-deleted contacts, and the three queries split rows by that flag. deleteContact turns a row
 * into a flagged one by saving a new copy with deleted set to 1 and then removing the original by
 * its row Id. contactComparator sorts contacts by upper-cased name.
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

@Table(name = "UncategorizedContact")
public class UnCategorizedContactModel extends Model implements Parcelable {

    @Column(name = "phoneNumber")
    private String phoneNumber;
    @Column(name = "name")
    private String name;
    /**
     * Starts at 0, so newly created contacts are returned by getAllUnCategorizedContacts until
     * they are flagged.
     */
    @Column(name = "deleted")
    private int deleted = 0;

    public UnCategorizedContactModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: phone number, then name, then the deleted
     * flag.
     */
    protected UnCategorizedContactModel(Parcel in) {
        phoneNumber = in.readString();
        name = in.readString();
        deleted = in.readInt();
    }

    public static final Creator<UnCategorizedContactModel> CREATOR = new Creator<UnCategorizedContactModel>() {
        @Override
        public UnCategorizedContactModel createFromParcel(Parcel in) {
            return new UnCategorizedContactModel(in);
        }

        @Override
        public UnCategorizedContactModel[] newArray(int size) {
            return new UnCategorizedContactModel[size];
        }
    };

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

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public static List<UnCategorizedContactModel> getAllUnCategorizedContacts() {
        return new Select().all()
                .from(UnCategorizedContactModel.class)
                .where("deleted = ?", 0)
                .execute();
    }

    /**
     * Returns rows with either flag value, unlike the two filtered queries beside it.
     */
    public static List<UnCategorizedContactModel> getAllContacts() {
        return new Select().all()
                .from(UnCategorizedContactModel.class)
                .execute();
    }

    public static List<UnCategorizedContactModel> getAllDeletedUnCategorizedContacts() {
        return new Select().all()
                .from(UnCategorizedContactModel.class)
                .where("deleted = ?", 1)
                .execute();
    }

    public static Comparator<UnCategorizedContactModel> contactComparator = new Comparator<UnCategorizedContactModel>() {

        @Override
        public int compare(UnCategorizedContactModel TempContact1, UnCategorizedContactModel TempContact2) {

            // Names are upper-cased with the default locale so that case does not affect order,
            // and both names must be non-null; for example "bob" and "Alice" put Alice first.
            String ContactName1 = TempContact1.getName().toUpperCase();
            String ContactName2 = TempContact2.getName().toUpperCase();

            //ascending order
            return ContactName1.compareTo(ContactName2);
        }
    };

    /**
     * Looks first for a stored row whose trimmed name matches ignoring case and whose trimmed
     * phone number matches exactly, and moves only the first such row.
     */
    public static void deleteContact(CategorizedContactModel contact, int pos) {
        boolean found = false;
        List<UnCategorizedContactModel> unContacts = new Select().all()
                .from(UnCategorizedContactModel.class)
                .execute();
        // The scan also covers rows already flagged, since the query has no where clause.
        for (int i = 0; i < unContacts.size(); i++) {
            UnCategorizedContactModel unContact = unContacts.get(i);
            if (unContact.getName().trim().equalsIgnoreCase(contact.getName().trim()) && unContact.getPhoneNumber().trim().equals(contact.getPhoneNumber().trim())) {
                // The copy gets a new row Id, so the flagged record becomes a separate row and the
                // original is removed only after the copy is saved.
                UnCategorizedContactModel recordToMoveDeleted = new UnCategorizedContactModel();
                recordToMoveDeleted.setDeleted(1);
                recordToMoveDeleted.setName(unContacts.get(i).getName());
                recordToMoveDeleted.setPhoneNumber(unContacts.get(i).getPhoneNumber());
                recordToMoveDeleted.save();

                new Delete().from(UnCategorizedContactModel.class).where("Id = ?", unContacts.get(i).getId()).execute();

                found = true;
                break;
            }

        }
        // With no match, falls back to the row at index pos in the unfiltered query order, which
        // includes deleted rows; a pos outside 0 to size minus 1 changes nothing.
        if (!found) {
            for (int i = 0; i < unContacts.size(); i++) {
                if (i == pos) {
                    UnCategorizedContactModel recordToMoveDeleted = new UnCategorizedContactModel();
                    recordToMoveDeleted.setDeleted(1);
                    recordToMoveDeleted.setName(unContacts.get(i).getName());
                    recordToMoveDeleted.setPhoneNumber(unContacts.get(i).getPhoneNumber());
                    recordToMoveDeleted.save();

                    new Delete().from(UnCategorizedContactModel.class).where("Id = ?", unContacts.get(i).getId()).execute();
                    break;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(name);
        dest.writeInt(deleted);
    }
}
