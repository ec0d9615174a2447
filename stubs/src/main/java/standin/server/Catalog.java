/*
 * Stand-in for the app server's category and category-product endpoints (not available) that
 * com.ralrotix.savemoney.data.request.HomePageService calls. The category tree is the data file
 * shop_core_category_top.json; shop_core/category/sub answers the top category asked for (category_id) with its
 * sub-categories; shop_core/product/list/category answers a page (page, from 1) of the products of a category
 * (catalogue_id): PAGE_SIZE products a page, next_page = the next page or -1 after the last one (a page below 1
 * answers none). The sort asked for is not applied.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class Catalog implements StandInServer.Handler {
    public static final String TOP_PATH = "shop_core/category/top";
    public static final String SUB_PATH = "shop_core/category/sub";
    public static final String PRODUCTS_PATH = "shop_core/product/list/category";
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
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        JsonElement json = request.json();
        if (!json.isJsonObject()) {
            return StandInServer.error(200, 1000, "参数错误");
        }
        JsonObject body = json.getAsJsonObject();
        return SUB_PATH.equals(request.path) ? sub(body) : products(body);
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
        int id = intOf(body, "catalogue_id", -1);
        int page = intOf(body, "page", 1);
        // page -1 is what the app sends after the last page: nothing more
        int total = find(tree(), id) == null || page < 1 ? 0 : PRODUCTS_PER_CATEGORY;
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        int to = Math.min(total, from + PAGE_SIZE);
        JsonArray products = new JsonArray();
        for (int i = from; i < to; i++) {
            products.add(product(id, i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", total);
        data.addProperty("size", products.size());
        data.addProperty("current_page", page);
        data.addProperty("next_page", to < total ? page + 1 : -1);
        data.add("products", products);
        return StandInServer.ok(data);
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
        p.addProperty("action", "");
        return p;
    }
}
