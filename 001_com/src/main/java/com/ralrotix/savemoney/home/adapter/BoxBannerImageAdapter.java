/*
 * Shows box banner pages with two images each: a prize image, and a body image with a placeholder.
 * The prize image bobs up and down whenever its page is attached to the window. The attach
 * listener that starts this motion is kept in the item view's tag, so a rebind can remove it
 * before adding a new one.
 */
package com.ralrotix.savemoney.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BoxBannerImageAdapter extends BannerAdapter<BoxListBean.ListBean,BoxBannerImageAdapter.BoxBannerImageHolder> {

    private List<BoxListBean.ListBean> beans;

    public BoxBannerImageAdapter(List<BoxListBean.ListBean> listBeanList) {
        super(listBeanList);
        beans = listBeanList;
    }

    @Override
    public BoxBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.box_banner_image_item, parent, false);

        return new BoxBannerImageHolder(view);
    }

    @Override
    public void onBindView(BoxBannerImageHolder holder, BoxListBean.ListBean data, int position, int size) {
        Glide.with(holder.itemView).load(data.getPrizeImg()).into(holder.prizeImage);
        Glide.with(holder.itemView).load(data.getBodyImg()).placeholder(R.drawable.img_box_default).into(holder.bottomImage);

        // A recycled view still carries the listener from its earlier bind. Removing it first
        // keeps exactly one listener per view, so animations are not set several times on one
        // attach.
        if(holder.itemView.getTag() != null){
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        }

        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A new animation is set on each attach, so the motion starts again every time the
                // page comes back onto the screen.
                holder.prizeImage.setAnimation(createAnimation());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        holder.itemView.addOnAttachStateChangeListener(listener);
        holder.itemView.setTag(listener);
    }


    /**
     * Moves the view down by 3% of its own height and back again. Each leg takes 1000 ms and
     * repeats forever in reverse, so a 200 px image drifts 6 px down and back up every 2 seconds.
     * Because fillAfter is false, the view rests at its start position when the animation ends.
     */
    private TranslateAnimation createAnimation(){
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.03f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        return animation;
    }

    /**
     * Finds both image views once per inflated layout, so a bind only starts Glide loads.
     */
    public static class BoxBannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView prizeImage;
        public ImageView bottomImage;

        public BoxBannerImageHolder(@NonNull View view) {
            super(view);
            prizeImage = view.findViewById(R.id.box_image);
            bottomImage = view.findViewById(R.id.box_bottom_image);
        }
    }
}
