/*
 * Reward video provider type that adds nothing to the shared provider contract.
 */
package com.lantanex.adSource;

public interface IRewardVideoProvider extends ILanRenAdProvider {
}
