/*
 * Binds a list of Datum records to cards showing name, designation, mobile number and image, and
 * opens the image full screen when a card is tapped. onCreateViewHolder inflates
 * single_staff_data, the ViewHolder caches its views, and onBindViewHolder fills all three text
 * lines and the image for position i. Unlike the other card adapters, the constructor accepts any
 * Context and any List, not a specific activity and ArrayList.
 */
package com.valrotra.shreenagarbandharagnatipnch.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrotra.shreenagarbandharagnatipnch.Model.TouchImageView;
import com.valrotra.shreenagarbandharagnatipnch.R;
import com.valrotra.shreenagarbandharagnatipnch.Rest.Datum;

import java.util.List;

public class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {

    List<Datum> datumList;
    Context context;
    /**
     * Set on each tap to the newly created full-screen dialog.
     */
    public Dialog dialog;

    /**
     * Stores the given list itself, so the item count and rows follow its current contents.
     */
    public adapter(Context context, List<Datum> dataList) {
        this.datumList = dataList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_staff_data, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.name.setText("Name : " + datumList.get(i).getName());
        viewHolder.quli.setText("Designation :" + datumList.get(i).getDesignation());
        // All three text lines are used, so none is hidden here.
        viewHolder.sttafpos.setText("Phone No. : " + datumList.get(i).getMobileNo());
        Log.d("DATAMAIN", "DATAMAINURL" + datumList.get(i).getImagePath());
        // The image URL is the path with the file name appended, and the placeholder shows until
        // it loads.
        Glide.with(context).load(datumList.get(i).getImagePath() + datumList.get(i).getImage()).placeholder(R.drawable.nopicstaff).into(viewHolder.imageView);
        // The listener captures the bound position i; rebinding a recycled card replaces it with
        // one for the new position.
        viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fullscreen theme without a title bar lets the picture use the whole screen.
                dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                // setContentView must come before findViewById so the TouchImageView exists in the
                // dialog.
                dialog.setContentView(R.layout.show_fullscreen_image);
                TouchImageView imageView = dialog.findViewById(R.id.IMAGEID);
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
            // FIT_XY stretches the image to the view's bounds without keeping its proportions.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            cardview = view.findViewById(R.id.cardview);
            sttafpos = view.findViewById(R.id.txtstafposition);

        }
    }
}
