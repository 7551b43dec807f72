package com.quadenix.android.models;

public class ExpectedTOFromProbableCRNIAchiever {

   /**
    * Each private modifier sits on its own line but still applies to the declaration below it.
    */
   private
   String LegReferenceNo;

   /**
    * This is an int, while ExpectedTOFromStatusChange holds a field of the same name as a double.
    * A fractional value such as 1500.5 fails to parse into this one.
    */
   private
   int ExpectedMinSelfRepurchase;

   private
   String IntroRefNo;

   private
   String CurrentCNRIProductListTag;

   private
   String LastCNRIProductListTag;

   private
   int CustId;

   private
   String PhoneNo;

   private
   String Name;

   /**
    * The current and last ids and their product list tags are held as separate fields. Nothing in
    * this class ties a tag to its id.
    */
   private
   int CurrCNRIID;

   private
   int LastCNRIRepurchases;

   /**
    * SelfRepurchaseCurrentCNRI and LastCNRIRepurchases are ints, so a missing key reads as 0, the
    * same as a real zero.
    */
   private
   int SelfRepurchaseCurrentCNRI;

   private
   String Region;

   private
   String IntroName;

   private
   String Address;

   private
   String IntroPhoneNo;

   private
   String RefNo;

   private
   int LastCNRIId;

   /**
   * 
   * @param LegReferenceNo
   * The LegReferenceNo
   */
   public void setLegReferenceNo(String LegReferenceNo) {
   // Setters come before getters here. No method does more than write or read a single field.
   this.LegReferenceNo = LegReferenceNo;
   }

   /**
   * 
   * @param ExpectedMinSelfRepurchase
   * The ExpectedMinSelfRepurchase
   */
   public void setExpectedMinSelfRepurchase(int ExpectedMinSelfRepurchase) {
   this.ExpectedMinSelfRepurchase = ExpectedMinSelfRepurchase;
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
   * @param CurrentCNRIProductListTag
   * The CurrentCNRIProductListTag
   */
   public void setCurrentCNRIProductListTag(String CurrentCNRIProductListTag) {
   this.CurrentCNRIProductListTag = CurrentCNRIProductListTag;
   }

   /**
   * 
   * @param LastCNRIProductListTag
   * The LastCNRIProductListTag
   */
   public void setLastCNRIProductListTag(String LastCNRIProductListTag) {
   this.LastCNRIProductListTag = LastCNRIProductListTag;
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
   * @param PhoneNo
   * The PhoneNo
   */
   public void setPhoneNo(String PhoneNo) {
   this.PhoneNo = PhoneNo;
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
   * @param CurrCNRIID
   * The CurrCNRIID
   */
   public void setCurrCNRIID(int CurrCNRIID) {
   this.CurrCNRIID = CurrCNRIID;
   }

   /**
   * 
   * @param LastCNRIRepurchases
   * The LastCNRIRepurchases
   */
   public void setLastCNRIRepurchases(int LastCNRIRepurchases) {
   this.LastCNRIRepurchases = LastCNRIRepurchases;
   }

   /**
   * 
   * @param SelfRepurchaseCurrentCNRI
   * The SelfRepurchaseCurrentCNRI
   */
   public void setSelfRepurchaseCurrentCNRI(int SelfRepurchaseCurrentCNRI) {
   this.SelfRepurchaseCurrentCNRI = SelfRepurchaseCurrentCNRI;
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
   * @param IntroName
   * The IntroName
   */
   public void setIntroName(String IntroName) {
   this.IntroName = IntroName;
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
   * @param IntroPhoneNo
   * The IntroPhoneNo
   */
   public void setIntroPhoneNo(String IntroPhoneNo) {
   this.IntroPhoneNo = IntroPhoneNo;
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
   * @param LastCNRIId
   * The LastCNRIId
   */
   public void setLastCNRIId(int LastCNRIId) {
   this.LastCNRIId = LastCNRIId;
   }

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
   * @return
   * The ExpectedMinSelfRepurchase
   */
   public int getExpectedMinSelfRepurchase() {
   return ExpectedMinSelfRepurchase;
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
   * @return
   * The CurrentCNRIProductListTag
   */
   public String getCurrentCNRIProductListTag() {
   return CurrentCNRIProductListTag;
   }

   /**
   * 
   * @return
   * The LastCNRIProductListTag
   */
   public String getLastCNRIProductListTag() {
   return LastCNRIProductListTag;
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
   * @return
   * The PhoneNo
   */
   public String getPhoneNo() {
   return PhoneNo;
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
   * @return
   * The CurrCNRIID
   */
   public int getCurrCNRIID() {
   return CurrCNRIID;
   }

   /**
   * 
   * @return
   * The LastCNRIRepurchases
   */
   public int getLastCNRIRepurchases() {
   return LastCNRIRepurchases;
   }

   /**
   * 
   * @return
   * The SelfRepurchaseCurrentCNRI
   */
   public int getSelfRepurchaseCurrentCNRI() {
   return SelfRepurchaseCurrentCNRI;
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
   * @return
   * The IntroName
   */
   public String getIntroName() {
   return IntroName;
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
   * @return
   * The IntroPhoneNo
   */
   public String getIntroPhoneNo() {
   return IntroPhoneNo;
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
   * @return
   * The LastCNRIId
   */
   public int getLastCNRIId() {
   return LastCNRIId;
   }

 }
