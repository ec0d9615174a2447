/*
 * Stand-in for the app server's blind-box endpoints (not available) that com.ralrotix.savemoney.data.request
 * .MainPageService calls for the box screens. The boxes are the data file shop_box_boxes.json: its payDesc and a
 * list of boxes, each in the shape of BoxDetailBean (box, obtainR, firstMinimum, whichRule, productLabelList with
 * each label's chance in percent, productList).
 * shop_box/box/list answers the boxes (each box's minPrice/maxPrice are its goods' lowest and highest realPrice)
 * and payDesc; shop_box/box/detail answers the box whose id is sent (boxId), with openCount = the goods opened from
 * its paid orders (BoxOrders) and ifMinimum = whether one of them was R or better (label 1..3).
 * shop_box/box/try/try_submit answers a demo draw of one item: a label by the labels' chances, then one of that
 * label's goods. The app sends no box id for it, so it draws from the box sent as boxId, else from the first box;
 * the draws are seeded by the number of tries so far. The coupons and reopen cards of the box data are BoxCoupons'.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SplittableRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class Boxes implements StandInServer.Handler {
    public static final String DATA = "shop_box/boxes";
    public static final String LIST_PATH = "shop_box/box/list";
    public static final String DETAIL_PATH = "shop_box/box/detail";
    public static final String TRY_PATH = "shop_box/box/try/try_submit";

    private final StandInServer server;
    private final AtomicInteger tries = new AtomicInteger();

    private Boxes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        Boxes boxes = new Boxes(server);
        server.register(LIST_PATH, boxes);
        server.register(DETAIL_PATH, boxes);
        server.register(TRY_PATH, boxes);
        server.boxes = boxes;
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        JsonElement json = request.json();
        JsonObject body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        JsonObject data = new JsonObject();
        switch (request.path) {
            case LIST_PATH:
                JsonArray list = new JsonArray();
                for (JsonElement entry : entries()) {
                    list.add(box(entry.getAsJsonObject()));
                }
                data.add("list", list);
                JsonElement payDesc = file().get("payDesc");
                data.add("payDesc", payDesc);
                return StandInServer.ok(data);
            case DETAIL_PATH:
                return detail(BoxOrders.string(body, "boxId"));
            default: // TRY_PATH
                String boxId = BoxOrders.string(body, "boxId");
                JsonArray entries = entries();
                if (boxId == null && entries.size() > 0) {
                    boxId = entries.get(0).getAsJsonObject().getAsJsonObject("box").get("id").getAsString();
                }
                if (entry(boxId) == null) {
                    return StandInServer.error(200, 1001, "盲盒不存在");
                }
                data.add("itemList", draw(boxId, 1, new SplittableRandom(tries.getAndIncrement())));
                return StandInServer.ok(data);
        }
    }

    private StandInServer.Answer detail(String boxId) throws IOException {
        JsonObject entry = entry(boxId);
        if (entry == null) {
            return StandInServer.error(200, 1001, "盲盒不存在");
        }
        JsonObject data = entry.deepCopy();
        data.add("box", box(entry));
        List<JsonObject> opened = server.boxOrders().openedItems(boxId);
        boolean rOrBetter = false;
        for (JsonObject item : opened) {
            rOrBetter |= item.get("label").getAsInt() <= 3;
        }
        data.addProperty("openCount", opened.size());
        data.addProperty("ifMinimum", rOrBetter);
        return StandInServer.ok(data);
    }

    private JsonObject file() throws IOException {
        JsonElement file = server.dataFile(DATA);
        return file != null && file.isJsonObject() ? file.getAsJsonObject() : new JsonObject();
    }

    private JsonArray entries() throws IOException {
        JsonElement boxes = file().get("boxes");
        return boxes != null && boxes.isJsonArray() ? boxes.getAsJsonArray() : new JsonArray();
    }

    /** The data file's entry of a box, or null. */
    JsonObject entry(String boxId) throws IOException {
        for (JsonElement e : entries()) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.getAsJsonObject("box").get("id").getAsString().equals(boxId)) {
                return entry;
            }
        }
        return null;
    }

    /** The box of an entry with the price range of its goods. */
    private static JsonObject box(JsonObject entry) {
        JsonObject box = entry.getAsJsonObject("box").deepCopy();
        long min = Long.MAX_VALUE;
        long max = 0;
        for (JsonElement p : entry.getAsJsonArray("productList")) {
            long price = p.getAsJsonObject().get("realPrice").getAsLong();
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        box.addProperty("minPrice", String.valueOf(min == Long.MAX_VALUE ? 0 : min));
        box.addProperty("maxPrice", String.valueOf(max));
        return box;
    }

    /**
     * Draws count items (BoxOrderBean.ItemListBean without id and order) from a box's goods: each time a label by
     * the labels' chances (labels with no goods left out), then one of that label's goods. None for an unknown box.
     */
    JsonArray draw(String boxId, int count, SplittableRandom random) throws IOException {
        JsonArray items = new JsonArray();
        JsonObject entry = entry(boxId);
        if (entry == null) {
            return items;
        }
        List<JsonObject> labels = new ArrayList<>();
        List<List<JsonObject>> goods = new ArrayList<>();
        double total = 0;
        for (JsonElement l : entry.getAsJsonArray("productLabelList")) {
            JsonObject label = l.getAsJsonObject();
            List<JsonObject> ofLabel = new ArrayList<>();
            for (JsonElement p : entry.getAsJsonArray("productList")) {
                if (p.getAsJsonObject().get("label").getAsInt() == label.get("value").getAsInt()) {
                    ofLabel.add(p.getAsJsonObject());
                }
            }
            if (!ofLabel.isEmpty()) {
                labels.add(label);
                goods.add(ofLabel);
                total += label.get("possible").getAsDouble();
            }
        }
        for (int n = 0; n < count && !labels.isEmpty(); n++) {
            double r = random.nextDouble() * total;
            int i = 0;
            while (i < labels.size() - 1 && (r -= labels.get(i).get("possible").getAsDouble()) >= 0) {
                i++;
            }
            List<JsonObject> ofLabel = goods.get(i);
            JsonObject product = ofLabel.get(random.nextInt(ofLabel.size()));
            JsonObject item = new JsonObject();
            item.addProperty("boxProductId", product.get("id").getAsInt());
            item.addProperty("icon", product.get("icon").getAsString());
            item.addProperty("title", product.get("title").getAsString());
            item.addProperty("label", product.get("label").getAsInt());
            item.addProperty("labelName", labels.get(i).get("desc").getAsString());
            item.addProperty("realPrice", product.get("realPrice").getAsString());
            item.addProperty("price", product.get("realPrice").getAsInt());
            items.add(item);
        }
        return items;
    }
}
