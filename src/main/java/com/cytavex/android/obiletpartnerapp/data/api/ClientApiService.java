/*
 * Retrofit declaration of the app's API calls: each method sends a CytavexRequestModel envelope as
 * JSON and returns an Observable of the reply's data member. Gson writes the request bodies, and
 * replies go through CytavexResponseConverterFactory, which throws ApiException when the reply has
 * an error member. With the RxJava2 adapter as created in ApplicationModule, a call starts on
 * subscription and runs on the subscribing thread. It then emits one value and completes, or emits
 * an error.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.HesCodeControlRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.HesCodeSettingsResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.parameters.ParameterResponse;
import com.cytavex.android.obiletpartnerapp.data.model.request.CancelTicketRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.ChangePasswordRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.FindMemberByMailRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneySeatsModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberNewRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SendForgetPasswordRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketPurchaseRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketByPnrResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call posts to the one endpoint; the API method travels in the body (CytavexRequestModel.method).
 */
public interface ClientApiService {

    /**
     * "." resolves against the base URL to that URL itself, which Retrofit requires to end in a
     * slash. params is typed Object, so this envelope may carry none.
     */
    @POST(".")
    Observable<ParameterResponse> getParameters(@Body CytavexRequestModel<Object> request);

    @POST(".")
    Observable<List<String>> getBusRoutes(@Body CytavexRequestModel<BusRoutesRequestParamsModel> request);

    @POST(".")
    Observable<List<JourneyListParamResponse>> getJourneys(@Body CytavexRequestModel<JourneyListRequestParamsModel> request);

    /**
     * getSeats, ticketPurchase and ticketFind share BusJourneyDetailsLayout. Each reply fills its
     * own lists (layout and pricing, journeys, or transactions), and the others stay null when
     * absent.
     */
    @POST(".")
    Observable<BusJourneyDetailsLayout> getSeats(@Body CytavexRequestModel<JourneySeatsModel> request);

    @POST(".")
    Observable<BusJourneyDetailsLayout> ticketPurchase(@Body CytavexRequestModel<TicketPurchaseRequest> request);

    @POST(".")
    Observable<BusJourneyDetailsLayout> ticketFind(@Body CytavexRequestModel<TicketFindRequest> request);

    /**
     * Takes the same request type as ticketFind but is read as a list of TicketByPnrResponse items
     * rather than as transactions.
     */
    @POST(".")
    Observable<List<TicketByPnrResponse>> ticketByPnr(@Body CytavexRequestModel<TicketFindRequest> request);

    /**
     * This call and the next five, cancelTicket included, are all read as MemberDataModel.
     */
    @POST(".")
    Observable<MemberDataModel> memberValid(@Body CytavexRequestModel<MemberValidRequest> request);

    @POST(".")
    Observable<MemberDataModel> memberNew(@Body CytavexRequestModel<MemberNewRequest> request);

    @POST(".")
    Observable<MemberDataModel> changePass(@Body CytavexRequestModel<ChangePasswordRequest> request);

    @POST(".")
    Observable<MemberDataModel> cancelTicket(@Body CytavexRequestModel<CancelTicketRequest> request);

    @POST(".")
    Observable<MemberDataModel> findByMail(@Body CytavexRequestModel<FindMemberByMailRequest> request);

    @POST(".")
    Observable<MemberDataModel> sendForgetPass(@Body CytavexRequestModel<SendForgetPasswordRequest> request);

    @POST(".")
    Observable<HesCodeSettingsResponseModel> getHesCodeSetting(@Body CytavexRequestModel<HesCodeControlRequestModel> request);
}
