package com.valrotra.shreenagarbandharagnatipnch.Rest;

import com.google.gson.annotations.SerializedName;

/**
 * One record of a web_service reply. Each list fills only the keys it shows.
 */
public class Datum {

    private String title;
    private String description;
    private String image;
    // Ends with a separator, so that image_path + image is the picture's URL.
    @SerializedName("image_path")
    private String imagePath;
    private String phone;
    private String dob;
    @SerializedName("donated_money")
    private String donatedMoney;
    private String name;
    private String designation;
    @SerializedName("mobile_no")
    private String mobileNo;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPhone() {
        return phone;
    }

    public String getDob() {
        return dob;
    }

    public String getDonatedMoney() {
        return donatedMoney;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
