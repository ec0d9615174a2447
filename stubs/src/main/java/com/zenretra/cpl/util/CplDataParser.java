// Stand-in for the Zenretra ad SDK's CplDataParser (com.zenretra, not served).
package com.zenretra.cpl.util;

import com.zenretra.cpl.model.ad.AdData;
import com.zenretra.cpl.model.task.TaskInfo;
import com.zenretra.hads.model.AdItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** Reads the JSON the task page hands to the bridge. */
public class CplDataParser {
    public static AdData parseAdData(String json) {
        AdData data = new AdData();
        try {
            JSONObject obj = new JSONObject(json);
            addItems(obj.optJSONArray("fullScreenAds"), data.fullScreenAds);
            addItems(obj.optJSONArray("rewardAds"), data.rewardAds);
            addItems(obj.optJSONArray("adItems"), data.adItems);
        } catch (Exception e) {
            // not ad data: no ads
        }
        return data;
    }

    private static void addItems(JSONArray array, List<AdItem> items) {
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(new AdItem(array.optJSONObject(i)));
        }
    }

    /** Null when the text is not a task. */
    public static TaskInfo parseTaskInfo(String json) {
        try {
            TaskInfo task = new TaskInfo();
            task.showType = new JSONObject(json).optInt("showType");
            return task;
        } catch (Exception e) {
            return null;
        }
    }
}
