/*
 * Answers local data loads and stores results for later loads. beginTask reads the task's
 * loading-type string and routes on it. It then answers through the callback, either by parsing
 * JSON cached in preferences with GsonUtil or by building fixed lists in code. saveData is the
 * write side: it stores a String result under a preference key, so a later beginTask call that
 * reads that key can parse it back. The two methods share no fields, so preferences are their only
 * shared state, and a read that comes before any save sees the empty default.
 */
package com.ralrotix.savemoney.data;

import android.text.TextUtils;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.local.LocalDataSource;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.classification.item.CategoryData;
import com.ralrotix.savemoney.classification.item.CategoryLeftItem;
import com.ralrotix.savemoney.classification.item.CategoryRightItem;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.main.bean.AdScreenBean;
import com.ralrotix.savemoney.main.bean.MainTab;
import com.ralrotix.savemoney.my.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class MainLocalDataSource implements LocalDataSource {

    /**
     * Keeps no state, so every instance behaves the same; each read and write fetches its
     * preference object again on each call.
     */
    public MainLocalDataSource() {
    }


    /**
     * Builds ten ProductItem entries with the same price, source, ticket, title, sales and image
     * values. A new object is created on each pass, so the list holds ten separate instances that
     * can be changed one at a time.
     */
    private List<ProductItem> initTestItemModel(){
        List<ProductItem> list=new ArrayList<ProductItem>();
        for (int i=0;i<10;i++)
        {
            ProductItem itemModel = new ProductItem();
            itemModel.setAction("");
            itemModel.setProductBeforePrice("200");
            itemModel.setProductFrom("天猫");
            itemModel.setProductPrice("100");
            itemModel.setProductTicket("10元");
            itemModel.setShowPostLabel(true);
            itemModel.setProductTitle("斜挎包男女韩宝好棒");
            itemModel.setProductSales("3.7万人已买");
            itemModel.setProductImg("http://img3.imgtn.bdimg.com/it/u=271491640,1238327297&fm=26&gp=0.jpg");
            list.add(itemModel);
        }
        return list;
    }

    /**
     * Builds a two-pane category model: 14 left items, plus 14 right items that each hold 10 grid
     * children, which makes 140 CategoryGridItem objects in all. Every grid child gets the same
     * title and icon. The left and right lists are set separately, and nothing here links a left
     * item to a right item.
     */
    private CategoryData initTestCategoryData() {
        List<MultiTypeAsyncAdapter.IItem> leftItems = new ArrayList<>();
        int topSize = 14;
        for (int i = 0; i < topSize; i++) {
            CategoryLeftItem topCategoryItem = new CategoryLeftItem();
            topCategoryItem.setName("衣服");
            leftItems.add(topCategoryItem);
        }

        List<MultiTypeAsyncAdapter.IItem> rightItems = new ArrayList<>();
        int childSize = 14;

        for (int i = 0; i < childSize; i++) {
            CategoryRightItem childCategoryItem = new CategoryRightItem();
            childCategoryItem.setTitle("衣服");

            // A new child list is made for each right item, so no two right items share their 10
            // grid entries.
            List<MultiTypeAsyncAdapter.IItem> childSubCategories = new ArrayList<>();
            int subCategorySize = 10;
            for (int j = 0; j < subCategorySize; j++) {
                CategoryGridItem subCategoryItem = new CategoryGridItem();
                subCategoryItem.setTitle("大衣");
                subCategoryItem.setIconUrl("https://img.app-assets.example/Allround/my_01.png");
                childSubCategories.add(subCategoryItem);
            }
            childCategoryItem.setChildren(childSubCategories);

            rightItems.add(childCategoryItem);
        }
        CategoryData categoryData = new CategoryData();
        categoryData.setLeftItems(leftItems);
        categoryData.setRightItems(rightItems);
        return categoryData;
    }

    /**
     * Reads the loading type once and compares it with equals against fixed strings in order; only
     * the first match runs. A type that matches none of the branches falls through without calling
     * the callback, so a caller waiting for an answer on such a type gets none.
     */
    @Override
    public void beginTask(Task task, LoadDataCallback callback) {
        String loadingDataType = task.getLoadingType();
        // A null type fails here, before any equals call could throw NullPointerException.
        if (loadingDataType == null){
            callback.onLoadingFailed("请设置task请求类型");
            return;

        }
        if (loadingDataType.equals("classify_fragment_loading_data")){
            initTestItemModel();
        }else if (loadingDataType.equals("main_activity_get_tab_icon")){
            // Reads the tab config that saveData stores under this same key, asking for "" as the
            // default when nothing has been stored.
            String json = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext()).getString("main_activity_get_tab_icon","");
            // TextUtils.isEmpty treats null and "" alike, so either one switches to a built-in
            // array, chosen by TestUtil.isTestAddress.
            if (TextUtils.isEmpty(json)){
                // Built-in tab configuration used until one has been cached
                if(TestUtil.isTestAddress()) {
                    // On a test address this uses a two-entry tab array; each entry carries its
                    // launch action both as a nested object and again as an escaped JSON string in
                    // action_json_str.
                    json = "[{\"id\":3260,\"title\":\"首页\",\"name\":\"首页\",\"orderNum\":1,\"openType\":4,\"content\":\"首页\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"\",\"titleUrl\":\"\",\"htmlUrl\":\"https://wx1.recharge-partner.example/customization/appEntry\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":true,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.shop-assets.example/shop-management/cbe9ed0c-01f5-4268-ab84-d2374e29d462.png\",\"badge\":{\"status\":2,\"text\":\"新功能哦!!!!!\",\"resident\":2,\"picture\":\"http://img.shop-assets.example/shop-management/a229710b-b1b8-48fc-bffb-bc39524f42ed.png\",\"timestamp\":1594264225579,\"location\":3},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.shop-assets.example/shop-management/d7884157-fae0-45a9-8c8f-f1c491cf8774.png\",\"after_click_img_url\":\"https://img.shop-assets.example/shop-management/cbe9ed0c-01f5-4268-ab84-d2374e29d462.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"\\\",\\\"titleUrl\\\":\\\"\\\",\\\"htmlUrl\\\":\\\"https://wx1.recharge-partner.example/customization/appEntry\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":true,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":-1,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"},{\"id\":3263,\"title\":\"我的\",\"name\":\"我的\",\"orderNum\":4,\"openType\":4,\"content\":\"我的\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/myPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"shengdianhua://com.tuanzi.savemoney/tab/myPage\",\"titleUrl\":\"https://test.card-partner.example/frontend_service/common?appid=YOUR_APP_ID&funid=146&type=1&catalogue_id=919001&isapp=1\",\"htmlUrl\":\"\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":false,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false,\"mustRelationRecord\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.shop-assets.example/shop-management/837869f6-7a40-4c82-8a03-7b12dbb47a25.png\",\"badge\":{\"status\":1,\"text\":\"测试\",\"resident\":1,\"picture\":\"http://img.shop-assets.example/shop-management/ad62c3a7-745c-41d2-a5f0-1bb87f59e899.png\",\"timestamp\":1593423954574,\"location\":null},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.shop-assets.example/shop-management/9ff9001c-0315-4175-b37e-8bdd06c5eff3.png\",\"after_click_img_url\":\"https://img.shop-assets.example/shop-management/837869f6-7a40-4c82-8a03-7b12dbb47a25.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/myPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/myPage\\\",\\\"titleUrl\\\":\\\"https://test.card-partner.example/frontend_service/common?appid=YOUR_APP_ID&funid=146&type=1&catalogue_id=919001&isapp=1\\\",\\\"htmlUrl\\\":\\\"\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":false,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false,\\\"mustRelationRecord\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":-1,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"}]";
                }else{
                    // Otherwise a different two-entry array is used, with other ids, order numbers
                    // and images. This fallback is never written back to preferences, so the empty
                    // check repeats on every call until saveData stores a config.
                    json = "[{\"id\":391,\"title\":\"首页\",\"name\":\"首页\",\"orderNum\":1,\"openType\":4,\"content\":\"首页\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"\",\"titleUrl\":\"\",\"htmlUrl\":\"\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":false,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.shop-assets.example/shop-management/6d300fdd-fb94-48e7-9f4a-e0835c46a50c.png\",\"badge\":{\"status\":null,\"text\":\"\",\"resident\":null,\"picture\":null,\"timestamp\":null,\"location\":null},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.shop-assets.example/shop-management/1b2da993-25dd-466a-95de-29891fb61466.png\",\"after_click_img_url\":\"https://img.shop-assets.example/shop-management/6d300fdd-fb94-48e7-9f4a-e0835c46a50c.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"\\\",\\\"titleUrl\\\":\\\"\\\",\\\"htmlUrl\\\":\\\"\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":false,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":0,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"},{\"id\":395,\"title\":\"我的\",\"name\":\"我的\",\"orderNum\":6,\"openType\":4,\"content\":\"我的\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/myPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"\",\"titleUrl\":\"\",\"htmlUrl\":\"\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":false,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.shop-assets.example/shop-management/ed41450c-baf4-4368-a670-324fca944e0f.png\",\"badge\":{\"status\":null,\"text\":\"\",\"resident\":null,\"picture\":null,\"timestamp\":null,\"location\":null},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.shop-assets.example/shop-management/6516b2ae-20ef-4604-a7f1-cb0d8c4aa7a5.png\",\"after_click_img_url\":\"https://img.shop-assets.example/shop-management/ed41450c-baf4-4368-a670-324fca944e0f.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/myPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"\\\",\\\"titleUrl\\\":\\\"\\\",\\\"htmlUrl\\\":\\\"\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":false,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":0,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"}]";
                }
            }

            // The cached or built-in JSON is parsed into MainTab objects; a null parse result is
            // reported as a failure rather than passed to onLoadingSuccess.
            List<MainTab> datas = GsonUtil.fromJsonArray(json,MainTab.class);
            if (datas != null){
                callback.onLoadingSuccess(datas);
            }else{
                callback.onLoadingFailed("data 为空");
            }
        }else if (loadingDataType.equals("main_activity_get_start_adver")){
            // This branch has no built-in fallback. With nothing cached, the empty default goes
            // straight to GsonUtil.fromJson, and only a non-null AdScreenBean counts as success.
            String json = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext()).getString("main_activity_get_start_adver","");
            AdScreenBean adScreenBean = GsonUtil.fromJson(json, AdScreenBean.class);
            if (adScreenBean != null){
                callback.onLoadingSuccess(adScreenBean);
            }else{
                callback.onLoadingFailed("data 为空");
            }

        }else if (loadingDataType.equals("category_fragment_loading_data")){
            // The key read here is "sdm_fragment_loading_data". saveData writes that key for tasks
            // whose type is "sdm_fragment_loading_data", which differs from this branch's type. So
            // the data appears here only after a save under that other type.
            String json = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext()).getString("sdm_fragment_loading_data","");
            // The cached JSON is parsed as an array of ClassifyBean; as in the tab branch, a null
            // list is reported through onLoadingFailed.
            List<ClassifyBean> classifyBeans = GsonUtil.fromJsonArray(json,ClassifyBean.class);
            if (classifyBeans != null){
                callback.onLoadingSuccess(classifyBeans);
            }else {
                callback.onLoadingFailed("data 为空");
            }
        }else if (loadingDataType.equals("loading_user_info")){
            // User info is read from the account-private preference instead of the default one,
            // and saveData here never writes the "user_info" key.
            String userInfoJson = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext()).getString("user_info","");
            // An empty stored value is reported as a failure with an empty message, so the failure
            // handler cannot tell this case apart by its text.
            if (userInfoJson.isEmpty()){
                callback.onLoadingFailed("");
            }else{
                // The parsed object is passed to onLoadingSuccess as it is, with no null check of
                // its own in this branch.
                UserInfo userInfo = GsonUtil.fromJson(userInfoJson, UserInfo.class);
                callback.onLoadingSuccess(userInfo);
            }
        }else if (loadingDataType.equals("loading_mine_item")){
            // The mine menu is built in code on every call: three entries in display order. Only
            // the first has showRed set and a hint title, and all three have an empty action.
            List<MineBean> list = new ArrayList<>();
            MineBean mineBean1 = new MineBean();
            mineBean1.action = "";
            mineBean1.hintTitle = "查看淘宝省钱攻略";
            mineBean1.title = "你的淘宝买贵了";
            mineBean1.showRed = true;
            mineBean1.iconUrl = "https://img.app-assets.example/shengdianhua/img/%E5%8A%9F%E8%83%BD%E6%8C%89%E9%92%AE%EF%BC%8F%E6%90%9C%E7%B4%A2%20%282%29.png";
            list.add(mineBean1);

            MineBean mineBean2 = new MineBean();
            mineBean2.action = "";
            mineBean2.hintTitle = "";
            mineBean2.title = "我的消息";
            mineBean2.showRed = false;
            mineBean2.iconUrl = "https://img.app-assets.example/shengdianhua/img/%E5%8A%9F%E8%83%BD%E6%8C%89%E9%92%AE%EF%BC%8F%E6%90%9C%E7%B4%A2%20%281%29.png";
            list.add(mineBean2);

            MineBean mineBean3 = new MineBean();
            mineBean3.action = "";
            mineBean3.hintTitle = "";
            mineBean3.title = "设置";
            mineBean3.showRed = false;
            mineBean3.iconUrl = "https://img.app-assets.example/shengdianhua/img/%E5%8A%9F%E8%83%BD%E6%8C%89%E9%92%AE%EF%BC%8F%E6%90%9C%E7%B4%A2.png";
            list.add(mineBean3);
            // Nothing in this branch can fail, so it always ends in success with the three-entry
            // list.
            callback.onLoadingSuccess(list);
        }else if (loadingDataType.equals("main_activity_get_app_version")){
            // Version info comes from the in-memory AppConfigInfo config, not from preferences,
            // and only its project part is passed on.
            ConfigBean configBean  = AppConfigInfo.getIntance().getConfig();
            if (configBean != null){
                callback.onLoadingSuccess(configBean.getProject());
            }else{
                // A missing config still reports success, with null as the data, so the success
                // handler for this type must accept null.
                callback.onLoadingSuccess(null);
            }
        }

    }

    /**
     * Stores a task's result in the default preferences for three loading types and ignores every
     * other type. For those three types the result must be a String, because the cast throws
     * ClassCastException for any other object.
     */
    @Override
    public void saveData(Task task) {
        String loadType = task.getLoadingType();
        Object result = task.getObject();
        // A null result returns before anything is written, so a value cached earlier stays in
        // place and beginTask keeps reading it.
        if (result == null){
           return;
        }
        // The loading type must be non-null here, since equals is called on it directly. This key
        // matches the one the tab branch of beginTask reads.
        if (loadType.equals("main_activity_get_tab_icon")){
            PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            preferencesManager.putString("main_activity_get_tab_icon", (String) result);
            preferencesManager.commit();
        }else if (loadType.equals("sdm_fragment_loading_data")){
            PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            preferencesManager.putString("sdm_fragment_loading_data", (String) result);
            preferencesManager.commit();
        }else if (loadType.equals("main_activity_get_start_adver")){
            PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            preferencesManager.putString("main_activity_get_start_adver", (String) result);
            preferencesManager.commit();
        }
    }
}
