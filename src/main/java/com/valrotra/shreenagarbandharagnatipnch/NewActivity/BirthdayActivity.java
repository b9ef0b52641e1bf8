/*
 * Supplies the today's-birthday web call and its row adapter to DataListActivity, which makes the
 * call in onCreate and adds the reply's records to the shared list.
 */
package com.valrotra.shreenagarbandharagnatipnch.NewActivity;

import android.support.v7.widget.RecyclerView;

import com.valrotra.shreenagarbandharagnatipnch.Adapter.Birthdayadapter;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;

import retrofit2.Call;

/**
 * Shows the members whose birthday is today.
 */
public class BirthdayActivity extends DataListActivity {

    @Override
    Call<Example> call(ApiService apiService) {
        // ScreensTest expects /web_service/get_today_birthday_list here.
        return apiService.GetBirthdaylist();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // Runs in onCreate before the call is made, so the adapter starts with an empty list.
        return new Birthdayadapter(this, datumArrayList);
    }
}
