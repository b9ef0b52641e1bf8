/*
 * Lists Datum records as cards with a name, birth date, phone number and image, and shows the
 * image full screen when a card is tapped. onCreateViewHolder inflates single_staff_data, the
 * ViewHolder looks up the card's views once, and onBindViewHolder fills the three text lines and
 * the image for position i. The click listener set during binding builds a new dialog on each tap
 * and loads the same URL into it.
 */
package com.valrotra.shreenagarbandharagnatipnch.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrotra.shreenagarbandharagnatipnch.Model.TouchImageView;
import com.valrotra.shreenagarbandharagnatipnch.NewActivity.MangementActivity;
import com.valrotra.shreenagarbandharagnatipnch.R;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Datum;

import java.util.ArrayList;
import java.util.List;

public class Mangementadapter extends RecyclerView.Adapter<Mangementadapter.ViewHolder> {

    List<Datum> datumList;
    Context context;
    /**
     * Refers to the last full-screen dialog created by a tap; a later tap replaces it.
     */
    public Dialog dialog;

    public Mangementadapter(MangementActivity mangementActivity, ArrayList<Datum> datumArrayList) {
        this.datumList = datumArrayList;
        this.context = mangementActivity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_staff_data, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.name.setText("Name : " + datumList.get(i).getTitle());
        // The second text line of the shared layout carries the birth date here.
        viewHolder.quli.setText("Birth Date : " + datumList.get(i).getDob());
        // Unlike the adapters that hide this line, this one uses the third line for the phone
        // number.
        viewHolder.sttafpos.setText("Phone No : " +datumList.get(i).getPhone());
        // The URL is the path and file name joined with no separator, so the path must end where
        // the file name begins.
        Glide.with(context).load(datumList.get(i).getImagePath() + datumList.get(i).getImage()).placeholder(R.drawable.nopicstaff).into(viewHolder.imageView);
        viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
            // Position i is captured when the row is bound; each rebind sets a new listener with
            // the current position.
            @Override
            public void onClick(View view) {
                // Built fresh on each tap with a fullscreen, title-less theme so the picture gets
                // the whole screen.
                dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                // Setting the content view before findViewById is required for IMAGEID to be found
                // inside the dialog.
                dialog.setContentView(R.layout.show_fullscreen_image);
                TouchImageView imageView = dialog.findViewById(R.id.IMAGEID);
                // The same placeholder as the card is shown while the full-size load runs.
                Glide.with(context).load(datumList.get(i).getImagePath() + datumList.get(i).getImage()).placeholder(R.drawable.nopicstaff).into(imageView);
                dialog.show();
            }
        });

    }


    @Override
    public int getItemCount() {
        return datumList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView quli;
        ImageView imageView;
        TextView sttafpos;
        CardView cardview;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.sta_name);
            quli = view.findViewById(R.id.sta_quli);
            imageView = view.findViewById(R.id.sta_img);
            // FIT_XY scales the image to the view's exact width and height, which can distort it.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            cardview = view.findViewById(R.id.cardview);
            sttafpos = view.findViewById(R.id.txtstafposition);
        }
    }
}
