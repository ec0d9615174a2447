package com.ralrotix.mall.search.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.callback.OnBaseItemClickListener;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.HotGoodsBean;
import com.ralrotix.mall.bean.HotProductItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门好货弹窗（新人引导转化推荐 shop_core/product/activity/newer/guided-transformation/recommend）
 * 同一时间只显示一个：dialogShowing
 */
public class HotProductDialog extends Dialog implements OnBaseItemClickListener {

    public static boolean dialogShowing;

    private final Activity activity;
    private final HotGoodsBean hotGoodsBean;
    private final int refreshType;

    public HotProductDialog(Activity activity, String hotGoodsJson) {
        this(activity, hotGoodsJson, 0);
    }

    public HotProductDialog(Activity activity, String hotGoodsJson, int refreshType) {
        super(activity, R.style.SdhBaseDialog);
        this.activity = activity;
        this.hotGoodsBean = GsonUtil.fromJson(hotGoodsJson, HotGoodsBean.class);
        this.refreshType = refreshType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_product);
        findViewById(R.id.hot_product_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (hotGoodsBean == null) {
            return;
        }
        ImageBindingAdapter.setUrl((ImageView) findViewById(R.id.hot_product_bg), hotGoodsBean.getUrlBg());
        ImageBindingAdapter.setUrl((ImageView) findViewById(R.id.hot_product_top), hotGoodsBean.getUrlTop());
        ImageBindingAdapter.setUrl((ImageView) findViewById(R.id.hot_product_title), hotGoodsBean.getUrlTitle());

        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (hotGoodsBean.getProducts() != null) {
            for (int i = 0; i < hotGoodsBean.getProducts().size(); i++) {
                HotProductItem item = hotGoodsBean.getProducts().get(i);
                item.setPosition(i);
                item.setListener(this);
                items.add(item);
            }
        }
        MultiTypeAsyncAdapter adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem == newItem;
            }
        });
        RecyclerView recyclerView = findViewById(R.id.hot_product_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    @Override
    public void show() {
        super.show();
        dialogShowing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialogShowing = false;
    }

    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem iItem) {
        HotProductItem hotItem = (HotProductItem) iItem;
        if (!TextUtils.isEmpty(hotItem.getAction())) {
            ProductItem item = new ProductItem();
            item.setAction(hotItem.getAction());
            item.setProductTitle(hotItem.getProductTitle());
            ProductJumpUtils.jumpToProduct(activity, item, 0, 0, null, null);
        }
        dismiss();
    }
}
