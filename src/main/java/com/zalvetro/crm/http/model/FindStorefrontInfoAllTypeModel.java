/*
 * Groups many option lists for a storefront form, one List per category, each filled with records
 * of the same thirteen-field shape: id, parentId, name, value, type, description, sort, creation
 * and update audit fields, remarks and delFlag. The class has no logic, and the lists are read and
 * written directly. Every record class except WorshipType is a non-static inner class, so its
 * instances hold a hidden reference to an enclosing model and can be created with new only through
 * one. WorshipType is static and is built by its own constructor.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class FindStorefrontInfoAllTypeModel implements Serializable {

    /**
     * Any list that is never assigned stays null rather than empty, so code walking these lists
     * must check for null first. The nested types are distinct classes even though their fields
     * match, so a CardPoints cannot be stored in the payWay list.
     */
    public List<CardPoints> cardPoints;
    public List<BusinessTimes> businessTimes;
    public List<PayWay> payWay;
    public List<Consume> consume;
    public List<StaffNum> staffNum;
    public List<TrafficDay> trafficDay;
    public List<TrafficMonth> trafficMonth;
    public List<ResultsMonth> resultsMonth;
    public List<ResultsYear> resultsYear;
    public List<PaymentTermNum> paymentTermNum;
    public List<PaymentTermMonth> paymentTermMonth;
    public List<StoreArea> storeArea;
    public List<PositionSsess> positionSsess;
    public List<RelationRemark> relationRemark;
    public List<RelationStore> relationStore;
    public List<StorefrontLevelModel> storefrontLevel;
    public List<StoreFrontTypes> storefront_types;
    public List<ContractEndDateModel> contractEndDate;
    public List<WorshipType> worshipType;
    public List<PosUse> posUse;

    /**
     * Element type of relationStore. Because it is an inner class and Serializable, serializing an
     * instance also writes the enclosing FindStorefrontInfoAllTypeModel through its hidden outer
     * reference.
     */
    public class RelationStore implements Serializable{
        public int id;
        /**
         * parentId is a plain int, and nothing here links it to another record's id; if unassigned
         * it reads 0.
         */
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        /**
         * sort is only a number carried with the record; the lists keep the order in which they
         * were filled, and nothing here reorders them by it.
         */
        public int sort;
        public String createDate;
        /**
         * createBy is an int while updateBy is a String, so comparing creator and updater ids
         * needs a conversion first.
         */
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        /**
         * delFlag is text, not a boolean, so checks on it compare strings.
         */
        public String delFlag;
    }

    /**
     * Element type of relationRemark, with the same fields and inner-class rules as RelationStore.
     */
    public class RelationRemark implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of positionSsess; same shape as RelationStore.
     */
    public class PositionSsess implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of storeArea; same shape as RelationStore.
     */
    public class StoreArea implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of resultsYear; same shape as RelationStore.
     */
    public class ResultsYear implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of paymentTermMonth; same shape as RelationStore.
     */
    public class PaymentTermMonth implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of paymentTermNum; same shape as RelationStore.
     */
    public class PaymentTermNum implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of trafficMonth; same shape as RelationStore.
     */
    public class TrafficMonth implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of resultsMonth; same shape as RelationStore.
     */
    public class ResultsMonth implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of trafficDay; same shape as RelationStore.
     */
    public class TrafficDay implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of staffNum; same shape as RelationStore.
     */
    public class StaffNum implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of consume; same shape as RelationStore.
     */
    public class Consume implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of payWay; same shape as RelationStore.
     */
    public class PayWay implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of businessTimes; same shape as RelationStore.
     */
    public class BusinessTimes implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of cardPoints; same shape as RelationStore.
     */
    public class CardPoints implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }

    /**
     * Element type of worshipType, and the only static nested record, so it can be created with
     * new WorshipType(...) without an enclosing model. It has no no-argument constructor, so code
     * that calls new must use the thirteen-argument constructor below.
     */
    public static class WorshipType implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;

        /**
         * The arguments follow a different order from the field declarations: sort comes before
         * parentId, and createBy comes before createDate. A call such as new WorshipType(1, n, v,
         * t, d, 5, 0, 8, ...) therefore sets sort to 5, parentId to 0 and createBy to 8.
         */
        public WorshipType(int id, String name, String value, String type, String description, int sort, int parentId, int createBy, String createDate, String updateBy, String updateDate, String remarks, String delFlag) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.type = type;
            this.description = description;
            this.sort = sort;
            this.parentId = parentId;
            this.createBy = createBy;
            this.createDate = createDate;
            this.updateBy = updateBy;
            this.updateDate = updateDate;
            this.remarks = remarks;
            this.delFlag = delFlag;
        }
    }

    /**
     * Element type of posUse; same shape as RelationStore.
     */
    public class PosUse implements Serializable{
        public int id;
        public int parentId;
        public String name;
        public String value;
        public String type;
        public String description;
        public int sort;
        public String createDate;
        public int createBy;
        public String updateBy;
        public String updateDate;
        public String remarks;
        public String delFlag;
    }



}
