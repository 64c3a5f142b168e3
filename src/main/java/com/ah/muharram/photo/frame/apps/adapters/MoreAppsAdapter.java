package com.ah.muharram.photo.frame.apps.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ah.muharram.photo.frame.apps.R;
import com.ah.muharram.photo.frame.apps.models.AppsModel;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppsViewHolder> {

    AppsViewHolder holder;
    View view;
    ArrayList<AppsModel> apps_list = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    int layoutType;

    public MoreAppsAdapter(Context context, int layoutType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutType = layoutType;
    }

    /**
     * The list is kept by reference and positions 0 to list.size()-1 are flagged as changed; a
     * null list throws here.
     */
    public void setContentList(ArrayList<AppsModel> list) {
        this.apps_list = list;
        notifyItemRangeChanged(0, list.size());
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.item_dialog, parent, false);
        holder = new AppsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AppsViewHolder holder, int position) {
        final AppsModel model = apps_list.get(position);
        holder.appIcon.setImageResource(model.getImageId());
        // The listener is set on the whole row view, so a tap anywhere in the row opens the
        // listing, not only a tap on the icon.
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackage = model.getAppPackage();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // activity, such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" +
                        appPackage));
                // If no installed app handles the market scheme, ActivityNotFoundException is
                // caught and logged, and the tap does nothing.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return apps_list.size();
    }


    public class AppsViewHolder extends RecyclerView.ViewHolder {

        ImageView appIcon;
        View v;

        public AppsViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon);
            this.v = itemView;
        }
    }

}
