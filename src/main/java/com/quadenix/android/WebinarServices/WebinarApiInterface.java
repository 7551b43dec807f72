/*
 * Declares the webinar service's endpoints for Retrofit 2, which builds the implementation when
 * this interface is passed to create on the Retrofit instance from WebinrApiCall. Each method only
 * builds a Call: nothing is sent until the caller executes or enqueues it, and a Call runs once,
 * so a retry needs clone(). Request objects are written to JSON and reply arrays read back through
 * the Gson converter set up in WebinrApiCall, with Java field names as the JSON keys, and enqueued
 * callbacks run on the main thread.
 */
package com.quadenix.android.WebinarServices;

import com.quadenix.android.models.CreateWebinarModel;
import com.quadenix.android.models.GetClubnameList;
import com.quadenix.android.models.GetFastTrackList;
import com.quadenix.android.models.GetTopicDetails;
import com.quadenix.android.models.GetWebinarDetailsByTimesloteId;
import com.quadenix.android.models.GetWebinarTimeSlots;
import com.quadenix.android.models.InsertWebinarSources;
import com.quadenix.android.models.StartSalesMeeting;
import com.quadenix.android.models.TopicList;
import com.quadenix.android.models.ValidateReferenceNo;
import com.quadenix.android.models.WebinarCancelEntry;
import com.quadenix.android.models.WebinarGetListForSalesManagers;
import com.quadenix.android.models.WebinarGetSourceList;
import com.quadenix.android.models.WebinarUpdateTimeSlot;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The webinar service. Paths are relative to the base URL of WebinrApiCall. Every call but the
 * two lists of clubs and fast-track teams posts its request as a JSON body, and every reply is a
 * JSON array.
 */
public interface WebinarApiInterface {

    /**
     * The annotation string, not the method name, picks the endpoint, and it has no leading slash:
     * Retrofit resolves it against the base URL, whereas a path starting with "/" would replace
     * the base URL's own path.
     */
    @POST("GetWebinarTimeSlots")
    Call<ArrayList<GetWebinarTimeSlots.Response>> getTimeSlot(@Body GetWebinarTimeSlots.Request request);

    @POST("GetWebinarDetailsByTimesloteId")
    Call<ArrayList<GetWebinarDetailsByTimesloteId.Response>> getWebinarDetailsbyslot(@Body GetWebinarDetailsByTimesloteId.Request request);

    @POST("WebinarUpdateTimeSlot")
    Call<ArrayList<WebinarUpdateTimeSlot.Response>> updateWebinarEntry(@Body WebinarUpdateTimeSlot.Request request);

    @POST("GetTopicList")
    Call<ArrayList<TopicList.Response>> getTopicList(@Body TopicList.Request request);

    @POST("GetTopicDetails")
    Call<ArrayList<GetTopicDetails.Response>> getTopicDetails(@Body GetTopicDetails.Request request);

    /**
     * GET with no parameters; its reply elements are the model class itself rather than a nested
     * Response type, as with getFasttrackList below.
     */
    @GET("GetClubnameList")
    Call<ArrayList<GetClubnameList>> getClubNameList();

    @GET("GetFastTrackList")
    Call<ArrayList<GetFastTrackList>> getFasttrackList();

    @POST("CreateWebinar")
    Call<ArrayList<CreateWebinarModel.Response>> createWebinars(@Body CreateWebinarModel.Request request);

    @POST("ValidateReferenceNo")
    Call<ArrayList<ValidateReferenceNo.Response>> validateRefNo(@Body ValidateReferenceNo.Request request);

    @POST("InsertWebinarSources")
    Call<ArrayList<InsertWebinarSources.Response>> insertWebinarSrc(@Body InsertWebinarSources.Request request);

    @POST("WebinarGetSourceList")
    Call<ArrayList<WebinarGetSourceList.Response>> getWebinarSourceList(@Body WebinarGetSourceList.Request request);

    @POST("StartSalesMeeting")
    Call<ArrayList<StartSalesMeeting.Response>> startmeeting(@Body StartSalesMeeting.Request request);

    @POST("WebinarCancelEntry")
    Call<ArrayList<WebinarCancelEntry.Response>> cancelWebinarEntry(@Body WebinarCancelEntry.Request request);

    // The webinars the sales user created (CreatorId = the user's UserId).
    @POST("WebinarGetListForSalesManagers")
    Call<ArrayList<WebinarGetListForSalesManagers.Response>> getWebinarList(@Body WebinarGetListForSalesManagers.Request request);
}
