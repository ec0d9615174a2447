package com.ralrotix.mall.search.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.databinding.NewAutoSearchActivityLayoutBinding;

/**
 * 剪贴板识别出一件商品时的弹窗（商品卡片：图、标题、店铺、券、红包、到手价）
 * 由 DialogQueueManager 把商品字段逐个放进 extras 打开
 */
@Route(path = "/mall/newAutoSearchPage")
public class NewAutoSearchDialogActivity extends AppCompatActivity {

    private NewAutoSearchActivityLayoutBinding binding;
    private String key;
    private String apiId;
    private String action;
    private String environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_auto_search_activity_layout);
        binding.setDialogActivity(this);
        View root = binding.getRoot();

        key = getIntent().getStringExtra("key");
        apiId = getIntent().getStringExtra("apiId");
        action = getIntent().getStringExtra("action");
        environment = getIntent().getStringExtra("environment");

        setText(root, R.id.tv_product_title, getIntent().getStringExtra("title"));
        setText(root, R.id.tv_shop_name, getIntent().getStringExtra("shopName"));
        setText(root, R.id.tv_shop_des, getIntent().getStringExtra("shopDesc"));
        setText(root, R.id.tv_sales, getIntent().getStringExtra("sales"));
        setText(root, R.id.tv_before_price, getIntent().getStringExtra("price"));
        setText(root, R.id.tv_price, getIntent().getStringExtra("finalPrice"));
        setText(root, R.id.auto_search_koi_disc, getIntent().getStringExtra("koiFishDesc"));
        ImageBindingAdapter.setUrl((ImageView) root.findViewById(R.id.iv_img), getIntent().getStringExtra("productImg"));
        ImageBindingAdapter.setUrl((ImageView) root.findViewById(R.id.iv_shop), getIntent().getStringExtra("shopLogo"));

        String redPacket = getIntent().getStringExtra("redPacket");
        root.findViewById(R.id.ll_red_packet).setVisibility(TextUtils.isEmpty(redPacket) ? View.GONE : View.VISIBLE);
        setText(root, R.id.tv_red_value_text, redPacket);

        SearchResultBean.ProductsBean.Coupon coupon = GsonUtil.fromJson(getIntent().getStringExtra("coupon"),
                SearchResultBean.ProductsBean.Coupon.class);
        boolean hasCoupon = coupon != null && !TextUtils.isEmpty(coupon.value);
        root.findViewById(R.id.rl_coupon).setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        if (hasCoupon) {
            setText(root, R.id.tv_ticket, coupon.value);
        }

        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.findViewById(R.id.iv_see_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seeDetail();
            }
        });
        root.findViewById(R.id.iv_seek_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekMore();
            }
        });
    }

    private static void setText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * 查看这件商品：按商品的 action 走 launch 路由
     */
    public void seeDetail() {
        if (!TextUtils.isEmpty(action)) {
            ProductItem item = new ProductItem();
            item.setAction(action);
            item.setProductTitle(getIntent().getStringExtra("title"));
            ProductJumpUtils.jumpToProduct(this, item, 0, 0, key, null);
        }
        finish();
    }

    /**
     * 搜更多：以剪贴板内容去搜索结果页
     */
    public void seekMore() {
        ARouter.getInstance().build("/mall/SearchResultPage")
                .withString("key", key)
                .withString("apiId", apiId)
                .withString("environment", environment)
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
