/*
 * Single error callback that receives a LoadAdError.
 */
package com.lantanex.adlistener;

import com.lantanex.adManager.LoadAdError;

public interface ILanRenErrorListener {
void  onAdError(LoadAdError loadAdError);
}
