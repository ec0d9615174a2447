/*
 * Banner callbacks, typing the base listener to IBannerProvider.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IBannerProvider;

public interface ILanRenBannerAdListener extends ILanRenAdListener<IBannerProvider>, ILanRenErrorListener {

}
