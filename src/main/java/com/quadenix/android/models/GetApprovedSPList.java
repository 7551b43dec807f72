/*
 * Groups the request and response shapes for the approved SP list. Request carries one UserId
 * string, and Response holds one record of amounts, status, reference numbers, dates, flags and
 * transaction data. Both nested classes are static, so they are built without an outer instance.
 * Response fields are plain private state reached through getters and setters, and none is derived
 * from another. String fields start as null, and numbers and booleans start as 0 or false until
 * they are set.
 */
package com.quadenix.android.models;

public class GetApprovedSPList {
    public static class Request {

        /**
         * UserId is the request's only field and stays null until setUserId is called.
         */
        private String UserId;

        /**
         * @return The UserId
         */
        public String getUserId() {
            return UserId;
        }

        /**
         * @param UserId The UserId
         */
        public void setUserId(String UserId) {
            this.UserId = UserId;
        }
    }

    public static class Response {

        /**
         * Amount is an int while PendingAmount is a double, so a caller holding a fractional
         * amount must cast it to int before calling setAmount, which drops the fraction.
         */
        private int Amount;
        private String ApprovedStatus;
        private String CabinetRefNo;
        private String CreditGivenBy;
        /**
         * CreditTopUpEnableDisable and MoneyReceived are booleans whose getters are named get*,
         * not is*.
         */
        private boolean CreditTopUpEnableDisable;
        private String EmployeeName;
        private String LeaderRefNo;
        private String MentorRefNo;
        private boolean MoneyReceived;
        private String Name;
        private String NetBankTransId;
        private int OfficeStoreId;
        private double PendingAmount;
        private String ReceivedOn;
        private String Remarks;

        /**
         * SPID is a String with a plain setter and getter declared further down.
         */
        private String SPID;

          private int Sr;

        /**
         * Sr is an int and reads 0 until setSr is called.
         */
        public int getSr() {
            return Sr;
        }

        public void setSr(int sr) {
            Sr = sr;
        }

        /**
         * TopUpDate and TopUpDateDDMMYY are separate fields with separate accessors. Setting one
         * never updates the other, so a caller that wants both forms must set both.
         */
        private String TopUpDate;

        public String getTopUpDateDDMMYY() {
            return TopUpDateDDMMYY;
        }

        public void setTopUpDateDDMMYY(String topUpDateDDMMYY) {
            TopUpDateDDMMYY = topUpDateDDMMYY;
        }

        private String TopUpDateDDMMYY;

        public String getApprovedStatus() {
            return ApprovedStatus;
        }

        public void setApprovedStatus(String approvedStatus) {
            ApprovedStatus = approvedStatus;
        }

        /**
         * LeaderRefNo, CabinetRefNo and MentorRefNo are three independent reference strings, each
         * with its own getter and setter.
         */
        public String getLeaderRefNo() {
            return LeaderRefNo;
        }

        public void setLeaderRefNo(String leaderRefNo) {
            LeaderRefNo = leaderRefNo;
        }

        public String getCabinetRefNo() {
            return CabinetRefNo;
        }

        public void setCabinetRefNo(String cabinetRefNo) {
            CabinetRefNo = cabinetRefNo;
        }

        public String getMentorRefNo() {
            return MentorRefNo;
        }

        public void setMentorRefNo(String mentorRefNo) {
            MentorRefNo = mentorRefNo;
        }

        /**
         * TopUpID has no setter of its own name; in this class only the int overload of
         * setCreditTopUpEnableDisable writes it.
         */
        private int TopUpID;

        public void setSPID(String SPID){
            this.SPID = SPID;
        }

        public String getSPID() {
            return SPID;
        }


        /**
         * Stores its int argument in TopUpID, which getTopUpID returns. A boolean argument selects
         * the other overload, which sets CreditTopUpEnableDisable instead.
         */
        public void setCreditTopUpEnableDisable(int TopUpID){
            this.TopUpID = TopUpID;
        }

        public int getTopUpID() {
            return TopUpID;
        }

        /**
         * Unlike most fields, transactionDetails and creditGivenOn begin with a lower-case letter;
         * their accessors are getTransactionDetails and getCreditGivenOn.
         */
        private String transactionDetails;
        private String TransactionType;
        private String creditGivenOn;

        /**
         * @return The Amount
         */
        public int getAmount() {
            return Amount;
        }

        /**
         * @param Amount The Amount
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        /**
         * @return The OfficeStoreId
         */
        public int getOfficeStoreId() {
            return OfficeStoreId;
        }

        /**
         * @param OfficeStoreId The OfficeStoreId
         */
        public void setOfficeStoreId(int OfficeStoreId) {
            this.OfficeStoreId = OfficeStoreId;
        }

        /**
         * @return The TopUpDate
         */
        public String getTopUpDate() {
            return TopUpDate;
        }

        /**
         * @param TopUpDate The TopUpDate
         */
        public void setTopUpDate(String TopUpDate) {
            this.TopUpDate = TopUpDate;
        }

        /**
         * @return The CreditTopUpEnableDisable
         */
        public boolean getCreditTopUpEnableDisable() {
            return CreditTopUpEnableDisable;
        }

        /**
         * @param CreditTopUpEnableDisable The CreditTopUpEnableDisable
         */
        public void setCreditTopUpEnableDisable(boolean CreditTopUpEnableDisable) {
            this.CreditTopUpEnableDisable = CreditTopUpEnableDisable;
        }

        /**
         * @return The NetBankTransId
         */
        public String getNetBankTransId() {
            return NetBankTransId;
        }

        /**
         * @param NetBankTransId The NetBankTransId
         */
        public void setNetBankTransId(String NetBankTransId) {
            this.NetBankTransId = NetBankTransId;
        }

        /**
         * @return The TransactionType
         */
        public String getTransactionType() {
            return TransactionType;
        }

        /**
         * @param TransactionType The TransactionType
         */
        public void setTransactionType(String TransactionType) {
            this.TransactionType = TransactionType;
        }

        /**
         * @return The Name
         */
        public String getName() {
            return Name;
        }

        /**
         * @param Name The Name
         */
        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * @return The CreditGivenBy
         */
        public String getCreditGivenBy() {
            return CreditGivenBy;
        }

        /**
         * @param CreditGivenBy The CreditGivenBy
         */
        public void setCreditGivenBy(String CreditGivenBy) {
            this.CreditGivenBy = CreditGivenBy;
        }

        /**
         * @return The Remarks
         */
        public String getRemarks() {
            return Remarks;
        }

        /**
         * @param Remarks The Remarks
         */
        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        /**
         * @return The EmployeeName
         */
        public String getEmployeeName() {
            return EmployeeName;
        }

        /**
         * @param EmployeeName The EmployeeName
         */
        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        /**
         * @return The transactionDetails
         */
        public String getTransactionDetails() {
            return transactionDetails;
        }

        /**
         * @param transactionDetails The transactionDetails
         */
        public void setTransactionDetails(String transactionDetails) {
            this.transactionDetails = transactionDetails;
        }

        /**
         * @return The creditGivenOn
         */
        public String getCreditGivenOn() {
            return creditGivenOn;
        }

        /**
         * @param creditGivenOn The creditGivenOn
         */
        public void setCreditGivenOn(String creditGivenOn) {
            this.creditGivenOn = creditGivenOn;
        }

        public String getReceivedOn() {
            return ReceivedOn;
        }

        public void setReceivedOn(String receivedOn) {
            ReceivedOn = receivedOn;
        }

        /**
         * PendingAmount is a double, so a fractional remainder such as 150.75 is kept.
         */
        public double getPendingAmount() {
            return PendingAmount;
        }

        public void setPendingAmount(double pendingAmount) {
            PendingAmount = pendingAmount;
        }

        public boolean getMoneyReceived() {
            return MoneyReceived;
        }

        public void setMoneyReceived(boolean moneyReceived) {
            MoneyReceived = moneyReceived;
        }
    }


}
