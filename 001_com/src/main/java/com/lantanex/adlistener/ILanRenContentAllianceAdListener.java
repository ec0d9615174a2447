/*
 * Content alliance callbacks, typing the base listener to IContentAllianceProvider.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IContentAllianceProvider;

public interface ILanRenContentAllianceAdListener extends ILanRenAdListener<IContentAllianceProvider>, ILanRenErrorListener {
}
