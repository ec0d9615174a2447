/*
 * Full-screen provider type that adds nothing to the shared provider contract.
 */
package com.lantanex.adSource;

public interface IFullScreenProvider extends ILanRenAdProvider{
}
