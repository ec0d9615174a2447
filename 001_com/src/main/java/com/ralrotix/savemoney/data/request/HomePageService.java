package com.ralrotix.savemoney.data.request;

import com.ralrotix.base.net.CustomResponse;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.savemoney.home.bean.ClassifyBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomePageService {
    /**
     * 首页顶部分类tab
     */
    @POST("shop_core/category/top")
    Observable<CustomResponse<List<ClassifyBean>>> getTopClassifyList(@Body RequestBody body);

    /**
     * 二三级分类
     */
    @POST("shop_core/category/sub")
    Observable<CustomResponse<List<ClassifyBean>>> getSubClassifyList(@Body RequestBody body);

    /**
     * 分类商品列表
     */
    @POST("shop_core/product/list/category")
    Observable<CustomResponse<ProductBean>> getProductList(@Body RequestBody body);
}
