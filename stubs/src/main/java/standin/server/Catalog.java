/*
 * Stand-in for the app server's category and category-product endpoints (not available) that
 * com.ralrotix.savemoney.data.request.HomePageService calls. The category tree is the data file
 * shop_core_category_top.json; shop_core/category/sub answers the top category asked for (category_id) with its
 * sub-categories; shop_core/product/list/category answers a page (page, from 1) of the products of a category
 * (catalogue_id): PAGE_SIZE products a page, next_page = the next page or -1 after the last one (a page below 1
 * answers none), in the order the request's sort names (field 2 price, 3 monthly sales, else the catalogue's order;
 * sort 0 highest first, 1 lowest first).
 * The keyword search of com.ralrotix.mall.data.MallService finds these products too: shop_core/product/list/search
 * answers the products of every category whose name holds the keyword (key), paged the same way, with the platform
 * tabs of the data file shop_core_product_list_search.json (the tab asked for by api_id, else the first, selected).
 * The catalogue's goods are Taobao's: other platforms' tabs find none. With auto_substitution the last page carries
 * the first page of the first category as substitution_products ("猜你喜欢"). shop_core/product/list/fuzzywords
 * answers the names of the categories that hold the word typed (word).
 * Every product's action opens the app's detail page (/mall/productDetailPage) with the product in its launch data.
 * shop_core/detail/get answers the detail of the product asked for (itemId; item ids are category * 1000 + the
 * product's number): title, shop and its scores, the coupon that makes up the gap between the two prices, gallery and detail
 * pictures, and the prices as the detail's calculate_action; an unknown item answers an error. A product of the home
 * feed (shop_core_save_home.json) is answered as the feed lists it.
 * shop_core/product/list/similar answers a page of the other products of the category asked for (catalogue_id).
 * shop_core/product/list/precise/search recognises the text the app read from the clipboard (key): a text holding a
 * catalogue product's title ("商品 <category>-<number>") answers that product (password_type 1 when the text is a
 * Taobao code, marked by ￥, else 2) and its title as the key to search, any other text password_type -1 (nothing
 * recognised). The keyword search finds a product by its whole title too, when no category name holds the keyword.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Catalog implements StandInServer.Handler {
    public static final String TOP_PATH = "shop_core/category/top";
    public static final String SUB_PATH = "shop_core/category/sub";
    public static final String PRODUCTS_PATH = "shop_core/product/list/category";
    public static final String SEARCH_PATH = "shop_core/product/list/search";
    public static final String FUZZY_PATH = "shop_core/product/list/fuzzywords";
    public static final String DETAIL_PATH = "shop_core/detail/get";
    public static final String SIMILAR_PATH = "shop_core/product/list/similar";
    public static final String PRECISE_PATH = "shop_core/product/list/precise/search";
    /** the home feed's data file, whose products the detail answers as listed */
    public static final String HOME_PATH = "shop_core/save/home";
    public static final String DETAIL_PAGE = "/mall/productDetailPage";
    /** the search tab (api_id) of the platform the catalogue's goods come from (Taobao, platform_id 1) */
    public static final int CATALOGUE_API_ID = 1;
    public static final int PAGE_SIZE = 10;
    /** products of every known category */
    public static final int PRODUCTS_PER_CATEGORY = 25;

    private final StandInServer server;

    private Catalog(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        Catalog catalog = new Catalog(server);
        server.register(SUB_PATH, catalog);
        server.register(PRODUCTS_PATH, catalog);
        server.register(SEARCH_PATH, catalog);
        server.register(FUZZY_PATH, catalog);
        server.register(DETAIL_PATH, catalog);
        server.register(SIMILAR_PATH, catalog);
        server.register(PRECISE_PATH, catalog);
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        JsonElement json = request.json();
        if (!json.isJsonObject()) {
            return StandInServer.error(200, 1000, "参数错误");
        }
        JsonObject body = json.getAsJsonObject();
        switch (request.path) {
            case SUB_PATH:
                return sub(body);
            case SEARCH_PATH:
                return search(body);
            case FUZZY_PATH:
                return fuzzyWords(body);
            case DETAIL_PATH:
                return detail(body);
            case SIMILAR_PATH:
                return similar(body);
            case PRECISE_PATH:
                return precise(body);
            default:
                return products(body);
        }
    }

    private JsonArray tree() throws IOException {
        JsonElement top = server.dataFile(TOP_PATH);
        return top != null && top.isJsonArray() ? top.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("category_id").getAsInt() == id) {
                return c;
            }
            if (c.has("children") && c.get("children").isJsonArray()) {
                JsonObject found = find(c.getAsJsonArray("children"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The categories (at any depth, in tree order) whose name holds the word; none for a blank word. */
    private static void named(JsonArray list, String word, List<JsonObject> found) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (!word.isEmpty() && c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(word)) {
                found.add(c);
            }
            if (c.has("children") && c.get("children").isJsonArray()) {
                named(c.getAsJsonArray("children"), word, found);
            }
        }
    }

    private static String wordOf(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim().toLowerCase(Locale.ROOT);
    }

    private static int intOf(JsonObject body, String name, int fallback) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException notNumber) {
            return fallback;
        }
    }

    /** [the category asked for, with its children]; [] for an unknown one. */
    private StandInServer.Answer sub(JsonObject body) throws IOException {
        JsonArray answer = new JsonArray();
        JsonObject category = find(tree(), intOf(body, "category_id", -1));
        if (category != null) {
            answer.add(category);
        }
        return StandInServer.ok(answer);
    }

    private StandInServer.Answer products(JsonObject body) throws IOException {
        return products(body, -1);
    }

    /** A page of the category's products, without the one numbered except (-1: none). */
    private StandInServer.Answer products(JsonObject body, int except) throws IOException {
        int id = intOf(body, "catalogue_id", -1);
        int page = intOf(body, "page", 1);
        // page -1 is what the app sends after the last page: nothing more
        int total = find(tree(), id) == null || page < 1 ? 0 : PRODUCTS_PER_CATEGORY - (except >= 0 ? 1 : 0);
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        int to = Math.min(total, from + PAGE_SIZE);
        List<JsonObject> all = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            all.add(product(id, except >= 0 && i >= except ? i + 1 : i));
        }
        JsonElement sort = body.get("sort");
        if (sort != null && sort.isJsonObject()) {
            sort(all, intOf(sort.getAsJsonObject(), "field", 1), intOf(sort.getAsJsonObject(), "sort", 0));
        }
        JsonArray products = new JsonArray();
        for (int i = from; i < to; i++) {
            products.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", total);
        data.addProperty("size", products.size());
        data.addProperty("current_page", page);
        data.addProperty("next_page", to < total ? page + 1 : -1);
        data.add("products", products);
        return StandInServer.ok(data);
    }

    /**
     * Orders the products as the category page's sort bar asks: field 2 by price (final_price), 3 by monthly sales,
     * any other (1, 综合) keeps the catalogue's order; sort 0 highest first, 1 lowest first.
     */
    private static void sort(List<JsonObject> products, int field, int order) {
        String key = field == 2 ? "final_price" : field == 3 ? "month_sales" : null;
        if (key != null) {
            Comparator<JsonObject> by = Comparator.comparing(p -> new java.math.BigDecimal(p.get(key).getAsString()));
            products.sort(order == 1 ? by : by.reversed());
        }
    }

    private StandInServer.Answer search(JsonObject body) throws IOException {
        JsonArray tree = tree();
        int apiId = intOf(body, "api_id", -1);
        int page = intOf(body, "page", 1);
        JsonArray tabs = new JsonArray();
        JsonElement frame = server.dataFile(SEARCH_PATH);
        if (frame != null && frame.isJsonObject() && frame.getAsJsonObject().has("tabs")) {
            tabs = frame.getAsJsonObject().getAsJsonArray("tabs").deepCopy();
        }
        int selected = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (intOf(tabs.get(i).getAsJsonObject(), "api_id", -1) == apiId) {
                selected = i;
            }
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).getAsJsonObject().addProperty("selected", i == selected ? 1 : 0);
        }
        int tabApiId = tabs.size() > 0 ? intOf(tabs.get(selected).getAsJsonObject(), "api_id", -1) : CATALOGUE_API_ID;

        List<JsonObject> categories = new ArrayList<>();
        if (tabApiId == CATALOGUE_API_ID) {
            named(tree, wordOf(body, "key"), categories);
        }
        int[] titled = tabApiId == CATALOGUE_API_ID && categories.isEmpty() ? titled(wordOf(body, "key")) : null;
        int total = page < 1 ? 0 : titled != null ? 1 : categories.size() * PRODUCTS_PER_CATEGORY;
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        int to = Math.min(total, from + PAGE_SIZE);
        JsonArray products = new JsonArray();
        for (int i = from; i < to; i++) {
            if (titled != null) {
                products.add(product(titled[0], titled[1]));
                continue;
            }
            int id = categories.get(i / PRODUCTS_PER_CATEGORY).get("category_id").getAsInt();
            products.add(product(id, i % PRODUCTS_PER_CATEGORY));
        }
        boolean last = to >= total;
        JsonArray substitutions = new JsonArray();
        JsonElement auto = body.get("auto_substitution");
        if (last && page >= 1 && auto != null && !auto.isJsonNull() && auto.getAsBoolean() && tree.size() > 0) {
            int id = tree.get(0).getAsJsonObject().get("category_id").getAsInt();
            for (int i = 0; i < PAGE_SIZE; i++) {
                substitutions.add(product(id, i));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", total);
        data.addProperty("size", products.size());
        data.addProperty("current_page", page);
        data.addProperty("next_page", last ? -1 : page + 1);
        data.add("tabs", tabs);
        data.add("products", products);
        data.add("substitution_products", substitutions);
        return StandInServer.ok(data);
    }

    private StandInServer.Answer fuzzyWords(JsonObject body) throws IOException {
        List<JsonObject> categories = new ArrayList<>();
        named(tree(), wordOf(body, "word"), categories);
        JsonArray words = new JsonArray();
        for (JsonObject c : categories) {
            words.add(c.get("name").getAsString());
        }
        return StandInServer.ok(words);
    }

    /** The category and number of a catalogue item id, or null when no product has it. */
    private int[] locate(long itemId) throws IOException {
        long category = itemId / 1000;
        long index = itemId % 1000 - 1;
        if (category > Integer.MAX_VALUE || index < 0 || index >= PRODUCTS_PER_CATEGORY
                || find(tree(), (int) category) == null) {
            return null;
        }
        return new int[]{(int) category, (int) index};
    }

    private static long itemIdOf(JsonObject body, String name) {
        JsonElement e = body.get(name);
        try {
            return e == null || e.isJsonNull() ? -1 : Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException notNumber) {
            return -1;
        }
    }

    /** The product of the home feed (shop_core/save/home's products) with the item id, or null. */
    private JsonObject homeProduct(long itemId) throws IOException {
        JsonElement home = server.dataFile(HOME_PATH);
        if (home != null && home.isJsonObject() && home.getAsJsonObject().has("products")) {
            for (JsonElement e : home.getAsJsonObject().getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("item_id").getAsLong() == itemId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private StandInServer.Answer detail(JsonObject body) throws IOException {
        int[] at = locate(itemIdOf(body, "itemId"));
        JsonObject p = homeProduct(itemIdOf(body, "itemId"));
        if (p == null && at == null) {
            return StandInServer.error(200, 1001, "商品不存在");
        }
        p = p != null ? p : product(at[0], at[1]);
        long itemId = p.get("item_id").getAsLong();
        JsonObject category = at == null ? null : find(tree(), at[0]);
        JsonObject product = new JsonObject();
        product.addProperty("itemId", itemId);
        product.addProperty("platform", 1);
        product.addProperty("title", p.get("title").getAsString());
        product.addProperty("hasDetail", 1);
        product.addProperty("hasPictures", 1);
        product.addProperty("hasCoupon", 1);
        product.addProperty("hasFreePost", 1);
        product.addProperty("categoryId", at == null ? -1 : at[0]);
        product.addProperty("sellerName", (category == null ? p.get("platform") : category.get("name")).getAsString() + "小店");
        product.addProperty("sellCount", p.get("month_sales").getAsString());
        product.addProperty("descScore", "4.8");
        product.addProperty("servScore", "4.8");
        product.addProperty("postScore", "4.8");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("value", couponValue(p));
        coupon.addProperty("url", "https://coupon.shopapp.example/" + itemId);
        JsonObject data = new JsonObject();
        data.addProperty("final_price", p.get("final_price").getAsString());
        data.addProperty("discount_price", p.get("discount_price").getAsString());
        data.addProperty("detail_month_sales", p.get("month_sales").getAsString());
        data.addProperty("red_packet", "0");
        data.addProperty("rebate_type", 0);
        JsonObject launchParams = new JsonObject();
        launchParams.add("data", data);
        JsonObject action = new JsonObject();
        action.addProperty("launch", DETAIL_PAGE);
        action.add("launchParams", launchParams);
        String picture = p.get("picture_url").getAsString();
        JsonArray gallery = new JsonArray();
        gallery.add(picture);
        JsonArray pictures = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            pictures.add(picture.replace(".jpg", "-detail-" + i + ".jpg"));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("platform", "淘宝");
        detail.addProperty("url", p.get("url").getAsString());
        detail.add("productDetail", product);
        detail.add("coupon", coupon);
        detail.addProperty("calculate_action", action.toString());
        detail.add("carouselImageList", gallery);
        detail.add("picureList", pictures);
        detail.add("lanternList", new JsonArray());
        detail.addProperty("hasAddCart", 0);
        return StandInServer.ok(detail);
    }

    private StandInServer.Answer similar(JsonObject body) throws IOException {
        int[] at = locate(itemIdOf(body, "item_id"));
        int except = at != null && at[0] == intOf(body, "catalogue_id", -1) ? at[1] : -1;
        return products(body, except);
    }

    private StandInServer.Answer precise(JsonObject body) throws IOException {
        JsonElement e = body.get("key");
        String key = e == null || e.isJsonNull() ? "" : e.getAsString();
        int[] at = titled(key);
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("api_id", String.valueOf(CATALOGUE_API_ID));
        data.addProperty("password_type", at == null ? -1 : key.contains("￥") ? 1 : 2);
        if (at != null) {
            JsonObject product = product(at[0], at[1]);
            data.addProperty("key", product.get("title").getAsString());
            data.add("product", product);
        }
        return StandInServer.ok(data);
    }

    private static final Pattern TITLE = Pattern.compile("商品 (\\d{1,9})-(\\d{1,3})(?!\\d)");

    /** The category and number of the first catalogue product whose title the text holds, or null. */
    private int[] titled(String text) throws IOException {
        Matcher m = TITLE.matcher(text);
        while (m.find()) {
            int[] at = locate(Long.parseLong(m.group(1)) * 1000 + Long.parseLong(m.group(2)));
            if (at != null) {
                return at;
            }
        }
        return null;
    }

    /** The coupon: the gap between the price before and after it. */
    private static String couponValue(JsonObject p) {
        return new java.math.BigDecimal(p.get("discount_price").getAsString())
                .subtract(new java.math.BigDecimal(p.get("final_price").getAsString())).stripTrailingZeros().toPlainString();
    }

    private static JsonObject product(int category, int index) {
        long itemId = category * 1000L + index + 1;
        JsonObject p = new JsonObject();
        p.addProperty("item_id", itemId);
        p.addProperty("title", "商品 " + category + "-" + (index + 1));
        p.addProperty("picture_url", "https://img.shopapp.example/product/" + itemId + ".jpg");
        p.addProperty("platform", "淘宝");
        p.addProperty("platform_id", 1);
        p.addProperty("type", 1);
        int cents = 990 + (index * 37 % 200) * 10;
        p.addProperty("final_price", String.format("%d.%02d", cents / 100, cents % 100));
        p.addProperty("discount_price", String.format("%d.%02d", (cents + 500) / 100, (cents + 500) % 100));
        p.addProperty("month_sales", String.valueOf(100 + index * 11));
        p.addProperty("url", "https://item.shopapp.example/" + itemId);
        p.addProperty("action", action(p, category, index).toString());
        return p;
    }

    /** What a click on the product does: the detail page, with the product in the launch data. */
    private static JsonObject action(JsonObject p, int category, int index) {
        JsonObject data = new JsonObject();
        data.addProperty("item_id", p.get("item_id").getAsLong());
        data.addProperty("platform", 1);
        data.addProperty("title", p.get("title").getAsString());
        data.addProperty("final_price", p.get("final_price").getAsString());
        data.addProperty("discount_price", p.get("discount_price").getAsString());
        data.addProperty("url", p.get("url").getAsString());
        data.addProperty("picture_url", p.get("picture_url").getAsString());
        data.addProperty("catalogue_id", category);
        data.addProperty("index", index);
        JsonObject launchParams = new JsonObject();
        launchParams.add("data", data);
        JsonObject action = new JsonObject();
        action.addProperty("launch", DETAIL_PAGE);
        action.add("launchParams", launchParams);
        return action;
    }
}
