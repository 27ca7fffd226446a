/*
 * Backs the home screens with API calls. Each request method runs one ClientApiService call on the
 * IO scheduler, switches to the UI scheduler and publishes the result into one of the live-data
 * holders that screens read through the accessors. Failures, and some successful responses the
 * code rejects, go to the inherited error handler, and the two login checks also call done after
 * posting. Every subscription is collected in the inherited disposables container. Some holders
 * are shared: both ticket lookups post into tickets and both member checks post into loginData, so
 * an observer cannot tell which call produced a value.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.exception.ApiException;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.HesCodeControlRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.HesCodeSettingsResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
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
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexLiveDataHolder;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends CytavexViewModel {

    /**
     * Holders are package-private and are also returned by accessors whose names do not always
     * match. For example, busRoutes() returns busRoutesLiveData, while getBusRoutes starts a
     * request instead of returning a holder.
     */
    CytavexLiveDataHolder<List<String>> busRoutesLiveData = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<List<JourneyListParamResponse>> journeyResponse = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<BusJourneyDetailsLayout> seatsModel = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<BusJourneyDetailsLayout> ticketModel = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<BusJourneyDetailsLayout> tickets = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<MemberDataModel> loginData = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<MemberDataModel> forgetPassData = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<MemberDataModel> findByMail = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<MemberDataModel> cancelTicket = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<MemberDataModel> changePass = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<MemberDataModel> memberNew = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<List<TicketByPnrResponse>> ticketsByPnr = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<ParameterResponse> params = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<HesCodeSettingsResponseModel> hesCode = new CytavexLiveDataHolder<>();

    /**
     * Work is subscribed on executionThread's scheduler and results are observed on
     * postExecutionThread's scheduler, so every setValue and error call below runs on the latter.
     */
    private final IoThreadScheduler executionThread;
    private final UiThreadScheduler postExecutionThread;


    /**
     * application and apiService go to the parent; apiService and disposables are used below but
     * are not declared in this class.
     */
    @Inject
    public HomeViewModel(CytavexApplication application, ClientApiService apiService, IoThreadScheduler executionThread, UiThreadScheduler postExecutionThread) {
        super(application, apiService);
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;

    }

    public CytavexLiveDataHolder<MemberDataModel> getMemberNew() {
        return memberNew;
    }

    public CytavexLiveDataHolder<MemberDataModel> getChangePass() {
        return changePass;
    }

    public CytavexLiveDataHolder<List<String>> busRoutes() {
        return busRoutesLiveData;
    }

    public CytavexLiveDataHolder<List<JourneyListParamResponse>> journeys() {
        return journeyResponse;
    }

    public CytavexLiveDataHolder<List<TicketByPnrResponse>> getTicketsByPnr() {
        return ticketsByPnr;
    }

    public CytavexLiveDataHolder<BusJourneyDetailsLayout> getTicketModel() {
        return ticketModel;
    }

    public CytavexLiveDataHolder<BusJourneyDetailsLayout> getSeatsModel() {
        return seatsModel;
    }

    public CytavexLiveDataHolder<BusJourneyDetailsLayout> getTickets() {
        return tickets;
    }

    public CytavexLiveDataHolder<MemberDataModel> getLoginData() {
        return loginData;
    }

    public CytavexLiveDataHolder<MemberDataModel> getCancelTicket() {
        return cancelTicket;
    }

    public CytavexLiveDataHolder<MemberDataModel> getFindByMail() {
        return findByMail;
    }

    public CytavexLiveDataHolder<MemberDataModel> getForgetPassData() {
        return forgetPassData;
    }

    public CytavexLiveDataHolder<ParameterResponse> getParams() {
        return params;
    }

    public CytavexLiveDataHolder<HesCodeSettingsResponseModel> getHesCode() {
        return hesCode;
    }

    /**
     * Posts the route list as received. On failure busRoutesLiveData keeps its previous value and
     * only error is called.
     */
    public void getBusRoutes(CytavexRequestModel<BusRoutesRequestParamsModel> busRoutesRequestCytavexModel) {

        disposables.add(apiService.getBusRoutes(busRoutesRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        list -> busRoutesLiveData.setValue(list),
                        e -> error(e)
                ));
    }

    /**
     * Posts the parameter response unchanged into params; failures go only to error.
     */
    public void getParameters(CytavexRequestModel<Object> parametersRequestCytavexModel) {

        disposables.add(apiService.getParameters(parametersRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        response -> params.setValue(response),
                        e -> error(e)
                ));
    }

    /**
     * Posts the journey list unchanged; failures leave journeyResponse as it was.
     */
    public void getJourneys(CytavexRequestModel<JourneyListRequestParamsModel> journeyListRequestCytavexModel) {

        disposables.add(apiService.getJourneys(journeyListRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        list -> journeyResponse.setValue(list),
                        e -> error(e)
                ));
    }

    /**
     * Unlike the other requests, this one returns its subscription as well as storing it, so a
     * caller can dispose of a single seat request without clearing the others.
     */
    public Disposable getSeats(CytavexRequestModel<JourneySeatsModel> journeySeatsModelCytavexModel) {

        Disposable subscribe = apiService.getSeats(journeySeatsModelCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        layout -> seatsModel.setValue(layout),
                        e -> error(e)
                );

        disposables.add(subscribe);
        return subscribe;
    }

    /**
     * A purchase result goes into ticketModel, not tickets, so purchase and lookup results reach
     * different observers.
     */
    public void ticketPurchase(CytavexRequestModel<TicketPurchaseRequest> ticketPurchaseRequestCytavexModel) {

        disposables.add(apiService.ticketPurchase(ticketPurchaseRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        layout -> ticketModel.setValue(layout),
                        e -> error(e)
                ));
    }

    /**
     * A response with an empty transactions list becomes an ApiException with a fixed message sent
     * to error. So tickets only receives lookups with at least one transaction: zero transactions
     * gives an error, one or more is posted.
     */
    public void ticketFind(CytavexRequestModel<TicketFindRequest> ticketFindRequestCytavexModel) {

        disposables.add(apiService.ticketFind(ticketFindRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        layout -> {
                            if (!layout.transactions.isEmpty())
                                tickets.setValue(layout);
                            else
                                error(new ApiException("Lütfen bilgilerinizi kontrol edip tekrar deneyin"));
                        },
                        e -> error(e)
                ));
    }

    /**
     * Uses the same endpoint as ticketFind but posts every response, including one with no
     * transactions, into the same tickets holder, so its observers must handle an empty list.
     */
    public void memberPurchaseFind(CytavexRequestModel<TicketFindRequest> ticketFindRequestCytavexModel) {

        disposables.add(apiService.ticketFind(ticketFindRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        layout -> tickets.setValue(layout),
                        e -> error(e)
                ));
    }

    /**
     * Posts the list for the requested PNR as received; an empty list is posted, not treated as an
     * error.
     */
    public void ticketByPnr(CytavexRequestModel<TicketFindRequest> ticketFindRequestCytavexRequestModel) {
        disposables.add(apiService.ticketByPnr(ticketFindRequestCytavexRequestModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        list -> ticketsByPnr.setValue(list),
                        e -> error(e)
                ));
    }

    /**
     * Success depends on the response's isvalid flag, not only on the call completing. A valid
     * member is posted to loginData and then done is signalled; otherwise an ApiException goes to
     * error and loginData is left unchanged.
     */
    public void memberValid(CytavexRequestModel<MemberValidRequest> memberValidRequestCytavexModel) {
        disposables.add(apiService.memberValid(memberValidRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            if (member.isvalid) {
                                loginData.setValue(member);
                                done();
                            } else {
                                error(new ApiException("Lütfen bilgilerinizi kontrol edip tekrar deneyin"));
                            }

                        },
                        e -> {
                            error(e);
                        }
                ));
    }

    /**
     * Calls the same memberValid endpoint but decides by comparing the returned member's password
     * with the password in the request params instead of checking isvalid. On a match it posts to
     * loginData and signals done, just as memberValid does.
     */
    public void memberById(CytavexRequestModel<MemberValidRequest> memberValidRequestCytavexModel) {
        disposables.add(apiService.memberValid(memberValidRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            if (member.password.equals(memberValidRequestCytavexModel.params.password)) {
                                loginData.setValue(member);
                                done();
                            } else {
                                error(new ApiException("Lütfen bilgilerinizi kontrol edip tekrar deneyin"));
                            }
                        },
                        e -> error(e)
                ));
    }

    /**
     * Posts the registration response into memberNew with no validity check, and does not call
     * done; failures go only to error.
     */
    public void memberNew(CytavexRequestModel<MemberNewRequest> memberNewRequestCytavexModel) {
        disposables.add(apiService.memberNew(memberNewRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            memberNew.setValue(member);
                        },
                        e -> error(e)
                ));
    }

    /**
     * Posts the response into changePass with no checks; any outcome carried in the body is left
     * to the observer.
     */
    public void changePass(CytavexRequestModel<ChangePasswordRequest> memberChangePassRequestCytavexModel) {
        disposables.add(apiService.changePass(memberChangePassRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            changePass.setValue(member);
                        },
                        e -> error(e)
                ));
    }

    /**
     * Posts the cancellation response into cancelTicket as received; any failure reported inside a
     * successful response is not checked here.
     */
    public void cancelTicket(CytavexRequestModel<CancelTicketRequest> cancelTicketRequestCytavexModel) {
        disposables.add(apiService.cancelTicket(cancelTicketRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            cancelTicket.setValue(member);
                        },
                        e -> error(e)
                ));
    }

    /**
     * Posts the member found by mail into findByMail without inspecting it.
     */
    public void findByMail(CytavexRequestModel<FindMemberByMailRequest> findMemberByMailRequestCytavexModel) {
        disposables.add(apiService.findByMail(findMemberByMailRequestCytavexModel)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            findByMail.setValue(member);
                        },
                        e -> error(e)
                ));
    }

    /**
     * Posts the response into forgetPassData unchanged; only a failed call reaches error.
     */
    public void sendForgetPass(CytavexRequestModel<SendForgetPasswordRequest> sendForgetPasswordRequest) {
        disposables.add(apiService.sendForgetPass(sendForgetPasswordRequest)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        member -> {
                            forgetPassData.setValue(member);
                        },
                        e -> error(e)
                ));
    }

    public void getHesCodeInfo(CytavexRequestModel<HesCodeControlRequestModel> hesCodeControlRequest) {
        disposables.add(apiService.getHesCodeSetting(hesCodeControlRequest)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        response -> {
                            // getHesCode() returns the hesCode field itself, so this is the same
                            // as setting hesCode directly.
                            getHesCode().setValue(response);
                        },
                        e -> error(e)
                ));
    }

}
