package com.quadenix.android.models;

public class ExpectedTOFromStatusChange {

   private String LegReferenceNo;
   /**
    * The turnover and repurchase amounts are doubles, including the per-category figures BioFit,
    * Naturamore, HerbsAndMore and HomeCare. Only RemainingDays is an int.
    */
   private
   double DownlineTO;

   /**
    * days90Date and JoinDate are kept as Strings exactly as received. No date parsing or format
    * check happens here.
    */
   private
   String days90Date;

   /**
    * RemainingDays is stored as given and not derived from days90Date, so the two can disagree if
    * only one is set.
    */
   private
   int RemainingDays;

   /**
    * The expected minimums sit next to the actual SelfRepurchase and DownlineTO values, but this
    * class makes no comparison between them.
    */
   private
   double ExpectedMinSelfRepurchase;

   private
   double SelfRepurchase;

   private
   String IntroRefNo;

   private
   double BioFit;

   private
   String PhoneNo;

   private
   String Name;

   private
   String Region;

   private
   String IntroName;

   private
   String JoinDate;

   private
   double Naturamore;

   private
   String Address;

   private
   String IntroPhoneNo;

   private
   String RefNo;

   private
   double HerbsAndMore;

   private
   double ExpectedMinDownlineTO;

   private
   double HomeCare;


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
   * The DownlineTO
   */
   public double getDownlineTO() {
   return DownlineTO;
   }

   /**
   * 
   * @param DownlineTO
   * The DownlineTO
   */
   public void setDownlineTO(double DownlineTO) {
   this.DownlineTO = DownlineTO;
   }

   /**
   * 
   * @return
   * The days90Date
   */
   public String getDays90Date() {
   return days90Date;
   }

   /**
   * 
   * @param days90Date
   * The days90Date
   */
   public void setDays90Date(String days90Date) {
   this.days90Date = days90Date;
   }

   /**
   * 
   * @return
   * The RemainingDays
   */
   public int getRemainingDays() {
   return RemainingDays;
   }

   /**
   * 
   * @param RemainingDays
   * The RemainingDays
   */
   public void setRemainingDays(int RemainingDays) {
   this.RemainingDays = RemainingDays;
   }

   /**
   * 
   * @return
   * The ExpectedMinSelfRepurchase
   */
   public double getExpectedMinSelfRepurchase() {
   return ExpectedMinSelfRepurchase;
   }

   /**
   * 
   * @param ExpectedMinSelfRepurchase
   * The ExpectedMinSelfRepurchase
   */
   public void setExpectedMinSelfRepurchase(double ExpectedMinSelfRepurchase) {
   this.ExpectedMinSelfRepurchase = ExpectedMinSelfRepurchase;
   }

   /**
   * 
   * @return
   * The SelfRepurchase
   */
   public double getSelfRepurchase() {
   return SelfRepurchase;
   }

   /**
   * 
   * @param SelfRepurchase
   * The SelfRepurchase
   */
   public void setSelfRepurchase(double SelfRepurchase) {
   this.SelfRepurchase = SelfRepurchase;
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
   * The BioFit
   */
   public double getBioFit() {
   return BioFit;
   }

   /**
   * 
   * @param BioFit
   * The BioFit
   */
   public void setBioFit(double BioFit) {
   this.BioFit = BioFit;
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
   * The JoinDate
   */
   public String getJoinDate() {
   return JoinDate;
   }

   /**
   * 
   * @param JoinDate
   * The JoinDate
   */
   public void setJoinDate(String JoinDate) {
   this.JoinDate = JoinDate;
   }

   /**
   * 
   * @return
   * The Naturamore
   */
   public double getNaturamore() {
   return Naturamore;
   }

   /**
   * 
   * @param Naturamore
   * The Naturamore
   */
   public void setNaturamore(double Naturamore) {
   this.Naturamore = Naturamore;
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
   * The HerbsAndMore
   */
   public double getHerbsAndMore() {
   return HerbsAndMore;
   }

   /**
   * 
   * @param HerbsAndMore
   * The HerbsAndMore
   */
   public void setHerbsAndMore(double HerbsAndMore) {
   this.HerbsAndMore = HerbsAndMore;
   }

   /**
   * 
   * @return
   * The ExpectedMinDownlineTO
   */
   public double getExpectedMinDownlineTO() {
   return ExpectedMinDownlineTO;
   }

   /**
   * 
   * @param ExpectedMinDownlineTO
   * The ExpectedMinDownlineTO
   */
   public void setExpectedMinDownlineTO(double ExpectedMinDownlineTO) {
   this.ExpectedMinDownlineTO = ExpectedMinDownlineTO;
   }

   /**
   * 
   * @return
   * The HomeCare
   */
   public double getHomeCare() {
   return HomeCare;
   }

   /**
   * 
   * @param HomeCare
   * The HomeCare
   */
   public void setHomeCare(double HomeCare) {
   this.HomeCare = HomeCare;
   }

 }
