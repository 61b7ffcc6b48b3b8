/*
 * Four-level tree of provinces, cities, hospitals and departments, parsed by Gson from nested id,
 * name and list keys and made Parcelable at every level. Each level writes its id and name and
 * then its child list, and reading follows the same sequence. The province level uses typed-list
 * calls with the city CREATOR, while the city and hospital levels use writeList and readList,
 * which store each child together with its class name, so a class loader is needed to rebuild it.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RegionsEntity implements Parcelable {
    
    /**
     * 省ID
     */
    @SerializedName("id")
    public String id;

    /**
     * 省名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 城市信息
     */
    @SerializedName("cityList")
    public List<CityEntity> cityList;

    /**
     * City node holding an id, a name and its hospitals; it is parcelled with writeList, so each
     * hospital goes through its own writeToParcel.
     */
    public static class CityEntity implements Parcelable {

        /**
         * 城市ID
         */
        @SerializedName("id")
        public String id;

        /**
         * 城市名称
         */
        @SerializedName("name")
        public String name;

        /**
         * 医院列表
         */
        @SerializedName("hospitalList")
        public List<HospitalEntity> hospitalList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            // writeList records each hospital with its class name, so the matching readList needs
            // HospitalEntity's class loader to find the CREATOR.
            dest.writeList(this.hospitalList);
        }

        public CityEntity() {
        }

        protected CityEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            // readList only fills an existing list, so one is created first; the field is
            // replaced, not appended to.
            this.hospitalList = new ArrayList<HospitalEntity>();
            in.readList(this.hospitalList, HospitalEntity.class.getClassLoader());
        }

        public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
            @Override
            public CityEntity createFromParcel(Parcel source) {
                return new CityEntity(source);
            }

            @Override
            public CityEntity[] newArray(int size) {
                return new CityEntity[size];
            }
        };
    }

    /**
     * Hospital node holding an id, a name and its departments, parcelled the same way as
     * CityEntity.
     */
    public static class HospitalEntity implements Parcelable {

        /**
         * 医院ID
         */
        @SerializedName("id")
        public String id;

        /**
         * 医院名称
         */
        @SerializedName("name")
        public String name;

        /**
         * 科室列表
         */
        @SerializedName("departmentList")
        public List<DepartmentEntity> departmentList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeList(this.departmentList);
        }

        public HospitalEntity() {
        }

        protected HospitalEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            // Same pattern as the city level: allocate the list, then let readList rebuild each
            // DepartmentEntity through its CREATOR.
            this.departmentList = new ArrayList<DepartmentEntity>();
            in.readList(this.departmentList, DepartmentEntity.class.getClassLoader());
        }

        public static final Creator<HospitalEntity> CREATOR = new Creator<HospitalEntity>() {
            @Override
            public HospitalEntity createFromParcel(Parcel source) {
                return new HospitalEntity(source);
            }

            @Override
            public HospitalEntity[] newArray(int size) {
                return new HospitalEntity[size];
            }
        };
    }

    /**
     * Leaf node holding only a department id and name, so its parcel form is just two strings.
     */
    public static class DepartmentEntity implements Parcelable {

        /**
         * 科室ID
         */
        @SerializedName("id")
        public String id;

        /**
         * 科室名称
         */
        @SerializedName("name")
        public String name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public DepartmentEntity() {
        }

        protected DepartmentEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<DepartmentEntity> CREATOR = new Creator<DepartmentEntity>() {
            @Override
            public DepartmentEntity createFromParcel(Parcel source) {
                return new DepartmentEntity(source);
            }

            @Override
            public DepartmentEntity[] newArray(int size) {
                return new DepartmentEntity[size];
            }
        };
    }

    /**
     * No-argument constructor used when instances are built outside a Parcel, such as by Gson.
     */
    public RegionsEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeTypedList stores no class names, so the reader must know the element type;
        // createTypedArrayList supplies it through CityEntity.CREATOR, and a null list comes back
        // as null.
        dest.writeTypedList(cityList);
    }

    protected RegionsEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Must stay paired with writeTypedList above; switching one side to writeList without the
        // other would misread the parcel.
        this.cityList = in.createTypedArrayList(CityEntity.CREATOR);
    }

    public static final Creator<RegionsEntity> CREATOR = new Creator<RegionsEntity>() {
        @Override
        public RegionsEntity createFromParcel(Parcel source) {
            return new RegionsEntity(source);
        }

        @Override
        public RegionsEntity[] newArray(int size) {
            return new RegionsEntity[size];
        }
    };
}
