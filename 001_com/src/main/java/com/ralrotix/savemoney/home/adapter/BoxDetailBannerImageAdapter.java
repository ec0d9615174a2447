/*
 * Binds product banner pages, one image per ProductViewListItem, by loading the item's icon with
 * Glide into the product image view. onCreateHolder inflates box_detail_banner_image_item, and the
 * holder looks up the image view once, so each later bind only starts an image load.
 */
package com.ralrotix.savemoney.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.ProductViewListItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BoxDetailBannerImageAdapter extends BannerAdapter<ProductViewListItem,BoxDetailBannerImageAdapter.BoxBannerImageHolder> {

    private List<ProductViewListItem> items;

    public BoxDetailBannerImageAdapter(List<ProductViewListItem> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BoxBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.box_detail_banner_image_item, parent, false);

        return new BoxBannerImageHolder(view);
    }

    @Override
    public void onBindView(BoxBannerImageHolder holder, ProductViewListItem data, int position, int size) {
        // Glide is given the item view, so the request is tied to the lifecycle of whatever hosts
        // that view.
        Glide.with(holder.itemView).load(data.getIcon()).into(holder.productImage);
    }

    public static class BoxBannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;

        public BoxBannerImageHolder(@NonNull View view) {
            super(view);
            productImage = view.findViewById(R.id.product_image);

        }
    }
}
