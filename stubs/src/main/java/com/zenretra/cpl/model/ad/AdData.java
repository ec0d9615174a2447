// Stand-in for the Zenretra ad SDK's AdData (com.zenretra, not served): the ads a task page offers.
package com.zenretra.cpl.model.ad;

import com.zenretra.hads.model.AdItem;

import java.util.ArrayList;
import java.util.List;

public class AdData {
    public List<AdItem> fullScreenAds = new ArrayList<>();
    public List<AdItem> rewardAds = new ArrayList<>();
    public List<AdItem> adItems = new ArrayList<>();
}
