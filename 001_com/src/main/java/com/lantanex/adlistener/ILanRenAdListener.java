/*
 * Generic callback base: load of one ad or a list of typed ads, expose, click and close, plus
 * error reporting from ILanRenErrorListener.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.ILanRenAdProvider;

import java.util.List;

public interface ILanRenAdListener<Ad extends ILanRenAdProvider> extends ILanRenErrorListener {
    void onAdLoad(Ad ad);

    void onAdLoadList(List<Ad> ads);

    void onAdExpose();

    void onAdClick();

    void onAdClose();
}
