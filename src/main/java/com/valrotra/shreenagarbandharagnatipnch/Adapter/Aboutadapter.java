/*
 * Binds a list of Datum records to cards inflated from single_about_us, each showing a title, an
 * HTML-rendered description and an image loaded with Glide. The RecyclerView calls
 * onCreateViewHolder to inflate a card, the ViewHolder looks up its views once, and
 * onBindViewHolder fills them for position i from the shared list.
 */
package com.valrotra.shreenagarbandharagnatipnch.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.AboutActivity;
import com.valrotra.shreenagarbandharagnatipnch.R;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Datum;

import java.util.ArrayList;
import java.util.List;

public class Aboutadapter extends RecyclerView.Adapter<Aboutadapter.ViewHolder> {

    List<Datum> datumList;
    Context context;

    /**
     * Stores the caller's list itself rather than a copy, so the adapter shows whatever that list
     * holds when rows are bound.
     */
    public Aboutadapter(AboutActivity aboutActivity, ArrayList<Datum> arrList) {
        this.datumList = arrList;
        this.context = aboutActivity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_about_us, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.ed_title.setText(datumList.get(i).getTitle().toString());
        // Prefixing "" turns a null description into the text "null" rather than passing null, and
        // Html.fromHtml renders any tags in the text as styling.
        viewHolder.ed_description.setText(Html.fromHtml(""+datumList.get(i).getDescription()));
        // The URL is the image path followed by the file name, e.g. "img/" and "a.jpg" give
        // "img/a.jpg"; asBitmap loads it as a still image, and the logo drawable shows if loading
        // fails.
        Glide.with(context).load(datumList.get(i).getImagePath() + datumList.get(i).getImage()).asBitmap().error(R.drawable.logo).into(viewHolder.iv_imag);
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ed_title;
        TextView ed_description;
        ImageView iv_imag;
        TextView sttafpos;
        CardView cardview;

        public ViewHolder(View view) {
            super(view);
            ed_title = view.findViewById(R.id.ed_title);
            ed_description = view.findViewById(R.id.ed_description);
            iv_imag = view.findViewById(R.id.iv_imag);
            cardview = view.findViewById(R.id.cardview);
        }
    }
}
