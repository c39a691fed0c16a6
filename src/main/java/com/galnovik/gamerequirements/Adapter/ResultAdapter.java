/*
 * Shows stored Result entries as rows with the tested game's name and image, the test time and two
 * PASS or FAIL labels, and lets the user narrow the rows by game name. goc keeps the full list and
 * objects holds the shown one. getCount and getView read only objects, so fillter changes the rows
 * by swapping that reference and calling notifyDataSetChanged. Tapping a row opens ResultDetail
 * with a detached copy of the result in the intent.
 */
package com.galnovik.gamerequirements.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovik.gamerequirements.Activity.ResultDetail;
import com.galnovik.gamerequirements.Model.Result;
import com.galnovik.gamerequirements.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ResultAdapter extends ArrayAdapter<Result> {

    @NonNull
    Context context;
    @LayoutRes
    int resource;
    @NonNull
    List<Result> objects;
    /**
     * goc always refers to the constructor's full list, so an empty search can restore it.
     */
    private List<Result> goc;
    private LayoutInflater mInflater;

    public ResultAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<Result> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
        this.goc = objects;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Counts the displayed list, so the row count follows fillter.
        return objects.size();
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        System.out.println("vi tri: " + position);

        ViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows take the cached
        // holder from the tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_result, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.result = (TextView) convertView.findViewById(R.id.result);
            holder.result1 = (TextView) convertView.findViewById(R.id.result1);
            holder.logo = (ImageView) convertView.findViewById(R.id.logo);
            holder.check = (Button) convertView.findViewById(R.id.check_again);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (objects.size() > 0) {
            final Result result = objects.get(position);
            // Each result needs a non-null game from getGame1, because its name and image are read
            // without a check.
            holder.name.setText(result.getGame1().getName());
            holder.date.setText("Time test: " + result.getDate());


            Glide.with(context)

                    .load(result.getGame1().getImage())
                    .placeholder(R.drawable.game_1)
                    .centerCrop()
                    .error(R.drawable.game_1)
                    .into(holder.logo);
            // isKetqua and isKetqua1 each drive one label: true shows PASS and false shows FAIL.
            if (result.isKetqua()) {
                holder.result.setText("PASS");
            } else
                holder.result.setText("FAIL");

            if (result.isKetqua1()) {
                holder.result1.setText("PASS");
            } else
                holder.result1.setText("FAIL");


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    Realm realm = Realm.getDefaultInstance();
                    // The copy is taken before close because copyFromRealm needs the Realm still
                    // open; the detached copy is what gets serialized.
                    Result result1 = realm.copyFromRealm(result);
                    realm.close();
                    bundle.putSerializable("result", result1);
                    context.startActivity(new Intent(context, ResultDetail.class).putExtras(bundle));
                }
            });


        }

        return convertView;
    }

    /**
     * An empty s restores all results. Otherwise a result is kept when its game name, lowercased,
     * contains the lowercased s, so s "far" keeps "Far Cry 5". s must not be null.
     */
    public void fillter(String s) {
        if (s.equalsIgnoreCase("")) {
            objects = goc;
            notifyDataSetChanged();
        } else {
            objects = new ArrayList<>();
            notifyDataSetChanged();
            for (Result result : goc) {
                if (result.getGame1().getName().toLowerCase().contains(s.toLowerCase())
                        ) {
                    objects.add(result);
                    notifyDataSetChanged();
                }
            }

        }
    }


    /**
     * Holds one row's child views so recycled rows skip repeated lookups.
     */
    static class ViewHolder {
        TextView name, date, result, result1;
        ImageView logo;
        Button check;

    }

}
