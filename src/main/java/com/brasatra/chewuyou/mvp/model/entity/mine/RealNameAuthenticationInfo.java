/*
 * Bundles an engineer's identity details, location ids and names, an identity-card record, and
 * lists of certificates and domains so the whole set can be passed between Android components as a
 * Parcelable. Each of the four classes writes its fields to a Parcel and reads them back through a
 * constructor in exactly the same order. The outer class hands the nested parts to their own code:
 * the card through writeParcelable/readParcelable, and both lists through
 * writeTypedList/createTypedArrayList with the nested CREATOR objects. Apart from parceling, every
 * class is plain mutable state whose getters and setters store and return references as given.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RealNameAuthenticationInfo implements Parcelable {

    private String engineerId;
    private String engineerName;
    private String workYear;
    /**
     * Province, city and county are each kept twice, as an id here and as a display name further
     * down, and nothing keeps the two in step.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    /**
     * May stay null when no card was set; the parcel round trip keeps that null.
     */
    private RepairEngineerIdentityCardBean repairEngineerIdentityCard;
    private String address;
    private String provinceName;
    private String cityName;
    private String countyName;

    /**
     * Declared as ArrayList, the type createTypedArrayList yields when the parcel is read back.
     */
    private ArrayList<RepairEngineerCertListBean> repairEngineerCertList;
    private ArrayList<RepairEngineerDomainListBean> repairEngineerDomainList;

    /**
     * Android finds this public static CREATOR field to rebuild instances from a Parcel; newArray
     * serves typed-array reads.
     */
    public static final Creator<RealNameAuthenticationInfo> CREATOR = new Creator<RealNameAuthenticationInfo>() {
        @Override
        public RealNameAuthenticationInfo createFromParcel(Parcel in) {
            return new RealNameAuthenticationInfo(in);
        }

        @Override
        public RealNameAuthenticationInfo[] newArray(int size) {
            return new RealNameAuthenticationInfo[size];
        }
    };

    /**
     * Leaves every field null, including both lists, until setters fill them.
     */
    public RealNameAuthenticationInfo() {

    }

    /**
     * Must read in the exact order writeToParcel writes: six strings for the id, name, work year
     * and three location ids, then the three location names, then the card, then the address, then
     * the certificate list and the domain list. Address comes after the card even though it is
     * declared before the names, and any shift in this order makes later reads pick up the wrong
     * values.
     */
    protected RealNameAuthenticationInfo(Parcel in) {
        engineerId = in.readString();
        engineerName = in.readString();
        workYear = in.readString();
        provinceId = in.readString();
        cityId = in.readString();
        countyId = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        countyName = in.readString();
        // The class loader lets the Parcel build the nested card class; a card written as null
        // reads back as null.
        repairEngineerIdentityCard = in.readParcelable(RepairEngineerIdentityCardBean.class.getClassLoader());
        address = in.readString();
        // A list written as null reads back as null rather than as an empty list, while an empty
        // list stays empty.
        repairEngineerCertList = in.createTypedArrayList(RepairEngineerCertListBean.CREATOR);
        repairEngineerDomainList = in.createTypedArrayList(RepairEngineerDomainListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(engineerId);
        dest.writeString(engineerName);
        dest.writeString(workYear);
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(countyId);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(countyName);
        // Writes the card's class name followed by the card's own fields, which is why the read
        // side needs a class loader.
        dest.writeParcelable(repairEngineerIdentityCard, flags);
        dest.writeString(address);
        dest.writeTypedList(repairEngineerCertList);
        dest.writeTypedList(repairEngineerDomainList);
    }

    @Override
    public int describeContents() {
        // Zero marks that no file descriptors are carried in the parcel.
        return 0;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public String getEngineerName() {
        return engineerName;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public RepairEngineerIdentityCardBean getRepairEngineerIdentityCard() {
        return repairEngineerIdentityCard;
    }

    public void setRepairEngineerIdentityCard(RepairEngineerIdentityCardBean repairEngineerIdentityCard) {
        this.repairEngineerIdentityCard = repairEngineerIdentityCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<RepairEngineerCertListBean> getRepairEngineerCertList() {
        return repairEngineerCertList;
    }

    /**
     * Keeps the given list reference instead of copying it.
     */
    public void setRepairEngineerCertList(ArrayList<RepairEngineerCertListBean> repairEngineerCertList) {
        this.repairEngineerCertList = repairEngineerCertList;
    }

    public ArrayList<RepairEngineerDomainListBean> getRepairEngineerDomainList() {
        return repairEngineerDomainList;
    }

    public void setRepairEngineerDomainList(ArrayList<RepairEngineerDomainListBean> repairEngineerDomainList) {
        this.repairEngineerDomainList = repairEngineerDomainList;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Declares no no-argument constructor, so the only constructor shown reads all nine strings
     * from a Parcel.
     */
    public static class RepairEngineerIdentityCardBean implements Parcelable {

        private String cardId;
        private String engineerId;
        private String cardNo;
        private String cardFrontImg;
        private String cardReverseImg;
        private String cardPeopleImg;
        private String isDelete;
        private String createTime;
        private String createUser;

        /**
         * Reads the nine strings in declaration order, which must match writeToParcel below;
         * isDelete, createTime and the image fields are all plain text here.
         */
        protected RepairEngineerIdentityCardBean(Parcel in) {
            cardId = in.readString();
            engineerId = in.readString();
            cardNo = in.readString();
            cardFrontImg = in.readString();
            cardReverseImg = in.readString();
            cardPeopleImg = in.readString();
            isDelete = in.readString();
            createTime = in.readString();
            createUser = in.readString();
        }

        /**
         * readParcelable in the outer class reaches this creator through the class loader it is
         * given.
         */
        public static final Creator<RepairEngineerIdentityCardBean> CREATOR = new Creator<RepairEngineerIdentityCardBean>() {
            @Override
            public RepairEngineerIdentityCardBean createFromParcel(Parcel in) {
                return new RepairEngineerIdentityCardBean(in);
            }

            @Override
            public RepairEngineerIdentityCardBean[] newArray(int size) {
                return new RepairEngineerIdentityCardBean[size];
            }
        };

        /**
         * Writes in the same nine-field order the Parcel constructor reads; reordering either side
         * alone corrupts every field after the change.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardId);
            dest.writeString(engineerId);
            dest.writeString(cardNo);
            dest.writeString(cardFrontImg);
            dest.writeString(cardReverseImg);
            dest.writeString(cardPeopleImg);
            dest.writeString(isDelete);
            dest.writeString(createTime);
            dest.writeString(createUser);
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getEngineerId() {
            return engineerId;
        }

        public void setEngineerId(String engineerId) {
            this.engineerId = engineerId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardFrontImg() {
            return cardFrontImg;
        }

        public void setCardFrontImg(String cardFrontImg) {
            this.cardFrontImg = cardFrontImg;
        }

        public String getCardReverseImg() {
            return cardReverseImg;
        }

        public void setCardReverseImg(String cardReverseImg) {
            this.cardReverseImg = cardReverseImg;
        }

        public String getCardPeopleImg() {
            return cardPeopleImg;
        }

        public void setCardPeopleImg(String cardPeopleImg) {
            this.cardPeopleImg = cardPeopleImg;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Offers a public no-argument constructor for building entries with setters, plus a Parcel
     * constructor for the unparcel path.
     */
    public static class RepairEngineerCertListBean implements Parcelable {

        private String certId;
        private String engineerId;
        private String certNo;
        private String certImg;
        private String createTime;

        public RepairEngineerCertListBean() {}

        /**
         * Reads five strings in declaration order, mirroring writeToParcel further down.
         */
        protected RepairEngineerCertListBean(Parcel in) {
            certId = in.readString();
            engineerId = in.readString();
            certNo = in.readString();
            certImg = in.readString();
            createTime = in.readString();
        }

        /**
         * Passed to createTypedArrayList in the outer Parcel constructor to rebuild each list
         * entry.
         */
        public static final Creator<RepairEngineerCertListBean> CREATOR = new Creator<RepairEngineerCertListBean>() {
            @Override
            public RepairEngineerCertListBean createFromParcel(Parcel in) {
                return new RepairEngineerCertListBean(in);
            }

            @Override
            public RepairEngineerCertListBean[] newArray(int size) {
                return new RepairEngineerCertListBean[size];
            }
        };

        public String getCertId() {
            return certId;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public String getEngineerId() {
            return engineerId;
        }

        public void setEngineerId(String engineerId) {
            this.engineerId = engineerId;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getCertImg() {
            return certImg;
        }

        public void setCertImg(String certImg) {
            this.certImg = certImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Writes the five fields in the order the Parcel constructor reads them; writeTypedList
         * calls this once for each non-null entry.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(certId);
            dest.writeString(engineerId);
            dest.writeString(certNo);
            dest.writeString(certImg);
            dest.writeString(createTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Same pattern as the certificate bean: a public no-argument constructor, a Parcel
     * constructor, and five string fields that include both a category id and a first-level
     * category id.
     */
    public static class RepairEngineerDomainListBean implements Parcelable {

        private String domainId;
        private String engineerId;
        private String categoryId;
        private String categorySecondName;
        private String categoryFirstId;

        public RepairEngineerDomainListBean() {}

        /**
         * Reads five strings in declaration order, matching writeToParcel at the end of this
         * class.
         */
        protected RepairEngineerDomainListBean(Parcel in) {
            domainId = in.readString();
            engineerId = in.readString();
            categoryId = in.readString();
            categorySecondName = in.readString();
            categoryFirstId = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild the domain list.
         */
        public static final Creator<RepairEngineerDomainListBean> CREATOR = new Creator<RepairEngineerDomainListBean>() {
            @Override
            public RepairEngineerDomainListBean createFromParcel(Parcel in) {
                return new RepairEngineerDomainListBean(in);
            }

            @Override
            public RepairEngineerDomainListBean[] newArray(int size) {
                return new RepairEngineerDomainListBean[size];
            }
        };

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public String getEngineerId() {
            return engineerId;
        }

        public void setEngineerId(String engineerId) {
            this.engineerId = engineerId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategorySecondName() {
            return categorySecondName;
        }

        public void setCategorySecondName(String categorySecondName) {
            this.categorySecondName = categorySecondName;
        }

        public String getCategoryFirstId() {
            return categoryFirstId;
        }

        public void setCategoryFirstId(String categoryFirstId) {
            this.categoryFirstId = categoryFirstId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must stay domainId, engineerId, categoryId, categorySecondName, categoryFirstId to
         * match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(domainId);
            dest.writeString(engineerId);
            dest.writeString(categoryId);
            dest.writeString(categorySecondName);
            dest.writeString(categoryFirstId);
        }
    }
}
