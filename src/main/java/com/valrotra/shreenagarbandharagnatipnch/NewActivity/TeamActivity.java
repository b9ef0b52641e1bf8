/*
 * Supplies the team web call and the adapter class named adapter to DataListActivity, which makes
 * the call in onCreate and fills the rows from the reply.
 */
package com.valrotra.shreenagarbandharagnatipnch.NewActivity;

import android.support.v7.widget.RecyclerView;

import com.valrotra.shreenagarbandharagnatipnch.Adapter.adapter;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;

import retrofit2.Call;

/**
 * Shows the team.
 */
public class TeamActivity extends DataListActivity {

    @Override
    Call<Example> call(ApiService apiService) {
        // ScreensTest expects /web_service/get_team here.
        return apiService.GetTeam();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // Built in onCreate around the still empty shared list.
        return new adapter(this, datumArrayList);
    }
}
