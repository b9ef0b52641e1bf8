package com.valrotra.shreenagarbandharagnatipnch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts one screen against the web service (by default the stand-in of stubs/ on this machine),
 * waits for the reply and prints what each row shows. The plain test run leaves it out:
 * mvn test -Dtest=ScreenLauncher -Dscreen=TeamActivity [-DbaseUrl=http://localhost:8080/]
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        ApiClient.BASE_URL = System.getProperty("baseUrl", ApiClient.BASE_URL);
        String screen = System.getProperty("screen", "TeamActivity");
        Activity activity = Robolectric.buildActivity(Class.forName(getClass().getPackage().getName()
                + ".NewActivity." + screen).asSubclass(Activity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0 || ShadowToast.getLatestToast() != null);
        System.out.println(screen + ": " + adapter.getItemCount() + " rows"
                + (ShadowToast.getLatestToast() == null ? "" : ", " + ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            System.out.println(texts(holder.itemView));
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The texts of the visible TextViews under a view, each followed by '|'. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
