/*
 * Shows sponsors: it gives DataListActivity the Getsponsors call and Sponsorsadapter, and the base
 * class makes the call and fills the rows.
 */
package com.valrotra.shreenagarbandharagnatipnch.NewActivity;

import android.support.v7.widget.RecyclerView;

import com.valrotra.shreenagarbandharagnatipnch.Adapter.Sponsorsadapter;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;

import retrofit2.Call;

/**
 * Shows the sponsors.
 */
public class StaffActivity extends DataListActivity {

    @Override
    Call<Example> call(ApiService apiService) {
        // ScreensTest expects /web_service/get_sponsors here.
        return apiService.Getsponsors();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // The adapter is handed datumArrayList, which onResponse fills before notifying it.
        return new Sponsorsadapter(this, datumArrayList);
    }
}
