/*
 * Joins the Kuaishou KsContentPage type with the shared ad provider contract.
 */
package com.lantanex.adSource;

import com.kwad.sdk.api.KsContentPage;

public interface IContentAllianceProvider extends KsContentPage, ILanRenAdProvider {
}
