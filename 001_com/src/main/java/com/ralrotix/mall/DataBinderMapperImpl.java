package com.ralrotix.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.databinding.ActivityNewProductDetailBindingImpl;
import com.ralrotix.mall.databinding.ActivityProductDetailBindingImpl;
import com.ralrotix.mall.databinding.ActivityRecommendAutoSearchBindingImpl;
import com.ralrotix.mall.databinding.ActivitySearchBindingImpl;
import com.ralrotix.mall.databinding.ActivitySearchResultBindingImpl;
import com.ralrotix.mall.databinding.AutoSearchDialogLayoutBindingImpl;
import com.ralrotix.mall.databinding.BabyDetailItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.BaseLabelItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.CommendItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.FragmentSearchResultBindingImpl;
import com.ralrotix.mall.databinding.HeadOnebuyTitleItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.HeadProductTitleItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.HeadTbactTitleItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.HeadViewpagerItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.ItemHotProductViewBindingImpl;
import com.ralrotix.mall.databinding.ItemImageLayoutBindingImpl;
import com.ralrotix.mall.databinding.ItemOtherGoodsBindingImpl;
import com.ralrotix.mall.databinding.ItemRankListBindingImpl;
import com.ralrotix.mall.databinding.ItemRedSmViewBindingImpl;
import com.ralrotix.mall.databinding.ItemSchPrivilegeInnerViewBindingImpl;
import com.ralrotix.mall.databinding.ItemSchPrivilegeViewBindingImpl;
import com.ralrotix.mall.databinding.NewAutoSearchActivityLayoutBindingImpl;
import com.ralrotix.mall.databinding.OwnerItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.SearchHotLabelItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.SearchKeywordItemBindingImpl;
import com.ralrotix.mall.databinding.SearchResultEmptyViewBindingImpl;
import com.ralrotix.mall.databinding.SearchTipLayoutBindingImpl;
import com.ralrotix.mall.databinding.SimilarRemmendItemLayoutBindingImpl;
import com.ralrotix.mall.databinding.ViewPagerItemImageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NEWPRODUCTDETAIL = 1;

  private static final int LAYOUT_PRODUCTDETAIL = 2;

  private static final int LAYOUT_RECOMMENDAUTOSEARCH = 3;

  private static final int LAYOUT_SEARCH = 4;

  private static final int LAYOUT_SEARCHRESULT = 5;

  private static final int LAYOUT_AUTOSEARCHDIALOGLAYOUT = 6;

  private static final int LAYOUT_BABYDETAILITEMLAYOUT = 7;

  private static final int LAYOUT_BASELABELITEMLAYOUT = 8;

  private static final int LAYOUT_COMMENDITEMLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 10;

  private static final int LAYOUT_HEADONEBUYTITLEITEMLAYOUT = 11;

  private static final int LAYOUT_HEADPRODUCTTITLEITEMLAYOUT = 12;

  private static final int LAYOUT_HEADTBACTTITLEITEMLAYOUT = 13;

  private static final int LAYOUT_HEADVIEWPAGERITEMLAYOUT = 14;

  private static final int LAYOUT_ITEMHOTPRODUCTVIEW = 15;

  private static final int LAYOUT_ITEMIMAGELAYOUT = 16;

  private static final int LAYOUT_ITEMOTHERGOODS = 17;

  private static final int LAYOUT_ITEMRANKLIST = 18;

  private static final int LAYOUT_ITEMREDSMVIEW = 19;

  private static final int LAYOUT_ITEMSCHPRIVILEGEINNERVIEW = 20;

  private static final int LAYOUT_ITEMSCHPRIVILEGEVIEW = 21;

  private static final int LAYOUT_NEWAUTOSEARCHACTIVITYLAYOUT = 22;

  private static final int LAYOUT_OWNERITEMLAYOUT = 23;

  private static final int LAYOUT_SEARCHHOTLABELITEMLAYOUT = 24;

  private static final int LAYOUT_SEARCHKEYWORDITEM = 25;

  private static final int LAYOUT_SIMILARREMMENDITEMLAYOUT = 26;

  private static final int LAYOUT_VIEWPAGERITEMIMAGELAYOUT = 27;

  private static final int LAYOUT_SEARCHRESULTEMPTYVIEW = 28;

  private static final int LAYOUT_SEARCHTIPLAYOUT = 29;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_detail, LAYOUT_NEWPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_PRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_auto_search, LAYOUT_RECOMMENDAUTOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_search_dialog_layout, LAYOUT_AUTOSEARCHDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baby_detail_item_layout, LAYOUT_BABYDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_label_item_layout, LAYOUT_BASELABELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commend_item_layout, LAYOUT_COMMENDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_onebuy_title_item_layout, LAYOUT_HEADONEBUYTITLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_product_title_item_layout, LAYOUT_HEADPRODUCTTITLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_tbact_title_item_layout, LAYOUT_HEADTBACTTITLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_viewpager_item_layout, LAYOUT_HEADVIEWPAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_product_view, LAYOUT_ITEMHOTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout, LAYOUT_ITEMIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_goods, LAYOUT_ITEMOTHERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_sm_view, LAYOUT_ITEMREDSMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sch_privilege_inner_view, LAYOUT_ITEMSCHPRIVILEGEINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sch_privilege_view, LAYOUT_ITEMSCHPRIVILEGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_auto_search_activity_layout, LAYOUT_NEWAUTOSEARCHACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owner_item_layout, LAYOUT_OWNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hot_label_item_layout, LAYOUT_SEARCHHOTLABELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_keyword_item, LAYOUT_SEARCHKEYWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_remmend_item_layout, LAYOUT_SIMILARREMMENDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_item_image_layout, LAYOUT_VIEWPAGERITEMIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_empty_view, LAYOUT_SEARCHRESULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tip_layout, LAYOUT_SEARCHTIPLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrotix.base.DataBinderMapperImpl());
    result.add(new com.ralrotix.bussiness.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWPRODUCTDETAIL: {
          if("layout/activity_new_product_detail_0".equals(tag)) {
            return new ActivityNewProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAIL: {
          if("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDAUTOSEARCH: {
          if("layout/activity_recommend_auto_search_0".equals(tag)) {
            return new ActivityRecommendAutoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_auto_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          if("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOSEARCHDIALOGLAYOUT: {
          if("layout/auto_search_dialog_layout_0".equals(tag)) {
            return new AutoSearchDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_search_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BABYDETAILITEMLAYOUT: {
          if("layout/baby_detail_item_layout_0".equals(tag)) {
            return new BabyDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baby_detail_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELABELITEMLAYOUT: {
          if("layout/base_label_item_layout_0".equals(tag)) {
            return new BaseLabelItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_label_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENDITEMLAYOUT: {
          if("layout/commend_item_layout_0".equals(tag)) {
            return new CommendItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commend_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADONEBUYTITLEITEMLAYOUT: {
          if("layout/head_onebuy_title_item_layout_0".equals(tag)) {
            return new HeadOnebuyTitleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_onebuy_title_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADPRODUCTTITLEITEMLAYOUT: {
          if("layout/head_product_title_item_layout_0".equals(tag)) {
            return new HeadProductTitleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_product_title_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADTBACTTITLEITEMLAYOUT: {
          if("layout/head_tbact_title_item_layout_0".equals(tag)) {
            return new HeadTbactTitleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_tbact_title_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADVIEWPAGERITEMLAYOUT: {
          if("layout/head_viewpager_item_layout_0".equals(tag)) {
            return new HeadViewpagerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_viewpager_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTPRODUCTVIEW: {
          if("layout/item_hot_product_view_0".equals(tag)) {
            return new ItemHotProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELAYOUT: {
          if("layout/item_image_layout_0".equals(tag)) {
            return new ItemImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERGOODS: {
          if("layout/item_other_goods_0".equals(tag)) {
            return new ItemOtherGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDSMVIEW: {
          if("layout/item_red_sm_view_0".equals(tag)) {
            return new ItemRedSmViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_sm_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHPRIVILEGEINNERVIEW: {
          if("layout/item_sch_privilege_inner_view_0".equals(tag)) {
            return new ItemSchPrivilegeInnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sch_privilege_inner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHPRIVILEGEVIEW: {
          if("layout/item_sch_privilege_view_0".equals(tag)) {
            return new ItemSchPrivilegeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sch_privilege_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWAUTOSEARCHACTIVITYLAYOUT: {
          if("layout/new_auto_search_activity_layout_0".equals(tag)) {
            return new NewAutoSearchActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_auto_search_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERITEMLAYOUT: {
          if("layout/owner_item_layout_0".equals(tag)) {
            return new OwnerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOTLABELITEMLAYOUT: {
          if("layout/search_hot_label_item_layout_0".equals(tag)) {
            return new SearchHotLabelItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_hot_label_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHKEYWORDITEM: {
          if("layout/search_keyword_item_0".equals(tag)) {
            return new SearchKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_keyword_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARREMMENDITEMLAYOUT: {
          if("layout/similar_remmend_item_layout_0".equals(tag)) {
            return new SimilarRemmendItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_remmend_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERITEMIMAGELAYOUT: {
          if("layout/view_pager_item_image_layout_0".equals(tag)) {
            return new ViewPagerItemImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_item_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTEMPTYVIEW: {
          if("layout/search_result_empty_view_0".equals(tag)) {
            return new SearchResultEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTIPLAYOUT: {
          if("layout/search_tip_layout_0".equals(tag)) {
            return new SearchTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_tip_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_new_product_detail_0", R.layout.activity_new_product_detail);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_recommend_auto_search_0", R.layout.activity_recommend_auto_search);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/auto_search_dialog_layout_0", R.layout.auto_search_dialog_layout);
      sKeys.put("layout/baby_detail_item_layout_0", R.layout.baby_detail_item_layout);
      sKeys.put("layout/base_label_item_layout_0", R.layout.base_label_item_layout);
      sKeys.put("layout/commend_item_layout_0", R.layout.commend_item_layout);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/head_onebuy_title_item_layout_0", R.layout.head_onebuy_title_item_layout);
      sKeys.put("layout/head_product_title_item_layout_0", R.layout.head_product_title_item_layout);
      sKeys.put("layout/head_tbact_title_item_layout_0", R.layout.head_tbact_title_item_layout);
      sKeys.put("layout/head_viewpager_item_layout_0", R.layout.head_viewpager_item_layout);
      sKeys.put("layout/item_hot_product_view_0", R.layout.item_hot_product_view);
      sKeys.put("layout/item_image_layout_0", R.layout.item_image_layout);
      sKeys.put("layout/item_other_goods_0", R.layout.item_other_goods);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_red_sm_view_0", R.layout.item_red_sm_view);
      sKeys.put("layout/item_sch_privilege_inner_view_0", R.layout.item_sch_privilege_inner_view);
      sKeys.put("layout/item_sch_privilege_view_0", R.layout.item_sch_privilege_view);
      sKeys.put("layout/new_auto_search_activity_layout_0", R.layout.new_auto_search_activity_layout);
      sKeys.put("layout/owner_item_layout_0", R.layout.owner_item_layout);
      sKeys.put("layout/search_hot_label_item_layout_0", R.layout.search_hot_label_item_layout);
      sKeys.put("layout/search_keyword_item_0", R.layout.search_keyword_item);
      sKeys.put("layout/similar_remmend_item_layout_0", R.layout.similar_remmend_item_layout);
      sKeys.put("layout/view_pager_item_image_layout_0", R.layout.view_pager_item_image_layout);
      sKeys.put("layout/search_result_empty_view_0", R.layout.search_result_empty_view);
      sKeys.put("layout/search_tip_layout_0", R.layout.search_tip_layout);
    }
  }
}
