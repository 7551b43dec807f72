/*
 * Request carries a region, a flag and an SPParameter string; Response holds one person's row:
 * names, reference and phone strings for the person, their introducer and a cluster head, a
 * taluka, and integer totals. Response implements Serializable while Request does not, so only
 * responses can go through Java object serialization. Setters copy values in without checks, and
 * unset fields stay null or 0.
 */
package com.quadenix.android.models;

import java.io.Serializable;

public class GetClubAsmitaAchiverListForRegionModel {
	public static class Request {
		private String Region;
		private String SPParameter;
		private String flag;
		
		public String getRegion() {
			return Region;
		}

		public void setRegion(String region) {
		    Region = region;
		}
		
		/**
		 * The accessors for flag use a lower-case name, so callers must use getflag and setflag
		 * exactly as written.
		 */
		public String getflag() {
			return flag;
		}

		public void setflag(String flag) {
		    this.flag = flag;
		}
		
		
		public String getSPParameter() {
			return SPParameter;
		}

		public void setSPParameter(String sPParameter) {
			SPParameter = sPParameter;
		}
	}

	/**
	 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
	 * removing members changes it, and serialized forms written before such a change will not
	 * load.
	 */
	public static class Response implements Serializable {
		private String Name;
		
		private String RefNo;
		
		private int SelfRepurchase;
		
		private int MaxLegTO;
		
		private int ParentCustid;
		
		/**
		 * Phone numbers here are strings, unlike the long PhoneNo in the missing-list response.
		 */
		private String PhoneNo;
		private String IntroPhone;
		private String Introducer;
		private String ClusterHead;
		private String ClusterHeadName;
		private String ClusterHeadPhone;
		private String IntroducerName;
		private String Taluka;
		
		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getIntroducerName() {
			return IntroducerName;
		}

		public void setIntroducerName(String introducerName) {
			IntroducerName = introducerName;
		}
		
		public int getSelfRepurchase() {
			return SelfRepurchase;
		}

		public void setSelfRepurchase(int selfRepurchase) {
			SelfRepurchase = selfRepurchase;
		}
		
		public int getMaxLegTO() {
			return MaxLegTO;
		}

		/**
		 * The parameter name differs from the field, but the value goes straight into MaxLegTO.
		 */
		public void setMaxLegTO(int streetLegRepurchase) {
			MaxLegTO = streetLegRepurchase;
		}
		
		private int SumofOtherLegs;
		
		public int getSumofOtherLegs() {
			return SumofOtherLegs;
		}

		public void setSumofOtherLegs(int sumofOtherLegs) {
			SumofOtherLegs = sumofOtherLegs;
		}
		
		public String getRefNo() {
			return RefNo;
		}

		public void setRefNo(String refNo) {
			RefNo = refNo;
		}
		
		public String getIntroPhone() {
			return IntroPhone;
		}

		public void setIntroPhone(String introPhone) {
			IntroPhone = introPhone;
		}
		
		public String getIntroducer() {
			return Introducer;
		}

		public void setIntroducer(String introducer) {
			Introducer = introducer;
		}
		
		public String getTaluka() {
			return Taluka;
		}

		public void setTaluka(String taluka) {
			Taluka = taluka;
		}
		
		/**
		 * ParentCustid is an int, while the introducer and cluster head are referenced by strings.
		 */
		public int getParentCustid() {
			return ParentCustid;
		}

		public void setParentCustid(int parentCustid) {
			ParentCustid = parentCustid;
		}
		
		public String getPhoneNo() {
			return PhoneNo;
		}

		public void setPhoneNo(String phoneNo) {
			PhoneNo = phoneNo;
		}
		
		public String getClusterHead() {
			return ClusterHead;
		}

		public void setClusterHead(String clusterHead) {
			ClusterHead = clusterHead;
		}
		
		public String getClusterHeadName() {
			return ClusterHeadName;
		}

		public void setClusterHeadName(String clusterHeadName) {
			ClusterHeadName = clusterHeadName;
		}
	
		public String getClusterHeadPhone() {
			return ClusterHeadPhone;
		}

		public void setClusterHeadPhone(String clusterHeadphno) {
			ClusterHeadPhone = clusterHeadphno;
		}

		
	}
}
