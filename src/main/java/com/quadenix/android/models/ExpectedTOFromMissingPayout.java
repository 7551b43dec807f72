package com.quadenix.android.models;

public class ExpectedTOFromMissingPayout {

   private String Address;
   /**
    * CommissionEarned and ShortFall are ints. Gson rejects a value such as 12.5 for them, which
    * fails the whole parse, but it accepts 12.0.
    */
   private int CommissionEarned;
   /**
    * CustId is a number, while RefNo, IntroRefNo and LegReferenceNo are Strings.
    */
   private int CustId;
   private String Hint1;
   private String Hint2;
   private String IntroName;
   private String IntroPhoneNo;
   private String IntroRefNo;
   private String LegReferenceNo;
   private String Name;
   private String PhoneNo;
   private String RefNo;
   private String Region;
   private int ShortFall;
   private String Taluka;



   /**
   * 
   * @return
   * The LegReferenceNo
   */
   public String getLegReferenceNo() {
   return LegReferenceNo;
   }

   /**
   * 
   * @param LegReferenceNo
   * The LegReferenceNo
   */
   public void setLegReferenceNo(String LegReferenceNo) {
   this.LegReferenceNo = LegReferenceNo;
   }

   /**
   * 
   * @return
   * The Hint2
   */
   public String getHint2() {
   return Hint2;
   }

   /**
   * 
   * @param Hint2
   * The Hint2
   */
   public void setHint2(String Hint2) {
   this.Hint2 = Hint2;
   }

   /**
   * 
   * @return
   * The Hint1
   */
   public String getHint1() {
   return Hint1;
   }

   /**
   * 
   * @param Hint1
   * The Hint1
   */
   public void setHint1(String Hint1) {
   this.Hint1 = Hint1;
   }

   /**
   * 
   * @return
   * The CommissionEarned
   */
   public int getCommissionEarned() {
   return CommissionEarned;
   }

   /**
   * 
   * @param CommissionEarned
   * The CommissionEarned
   */
   public void setCommissionEarned(int CommissionEarned) {
   this.CommissionEarned = CommissionEarned;
   }

   /**
   * 
   * @return
   * The IntroRefNo
   */
   public String getIntroRefNo() {
   return IntroRefNo;
   }

   /**
   * 
   * @param IntroRefNo
   * The IntroRefNo
   */
   public void setIntroRefNo(String IntroRefNo) {
   this.IntroRefNo = IntroRefNo;
   }

   /**
   * 
   * @return
   * The Taluka
   */
   public String getTaluka() {
   return Taluka;
   }

   /**
   * 
   * @param Village
   * The Taluka
   */
   public void setTaluka(String Village) {
   // The parameter is named Village, but the value lands in Taluka.
   this.Taluka = Village;
   }

   /**
   * 
   * @return
   * The CustId
   */
   public int getCustId() {
   return CustId;
   }

   /**
   * 
   * @param CustId
   * The CustId
   */
   public void setCustId(int CustId) {
   this.CustId = CustId;
   }

   /**
   * 
   * @return
   * The PhoneNo
   */
   public String getPhoneNo() {
   return PhoneNo;
   }

   /**
   * 
   * @param PhoneNo
   * The PhoneNo
   */
   public void setPhoneNo(String PhoneNo) {
   this.PhoneNo = PhoneNo;
   }

   /**
   * 
   * @return
   * The Name
   */
   public String getName() {
   return Name;
   }

   /**
   * 
   * @param Name
   * The Name
   */
   public void setName(String Name) {
   this.Name = Name;
   }

   /**
   * 
   * @return
   * The Region
   */
   public String getRegion() {
   return Region;
   }

   /**
   * 
   * @param Region
   * The Region
   */
   public void setRegion(String Region) {
   this.Region = Region;
   }

   /**
   * 
   * @return
   * The IntroName
   */
   public String getIntroName() {
   return IntroName;
   }

   /**
   * 
   * @param IntroName
   * The IntroName
   */
   public void setIntroName(String IntroName) {
   this.IntroName = IntroName;
   }

   /**
   * 
   * @return
   * The Address
   */
   public String getAddress() {
   return Address;
   }

   /**
   * 
   * @param Address
   * The Address
   */
   public void setAddress(String Address) {
   this.Address = Address;
   }

   /**
   * 
   * @return
   * The IntroPhoneNo
   */
   public String getIntroPhoneNo() {
   return IntroPhoneNo;
   }

   /**
   * 
   * @param IntroPhoneNo
   * The IntroPhoneNo
   */
   public void setIntroPhoneNo(String IntroPhoneNo) {
   this.IntroPhoneNo = IntroPhoneNo;
   }

   /**
   * 
   * @return
   * The RefNo
   */
   public String getRefNo() {
   return RefNo;
   }

   /**
   * 
   * @param RefNo
   * The RefNo
   */
   public void setRefNo(String RefNo) {
   this.RefNo = RefNo;
   }

   /**
   * 
   * @return
   * The ShortFall
   */
   public int getShortFall() {
   return ShortFall;
   }

   /**
   * 
   * @param ShortFall
   * The ShortFall
   */
   public void setShortFall(int ShortFall) {
   this.ShortFall = ShortFall;
   }

 }
