package com.ralrotix.bussiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.bussiness.databinding.ActivityDeveloperBindingImpl;
import com.ralrotix.bussiness.databinding.HotRecommentItemLayoutBindingImpl;
import com.ralrotix.bussiness.databinding.LevelMallItemLayoutBindingImpl;
import com.ralrotix.bussiness.databinding.MallItemLayoutBindingImpl;
import com.ralrotix.bussiness.databinding.SearchVerticalMallItemLayoutBindingImpl;
import com.ralrotix.bussiness.databinding.SearchZeroBuyItemLayoutBindingImpl;
import com.ralrotix.bussiness.databinding.VerticalMallItemLayoutBindingImpl;
import com.ralrotix.bussiness.databinding.VerticalMallItemTwoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DEVELOPER = 1;

  private static final int LAYOUT_HOTRECOMMENTITEMLAYOUT = 2;

  private static final int LAYOUT_LEVELMALLITEMLAYOUT = 3;

  private static final int LAYOUT_MALLITEMLAYOUT = 4;

  private static final int LAYOUT_SEARCHVERTICALMALLITEMLAYOUT = 5;

  private static final int LAYOUT_SEARCHZEROBUYITEMLAYOUT = 6;

  private static final int LAYOUT_VERTICALMALLITEMLAYOUT = 7;

  private static final int LAYOUT_VERTICALMALLITEMTWOLAYOUT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, LAYOUT_DEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_recomment_item_layout, LAYOUT_HOTRECOMMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_mall_item_layout, LAYOUT_LEVELMALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_item_layout, LAYOUT_MALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vertical_mall_item_layout, LAYOUT_SEARCHVERTICALMALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_zero_buy_item_layout, LAYOUT_SEARCHZEROBUYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_mall_item_layout, LAYOUT_VERTICALMALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_mall_item_two_layout, LAYOUT_VERTICALMALLITEMTWOLAYOUT);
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
        case  LAYOUT_DEVELOPER: {
          if("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTRECOMMENTITEMLAYOUT: {
          if("layout/hot_recomment_item_layout_0".equals(tag)) {
            return new HotRecommentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_recomment_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELMALLITEMLAYOUT: {
          if("layout/level_mall_item_layout_0".equals(tag)) {
            return new LevelMallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMLAYOUT: {
          if("layout/mall_item_layout_0".equals(tag)) {
            return new MallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVERTICALMALLITEMLAYOUT: {
          if("layout/search_vertical_mall_item_layout_0".equals(tag)) {
            return new SearchVerticalMallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vertical_mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHZEROBUYITEMLAYOUT: {
          if("layout/search_zero_buy_item_layout_0".equals(tag)) {
            return new SearchZeroBuyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_zero_buy_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALMALLITEMLAYOUT: {
          if("layout/vertical_mall_item_layout_0".equals(tag)) {
            return new VerticalMallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALMALLITEMTWOLAYOUT: {
          if("layout/vertical_mall_item_two_layout_0".equals(tag)) {
            return new VerticalMallItemTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_mall_item_two_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrotix.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "product");
      sKeys.put(2, "productItem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_developer_0", R.layout.activity_developer);
      sKeys.put("layout/hot_recomment_item_layout_0", R.layout.hot_recomment_item_layout);
      sKeys.put("layout/level_mall_item_layout_0", R.layout.level_mall_item_layout);
      sKeys.put("layout/mall_item_layout_0", R.layout.mall_item_layout);
      sKeys.put("layout/search_vertical_mall_item_layout_0", R.layout.search_vertical_mall_item_layout);
      sKeys.put("layout/search_zero_buy_item_layout_0", R.layout.search_zero_buy_item_layout);
      sKeys.put("layout/vertical_mall_item_layout_0", R.layout.vertical_mall_item_layout);
      sKeys.put("layout/vertical_mall_item_two_layout_0", R.layout.vertical_mall_item_two_layout);
    }
  }
}
