// Stand-in for Taobao mtop's MtopResponse (the mtop gateway SDK; not served).
package mtopsdk.mtop.domain;

import org.json.JSONObject;

public class MtopResponse {
    private JSONObject dataJsonObject;

    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }
}
