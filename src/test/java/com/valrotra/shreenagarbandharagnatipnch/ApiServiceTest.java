/*
 * Checks the request that each ApiService method without a screen sends, and how its reply is
 * read, through ApiClient pointed at a MockWebServer. Every test gets one canned body that carries
 * message, image and data together. That body can be read as an Example or as a Member, and Gson
 * skips the keys a class lacks. Each test runs a single synchronous call and then checks the one
 * request the server recorded.
 */
package com.valrotra.shreenagarbandharagnatipnch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiClient;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Member;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The calls that no screen makes, through the app's own client.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server with no queued
     * replies or recorded requests.
     */
    private final MockWebServer server = new MockWebServer();
    private ApiService apiService;

    @Before
    public void startServer() throws Exception {
        server.start();
        // BASE_URL is static and read when getApiService builds the client, so it must be set
        // first; url("/") ends with the slash that baseUrl needs.
        ApiClient.BASE_URL = server.url("/").toString();
        apiService = ApiClient.getApiService();
        // Only one reply is queued, which is enough because each test makes exactly one call.
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"message\":\"saved\",\"image\":\"17-a.png\","
                + "\"data\":[{\"title\":\"Fair\",\"image_path\":\"http://h/uploads/members/\",\"image\":\"f.png\"}]}"));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Asserts the path and the form of the one request the server got. */
    private void assertPosted(String path, String form) throws Exception {
        // takeRequest waits for a request, but execute has already returned, so the request is
        // there.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST " + path, request.getMethod() + " " + request.getPath());
        // The form body is percent-encoded: '@' becomes %40, a space becomes %20 and '+' becomes
        // %2B, as the later tests spell out.
        assertEquals(form, request.getBody().readUtf8());
    }

    @Test
    public void registerUser() throws Exception {
        assertEquals("saved", apiService.GetRegister("Asha", "9876543210").execute().body().getMessage());
        assertPosted("/web_service/user_registration", "fullname=Asha&phone=9876543210");
    }

    @Test
    public void sendContactMessage() throws Exception {
        assertEquals("saved", apiService.GetInsertQuery("Asha", "98", "a@b.in", "Hall", "Book it").execute().body().getMessage());
        assertPosted("/web_service/save_contact", "name=Asha&phone=98&email=a%40b.in&subject=Hall&message=Book%20it");
    }

    @Test
    public void saveNotificationKey() throws Exception {
        assertEquals("saved", apiService.GetNotification("key-1").execute().body().getMessage());
        assertPosted("/web_service/save_notification_key", "reg_id=key-1");
    }

    @Test
    public void addMember() throws Exception {
        assertEquals("saved", apiService.memberENtry("Asha", "17-a.png", "2000-12-16", "98", "F", "Single", "Nagar", "O+",
                "BA", "Ram", "Sita", "97", "Main road", "a@b.in", "1234", "ABC", "BA", "Teacher").execute().body().getMessage());
        assertPosted("/web_service/add_member", "fullname=Asha&image=17-a.png&dob=2000-12-16&phone=98&gender=F"
                + "&marital_status=Single&village_name=Nagar&blood_group=O%2B&education=BA&fathername=Ram&mothername=Sita"
                + "&whatsapp_no=97&address=Main%20road&email_id=a%40b.in&aadharcard_no=1234&pan_card_no=ABC"
                + "&qualification=BA&occupation=Teacher");
    }

    @Test
    public void photosOfCategory() throws Exception {
        Example photos = apiService.getAllPhoto("3").execute().body();
        assertEquals("http://h/uploads/members/f.png", photos.getData().get(0).getImagePath() + photos.getData().get(0).getImage());
        assertPosted("/web_service/get_titlewise_photo", "cat_id=3");
    }

    @Test
    public void uploadImage() throws Exception {
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "a.png",
                RequestBody.create(MediaType.parse("image/png"), "PNGDATA"));
        Member member = apiService.uploadImage(part).execute().body();
        assertEquals("17-a.png", member.getImage());
        RecordedRequest request = server.takeRequest();
        // The upload goes to a PHP path outside web_service, unlike the other calls.
        assertEquals("/uploads/members/upload.php", request.getPath());
        String body = request.getBody().readUtf8();
        // Passing the body as the message prints the whole multipart text on failure; the part
        // name and file name sit in its Content-Disposition header.
        assertTrue(body, body.contains("name=\"image\"; filename=\"a.png\"") && body.contains("PNGDATA"));
    }
}
