/*
 * Builds data-binding objects for this module's 66 layouts, and answers the reverse lookups that
 * the binding framework asks a mapper for. A request arrives with a layout resource id.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local code from 1 to 66, and the switch in
 * getDataBinder picks the case for that code. The view's tag must then equal that layout's
 * expected string before the matching binding class is constructed. getLayoutId runs the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup. All tables are static, filled once by static initializers
 * and only read afterwards, so they must agree entry for entry.
 */
package com.ralrotix.savemoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.databinding.ActivityBoxDetailBindingImpl;
import com.ralrotix.savemoney.databinding.ActivityBoxRecycleSuccessBindingImpl;
import com.ralrotix.savemoney.databinding.ActivityBoxResultBindingImpl;
import com.ralrotix.savemoney.databinding.ActivityMainBindingImpl;
import com.ralrotix.savemoney.databinding.ActivitySettingBindingImpl;
import com.ralrotix.savemoney.databinding.ActivitySubClassifyBindingImpl;
import com.ralrotix.savemoney.databinding.BannerInnerItemBindingImpl;
import com.ralrotix.savemoney.databinding.BoxProductItemLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.BoxRecoveryItemLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.CategoryGridItemBindingImpl;
import com.ralrotix.savemoney.databinding.CategoryLeftItemBindingImpl;
import com.ralrotix.savemoney.databinding.CategoryRightItemBindingImpl;
import com.ralrotix.savemoney.databinding.ClassifyFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.ClassifyFragmentOrderViewBindingImpl;
import com.ralrotix.savemoney.databinding.ClassifyWebviewItemBindingImpl;
import com.ralrotix.savemoney.databinding.DialogCouponBindingImpl;
import com.ralrotix.savemoney.databinding.DialogCouponItemLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.DialogGuaranteeBindingImpl;
import com.ralrotix.savemoney.databinding.DialogPayBindingImpl;
import com.ralrotix.savemoney.databinding.DialogPlayIntroBindingImpl;
import com.ralrotix.savemoney.databinding.DialogProductlistBindingImpl;
import com.ralrotix.savemoney.databinding.DialogRecoveryBindingImpl;
import com.ralrotix.savemoney.databinding.DialogReopenBindingImpl;
import com.ralrotix.savemoney.databinding.DialogReopencardCouponBindingImpl;
import com.ralrotix.savemoney.databinding.DialogReopencardItemLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.DialogRewardBindingImpl;
import com.ralrotix.savemoney.databinding.DialogWalfareCouonBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentRecommendInnerLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectActivityItemBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectFlashsaleLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectFlashsaleListItemBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectGrabGoodsInnerLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectGrabGoodsLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectSudokuInnerItemBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectSudokuItemBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectbannerInnerLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectbannerLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectgridLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.FragmentSelectgridListItemBindingImpl;
import com.ralrotix.savemoney.databinding.HeadCategoryItemLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.MainHeadCategoryItemBindingImpl;
import com.ralrotix.savemoney.databinding.MainProductItemBindingImpl;
import com.ralrotix.savemoney.databinding.MainWebviewHtmlItemBindingImpl;
import com.ralrotix.savemoney.databinding.MainWebviewItemBindingImpl;
import com.ralrotix.savemoney.databinding.MainhomeFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerBuyInnerItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerBuyItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerIconInnerItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerIconItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerInnerItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerLifeInnerItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerLifeItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerPushItemBindingImpl;
import com.ralrotix.savemoney.databinding.MineRecyclerWalletItemBindingImpl;
import com.ralrotix.savemoney.databinding.MyFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.RecommendFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.SdhWhiteTopLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.SdhclassificationFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.SdhomeFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.SdmHomeTestLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.SelectClassifyFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.SubCategoryFlexItemBindingImpl;
import com.ralrotix.savemoney.databinding.SubClassifyFragmentBindingImpl;
import com.ralrotix.savemoney.databinding.ThirdCategoryItemLayoutBindingImpl;
import com.ralrotix.savemoney.databinding.ViewBannerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static tables, so separate instances
 * behave the same. The framework reaches this code only through the overridden DataBinderMapper
 * methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 66 without gaps. They serve only as values in
   * INTERNAL_LAYOUT_ID_LOOKUP and as switch labels in getDataBinder. Each code must stay positive,
   * because getDataBinder treats 0 as "not one of ours", so a layout given 0 could never be
   * reached. Each must also stay distinct, because two constants with the same value would be
   * duplicate case labels and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYBOXDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBOXRECYCLESUCCESS = 2;

  private static final int LAYOUT_ACTIVITYBOXRESULT = 3;

  /**
   * Worked chain for this code. R.layout.activity_main is stored against 4 in the lookup table.
   * Case 4 wants the tag "layout/activity_main_0", and a match constructs ActivityMainBindingImpl
   * with the component and view passed in.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSUBCLASSIFY = 6;

  private static final int LAYOUT_BANNERINNERITEM = 7;

  private static final int LAYOUT_BOXPRODUCTITEMLAYOUT = 8;

  private static final int LAYOUT_BOXRECOVERYITEMLAYOUT = 9;

  private static final int LAYOUT_CATEGORYGRIDITEM = 10;

  private static final int LAYOUT_CATEGORYLEFTITEM = 11;

  private static final int LAYOUT_CATEGORYRIGHTITEM = 12;

  private static final int LAYOUT_CLASSIFYFRAGMENT = 13;

  private static final int LAYOUT_CLASSIFYFRAGMENTORDERVIEW = 14;

  private static final int LAYOUT_CLASSIFYWEBVIEWITEM = 15;

  private static final int LAYOUT_DIALOGCOUPON = 16;

  private static final int LAYOUT_DIALOGCOUPONITEMLAYOUT = 17;

  private static final int LAYOUT_DIALOGGUARANTEE = 18;

  /**
   * Code 19 is reached from R.layout.dialog_pay and is only accepted with the tag
   * "layout/dialog_pay_0". Any other tag for this id throws instead of returning null.
   */
  private static final int LAYOUT_DIALOGPAY = 19;

  private static final int LAYOUT_DIALOGPLAYINTRO = 20;

  private static final int LAYOUT_DIALOGPRODUCTLIST = 21;

  private static final int LAYOUT_DIALOGRECOVERY = 22;

  private static final int LAYOUT_DIALOGREOPEN = 23;

  private static final int LAYOUT_DIALOGREOPENCARDCOUPON = 24;

  private static final int LAYOUT_DIALOGREOPENCARDITEMLAYOUT = 25;

  private static final int LAYOUT_DIALOGREWARD = 26;

  private static final int LAYOUT_DIALOGWALFARECOUON = 27;

  private static final int LAYOUT_FRAGMENTRECOMMENDINNERLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTSELECTACTIVITYITEM = 29;

  private static final int LAYOUT_FRAGMENTSELECTFLASHSALELAYOUT = 30;

  private static final int LAYOUT_FRAGMENTSELECTFLASHSALELISTITEM = 31;

  private static final int LAYOUT_FRAGMENTSELECTGRABGOODSINNERLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTSELECTGRABGOODSLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTSELECTSUDOKUINNERITEM = 34;

  private static final int LAYOUT_FRAGMENTSELECTSUDOKUITEM = 35;

  private static final int LAYOUT_FRAGMENTSELECTBANNERINNERLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTSELECTBANNERLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTSELECTGRIDLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTSELECTGRIDLISTITEM = 39;

  private static final int LAYOUT_HEADCATEGORYITEMLAYOUT = 40;

  private static final int LAYOUT_MAINHEADCATEGORYITEM = 41;

  private static final int LAYOUT_MAINPRODUCTITEM = 42;

  private static final int LAYOUT_MAINWEBVIEWHTMLITEM = 43;

  private static final int LAYOUT_MAINWEBVIEWITEM = 44;

  /**
   * Code 45 belongs to mainhome_fragment. It is a different layout from sdhome_fragment (60) and
   * from my_fragment (56), so each has its own case and its own tag literal.
   */
  private static final int LAYOUT_MAINHOMEFRAGMENT = 45;

  private static final int LAYOUT_MINERECYCLERBUYINNERITEM = 46;

  private static final int LAYOUT_MINERECYCLERBUYITEM = 47;

  private static final int LAYOUT_MINERECYCLERICONINNERITEM = 48;

  private static final int LAYOUT_MINERECYCLERICONITEM = 49;

  private static final int LAYOUT_MINERECYCLERINNERITEM = 50;

  private static final int LAYOUT_MINERECYCLERITEM = 51;

  private static final int LAYOUT_MINERECYCLERLIFEINNERITEM = 52;

  private static final int LAYOUT_MINERECYCLERLIFEITEM = 53;

  private static final int LAYOUT_MINERECYCLERPUSHITEM = 54;

  private static final int LAYOUT_MINERECYCLERWALLETITEM = 55;

  private static final int LAYOUT_MYFRAGMENT = 56;

  private static final int LAYOUT_RECOMMENDFRAGMENT = 57;

  private static final int LAYOUT_SDHWHITETOPLAYOUT = 58;

  private static final int LAYOUT_SDHCLASSIFICATIONFRAGMENT = 59;

  private static final int LAYOUT_SDHOMEFRAGMENT = 60;

  private static final int LAYOUT_SDMHOMETESTLAYOUT = 61;

  private static final int LAYOUT_SELECTCLASSIFYFRAGMENT = 62;

  private static final int LAYOUT_SUBCATEGORYFLEXITEM = 63;

  private static final int LAYOUT_SUBCLASSIFYFRAGMENT = 64;

  private static final int LAYOUT_THIRDCATEGORYITEMLAYOUT = 65;

  /**
   * The highest code, 66, equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 67 and needs an entry in every table in
   * this class.
   */
  private static final int LAYOUT_VIEWBANNERITEM = 66;

  /**
   * Maps a layout resource id to its local code. SparseIntArray.get returns 0 for a key it does
   * not hold, which is why the codes start at 1. The capacity of 66 matches the number of puts, so
   * the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // This block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Keys are R.layout resource ids, not local codes. SparseIntArray
    // keeps its keys sorted, so the order of these puts has no effect on lookups. Each key must
    // map to the constant whose case expects the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_detail, LAYOUT_ACTIVITYBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_recycle_success, LAYOUT_ACTIVITYBOXRECYCLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_result, LAYOUT_ACTIVITYBOXRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_classify, LAYOUT_ACTIVITYSUBCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_inner_item, LAYOUT_BANNERINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_product_item_layout, LAYOUT_BOXPRODUCTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_recovery_item_layout, LAYOUT_BOXRECOVERYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_grid_item, LAYOUT_CATEGORYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_left_item, LAYOUT_CATEGORYLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_right_item, LAYOUT_CATEGORYRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_fragment, LAYOUT_CLASSIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_fragment_order_view, LAYOUT_CLASSIFYFRAGMENTORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_webview_item, LAYOUT_CLASSIFYWEBVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_item_layout, LAYOUT_DIALOGCOUPONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guarantee, LAYOUT_DIALOGGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_intro, LAYOUT_DIALOGPLAYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_productlist, LAYOUT_DIALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recovery, LAYOUT_DIALOGRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reopen, LAYOUT_DIALOGREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reopencard_coupon, LAYOUT_DIALOGREOPENCARDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reopencard_item_layout, LAYOUT_DIALOGREOPENCARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walfare_couon, LAYOUT_DIALOGWALFARECOUON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_inner_layout, LAYOUT_FRAGMENTRECOMMENDINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_activity_item, LAYOUT_FRAGMENTSELECTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_flashsale_layout, LAYOUT_FRAGMENTSELECTFLASHSALELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_flashsale_list_item, LAYOUT_FRAGMENTSELECTFLASHSALELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_grab_goods_inner_layout, LAYOUT_FRAGMENTSELECTGRABGOODSINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_grab_goods_layout, LAYOUT_FRAGMENTSELECTGRABGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sudoku_inner_item, LAYOUT_FRAGMENTSELECTSUDOKUINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sudoku_item, LAYOUT_FRAGMENTSELECTSUDOKUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selectbanner_inner_layout, LAYOUT_FRAGMENTSELECTBANNERINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selectbanner_layout, LAYOUT_FRAGMENTSELECTBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selectgrid_layout, LAYOUT_FRAGMENTSELECTGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selectgrid_list_item, LAYOUT_FRAGMENTSELECTGRIDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_category_item_layout, LAYOUT_HEADCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_head_category_item, LAYOUT_MAINHEADCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_product_item, LAYOUT_MAINPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_webview_html_item, LAYOUT_MAINWEBVIEWHTMLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_webview_item, LAYOUT_MAINWEBVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainhome_fragment, LAYOUT_MAINHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_buy_inner_item, LAYOUT_MINERECYCLERBUYINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_buy_item, LAYOUT_MINERECYCLERBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_icon_inner_item, LAYOUT_MINERECYCLERICONINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_icon_item, LAYOUT_MINERECYCLERICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_inner_item, LAYOUT_MINERECYCLERINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_item, LAYOUT_MINERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_life_inner_item, LAYOUT_MINERECYCLERLIFEINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_life_item, LAYOUT_MINERECYCLERLIFEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_push_item, LAYOUT_MINERECYCLERPUSHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_wallet_item, LAYOUT_MINERECYCLERWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment, LAYOUT_MYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment, LAYOUT_RECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdh_white_top_layout, LAYOUT_SDHWHITETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdhclassification_fragment, LAYOUT_SDHCLASSIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdhome_fragment, LAYOUT_SDHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdm_home_test_layout, LAYOUT_SDMHOMETESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_classify_fragment, LAYOUT_SELECTCLASSIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_category_flex_item, LAYOUT_SUBCATEGORYFLEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_classify_fragment, LAYOUT_SUBCLASSIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_category_item_layout, LAYOUT_THIRDCATEGORYITEMLAYOUT);
    // Last of the 66 puts. A layout that had a case in the switch but no entry here would never be
    // reached: its resource id would look up as 0, and getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_item, LAYOUT_VIEWBANNERITEM);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts. It throws RuntimeException when a known layout's root view has no tag, and
   * IllegalArgumentException when the tag is present but is not the exact string expected for that
   * layout. The tag is examined only after the id is known to be ours, so an untagged view from a
   * foreign layout still yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translation step. For example, layoutId R.layout.dialog_pay gives 19,
    // R.layout.view_banner_item gives 66, and any id missing from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards on the 0 sentinel. For foreign ids it skips both the tag read and the switch, and
    // control goes straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares against this same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike the unknown-layout path, a known layout whose root view carries no tag is an
        // error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, construct the binding on
      // a match, otherwise throw. No case falls through to the next, because each one ends in
      // return or throw. The switch has no default branch. Every value stored in
      // INTERNAL_LAYOUT_ID_LOOKUP has a case, so control leaves the switch only through a return
      // or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOXDETAIL: {
          // The literal is on the left of equals. A tag that is not a String, such as an Integer,
          // therefore just fails the comparison instead of causing a cast error, and reaches the
          // IllegalArgumentException below. The tag cannot be null here, because the earlier check
          // already threw.
          if ("layout/activity_box_detail_0".equals(tag)) {
            return new ActivityBoxDetailBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, which calls the tag's toString. A
          // non-String tag is therefore reported in its text form.
          throw new IllegalArgumentException("The tag for activity_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXRECYCLESUCCESS: {
          if ("layout/activity_box_recycle_success_0".equals(tag)) {
            return new ActivityBoxRecycleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_recycle_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXRESULT: {
          if ("layout/activity_box_result_0".equals(tag)) {
            return new ActivityBoxResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Worked example. layoutId R.layout.activity_sub_classify maps to 6 and lands here. A tag
        // of "layout/activity_sub_classify_0" yields ActivitySubClassifyBindingImpl, while
        // "layout/activity_sub_classify_1" fails the exact match and throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYSUBCLASSIFY: {
          if ("layout/activity_sub_classify_0".equals(tag)) {
            return new ActivitySubClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERINNERITEM: {
          if ("layout/banner_inner_item_0".equals(tag)) {
            return new BannerInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOXPRODUCTITEMLAYOUT: {
          if ("layout/box_product_item_layout_0".equals(tag)) {
            return new BoxProductItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for box_product_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOXRECOVERYITEMLAYOUT: {
          if ("layout/box_recovery_item_layout_0".equals(tag)) {
            return new BoxRecoveryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for box_recovery_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYGRIDITEM: {
          if ("layout/category_grid_item_0".equals(tag)) {
            return new CategoryGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLEFTITEM: {
          if ("layout/category_left_item_0".equals(tag)) {
            return new CategoryLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYRIGHTITEM: {
          if ("layout/category_right_item_0".equals(tag)) {
            return new CategoryRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYFRAGMENT: {
          if ("layout/classify_fragment_0".equals(tag)) {
            return new ClassifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_fragment is invalid. Received: " + tag);
        }
        // Code 14 is separate from code 13, even though both tags start with
        // "layout/classify_fragment". equals compares the whole string, so a view tagged
        // "layout/classify_fragment_0" arriving with this layout id throws here rather than being
        // accepted.
        case  LAYOUT_CLASSIFYFRAGMENTORDERVIEW: {
          if ("layout/classify_fragment_order_view_0".equals(tag)) {
            return new ClassifyFragmentOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_fragment_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYWEBVIEWITEM: {
          if ("layout/classify_webview_item_0".equals(tag)) {
            return new ClassifyWebviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_webview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        // Code 17 follows dialog_coupon's 16 and repeats its prefix. As with every case, only the
        // one full literal for this layout is accepted, so a view tagged for dialog_coupon fails
        // here.
        case  LAYOUT_DIALOGCOUPONITEMLAYOUT: {
          if ("layout/dialog_coupon_item_layout_0".equals(tag)) {
            return new DialogCouponItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUARANTEE: {
          if ("layout/dialog_guarantee_0".equals(tag)) {
            return new DialogGuaranteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYINTRO: {
          if ("layout/dialog_play_intro_0".equals(tag)) {
            return new DialogPlayIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTLIST: {
          if ("layout/dialog_productlist_0".equals(tag)) {
            return new DialogProductlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_productlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOVERY: {
          if ("layout/dialog_recovery_0".equals(tag)) {
            return new DialogRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recovery is invalid. Received: " + tag);
        }
        // Code 23. The tags "layout/dialog_reopen_0", "layout/dialog_reopencard_coupon_0" and
        // "layout/dialog_reopencard_item_layout_0" each match only their own case, 23, 24 and 25,
        // so the layout id and the view's tag must name the same layout.
        case  LAYOUT_DIALOGREOPEN: {
          if ("layout/dialog_reopen_0".equals(tag)) {
            return new DialogReopenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reopen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREOPENCARDCOUPON: {
          if ("layout/dialog_reopencard_coupon_0".equals(tag)) {
            return new DialogReopencardCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reopencard_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREOPENCARDITEMLAYOUT: {
          if ("layout/dialog_reopencard_item_layout_0".equals(tag)) {
            return new DialogReopencardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reopencard_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALFARECOUON: {
          if ("layout/dialog_walfare_couon_0".equals(tag)) {
            return new DialogWalfareCouonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_walfare_couon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDINNERLAYOUT: {
          if ("layout/fragment_recommend_inner_layout_0".equals(tag)) {
            return new FragmentRecommendInnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_inner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTACTIVITYITEM: {
          if ("layout/fragment_select_activity_item_0".equals(tag)) {
            return new FragmentSelectActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFLASHSALELAYOUT: {
          if ("layout/fragment_select_flashsale_layout_0".equals(tag)) {
            return new FragmentSelectFlashsaleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_flashsale_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFLASHSALELISTITEM: {
          if ("layout/fragment_select_flashsale_list_item_0".equals(tag)) {
            return new FragmentSelectFlashsaleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_flashsale_list_item is invalid. Received: " + tag);
        }
        // Code 32, the inner grab-goods layout, is paired with the outer layout's 33 below.
        // Passing R.layout.fragment_select_grab_goods_inner_layout together with a view tagged
        // "layout/fragment_select_grab_goods_layout_0" throws here, because the tag belongs to the
        // other code.
        case  LAYOUT_FRAGMENTSELECTGRABGOODSINNERLAYOUT: {
          if ("layout/fragment_select_grab_goods_inner_layout_0".equals(tag)) {
            return new FragmentSelectGrabGoodsInnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_grab_goods_inner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGRABGOODSLAYOUT: {
          if ("layout/fragment_select_grab_goods_layout_0".equals(tag)) {
            return new FragmentSelectGrabGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_grab_goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSUDOKUINNERITEM: {
          if ("layout/fragment_select_sudoku_inner_item_0".equals(tag)) {
            return new FragmentSelectSudokuInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_sudoku_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSUDOKUITEM: {
          if ("layout/fragment_select_sudoku_item_0".equals(tag)) {
            return new FragmentSelectSudokuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_sudoku_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANNERINNERLAYOUT: {
          if ("layout/fragment_selectbanner_inner_layout_0".equals(tag)) {
            return new FragmentSelectbannerInnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selectbanner_inner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANNERLAYOUT: {
          if ("layout/fragment_selectbanner_layout_0".equals(tag)) {
            return new FragmentSelectbannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selectbanner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGRIDLAYOUT: {
          if ("layout/fragment_selectgrid_layout_0".equals(tag)) {
            return new FragmentSelectgridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selectgrid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGRIDLISTITEM: {
          if ("layout/fragment_selectgrid_list_item_0".equals(tag)) {
            return new FragmentSelectgridListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selectgrid_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADCATEGORYITEMLAYOUT: {
          if ("layout/head_category_item_layout_0".equals(tag)) {
            return new HeadCategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHEADCATEGORYITEM: {
          if ("layout/main_head_category_item_0".equals(tag)) {
            return new MainHeadCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_head_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPRODUCTITEM: {
          if ("layout/main_product_item_0".equals(tag)) {
            return new MainProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINWEBVIEWHTMLITEM: {
          if ("layout/main_webview_html_item_0".equals(tag)) {
            return new MainWebviewHtmlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_webview_html_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINWEBVIEWITEM: {
          if ("layout/main_webview_item_0".equals(tag)) {
            return new MainWebviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_webview_item is invalid. Received: " + tag);
        }
        // Code 45. The id for mainhome_fragment must come with a view tagged
        // "layout/mainhome_fragment_0". A view inflated from another fragment layout but passed
        // with this id throws.
        case  LAYOUT_MAINHOMEFRAGMENT: {
          if ("layout/mainhome_fragment_0".equals(tag)) {
            return new MainhomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainhome_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERBUYINNERITEM: {
          if ("layout/mine_recycler_buy_inner_item_0".equals(tag)) {
            return new MineRecyclerBuyInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_buy_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERBUYITEM: {
          if ("layout/mine_recycler_buy_item_0".equals(tag)) {
            return new MineRecyclerBuyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_buy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERICONINNERITEM: {
          if ("layout/mine_recycler_icon_inner_item_0".equals(tag)) {
            return new MineRecyclerIconInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_icon_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERICONITEM: {
          if ("layout/mine_recycler_icon_item_0".equals(tag)) {
            return new MineRecyclerIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERINNERITEM: {
          if ("layout/mine_recycler_inner_item_0".equals(tag)) {
            return new MineRecyclerInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_inner_item is invalid. Received: " + tag);
        }
        // Code 51. A tag from any of the other mine_recycler layouts, such as
        // "layout/mine_recycler_inner_item_0", throws here, because each case accepts exactly one
        // literal.
        case  LAYOUT_MINERECYCLERITEM: {
          if ("layout/mine_recycler_item_0".equals(tag)) {
            return new MineRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERLIFEINNERITEM: {
          if ("layout/mine_recycler_life_inner_item_0".equals(tag)) {
            return new MineRecyclerLifeInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_life_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERLIFEITEM: {
          if ("layout/mine_recycler_life_item_0".equals(tag)) {
            return new MineRecyclerLifeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_life_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERPUSHITEM: {
          if ("layout/mine_recycler_push_item_0".equals(tag)) {
            return new MineRecyclerPushItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_push_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECYCLERWALLETITEM: {
          if ("layout/mine_recycler_wallet_item_0".equals(tag)) {
            return new MineRecyclerWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_recycler_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENT: {
          if ("layout/my_fragment_0".equals(tag)) {
            return new MyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENT: {
          if ("layout/recommend_fragment_0".equals(tag)) {
            return new RecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SDHWHITETOPLAYOUT: {
          if ("layout/sdh_white_top_layout_0".equals(tag)) {
            return new SdhWhiteTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdh_white_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SDHCLASSIFICATIONFRAGMENT: {
          if ("layout/sdhclassification_fragment_0".equals(tag)) {
            return new SdhclassificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdhclassification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SDHOMEFRAGMENT: {
          if ("layout/sdhome_fragment_0".equals(tag)) {
            return new SdhomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdhome_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SDMHOMETESTLAYOUT: {
          if ("layout/sdm_home_test_layout_0".equals(tag)) {
            return new SdmHomeTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdm_home_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCLASSIFYFRAGMENT: {
          if ("layout/select_classify_fragment_0".equals(tag)) {
            return new SelectClassifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_classify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYFLEXITEM: {
          if ("layout/sub_category_flex_item_0".equals(tag)) {
            return new SubCategoryFlexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_category_flex_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCLASSIFYFRAGMENT: {
          if ("layout/sub_classify_fragment_0".equals(tag)) {
            return new SubClassifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_classify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDCATEGORYITEMLAYOUT: {
          if ("layout/third_category_item_layout_0".equals(tag)) {
            return new ThirdCategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_category_item_layout is invalid. Received: " + tag);
        }
        // Code 66, the highest. A case added after this one needs its own constant, a put into
        // INTERNAL_LAYOUT_ID_LOOKUP, an entry in InnerLayoutIdLookup and an import for its binding
        // class.
        case  LAYOUT_VIEWBANNERITEM: {
          if ("layout/view_banner_item_0".equals(tag)) {
            return new ViewBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id translated to 0, that is, for a layout outside this module's 66.
    // Every known code either returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout passed as an array of root views. It returns null for a null or empty
   * array before anything else, reads the tag of only the first view, and throws RuntimeException
   * when that tag is missing for a known layout. The switch holds no cases, so a known layout
   * whose first view is tagged also ends at the null return. No layout of this module produces a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array. A null array and an empty
    // one get the same null result.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. Foreign ids give 0 and go straight to the
    // null return without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the switch. Given a tag string such as "layout/dialog_reward_0", it returns
   * R.layout.dialog_reward. It returns 0 both for a null tag and for a tag not in the map, the
   * same sentinel that INTERNAL_LAYOUT_ID_LOOKUP uses for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return on null also means a null tag never touches InnerLayoutIdLookup, so that
    // class is not initialized by a call that could not match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The 66-entry map is therefore built on the first call here with a non-null tag,
    // not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the conversion to int, because unboxing a null Integer would
    // throw NullPointerException. An unknown tag such as "layout/missing_0" returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id using InnerBrLookup. Ids 0 to 5 map to the six strings there, so 2
   * gives "item" and 5 gives "viewmodel". SparseArray.get returns null for any other id, such as 6
   * or -1, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of six freshly constructed mappers: the androidx base adapters one first,
   * then five from other com.ralrotix packages, in the order added. Nothing is cached, so each
   * call allocates new instances. The initial capacity of 6 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrotix.account.DataBinderMapperImpl());
    result.add(new com.ralrotix.base.DataBinderMapperImpl());
    result.add(new com.ralrotix.bussiness.DataBinderMapperImpl());
    result.add(new com.ralrotix.mall.DataBinderMapperImpl());
    result.add(new com.ralrotix.push.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table that only convertBrIdToString reads. Being a nested static
   * class, it is initialized on first use of sKeys rather than together with the outer class. Its
   * keys run densely from 0 to 5, and the capacity of 6 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids are assigned in ascending order, and in this table the names also run in sorted order,
      // from "_all" at 0 up to "viewmodel" at 5. Adding an id means adding a put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "la");
      sKeys.put(4, "type");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that only getLayoutId reads, initialized lazily on first
   * access, like InnerBrLookup. Each key must be the same literal that the matching switch case in
   * getDataBinder compares against. Each value must be the resource id stored for that layout in
   * INTERNAL_LAYOUT_ID_LOOKUP. With both held, a tag resolved here leads back through the lookup
   * table to a case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // The values use the fully qualified com.ralrotix.savemoney.R. This is the same R named
      // unqualified in the static block above, since the file sits in that package and imports no
      // other R. For example, "layout/activity_box_detail_0" maps to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP stores against code 1.
      sKeys.put("layout/activity_box_detail_0", com.ralrotix.savemoney.R.layout.activity_box_detail);
      sKeys.put("layout/activity_box_recycle_success_0", com.ralrotix.savemoney.R.layout.activity_box_recycle_success);
      sKeys.put("layout/activity_box_result_0", com.ralrotix.savemoney.R.layout.activity_box_result);
      sKeys.put("layout/activity_main_0", com.ralrotix.savemoney.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.ralrotix.savemoney.R.layout.activity_setting);
      sKeys.put("layout/activity_sub_classify_0", com.ralrotix.savemoney.R.layout.activity_sub_classify);
      sKeys.put("layout/banner_inner_item_0", com.ralrotix.savemoney.R.layout.banner_inner_item);
      sKeys.put("layout/box_product_item_layout_0", com.ralrotix.savemoney.R.layout.box_product_item_layout);
      sKeys.put("layout/box_recovery_item_layout_0", com.ralrotix.savemoney.R.layout.box_recovery_item_layout);
      sKeys.put("layout/category_grid_item_0", com.ralrotix.savemoney.R.layout.category_grid_item);
      sKeys.put("layout/category_left_item_0", com.ralrotix.savemoney.R.layout.category_left_item);
      sKeys.put("layout/category_right_item_0", com.ralrotix.savemoney.R.layout.category_right_item);
      sKeys.put("layout/classify_fragment_0", com.ralrotix.savemoney.R.layout.classify_fragment);
      sKeys.put("layout/classify_fragment_order_view_0", com.ralrotix.savemoney.R.layout.classify_fragment_order_view);
      sKeys.put("layout/classify_webview_item_0", com.ralrotix.savemoney.R.layout.classify_webview_item);
      sKeys.put("layout/dialog_coupon_0", com.ralrotix.savemoney.R.layout.dialog_coupon);
      sKeys.put("layout/dialog_coupon_item_layout_0", com.ralrotix.savemoney.R.layout.dialog_coupon_item_layout);
      sKeys.put("layout/dialog_guarantee_0", com.ralrotix.savemoney.R.layout.dialog_guarantee);
      sKeys.put("layout/dialog_pay_0", com.ralrotix.savemoney.R.layout.dialog_pay);
      sKeys.put("layout/dialog_play_intro_0", com.ralrotix.savemoney.R.layout.dialog_play_intro);
      sKeys.put("layout/dialog_productlist_0", com.ralrotix.savemoney.R.layout.dialog_productlist);
      sKeys.put("layout/dialog_recovery_0", com.ralrotix.savemoney.R.layout.dialog_recovery);
      sKeys.put("layout/dialog_reopen_0", com.ralrotix.savemoney.R.layout.dialog_reopen);
      sKeys.put("layout/dialog_reopencard_coupon_0", com.ralrotix.savemoney.R.layout.dialog_reopencard_coupon);
      sKeys.put("layout/dialog_reopencard_item_layout_0", com.ralrotix.savemoney.R.layout.dialog_reopencard_item_layout);
      sKeys.put("layout/dialog_reward_0", com.ralrotix.savemoney.R.layout.dialog_reward);
      sKeys.put("layout/dialog_walfare_couon_0", com.ralrotix.savemoney.R.layout.dialog_walfare_couon);
      sKeys.put("layout/fragment_recommend_inner_layout_0", com.ralrotix.savemoney.R.layout.fragment_recommend_inner_layout);
      sKeys.put("layout/fragment_select_activity_item_0", com.ralrotix.savemoney.R.layout.fragment_select_activity_item);
      sKeys.put("layout/fragment_select_flashsale_layout_0", com.ralrotix.savemoney.R.layout.fragment_select_flashsale_layout);
      sKeys.put("layout/fragment_select_flashsale_list_item_0", com.ralrotix.savemoney.R.layout.fragment_select_flashsale_list_item);
      sKeys.put("layout/fragment_select_grab_goods_inner_layout_0", com.ralrotix.savemoney.R.layout.fragment_select_grab_goods_inner_layout);
      sKeys.put("layout/fragment_select_grab_goods_layout_0", com.ralrotix.savemoney.R.layout.fragment_select_grab_goods_layout);
      sKeys.put("layout/fragment_select_sudoku_inner_item_0", com.ralrotix.savemoney.R.layout.fragment_select_sudoku_inner_item);
      sKeys.put("layout/fragment_select_sudoku_item_0", com.ralrotix.savemoney.R.layout.fragment_select_sudoku_item);
      sKeys.put("layout/fragment_selectbanner_inner_layout_0", com.ralrotix.savemoney.R.layout.fragment_selectbanner_inner_layout);
      sKeys.put("layout/fragment_selectbanner_layout_0", com.ralrotix.savemoney.R.layout.fragment_selectbanner_layout);
      sKeys.put("layout/fragment_selectgrid_layout_0", com.ralrotix.savemoney.R.layout.fragment_selectgrid_layout);
      sKeys.put("layout/fragment_selectgrid_list_item_0", com.ralrotix.savemoney.R.layout.fragment_selectgrid_list_item);
      sKeys.put("layout/head_category_item_layout_0", com.ralrotix.savemoney.R.layout.head_category_item_layout);
      sKeys.put("layout/main_head_category_item_0", com.ralrotix.savemoney.R.layout.main_head_category_item);
      sKeys.put("layout/main_product_item_0", com.ralrotix.savemoney.R.layout.main_product_item);
      sKeys.put("layout/main_webview_html_item_0", com.ralrotix.savemoney.R.layout.main_webview_html_item);
      sKeys.put("layout/main_webview_item_0", com.ralrotix.savemoney.R.layout.main_webview_item);
      sKeys.put("layout/mainhome_fragment_0", com.ralrotix.savemoney.R.layout.mainhome_fragment);
      sKeys.put("layout/mine_recycler_buy_inner_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_buy_inner_item);
      sKeys.put("layout/mine_recycler_buy_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_buy_item);
      sKeys.put("layout/mine_recycler_icon_inner_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_icon_inner_item);
      sKeys.put("layout/mine_recycler_icon_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_icon_item);
      sKeys.put("layout/mine_recycler_inner_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_inner_item);
      sKeys.put("layout/mine_recycler_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_item);
      sKeys.put("layout/mine_recycler_life_inner_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_life_inner_item);
      sKeys.put("layout/mine_recycler_life_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_life_item);
      sKeys.put("layout/mine_recycler_push_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_push_item);
      sKeys.put("layout/mine_recycler_wallet_item_0", com.ralrotix.savemoney.R.layout.mine_recycler_wallet_item);
      sKeys.put("layout/my_fragment_0", com.ralrotix.savemoney.R.layout.my_fragment);
      sKeys.put("layout/recommend_fragment_0", com.ralrotix.savemoney.R.layout.recommend_fragment);
      sKeys.put("layout/sdh_white_top_layout_0", com.ralrotix.savemoney.R.layout.sdh_white_top_layout);
      sKeys.put("layout/sdhclassification_fragment_0", com.ralrotix.savemoney.R.layout.sdhclassification_fragment);
      sKeys.put("layout/sdhome_fragment_0", com.ralrotix.savemoney.R.layout.sdhome_fragment);
      sKeys.put("layout/sdm_home_test_layout_0", com.ralrotix.savemoney.R.layout.sdm_home_test_layout);
      sKeys.put("layout/select_classify_fragment_0", com.ralrotix.savemoney.R.layout.select_classify_fragment);
      sKeys.put("layout/sub_category_flex_item_0", com.ralrotix.savemoney.R.layout.sub_category_flex_item);
      sKeys.put("layout/sub_classify_fragment_0", com.ralrotix.savemoney.R.layout.sub_classify_fragment);
      sKeys.put("layout/third_category_item_layout_0", com.ralrotix.savemoney.R.layout.third_category_item_layout);
      // Last of the 66 entries. A layout added to the switch but left out here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_banner_item_0", com.ralrotix.savemoney.R.layout.view_banner_item);
    }
  }
}
