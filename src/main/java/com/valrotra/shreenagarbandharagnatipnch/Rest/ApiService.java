/*
 * Declares a web service's HTTP endpoints as a Retrofit interface, whose implementation Retrofit
 * generates; each method returns a Call that sends nothing until it is executed or enqueued. Paths
 * are relative and resolve against the base URL of the Retrofit instance that creates this
 * service. Reads are GETs with no parameters, writes are form-encoded POSTs, and two multipart
 * POSTs upload one file part; responses become Example, except uploads, which become Member.
 */
package com.valrotra.shreenagarbandharagnatipnch.Rest;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {


    @GET("web_service/get_slider")
    Call<Example> GetSlider();

    @GET("web_service/get_news")
    Call<Example> GetNews();

    @GET("web_service/get_about")
    Call<Example> GetAboutus();

    @GET("web_service/get_notice")
    Call<Example> GetNotice();

    @GET("web_service/get_members")
    Call<Example> GetMember();

    @FormUrlEncoded
    @POST("web_service/save_notification_key")
    Call<Example> GetNotification(
            @Field("reg_id") String regid

    );


    @GET("web_service/get_today_birthday_list")
    Call<Example> GetBirthdaylist();

    @GET("web_service/get_videos")
    Call<Example> GetVideo();


    @FormUrlEncoded
    @POST("web_service/user_registration")
    Call<Example> GetRegister(
            @Field("fullname") String name,
            @Field("phone") String phoneno
    );

    @FormUrlEncoded
    @POST("web_service/save_contact")
    Call<Example> GetInsertQuery(
            @Field("name") String name,
            @Field("phone") String phoneno,
            @Field("email") String email,
            @Field("subject") String msgtitle,
            @Field("message") String msgdesc);


    @GET("web_service/get_sponsors")
    Call<Example> Getsponsors();



    @GET("web_service/get_team")
    Call<Example> GetTeam();

    @GET("web_service/get_gallery_title")
    Call<Example> getAllCategory();

    @FormUrlEncoded
    @POST("web_service/get_titlewise_photo")
    Call<Example> getAllPhoto(@Field("cat_id") String id);

    @Multipart
    @POST("uploads/members/upload.php")
    Call<Member> uploadProfile(@Part MultipartBody.Part image);

    @Multipart
    @POST("uploads/members/upload.php")
    Call<Member> uploadImage(
            @Part MultipartBody.Part image
    );
    /**
     * All 18 arguments are Strings passed by position, so swapping two of them still compiles but
     * sends each value under the other's key.
     */
    @FormUrlEncoded
    @POST("web_service/add_member")
    Call<Example> memberENtry(

            @Field("fullname") String name,
            @Field("image") String profileImage,
            @Field("dob") String dob,
            @Field("phone") String phoneNo,
            @Field("gender") String Gender,
            @Field("marital_status") String MaritalStatus,
            @Field("village_name") String villageName,
            @Field("blood_group") String bloodGroup,
            @Field("education") String educationDetail,
            @Field("fathername") String Fathername,
            @Field("mothername") String Mothername,
            @Field("whatsapp_no") String whatsAppno,
            @Field("address") String OtherAddress,
            @Field("email_id") String email,
            @Field("aadharcard_no") String aadharCardNo,
            @Field("pan_card_no") String panCardNo,
            @Field("qualification") String QualificationDetail,
            @Field("occupation") String OccupationDetail

    );

}
