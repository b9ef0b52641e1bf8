/*
 * Supplies the members web call and its row adapter to DataListActivity, which makes the call once
 * in onCreate and shows the returned records.
 */
package com.valrotra.shreenagarbandharagnatipnch.NewActivity;

import android.support.v7.widget.RecyclerView;

import com.valrotra.shreenagarbandharagnatipnch.Adapter.Mangementadapter;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;

import retrofit2.Call;

/**
 * Shows the members.
 */
public class MangementActivity extends DataListActivity {

    @Override
    Call<Example> call(ApiService apiService) {
        // ScreensTest expects /web_service/get_members here.
        return apiService.GetMember();
    }

    /**
     * Package-private overrides, so a subclass must stay in this package.
     */
    @Override
    RecyclerView.Adapter<?> createAdapter() {
        return new Mangementadapter(this, datumArrayList);
    }
}
