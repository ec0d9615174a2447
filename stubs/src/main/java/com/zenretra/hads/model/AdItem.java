// Stand-in for the Zenretra ad SDK's AdItem (com.zenretra, not served): one ad of a task page.
package com.zenretra.hads.model;

import org.json.JSONObject;

public class AdItem {
    public final JSONObject json;

    public AdItem(JSONObject json) {
        this.json = json;
    }
}
