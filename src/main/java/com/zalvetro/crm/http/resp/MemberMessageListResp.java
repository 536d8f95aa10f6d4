/*
 * Member contact record plus a helper that turns a list of them into a sorted contact list. The
 * constructor copies every field and derives index from the name argument through
 * FirstLetterUtil.getFirstLetter. getContacts rebuilds each element through that constructor,
 * collects the copies in a new list and sorts it with LetterComparatorCt. The returned order is
 * whatever that comparator defines.
 */
package com.zalvetro.crm.http.resp;

import com.zalvetro.crm.util.LetterComparatorCt;
import com.nanchen.wavesidebar.FirstLetterUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberMessageListResp {

    public String customerProfile;
    public String memberPhone;
    public String isMarried;
    public String yearHigitConsumption;
    public String isChild;
    public String targetMoney;
    public String gender;
    public String activityDayId;
    public String achieveMoney;
    public String createBy;
    public String companyId;
    public String yearConsumption;
    public String storeName;
    public String createTime;
    public String storeId;
    public String expensePattern;
    public String markMoney;
    public String remark;
    public String isNewClient;
    public String makeTime;
    public String id;
    public String regionName;
    public String regionId;
    public String hobby;
    public String name;
    public String jobMsg;
    public String birth;
    public String companyName;
    public String objectivesProjec;
    public String exceptionalCase;

    public String memberType;

    public String ages;

    public String lastMakeTime;

    public String outputValue;

    /**
     * Derived from name at construction and not updated afterwards, so changing name later leaves
     * index unchanged until the object is rebuilt.
     */
    public String index;

    public String getIndex() {
        return index;
    }

    /**
     * Takes 34 strings in an order that differs from the field order, with id, storeId, storeName
     * and name first and outputValue last. Because every parameter is a String, swapping two
     * arguments still compiles, so call sites must match this order exactly.
     */
    public MemberMessageListResp(String id, String storeId, String storeName, String name, String memberPhone, String createBy, String createTime, String makeTime, String birth, String isMarried, String isChild, String jobMsg, String markMoney, String yearHigitConsumption, String yearConsumption, String targetMoney, String achieveMoney, String isNewClient, String gender, String activityDayId, String regionId, String regionName, String companyId, String companyName, String memberType, String expensePattern, String hobby, String exceptionalCase, String remark, String objectivesProjec, String ages, String customerProfile, String lastMakeTime, String outputValue) {
        // Reads the name argument rather than the field, so it does not depend on the assignments
        // below. The letter produced for a null or non-Latin name depends on FirstLetterUtil.
        this.index = FirstLetterUtil.getFirstLetter(name);
        this.outputValue=outputValue;
        this.id = id;
        this.lastMakeTime =lastMakeTime;
        this.customerProfile =customerProfile;
        this.storeId = storeId;
        this.storeName = storeName;
        this.name = name;
        this.ages = ages;
        this.memberPhone = memberPhone;
        this.createBy = createBy;
        this.createTime = createTime;
        this.makeTime = makeTime;
        this.birth = birth;
        this.isMarried = isMarried;
        this.isChild = isChild;
        this.jobMsg = jobMsg;
        this.markMoney = markMoney;
        this.yearHigitConsumption = yearHigitConsumption;
        this.yearConsumption = yearConsumption;
        this.targetMoney = targetMoney;
        this.achieveMoney = achieveMoney;
        this.isNewClient = isNewClient;
        this.gender = gender;
        this.activityDayId = activityDayId;
        this.regionId = regionId;
        this.regionName = regionName;
        this.companyId = companyId;
        this.companyName = companyName;
        this.memberType = memberType;
        this.expensePattern = expensePattern;
        this.hobby = hobby;
        this.exceptionalCase = exceptionalCase;
        this.remark = remark;
        this.objectivesProjec = objectivesProjec;
    }
    // 此方法是获取该对象转换List的集合，并且进行了排序
    public static List<MemberMessageListResp> getContacts(List<MemberMessageListResp> dataList) {
        // 创建拼音集合对象
        List<MemberMessageListResp> contacts = new ArrayList<>();

        // 遍历传过来进行转换
        for (int i = 0; i < dataList.size(); i++) {
            // 获取对象
            MemberMessageListResp contactBean = dataList.get(i);

            // 根据传过来的名字获取拼音，建立对象
            MemberMessageListResp contactItem = new MemberMessageListResp(contactBean.id, contactBean.storeId, contactBean.storeName, contactBean.name, contactBean.memberPhone, contactBean.createBy, contactBean.createTime, contactBean.makeTime, contactBean.birth, contactBean.isMarried, contactBean.isChild, contactBean.jobMsg, contactBean.markMoney, contactBean.yearHigitConsumption, contactBean.yearConsumption, contactBean.targetMoney, contactBean.achieveMoney, contactBean.isNewClient, contactBean.gender, contactBean.activityDayId, contactBean.regionId, contactBean.regionName, contactBean.companyId, contactBean.companyName, contactBean.memberType, contactBean.expensePattern, contactBean.hobby, contactBean.exceptionalCase, contactBean.remark, contactBean.objectivesProjec, contactBean.ages, contactBean.customerProfile, contactBean.lastMakeTime, contactBean.outputValue);
            // Each copy is a fresh object with index recomputed from the element's name; the
            // constructor only reads the source element, so the input list and its elements stay
            // unchanged. dataList must not be null, because its size() is called first. An empty
            // list yields an empty result.
            contacts.add(contactItem);
        }

        // 把联系人放入集合中进行排序
        Collections.sort(contacts, new LetterComparatorCt());

        // The sort above is stable, so copies the comparator ranks equal keep their order from
        // dataList. The result is a new ArrayList that the caller may modify.
        return contacts;
    }

}
