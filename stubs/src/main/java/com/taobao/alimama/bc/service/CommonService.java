// Stand-in for Alimama's CommonService (ad click tracking; not served).
package com.taobao.alimama.bc.service;

public interface CommonService {
    String handleAdUrlForClickId(String url);
}
