/*
 * Shows a list of hardware Data entries, each row with an icon and a single line of text chosen by
 * the entry's type, and lets the user search on one chosen component field. origin keeps the full
 * list and datas holds the displayed one. getCount and getView read only datas, so fillter changes
 * what appears by pointing datas at a new list and calling notifyDataSetChanged. The type code in
 * each entry and the key passed to fillter use the same numbering, which decides whether the CPU,
 * RAM, GPU, HDD or OS part is read.
 */
package com.galnovik.gamerequirements.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.gamerequirements.Model.Cpu;
import com.galnovik.gamerequirements.Model.Data;
import com.galnovik.gamerequirements.Model.Gpu;
import com.galnovik.gamerequirements.Model.Hdd;
import com.galnovik.gamerequirements.Model.OS;
import com.galnovik.gamerequirements.Model.Ram;
import com.galnovik.gamerequirements.R;

import java.util.ArrayList;
import java.util.List;

public class ListHardwareAdapter extends ArrayAdapter<Data> {

    LayoutInflater layoutInflater;
    Context context;

    /**
     * datas is the displayed list and origin is the full list from the constructor; both start as
     * the same reference.
     */
    List<Data> datas;
    List<Data> origin;

    public List<Data> getDatas() {
        return datas;
    }

    /**
     * Replaces the displayed list without notifying; the caller must call notifyDataSetChanged for
     * the rows to update.
     */
    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Counts datas rather than the adapter's base list, so the row count follows fillter and
        // setDatas.
        return datas.size();
    }

    public ListHardwareAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<Data> objects) {
        super(context, resource, objects);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.datas = objects;
        this.origin=objects;

    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Returns ArrayAdapter's own filter unchanged; searching by component goes through fillter
        // instead.
        return super.getFilter();
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        System.out.println("vi tri: " + position);
        ViewHolder holder;
        // A row is inflated and its views are cached once; a recycled row gets its ViewHolder back
        // from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_detail, null);
            holder = new ViewHolder();

            holder.content = (TextView) convertView.findViewById(R.id.text_content);
            holder.logo = (ImageView) convertView.findViewById(R.id.type);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Type: 0 cpu, 1 ram, 2 gpu, 3 hdd, 4 os
        if (datas.size() > 0) {
            // Only the part that matches the type is read, so an entry of type 1 needs a non-null
            // Ram while its Cpu may be absent. A type outside the cases sets neither the icon nor
            // the text, so a recycled row keeps what it last showed.
            switch (datas.get(position).getType()) {
                case 0: {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.cpu));
                    holder.content.setText(datas.get(position).getCpu().getName());
                    break;
                }
                case 1: {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.ram));
                    // RAM and HDD are numbers and are shown with a " Gb" suffix, so a RAM value of
                    // 8 reads "8 Gb".
                    holder.content.setText(datas.get(position).getRam().getValue() + " Gb");
                    break;
                }
                case 2: {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.gpu));
                    holder.content.setText(datas.get(position).getGpu().getName());
                    break;
                }
                case 3: {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.hdd));
                    holder.content.setText(datas.get(position).getHdd().getSize() + " Gb");
                    break;
                }
                case 4: {
                    holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.os));
                    holder.content.setText(datas.get(position).getOS().getName());
                    break;
                }
                default:
                    break;

            }
        }


        return convertView;


    }

    /**
     * An empty s restores the full list. Otherwise key picks which field of each origin entry is
     * matched against s with a case-sensitive contains. Every entry must have a non-null value for
     * that field, because it is read without a check. A key outside 0 to 4 leaves the displayed
     * list empty.
     */
    public void fillter(String s,int key) {
        if("".equalsIgnoreCase(s))
        {
            datas=origin;
            notifyDataSetChanged();
        }else {
            // A new list is built, so a search never changes origin.
            datas = new ArrayList<>();
            notifyDataSetChanged();
            switch (key) {
                case 0: {
                    for (int i = 0; i < origin.size(); i++) {
                        Data data = origin.get(i);
                        Cpu cpu = data.getCpu();
                        if (cpu.getName().contains(s)) {
                            datas.add(data);
                            notifyDataSetChanged();
                        }
                    }
                    System.out.println("fillter: " + datas.size());
                    break;
                }
                case 1: {
                    for (int i = 0; i < origin.size(); i++) {
                        Data data = origin.get(i);
                        Ram ram = data.getRam();
                        // The RAM value is turned into text before matching, so s "6" keeps
                        // entries of 6 and 16 but not 8.
                        if ((ram.getValue() + "").contains(s)) {
                            datas.add(data);
                            notifyDataSetChanged();
                        }
                    }
                    System.out.println("fillter: " + datas.size());

                    break;
                }
                case 2: {
                    for (int i = 0; i < origin.size(); i++) {
                        Data data = origin.get(i);
                        Gpu gpu = data.getGpu();

                        if (gpu.getName().contains(s)) {
                            datas.add(data);
                            notifyDataSetChanged();
                        }
                        }


                    System.out.println("fillter: " + datas.size());

                    break;
                }
                case 3: {
                    for (int i = 0; i < origin.size(); i++) {
                        Data data = origin.get(i);
                        Hdd hdd = data.getHdd();
                        // The disk size is matched as text in the same way, so s "500" keeps sizes
                        // 500 and 1500.
                        if ((hdd.getSize() + "").contains(s)) {
                            datas.add(data);
                            notifyDataSetChanged();
                        }
                    }

                    System.out.println("fillter: " + datas.size());

                    break;
                }
                case 4: {
                    for (int i = 0; i < origin.size(); i++) {
                        Data data = origin.get(i);
                        OS os = data.getOS();
                        if (os.getName().contains(s)) {
                            datas.add(data);
                            notifyDataSetChanged();
                        }

                    }
                    System.out.println("fillter: " + datas.size());

                    break;
                }
                default:
                    break;

            }
        }

    }

    /**
     * Caches one row's icon and text views for reuse when the row is recycled.
     */
    static class ViewHolder {
        TextView content;
        ImageView logo;


    }
}
