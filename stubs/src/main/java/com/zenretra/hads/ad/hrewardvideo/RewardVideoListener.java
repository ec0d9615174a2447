// Stand-in for the Zenretra ad SDK's RewardVideoListener (com.zenretra, not served): the reward video screen's marker
// interface.
package com.zenretra.hads.ad.hrewardvideo;

public interface RewardVideoListener {
}
