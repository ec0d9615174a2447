package com.ralrotix.mall.search.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.PreSearchBean;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.databinding.ActivityRecommendAutoSearchBinding;

/**
 * 剪贴板识别出商品且有更优推荐时的弹窗：原商品 + 最低价 / 最高返利的推荐商品
 * 由 DialogQueueManager 以 mResultJson（PreSearchBean 的 json）打开
 */
@Route(path = "/mall/recommendAutoSearchPage")
public class RecommendAutoSearchActivity extends AppCompatActivity {

    private ActivityRecommendAutoSearchBinding binding;
    private PreSearchBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_auto_search);
        binding.setActivity(this);
        resultBean = GsonUtil.fromJson(getIntent().getStringExtra("mResultJson"), PreSearchBean.class);
        if (resultBean == null || resultBean.getProduct() == null) {
            finish();
            return;
        }

        final SearchResultBean.ProductsBean product = resultBean.getProduct();
        ImageBindingAdapter.setUrl(binding.productImage, product.getProductImg());
        binding.productTitleText.setText(product.getProductTitle());
        binding.shopNameText.setText(product.getShopName());
        binding.salesText.setText(product.getProductSales());
        binding.beforePriceText.setText(product.getProductBeforePrice());
        binding.priceText.setText(product.getProductPrice());
        SearchResultBean.ProductsBean.Coupon coupon = product.getProductTicket();
        boolean hasCoupon = coupon != null && !TextUtils.isEmpty(coupon.value);
        binding.couponLayout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        if (hasCoupon) {
            binding.ticketText.setText(coupon.value);
        }
        binding.redPacketLayout.setVisibility(TextUtils.isEmpty(product.getRedPacket()) ? View.GONE : View.VISIBLE);
        binding.redValueText.setText(product.getRedPacket());
        binding.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProduct(product);
            }
        });

        final SearchResultBean.ProductsBean minPrice = resultBean.getRecommend_min_price();
        binding.recomAutoMinCardLayout.setVisibility(minPrice == null ? View.GONE : View.VISIBLE);
        if (minPrice != null) {
            ImageBindingAdapter.setUrl(binding.recomAutoMinImage, minPrice.getProductImg());
            binding.recomAutoMinTitle.setText(minPrice.getProductTitle());
            binding.minPriceText.setText(minPrice.getProductPrice());
            binding.recomAutoMinCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProduct(minPrice);
                }
            });
        }

        final SearchResultBean.ProductsBean maxCommission = resultBean.getRecommend_max_commission();
        binding.recomAutoCardLayout.setVisibility(maxCommission == null ? View.GONE : View.VISIBLE);
        if (maxCommission != null) {
            ImageBindingAdapter.setUrl(binding.recommendPicImage, maxCommission.getProductImg());
            binding.recommendTitleText.setText(maxCommission.getProductTitle());
            binding.recommendPriceText.setText(maxCommission.getProductPrice());
            binding.recomAutoCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProduct(maxCommission);
                }
            });
        }

        binding.recomAutoGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekMore();
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void openProduct(SearchResultBean.ProductsBean bean) {
        if (!TextUtils.isEmpty(bean.getAction())) {
            ProductItem item = new ProductItem();
            item.setAction(bean.getAction());
            item.setProductTitle(bean.getProductTitle());
            ProductJumpUtils.jumpToProduct(this, item, 0, 0, resultBean.getKey(), null);
        }
        finish();
    }

    /**
     * 搜更多：以剪贴板内容去搜索结果页
     */
    public void seekMore() {
        ARouter.getInstance().build("/mall/SearchResultPage")
                .withString("key", resultBean.getKey())
                .withString("apiId", resultBean.getApi_id())
                .withString("environment", resultBean.getEnvironment())
                .navigation(this);
        finish();
    }

    /** Closed: the dialog queue may show the next pop-up (as SignDialog.dismiss does). */
    @Override
    public void finish() {
        super.finish();
        IPreferencesConsts.mGlobalDialogShow = false;
    }
}
