/*
 * Adapts a list of strings for a RecyclerView, with an optional header view at the top and an
 * optional footer view at the bottom. The header and footer each take one extra adapter position.
 * getItemViewType finds the header and footer by position and reports them as their own view
 * types. onCreateViewHolder wraps the supplied header or footer view directly and inflates
 * mine_recycler_item only for data rows. onBindViewHolder fills only data rows, moving the index
 * back by one when a header is present.
 */
package com.ralrotix.savemoney.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.savemoney.R;

import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ItemViewHolder> {

    private List<String> datas;

    private View header;

    private View footer;

    /**
     * These view types are returned by getItemViewType and handed back to onCreateViewHolder to
     * pick which view to wrap.
     */
    public static final int TYPE_HEADER=0;

    public static final int TYPE_FOOTER=1;

    public static final int TYPE_ITEM=2;

    public MineAdapter(List<String> datas) {
        this.datas = datas;
    }

    public List<String> getDatas() {
        return datas;
    }

    public View getFooter() {
        return footer;
    }

    public View getHeader() {
        return header;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Header and footer holders have no titleView, so only data rows are bound.
        if(getItemViewType(position)== TYPE_ITEM){
            if(holder instanceof ItemViewHolder){
                if(header==null){
                    // Without a header, adapter position and list index match. With a header,
                    // position 1 maps to datas.get(0). A footer never shifts the index because it
                    // comes after every data row.
                    holder.titleView.setText(datas.get(position));
                }else{
                    holder.titleView.setText(datas.get(position-1));
                }
            }
        }else if(getItemViewType(position)==TYPE_HEADER){

        }

    }

    @Override
    public int getItemCount() {
        // The count is the data size plus one for each extra view that is set. For example, three
        // strings with both a header and a footer give 5.
        if(header==null&&footer==null){
            return datas.size();
        }else if(header==null&&footer!=null){
            return datas.size()+1;
        }else if(header!=null&&footer==null){
            return datas.size()+1;
        }else {
            return datas.size()+2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(header==null&&footer==null){
            return TYPE_ITEM;
        }
        // The header check comes before the footer check, so position 0 is the header whenever one
        // is set.
        if(position==0&&(header!=null)){
            return TYPE_HEADER;
        }
        // getItemCount already includes the footer, so the footer is the last position.
        if(position==getItemCount()-1&&(footer!=null)){
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same header or footer View instance is wrapped, not inflated, so it must not already
        // have a parent.
        if(header!=null&&viewType==TYPE_HEADER){
            return new ItemViewHolder(header);
        }
        if(footer!=null&&viewType==TYPE_FOOTER){
            return new ItemViewHolder(footer);
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_recycler_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(layout);
        return holder;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The header and footer are matched by reference and skip the lookups, which leaves
            // titleView and imageView null for them.
            if(itemView==header){
                return;
            }
            if(itemView==footer){
                return;
            }
            titleView = (TextView)itemView.findViewById(R.id.tv_title);
            imageView = (ImageView) itemView.findViewById(R.id.item_img);


        }
        TextView titleView;
        ImageView imageView;
    }

    public void addFooter(View view){
        footer = view;
        // The footer is assigned first so that getItemCount already counts it when the inserted
        // position is computed.
        notifyItemInserted(getItemCount()-1);
    }

    public void addHeader(View view){
        header = view;
        notifyItemInserted(0);
    }

    /**
     * This replaces the list reference without notifying, so callers must refresh the adapter
     * themselves.
     */
    public void setDatas(List<String> list){
        this.datas = list;
    }
}
