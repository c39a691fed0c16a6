/*
 * Shows a list of Game objects as rows with a name, a release year, text and an image loaded by
 * Glide, and lets the user narrow the rows with a search string. goc keeps the full list and
 * objects holds the rows currently shown. getCount and getView read only objects, so fillter
 * changes what appears by swapping that reference and calling notifyDataSetChanged. Tapping a row
 * opens GameDetail with the game serialized into the intent. The check button runs CheckGameSystem
 * against the stored CauHinh and then saves the game through Realm.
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
import com.galnovik.gamerequirements.Activity.GameDetail;
import com.galnovik.gamerequirements.Model.CauHinh;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Result;
import com.galnovik.gamerequirements.R;
import com.galnovik.gamerequirements.Ultity.CheckGameSystem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ListGameAdapter extends ArrayAdapter<Game> {
    private Context context;
    private int resource;
    /**
     * objects is the list currently displayed; goc always points at the full list given to the
     * constructor, so a search can be undone by pointing objects back at goc.
     */
    private List<Game> objects, goc;
    private LayoutInflater mInflater;

    public ListGameAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<Game> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
        this.goc = objects;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Counts the displayed list rather than the adapter's base list, so the row count follows
        // fillter.
        return objects.size();
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        System.out.println("vi tri: " + position);
        ViewHolder holder;
        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // ViewHolder stored in its tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_game, null);
            holder = new ViewHolder();

            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.year = (TextView) convertView.findViewById(R.id.date);
            holder.content = (TextView) convertView.findViewById(R.id.noidung);
            holder.logo = (ImageView) convertView.findViewById(R.id.logo);
            holder.check = (Button) convertView.findViewById(R.id.check_game);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (objects.size() > 0) {
           final Game game= objects.get(position);
            holder.name.setText(game.getName());
            holder.year.setText("Realease Year: "+game.getRelease_year());
            holder.content.setText(game.getContent());

            Glide.with(context)

                    .load(game.getImage())
                    .placeholder(R.drawable.game_1)
                    .centerCrop()
                    .error(R.drawable.game_1)
                    .into(holder.logo);

            // The listener captures this row's game, and it is replaced each time a recycled row
            // is bound to a new position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Game game1;
                    Realm realm= Realm.getDefaultInstance();
                    try{
                          // copyFromRealm gives a detached copy that can go into the Bundle on its
                          // own, apart from the Realm instance that is closed right after.
                          game1= realm.copyFromRealm(game);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("game",game1);
                        context.startActivity(new Intent(context,GameDetail.class).putExtras(bundle));
                    }catch (Exception e){
                        // Not copyable from Realm: pass the object as it is
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("game",game);
                        context.startActivity(new Intent(context,GameDetail.class).putExtras(bundle));
                    }
                    realm.close();

                }
            });

            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Realm realm = Realm.getDefaultInstance();
                    // findFirst returns null when no CauHinh has been stored, and that null is
                    // passed on to checkGame as it is.
                    CauHinh cauHinh = realm.where(CauHinh.class).findFirst();

                  Result result=  CheckGameSystem.checkGame(context, game, cauHinh);

                    // Realm writes must run inside a transaction; insertOrUpdate saves the game
                    // with the flag set.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            game.setYeuthich(true);
                            realm.insertOrUpdate(game);
                        }
                    });
                    realm.close();

                    // The result is logged only after the write has finished and the Realm has
                    // been closed.
                    result.log();
                }
            });


        }

        return convertView;
    }

    /**
     * An empty s restores the full list. Otherwise each game whose lowercased name or release year
     * contains the lowercased s is kept, in the original order: s "wit" keeps "The Witcher 3", and
     * s "2015" keeps every game released that year. s must not be null, because equalsIgnoreCase
     * is called on it.
     */
    public void fillter(String s) {
        if (s.equalsIgnoreCase("")) {
            objects = goc;
            notifyDataSetChanged();
        } else {
            // A fresh list is built, so filtering never changes goc itself.
            objects = new ArrayList<>();
            notifyDataSetChanged();
            for (Game game : goc) {
                if (game.getName().toLowerCase().contains(s.toLowerCase()) ||
                        game.getRelease_year().toLowerCase().contains(s.toLowerCase()))
                {
                    objects.add(game);
                    notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Holds the child views of one inflated row, so a recycled row skips repeated findViewById
     * lookups.
     */
    static class ViewHolder {
        TextView name, year, content;
        ImageView logo;
        Button check;

    }
}
