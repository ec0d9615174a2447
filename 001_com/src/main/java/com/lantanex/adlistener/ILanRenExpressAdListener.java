/*
 * Adds render-success and close callbacks that carry the IExpressProvider, beside the base
 * onAdClose that takes no argument.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IExpressProvider;

public interface ILanRenExpressAdListener extends ILanRenAdListener<IExpressProvider>, ILanRenErrorListener {
    void onAdRenderSuccess(IExpressProvider iExpressProvider);

    void onAdClose(IExpressProvider iExpressProvider);
}
