/*
 * Builds and sends a multipart form that saves a chain storefront record, together with its image
 * files. The constructor copies every argument into a field, and getObservable, reached through
 * BaseApi, turns those fields into form parts. It then adds the stored token and one part per
 * file, and hands the body to AipService.savestorefrontInfo with the fixed url.
 * ProgressRequestBody streams each file into the request in chunks of at most 2048 bytes. The
 * shown code never changes the fields after construction, so repeated getObservable calls build
 * the same form apart from the token, which is read fresh each time.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.MarketTeacherModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * The retrofit instance used at the end of getObservable is not declared in this class and is
 * reached through BaseApi, as is setShowDialog.
 */
public class ChainStoreAdditionApi extends BaseApi {

	/**
	 * The full address is passed to savestorefrontInfo on each call, so moving the endpoint only
	 * means editing this string.
	 */
	String url = "https://crm.example/app/storefrontInfoChainSave";
	String leaderTwoName;
	String leaderTwoPhone;
	String leaderTwoPhoneTwo;
	String identityNumberType;
	/**
	 * Each entry becomes one "file" part. getObservable reads file.size(), so this list must be
	 * supplied; an empty list simply adds no file parts.
	 */
	List<File> file;
	String worshipTypeId; // 所属于拜拜市场
	String storefrontType; // 门店类型
	String name;
	String locationAddress;
	String longitudeAndLatitude;
	String relationRemark; // 关联门店
	String levelId;
	String status;
	String provinceCode;
	String cityCode;
	String districtCode;
	String address;
	String leaderName;
	String phone;
	String landline;
	String businessTimes;
	String storeArea;
	String staffNum;
	String bossWorkFlag;
	String resultsMonth;
	String resultsYear;
	String chainFlag;
	String storeNum;
	String startNum;
	String trafficDay;
	String trafficMonth;
	String leastConsume;
	String positionSsessId; // 区位X轴
	String otherPartner;
	String partnerType;
	String partnerName;
	String partnerAmount;
	String partnerDefect;
	String resultsTarget;
	String help;
	String otherActivity;
	String otherActivityDesc;
	String otherActivityEndDate;
	String consumeId;
	String reamrk;
	String marketBy;
	String posUse;
	String contractId;
	String cardScaleId;
	String cardPoints;
	String divideScaleA;
	String divideScaleB;
	String payWay;
	String storeReward;
	String coupons;
	String offerRestFalg;
	String offerTaxiFalg;
	String mremark;
	String maccount;
	String mopenBank;
	String mbankCard;
	String iname;
	String position;
	String iphone;
	String sex;
	String relationStore;
	String role;
	String iaccount;
	String iopenBank;
	String ibankCard;
	String remind;
	String paymentTerm;
	String busLine;
	String createBy; // 负责手拜指导
	String trainDate; // 培训时间
	String activityDate;
	String introducerFlag;
	String isMarkets;
	/**
	 * Only each element's marketId string is sent, joined into one comma-separated value.
	 * getObservable reads marketId.length, so the array itself must be supplied, though single
	 * elements may be null.
	 */
	MarketTeacherModel[] marketId;
	String identityNumber;
	String maccounts;
	String mopenBanks;
	String mbankCards;
	String companyName; // 商会名字
	String startDate;
	String endDate;
	String storeParentBy; // 档口管理人
	String protectCompanyName;
	String proposer;

	String leaderPhoneTwo;
	String protectPersonPhone;
	String protectAccounts;
	String protectPerson;
	String isStoreReceivable;
	String storeAccountName;
	String storeBankDeposit;
	String storeBankCard;

	/**
	 * Arguments are positional and their order differs from both the field order and the form
	 * order: relationRemark sits between sex and relationStore, and the location, type and
	 * second-leader values come last. Two adjacent String arguments swapped by a caller still
	 * compile and send each value under the other's key.
	 */
	public ChainStoreAdditionApi(List<File> file, String name, String levelId, String status, String provinceCode, String cityCode, String districtCode,
								 String address, String leaderName, String phone, String landline, String businessTimes, String storeArea, String staffNum,
								 String bossWorkFlag, String resultsMonth, String resultsYear, String chainFlag, String storeNum, String startNum,
								 String trafficDay, String trafficMonth, String leastConsume, String positionSsessId, String otherPartner, String partnerType,
								 String partnerName, String partnerAmount, String partnerDefect, String resultsTarget, String help, String otherActivity,
								 String otherActivityDesc, String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse,
								 String contractId, String cardScaleId, String cardPoints, String divideScaleA, String divideScaleB, String payWay, String storeReward,
								 String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank, String mbankCard,
								 String iname, String position, String iphone, String sex, String relationRemark, String relationStore, String role, String iaccount,
								 String iopenBank, String ibankCard, String remind, String paymentTerm, String busLine, String createBy, String trainDate,
								 String activityDate, String introducerFlag, String isMarkets, MarketTeacherModel[] marketId, String identityNumber, String maccounts,
								 String mopenBanks, String mbankCards, String companyName, String startDate, String endDate, String storeParentBy, String leaderPhoneTwo,
								 String protectCompanyName, String proposer, String protectPersonPhone, String protectAccounts, String protectPerson, String isStoreReceivable,
								 String storeAccountName, String storeBankDeposit, String storeBankCard,
								 String locationAddress, String longitudeAndLatitude, String worshipTypeId, String storefrontType, String identityNumberType,
								 String leaderTwoName, String leaderTwoPhone, String leaderTwoPhoneTwo) {
		this.leaderTwoName = leaderTwoName;
		this.leaderTwoPhone = leaderTwoPhone;
		this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
		this.identityNumberType = identityNumberType;
		this.file = file;
		this.worshipTypeId = worshipTypeId; // 所属于拜拜市场
		this.storefrontType = storefrontType; // 门店类型
		this.name = name;
		this.locationAddress = locationAddress;
		this.longitudeAndLatitude = longitudeAndLatitude;
		this.relationRemark = relationRemark; // 关联门店
		this.levelId = levelId;
		this.status = status;
		this.provinceCode = provinceCode;
		this.cityCode = cityCode;
		this.districtCode = districtCode;
		this.address = address;
		this.leaderName = leaderName;
		this.phone = phone;
		this.landline = landline;
		this.businessTimes = businessTimes;
		this.storeArea = storeArea;
		this.staffNum = staffNum;
		this.bossWorkFlag = bossWorkFlag;
		this.resultsMonth = resultsMonth;
		this.resultsYear = resultsYear;
		this.chainFlag = chainFlag;
		this.storeNum = storeNum;
		this.startNum = startNum;
		this.trafficDay = trafficDay;
		this.trafficMonth = trafficMonth;
		this.leastConsume = leastConsume;
		this.positionSsessId = positionSsessId; // 区位X轴
		this.otherPartner = otherPartner;
		this.partnerType = partnerType;
		this.partnerName = partnerName;
		this.partnerAmount = partnerAmount;
		this.partnerDefect = partnerDefect;
		this.resultsTarget = resultsTarget;
		this.help = help;
		this.otherActivity = otherActivity;
		this.otherActivityDesc = otherActivityDesc;
		this.otherActivityEndDate = otherActivityEndDate;
		this.consumeId = consumeId;
		this.reamrk = reamrk;
		this.marketBy = marketBy;
		this.posUse = posUse;
		this.contractId = contractId;
		this.cardScaleId = cardScaleId;
		this.cardPoints = cardPoints;
		this.divideScaleA = divideScaleA;
		this.divideScaleB = divideScaleB;
		this.payWay = payWay;
		this.storeReward = storeReward;
		this.coupons = coupons;
		this.offerRestFalg = offerRestFalg;
		this.offerTaxiFalg = offerTaxiFalg;
		this.mremark = mremark;
		this.maccount = maccount;
		this.mopenBank = mopenBank;
		this.mbankCard = mbankCard;
		this.iname = iname;
		this.position = position;
		this.iphone = iphone;
		this.sex = sex;
		this.relationStore = relationStore;
		this.role = role;
		this.iaccount = iaccount;
		this.iopenBank = iopenBank;
		this.ibankCard = ibankCard;
		this.remind = remind;
		this.paymentTerm = paymentTerm;
		this.busLine = busLine;
		this.createBy = createBy; // 负责手拜指导
		this.trainDate = trainDate; // 培训时间
		this.activityDate = activityDate;
		this.introducerFlag = introducerFlag;
		this.isMarkets = isMarkets;
		this.marketId = marketId;
		this.identityNumber = identityNumber;
		this.maccounts = maccounts;
		this.mopenBanks = mopenBanks;
		this.mbankCards = mbankCards;
		this.companyName = companyName; // 商会名字
		this.startDate = startDate;
		this.endDate = endDate;
		this.storeParentBy = storeParentBy; // 档口管理人
		this.protectCompanyName = protectCompanyName;
		this.proposer = proposer;

		this.leaderPhoneTwo = leaderPhoneTwo;
		this.protectPersonPhone = protectPersonPhone;
		this.protectAccounts = protectAccounts;
		this.protectPerson = protectPerson;
		this.isStoreReceivable = isStoreReceivable;
		this.storeAccountName = storeAccountName;
		this.storeBankDeposit = storeBankDeposit;
		this.storeBankCard = storeBankCard;

		// This is the only step besides field assignment, and it runs for every instance.
		setShowDialog(true);
	}

	@Override
	protected Observable getObservable(){
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

		// Pattern used for nearly every field: whenever StringUtil.isEmpty reports the value
		// empty, an empty string is sent instead, so the key is present in the body even without
		// data. Keys are separate string literals, so renaming a field leaves its key unchanged,
		// while editing a literal changes what the server receives.
		builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(identityNumberType) ? "" : identityNumberType);
		builder.addFormDataPart("name", StringUtil.isEmpty(name) ? "" : name);
		builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(leaderTwoName) ? "" : leaderTwoName);
		builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(leaderTwoPhone) ? "" : leaderTwoPhone);
		builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(leaderTwoPhoneTwo) ? "" : leaderTwoPhoneTwo);
		builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(worshipTypeId) ? "" : worshipTypeId); // 所属于拜拜市场
		builder.addFormDataPart("storefrontType", StringUtil.isEmpty(storefrontType) ? "" : storefrontType); // 门店类型
		builder.addFormDataPart("levelId", StringUtil.isEmpty(levelId) ? "" : levelId);
		builder.addFormDataPart("status", StringUtil.isEmpty(status) ? "" : status);
		builder.addFormDataPart("provinceCode", StringUtil.isEmpty(provinceCode) ? "" : provinceCode);
		builder.addFormDataPart("cityCode", StringUtil.isEmpty(cityCode) ? "" : cityCode);
		builder.addFormDataPart("districtCode", StringUtil.isEmpty(districtCode) ? "" : districtCode);
		builder.addFormDataPart("address", StringUtil.isEmpty(address) ? "" : address);
		builder.addFormDataPart("leaderName", StringUtil.isEmpty(leaderName) ? "" : leaderName);
		builder.addFormDataPart("phone", StringUtil.isEmpty(phone) ? "" : phone);
		builder.addFormDataPart("landline", StringUtil.isEmpty(landline) ? "" : landline);
		// Thousands separators are removed before sending, so "1,200" becomes "1200". Only
		// businessTimes, storeArea, staffNum, resultsMonth, resultsYear, trafficDay and
		// trafficMonth get this treatment; values such as partnerAmount or leastConsume keep their
		// commas.
		builder.addFormDataPart("businessTimes", StringUtil.isEmpty(businessTimes) ? "" : businessTimes.replace(",", ""));
		builder.addFormDataPart("storeArea", StringUtil.isEmpty(storeArea) ? "" : storeArea.replace(",", ""));
		builder.addFormDataPart("staffNum", StringUtil.isEmpty(staffNum) ? "" : staffNum.replace(",", ""));
		builder.addFormDataPart("bossWorkFlag", StringUtil.isEmpty(bossWorkFlag) ? "" : bossWorkFlag);
		builder.addFormDataPart("resultsMonth", StringUtil.isEmpty(resultsMonth) ? "" : resultsMonth.replace(",", ""));
		builder.addFormDataPart("resultsYear", StringUtil.isEmpty(resultsYear) ? "" : resultsYear.replace(",", ""));
		builder.addFormDataPart("chainFlag", StringUtil.isEmpty(chainFlag) ? "" : chainFlag);
		builder.addFormDataPart("storeNum", StringUtil.isEmpty(storeNum) ? "" : storeNum);
		builder.addFormDataPart("startNum", StringUtil.isEmpty(startNum) ? "" : startNum);
		builder.addFormDataPart("trafficDay", StringUtil.isEmpty(trafficDay) ? "" : trafficDay.replace(",", ""));
		builder.addFormDataPart("trafficMonth", StringUtil.isEmpty(trafficMonth) ? "" : trafficMonth.replace(",", ""));
		builder.addFormDataPart("locationAddress", StringUtil.isEmpty(locationAddress) ? "" : locationAddress);
		builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(longitudeAndLatitude) ? "" : longitudeAndLatitude);
		builder.addFormDataPart("leastConsume", StringUtil.isEmpty(leastConsume) ? "" : leastConsume);
		builder.addFormDataPart("positionSsessId", StringUtil.isEmpty(positionSsessId) ? "" : positionSsessId); // 区位X轴
		builder.addFormDataPart("otherPartner", StringUtil.isEmpty(otherPartner) ? "" : otherPartner);
		builder.addFormDataPart("partnerType", StringUtil.isEmpty(partnerType) ? "" : partnerType);
		builder.addFormDataPart("partnerName", StringUtil.isEmpty(partnerName) ? "" : partnerName);
		builder.addFormDataPart("partnerAmount", StringUtil.isEmpty(partnerAmount) ? "" : partnerAmount);
		builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(partnerDefect) ? "" : partnerDefect);
		builder.addFormDataPart("resultsTarget", StringUtil.isEmpty(resultsTarget) ? "" : resultsTarget);
		builder.addFormDataPart("help", StringUtil.isEmpty(help) ? "" : help);
		builder.addFormDataPart("otherActivity", StringUtil.isEmpty(otherActivity) ? "" : otherActivity);
		builder.addFormDataPart("otherActivityDesc", StringUtil.isEmpty(otherActivityDesc) ? "" : otherActivityDesc);
		// A day-only value is turned into a date-time by appending " 00:00:00" at midnight.
		// otherActivityEndDate, trainDate and activityDate are handled this way, while startDate
		// and endDate further down are sent exactly as given.
		if(StringUtil.isEmpty(otherActivityEndDate)){
			builder.addFormDataPart("otherActivityEndDate", "");
		} else {
			builder.addFormDataPart("otherActivityEndDate", otherActivityEndDate + " 00:00:00");
		}
		builder.addFormDataPart("consumeId", StringUtil.isEmpty(consumeId) ? "" : consumeId);
		builder.addFormDataPart("reamrk", StringUtil.isEmpty(reamrk) ? "" : reamrk);
		builder.addFormDataPart("marketBy", StringUtil.isEmpty(marketBy) ? "" : marketBy);
		builder.addFormDataPart("posUse", StringUtil.isEmpty(posUse) ? "" : posUse);
		builder.addFormDataPart("contractId", StringUtil.isEmpty(contractId) ? "" : contractId);
		builder.addFormDataPart("cardScaleId", StringUtil.isEmpty(cardScaleId) ? "" : cardScaleId);
		builder.addFormDataPart("cardPoints", StringUtil.isEmpty(cardPoints) ? "" : cardPoints);
		builder.addFormDataPart("divideScaleA", StringUtil.isEmpty(divideScaleA) ? "" : divideScaleA);
		builder.addFormDataPart("divideScaleB", StringUtil.isEmpty(divideScaleB) ? "" : divideScaleB);
		builder.addFormDataPart("payWay", StringUtil.isEmpty(payWay) ? "" : payWay);
		builder.addFormDataPart("storeReward", StringUtil.isEmpty(storeReward) ? "" : storeReward);

		builder.addFormDataPart("coupons", StringUtil.isEmpty(coupons) ? "" : coupons);
		builder.addFormDataPart("offerRestFalg", StringUtil.isEmpty(offerRestFalg) ? "" : offerRestFalg);
		builder.addFormDataPart("offerTaxiFalg", StringUtil.isEmpty(offerTaxiFalg) ? "" : offerTaxiFalg);
		builder.addFormDataPart("mremark", StringUtil.isEmpty(mremark) ? "" : mremark);
		builder.addFormDataPart("maccount", StringUtil.isEmpty(maccount) ? "" : maccount);
		builder.addFormDataPart("mopenBank", StringUtil.isEmpty(mopenBank) ? "" : mopenBank);
		builder.addFormDataPart("mbankCard", StringUtil.isEmpty(mbankCard) ? "" : mbankCard);
		builder.addFormDataPart("iname", StringUtil.isEmpty(iname) ? "" : iname);
		builder.addFormDataPart("position", StringUtil.isEmpty(position) ? "" : position);
		builder.addFormDataPart("iphone", StringUtil.isEmpty(iphone) ? "" : iphone);
		builder.addFormDataPart("sex", StringUtil.isEmpty(sex) ? "" : sex);
		builder.addFormDataPart("relationRemark", StringUtil.isEmpty(relationRemark) ? "" : relationRemark); // 关联门店
		builder.addFormDataPart("relationStore", StringUtil.isEmpty(relationStore) ? "" : relationStore);
		builder.addFormDataPart("role", StringUtil.isEmpty(role) ? "" : role);
		builder.addFormDataPart("iaccount", StringUtil.isEmpty(iaccount) ? "" : iaccount);
		builder.addFormDataPart("iopenBank", StringUtil.isEmpty(iopenBank) ? "" : iopenBank);
		builder.addFormDataPart("ibankCard", StringUtil.isEmpty(ibankCard) ? "" : ibankCard);
		builder.addFormDataPart("remind", StringUtil.isEmpty(remind) ? "" : remind);
		// Same outcome as the one-line ternary used for the other fields: the value when
		// non-empty, otherwise an empty string.
		if(!StringUtil.isEmpty(paymentTerm)){
			builder.addFormDataPart("paymentTerm", paymentTerm);
		} else {
			builder.addFormDataPart("paymentTerm", "");
		}

		builder.addFormDataPart("busLine", StringUtil.isEmpty(busLine) ? "" : busLine);
		builder.addFormDataPart("introducerFlag", StringUtil.isEmpty(introducerFlag) ? "" : introducerFlag);

		builder.addFormDataPart("createBy", StringUtil.isEmpty(createBy) ? "" : createBy); // 负责手拜指导
		if(StringUtil.isEmpty(trainDate)){
			builder.addFormDataPart("trainDate", "");
		} else {
			builder.addFormDataPart("trainDate", trainDate + " 00:00:00");
		}

		if(StringUtil.isEmpty(activityDate)){
			builder.addFormDataPart("activityDate", "");
		} else {
			builder.addFormDataPart("activityDate", activityDate + " 00:00:00");
		}
		builder.addFormDataPart("isMarkets", StringUtil.isEmpty(isMarkets) ? "" : isMarkets);

		// 逗号分隔的市场老师 id
		String marketIdStr = "";
		// Every element is visited. Null elements and elements whose marketId is empty are
		// skipped, and each kept id is followed by a comma. For ids "7" and "9" the string grows
		// from "" to "7," to "7,9,".
		for(int i = 0; i < marketId.length; i++){
			if(marketId[i] != null && !StringUtil.isEmpty(marketId[i].marketId)){
				marketIdStr = marketIdStr + marketId[i].marketId + ",";
			}
		}

		// The trailing comma is kept, so two teachers send "7,9,". An empty array, or one with no
		// usable ids, leaves marketIdStr empty and sends "".
		builder.addFormDataPart("marketId", StringUtil.isEmpty(marketIdStr) ? "" : marketIdStr);

		builder.addFormDataPart("identityNumber", StringUtil.isEmpty(identityNumber) ? "" : identityNumber);
		builder.addFormDataPart("maccounts", StringUtil.isEmpty(maccounts) ? "" : maccounts);
		builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(mopenBanks) ? "" : mopenBanks);
		builder.addFormDataPart("mbankCards", StringUtil.isEmpty(mbankCards) ? "" : mbankCards);
		builder.addFormDataPart("companyName", StringUtil.isEmpty(companyName) ? "" : companyName);
		builder.addFormDataPart("startDate", StringUtil.isEmpty(startDate) ? "" : startDate);
		builder.addFormDataPart("endDate", StringUtil.isEmpty(endDate) ? "" : endDate);

		builder.addFormDataPart("storeParentBy", StringUtil.isEmpty(storeParentBy) ? "" : storeParentBy);
		builder.addFormDataPart("protectPerson", StringUtil.isEmpty(protectPerson) ? "" : protectPerson);
		builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(protectAccounts) ? "" : protectAccounts);
		builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(protectPersonPhone) ? "" : protectPersonPhone);
		builder.addFormDataPart("proposer", StringUtil.isEmpty(proposer) ? "" : proposer);
		builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(protectCompanyName) ? "" : protectCompanyName);
		builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(leaderPhoneTwo) ? "" : leaderPhoneTwo);
		builder.addFormDataPart("isStoreReceivable", StringUtil.isEmpty(isStoreReceivable) ? "" : isStoreReceivable);
		builder.addFormDataPart("storeAccountName", StringUtil.isEmpty(storeAccountName) ? "" : storeAccountName);
		builder.addFormDataPart("storeBankDeposit", StringUtil.isEmpty(storeBankDeposit) ? "" : storeBankDeposit);
		builder.addFormDataPart("storeBankCard", StringUtil.isEmpty(storeBankCard) ? "" : storeBankCard);

		// The token is read from SPUtil under key "token" when the body is built, not when the
		// object is constructed, and falls back to an empty string when nothing is stored.
		builder.addFormDataPart("token", SPUtil.getString("token", ""));

		// Every file is added under the same key "file", so the server receives repeated parts
		// with that name. Each part takes its filename from File.getName and is labelled image/jpg
		// whatever the file's real extension.
		for (int i = 0; i < file.size(); i++) {
			File files = file.get(i);
			ProgressRequestBody fileRequestBody = new ProgressRequestBody(0, MediaType.parse("image/jpg"), files);
			builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
		}

		// Building happens only after all parts are added. The FORM type set on the builder makes
		// this a multipart/form-data body.
		RequestBody requestBody = builder.build();

		// A service proxy is created on each call, and the absolute url is passed in as an
		// argument.
		return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
	}

	/**
	 * RequestBody backed by a File on disk. It reports the content type it was given and the
	 * file's length, and copies the file into the request sink when OkHttp writes the body.
	 */
	private class ProgressRequestBody extends RequestBody  {

		int status;
		MediaType contentType;
		File file;

		public ProgressRequestBody(int status, MediaType contentType, File file) {
			this.status = status;
			this.contentType = contentType;
			this.file = file;
		}

		@Override public MediaType contentType() {
			return contentType;
		}

		/**
		 * File.length is read each time this is called, so it reflects the file as it is when the
		 * body is sent. A missing file reports 0 here, and writeTo then fails when opening it.
		 */
		@Override public long contentLength() throws IOException {
			return file.length();
		}

		/**
		 * Copies the file into the sink chunk by chunk, flushing after each write. It stops early
		 * once the byte count written matches the length taken at the start.
		 */
		@Override public void writeTo(BufferedSink sink) throws IOException {
			Source source = null;
			long currSize = 0;
			long totalSize = contentLength();
			try {
				source = Okio.source(file);
				long len = -1L;
				Buffer buffer = new Buffer();
				// Each read asks for up to 2048 bytes. The loop also ends when a read returns -1,
				// or 0 bytes. A 5000-byte file is read as 2048, 2048 and 904 bytes; currSize then
				// equals 5000 and the method returns. A 0-byte file reads -1 at once and writes
				// nothing.
				while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
					sink.write(buffer, len);
					sink.flush();
					currSize += len;
					// Returning here still runs the finally block, so the file source is closed on
					// this path as well.
					if(totalSize == currSize) return;
				}

			} catch (IOException e) {
				// An IOException raised while opening or reading the file is caught here. It is
				// printed and rethrown, so the request fails if the whole file was not sent.
				e.printStackTrace();
				throw e;
			} finally {
				// The finally block runs on normal exit, on the early return and on a rethrown
				// exception. The null check covers a failure inside Okio.source, before source has
				// been assigned.
				if (source != null) source.close();
			}
		}
	}
}
