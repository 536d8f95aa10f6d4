/*
 * Declares the app's Retrofit endpoints, every one a POST whose target is the url argument: an
 * absolute url replaces the Retrofit base url, while a relative one is resolved against it. Most
 * methods are @FormUrlEncoded and turn their map into form fields; eight take a ready-built
 * RequestBody instead. Each returns an RxJava 1 Observable, which needs an RxJava call adapter on
 * the Retrofit instance and sends its request only when subscribed, once per subscription. The
 * answer is decoded into the declared type: mostly HttpResp with or without a payload type,
 * otherwise HttpCodeResp or a response class read as the whole body.
 */
package com.zalvetro.crm.http;

import com.zalvetro.crm.http.api.ActivityDayApi;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.DailyDetailsApi;
import com.zalvetro.crm.http.api.DailyManageApi;
import com.zalvetro.crm.http.api.FeedBackDetailsApi;
import com.zalvetro.crm.http.api.FindBacklogDetailsApi;
import com.zalvetro.crm.http.api.FirstOrderApi;
import com.zalvetro.crm.http.api.FiveSenInviteTableListApi;
import com.zalvetro.crm.http.api.NotDealDetailApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.api.VisitTigerApi;
import com.zalvetro.crm.http.event.FindRebateNotifyModel;
import com.zalvetro.crm.http.model.ActivityDayDetailsModel;
import com.zalvetro.crm.http.model.ActivityNumModel;
import com.zalvetro.crm.http.model.ActivityNumMonthModel;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.http.model.AppEditCountModel;
import com.zalvetro.crm.http.model.BankAccountSelectionModel;
import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.http.model.BusinessModel;
import com.zalvetro.crm.http.model.CompanyAchievementCountModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.ContractModel;
import com.zalvetro.crm.http.model.ContractOutPutCountInfoModel;
import com.zalvetro.crm.http.model.ContractOutPutCountModel;
import com.zalvetro.crm.http.model.ControctTimingModel;
import com.zalvetro.crm.http.model.CountCompanyModel;
import com.zalvetro.crm.http.model.CountInfoCompamyModel;
import com.zalvetro.crm.http.model.CourseAppControllerModel;
import com.zalvetro.crm.http.model.CustomerComplaintDetailsModel;
import com.zalvetro.crm.http.model.CustomerComplaintModel;
import com.zalvetro.crm.http.model.CustomerDetailsModel;
import com.zalvetro.crm.http.model.CustomerRecordModel;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.http.model.CustomerUnitPriceDetaileModel;
import com.zalvetro.crm.http.model.CustomerUnitPriceModel;
import com.zalvetro.crm.http.model.CustomerUnitPriceMonthModel;
import com.zalvetro.crm.http.model.DealCustomerCountMonthModel;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.http.model.FindContractModel;
import com.zalvetro.crm.http.model.FindCountryListModel;
import com.zalvetro.crm.http.model.FindMarketByModel;
import com.zalvetro.crm.http.model.FindRepeatStorefrontInfoModel;
import com.zalvetro.crm.http.model.FindSellBackLogModel;
import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;
import com.zalvetro.crm.http.model.FindTargetMonthListModel;
import com.zalvetro.crm.http.model.GetAttendanceRuleModel;
import com.zalvetro.crm.http.model.GetDealStatusModel;
import com.zalvetro.crm.http.model.GetsubordinateModel;
import com.zalvetro.crm.http.model.HomePageAgentActivityStageDataModel;
import com.zalvetro.crm.http.model.HomePageAgentContractDataModel;
import com.zalvetro.crm.http.model.HomePageAgentDataModel;
import com.zalvetro.crm.http.model.HomePageAgentParticipationActivitiesDataModel;
import com.zalvetro.crm.http.model.HomePageAgentPerformancePendingApprovalDataModel;
import com.zalvetro.crm.http.model.HomePageAgentPerformanceToBeDeclaredDataModel;
import com.zalvetro.crm.http.model.HomePageAgentStoreDataModel;
import com.zalvetro.crm.http.model.HomePageAgentUnstartedStoresDataModel;
import com.zalvetro.crm.http.model.HpageachFindTargetModel;
import com.zalvetro.crm.http.model.IntentionCustomerCountModel;
import com.zalvetro.crm.http.model.IntentionCustomermMonthModel;
import com.zalvetro.crm.http.model.IntroAgreeModel;
import com.zalvetro.crm.http.model.IntroduceListModel;
import com.zalvetro.crm.http.model.IsWorkSummaryModel;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.http.model.MonthListModel;
import com.zalvetro.crm.http.model.MonthlyOutputValueModel;
import com.zalvetro.crm.http.model.MsgStatisticsModel;
import com.zalvetro.crm.http.model.MsgStatusModel;
import com.zalvetro.crm.http.model.MyPersonalAttendanceModel;
import com.zalvetro.crm.http.model.NegativeProfitMonthModel;
import com.zalvetro.crm.http.model.NegativeProfitNumModel;
import com.zalvetro.crm.http.model.NinetyStoreModel;
import com.zalvetro.crm.http.model.NoDealCustomerCountMonthModel;
import com.zalvetro.crm.http.model.OtherScheduleViewModel;
import com.zalvetro.crm.http.model.ParticipateInActivityModel;
import com.zalvetro.crm.http.model.ParticipateInActivityMonthModel;
import com.zalvetro.crm.http.model.PersonalAttendanceRecordListModel;
import com.zalvetro.crm.http.model.PushLogModel;
import com.zalvetro.crm.http.model.RecordModel;
import com.zalvetro.crm.http.model.ReportAchieveItemModel;
import com.zalvetro.crm.http.model.ReportAchieveListModel;
import com.zalvetro.crm.http.model.ReportAchievementRegionCountModel;
import com.zalvetro.crm.http.model.ReportAchievementStaffModel;
import com.zalvetro.crm.http.model.ReportAchievementStaffMonthModel;
import com.zalvetro.crm.http.model.ReportActivityNumCountModel;
import com.zalvetro.crm.http.model.ReportContractCountMonthModel;
import com.zalvetro.crm.http.model.ReportContractListMonthModel;
import com.zalvetro.crm.http.model.ReportCustomerItemModel;
import com.zalvetro.crm.http.model.ReportCustomerListModel;
import com.zalvetro.crm.http.model.ReportDealCustomerCountModel;
import com.zalvetro.crm.http.model.ReportInviteMonthModel;
import com.zalvetro.crm.http.model.ReportInviteStoreCountModel;
import com.zalvetro.crm.http.model.ReportNoDealCustomerCountModel;
import com.zalvetro.crm.http.model.ReportNumItemModel;
import com.zalvetro.crm.http.model.ReportNumListModel;
import com.zalvetro.crm.http.model.ReportProjectCountModel;
import com.zalvetro.crm.http.model.ReportProjectItemModel;
import com.zalvetro.crm.http.model.ReportProjectListModel;
import com.zalvetro.crm.http.model.ReportProjectMonthCountRegionModel;
import com.zalvetro.crm.http.model.ReportSkillDealCountMonthModel;
import com.zalvetro.crm.http.model.ReportStoreOneStageMonthModel;
import com.zalvetro.crm.http.model.ReturnVisitDetailsModel;
import com.zalvetro.crm.http.model.ReturnVisitModel;
import com.zalvetro.crm.http.model.RuleModel;
import com.zalvetro.crm.http.model.SaleActivityTargetAchieveMentInfoModel;
import com.zalvetro.crm.http.model.SaleActivityTargetAchievementModel;
import com.zalvetro.crm.http.model.SaleActivityTargetAchievementMonthModel;
import com.zalvetro.crm.http.model.SatisfactionNumModel;
import com.zalvetro.crm.http.model.ScheuleViewDetailModel;
import com.zalvetro.crm.http.model.SeaListModel;
import com.zalvetro.crm.http.model.SelectAgreementModel;
import com.zalvetro.crm.http.model.SelectChainStoreModel;
import com.zalvetro.crm.http.model.ShopModel;
import com.zalvetro.crm.http.model.SkillDealCountModel;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.http.model.StoreChargeListModel;
import com.zalvetro.crm.http.model.StoreDealModel;
import com.zalvetro.crm.http.model.StoreDealMonthModel;
import com.zalvetro.crm.http.model.StoreDownStoreModel;
import com.zalvetro.crm.http.model.StoreDownStoreMonthModel;
import com.zalvetro.crm.http.model.StoreExtensionModel;
import com.zalvetro.crm.http.model.StoreHighSeaInputModel;
import com.zalvetro.crm.http.model.StoreHighSeaMonthModel;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.http.model.StoreLevelNumModel;
import com.zalvetro.crm.http.model.StoreListSaleModel;
import com.zalvetro.crm.http.model.StoreOneStageNumListModel;
import com.zalvetro.crm.http.model.StoreOneStageNumListMonthModel;
import com.zalvetro.crm.http.model.StoreOneStageRankingModel;
import com.zalvetro.crm.http.model.StoreOutputValueModel;
import com.zalvetro.crm.http.model.StoreRankListModel;
import com.zalvetro.crm.http.model.StoreRenewalModel;
import com.zalvetro.crm.http.model.StoreSalesListModel;
import com.zalvetro.crm.http.model.StoreToShopMonthModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.model.TeachManageModel;
import com.zalvetro.crm.http.model.TeacherListModel;
import com.zalvetro.crm.http.model.TeamAttendanceList;
import com.zalvetro.crm.http.model.TeamUnPunchModel;
import com.zalvetro.crm.http.model.TextRecognitionModel;
import com.zalvetro.crm.http.model.ToShopModel;
import com.zalvetro.crm.http.model.UpdateSubmitAchievementModel;
import com.zalvetro.crm.http.model.UserDetailModel;
import com.zalvetro.crm.http.model.VersionUpdateModel;
import com.zalvetro.crm.http.model.ViewRulesModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.http.model.WorkCircleContentModel;
import com.zalvetro.crm.http.model.WorkCircleLikeModel;
import com.zalvetro.crm.http.model.WorkCircleListModel;
import com.zalvetro.crm.http.model.WorkSummaryTemplateListModel;
import com.zalvetro.crm.http.model.ZeroAchieveMoneyActivityNumModel;
import com.zalvetro.crm.http.model.ZeroAchievementMonthModel;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.http.resp.ByDeptUserListResp;
import com.zalvetro.crm.http.resp.DeclareActivityListResp;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.ExpensePatternResp;
import com.zalvetro.crm.http.resp.FeedbackControllerResp;
import com.zalvetro.crm.http.resp.FinanceReviewResp;
import com.zalvetro.crm.http.resp.GroupUsersListResp;
import com.zalvetro.crm.http.resp.HistoryMemberServiceResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.http.resp.MailSearchResp;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.http.resp.MemberMessageResp;
import com.zalvetro.crm.http.resp.MemberServiceResp;
import com.zalvetro.crm.http.resp.NotifyDetailsResp;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.http.resp.UpdateMemberInfoResp;
import com.zalvetro.crm.http.resp.UpgradeResp;
import com.zalvetro.crm.http.resp.UploadImgResp;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Every call the Api classes make: each posts to the full url it is given, either the form of a
 * map (FieldMap) or a prepared body (JSON or multipart). The answer type is the one the callers'
 * OnNextListener reads.
 */
public interface AipService {
    /** Object-key prefixes of the uploads kept in OSS, followed by the local file path. */
    String objectKeys = "crm/img";
    /**
     * Interface fields are implicitly public static final, so this prefix and its siblings are
     * compile-time constants read as AipService.objectKeysTech with no instance.
     */
    String objectKeysTech = "crm/tech";
    /**
     * Like the other prefixes it has no trailing slash, so whatever joins it to a file path
     * decides the separator between the two.
     */
    String objectKeysAttendance = "crm/attendance";
    /**
     * None of the endpoint methods below reads these prefixes; they matter only to code that
     * builds upload keys, and editing one changes only keys built afterwards.
     */
    String objectKeysWork = "crm/work";

    /**
     * Retrofit encodes each map entry as a name=value pair, so a map holding just id→7 sends the
     * body id=7. A null map, a null key or a null value makes Retrofit throw
     * IllegalArgumentException when the request is built, before anything is sent.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<CompanyAchievementCountModel>> report_achievement_company_count(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Same form shape as the company count above, but the payload decodes into
     * ReportAchievementRegionCountModel, so a listener typed for the company model cannot take
     * this answer.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportAchievementRegionCountModel>> report_achievement_region_count(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The ArrayList element type, ActivityDayBean nested in ActivityDayApi, is read from this
     * method's generic return type at run time, so changing the type argument here changes what
     * the payload decodes to.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ActivityDayApi.ActivityDayBean>>> activityDay(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ShopModel>> getShopModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is a single ActivityDetail nested in ActivityDetailApi; getActivityDetails at the
     * end of the interface reads a different type, ActivityDayDetailsModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ActivityDetailApi.ActivityDetail>> activityDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is one ActivityNumModel, while getNums, despite the near-identical name, reads
     * HttpCodeResp and decodes no ActivityNumModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ActivityNumModel>> getNum(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The answer is read as HttpCodeResp rather than HttpResp, so that class must match the whole
     * response body and no typed payload is decoded.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> cancelActivity(@Url String url, @FieldMap Map<String, String> map);

    @POST
    Observable<HttpCodeResp> savestorefrontInfo(@Url String url, @Body RequestBody body);

    /**
     * Payload is one AddDeclareActivityFindResp, a type from the resp package rather than the
     * model package.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<AddDeclareActivityFindResp>> addDeclareActivityFind(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Same form-map shape as appSaveSchedule below, but the answer here is read as HttpCodeResp
     * instead of raw HttpResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> saveSchedule(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> newActivity(@Url String url, @FieldMap Map<String, String> map);

    /**
     * HttpResp is used raw, with no type argument, so any payload reaches the caller untyped;
     * groupUsersList further down reads a typed GroupUsersListResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp> groupUsers(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Body-based like savestorefrontInfo, but answered as HttpResp<Object>, so a payload is
     * decoded only as Object and callers that use it must cast it.
     */
    @POST
    Observable<HttpResp<Object>> addVisit(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<AgencyListModel>>> agencyList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Decoded into AppEditCountModel; getAppEditCount, despite the similar name, reads
     * CustomerDetailsModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<AppEditCountModel>> appEditCount(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Despite the log in its name, the payload decodes into MsgStatisticsModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<MsgStatisticsModel>> getNotifyLog(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Raw HttpResp, unlike saveSchedule, so this form call gets a wrapper whose payload type is
     * left open.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp> appSaveSchedule(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> getNums(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is a single String; getBuyTicketUrl and regionAndCompany use the same
     * HttpResp<String> wrapper.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<String>> getProtect(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> introAdd(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Raw HttpResp; finance_backlogUpdate further down has the same signature shape and wrapper.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp> backlogUpdate(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<BankAccountSelectionModel>>> bankAccountSelection(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Despite the name, the payload is one BusinessModel, not an ArrayList, so any list has to be
     * taken out of that model.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<BusinessModel>> businessList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<String>> getBuyTicketUrl(@Url String url, @FieldMap Map<String, String> map);

    /**
     * No HttpResp wrapper: the whole response body is decoded into ByDeptListResp, so that class,
     * not HttpResp, must match the server's top-level fields.
     */
    @FormUrlEncoded
    @POST
    Observable<ByDeptListResp> findByDeptList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The method name starts upper-case. It reads ByDeptUserListResp, while findByDeptUserList
     * below reads ByDeptListResp, so choose between them by return type rather than by name.
     */
    @FormUrlEncoded
    @POST
    Observable<ByDeptUserListResp> ByDeptList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Raw HttpResp, so nothing in this signature fixes the payload type; isMemberServiceUpdate
     * below answers HttpCodeResp instead.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp> memberServiceUpdate(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is an ArrayList of UpgradeResp; getVersionUpdateList at the end reads a list of
     * VersionUpdateModel instead.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<UpgradeResp>>> checkUpgrade(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<MonthlyOutputValueModel>> report_mouth_output_value(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Shares StoreOutputValueModel with report_store_output_value further down, so a change to
     * that model affects how both answers decode.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreOutputValueModel>> report_comprehensive_store_output_value(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are ContractModel, while findContract below reads FindContractModel items; the two
     * lists are not interchangeable.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ContractModel>>> findStoreContract(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ContractOutPutCountInfoModel>> contract_out_put_count_info(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Company project count as CountCompanyModel; report_project_count and its region variant
     * decode into ReportProjectCountModel instead.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<CountCompanyModel>> report_project_count_company(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<CourseAppControllerModel>>> courseAppController(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Decoded into a single CustomerComplaintModel even though the name mentions a list.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<CustomerComplaintModel>> tBacklogDOListModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Form-encoded like the rest, so whatever input it needs travels as string map values; the
     * answer decodes into TextRecognitionModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<TextRecognitionModel>> getText(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<CustomerComplaintDetailsModel>> getCustomerComplaintDetailsModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<CustomerRecordModel>>> getCtRecord(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<CustomerSelectModel>>> getFiveList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<CustomerUnitPriceModel>> customer_unit_price_count(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Company-info level of the unit-price report, decoded into CustomerUnitPriceDetaileModel; the
     * count and month calls on either side each read their own model.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<CustomerUnitPriceDetaileModel>> report_customer_unit_price_count_company_info(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<CustomerUnitPriceMonthModel>> report_customer_unit_price_count_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One DailyDetailsBean nested in DailyDetailsApi, while getDailyManage next reads an ArrayList
     * of DailyManageBean.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<DailyDetailsApi.DailyDetailsBean>> getDailyManageDetail(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<DailyManageApi.DailyManageBean>>> getDailyManage(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<DealCustomerCountMonthModel>> report_deal_customer_count_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<DeclareActivityListResp>>> declareActivityList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Body-based save answered with raw HttpResp; the RequestBody passes through with no form
     * encoding and no FieldMap.
     */
    @POST
    Observable<HttpResp> declareActivity_save(@Url String url, @Body RequestBody body);

    /**
     * Raw HttpResp answer; getStoreStatus further down reads StoreStatusResp items with a typed
     * wrapper.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp> storeStatusUpdate(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Both deleteNotify and remove below answer HttpCodeResp, so neither decodes a payload.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> deleteNotify(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> remove(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One DetailedProjectListResp, not an ArrayList, despite the List in the name.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<DetailedProjectListResp>> detailed_projectList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * HttpResp<Object>: the payload shape is not fixed here, so each caller decides how to read
     * it.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> drawScheduleView(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ExpensePatternResp>>> expense_pattern(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are AddColorModel, whatever the method name suggests.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<AddColorModel>>> getMarriedStatus(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<StorefrontLevelModel>>> getStoreLevel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are FindStorefrontInfoAllTypeModel.WorshipType, the element type WorshipTypeAdapter
     * takes, so the ArrayList can be passed to that adapter's List parameter as is.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FindStorefrontInfoAllTypeModel.WorshipType>>> getVisitStoreWay(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ContractEndDateModel>>> getContractEndDateBean(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One FirstOrdeDetailsBean nested in FeedBackDetailsApi.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<FeedBackDetailsApi.FirstOrdeDetailsBean>> getDeatils(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Body-based and answered with HttpCodeResp; feedbackController next posts a form map to its
     * url instead.
     */
    @POST
    Observable<HttpCodeResp> feedBack(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> feedbackController(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ArrayList of FeedbackControllerResp, while feedbackController above answers only
     * HttpCodeResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FeedbackControllerResp>>> feedbackControllerPage(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Response decoded directly into UploadImgApi with no HttpResp wrapper; uploadpic reads
     * HttpResp<UploadImgResp>, so the two uploads expect different answer shapes.
     */
    @POST
    Observable<UploadImgApi> fileSheetUpload(@Url String url, @Body RequestBody body);

    /**
     * Body-based call whose payload is a single String.
     */
    @POST
    Observable<HttpResp<String>> finance_detailed(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> finance_flow(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Decoded into UpdateSubmitAchievementModel, a type whose name does not follow the method's.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<UpdateSubmitAchievementModel>> finance_review_detail(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<FinanceReviewResp>> finance_review_reviews(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp> finance_backlogUpdate(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One StoreListSaleModel, not an ArrayList, even though the name ends in List.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreListSaleModel>> find_activity_surveyList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<SatisfactionNumModel>> find_activity_surveyNum(@Url String url, @FieldMap Map<String, String> map);

    /**
     * findBacklogDetails1 and findBacklogDetails2 post the same form shape but decode into
     * different types, ActivityDayBean from FindBacklogDetailsApi here and ControctTimingModel
     * next, so the caller's listener type decides which one fits.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<FindBacklogDetailsApi.ActivityDayBean>> findBacklogDetails1(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ControctTimingModel>> findBacklogDetails2(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Reads ByDeptListResp, the same unwrapped type as findByDeptList, not ByDeptUserListResp.
     */
    @FormUrlEncoded
    @POST
    Observable<ByDeptListResp> findByDeptUserList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<FindByUserModel>> findByUser(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FindContractModel>>> findContract(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<FindSellBackLogModel>> findSellBacklog(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FindMarketByModel>>> findMarketBy(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Form update whose answer carries an UpdateMemberInfoResp payload rather than only a code.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<UpdateMemberInfoResp>> updateMember(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One MessageModel; get_findNotify further down reads an ArrayList of its nested FindNotify
     * type.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<MessageModel>> findNotify(@Url String url, @FieldMap Map<String, String> map);

    /**
     * FindRebateNotifyModel comes from the http.event package, unlike the other payload models,
     * which come from http.model.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<FindRebateNotifyModel>> findRebateNotify(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FindRepeatStorefrontInfoModel>>> findRepeatStorefrontInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The answer decodes into RecordModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<RecordModel>> findStorefrontFollowUp(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One FindStorefrontInfoAllTypeModel, the outer class of the WorshipType items that
     * getVisitStoreWay reads.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<FindStorefrontInfoAllTypeModel>> findStorefrontInfoAllType(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreInfoModel>> findStorefrontInfo(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FindTargetMonthListModel>>> findTargetMonthList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Unwrapped: the response body is decoded into MailSearchResp directly, so that class must
     * match the body's top level.
     */
    @FormUrlEncoded
    @POST
    Observable<MailSearchResp> findUserNameList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ArrayList of FirstOrderBean nested in FirstOrderApi.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<FirstOrderApi.FirstOrderBean>>> findFirstOrder(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One FiveSenInviteTableListBean, not a list, despite the List in its type name.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<FiveSenInviteTableListApi.FiveSenInviteTableListBean>> getCustomerList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are AddMemberModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<AddMemberModel>>> marketTree(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Decoded into GetAttendanceRuleModel; getRuleModel and getViewRule further down read
     * RuleModel and ViewRulesModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<GetAttendanceRuleModel>> getRule(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> getCompayAddress(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<GetDealStatusModel>> getDealStatus(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> getStartPage(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreLevelNumModel>> getStoreLevelNum(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ArrayList of StoreStatusResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<StoreStatusResp>>> getStoreStatus(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> getStroreLongitudeAndLatitudeModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is GetsubordinateModel, while subordinateList further down answers HttpResp<Object>.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<GetsubordinateModel>> getsubordinate(@Url String url, @FieldMap Map<String, String> map);

    /**
     * HttpResp<Object>; renew further down uses the same untyped wrapper.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> giveUpRenew(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<GroupUsersListResp>> groupUsersList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp> groupUsersRemove(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Body-based upload answered with HttpResp<UploadImgResp>.
     */
    @POST
    Observable<HttpResp<UploadImgResp>> uploadpic(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HistoryMemberServiceResp>>> historyList_memberService(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The eight homePageAgent calls from here on share one form shape, and each returns an
     * ArrayList of its own model type.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentActivityStageDataModel>>> homePageAgentActivityStageData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentContractDataModel>>> homePageAgentContractData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentDataModel>>> homePageAgentData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentParticipationActivitiesDataModel>>> homePageAgentParticipationActivitiesData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentPerformancePendingApprovalDataModel>>> homePageAgentPerformancePendingApprovalData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentPerformanceToBeDeclaredDataModel>>> homePageAgentPerformanceToBeDeclaredData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentStoreDataModel>>> homePageAgentStoreData(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<HomePageAgentUnstartedStoresDataModel>>> homePageAgentUnstartedStoresData(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One FindCountryListModel, not a list.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<FindCountryListModel>> findCountryListModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<MonthListModel>> monthList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Answered with HttpCodeResp, so no typed payload is decoded.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> findIdentifyingcode(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<IntentionCustomerCountModel>> report_intention_customer_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<IntentionCustomermMonthModel>> report_intention_customer_count_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are IntroAgreeModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<IntroAgreeModel>>> findprotocolNumber(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<IntroduceListModel>>> introduceList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is a boxed Integer, so a caller that unboxes it to int throws NullPointerException
     * when it is null.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<Integer>> getIsEnable(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> isMemberServiceUpdate(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<MsgStatusModel>> getMsgStatusModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<IsWorkSummaryModel>> getIsWorkSummaryModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * HttpCodeResp, like register, resetPwd, retrievePassword and updateMobile further down.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> logOff(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is one LoginUserResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<LoginUserResp>> loginMap(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One MemberMessageResp here, while memberMessageList next reads an ArrayList of
     * MemberMessageListResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<MemberMessageResp>> memberMessage(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<MemberMessageListResp>>> memberMessageList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Reads CustomerDetailsModel, not the AppEditCountModel that appEditCount reads.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<CustomerDetailsModel>> getAppEditCount(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<MemberServiceResp>> memberService(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportInviteMonthModel>> report_invite_count_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Decoded into ContractOutPutCountModel; contract_out_put_count_info reads
     * ContractOutPutCountInfoModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ContractOutPutCountModel>> report_monthly_contract_output_value(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<MessageModel.FindNotify>>> get_findNotify(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One MyPersonalAttendanceModel despite the List in the name; getPersonalAttendanceList reads
     * an ArrayList of PersonalAttendanceRecordListModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<MyPersonalAttendanceModel>> getMyPersonalAttendanceList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<StoreRenewalModel>>> storeRenewal(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are WorkCircleListModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<WorkCircleListModel>>> getMyWorkSummaryList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<NegativeProfitNumModel>> report_negative_profit_activity_num_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<NegativeProfitMonthModel>> report_negative_profit_activity_num_count_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One StorefrontInfo; storeList reads an ArrayList of the same nested type, and storefrontInfo
     * reads the outer StorefrontIntroducerModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StorefrontIntroducerModel.StorefrontInfo>> getStore(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ScheuleViewDetailModel>> findSchedule(@Url String url, @FieldMap Map<String, String> map);

    /**
     * getHomeTop and getHomeBottom both answer HttpResp<Object>, leaving the payload untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> getHomeTop(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> getHomeBottom(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<NinetyStoreModel>> report_ninty_store_extension(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<NoDealCustomerCountMonthModel>> report_nodeal_customer_count_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One NotDealDetailBean nested in NotDealDetailApi.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<NotDealDetailApi.NotDealDetailBean>> notDealDetail(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<NotifyDetailsResp>> notifyDetails(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ParticipateInActivityModel>> report_participate_in_activity_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ParticipateInActivityMonthModel>> report_participate_in_activity_count_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<PersonalAttendanceRecordListModel>>> getPersonalAttendanceList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * HttpResp<Object>, unlike detailed_projectList, which reads DetailedProjectListResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> projectList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<PushLogModel>> getPushLogModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Payload is a String.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<String>> regionAndCompany(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> register(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> renew(@Url String url, @FieldMap Map<String, String> map);

    /**
     * List/item pair: this call returns one ReportAchieveListModel and the next an ArrayList of
     * ReportAchieveItemModel; the Num, Customer and Project pairs below split the same way.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportAchieveListModel>> getReportAchieveListModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ReportAchieveItemModel>>> getReportAchieveItemModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportAchievementStaffModel>> report_achievement_staff(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportAchievementStaffMonthModel>> report_achievement_staff_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportNumListModel>> getReportNumListModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ReportNumItemModel>>> getReportNumItemModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ReportActivityNumCountModel here, and ActivityNumMonthModel for the month call next.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportActivityNumCountModel>> report_activity_num_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ActivityNumMonthModel>> report_activity_num_count_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportContractCountMonthModel>> report_contract_count_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportContractListMonthModel>> report_contract_list_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportCustomerListModel>> getReportCustomerListModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ReportCustomerItemModel>>> getReportCustomerItemModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportDealCustomerCountModel>> report_deal_customer_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<HpageachFindTargetModel>> report_hpageach_findTarget(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportInviteStoreCountModel>> report_invite_store_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportNoDealCustomerCountModel>> report_nodeal_customer_count(@Url String url, @FieldMap Map<String, String> map);

    /**
     * report_project_count and report_project_count_region both decode into
     * ReportProjectCountModel, so one listener type fits either answer.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportProjectCountModel>> report_project_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<CountInfoCompamyModel>> report_project_count_info_compamy(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportProjectCountModel>> report_project_count_region(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportProjectMonthCountRegionModel>> report_project_month_count_region(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Returns ReportProjectListModel although the method name ends in Model; it is the list half
     * of the Project pair.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportProjectListModel>> getReportProjectModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<ReportProjectItemModel>>> getReportProjectItemModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<SkillDealCountModel>> report_skill_deal_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportSkillDealCountMonthModel>> report_skill_deal_count_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ArrayList of VisitModel; getVisitDetails further down reads one VisitModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<VisitModel>>> getVisitList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One StoreChargeListModel, not an ArrayList.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreChargeListModel>> report_store_charge_list(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreExtensionModel>> report_store_extension(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreOneStageRankingModel>> report_store_one_stage_ranking(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReportStoreOneStageMonthModel>> report_store_one_stage_ranking_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ZeroAchieveMoneyActivityNumModel here; the month call next reads ZeroAchievementMonthModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ZeroAchieveMoneyActivityNumModel>> report_zero_achievement_count(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ZeroAchievementMonthModel>> report_zero_achievement_count_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> resetPwd(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> retrievePassword(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ReturnVisitModel here; getReturnVisitDetail next reads ReturnVisitDetailsModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReturnVisitModel>> returnVisit(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ReturnVisitDetailsModel>> getReturnVisitDetail(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<RuleModel>> getRuleModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Three sale-activity target calls follow, base, info and month, each decoding into its own
     * model.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<SaleActivityTargetAchievementModel>> report_sale_activity_target_achievement(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<SaleActivityTargetAchieveMentInfoModel>> report_sale_activity_target_achievement_info(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<SaleActivityTargetAchievementMonthModel>> report_sale_activity_target_achievement_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ArrayList of OtherScheduleViewModel; scheduleRemove and scheduleUpdate answer HttpCodeResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<OtherScheduleViewModel>>> scheduleViewList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> scheduleRemove(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> scheduleUpdate(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One SeaListModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<SeaListModel>> findSea(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are SoreInfoListModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<SoreInfoListModel>>> getStoreInfoList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<SelectAgreementModel>>> selectAgreement(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<SelectChainStoreModel>>> selectChainStore(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are BranchOfficesModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<BranchOfficesModel>>> selectCompanyByIds(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<TeacherListModel>>> getTeacherList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> storeByIdMarketRow(@Url String url, @FieldMap Map<String, String> map);

    /**
     * From here through report_store_high_sea_input_month, each count call is followed by a month
     * call, and each of the six decodes into its own model.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreDealModel>> report_store_deal(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreDealMonthModel>> report_store_deal_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreDownStoreModel>> report_store_down_store(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreDownStoreMonthModel>> report_store_down_store_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreHighSeaInputModel>> report_store_high_sea_input(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreHighSeaMonthModel>> report_store_high_sea_input_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Items are StoreRankListModel.StoreRankCountList, while getStoreList reads the outer
     * StoreRankListModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<StoreRankListModel.StoreRankCountList>>> getStoreHistoryList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> moveAndAddStoreLevel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreRankListModel>> getStoreList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>> storeList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreOneStageNumListModel>> report_store_one_stage(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreOneStageNumListMonthModel>> report_store_one_stage_month(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Shares StoreOutputValueModel with report_comprehensive_store_output_value.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreOutputValueModel>> report_store_output_value(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<StoreSalesListModel>>> storeSalesList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * StoreToShopMonthModel here; report_tore_toshop reads ToShopModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<StoreToShopMonthModel>> report_tore_toshop_month(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<StorefrontIntroducerModel>> storefrontInfo(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> subordinateList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<TeachManageModel>>> getTeachManageModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One TeamAttendanceList here, while getTeamAttendanceModel next reads an ArrayList of the
     * same type.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<TeamAttendanceList>> getTeamAttendanceList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<TeamAttendanceList>>> getTeamAttendanceModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * TeamUnPunchModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<TeamUnPunchModel>> getTeamNotAttendanceModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * One DetailsBean nested in TechOperDetailApi.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<TechOperDetailApi.DetailsBean>> findTechDetails(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ToShopModel>> report_tore_toshop(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> updateAgencyDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Same signature shape as savestorefrontInfo, a prepared RequestBody in and HttpCodeResp out.
     * A null url makes Retrofit throw NullPointerException when the request is built.
     */
    @POST
    Observable<HttpCodeResp> updatestorefrontInfo(@Url String url, @Body RequestBody body);

    /**
     * Raw HttpResp, so any payload is untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp> update_memberMessage(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> updateMobile(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpCodeResp> updateNotifyIsRead(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<UserDetailModel>> userDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * HttpResp<Object>.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<Object>> getValidateAttendanceError(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ArrayList of VersionUpdateModel.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<VersionUpdateModel>>> getVersionUpdateList(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ViewRulesModel>> getViewRule(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<VisitModel>> getVisitDetails(@Url String url, @FieldMap Map<String, String> map);

    /**
     * VisitTigerBean nested in VisitTigerApi.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<VisitTigerApi.VisitTigerBean>> getVisitTiger(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<WorkCircleContentModel>> getWorkCircleContentModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<WorkCircleLikeModel>> getWorkCircleLikeModel(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<HttpResp<ArrayList<WorkSummaryTemplateListModel>>> getWorkSummaryTemplateListModel(@Url String url, @FieldMap Map<String, String> map);

    /**
     * ActivityDayDetailsModel, not the ActivityDetail type that activityDetail reads.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResp<ActivityDayDetailsModel>> getActivityDetails(@Url String url, @FieldMap Map<String, String> map);
}
