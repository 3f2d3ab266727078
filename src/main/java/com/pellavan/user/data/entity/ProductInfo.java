/*
 * A package product that can be sent between screens in an Intent. writeToParcel flattens all
 * eleven fields in a fixed order, and CREATOR rebuilds the object by reading them back in that
 * same order. Boxed fields go through writeValue so that null survives the trip, while status,
 * sort and isSelect are written as plain ints.
 */
package com.pellavan.user.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A package product (GET /api/product/products). type 0-2 battery packages (2 is paid per swap),
 * 3-5 e-bike packages; tag "0"/"1" battery, "2" rent e-bike + swap, "3" rent e-bike + rent battery.
 * deposit and rental are decimal texts. select marks the chosen row. Parcelable: it goes to the
 * rent screens as the "product" extra.
 */
public final class ProductInfo implements Parcelable {
    /**
     * status and sort have no getters but are still parcelled, so they survive the trip between
     * screens.
     */
    private int status;
    private Double dailyRental;
    private String deposit;
    private Double everytimeAmount;
    private Integer id;
    private String productName;
    private String rental;
    private Integer type;
    private int sort;
    /**
     * The selection state of a list row; setSelect is the only setter, so every other field is
     * fixed after construction.
     */
    private boolean isSelect;
    private String tag;

    /**
     * The argument order matches the parcel read order in CREATOR, which calls this constructor
     * directly.
     */
    public ProductInfo(int status, Double dailyRental, String deposit, Double everytimeAmount, Integer id, String productName, String rental, Integer type, int sort, boolean isSelect, String tag) {
        this.status = status;
        this.dailyRental = dailyRental;
        this.deposit = deposit;
        this.everytimeAmount = everytimeAmount;
        this.id = id;
        this.productName = productName;
        this.rental = rental;
        this.type = type;
        this.sort = sort;
        this.isSelect = isSelect;
        this.tag = tag;
    }

    public Double getDailyRental() {
        return dailyRental;
    }

    public String getDeposit() {
        return deposit;
    }

    public Double getEverytimeAmount() {
        return everytimeAmount;
    }

    public Integer getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getRental() {
        return rental;
    }

    public Integer getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: each write must line up with the read at the same
        // position in createFromParcel, or values shift into the wrong fields.
        dest.writeInt(status);
        // writeValue tags the value's type and accepts null, unlike writeDouble or writeInt.
        dest.writeValue(dailyRental);
        dest.writeString(deposit);
        dest.writeValue(everytimeAmount);
        dest.writeValue(id);
        dest.writeString(productName);
        dest.writeString(rental);
        dest.writeValue(type);
        dest.writeInt(sort);
        // The boolean is stored as 1 or 0, and createFromParcel maps any non-zero value back to
        // true.
        dest.writeInt(isSelect ? 1 : 0);
        dest.writeString(tag);
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            // readValue needs a class loader; this class's loader resolves the Double and Integer
            // values.
            ClassLoader loader = ProductInfo.class.getClassLoader();
            return new ProductInfo(in.readInt(), (Double) in.readValue(loader), in.readString(), (Double) in.readValue(loader),
                    (Integer) in.readValue(loader), in.readString(), in.readString(), (Integer) in.readValue(loader),
                    in.readInt(), in.readInt() != 0, in.readString());
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };
}
