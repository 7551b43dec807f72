/*
 * Declares the HTTP calls the app makes to its server, as a Retrofit 1 service interface whose
 * implementation Retrofit builds at runtime. Each method maps to one relative path: the annotation
 * picks GET or POST, and any @Body argument is turned into the request body by the adapter's
 * converter. Every method returns an RxJava Observable, so no request is sent until something
 * subscribes. The reply is then converted into the declared model or, on a network, HTTP or parse
 * failure, reported through onError. Most bodies and replies are nested Request/Response pairs
 * from the models package, while many calls share AccountRequests as their body. The interface
 * keeps no state between calls.
 */
package com.quadenix.android.utilies;

import com.quadenix.android.fragments.GetGaugeDataZoneWise;
import com.quadenix.android.models.AccountInfo;
import com.quadenix.android.models.AccountRequests;
import com.quadenix.android.models.AddEvent;
import com.quadenix.android.models.AdvertiseModel;
import com.quadenix.android.models.AppUpdates;
import com.quadenix.android.models.ApproveModel;
import com.quadenix.android.models.AsmitaStatusModel;
import com.quadenix.android.models.AttendanceStatus;
import com.quadenix.android.models.BindNew;
import com.quadenix.android.models.BindStock;
import com.quadenix.android.models.CNGListForRegionByStatus;
import com.quadenix.android.models.CNGStatusModel;
import com.quadenix.android.models.CallingDetails;
import com.quadenix.android.models.CallingType;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.ClubNetSurfAchiverListForPortFolio;
import com.quadenix.android.models.ClubWisePhaseTarget;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.CycleCompareChart;
import com.quadenix.android.models.CycleCompareChartRequest;
import com.quadenix.android.models.CycleCompareToDetail;
import com.quadenix.android.models.ExpectedTOFromMissingPayout;
import com.quadenix.android.models.ExpectedTOFromProbableCRNIAchiever;
import com.quadenix.android.models.ExpectedTOFromStatusChange;
import com.quadenix.android.models.GetAOList;
import com.quadenix.android.models.GetApprovedSPList;
import com.quadenix.android.models.GetCarnivalCheckInDetail;
import com.quadenix.android.models.GetCarnivalCheckInDtlMissingList;
import com.quadenix.android.models.GetCarnivalSubmissionDetails;
import com.quadenix.android.models.GetCarnivalSubmissionDtlMissingList;
import com.quadenix.android.models.GetClubAsmitaAchiverListForRegionModel;
import com.quadenix.android.models.GetColumnDropDownValues;
import com.quadenix.android.models.GetCrTopupLimitDetail;
import com.quadenix.android.models.GetCrmDetails;
import com.quadenix.android.models.GetCycles;
import com.quadenix.android.models.GetCyclewiseTOComparison;
import com.quadenix.android.models.GetCyclewiseTurnover;
import com.quadenix.android.models.GetDistrictListUserWise;
import com.quadenix.android.models.GetDistrictwiseturnover;
import com.quadenix.android.models.GetEventListRegionWise;
import com.quadenix.android.models.GetExpectedTOFromUsersRepurchase;
import com.quadenix.android.models.GetFastTrackAchiverCountForAllRegion;
import com.quadenix.android.models.GetFastTrackAchiverListForRegion;
import com.quadenix.android.models.GetFastTrackQrterMaster;
import com.quadenix.android.models.GetFastTrackTargets;
import com.quadenix.android.models.GetFastTrackTrainingCountForRegionTeamWise;
import com.quadenix.android.models.GetGaugeDataTeamWises;
import com.quadenix.android.models.GetLeaderListUserWise;
import com.quadenix.android.models.GetLeaderWise_TO;
import com.quadenix.android.models.GetMCMOCMList;
import com.quadenix.android.models.GetNetsurfPlusDetails;
import com.quadenix.android.models.GetProductCategoryForMobile;
import com.quadenix.android.models.GetProductCategoryForUserRepurchase;
import com.quadenix.android.models.GetProductQtyCategoryFYwise;
import com.quadenix.android.models.GetProductWiseData;
import com.quadenix.android.models.GetProductwiseSale;
import com.quadenix.android.models.GetProdwiseTOComparison;
import com.quadenix.android.models.GetRegionDetails;
import com.quadenix.android.models.GetSPDetails;
import com.quadenix.android.models.GetSPListforTopUpApproval;
import com.quadenix.android.models.GetSPTopUpInfo;
import com.quadenix.android.models.GetSPWiseTopupDetails;
import com.quadenix.android.models.GetSaleBreakupDistModel;
import com.quadenix.android.models.GetSalesUserDistricts;
import com.quadenix.android.models.GetSalesUserRegions;
import com.quadenix.android.models.GetSpList;
import com.quadenix.android.models.GetStockPointTOInDistUserWise;
import com.quadenix.android.models.GetSummery;
import com.quadenix.android.models.GetTopGainers;
import com.quadenix.android.models.GetTotalCycyleAmount;
import com.quadenix.android.models.InsertProductSelection;
import com.quadenix.android.models.LastCycleTargetDetail;
import com.quadenix.android.models.LocationRequestData;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.LoginRequest;
import com.quadenix.android.models.LoginRequests;
import com.quadenix.android.models.MarkASReadNotification;
import com.quadenix.android.models.MediaLibraryModel;
import com.quadenix.android.models.NetSurfPlusAchiverListForPortFolio;
import com.quadenix.android.models.PhaseWiseToResponseModel;
import com.quadenix.android.models.ProductCategory;
import com.quadenix.android.models.ProductCategoryForCNRIRetailers;
import com.quadenix.android.models.PublishUnpublishMCMProgram;
import com.quadenix.android.models.ReferenceNoModel;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.models.RegionWatchModel;
import com.quadenix.android.models.RegionWiseCNGProbableCount;
import com.quadenix.android.models.RejectModel;
import com.quadenix.android.models.SalesExecutive;
import com.quadenix.android.models.SalesWidgetData;
import com.quadenix.android.models.SetAttendance;
import com.quadenix.android.models.SetCycleWiseCustTargetRequest;
import com.quadenix.android.models.StockModel;
import com.quadenix.android.models.TODetail;
import com.quadenix.android.models.TeamList;
import com.quadenix.android.models.Top10Model;
import com.quadenix.android.models.TurnoverDetailsForPortfolioUser;
import com.quadenix.android.models.TurnoverProjectionForPortfolioUser;
import com.quadenix.android.models.UnReadNotificationModel;
import com.quadenix.android.models.UpdateCycleWiseCustTargetResponse;
import com.quadenix.android.models.ValidateSPforDeposite;
import com.quadenix.android.models.ViewAllPhotos;
import com.quadenix.android.models.ZoneListModel;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

/**
 * Interface between client and the server.
 */
public interface NetsurfApiInterface
{

    // Interface Method for Login user
    @POST("/Login")
    Observable<LoggedInUser> login(@Body LoginRequests loginRequest);

    // No model describes the settings, so the raw reply is handed on.
    @POST("/GetApplicationSetting")
    Observable<Response> getApplicationSetting(@Body AccountRequests accountRequest);

    /**
     * The nested Request is sent as the body and a JSON array is expected back, mapped element by
     * element into the nested Response type; a reply that is not an array ends the stream through
     * onError instead of emitting.
     */
    @POST("/GetCNGListForRegionByStatus")
    Observable<ArrayList<CNGListForRegionByStatus.Response>> getCNGListForRegionByStatus(@Body CNGListForRegionByStatus.Request cngListForRegionByStatusRequest);

    /**
     * AccountRequests is the body for this and many later calls, so any field added to that class
     * is sent to every one of those paths.
     */
    @POST("/AccountInfo")
    Observable<ArrayList<AccountInfo>> getAccountInfo(@Body AccountRequests accountRequest);

    @POST("/GetCNGStatus")
    Observable<ArrayList<CNGStatusModel>> getCNGStatus(@Body AccountRequests accountRequest);

    /**
     * Declared as List rather than ArrayList, so callers get only the List interface and should
     * not depend on a particular implementation.
     */
    @POST("/GetClubWisePhaseTargets")
    Observable<List<ClubWisePhaseTarget>> GetClubWisePhaseTargets(@Body AccountRequests accountRequest);

    /**
     * Takes no arguments, so nothing from the caller narrows the quarter list that comes back.
     */
    @POST("/MyRegion/GetFastTrackQrterMaster")
    Observable<ArrayList<GetFastTrackQrterMaster.Response>> getQtr();

    /**
     * Posts under the MyRegion prefix and parses an array of ZoneListModel.Response, unlike
     * getDropColumn below, which posts to the unprefixed path and expects a single object.
     */
    @POST("/MyRegion/GetColumnDropDownValues")
    Observable<ArrayList<ZoneListModel.Response>> getZoneList(@Body ZoneListModel.Request zonelisrequetModel);

    /**
     * Expects one JSON object rather than an array, so each subscription emits a single
     * GetColumnDropDownValues.Response.
     */
    @POST("/GetColumnDropDownValues")
    Observable<GetColumnDropDownValues.Response> getDropColumn(@Body GetColumnDropDownValues.Request dropColumn);

    /**
     * Uses the same path, request type and reply type as getRegionWatchInfo, so the two methods
     * send identical requests and parse the reply the same way.
     */
    @POST("/GetGaugeData")
    Observable<ArrayList<RegionWatchModel.Response>> getRegionWatch(@Body RegionWatchModel.Request regionRequest);

    @POST("/GetGaugeData")
    Observable<ArrayList<RegionWatchModel.Response>> getRegionWatchInfo(@Body RegionWatchModel.Request regionRequest);

    /**
     * The reply is read as a list, so an empty JSON array arrives as an empty ArrayList rather
     * than as an error.
     */
    @POST("/MyRegion/GetFastTrackAchiverListForRegion")
    Observable<ArrayList<GetFastTrackAchiverListForRegion.Response>> getFastAcheivers(@Body GetFastTrackAchiverListForRegion.Request getfyzone);

    @POST("/MyRegion/GetFastTrackAchiverCountForAllRegion")
    Observable<ArrayList<GetFastTrackAchiverCountForAllRegion.Response>> getFastAll(@Body GetFastTrackAchiverCountForAllRegion.Request getfyAllzone);

    @POST("/MyRegion/GetFastTrackTargets")
    Observable<ArrayList<GetFastTrackTargets.Response>> getFastTrackTarget(@Body GetFastTrackTargets.Request getFasttargets);

    /**
     * Shares the CycleCompareChart reply model with getLastCycle and getCycleCompChart, so a
     * change to that class alters how all three paths are parsed.
     */
    @POST("/SameCycleComparission")
    Observable<ArrayList<CycleCompareChart>> getcUrrentCycle();

    @POST("/MyRegion/GetFastTrackTrainingCountForRegionTeamWise")
    Observable<ArrayList<GetFastTrackTrainingCountForRegionTeamWise.Response>> getRegionTeamWise(@Body GetFastTrackTrainingCountForRegionTeamWise.Request regionteamwise);

    /**
     * Two methods are named getRegions, and Java picks one at compile time from the argument's
     * static type: this one for GetSalesUserRegions.Request, the other for
     * GetDistrictListUserWise.Request. A bare null argument matches both, so the call is ambiguous
     * and does not compile.
     */
    @POST("/GetSalesUserRegions")
    Observable<ArrayList<GetSalesUserRegions.Response>> getRegions(@Body GetSalesUserRegions.Request getregion);


    @POST("/GetSalesUserDistricts")
    Observable<ArrayList<GetSalesUserDistricts.Response>> getDistricts(@Body GetSalesUserDistricts.Request getdistrict);

    @POST("/GetLeaderListUserWise")
    Observable<ArrayList<GetLeaderListUserWise.Response>> getLeader(@Body GetLeaderListUserWise.Request getleadeList);

    @POST("/GetGaugeDataTeamWises")
    Observable<ArrayList<GetGaugeDataTeamWises.Response>> getTeamWise(@Body GetGaugeDataTeamWises.Request getgaugeTeam);

    /**
     * This getRegions overload posts to GetDistrictListUserWise and returns district rows. It is
     * chosen only when the argument is a GetDistrictListUserWise.Request.
     */
    @POST("/GetDistrictListUserWise")
    Observable<ArrayList<GetDistrictListUserWise.Response>> getRegions(@Body GetDistrictListUserWise.Request getRegion);

    @POST("/GetRegion")
    Observable<ArrayList<RegionListModel>> getRegionList();

    @POST("/GetTeam")
    Observable<ArrayList<TeamList>> getTeam();

    /**
     * The GetClub path is parsed into CategoryModel.Response, so the reply is mapped onto the
     * category model whatever the method name suggests.
     */
    @POST("/GetClub")
    Observable<ArrayList<CategoryModel.Response>> getCategory();

    /**
     * Each subscription performs its own POST, so subscribing twice, or retrying after an error,
     * sends the location data twice.
     */
    @POST("/SetUserLocation")
    Observable<ArrayList<LocationRequestData.Response>> location(@Body LocationRequestData.Request locationData);

    @POST("/GetLeaderWise_TO")
    Observable<ArrayList<GetLeaderWise_TO.Response>> getLeaderTO(@Body GetLeaderWise_TO.Request getLeaderWiseTO);

    /**
     * A second login, separate from the one at the top: it posts to a lowercase path with a
     * LoginRequest body and reads a LoggedInUserSales reply. Neither the bodies nor the replies of
     * the two logins can be swapped.
     */
    @POST("/login")
    Observable<LoggedInUserSales> loginSale(@Body LoginRequest data);

    /**
     * Each subscription posts the event again, so a retry operator or a second subscriber submits
     * a duplicate.
     */
    @POST("/AddEvent")
    Observable<ArrayList<AddEvent.Response>> addEvents(@Body AddEvent.Request events);

    @POST("/GetEventListRegionWise")
    Observable<ArrayList<GetEventListRegionWise.Response>> getEvents(@Body GetEventListRegionWise.Request eventsListRequest);

    @POST("/GetMediaContent")
    Observable<ArrayList<MediaLibraryModel.Response>> getMediaContent(@Body MediaLibraryModel.Request post);

    @POST("/MediaLibrary/MediaLibraryPhotosViewAll")
    Observable<ArrayList<ViewAllPhotos.Response>> getAllPhotosMediaContent(@Body ViewAllPhotos.Request photos);

    /**
     * The path is the endpoint root, so what this GET fetches depends entirely on the base URL of
     * the adapter it is created from. No body is sent.
     */
    @GET("/")
    Observable<AppUpdates> getLatestAppInfo();

    /**
     * A GET with no parameters, so every caller receives the same list for the same server state.
     */
    @GET("/GetProductCategoryList")
    Observable<ArrayList<ProductCategory>> getProductCategoryList();

    @GET("/GetCallingTypeList")
    Observable<ArrayList<CallingType>> getCallingType();

    @POST("/InsertProductSelection")
    Observable<ArrayList<InsertProductSelection.Response>> insertProduct(@Body InsertProductSelection.Request data);

    /**
     * One method serves both publish and unpublish on this path, so which one happens can only
     * depend on the contents of the request.
     */
    @POST("/PublishUnpublishMCMProgram")
    Observable<ArrayList<PublishUnpublishMCMProgram.Response>> publishEvent(@Body PublishUnpublishMCMProgram.Request event);

    @POST("/InsertCallingDetails")
    Observable<ArrayList<CallingDetails.Response>> insertCallingDetails(@Body CallingDetails.Request callingData);

    /**
     * The only call under the Others prefix. The widget rows come back as an array of
     * SalesWidgetData.Response.
     */
    @POST("/Others/SalesWidget")
    Observable<ArrayList<SalesWidgetData.Response>> getWidget(@Body SalesWidgetData.Request Widget);

    @POST("/GetExecutive")
    Observable<ArrayList<SalesExecutive.Response>> getExecutive(@Body SalesExecutive.Request excecutive);

    /**
     * Despite the get prefix, this posts a SetAttendance.Request to the SetAttendance path.
     * Reading the status goes through getAttendanceStatus and its own path.
     */
    @POST("/SetAttendance")
    Observable<ArrayList<SetAttendance.Response>> getAttendance(@Body SetAttendance.Request attendance);

    @POST("/GetAttendanceStatus")
    Observable<ArrayList<AttendanceStatus.Response>> getAttendanceStatus(@Body AttendanceStatus.Request attendance);

    /**
     * Takes no body. Its rows use the same CycleCompareChart model as getcUrrentCycle and
     * getCycleCompChart.
     */
    @POST("/CycleComparission")
    Observable<ArrayList<CycleCompareChart>> getLastCycle();

    /**
     * The elements are typed as plain Object, so callers can only handle them generically or
     * ignore the reply and rely on success versus onError.
     */
    @POST("/MarkASReadNotification")
    Observable<ArrayList<Object>> markNotificationAsRead(@Body MarkASReadNotification markASReadNotification);

    /**
     * The request and reply types for this path come from the fragments package, not the models
     * package like the rest.
     */
    @POST("/GetGaugeDataZoneWise")
    Observable<ArrayList<GetGaugeDataZoneWise.Response>> getZoneData(@Body GetGaugeDataZoneWise.Request gaugezone);

    @POST("/GetProductQtyCategoryFYwise_SalesTarget")
    Observable<ArrayList<GetProductQtyCategoryFYwise.Response>> getSaleWise(@Body GetProductQtyCategoryFYwise.Request productfyvise);

    /**
     * One of two getSP overloads: this one takes GetStockPointTOInDistUserWise.Request and posts
     * to GetStockPointTOInDistUserWise, while the other takes GetSpList.Request and posts to
     * GetSpList.
     */
    @POST("/GetStockPointTOInDistUserWise")
    Observable<ArrayList<GetStockPointTOInDistUserWise.Response>> getSP(@Body GetStockPointTOInDistUserWise.Request stockDistWise);

    @POST("/GetProductwiseSale")
    Observable<ArrayList<GetProductwiseSale.Response>> getProdSale(@Body GetProductwiseSale.Request salewiseDist);

    /**
     * Takes no body, so the cycle-wise turnover it returns is not filtered by anything the caller
     * passes.
     */
    @POST("/GetCyclewiseTurnover")
    Observable<ArrayList<GetCyclewiseTurnover.Response>> getCycleWise();

    @POST("/GetCyclewiseTOComparison")
    Observable<ArrayList<GetCyclewiseTOComparison.Response>> getDistCycle(@Body GetCyclewiseTOComparison.Request cyclewiseCompareDist);

    @POST("/GetProdwiseTOComparison")
    Observable<ArrayList<GetProdwiseTOComparison.Response>> getTOcomp(@Body GetProdwiseTOComparison.Request saleTOcompare);

    /**
     * Despite the is prefix, this emits a list of ReferenceNoModel.Response rather than a boolean,
     * so any yes-or-no answer has to be derived by the caller from that list.
     */
    @POST("/SearchCNGRefNo")
    Observable<List<ReferenceNoModel.Response>> isValidReferenceNo(@Body ReferenceNoModel.Request refNo);

    /**
     * Two getDistWise overloads exist. Passing a GetSaleBreakupDistModel.Request selects this POST
     * to GetSaleBreakupDistrictwise_SalesTarget, while calling with no argument selects the
     * GetDistrictwiseturnover path with a different reply type.
     */
    @POST("/GetSaleBreakupDistrictwise_SalesTarget")
    Observable<ArrayList<GetSaleBreakupDistModel.Response>> getDistWise(@Body GetSaleBreakupDistModel.Request distWise);

    @POST("/GetDistrictwiseturnover")
    Observable<ArrayList<GetDistrictwiseturnover.Response>> getDistWise();

    @POST("/GetProductWiseData")
    Observable<ArrayList<GetProductWiseData.Response>> getProduct(@Body GetProductWiseData.Request prodData);

    /**
     * Expects a single JSON object, so one GetTotalCycyleAmount.Response is emitted per
     * subscription.
     */
    @POST("/GetTotalCycyleAmount")
    Observable<GetTotalCycyleAmount.Response> getToAmt(@Body GetTotalCycyleAmount.Request cycleAmount);

    @POST("/GetRegionDetails")
    Observable<ArrayList<GetRegionDetails.Response>> getDetailRegion(@Body GetRegionDetails.Request regionDetails);

    /**
     * Like getToAmt, this reads one object, not an array, into StockModel.Response.
     */
    @POST("/GetStockPointReceiptTurnover")
    Observable<StockModel.Response> getStock(@Body StockModel.Request stockTO);

    /**
     * The path carries the _Updated suffix, so the request goes to that exact server route and not
     * to a plain GetSPListforTopUpApproval path.
     */
    @POST("/GetSPListforTopUpApproval_Updated")
    Observable<ArrayList<GetSPListforTopUpApproval.Response>> getSpApproval(@Body GetSPListforTopUpApproval.Request splist);

    @POST("/GetSPDetails")
    Observable<ArrayList<GetSPDetails.Response>> getSpData(@Body GetSPDetails.Request spdetail);

    @POST("/ValidateSPforDeposit")
    Observable<ArrayList<ValidateSPforDeposite.Response>> getValidate(@Body ValidateSPforDeposite.Request validate);

    @POST("/GetCrTopupLimitDetail")
    Observable<ArrayList<GetCrTopupLimitDetail.Response>> getCredit(@Body GetCrTopupLimitDetail.Request creditTopUp);

    @POST("/GetApprovedSPList")
    Observable<ArrayList<GetApprovedSPList.Response>> getCreditList(@Body GetApprovedSPList.Request getapprovedlist);

    /**
     * getBind and getBindAo both post to BindStock but send different body classes. The reply from
     * the same path is mapped onto whichever Response class the called method declares.
     */
    @POST("/BindStock")
    Observable<ArrayList<BindStock.Response>> getBind(@Body BindStock.Request get);

    @POST("/BindStock")
    Observable<ArrayList<BindNew.Response>> getBindAo(@Body BindNew.Request get);

    @POST("/GetSpList")
    Observable<ArrayList<GetSpList.Response>> getSP(@Body GetSpList.Request get);

    @POST("/GetAOList")
    Observable<ArrayList<GetAOList.Response>> getAO(@Body GetAOList.Request get);

    /**
     * The GetCustSearchList path is parsed into GetCrmDetails.Response, so customer search results
     * are read through the CRM details model.
     */
    @POST("/GetCustSearchList")
    Observable<ArrayList<GetCrmDetails.Response>> getCrm(@Body GetCrmDetails.Request get);

    @POST("/GetSPTopUpInfo")
    Observable<ArrayList<GetSPTopUpInfo.Response>> getInfo(@Body GetSPTopUpInfo.Request get);

    /**
     * getApprove and getApproval share this path, body and reply type, so they send identical
     * requests and either can be called.
     */
    @POST("/UpdateTopUpApproval")
    Observable<ArrayList<ApproveModel.Response>> getApprove(@Body ApproveModel.Request get);

    /**
     * getReject and getRejection match in path, body and reply type in the same way.
     */
    @POST("/UpdateTopUpRejection")
    Observable<ArrayList<RejectModel.Response>> getReject(@Body RejectModel.Request get);

    @POST("/UpdateTopUpApproval")
    Observable<ArrayList<ApproveModel.Response>> getApproval(@Body ApproveModel.Request get);

    @POST("/UpdateTopUpRejection")
    Observable<ArrayList<RejectModel.Response>> getRejection(@Body RejectModel.Request get);

    /**
     * Takes no body. The cycle list comes back as an array of GetCycles.Response.
     */
    @POST("/GetCycles")
    Observable<ArrayList<GetCycles.Response>> getCycle();

    @POST("/GetMCMOCMList")
    Observable<ArrayList<GetMCMOCMList.Response>> getMcm(@Body GetMCMOCMList.Request get);

    @POST("/GetCarnivalCheckInDtlMissingList")
    Observable<ArrayList<GetCarnivalCheckInDtlMissingList.Response>> getChkinList(@Body GetCarnivalCheckInDtlMissingList.Request get);

    @POST("/GetCarnivalCheckInDetail")
    Observable<ArrayList<GetCarnivalCheckInDetail.Response>> getCheckIInDetails(@Body GetCarnivalCheckInDetail.Request get);

    @POST("/GetCarnivalSubmissionDtlMissingList")
    Observable<ArrayList<GetCarnivalSubmissionDtlMissingList.Response>> getSubList(@Body GetCarnivalSubmissionDtlMissingList.Request get);

    /**
     * The path ends in Detail1 while the model is GetCarnivalSubmissionDetails, so renaming either
     * side alone breaks the call.
     */
    @POST("/GetCarnivalSubmissionDetail1")
    Observable<ArrayList<GetCarnivalSubmissionDetails.Response>> getRegionCarnival(@Body GetCarnivalSubmissionDetails.Request get);

    @POST("/GetTopGainers")
    Observable<ArrayList<GetTopGainers.Response>> getTop(@Body GetTopGainers.Request gainer);

    @POST("/Top10ClubMember")
    Observable<ArrayList<Top10Model.Response>> getTop10(@Body Top10Model.Request top10);

    @POST("/GetSPWiseTopupDetails")
    Observable<ArrayList<GetSPWiseTopupDetails.Response>> getTopDetails(@Body GetSPWiseTopupDetails.Request getSPwiseTP);

    /**
     * The path is lowercase areasummery and is sent exactly as written.
     */
    @POST("/areasummery")
    Observable<ArrayList<GetSummery.Response>> getSummery(@Body GetSummery.Request get);

    /**
     * Takes no body, so the product category list is not filtered by the caller.
     */
    @POST("/GetProductCategoryForMobile")
    Observable<ArrayList<GetProductCategoryForMobile.Response>> getProductCat();

    /**
     * This and the next three expected-turnover calls all take AccountRequests and return plain
     * models rather than nested Response types. Loading all four takes four separate requests;
     * combining them with zip waits for the slowest and fails as soon as any one fails.
     */
    @POST("/GetExpectedTOFromUsersRepurchase")
    Observable<ArrayList<GetExpectedTOFromUsersRepurchase>> getExpectedTOFromUsersRepurchase(@Body AccountRequests accountRequest);

    @POST("/GetExpectedTOFromMissingPayout")
    Observable<ArrayList<ExpectedTOFromMissingPayout>> getExpectedTOFromMissingPayout(@Body AccountRequests accountRequest);

    @POST("/GetExpectedTOFromProbableCRNIAchiever")
    Observable<ArrayList<ExpectedTOFromProbableCRNIAchiever>> getExpectedTOFromProbableCRNIAchiever(@Body AccountRequests accountRequest);

    @POST("/GetExpectedTOFromStatusChange")
    Observable<ArrayList<ExpectedTOFromStatusChange>> getExpectedTOFromStatusChange(@Body AccountRequests accountRequest);

    @POST("/GetClubAsmitaAchiverListForRegion")
    Observable<ArrayList<GetClubAsmitaAchiverListForRegionModel.Response>> getClubAsmitaAchiverListForRegion(@Body GetClubAsmitaAchiverListForRegionModel.Request asmitaList);

    @POST("/GetClubAsmitaTargets")
    Observable<ArrayList<AsmitaStatusModel.Response>> getClubAsmitaTargets(@Body AsmitaStatusModel.Request targetsRequest);

    @POST("/GetNetsurfPlusDetails")
    Observable<ArrayList<GetNetsurfPlusDetails.Response>> getLeaderplus(@Body GetNetsurfPlusDetails.Request getplusRequest);

    /**
     * A GET with no parameters, so the advert list is the same for every caller.
     */
    @GET("/GetAdvertiseDetail")
    Observable<ArrayList<AdvertiseModel.Response>> getAdvertiseDetails();

    //Portfolio Panel Start
    @POST("/GetProductCategoryForCNRIRetailers")
    Observable<ArrayList<ProductCategoryForCNRIRetailers.Response>> getProductCategoryForCNRIRetailers(@Body ProductCategoryForCNRIRetailers.Request body);

    /**
     * Reads plain NetSurfPlusAchiverListForPortFolio items rather than a nested Response type,
     * with AccountRequests as the body.
     */
    @POST("/GetNetSurfPlusAchiverListForPortFolio")
    Observable<ArrayList<NetSurfPlusAchiverListForPortFolio>> getNetSurfPlusAchiverListForPortFolio(@Body AccountRequests accountRequest);

    @POST("/GetClubNetSurfAchiverListForPortFolio")
    Observable<ArrayList<ClubNetSurfAchiverListForPortFolio>> getClubNetSurfAchiverListForPortFolio(@Body AccountRequests accountRequests);

    /**
     * Sends the nested Request type as the body, unlike the AccountRequests-based portfolio calls
     * around it.
     */
    @POST("/GetProductCategoryForUserRepurchase")
    Observable<ArrayList<GetProductCategoryForUserRepurchase.Response>> getProductCategoryForUserRepurchase(@Body GetProductCategoryForUserRepurchase.Request body);

    /**
     * The method name starts with Set while the path says Update, and the reply model is
     * UpdateCycleWiseCustTargetResponse, so the request and reply classes are not a nested pair.
     */
    @POST("/UpdateCycleWiseCustTarget")
    Observable<ArrayList<UpdateCycleWiseCustTargetResponse>> SetCycleWiseCustTarget(@Body SetCycleWiseCustTargetRequest Request);

    @POST("/LastCycleTargetDetails")
    Observable<ArrayList<LastCycleTargetDetail>> getLastCycleTargetDetail(@Body AccountRequests accountRequest);

    @POST("/GetTurnoverDetailsForPortfolioUser")
    Observable<ArrayList<TurnoverDetailsForPortfolioUser>> getTurnoverDetailsForPortfolioUser(@Body AccountRequests accountRequest);

    @POST("/GetTurnoverProjectionForPortfolioUser")
    Observable<ArrayList<TurnoverProjectionForPortfolioUser>> getTurnoverProjectionForPortfolioUser(@Body AccountRequests accountRequest);

    /**
     * This GET and the next one take no parameters, so the header and detail rows are not narrowed
     * by the caller.
     */
    @GET("/CycleCompHeader")
    Observable<ArrayList<CurrentCycleDetails>> getCycleCompHeader();

    @GET("/CycleCompTODetails")
    Observable<ArrayList<CycleCompareToDetail>> getCycleCompairToDetail();

    /**
     * The only CycleCompareChart call that sends a body, so it alone lets the caller choose what
     * the chart covers, through CycleCompareChartRequest.
     */
    @POST("/CycleCompChart")
    Observable<ArrayList<CycleCompareChart>> getCycleCompChart(@Body CycleCompareChartRequest request);

    /**
     * Uses the AccountRequests body, like markNotificationAsRead, but reads typed
     * UnReadNotificationModel items rather than untyped objects.
     */
    @POST("/GetUnReadNotificationList")
    Observable<ArrayList<UnReadNotificationModel>> getUnReadNotificationList(@Body AccountRequests accountRequest);

    @POST("/GetTODetails")
    Observable<ArrayList<TODetail>> getTODetails(@Body AccountRequests accountRequest);

    /**
     * The CNGPhasewiseTO path is read into PhaseWiseToResponseModel items, with AccountRequests as
     * the body.
     */
    @POST("/CNGPhasewiseTO")
    Observable<ArrayList<PhaseWiseToResponseModel>> getPhaseWiseTo(@Body AccountRequests accountRequest);

    /**
     * A GET with no parameters, reading an array of RegionWiseCNGProbableCount.Response.
     */
    @GET("/GetRegionWiseCNGProbableCount")
    Observable<ArrayList<RegionWiseCNGProbableCount.Response>> getRegionWiseCNGProbableCount();
    //Portfolio Panel End

}
