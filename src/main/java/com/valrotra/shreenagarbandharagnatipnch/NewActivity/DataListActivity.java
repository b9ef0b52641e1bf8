package com.valrotra.shreenagarbandharagnatipnch.NewActivity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.valrotra.shreenagarbandharagnatipnch.R;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiClient;
import com.valrotra.shreenagarbandharagnatipnch.Rest.ApiService;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Datum;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that fetches one list from the web service and shows it through its adapter. A failed
 * call shows a Toast and leaves the list empty.
 */
public abstract class DataListActivity extends Activity implements Callback<Example> {

    /** The list that the adapter holds; it is filled when the reply comes. */
    final ArrayList<Datum> datumArrayList = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;

    /** The web call of this screen. */
    abstract Call<Example> call(ApiService apiService);

    abstract RecyclerView.Adapter<?> createAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        call(ApiClient.getApiService()).enqueue(this);
    }

    @Override
    public void onResponse(Call<Example> call, Response<Example> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            Toast.makeText(this, getString(R.string.no_reply, "HTTP " + response.code()), Toast.LENGTH_LONG).show();
            return;
        }
        datumArrayList.addAll(response.body().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<Example> call, Throwable t) {
        Toast.makeText(this, getString(R.string.no_reply, t.getMessage()), Toast.LENGTH_LONG).show();
    }
}
