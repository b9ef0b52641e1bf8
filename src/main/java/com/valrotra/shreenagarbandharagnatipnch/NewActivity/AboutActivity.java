/*
 * Supplies the about-us web call and its row adapter to DataListActivity, which makes the call in
 * onCreate and fills the rows when the reply comes.
 */
package com.valrotra.shreenagarbandharagnatipnch.NewActivity;

import android.support.v7.widget.RecyclerView;

import com.valrotra.shreenagarbandharagnatipnch.Adapter.Aboutadapter;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;

import retrofit2.Call;

/**
 * Shows the group's about-us entries.
 */
public class AboutActivity extends DataListActivity {

    @Override
    Call<Example> call(ApiService apiService) {
        // ScreensTest expects this call to request /web_service/get_about.
        return apiService.GetAboutus();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // The adapter is handed datumArrayList, the list that onResponse later fills.
        return new Aboutadapter(this, datumArrayList);
    }
}
