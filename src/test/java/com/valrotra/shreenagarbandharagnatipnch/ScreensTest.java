/*
 * Runs each list screen under Robolectric against a MockWebServer and compares the text its rows
 * show. Each test also checks the path it requested and that a tapped row opens a full-screen
 * TouchImageView. Other tests cover the toast on an HTTP error or a dead server, and a pinch on
 * TouchImageView. Every screen test goes through show: it queues the reply and builds the
 * activity, whose onCreate makes the call. It then runs the main looper until the rows or a toast
 * appear, and reads the request and the row texts.
 */
package com.valrotra.shreenagarbandharagnatipnch;

import static com.valrotra.shreenagarbandharagnatipnch.ScreenLauncher.texts;
import static com.valrotra.shreenagarbandharagnatipnch.ScreenLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.valrotra.shreenagarbandharagnatipnch.Model.TouchImageView;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.AboutActivity;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.BirthdayActivity;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.MangementActivity;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.StaffActivity;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.TeamActivity;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each record fills every key, so one body serves all five screens and each adapter picks its
     * own keys. The About row shows "Founded 1990" for "<b>Founded</b> 1990", so the tags are
     * rendered away.
     */
    private static final String REPLY = "{\"status\":true,\"message\":\"ok\",\"data\":["
            + "{\"title\":\"Asha\",\"name\":\"Asha\",\"description\":\"<b>Founded</b> 1990\",\"phone\":\"111\",\"mobile_no\":\"111\","
            + "\"dob\":\"1990-01-02\",\"designation\":\"Head\",\"donated_money\":\"500\",\"image_path\":\"m/\",\"image\":\"a.png\"},"
            + "{\"title\":\"Ravi\",\"name\":\"Ravi\",\"description\":\"Help\",\"phone\":\"222\",\"mobile_no\":\"222\","
            + "\"dob\":\"1985-12-31\",\"designation\":\"Cashier\",\"donated_money\":\"1000\",\"image_path\":\"m/\",\"image\":\"b.png\"}]}";

    private final MockWebServer server = new MockWebServer();
    private RecyclerView list;

    @Before
    public void startServer() throws Exception {
        server.start();
        // Must be set before any activity is built, because DataListActivity gets its service in
        // onCreate.
        ApiClient.BASE_URL = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Starts the screen on a reply and gives what its rows show, a line each. */
    private String show(Class<? extends Activity> screen, MockResponse reply, String path) throws Exception {
        server.enqueue(reply);
        // setup runs onCreate, which starts the call. The list is kept in a field for
        // assertTapOpensFullScreenImage.
        list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.recyclerview);
        // REPLY has two records, so two child rows mean the reply is shown, and a toast ends the
        // wait on failure. waitFor gives up quietly after ten seconds, so the asserts below report
        // what went wrong.
        waitFor(() -> list.getChildCount() == 2 || ShadowToast.getLatestToast() != null);
        // Only the path is checked; the screens' calls carry no form.
        assertEquals(path, server.takeRequest().getPath());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must span the list's full width.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.getChildAt(i).getLayoutParams().width);
            // texts ends each visible TextView with '|', so a birthday row reads "Name :
            // Asha|Phone No : 111|".
            rows.append(texts(list.getChildAt(i))).append('\n');
        }
        return rows.toString();
    }

    private String show(Class<? extends Activity> screen, String path) throws Exception {
        return show(screen, new MockResponse().setBody(REPLY), path);
    }

    private void assertTapOpensFullScreenImage() {
        // Taps the card of the second row.
        list.getChildAt(1).findViewById(R.id.cardview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's picture must be a TouchImageView, so the full-size image can be pinched.
        assertTrue(dialog.findViewById(R.id.IMAGEID) instanceof TouchImageView);
    }

    @Test
    public void aboutShowsTitlesAndRenderedDescriptions() throws Exception {
        // The About rows get no tap check.
        assertEquals("Asha|Founded 1990|\nRavi|Help|\n", show(AboutActivity.class, "/web_service/get_about"));
    }

    @Test
    public void birthdayShowsNamesAndPhones() throws Exception {
        assertEquals("Name : Asha|Phone No : 111|\nName : Ravi|Phone No : 222|\n",
                show(BirthdayActivity.class, "/web_service/get_today_birthday_list"));
        assertTapOpensFullScreenImage();
    }

    @Test
    public void managementShowsNamesBirthDatesAndPhones() throws Exception {
        assertEquals("Name : Asha|Birth Date : 1990-01-02|Phone No : 111|\nName : Ravi|Birth Date : 1985-12-31|Phone No : 222|\n",
                show(MangementActivity.class, "/web_service/get_members"));
        assertTapOpensFullScreenImage();
    }

    @Test
    public void sponsorsShowNamesAndMoney() throws Exception {
        assertEquals("Name : Asha|Sponsor Money : 500 ₹|\nName : Ravi|Sponsor Money : 1000 ₹|\n",
                show(StaffActivity.class, "/web_service/get_sponsors"));
        assertTapOpensFullScreenImage();
    }

    @Test
    public void teamShowsNamesDesignationsAndMobiles() throws Exception {
        assertEquals("Name : Asha|Designation :Head|Phone No. : 111|\nName : Ravi|Designation :Cashier|Phone No. : 222|\n",
                show(TeamActivity.class, "/web_service/get_team"));
        assertTapOpensFullScreenImage();
    }

    @Test
    public void httpErrorOrServerDownShowsToastAndNoRows() throws Exception {
        // A 500 reply is not successful, so onResponse shows "HTTP 500" and adds no records, and
        // show returns an empty string.
        assertEquals("", show(TeamActivity.class, new MockResponse().setResponseCode(500), "/web_service/get_team"));
        assertEquals("No reply from the server: HTTP 500", ShadowToast.getTextOfLatestToast());
        // With the server down, the next call ends in onFailure, and its exception message goes
        // into the toast; the count of 2 includes the first toast.
        server.shutdown();
        list = Robolectric.buildActivity(TeamActivity.class).setup().get().findViewById(R.id.recyclerview);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No reply from the server: Failed to connect"));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void pinchEnlargesTouchImage() {
        TouchImageView image = new TouchImageView(RuntimeEnvironment.getApplication(), null);
        image.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        image.layout(0, 0, 600, 600);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // POINTER_DOWN with index 1 shifted in means the second finger lands. The span is 400 -
        // 100 = 300 and the focus x is 250.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 400));
        // Span 400, focus still 250. This move passes the detector's span slop and starts the
        // gesture, so it gives no onScale.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 450));
        // Span 500 against the previous 400 gives one onScale factor of 1.25 about x 250. The
        // earlier 300 span is not counted, so the factor is not 500/300.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 500));
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // The matrix started as the identity, so its x scale is just the one factor of 1.25,
        // within 0.01.
        assertEquals(1.25f, values[Matrix.MSCALE_X], 0.01f);
    }

    /**
     * Each event gets a time 10 ms after the one before.
     */
    private long eventTime;

    /** A touch of one finger per x, all at y = 200. */
    private MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Only xs.length of the ids {0, 1} are used. The other arguments are zero meta, button,
        // device, edge, source and flags, with x and y precision of 1.
        return MotionEvent.obtain(0, eventTime += 10, action, xs.length, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0);
    }
}
